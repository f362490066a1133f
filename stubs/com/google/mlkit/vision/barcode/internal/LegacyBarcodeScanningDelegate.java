// Stand-in for ML Kit's LegacyBarcodeScanningDelegate: the scanner for old Play services versions;
// scanning itself is done by BarcodeScannerImpl.
package com.google.mlkit.vision.barcode.internal;

import android.content.Context;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

public class LegacyBarcodeScanningDelegate {
    public final Context context;
    public final BarcodeScannerOptions options;
    public final Object logger;

    public LegacyBarcodeScanningDelegate(Context context, BarcodeScannerOptions options, Object logger) {
        this.context = context;
        this.options = options;
        this.logger = logger;
    }
}
