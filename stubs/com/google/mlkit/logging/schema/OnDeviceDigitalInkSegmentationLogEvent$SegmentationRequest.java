// Stand-in for ML Kit's OnDeviceDigitalInkSegmentationLogEvent.SegmentationRequest: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceDigitalInkSegmentationLogEvent$SegmentationRequest {
    public static int getNumber$ar$edu$48be759c_0(int value) { if (value == 0) throw new NullPointerException(); return value - 1; } // proto number of a one-based int enum value
}
