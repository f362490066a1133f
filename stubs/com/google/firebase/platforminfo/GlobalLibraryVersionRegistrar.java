// Stand-in for Firebase's GlobalLibraryVersionRegistrar: only the members the app calls.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar extends com.google.protobuf.MapEntryLite {
    // The optimizer merged protobuf's MapEntryLite into this class: a map field's entry types and defaults.
    private GlobalLibraryVersionRegistrar(com.google.protobuf.WireFormat$FieldType k, java.lang.Object dk, com.google.protobuf.WireFormat$FieldType v, java.lang.Object dv) { super(k, dk, v, dv); }

    public static com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar INSTANCE;
    public GlobalLibraryVersionRegistrar() { }

    // The optimizer also merged ML Kit's Barcode into this class: a decoded code's text and format.
    private java.lang.String rawValue;
    private int format;

    public GlobalLibraryVersionRegistrar(java.lang.String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public java.lang.String getRawValue() { return rawValue; }

    public int getFormat() { return format; }
    public static com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar newDefaultInstance$ar$class_merging(com.google.protobuf.WireFormat$FieldType a0, long a1, com.google.protobuf.WireFormat$FieldType a2, java.lang.String a3) { return new GlobalLibraryVersionRegistrar(a0, a1, a2, a3); }
    public static com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar newDefaultInstance$ar$class_merging$ar$class_merging(com.google.protobuf.WireFormat$FieldType a0, java.lang.Object a1, com.google.protobuf.WireFormat$FieldType a2, java.lang.Object a3) { return new GlobalLibraryVersionRegistrar(a0, a1, a2, a3); }
}
