// Stand-in for Play services' GoogleApiAvailability: only the members the app calls.
package com.google.android.gms.common;

public class GoogleApiAvailability {
    public static com.google.android.gms.common.GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
}
