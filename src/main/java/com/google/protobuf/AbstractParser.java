/*
 * Turns an input stream, or the first bytes of an array, into a message through a CodedInputStream
 * and the subclass's parsePartialFrom, then requires that the input ended at a clean boundary. The
 * public parseFrom methods also check that the message has all its required fields and reject it
 * as invalid protocol buffer data if not.
 */
package com.google.protobuf;

import java.io.InputStream;

public abstract class AbstractParser<MessageType extends MessageLite> implements Parser<MessageType> {
    private static final ExtensionRegistryLite EMPTY_REGISTRY = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;

    /**
     * A null message passes. An uninitialized one becomes an InvalidProtocolBufferException, so
     * callers see one exception type for bad data.
     */
    private static final void checkMessageInitialized$ar$ds(MessageLite messageLite) throws InvalidProtocolBufferException {
        if (messageLite != null && !messageLite.isInitialized()) {
            throw new UninitializedMessageException().asInvalidProtocolBufferException();
        }
    }

    @Override
    public final MessageType parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance$ar$ds$67707acc_0(inputStream);
        MessageType message = parsePartialFrom(input, extensionRegistryLite);
        // Tag 0 marks the end of input; if parsing stopped on another tag, such as an end-group
        // tag, this throws instead of returning a truncated message.
        input.checkLastTagWas(0);
        checkMessageInitialized$ar$ds(message);
        return message;
    }

    @Override
    public final MessageType parseFrom$ar$ds(byte[] data, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // The partial parse already checks the final tag, so only the initialization check is
        // added here.
        MessageType parsePartialFrom = parsePartialFrom$ar$ds(data, length, extensionRegistryLite);
        checkMessageInitialized$ar$ds(parsePartialFrom);
        return parsePartialFrom;
    }

    /** Parses the first length bytes of data; the whole range must be consumed. */
    public MessageType parsePartialFrom$ar$ds(byte[] data, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(data, 0, length);
        MessageType message = parsePartialFrom(input, extensionRegistryLite);
        input.checkLastTagWas(0);
        return message;
    }
}
