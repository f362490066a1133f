// Stand-in for protobuf-lite's GeneratedMessageLite.ExtensionDescriptor: number and type of an extension field.
package com.google.protobuf;

/**
 * Implements only Comparable; protobuf-lite's also implements FieldSet.FieldDescriptorLite, with
 * getLiteJavaType and message-merging methods.
 */
public final class GeneratedMessageLite$ExtensionDescriptor implements Comparable<GeneratedMessageLite$ExtensionDescriptor> {
    final Internal.EnumLiteMap<?> enumTypeMap;
    final int number;
    public final WireFormat$FieldType type;
    final boolean isRepeated;
    final boolean isPacked;

    public GeneratedMessageLite$ExtensionDescriptor(Internal.EnumLiteMap<?> enumTypeMap, int number, WireFormat$FieldType type, boolean isRepeated, boolean isPacked) {
        this.enumTypeMap = enumTypeMap;
        this.number = number;
        this.type = type;
        this.isRepeated = isRepeated;
        this.isPacked = isPacked;
    }

    public int getNumber() {
        return number;
    }

    public WireFormat$FieldType getLiteType() {
        return type;
    }

    public boolean isRepeated() {
        return isRepeated;
    }

    public boolean isPacked() {
        return isPacked;
    }

    public Internal.EnumLiteMap<?> getEnumType() {
        return enumTypeMap;
    }

    @Override
    public int compareTo(GeneratedMessageLite$ExtensionDescriptor other) {
        return Integer.compare(number, other.number);
    }
}
