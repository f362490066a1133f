/*
 * Log event record whose final fields are filled once from a MLKitSdkLogEvent$Builder in its only
 * constructor. Each builder field is cast to the matching type, so a value of the wrong type fails
 * with ClassCastException at construction, while null builder fields stay null here.
 */
package com.google.mlkit.logging.schema;

public final class MLKitSdkLogEvent {
    public final SystemInfo systemInfo;
    public final MLKitEnum$EventName eventName;
    public final MLKitEnum$ClientType clientType;
    public final OnDeviceBarcodeDetectionLogEvent onDeviceBarcodeDetectionLogEvent;
    public final OnDeviceBarcodeLoadLogEvent onDeviceBarcodeLoadLogEvent;
    public final AggregatedOnDeviceBarcodeDetectionLogEvent aggregatedOnDeviceBarcodeDetectionLogEvent;
    public final InputImageConstructionLogEvent inputImageConstructionLogEvent;
    public final ScannerAutoZoomEvent scannerAutoZoomEvent;

    public MLKitSdkLogEvent(MLKitSdkLogEvent$Builder builder) {
        this.systemInfo = (SystemInfo) builder.MLKitSdkLogEvent$Builder$ar$systemInfo;
        this.eventName = (MLKitEnum$EventName) builder.MLKitSdkLogEvent$Builder$ar$eventName;
        this.clientType = (MLKitEnum$ClientType) builder.MLKitSdkLogEvent$Builder$ar$clientType;
        this.onDeviceBarcodeDetectionLogEvent = (OnDeviceBarcodeDetectionLogEvent) builder.MLKitSdkLogEvent$Builder$ar$onDeviceBarcodeDetectionLogEvent;
        this.onDeviceBarcodeLoadLogEvent = (OnDeviceBarcodeLoadLogEvent) builder.MLKitSdkLogEvent$Builder$ar$onDeviceBarcodeLoadLogEvent;
        this.aggregatedOnDeviceBarcodeDetectionLogEvent = (AggregatedOnDeviceBarcodeDetectionLogEvent) builder.MLKitSdkLogEvent$Builder$ar$aggregatedOnDeviceBarcodeDetectionLogEvent;
        this.inputImageConstructionLogEvent = (InputImageConstructionLogEvent) builder.MLKitSdkLogEvent$Builder$ar$inputImageConstructionLogEvent;
        // The builder has no field for this value, so scannerAutoZoomEvent is always null.
        this.scannerAutoZoomEvent = null;
    }
}
