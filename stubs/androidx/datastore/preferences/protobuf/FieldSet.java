// Stand-in for DataStore's bundled protobuf FieldSet: the extension fields of a message, which can be
// frozen; sizes and writes one field element (tag and value) of a scalar, string, bytes or
// enum type.
package androidx.datastore.preferences.protobuf;

public final class FieldSet<T> {
    private boolean isImmutable;

    FieldSet() {
    }

    /** Freezes the fields, as a built message's are. */
    public void makeImmutable() {
        // Only sets the flag; this stub holds no field values, while protobuf's FieldSet also
        // freezes its field map.
        isImmutable = true;
    }

    public boolean isImmutable() {
        return isImmutable;
    }

    public static int computeElementSize(WireFormat$FieldType type, int number, Object value) {
        return CodedOutputStream.computeTagSize(number) + computeElementSizeNoTag(type, value);
    }

    public static void writeElement(CodedOutputStream output, WireFormat$FieldType type, int number, Object value) {
        output.writeTag(number, type.getWireType());
        writeElementNoTag(output, type, value);
    }

    static int computeElementSizeNoTag(WireFormat$FieldType type, Object value) {
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return 8;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return 4;
            case BOOL:
                return 1;
            case INT64:
            case UINT64:
                return CodedOutputStream.computeUInt64SizeNoTag((Long) value);
            case INT32:
            case ENUM:
                int intValue = (Integer) value;
                return intValue >= 0 ? CodedOutputStream.computeUInt32SizeNoTag(intValue) : 10;
            case UINT32:
                return CodedOutputStream.computeUInt32SizeNoTag((Integer) value);
            case SINT32:
                int sint = (Integer) value;
                return CodedOutputStream.computeUInt32SizeNoTag((sint << 1) ^ (sint >> 31));
            case SINT64:
                long slong = (Long) value;
                return CodedOutputStream.computeUInt64SizeNoTag((slong << 1) ^ (slong >> 63));
            case STRING:
            case BYTES:
                int length = bytesOf(value).length;
                return CodedOutputStream.computeUInt32SizeNoTag(length) + length;
            // GROUP and MESSAGE throw here; protobuf sizes both, counting a group's end tag too.
            default:
                throw new IllegalArgumentException("No element size for field type " + type);
        }
    }

    static void writeElementNoTag(CodedOutputStream output, WireFormat$FieldType type, Object value) {
        switch (type) {
            case DOUBLE:
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                return;
            case FLOAT:
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                return;
            case FIXED64:
            case SFIXED64:
                output.writeFixed64NoTag((Long) value);
                return;
            case FIXED32:
            case SFIXED32:
                output.writeFixed32NoTag((Integer) value);
                return;
            case BOOL:
                output.writeRawByte((Boolean) value ? 1 : 0);
                return;
            case INT64:
            case UINT64:
                output.writeUInt64NoTag((Long) value);
                return;
            case INT32:
            case ENUM:
                output.writeInt32NoTag((Integer) value);
                return;
            case UINT32:
                output.writeUInt32NoTag((Integer) value);
                return;
            case SINT32:
                int sint = (Integer) value;
                output.writeUInt32NoTag((sint << 1) ^ (sint >> 31));
                return;
            case SINT64:
                long slong = (Long) value;
                output.writeUInt64NoTag((slong << 1) ^ (slong >> 63));
                return;
            case STRING:
            case BYTES:
                byte[] bytes = bytesOf(value);
                output.writeUInt32NoTag(bytes.length);
                output.writeRawBytes(bytes);
                return;
            default:
                throw new IllegalArgumentException("Cannot write field type " + type);
        }
    }

    private static byte[] bytesOf(Object value) {
        // Only String and byte[] pass; protobuf also takes a ByteString for STRING and BYTES,
        // which this cast rejects.
        return value instanceof String ? CodedOutputStream.toBytes((String) value) : (byte[]) value;
    }
}
