// Stand-in for Play services' TargetDeviceApiImpl: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class TargetDeviceApiImpl {
    public static java.lang.Object CLIENT_BUILDER$ar$class_merging$ar$class_merging$ar$class_merging;
}
