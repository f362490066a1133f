// Stand-in for ML Kit's BarcodeInitializationOptions.Builder: only the members the app calls.
package com.google.mlkit.logging.schema.visionextension;

public class BarcodeInitializationOptions$Builder {
    public com.google.common.collect.ImmutableList BarcodeInitializationOptions$Builder$ar$format;
    public BarcodeInitializationOptions$Builder() { }
    public BarcodeInitializationOptions$Builder(java.lang.Object a0) { }
}
