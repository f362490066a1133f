// Stand-in for ML Kit's OnDeviceDocumentCroppingLoadLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceDocumentCroppingLoadLogEvent {
    public static int forNumber$ar$edu$b0a2c63d_0(int a0) { return a0 >= 0 ? a0 + 1 : 0; } // one-based int enum value of a proto number, 0 for none (member lists not in this build)
}
