// Stand-in for protobuf-lite's WireFormat.FieldType: the declared type of a field, with its wire type.
package com.google.protobuf;

public enum WireFormat$FieldType {
    DOUBLE(1, 0), FLOAT(5, 1), INT64(0, 2), UINT64(0, 3), INT32(0, 4), FIXED64(1, 5), FIXED32(5, 6),
    BOOL(0, 7), STRING(2, 8), GROUP(3, 17), MESSAGE(2, 9), BYTES(2, 10), UINT32(0, 11), ENUM(0, 12),
    SFIXED32(5, 13), SFIXED64(1, 14), SINT32(0, 15), SINT64(0, 16);

    private final int wireType;
    /** The number a message table (RawMessageInfo) gives this type. */
    final int tableType;

    WireFormat$FieldType(int wireType, int tableType) {
        this.wireType = wireType;
        this.tableType = tableType;
    }

    public int getWireType() {
        return wireType;
    }

    public boolean isPackable() {
        return wireType != 2 && wireType != 3;
    }
}
