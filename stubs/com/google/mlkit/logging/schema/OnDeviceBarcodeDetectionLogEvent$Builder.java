// Stand-in for ML Kit's OnDeviceBarcodeDetectionLogEvent.Builder: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceBarcodeDetectionLogEvent$Builder {
    public java.lang.String OnDeviceBarcodeDetectionLogEvent$Builder$ar$detectedBarcodeFormats;
    public java.lang.String OnDeviceBarcodeDetectionLogEvent$Builder$ar$detectedBarcodeValueTypes;
    public java.lang.String OnDeviceBarcodeDetectionLogEvent$Builder$ar$imageInfo;
    public java.lang.String OnDeviceBarcodeDetectionLogEvent$Builder$ar$inferenceCommonLogEvent;
    public java.lang.String OnDeviceBarcodeDetectionLogEvent$Builder$ar$options;
    public OnDeviceBarcodeDetectionLogEvent$Builder(int a0) { }
    protected OnDeviceBarcodeDetectionLogEvent$Builder() { }
    public static com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder fromEuiccProfile$ar$class_merging$ar$class_merging$ar$class_merging(android.service.euicc.EuiccProfileInfo a0) { return new OnDeviceBarcodeDetectionLogEvent$Builder(); }
}
