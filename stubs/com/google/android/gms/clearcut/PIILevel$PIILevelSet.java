// Stand-in for Play services' PIILevel.PIILevelSet: only the members the app calls.
package com.google.android.gms.clearcut;

public class PIILevel$PIILevelSet {
    public static java.lang.Object DEIDENTIFIED;
}
