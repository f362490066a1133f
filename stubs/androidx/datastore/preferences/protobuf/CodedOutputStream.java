// Stand-in for DataStore's bundled protobuf CodedOutputStream: writes tags, varints, fixed-width
// values and raw bytes to a stream or an array.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class CodedOutputStream {
    private final OutputStream output;
    private final byte[] array;
    private int position;

    private CodedOutputStream(OutputStream output, byte[] array, int offset) {
        this.output = output;
        this.array = array;
        this.position = offset;
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        return new CodedOutputStream(output, null, 0);
    }

    public static CodedOutputStream newInstance(byte[] flatArray) {
        return new CodedOutputStream(null, flatArray, 0);
    }

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return computeUInt64SizeNoTag(value & 0xFFFFFFFFL);
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public final void writeRawByte(int value) {
        if (array != null) {
            if (position >= array.length) {
                // Running out of room throws IllegalStateException in this stub, while protobuf
                // throws its OutOfSpaceException, which is an IOException.
                throw new IllegalStateException("CodedOutputStream was writing to a flat byte array and ran out of space.");
            }
            array[position++] = (byte) value;
            return;
        }
        // Each byte goes straight to the stream, and an IOException comes back unchecked; protobuf
        // buffers stream writes until full or flushed and throws IOException itself.
        try {
            output.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeRawBytes(byte[] value) {
        for (byte b : value) {
            writeRawByte(b);
        }
    }

    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public final void writeUInt32NoTag(int value) {
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public final void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            writeRawByte(value >> (8 * i));
        }
    }

    public final void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >> (8 * i)));
        }
    }

    /** The room left in the flat array this stream writes to. */
    public final int spaceLeft() {
        if (array == null) {
            throw new UnsupportedOperationException(
                    "spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array.");
        }
        return array.length - position;
    }

    public final void flush() throws IOException {
        if (output != null) {
            output.flush();
        }
    }

    static byte[] toBytes(String value) {
        return value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
