// Stand-in for ML Kit's OnDeviceDigitalInkSegmentationLogEvent.SegmentationLanguage: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceDigitalInkSegmentationLogEvent$SegmentationLanguage {
    public static long m(long a0, int a1) { return 0L; }
}
