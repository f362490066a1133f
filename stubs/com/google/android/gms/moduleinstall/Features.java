// Stand-in for Play services' Features: only the members the app calls.
package com.google.android.gms.moduleinstall;

public class Features {
    public static com.google.android.gms.common.Feature MODULEINSTALL;
}
