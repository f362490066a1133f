// Stand-in for ML Kit's OnDeviceBarcodeDetectionLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceBarcodeDetectionLogEvent {
    public OnDeviceBarcodeDetectionLogEvent(android.net.Uri a0, android.net.Uri a1, java.lang.Object a2, java.lang.Object a3) { }
    protected OnDeviceBarcodeDetectionLogEvent() { }
}
