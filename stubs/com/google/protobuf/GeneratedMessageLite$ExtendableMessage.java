// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage: a message that can carry extension fields.
package com.google.protobuf;

public abstract class GeneratedMessageLite$ExtendableMessage<MessageType extends GeneratedMessageLite$ExtendableMessage, BuilderType extends GeneratedMessageLite$ExtendableBuilder>
        extends GeneratedMessageLite<MessageType, BuilderType> implements GeneratedMessageLite$ExtendableMessageOrBuilder<MessageType, BuilderType> {
    /** The extension values; shared with the default until the first change. */
    FieldSet extensions = FieldSet.DEFAULT_INSTANCE;

    FieldSet ensureExtensionsAreMutable() {
        if (extensions.isImmutable()) {
            extensions = extensions.clone();
        }
        return extensions;
    }

    @Override
    public final <Type> boolean hasExtension(Object extension) {
        // Unlike protobuf's, none of these lookups rejects an extension of another message type.
        // Also, getExtensionCount gives 0 for a singular extension, where protobuf throws.
        return extensions.hasField(GeneratedMessageLite$GeneratedExtension.of(extension).getNumber());
    }

    @Override
    public final <Type> Type getExtension(Object extension) {
        GeneratedMessageLite$GeneratedExtension<?, ?> generated = GeneratedMessageLite$GeneratedExtension.of(extension);
        Object value = extensions.getField(generated.getNumber());
        if (value == null) {
            return (Type) (generated.isRepeated() ? java.util.Collections.emptyList() : generated.getDefaultValue());
        }
        return (Type) value;
    }

    @Override
    public final int getExtensionCount(Object extension) {
        Object value = extensions.getField(GeneratedMessageLite$GeneratedExtension.of(extension).getNumber());
        return value instanceof java.util.List ? ((java.util.List<?>) value).size() : 0;
    }
}
