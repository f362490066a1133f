// Stand-in for DataStore's bundled protobuf ByteString: an immutable sequence of bytes.
package androidx.datastore.preferences.protobuf;

import java.util.Arrays;

public abstract class ByteString {
    public static final ByteString EMPTY = new ByteString$LiteralByteString(new byte[0]);

    public abstract byte byteAt(int index);

    public abstract int size();

    public final boolean isEmpty() {
        return size() == 0;
    }

    /** A copy of the bytes. */
    public abstract byte[] toByteArray();

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString$LiteralByteString(Arrays.copyOf(bytes, bytes.length));
    }
}
