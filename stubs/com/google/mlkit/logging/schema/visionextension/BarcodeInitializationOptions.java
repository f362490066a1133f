// Stand-in for ML Kit's BarcodeInitializationOptions: only the members the app calls.
package com.google.mlkit.logging.schema.visionextension;

public class BarcodeInitializationOptions {
    public BarcodeInitializationOptions(com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions$Builder builder) { }
    protected BarcodeInitializationOptions() { }
}
