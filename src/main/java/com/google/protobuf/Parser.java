/*
 * Turns bytes into messages. Implementers supply stream, byte-array and coded-stream parsing, and
 * the default overloads route into those. Byte-array and ByteString input ends in parseFrom$ar$ds
 * with the full array length, and calls that give no registry pass EMPTY_REGISTRY_LITE.
 */
package com.google.protobuf;

import java.io.InputStream;

public interface Parser<MessageType> {
    MessageType parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    MessageType parseFrom$ar$ds(byte[] data, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    /**
     * Passes its arguments unchanged to parseFrom$ar$ds, so both names parse the same bytes the
     * same way.
     */
    default MessageType parseFrom$ar$ds$44bd1c16_0(byte[] data, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom$ar$ds(data, length, extensionRegistryLite);
    }

    MessageType parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    default MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // The length is data.length, so the whole array is parsed, and a null array fails when its
        // length is read.
        return parseFrom$ar$ds(data, data.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
    }

    default MessageType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom$ar$ds(data, data.length, extensionRegistryLite);
    }

    default MessageType parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // ByteString.toByteArray copies the bytes into a new array, which is then parsed whole
        // with the empty registry.
        return parseFrom(data.toByteArray());
    }

    default MessageType parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(inputStream, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
    }
}
