// Stand-in for ML Kit's OnDeviceBarcodeDetectionLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceBarcodeDetectionLogEvent {
    // The optimizer merged AppAuth's service configuration into this class: its endpoints.
    public Object OnDeviceBarcodeDetectionLogEvent$ar$detectedBarcodeFormats;
    public Object tokenEndpoint;
    public Object registrationEndpoint;
    public Object endSessionEndpoint;

    public OnDeviceBarcodeDetectionLogEvent(android.net.Uri a0, android.net.Uri a1, java.lang.Object a2, java.lang.Object a3) {
        OnDeviceBarcodeDetectionLogEvent$ar$detectedBarcodeFormats = a0;
        tokenEndpoint = a1;
        registrationEndpoint = a2;
        endSessionEndpoint = a3;
    }
    protected OnDeviceBarcodeDetectionLogEvent() { }
}
