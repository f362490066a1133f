// Stand-in for ML Kit's AggregatedOnDeviceSubjectSegmentationLogEvent.LogEventKey: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceSubjectSegmentationLogEvent$LogEventKey {
}
