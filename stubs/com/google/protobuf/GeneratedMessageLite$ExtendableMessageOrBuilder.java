// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessageOrBuilder: reading extension fields.
package com.google.protobuf;

/**
 * Parameters typed Object here; protobuf-lite uses ExtensionLite.
 */
public interface GeneratedMessageLite$ExtendableMessageOrBuilder<MessageType extends GeneratedMessageLite$ExtendableMessage, BuilderType extends GeneratedMessageLite$ExtendableBuilder>
        extends MessageLiteOrBuilder {
    <Type> boolean hasExtension(Object extension);

    <Type> Type getExtension(Object extension);

    int getExtensionCount(Object extension);
}
