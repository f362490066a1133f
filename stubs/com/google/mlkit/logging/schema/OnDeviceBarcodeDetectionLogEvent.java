// Stand-in for ML Kit's OnDeviceBarcodeDetectionLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceBarcodeDetectionLogEvent {
    // The optimizer merged AppAuth's service configuration into this class: its endpoints.
    public Object OnDeviceBarcodeDetectionLogEvent$ar$detectedBarcodeFormats;
    public Object tokenEndpoint;
    public Object registrationEndpoint;
    public Object endSessionEndpoint;

    public OnDeviceBarcodeDetectionLogEvent(android.net.Uri authorizationEndpoint, android.net.Uri tokenEndpoint, java.lang.Object registrationEndpoint, java.lang.Object endSessionEndpoint) {
        OnDeviceBarcodeDetectionLogEvent$ar$detectedBarcodeFormats = authorizationEndpoint;
        this.tokenEndpoint = tokenEndpoint;
        this.registrationEndpoint = registrationEndpoint;
        this.endSessionEndpoint = endSessionEndpoint;
    }
    protected OnDeviceBarcodeDetectionLogEvent() { }
}
