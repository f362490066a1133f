// Stand-in for DataStore's bundled protobuf ByteString over a byte array it owns.
package androidx.datastore.preferences.protobuf;

import java.util.Arrays;

public class ByteString$LiteralByteString extends ByteString {
    protected final byte[] bytes;

    /** Wraps the array without copying; the caller must not change it afterwards. */
    public ByteString$LiteralByteString(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString$LiteralByteString
                && Arrays.equals(bytes, ((ByteString$LiteralByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
