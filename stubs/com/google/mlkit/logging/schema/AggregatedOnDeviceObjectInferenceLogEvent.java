// Stand-in for ML Kit's AggregatedOnDeviceObjectInferenceLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceObjectInferenceLogEvent {
}
