// Stand-in for protobuf-lite's MessageLite: a message that can be written to the wire.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public interface MessageLite extends MessageLiteOrBuilder {
    void writeTo(CodedOutputStream output) throws IOException;

    int getSerializedSize();

    Parser<? extends MessageLite> getParserForType();

    ByteString toByteString();

    byte[] toByteArray();

    void writeTo(OutputStream output) throws IOException;

    void writeDelimitedTo(OutputStream output) throws IOException;

    Builder newBuilderForType();

    Builder toBuilder();

    /** A builder of a message. */
    interface Builder extends MessageLiteOrBuilder, Cloneable {
        Builder clear();

        MessageLite build();

        MessageLite buildPartial();

        /**
         * Only three mergeFrom forms here; the library's Builder also reads ByteString,
         * CodedInputStream and InputStream input.
         */
        Builder mergeFrom(MessageLite other);

        Builder mergeFrom(byte[] data) throws InvalidProtocolBufferException;

        Builder mergeFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;
    }
}
