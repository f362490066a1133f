// Stand-in for Play services' ND4CSettingsCreator: only the members the app calls.
package com.google.android.gms.googlehelp;

public class ND4CSettingsCreator {
    public ND4CSettingsCreator() { }
    public static void writeToParcel(com.google.android.gms.googlehelp.ND4CSettings a0, android.os.Parcel a1, int a2) {}
}
