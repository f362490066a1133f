/*
 * Holds the barcode formats a scanner should accept, with equality and hashing based on the format
 * value and the all-potential-barcodes flag. The public constructor sets only the format value.
 * The flag stays false, and the executor and zoom options stay null.
 */
package com.google.mlkit.vision.barcode;

import j$.util.Objects;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class BarcodeScannerOptions {
    public final int allSupportedFormat;
    private final boolean allPotentialBarcodesEnabled;
    private final Executor executor;
    private final ZoomSuggestionOptions zoomSuggestionOptions;

    public BarcodeScannerOptions(int allSupportedFormat) {
        this.allSupportedFormat = allSupportedFormat;
        this.allPotentialBarcodesEnabled = false;
        this.executor = null;
        this.zoomSuggestionOptions = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BarcodeScannerOptions) {
            BarcodeScannerOptions barcodeScannerOptions = (BarcodeScannerOptions) obj;
            if (this.allSupportedFormat == barcodeScannerOptions.allSupportedFormat && this.allPotentialBarcodesEnabled == barcodeScannerOptions.allPotentialBarcodesEnabled && Objects.equals(null, null) && Objects.equals(null, null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash covers the format value and the flag, the same two values that equals compares,
        // so options that are equal also hash equally.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.allSupportedFormat), Boolean.valueOf(this.allPotentialBarcodesEnabled), null, null});
    }
}
