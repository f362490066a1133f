// Stand-in for ML Kit's OnDeviceDigitalInkSegmentationLogEvent.SegmentationModel: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel {
    public static int forNumber$ar$edu$ab5a9bf4_0(int value) { return value >= 0 ? value + 1 : 0; } // one-based int enum value of a proto number, 0 for none (member lists not in this build)
    public static int getNumber$ar$edu$3c9fed85_0(int value) { if (value == 0) throw new NullPointerException(); return value - 1; } // proto number of a one-based int enum value
    /** Protobuf's Durations.toJavaDuration, under the merged name: the same length as a Duration. */
    public static j$.time.Duration toJavaDuration(com.google.protobuf.Duration duration) { return j$.time.Duration.ofSeconds(duration.seconds_, duration.nanos_); }
    /** Protobuf's Timestamps.toJavaInstant, under the merged name: the same moment as an Instant. */
    public static j$.time.Instant toJavaInstant(com.google.protobuf.Timestamp timestamp) { return j$.time.Instant.ofEpochSecond(timestamp.seconds_, timestamp.nanos_); }
}
