// Stand-in for ML Kit's AggregatedOnDeviceSegmentationLogEvent.LogEventKey: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceSegmentationLogEvent$LogEventKey {
}
