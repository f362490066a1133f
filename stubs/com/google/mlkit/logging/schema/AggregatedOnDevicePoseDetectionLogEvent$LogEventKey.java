// Stand-in for ML Kit's AggregatedOnDevicePoseDetectionLogEvent.LogEventKey: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDevicePoseDetectionLogEvent$LogEventKey {
}
