// Stand-in for protobuf-lite's FieldSet: the extension values an extendable message holds, by field number.
package com.google.protobuf;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class FieldSet {
    static final FieldSet DEFAULT_INSTANCE = new FieldSet();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    final TreeMap<Integer, Object> values = new TreeMap<>();
    final TreeMap<Integer, GeneratedMessageLite$GeneratedExtension<?, ?>> extensions = new TreeMap<>();
    private boolean isImmutable;

    boolean isImmutable() {
        return isImmutable;
    }

    void makeImmutable() {
        if (isImmutable) {
            return;
        }
        for (Object value : values.values()) {
            if (value instanceof GeneratedMessageLite && ((GeneratedMessageLite<?, ?>) value).isMutable()) {
                ((GeneratedMessageLite<?, ?>) value).makeImmutable();
            } else if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    if (element instanceof GeneratedMessageLite && ((GeneratedMessageLite<?, ?>) element).isMutable()) {
                        ((GeneratedMessageLite<?, ?>) element).makeImmutable();
                    }
                }
            }
        }
        isImmutable = true;
    }

    @Override
    public FieldSet clone() {
        FieldSet copy = new FieldSet();
        for (Map.Entry<Integer, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            copy.values.put(entry.getKey(), value instanceof List ? new java.util.ArrayList<>((List<?>) value) : value);
        }
        copy.extensions.putAll(extensions);
        return copy;
    }

    void setField(GeneratedMessageLite$GeneratedExtension<?, ?> extension, Object value) {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
        extensions.put(extension.getNumber(), extension);
        // Stores the value as given, with no type check and no copy. Protobuf's own FieldSet
        // rejects a repeated value that is not a List, copies that list and checks the type of
        // each element.
        values.put(extension.getNumber(), value);
    }

    void addRepeatedField(GeneratedMessageLite$GeneratedExtension<?, ?> extension, Object value) {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
        extensions.put(extension.getNumber(), extension);
        List<Object> list = (List<Object>) values.get(extension.getNumber());
        if (list == null) {
            list = new java.util.ArrayList<>();
            values.put(extension.getNumber(), list);
        }
        // Does not check that the extension is repeated. Protobuf's FieldSet throws
        // IllegalArgumentException for a singular one.
        list.add(value);
    }

    void clearField(GeneratedMessageLite$GeneratedExtension<?, ?> extension) {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
        extensions.remove(extension.getNumber());
        values.remove(extension.getNumber());
    }

    Object getField(int number) {
        return values.get(number);
    }

    boolean hasField(int number) {
        return values.containsKey(number);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldSet && values.equals(((FieldSet) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
