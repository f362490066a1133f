// Stand-in for ML Kit's OnDeviceDigitalInkSegmentationLogEvent.SegmentationLanguage: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceDigitalInkSegmentationLogEvent$SegmentationLanguage {
    /** Checked addition: throws ArithmeticException on overflow. */
    public static long m(long value, int increment) { return Math.addExact(value, (long) increment); }
}
