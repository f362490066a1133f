// Stand-in for datatransport's TransportContext: only the members the app calls.
package com.google.android.datatransport.runtime;

public class TransportContext {
    public static com.google.android.gms.common.api.GoogleApi$Settings$Builder builder$ar$class_merging() { return new com.google.android.gms.common.api.GoogleApi$Settings$Builder(0); }
    public static com.google.mlkit.logging.schema.ImageInfo$Builder builder$ar$class_merging$ar$class_merging$ar$class_merging() { return new com.google.mlkit.logging.schema.ImageInfo$Builder(); }
}
