// Stand-in for ML Kit's DecoupledBarcodeScanningDelegate: the scanner of the bundled (thick) module,
// which this device lacks; scanning itself is done by BarcodeScannerImpl.
package com.google.mlkit.vision.barcode.internal;

import android.content.Context;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

public class DecoupledBarcodeScanningDelegate {
    public final Context context;
    public final BarcodeScannerOptions options;
    public final Object logger;

    public DecoupledBarcodeScanningDelegate(Context context, BarcodeScannerOptions options, Object logger) {
        this.context = context;
        this.options = options;
        this.logger = logger;
    }

    /** No thick barcode module is installed here. */
    public static boolean hasThickModule(java.lang.Object context) { return false; }
}
