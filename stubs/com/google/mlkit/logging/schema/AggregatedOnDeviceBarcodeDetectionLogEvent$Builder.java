// Stand-in for ML Kit's AggregatedOnDeviceBarcodeDetectionLogEvent.Builder: only the members the app calls.
package com.google.mlkit.logging.schema;

public class AggregatedOnDeviceBarcodeDetectionLogEvent$Builder {
    public int AggregatedOnDeviceBarcodeDetectionLogEvent$Builder$ar$eventCount;
    public com.google.mlkit.logging.schema.DurationStats AggregatedOnDeviceBarcodeDetectionLogEvent$Builder$ar$inferenceDurationStats;
    public java.lang.Object AggregatedOnDeviceBarcodeDetectionLogEvent$Builder$ar$logEventKey;
    public int eventCount;
    public com.google.mlkit.logging.schema.DurationStats inferenceDurationStats;
    public java.lang.Object logEventKey;
    public AggregatedOnDeviceBarcodeDetectionLogEvent$Builder() { }
}
