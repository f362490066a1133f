// Stand-in for ML Kit's DecoupledBarcodeScanningDelegate: only the members the app calls.
package com.google.mlkit.vision.barcode.internal;

public class DecoupledBarcodeScanningDelegate {
    public static boolean hasThickModule(java.lang.Object a0) { return false; }
}
