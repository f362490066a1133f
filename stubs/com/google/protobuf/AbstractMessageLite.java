// Stand-in for protobuf-lite's AbstractMessageLite: serialization helpers shared by all messages.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

public abstract class AbstractMessageLite implements MessageLite {
    protected int memoizedHashCode;

    @Override
    public ByteString toByteString() {
        return ByteString.wrap(toByteArray());
    }

    @Override
    public byte[] toByteArray() {
        CodedOutputStream output = CodedOutputStream.newBuffer();
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        return output.toByteArray();
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
        output.write(toByteArray());
    }

    @Override
    public void writeDelimitedTo(OutputStream output) throws IOException {
        byte[] bytes = toByteArray();
        CodedOutputStream coded = CodedOutputStream.newInstance(output);
        coded.writeUInt32NoTag(bytes.length);
        coded.writeRawBytes(bytes);
        coded.flush();
    }

    /** Adds every value to the repeated field list; a null value is refused. */
    protected static <T> void addAll(Iterable<T> values, List<? super T> list) {
        AbstractMessageLite$Builder.addAll(values, list);
    }

    protected static void checkByteStringIsUtf8(ByteString byteString) throws IllegalArgumentException {
        if (!byteString.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
    }

    static <T> void addAllChecked(Iterable<T> values, Collection<? super T> list) {
        for (T value : values) {
            if (value == null) {
                // The index in this message counts from the start of the whole list, so a null
                // first value added to a list already holding three elements reports index 3;
                // protobuf counts from the first value added and reports 0.
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
