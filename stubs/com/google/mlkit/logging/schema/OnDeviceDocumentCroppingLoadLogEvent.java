// Stand-in for ML Kit's OnDeviceDocumentCroppingLoadLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceDocumentCroppingLoadLogEvent {
    public static int forNumber$ar$edu$b0a2c63d_0(int a0) { return 0; }
}
