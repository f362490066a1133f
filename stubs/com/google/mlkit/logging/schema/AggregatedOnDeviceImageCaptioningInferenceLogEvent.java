// Stand-in for ML Kit's AggregatedOnDeviceImageCaptioningInferenceLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceImageCaptioningInferenceLogEvent {
}
