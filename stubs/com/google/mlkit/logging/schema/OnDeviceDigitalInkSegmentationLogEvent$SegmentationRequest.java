// Stand-in for ML Kit's OnDeviceDigitalInkSegmentationLogEvent.SegmentationRequest: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceDigitalInkSegmentationLogEvent$SegmentationRequest {
    public static int getNumber$ar$edu$48be759c_0(int a0) { if (a0 == 0) throw new NullPointerException(); return a0 - 1; } // proto number of a one-based int enum value
}
