// Stand-in for Play services' BuildConstants: only the members the app calls.
package com.google.android.gms.common.internal;

public class BuildConstants {
    public static boolean APK_BUILD_VERSION_CODE;
    public static boolean IS_PACKAGE_SIDE;
}
