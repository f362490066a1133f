// Stand-in for protobuf-lite's ByteString: an immutable byte sequence.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteString implements Iterable<Byte> {
    public static final ByteString EMPTY = new ByteString(Internal.EMPTY_BYTE_ARRAY);

    private final byte[] bytes;
    private int hash;

    ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Wraps the array without copying; the caller hands it over. */
    static ByteString wrap(byte[] bytes) {
        return bytes.length == 0 ? EMPTY : new ByteString(bytes);
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        // Arrays.copyOfRange pads with zero bytes when offset plus size runs past the array's end,
        // so copyFrom(new byte[5], 2, 10) yields ten bytes here and substring past the end pads
        // the same way, where protobuf throws IndexOutOfBoundsException.
        return wrap(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteString copyFrom(ByteBuffer buffer) {
        byte[] copy = new byte[buffer.remaining()];
        buffer.get(copy);
        return wrap(copy);
    }

    public static ByteString copyFrom(String text, Charset charset) {
        return wrap(text.getBytes(charset));
    }

    /** The byte strings joined in order. */
    public static ByteString copyFrom(Iterable<ByteString> byteStrings) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (ByteString byteString : byteStrings) {
            byte[] bytes = byteString.toByteArray();
            out.write(bytes, 0, bytes.length);
        }
        return copyFrom(out.toByteArray());
    }

    public static ByteString copyFromUtf8(String text) {
        return wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    public static ByteString$Output newOutput() {
        return new ByteString$Output();
    }

    public final byte byteAt(int index) {
        return bytes[index];
    }

    public final int size() {
        return bytes.length;
    }

    public final boolean isEmpty() {
        return bytes.length == 0;
    }

    public final ByteString substring(int beginIndex) {
        return substring(beginIndex, bytes.length);
    }

    public final ByteString substring(int beginIndex, int endIndex) {
        return copyFrom(bytes, beginIndex, endIndex - beginIndex);
    }

    public final ByteString concat(ByteString other) {
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return wrap(joined);
    }

    public final boolean startsWith(ByteString prefix) {
        return size() >= prefix.size() && substring(0, prefix.size()).equals(prefix);
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    /** The backing array itself, for the runtime's own writers that do not change it. */
    final byte[] internalBytes() {
        return bytes;
    }

    public final ByteBuffer asReadOnlyByteBuffer() {
        return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
    }

    public final void copyTo(byte[] target, int offset) {
        System.arraycopy(bytes, 0, target, offset, bytes.length);
    }

    public final void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }

    public final String toString(Charset charset) {
        return new String(bytes, charset);
    }

    public final String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public final boolean isValidUtf8() {
        return Utf8Check.isValid(bytes, 0, bytes.length);
    }

    public final CodedInputStream newCodedInput() {
        return CodedInputStream.newInstance(bytes);
    }

    @Override
    public final java.util.Iterator<Byte> iterator() {
        return new java.util.Iterator<Byte>() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public Byte next() {
                if (position >= bytes.length) {
                    throw new java.util.NoSuchElementException();
                }
                return bytes[position++];
            }
        };
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || (other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes));
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            // Arrays.hashCode starts its sum from 1, while protobuf seeds the hash with the size,
            // so hash values differ from the library's, though equal byte strings still hash
            // alike.
            h = Arrays.hashCode(bytes);
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Protobuf also prints a shortened, escaped preview of the contents; this shows only the
        // identity hash and the size.
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }

    /** Strict UTF-8 validation used for fields that require valid UTF-8. */
    static final class Utf8Check {
        private Utf8Check() {
        }

        static boolean isValid(byte[] bytes, int offset, int length) {
            try {
                StandardCharsets.UTF_8.newDecoder()
                        .onMalformedInput(java.nio.charset.CodingErrorAction.REPORT)
                        .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(bytes, offset, length));
                return true;
            } catch (java.nio.charset.CharacterCodingException e) {
                return false;
            }
        }
    }
}
