// Stand-in for protobuf-lite's CodedOutputStream: writes protobuf wire data to a stream or an array.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CodedOutputStream {
    private final OutputStream out;
    private final byte[] fixedArray;
    private int fixedPosition;
    private byte[] buffer = new byte[64];
    private int size;

    private CodedOutputStream(OutputStream out, byte[] fixedArray, int offset) {
        this.out = out;
        this.fixedArray = fixedArray;
        this.fixedPosition = offset;
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        // Nothing reaches the stream until flush, however much is written, because all output is
        // held in memory; protobuf writes to the stream each time its buffer fills.
        return new CodedOutputStream(output, null, 0);
    }

    public static CodedOutputStream newInstance(OutputStream output, int bufferSize) {
        // The buffer size is ignored.
        return new CodedOutputStream(output, null, 0);
    }

    public static CodedOutputStream newInstance(byte[] flatArray) {
        // Bytes land in the array only when flush is called, and a write that overflows fails only
        // then; protobuf's array writer fills the array as each value is written and throws
        // OutOfSpaceException on that write.
        return new CodedOutputStream(null, flatArray, 0);
    }

    public static CodedOutputStream newInstance(byte[] flatArray, int offset, int length) {
        // The length is ignored, so flush checks space against the array's end rather than offset
        // plus length.
        return new CodedOutputStream(null, flatArray, offset);
    }

    /** A stream that only collects, for measuring and for building byte arrays. */
    static CodedOutputStream newBuffer() {
        return new CodedOutputStream(null, null, 0);
    }

    byte[] toByteArray() {
        return Arrays.copyOf(buffer, size);
    }

    int bufferedSize() {
        return size;
    }

    public void writeRawByte(int value) {
        if (size == buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
        }
        buffer[size++] = (byte) value;
    }

    public void writeRawBytes(byte[] value) {
        writeRawBytes(value, 0, value.length);
    }

    public void writeRawBytes(byte[] value, int offset, int length) {
        if (size + length > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, size + length));
        }
        System.arraycopy(value, offset, buffer, size, length);
        size += length;
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag(WireFormat.makeTag(fieldNumber, wireType));
    }

    public void writeUInt32NoTag(int value) {
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    public void writeInt32NoTag(int value) {
        writeUInt64NoTag(value);
    }

    public void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeSInt32NoTag(int value) {
        writeUInt32NoTag((value << 1) ^ (value >> 31));
    }

    public void writeSInt64NoTag(long value) {
        writeUInt64NoTag((value << 1) ^ (value >> 63));
    }

    public void writeFixed32NoTag(int value) {
        writeRawByte(value);
        writeRawByte(value >> 8);
        writeRawByte(value >> 16);
        writeRawByte(value >> 24);
    }

    public void writeFixed64NoTag(long value) {
        writeFixed32NoTag((int) value);
        writeFixed32NoTag((int) (value >>> 32));
    }

    public void writeBoolNoTag(boolean value) {
        writeRawByte(value ? 1 : 0);
    }

    public void writeByteArrayNoTag(byte[] value) {
        writeUInt32NoTag(value.length);
        writeRawBytes(value);
    }

    public void writeBytesNoTag(ByteString value) {
        writeByteArrayNoTag(value.internalBytes());
    }

    public void writeStringNoTag(String value) {
        writeByteArrayNoTag(value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeMessageNoTag(MessageLite value) {
        writeByteArrayNoTag(value.toByteArray());
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        writeUInt64NoTag(value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        writeBoolNoTag(value);
    }

    public void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        writeStringNoTag(value);
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        writeBytesNoTag(value);
    }

    public void writeMessage(int fieldNumber, MessageLite value) {
        writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        writeMessageNoTag(value);
    }

    /** Hands what was written so far to the stream or array this was made for. */
    public void flush() throws IOException {
        if (out != null) {
            out.write(buffer, 0, size);
            out.flush();
            size = 0;
        } else if (fixedArray != null) {
            if (fixedPosition + size > fixedArray.length) {
                throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
            }
            System.arraycopy(buffer, 0, fixedArray, fixedPosition, size);
            fixedPosition += size;
            size = 0;
        }
    }

    public int spaceLeft() {
        if (fixedArray == null) {
            throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array.");
        }
        return fixedArray.length - fixedPosition - size;
    }

    public void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    public static int computeUInt32SizeNoTag(int value) {
        return computeUInt64SizeNoTag(value & 0xFFFFFFFFL);
    }

    public static int computeInt32SizeNoTag(int value) {
        return computeUInt64SizeNoTag(value);
    }

    public static int computeUInt64SizeNoTag(long value) {
        int bytes = 1;
        while ((value & ~0x7FL) != 0) {
            bytes++;
            value >>>= 7;
        }
        return bytes;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(WireFormat.makeTag(fieldNumber, 0));
    }
}
