// Stand-in for protobuf-lite's Protobuf: the cache of one Schema per message class.
package com.google.protobuf;

import java.util.concurrent.ConcurrentHashMap;

public final class Protobuf {
    public static final Protobuf INSTANCE = new Protobuf();

    private final ConcurrentHashMap<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    private Protobuf() {
    }

    public Schema schemaFor(Class<?> messageType) {
        Schema schema = schemas.get(messageType);
        if (schema == null) {
            // Built from the lite default instance; the library asks a schema factory instead.
            schema = new Schema(GeneratedMessageLite.getDefaultInstance((Class) messageType));
            Schema previous = schemas.putIfAbsent(messageType, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }

    public Schema schemaFor(Object message) {
        return schemaFor(message.getClass());
    }
}
