/*
 * Holds values typed as Object that the MLKitSdkLogEvent constructor reads and casts to each
 * field's type, with no setters or validation of its own.
 */
package com.google.mlkit.logging.schema;

public final class MLKitSdkLogEvent$Builder {
    public Object MLKitSdkLogEvent$Builder$ar$systemInfo;
    public Object MLKitSdkLogEvent$Builder$ar$eventName;
    public Object MLKitSdkLogEvent$Builder$ar$clientType;
    public Object MLKitSdkLogEvent$Builder$ar$onDeviceBarcodeDetectionLogEvent;
    public Object MLKitSdkLogEvent$Builder$ar$onDeviceBarcodeLoadLogEvent;
    public Object MLKitSdkLogEvent$Builder$ar$aggregatedOnDeviceBarcodeDetectionLogEvent;
    public Object MLKitSdkLogEvent$Builder$ar$inputImageConstructionLogEvent;
}
