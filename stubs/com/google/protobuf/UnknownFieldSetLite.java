// Stand-in for protobuf-lite's UnknownFieldSetLite: wire data of fields a message does not know, kept as read.
package com.google.protobuf;

import java.util.Arrays;

/**
 * Keeps unknown fields as one raw byte buffer that doubles when full, unlike protobuf, which
 * stores parsed tag and value arrays; here the serialized size is that byte count, and equality
 * and hash come from those bytes.
 */
public final class UnknownFieldSetLite {
    private static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(Internal.EMPTY_BYTE_ARRAY, 0, false);

    private byte[] data;
    private int size;
    private boolean isMutable;

    private UnknownFieldSetLite(byte[] data, int size, boolean isMutable) {
        this.data = data;
        this.size = size;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSetLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite(new byte[16], 0, true);
    }

    /** A new mutable set holding first's fields followed by second's. */
    static UnknownFieldSetLite mutableCopyOf(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        UnknownFieldSetLite result = newInstance();
        result.append(first.data, 0, first.size);
        result.append(second.data, 0, second.size);
        return result;
    }

    boolean isEmpty() {
        return size == 0;
    }

    boolean isMutable() {
        return isMutable;
    }

    public void makeImmutable() {
        isMutable = false;
    }

    /** Appends one whole field (tag and value) as it was read. */
    void append(byte[] bytes, int offset, int length) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (size + length > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, size + length));
        }
        System.arraycopy(bytes, offset, data, size, length);
        size += length;
    }

    void writeTo(CodedOutputStream output) {
        output.writeRawBytes(data, 0, size);
    }

    public int getSerializedSize() {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite that = (UnknownFieldSetLite) other;
        return Arrays.equals(data, 0, size, that.data, 0, that.size);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        for (int i = 0; i < size; i++) {
            hash = 31 * hash + data[i];
        }
        return hash;
    }
}
