// Stand-in for ML Kit's LazyInstanceMap: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class LazyInstanceMap {
    public java.lang.Object get(com.google.mlkit.vision.barcode.BarcodeScannerOptions a0) { return null; }
}
