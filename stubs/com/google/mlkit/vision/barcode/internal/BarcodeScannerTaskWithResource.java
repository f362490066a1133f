// Stand-in for ML Kit's BarcodeScannerTaskWithResource: only the members the app calls.
package com.google.mlkit.vision.barcode.internal;

public class BarcodeScannerTaskWithResource {
    public boolean isThickClient;
}
