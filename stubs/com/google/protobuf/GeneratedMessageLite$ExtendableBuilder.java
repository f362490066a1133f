// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableBuilder: a builder that also sets extension fields.
package com.google.protobuf;

import com.google.android.libraries.consentverifier.logging.UploadLimiter;

public class GeneratedMessageLite$ExtendableBuilder<MessageType extends GeneratedMessageLite$ExtendableMessage, BuilderType extends GeneratedMessageLite$ExtendableBuilder>
        extends GeneratedMessageLite$Builder<MessageType, BuilderType> implements GeneratedMessageLite$ExtendableMessageOrBuilder<MessageType, BuilderType> {

    public GeneratedMessageLite$ExtendableBuilder(MessageType defaultInstance) {
        super(defaultInstance);
    }

    private void verifyContainingType(GeneratedMessageLite$GeneratedExtension<?, ?> extension) {
        if (extension.getContainingTypeDefaultInstance() != getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    /** Sets an extension given in any of its forms. */
    public final BuilderType setExtension(Object extension, Object value) {
        GeneratedMessageLite$GeneratedExtension<?, ?> generated = GeneratedMessageLite$GeneratedExtension.of(extension);
        verifyContainingType(generated);
        copyOnWrite();
        instance.ensureExtensionsAreMutable().setField(generated, value);
        return (BuilderType) this;
    }

    public final void setExtension$ar$ds$ar$class_merging(MapEntryLite$Metadata extension, Object value) {
        setExtension(extension, value);
    }

    public final void setExtension$ar$ds$ar$class_merging$ar$class_merging(UploadLimiter extension, Object value) {
        setExtension(extension, value);
    }

    public final BuilderType addExtension(Object extension, Object value) {
        GeneratedMessageLite$GeneratedExtension<?, ?> generated = GeneratedMessageLite$GeneratedExtension.of(extension);
        verifyContainingType(generated);
        copyOnWrite();
        instance.ensureExtensionsAreMutable().addRepeatedField(generated, value);
        return (BuilderType) this;
    }

    public final BuilderType clearExtension(Object extension) {
        GeneratedMessageLite$GeneratedExtension<?, ?> generated = GeneratedMessageLite$GeneratedExtension.of(extension);
        // Unlike setExtension and addExtension, this runs no containing-type check, so an
        // extension of another message type is cleared by its number alone. Protobuf's own
        // clearExtension rejects such an extension.
        copyOnWrite();
        instance.ensureExtensionsAreMutable().clearField(generated);
        return (BuilderType) this;
    }

    @Override
    public final <Type> boolean hasExtension(Object extension) {
        return instance.hasExtension(extension);
    }

    @Override
    public final <Type> Type getExtension(Object extension) {
        return (Type) instance.getExtension(extension);
    }

    @Override
    public final int getExtensionCount(Object extension) {
        return instance.getExtensionCount(extension);
    }
}
