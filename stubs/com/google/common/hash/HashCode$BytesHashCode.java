// Stand-in for Guava's HashCode.BytesHashCode: a hash value held as bytes.
package com.google.common.hash;

/**
 * No equals or hashCode here, so equal bytes do not make equal hashes, unlike Guava's HashCode.
 */
public final class HashCode$BytesHashCode {

    public final byte[] bytes;

    public HashCode$BytesHashCode(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The first eight bytes, little-endian. */
    public long asLong() {
        if (bytes.length < 8) {
            throw new IllegalStateException("HashCode#asLong() requires >= 8 bytes (it only has " + bytes.length + " bytes).");
        }
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFFL);
        }
        return value;
    }

    public byte[] asBytes() {
        return bytes.clone();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }
}
