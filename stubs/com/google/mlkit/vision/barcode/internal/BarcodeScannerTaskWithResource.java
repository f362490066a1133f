// Stand-in for ML Kit's BarcodeScannerTaskWithResource: the scanning task of one options key, with
// the delegate that scans and the logger of its events.
package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

public class BarcodeScannerTaskWithResource {
    public boolean isThickClient;
    public final MlKitContext mlKitContext;
    public final BarcodeScannerOptions options;
    public final Object delegate;
    public final Object logger;

    public BarcodeScannerTaskWithResource(MlKitContext mlKitContext, BarcodeScannerOptions options, Object delegate, Object logger) {
        this.mlKitContext = mlKitContext;
        this.options = options;
        this.delegate = delegate;
        this.logger = logger;
        this.isThickClient = BarcodeLoggingUtils.isThickClient();
    }
}
