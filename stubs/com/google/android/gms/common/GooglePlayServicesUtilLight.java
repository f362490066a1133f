// Stand-in for Play services' GooglePlayServicesUtilLight: only the members the app calls.
package com.google.android.gms.common;

public class GooglePlayServicesUtilLight {
    /** The installed Play services version code, 0 when it is not installed. */
    public static int getApkVersion(android.content.Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
