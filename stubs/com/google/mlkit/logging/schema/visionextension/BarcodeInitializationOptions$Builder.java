// Stand-in for ML Kit's BarcodeInitializationOptions.Builder: only the members the app calls.
package com.google.mlkit.logging.schema.visionextension;

public class BarcodeInitializationOptions$Builder {
    public java.lang.Object BarcodeInitializationOptions$Builder$ar$format;
    public BarcodeInitializationOptions$Builder() { }
    public BarcodeInitializationOptions$Builder(java.lang.Object a0) { }
    public BarcodeInitializationOptions$Builder(java.lang.Object a0, java.lang.Object a1) { }
}
