// Stand-in for ML Kit's AggregatedOnDeviceImageCaptioningInferenceLogEvent.LogEventKey: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceImageCaptioningInferenceLogEvent$LogEventKey {
}
