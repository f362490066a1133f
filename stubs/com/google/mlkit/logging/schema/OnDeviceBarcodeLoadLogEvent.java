// Stand-in for ML Kit's OnDeviceBarcodeLoadLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceBarcodeLoadLogEvent {
    public OnDeviceBarcodeLoadLogEvent(com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions$Builder optionsBuilder) { }
    protected OnDeviceBarcodeLoadLogEvent() { }
}
