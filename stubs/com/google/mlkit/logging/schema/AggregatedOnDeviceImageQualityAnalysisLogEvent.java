// Stand-in for ML Kit's AggregatedOnDeviceImageQualityAnalysisLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceImageQualityAnalysisLogEvent {
}
