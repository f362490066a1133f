// Stand-in for Play services' DeviceProperties: only the members the app calls.
package com.google.android.gms.common.util;

public class DeviceProperties {
    public static boolean isUserBuild() { return "user".equals(android.os.Build.TYPE); }
}
