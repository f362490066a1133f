// Stand-in for protobuf-lite's MapEntryLite: the key and value types and defaults of a map field's entries.
package com.google.protobuf;

public class MapEntryLite<K, V> {
    /** Null only for instances of merged subclasses that were made for another purpose. */
    public final MapEntryLite$Metadata metadata;

    public MapEntryLite(WireFormat$FieldType keyType, K defaultKey, WireFormat$FieldType valueType, V defaultValue) {
        this.metadata = new MapEntryLite$Metadata(keyType, defaultKey, valueType, defaultValue);
    }

    protected MapEntryLite() {
        this.metadata = null;
    }

    public static <K, V> MapEntryLite<K, V> newDefaultInstance(WireFormat$FieldType keyType, K defaultKey, WireFormat$FieldType valueType, V defaultValue) {
        return new MapEntryLite<>(keyType, defaultKey, valueType, defaultValue);
    }
}
