// Stand-in for ML Kit's AggregatedCustomModelInferenceLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedCustomModelInferenceLogEvent {
    public static j$.time.Instant toJavaInstant(com.google.protobuf.Timestamp a0) { return null; }
}
