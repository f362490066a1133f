// Stand-in for ML Kit's OnDeviceBarcodeDetectionLogEvent.Builder: only the members the app calls.
package com.google.mlkit.logging.schema;

import com.google.common.collect.ImmutableList;
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions;

public class OnDeviceBarcodeDetectionLogEvent$Builder {
    public java.lang.String OnDeviceBarcodeDetectionLogEvent$Builder$ar$detectedBarcodeFormats;
    public java.lang.String OnDeviceBarcodeDetectionLogEvent$Builder$ar$detectedBarcodeValueTypes;
    public java.lang.String OnDeviceBarcodeDetectionLogEvent$Builder$ar$imageInfo;
    public java.lang.String OnDeviceBarcodeDetectionLogEvent$Builder$ar$inferenceCommonLogEvent;
    public java.lang.String OnDeviceBarcodeDetectionLogEvent$Builder$ar$options;
    // The fields that the aggregated event's key copies.
    public MLKitEnum$ErrorCode errorCode;
    public Boolean isColdCall;
    public BarcodeInitializationOptions options;
    public ImmutableList detectedBarcodeFormats;
    public ImmutableList detectedBarcodeValueTypes;
    public OnDeviceBarcodeDetectionLogEvent$Builder(int a0) { }
    protected OnDeviceBarcodeDetectionLogEvent$Builder() { }
    public static com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder fromEuiccProfile$ar$class_merging$ar$class_merging$ar$class_merging(android.service.euicc.EuiccProfileInfo profileInfo) { return new OnDeviceBarcodeDetectionLogEvent$Builder(); }
}
