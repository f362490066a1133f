// Stand-in for protobuf-lite's GeneratedMessageLite.GeneratedExtension: an extension field of a containing message type.
package com.google.protobuf;

import com.google.android.libraries.consentverifier.logging.UploadLimiter;

/**
 * Does not extend ExtensionLite as protobuf-lite's GeneratedExtension does, and keeps no singular
 * type for converting values.
 */
public class GeneratedMessageLite$GeneratedExtension<ContainingType extends MessageLite, Type> {
    final ContainingType containingTypeDefaultInstance;
    final Type defaultValue;
    final MessageLite messageDefaultInstance;
    final GeneratedMessageLite$ExtensionDescriptor descriptor;

    /**
     * Takes no singularType argument, unlike protobuf-lite's constructor.
     */
    public GeneratedMessageLite$GeneratedExtension(ContainingType containingTypeDefaultInstance, Type defaultValue,
            MessageLite messageDefaultInstance, GeneratedMessageLite$ExtensionDescriptor descriptor) {
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        if (descriptor.getLiteType() == WireFormat$FieldType.MESSAGE && messageDefaultInstance == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.containingTypeDefaultInstance = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
    }

    /**
     * The optimizer merged this class into MapEntryLite$Metadata and UploadLimiter, which keep the
     * same four values in other fields; this reads an extension in any of the three forms.
     */
    static GeneratedMessageLite$GeneratedExtension<?, ?> of(Object extension) {
        if (extension instanceof GeneratedMessageLite$GeneratedExtension) {
            return (GeneratedMessageLite$GeneratedExtension<?, ?>) extension;
        }
        if (extension instanceof MapEntryLite$Metadata) {
            MapEntryLite$Metadata merged = (MapEntryLite$Metadata) extension;
            return new GeneratedMessageLite$GeneratedExtension<>((MessageLite) merged.MapEntryLite$Metadata$ar$valueType, merged.defaultValue,
                    (MessageLite) merged.defaultKey, (GeneratedMessageLite$ExtensionDescriptor) merged.MapEntryLite$Metadata$ar$keyType);
        }
        if (extension instanceof UploadLimiter) {
            UploadLimiter merged = (UploadLimiter) extension;
            return new GeneratedMessageLite$GeneratedExtension<>((MessageLite) merged.UploadLimiter$ar$lastLoggingTimes, merged.UploadLimiter$ar$telemetryUploadRecords,
                    (MessageLite) merged.UploadLimiter$ar$random, (GeneratedMessageLite$ExtensionDescriptor) merged.UploadLimiter$ar$dataStore$ar$class_merging);
        }
        throw new IllegalArgumentException("Not an extension: " + extension);
    }

    public ContainingType getContainingTypeDefaultInstance() {
        return containingTypeDefaultInstance;
    }

    public int getNumber() {
        return descriptor.getNumber();
    }

    public WireFormat$FieldType getLiteType() {
        return descriptor.getLiteType();
    }

    public MessageLite getMessageDefaultInstance() {
        return messageDefaultInstance;
    }

    public Type getDefaultValue() {
        return defaultValue;
    }

    boolean isRepeated() {
        return descriptor.isRepeated;
    }
}
