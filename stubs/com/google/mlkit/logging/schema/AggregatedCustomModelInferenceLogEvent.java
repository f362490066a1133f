// Stand-in for ML Kit's AggregatedCustomModelInferenceLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedCustomModelInferenceLogEvent {
    /** Protobuf's Timestamps.toJavaInstant, under the merged name: the same moment as an Instant. */
    public static j$.time.Instant toJavaInstant(com.google.protobuf.Timestamp timestamp) { return j$.time.Instant.ofEpochSecond(timestamp.seconds_, timestamp.nanos_); }
}
