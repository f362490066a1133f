// Stand-in for ML Kit's AggregatedOnDeviceImageLabelDetectionLogEvent.LogEventKey: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceImageLabelDetectionLogEvent$LogEventKey {
}
