// Stand-in for ML Kit's OnDeviceDigitalInkSegmentationLogEvent.SegmenterOptions: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceDigitalInkSegmentationLogEvent$SegmenterOptions {
    public static int forNumber$ar$edu$b0a2c63d_0(int value) { return value >= 0 ? value + 1 : 0; } // one-based int enum value of a proto number, 0 for none (member lists not in this build)
}
