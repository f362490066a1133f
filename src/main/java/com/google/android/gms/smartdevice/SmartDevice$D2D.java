/*
 * Holds a single shared static constant that pairs a name string with the target-device client
 * builder.
 */
package com.google.android.gms.smartdevice;

import com.google.android.gms.common.api.internal.ConnectionlessInProgressCalls;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceApiImpl;

public final class SmartDevice$D2D {
    /**
     * Built once at class initialization and public final, so every caller reads this same
     * instance.
     */
    public static final ConnectionlessInProgressCalls TARGET_DEVICE_API$ar$class_merging = new ConnectionlessInProgressCalls("SmartDevice.D2D.TARGET_DEVICE_API", TargetDeviceApiImpl.CLIENT_BUILDER$ar$class_merging$ar$class_merging$ar$class_merging);
}
