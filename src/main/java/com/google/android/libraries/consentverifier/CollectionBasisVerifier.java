/*
 * Holds one shared builder created at class load, and loading this class also initializes
 * CollectionBasisManager.
 */
package com.google.android.libraries.consentverifier;

import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions$Builder;

public final class CollectionBasisVerifier
{
    /**
     * Textual order means this instance exists before the static block below runs; every caller
     * shares it.
     */
    public static final BarcodeInitializationOptions$Builder appInfoHelper$ar$class_merging$ar$class_merging = new BarcodeInitializationOptions$Builder();
    
    static {
        // Reading the field forces CollectionBasisManager to initialize.
        int noOp = CollectionBasisManager.CollectionBasisManager$ar$NoOp;
    }
}
