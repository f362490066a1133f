// Stand-in for Firebase's GlobalLibraryVersionRegistrar: only the members the app calls.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar extends com.google.protobuf.MapEntryLite {
    // The optimizer merged protobuf's MapEntryLite into this class: a map field's entry types and defaults.
    private GlobalLibraryVersionRegistrar(com.google.protobuf.WireFormat$FieldType keyType, java.lang.Object defaultKey, com.google.protobuf.WireFormat$FieldType valueType, java.lang.Object defaultValue) { super(keyType, defaultKey, valueType, defaultValue); }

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
    public static com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar newDefaultInstance$ar$class_merging(com.google.protobuf.WireFormat$FieldType keyType, long defaultKey, com.google.protobuf.WireFormat$FieldType valueType, java.lang.String defaultValue) { return new GlobalLibraryVersionRegistrar(keyType, defaultKey, valueType, defaultValue); }
    public static com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar newDefaultInstance$ar$class_merging$ar$class_merging(com.google.protobuf.WireFormat$FieldType keyType, java.lang.Object defaultKey, com.google.protobuf.WireFormat$FieldType valueType, java.lang.Object defaultValue) { return new GlobalLibraryVersionRegistrar(keyType, defaultKey, valueType, defaultValue); }
}
