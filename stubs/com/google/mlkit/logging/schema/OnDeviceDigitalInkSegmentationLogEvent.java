// Stand-in for ML Kit's OnDeviceDigitalInkSegmentationLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceDigitalInkSegmentationLogEvent {
    public static int getNumber$ar$edu$5f271bde_0(int value) { if (value == 0) throw new NullPointerException(); return value - 1; } // proto number of a one-based int enum value
}
