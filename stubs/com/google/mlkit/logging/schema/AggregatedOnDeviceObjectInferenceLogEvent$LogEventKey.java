// Stand-in for ML Kit's AggregatedOnDeviceObjectInferenceLogEvent.LogEventKey: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceObjectInferenceLogEvent$LogEventKey {
}
