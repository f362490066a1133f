// Stand-in for protobuf-lite's CodedInputStream: reads protobuf wire data from bytes or a stream.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CodedInputStream {
    static final int DEFAULT_RECURSION_LIMIT = 100;

    private final byte[] buffer;
    private final int start;
    private int position;
    /** End of the whole input. */
    private final int end;
    /** End of the current length-delimited section. */
    private int limit;
    private int lastTag;
    int recursionDepth;
    int recursionLimit = DEFAULT_RECURSION_LIMIT;

    private CodedInputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.start = offset;
        this.position = offset;
        this.end = offset + length;
        this.limit = this.end;
    }

    public static CodedInputStream newInstance(byte[] buf) {
        return newInstance(buf, 0, buf.length);
    }

    public static CodedInputStream newInstance(byte[] buf, int off, int len) {
        if (off < 0 || len < 0 || off + len > buf.length) {
            throw new IllegalArgumentException("Buffer range is invalid");
        }
        return new CodedInputStream(buf, off, len);
    }

    public static CodedInputStream newInstance(ByteBuffer buf) {
        byte[] copy = new byte[buf.remaining()];
        buf.duplicate().get(copy);
        return newInstance(copy);
    }

    /** Reads the whole stream up front; an I/O failure is reported when the first field is read. */
    public static CodedInputStream newInstance(InputStream input) {
        try {
            return newInstance(input.readAllBytes());
        } catch (IOException e) {
            CodedInputStream failed = newInstance(Internal.EMPTY_BYTE_ARRAY);
            failed.pendingFailure = e;
            return failed;
        }
    }

    /** The buffer size is a hint only: the whole stream is read up front. */
    public static CodedInputStream newInstance(InputStream input, int bufferSize) {
        return newInstance(input);
    }

    public static CodedInputStream newInstance$ar$ds$67707acc_0(InputStream input) {
        return newInstance(input);
    }

    private IOException pendingFailure;

    private void throwPendingFailure() throws IOException {
        if (pendingFailure != null) {
            IOException e = pendingFailure;
            pendingFailure = null;
            throw e;
        }
    }

    public int readTag() throws IOException {
        // Only readTag reports the stored failure, so on a stream whose read failed, any other
        // read first sees empty input and throws a truncated-message error; protobuf's stream
        // reader raises the IOException from whatever read hits it.
        throwPendingFailure();
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (WireFormat.getTagFieldNumber(lastTag) == 0) {
            throw InvalidProtocolBufferException.invalidTag();
        }
        return lastTag;
    }

    public int getLastTag() {
        return lastTag;
    }

    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (lastTag != value) {
            throw InvalidProtocolBufferException.invalidEndTag();
        }
    }

    /** Skips the field whose tag was just read; returns false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        switch (WireFormat.getTagWireType(tag)) {
            case WireFormat.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WireFormat.WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case WireFormat.WIRETYPE_START_GROUP:
                skipMessage();
                checkLastTagWas(WireFormat.makeTag(WireFormat.getTagFieldNumber(tag), WireFormat.WIRETYPE_END_GROUP));
                return true;
            case WireFormat.WIRETYPE_END_GROUP:
                return false;
            case WireFormat.WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    public void skipMessage() throws IOException {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public long readUInt64() throws IOException {
        return readRawVarint64();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public long readFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    public int readFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    public boolean readBool() throws IOException {
        return readRawVarint64() != 0;
    }

    public String readString() throws IOException {
        int size = readRawVarint32();
        checkSize(size);
        String value = new String(buffer, position, size, StandardCharsets.UTF_8);
        position += size;
        return value;
    }

    public String readStringRequireUtf8() throws IOException {
        int size = readRawVarint32();
        checkSize(size);
        if (!ByteString.Utf8Check.isValid(buffer, position, size)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        String value = new String(buffer, position, size, StandardCharsets.UTF_8);
        position += size;
        return value;
    }

    public ByteString readBytes() throws IOException {
        int size = readRawVarint32();
        return size == 0 ? ByteString.EMPTY : ByteString.wrap(readRawBytes(size));
    }

    public byte[] readByteArray() throws IOException {
        return readRawBytes(readRawVarint32());
    }

    public int readUInt32() throws IOException {
        return readRawVarint32();
    }

    public int readEnum() throws IOException {
        return readRawVarint32();
    }

    public int readSFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    public long readSFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    public int readSInt32() throws IOException {
        int n = readRawVarint32();
        return (n >>> 1) ^ -(n & 1);
    }

    public long readSInt64() throws IOException {
        long n = readRawVarint64();
        return (n >>> 1) ^ -(n & 1);
    }

    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    public int readRawLittleEndian32() throws IOException {
        checkSize(4);
        int p = position;
        position += 4;
        return (buffer[p] & 0xFF) | ((buffer[p + 1] & 0xFF) << 8) | ((buffer[p + 2] & 0xFF) << 16) | ((buffer[p + 3] & 0xFF) << 24);
    }

    public long readRawLittleEndian64() throws IOException {
        long low = readRawLittleEndian32() & 0xFFFFFFFFL;
        long high = readRawLittleEndian32() & 0xFFFFFFFFL;
        return low | (high << 32);
    }

    public byte readRawByte() throws IOException {
        if (position >= limit) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return buffer[position++];
    }

    public byte[] readRawBytes(int size) throws IOException {
        checkSize(size);
        byte[] bytes = Arrays.copyOfRange(buffer, position, position + size);
        position += size;
        return bytes;
    }

    public void skipRawBytes(int size) throws IOException {
        checkSize(size);
        position += size;
    }

    private void checkSize(int size) throws InvalidProtocolBufferException {
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (size > limit - position) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
    }

    /** Narrows reading to the next byteLimit bytes; returns the limit to hand back to popLimit. */
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        int newLimit = position + byteLimit;
        if (byteLimit > limit - position) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        int oldLimit = limit;
        limit = newLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public int getBytesUntilLimit() {
        return limit - position;
    }

    public boolean isAtEnd() {
        return position >= limit;
    }

    public int getTotalBytesRead() {
        return position - start;
    }

    public int setRecursionLimit(int newLimit) {
        int old = recursionLimit;
        recursionLimit = newLimit;
        return old;
    }

    /** Copy of the bytes between two positions, for keeping unknown fields as read. */
    byte[] copyRange(int from, int to) {
        return Arrays.copyOfRange(buffer, from, to);
    }

    int position() {
        return position;
    }
}
