package com.google.protobuf;

import java.io.InputStream;

/**
 * Turns serialized input into a message; every method reports malformed input by throwing
 * InvalidProtocolBufferException.
 */
public interface Parser<MessageType> {
    Object parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parseFrom$ar$ds$44bd1c16_0(byte[] bArr, int i, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;
}
