// Stand-in for protobuf-lite's Schema: reads a generated class's RawMessageInfo table and parses,
// writes, merges, freezes, compares and checks messages of that class through its fields.
package com.google.protobuf;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/*
 * The table, as the generated classes write it:
 * info string: flags (1 = proto2 presence), field count; when fields exist: oneof count, count of
 * has-bit words, lowest and highest field number, entry count, map count, repeated count, count of
 * fields needing an initialization check. Then per field: its number, a type char (low byte the
 * field type; 0x100 required, 0x200 UTF-8 checked, 0x400 message that has required fields, 0x800
 * closed enum, 0x1000 has a has-bit), then the oneof index for oneof types (51..68), else the
 * has-bit index when 0x1000 is set. Chars from 0xD800 on carry 13 bits each of a larger number.
 * objects: per oneof its value and case field names; per has-bit word its field name; per field
 * (oneof members excepted) its field name; then the message class of a repeated message or of a
 * oneof message, the EnumVerifier of a closed enum, the default entry of a map.
 * Field types: 0..17 singular (double, float, int64, uint64, int32, fixed64, fixed32, bool, string,
 * message, bytes, uint32, enum, sfixed32, sfixed64, sint32, sint64, group), 18..34 repeated of
 * 0..16, 35..48 packed repeated of the numeric ones, 49 repeated group, 50 map, 51..68 oneof of 0..17.
 */
public final class Schema {
    private static final int REQUIRED = 0x100;
    private static final int CHECK_UTF8 = 0x200;
    private static final int CLOSED_ENUM = 0x800;
    private static final int HAS_HAS_BIT = 0x1000;
    private static final int[] PACKED_BASE = {0, 1, 2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16};

    private static final class Oneof {
        Field value;
        Field caseField;
    }

    private static final class FieldInfo {
        int number;
        int type;
        int flags;
        Field field;
        Field hasWord;
        int hasMask;
        Oneof oneof;
        Class<?> messageClass;
        Internal.EnumVerifier verifier;
        MapEntryLite$Metadata mapMetadata;

        /** The element type: the type itself for singular fields, the element's for repeated and oneof ones. */
        int elementType() {
            if (type < 18) {
                return type;
            }
            if (type < 35) {
                return type - 18;
            }
            if (type < 49) {
                return PACKED_BASE[type - 35];
            }
            if (type == 49) {
                return 17;
            }
            if (type == 50) {
                return -1;
            }
            return type - 51;
        }

        boolean isList() {
            return type >= 18 && type <= 49;
        }

        boolean isPacked() {
            return type >= 35 && type <= 48;
        }
    }

    private final Class<?> messageClass;
    private final boolean proto2;
    private final Oneof[] oneofs;
    private final Field[] hasBitWords;
    private final FieldInfo[] fields;
    private final Map<Integer, FieldInfo> byNumber = new HashMap<>();

    /**
     * This one concrete class decodes the table and reaches fields by reflection for any message
     * class, whereas in the library Schema is a generic interface whose table-driven
     * implementation is MessageSchema.
     */
    Schema(GeneratedMessageLite<?, ?> defaultInstance) {
        messageClass = defaultInstance.getClass();
        RawMessageInfo info = (RawMessageInfo) defaultInstance.invoke(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO, null);
        String text = info.info;
        Object[] objects = info.objects;
        int[] cursor = {0};
        int flags = next(text, cursor);
        proto2 = (flags & 1) != 0;
        int fieldCount = next(text, cursor);
        int oneofCount = 0;
        int hasBitsCount = 0;
        if (fieldCount != 0) {
            oneofCount = next(text, cursor);
            hasBitsCount = next(text, cursor);
            // Skips the lowest and highest field number and the entry, map, repeated and
            // check-initialization counts, which the library's table reader uses to build its
            // lookup arrays.
            for (int i = 0; i < 6; i++) {
                next(text, cursor);
            }
        }
        int o = 0;
        oneofs = new Oneof[oneofCount];
        for (int i = 0; i < oneofCount; i++) {
            Oneof oneof = new Oneof();
            oneof.value = field((String) objects[o++]);
            oneof.caseField = field((String) objects[o++]);
            oneofs[i] = oneof;
        }
        hasBitWords = new Field[hasBitsCount];
        for (int i = 0; i < hasBitsCount; i++) {
            hasBitWords[i] = field((String) objects[o++]);
        }
        fields = new FieldInfo[fieldCount];
        for (int i = 0; i < fieldCount; i++) {
            FieldInfo f = new FieldInfo();
            f.number = next(text, cursor);
            int typeChar = next(text, cursor);
            f.type = typeChar & 0xFF;
            f.flags = typeChar & ~0xFF;
            int element = f.elementType();
            boolean closedEnum = proto2 || (f.flags & CLOSED_ENUM) != 0;
            if (f.type >= 51) {
                f.oneof = oneofs[next(text, cursor)];
                if ((element == 9 || element == 17) && o < objects.length && objects[o] instanceof Class) {
                    f.messageClass = (Class<?>) objects[o++];
                } else if (element == 12 && closedEnum && o < objects.length && objects[o] instanceof Internal.EnumVerifier) {
                    f.verifier = (Internal.EnumVerifier) objects[o++];
                }
            } else {
                f.field = field((String) objects[o++]);
                if (f.type == 50) {
                    f.mapMetadata = mapMetadata(objects[o++]);
                    if (o < objects.length && objects[o] instanceof Internal.EnumVerifier) {
                        f.verifier = (Internal.EnumVerifier) objects[o++];
                    }
                } else if (f.isList() && (element == 9 || element == 17)) {
                    if (o < objects.length && objects[o] instanceof Class) {
                        f.messageClass = (Class<?>) objects[o++];
                    }
                } else if (element == 12 && closedEnum && o < objects.length && objects[o] instanceof Internal.EnumVerifier) {
                    f.verifier = (Internal.EnumVerifier) objects[o++];
                }
                if ((f.flags & HAS_HAS_BIT) != 0) {
                    int bit = next(text, cursor);
                    f.hasWord = hasBitWords[bit >>> 5];
                    f.hasMask = 1 << (bit & 31);
                }
                if (f.messageClass == null && (element == 9 || element == 17) && !f.isList()) {
                    f.messageClass = f.field.getType();
                }
            }
            fields[i] = f;
            byNumber.put(f.number, f);
        }
        if (cursor[0] != text.length() || o != objects.length) {
            throw new IllegalStateException("Message table of " + messageClass.getName() + " not fully read: chars "
                    + cursor[0] + "/" + text.length() + ", objects " + o + "/" + objects.length);
        }
        Arrays.sort(fields, (a, b) -> Integer.compare(a.number, b.number));
    }

    private static int next(String text, int[] cursor) {
        int value = text.charAt(cursor[0]++);
        if (value < 0xD800) {
            return value;
        }
        int result = value & 0x1FFF;
        int shift = 13;
        while ((value = text.charAt(cursor[0]++)) >= 0xD800) {
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }
        return result | (value << shift);
    }

    private Field field(String name) {
        for (Class<?> c = messageClass; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("Field " + name + " for " + messageClass.getName() + " not found.");
    }

    private static MapEntryLite$Metadata mapMetadata(Object defaultEntry) {
        if (defaultEntry instanceof MapEntryLite) {
            return ((MapEntryLite<?, ?>) defaultEntry).metadata;
        }
        if (defaultEntry instanceof MapEntryLite$Metadata) {
            return (MapEntryLite$Metadata) defaultEntry;
        }
        throw new IllegalStateException("Not a map default entry: " + defaultEntry);
    }

    // ---- field access

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int getInt(Field field, Object message) {
        try {
            return field.getInt(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setInt(Field field, Object message, int value) {
        try {
            field.setInt(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setHasBit(FieldInfo f, Object message) {
        if (f.hasWord != null) {
            setInt(f.hasWord, message, getInt(f.hasWord, message) | f.hasMask);
        }
    }

    private static boolean isPresent(FieldInfo f, Object message) {
        if (f.oneof != null) {
            return getInt(f.oneof.caseField, message) == f.number;
        }
        if (f.isList()) {
            return !((List<?>) get(f.field, message)).isEmpty();
        }
        if (f.type == 50) {
            return !((Map<?, ?>) get(f.field, message)).isEmpty();
        }
        if (f.hasWord != null) {
            return (getInt(f.hasWord, message) & f.hasMask) != 0 && get(f.field, message) != null;
        }
        return !isDefault(get(f.field, message));
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue() == 0;
        }
        if (value instanceof Double) {
            return Double.doubleToRawLongBits((Double) value) == 0;
        }
        if (value instanceof Float) {
            return Float.floatToRawIntBits((Float) value) == 0;
        }
        if (value instanceof Boolean) {
            return !((Boolean) value);
        }
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof ByteString) {
            return ((ByteString) value).isEmpty();
        }
        return false;
    }

    private static Object oneofValue(FieldInfo f, Object message) {
        return get(f.oneof.value, message);
    }

    private static Object singularValue(FieldInfo f, Object message) {
        return f.oneof != null ? oneofValue(f, message) : get(f.field, message);
    }

    private static GeneratedMessageLite<?, ?> newMessage(Class<?> type) {
        return GeneratedMessageLite.getDefaultInstance((Class) type).newMutableInstance();
    }

    /** The message itself when it may still change, else a mutable copy of it. */
    private static GeneratedMessageLite<?, ?> mutable(GeneratedMessageLite<?, ?> message) {
        if (message.isMutable()) {
            return message;
        }
        GeneratedMessageLite<?, ?> copy = message.newMutableInstance();
        Protobuf.INSTANCE.schemaFor(copy).mergeFrom(copy, message);
        return copy;
    }

    private static List<Object> mutableList(FieldInfo f, Object message) {
        Internal$ProtobufList<Object> list = (Internal$ProtobufList<Object>) get(f.field, message);
        if (!list.isModifiable()) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            set(f.field, message, list);
        }
        return list;
    }

    private static MapFieldLite<Object, Object> mutableMap(FieldInfo f, Object message) {
        MapFieldLite<Object, Object> map = (MapFieldLite<Object, Object>) get(f.field, message);
        if (!map.isMutable()) {
            map = map.mutableCopy();
            set(f.field, message, map);
        }
        return map;
    }

    private static void addUnknownVarint(GeneratedMessageLite<?, ?> message, int number, long value) {
        CodedOutputStream out = CodedOutputStream.newBuffer();
        out.writeTag(number, WireFormat.WIRETYPE_VARINT);
        out.writeUInt64NoTag(value);
        byte[] bytes = out.toByteArray();
        addUnknown(message, bytes, 0, bytes.length);
    }

    private static void addUnknown(GeneratedMessageLite<?, ?> message, byte[] bytes, int offset, int length) {
        if (!message.unknownFields.isMutable()) {
            message.unknownFields = UnknownFieldSetLite.mutableCopyOf(message.unknownFields, UnknownFieldSetLite.getDefaultInstance());
        }
        message.unknownFields.append(bytes, offset, length);
    }

    // ---- access by field name, for builder methods the optimizer merged into GeneratedMessageLite$Builder

    private FieldInfo byName(String name) {
        for (FieldInfo f : fields) {
            if ((f.field != null && f.field.getName().equals(name)) || (f.oneof != null && f.oneof.value.getName().equals(name))) {
                return f;
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + messageClass.getName());
    }

    /** Sets a singular field and marks it present. */
    void setByName(GeneratedMessageLite<?, ?> message, String name, Object value) {
        // These by-name accessors have no counterpart in the library's Schema interface.
        FieldInfo f = byName(name);
        if (value == null) {
            throw new NullPointerException();
        }
        set(f.field, message, value);
        setHasBit(f, message);
    }

    Object getByName(GeneratedMessageLite<?, ?> message, String name) {
        return get(byName(name).field, message);
    }

    /** The repeated field's list, made mutable first. */
    List<Object> mutableListByName(GeneratedMessageLite<?, ?> message, String name) {
        return mutableList(byName(name), message);
    }

    /** The map field's map, made mutable first. */
    Map<Object, Object> mutableMapByName(GeneratedMessageLite<?, ?> message, String name) {
        return mutableMap(byName(name), message);
    }

    // ---- parsing

    private static int wireType(int elementType) {
        switch (elementType) {
            case 0:
            case 5:
            case 14:
                return WireFormat.WIRETYPE_FIXED64;
            case 1:
            case 6:
            case 13:
                return WireFormat.WIRETYPE_FIXED32;
            case 8:
            case 9:
            case 10:
                return WireFormat.WIRETYPE_LENGTH_DELIMITED;
            case 17:
                return WireFormat.WIRETYPE_START_GROUP;
            default:
                return WireFormat.WIRETYPE_VARINT;
        }
    }

    public void mergeFrom$ar$class_merging$eb9677be_0(Object message, CodedInputStreamReader reader, ExtensionRegistryLite registry) throws IOException {
        mergeFrom((GeneratedMessageLite<?, ?>) message, reader.input, registry);
    }

    public void mergeFrom(Object message, CodedInputStreamReader reader, ExtensionRegistryLite registry) throws IOException {
        mergeFrom((GeneratedMessageLite<?, ?>) message, reader.input, registry);
    }

    /** Reads fields until the input ends or an end-group tag comes; unknown fields are kept as read. */
    void mergeFrom(GeneratedMessageLite<?, ?> message, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        if (!message.isMutable()) {
            throw new IllegalArgumentException("Mutating immutable message: " + message.getClass().getName());
        }
        while (true) {
            int start = input.position();
            int tag = input.readTag();
            if (tag == 0 || WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_END_GROUP) {
                return;
            }
            int number = WireFormat.getTagFieldNumber(tag);
            FieldInfo f = byNumber.get(number);
            if (f != null && parseField(message, f, tag, input, registry)) {
                continue;
            }
            if (f == null && message instanceof GeneratedMessageLite$ExtendableMessage
                    && parseExtension((GeneratedMessageLite$ExtendableMessage<?, ?>) message, tag, input, registry)) {
                continue;
            }
            input.skipField(tag);
            addUnknown(message, input.copyRange(start, input.position()), 0, input.position() - start);
        }
    }

    private boolean parseField(GeneratedMessageLite<?, ?> message, FieldInfo f, int tag, CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        int wire = WireFormat.getTagWireType(tag);
        int element = f.elementType();
        if (f.type == 50) {
            if (wire != WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                return false;
            }
            parseMapEntry(message, f, input, registry);
            return true;
        }
        if (!f.isList()) {
            if (wire != wireType(element)) {
                return false;
            }
            Object value;
            if (element == 9 || element == 17) {
                Object existing = f.oneof != null
                        ? (getInt(f.oneof.caseField, message) == f.number ? oneofValue(f, message) : null)
                        : get(f.field, message);
                GeneratedMessageLite<?, ?> sub = existing == null ? newMessage(f.messageClass) : mutable((GeneratedMessageLite<?, ?>) existing);
                readMessage(sub, element == 17, f.number, input, registry);
                value = sub;
            } else {
                value = readScalar(element, f.flags, input);
                if (f.verifier != null && !f.verifier.isInRange((Integer) value)) {
                    addUnknownVarint(message, f.number, (Integer) value);
                    return true;
                }
            }
            if (f.oneof != null) {
                set(f.oneof.value, message, value);
                setInt(f.oneof.caseField, message, f.number);
            } else {
                set(f.field, message, value);
                setHasBit(f, message);
            }
            return true;
        }
        List<Object> list = mutableList(f, message);
        if (element == 9 || element == 17) {
            if (wire != wireType(element)) {
                return false;
            }
            GeneratedMessageLite<?, ?> sub = newMessage(f.messageClass);
            readMessage(sub, element == 17, f.number, input, registry);
            list.add(sub);
            return true;
        }
        if (element == 8 || element == 10) {
            if (wire != WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                return false;
            }
            list.add(readScalar(element, f.flags, input));
            return true;
        }
        if (wire == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            int oldLimit = input.pushLimit(input.readRawVarint32());
            while (!input.isAtEnd()) {
                addListValue(message, f, list, readScalar(element, f.flags, input));
            }
            input.popLimit(oldLimit);
            return true;
        }
        if (wire != wireType(element)) {
            return false;
        }
        addListValue(message, f, list, readScalar(element, f.flags, input));
        return true;
    }

    private static void addListValue(GeneratedMessageLite<?, ?> message, FieldInfo f, List<Object> list, Object value) {
        if (f.verifier != null && !f.verifier.isInRange((Integer) value)) {
            addUnknownVarint(message, f.number, (Integer) value);
        } else {
            list.add(value);
        }
    }

    private static void readMessage(GeneratedMessageLite<?, ?> sub, boolean group, int number, CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        if (++input.recursionDepth > input.recursionLimit) {
            throw InvalidProtocolBufferException.recursionLimitExceeded();
        }
        if (group) {
            Protobuf.INSTANCE.schemaFor(sub).mergeFrom(sub, input, registry);
            input.checkLastTagWas(WireFormat.makeTag(number, WireFormat.WIRETYPE_END_GROUP));
        } else {
            int oldLimit = input.pushLimit(input.readRawVarint32());
            Protobuf.INSTANCE.schemaFor(sub).mergeFrom(sub, input, registry);
            input.checkLastTagWas(0);
            input.popLimit(oldLimit);
        }
        input.recursionDepth--;
    }

    private Object readScalar(int element, int flags, CodedInputStream input) throws IOException {
        switch (element) {
            case 0:
                return input.readDouble();
            case 1:
                return input.readFloat();
            case 2:
                return input.readInt64();
            case 3:
                return input.readUInt64();
            case 4:
                return input.readInt32();
            case 5:
                return input.readFixed64();
            case 6:
                return input.readFixed32();
            case 7:
                return input.readBool();
            case 8:
                return (flags & CHECK_UTF8) != 0 ? input.readStringRequireUtf8() : input.readString();
            case 10:
                return input.readBytes();
            case 11:
                return input.readUInt32();
            case 12:
                return input.readEnum();
            case 13:
                return input.readSFixed32();
            case 14:
                return input.readSFixed64();
            case 15:
                return input.readSInt32();
            case 16:
                return input.readSInt64();
            default:
                throw new IllegalStateException("Not a scalar type: " + element);
        }
    }

    private Object readMapValue(WireFormat$FieldType type, Object defaultValue, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        if (type == WireFormat$FieldType.MESSAGE || type == WireFormat$FieldType.GROUP) {
            GeneratedMessageLite<?, ?> sub = ((GeneratedMessageLite<?, ?>) defaultValue).newMutableInstance();
            readMessage(sub, type == WireFormat$FieldType.GROUP, 2, input, registry);
            return sub;
        }
        return readScalar(type.tableType, CHECK_UTF8, input);
    }

    private void parseMapEntry(GeneratedMessageLite<?, ?> message, FieldInfo f, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        MapEntryLite$Metadata metadata = f.mapMetadata;
        WireFormat$FieldType keyType = (WireFormat$FieldType) metadata.MapEntryLite$Metadata$ar$keyType;
        WireFormat$FieldType valueType = (WireFormat$FieldType) metadata.MapEntryLite$Metadata$ar$valueType;
        int length = input.readRawVarint32();
        int entryStart = input.position();
        int oldLimit = input.pushLimit(length);
        Object key = metadata.defaultKey;
        Object value = metadata.defaultValue;
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            int number = WireFormat.getTagFieldNumber(tag);
            int wire = WireFormat.getTagWireType(tag);
            if (number == 1 && wire == keyType.getWireType()) {
                key = readMapValue(keyType, metadata.defaultKey, input, registry);
            } else if (number == 2 && wire == valueType.getWireType()) {
                value = readMapValue(valueType, metadata.defaultValue, input, registry);
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        input.checkLastTagWas(0);
        input.popLimit(oldLimit);
        if (f.verifier != null && valueType == WireFormat$FieldType.ENUM && !f.verifier.isInRange((Integer) value)) {
            CodedOutputStream out = CodedOutputStream.newBuffer();
            out.writeTag(f.number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeByteArrayNoTag(input.copyRange(entryStart, entryStart + length));
            byte[] bytes = out.toByteArray();
            addUnknown(message, bytes, 0, bytes.length);
            return;
        }
        mutableMap(f, message).put(key, value);
    }

    private boolean parseExtension(GeneratedMessageLite$ExtendableMessage<?, ?> message, int tag, CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        int number = WireFormat.getTagFieldNumber(tag);
        GeneratedMessageLite$GeneratedExtension<?, ?> extension =
                registry.findLiteExtensionByNumber((MessageLite) message.getDefaultInstanceForType(), number);
        if (extension == null) {
            return false;
        }
        WireFormat$FieldType type = extension.getLiteType();
        int wire = WireFormat.getTagWireType(tag);
        FieldSet set = message.ensureExtensionsAreMutable();
        // Packed enum extension values go in as read. The library checks each one against the
        // extension's enum and keeps a number it does not know as an unknown varint field.
        if (extension.isRepeated() && type.isPackable() && wire == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            int oldLimit = input.pushLimit(input.readRawVarint32());
            while (!input.isAtEnd()) {
                set.addRepeatedField(extension, readScalar(type.tableType, 0, input));
            }
            input.popLimit(oldLimit);
            return true;
        }
        if (wire != type.getWireType()) {
            return false;
        }
        Object value;
        if (type == WireFormat$FieldType.MESSAGE || type == WireFormat$FieldType.GROUP) {
            Object existing = extension.isRepeated() ? null : set.getField(number);
            GeneratedMessageLite<?, ?> sub = existing == null
                    ? ((GeneratedMessageLite<?, ?>) extension.getMessageDefaultInstance()).newMutableInstance()
                    : mutable((GeneratedMessageLite<?, ?>) existing);
            readMessage(sub, type == WireFormat$FieldType.GROUP, number, input, registry);
            value = sub;
        } else {
            // An unpacked or singular enum extension also keeps any number here, without that
            // library check.
            value = readScalar(type.tableType, 0, input);
        }
        if (extension.isRepeated()) {
            set.addRepeatedField(extension, value);
        } else {
            set.setField(extension, value);
        }
        return true;
    }

    // ---- writing

    void writeTo(GeneratedMessageLite<?, ?> message, CodedOutputStream out) {
        // Takes a CodedOutputStream where the library's Schema takes a Writer. It writes all
        // regular fields first, then all extensions, then the unknown fields, whereas the library
        // writes extensions interleaved with the regular fields in field-number order.
        for (FieldInfo f : fields) {
            if (f.type == 50) {
                writeMap(f, (Map<?, ?>) get(f.field, message), out);
            } else if (f.isList()) {
                List<?> list = (List<?>) get(f.field, message);
                if (list.isEmpty()) {
                    continue;
                }
                int element = f.elementType();
                if (f.isPacked()) {
                    CodedOutputStream payload = CodedOutputStream.newBuffer();
                    for (Object value : list) {
                        writeBareValue(element, value, payload);
                    }
                    out.writeTag(f.number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
                    out.writeByteArrayNoTag(payload.toByteArray());
                } else {
                    for (Object value : list) {
                        writeValue(element, f.number, value, out);
                    }
                }
            } else if (isPresent(f, message)) {
                writeValue(f.elementType(), f.number, singularValue(f, message), out);
            }
        }
        if (message instanceof GeneratedMessageLite$ExtendableMessage) {
            FieldSet set = ((GeneratedMessageLite$ExtendableMessage<?, ?>) message).extensions;
            for (Map.Entry<Integer, Object> entry : set.values.entrySet()) {
                GeneratedMessageLite$GeneratedExtension<?, ?> extension = set.extensions.get(entry.getKey());
                int element = extension.getLiteType().tableType;
                // Repeated extensions are always written with one tag per element here, while the
                // library packs them when the extension is declared packed.
                if (extension.isRepeated()) {
                    for (Object value : (List<?>) entry.getValue()) {
                        writeValue(element, entry.getKey(), value, out);
                    }
                } else {
                    writeValue(element, entry.getKey(), entry.getValue(), out);
                }
            }
        }
        message.unknownFields.writeTo(out);
    }

    private static void writeMap(FieldInfo f, Map<?, ?> map, CodedOutputStream out) {
        if (map.isEmpty()) {
            return;
        }
        MapEntryLite$Metadata metadata = f.mapMetadata;
        int keyType = ((WireFormat$FieldType) metadata.MapEntryLite$Metadata$ar$keyType).tableType;
        int valueType = ((WireFormat$FieldType) metadata.MapEntryLite$Metadata$ar$valueType).tableType;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            CodedOutputStream payload = CodedOutputStream.newBuffer();
            writeValue(keyType, 1, entry.getKey(), payload);
            writeValue(valueType, 2, entry.getValue(), payload);
            out.writeTag(f.number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeByteArrayNoTag(payload.toByteArray());
        }
    }

    private static void writeValue(int element, int number, Object value, CodedOutputStream out) {
        if (element == 17) {
            out.writeTag(number, WireFormat.WIRETYPE_START_GROUP);
            GeneratedMessageLite<?, ?> sub = (GeneratedMessageLite<?, ?>) value;
            Protobuf.INSTANCE.schemaFor(sub).writeTo(sub, out);
            out.writeTag(number, WireFormat.WIRETYPE_END_GROUP);
            return;
        }
        out.writeTag(number, wireType(element));
        writeBareValue(element, value, out);
    }

    private static void writeBareValue(int element, Object value, CodedOutputStream out) {
        switch (element) {
            case 0:
                out.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                break;
            case 1:
                out.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                break;
            case 2:
            case 3:
                out.writeUInt64NoTag((Long) value);
                break;
            case 4:
            case 12:
                out.writeInt32NoTag(value instanceof Internal.EnumLite ? ((Internal.EnumLite) value).getNumber() : (Integer) value);
                break;
            case 5:
            case 14:
                out.writeFixed64NoTag((Long) value);
                break;
            case 6:
            case 13:
                out.writeFixed32NoTag((Integer) value);
                break;
            case 7:
                out.writeBoolNoTag((Boolean) value);
                break;
            case 8:
                if (value instanceof ByteString) {
                    out.writeBytesNoTag((ByteString) value);
                } else {
                    out.writeStringNoTag((String) value);
                }
                break;
            case 9: {
                GeneratedMessageLite<?, ?> sub = (GeneratedMessageLite<?, ?>) value;
                CodedOutputStream payload = CodedOutputStream.newBuffer();
                Protobuf.INSTANCE.schemaFor(sub).writeTo(sub, payload);
                out.writeByteArrayNoTag(payload.toByteArray());
                break;
            }
            case 10:
                out.writeBytesNoTag((ByteString) value);
                break;
            case 11:
                out.writeUInt32NoTag((Integer) value);
                break;
            case 15:
                out.writeSInt32NoTag((Integer) value);
                break;
            case 16:
                out.writeSInt64NoTag((Long) value);
                break;
            default:
                throw new IllegalStateException("Cannot write field type " + element);
        }
    }

    // ---- merging, freezing, checking, comparing

    /** Copies into message every field that other holds: values replace, messages merge, lists and maps append. */
    void mergeFrom(GeneratedMessageLite<?, ?> message, GeneratedMessageLite<?, ?> other) {
        if (!message.isMutable()) {
            throw new IllegalArgumentException("Mutating immutable message: " + message.getClass().getName());
        }
        for (FieldInfo f : fields) {
            if (f.oneof != null) {
                continue;
            }
            if (f.type == 50) {
                MapFieldLite<Object, Object> from = (MapFieldLite<Object, Object>) get(f.field, other);
                if (!from.isEmpty()) {
                    mutableMap(f, message).putAll(from);
                }
            } else if (f.isList()) {
                List<?> from = (List<?>) get(f.field, other);
                if (!from.isEmpty()) {
                    mutableList(f, message).addAll(from);
                }
            } else if (isPresent(f, other)) {
                Object value = get(f.field, other);
                int element = f.elementType();
                if ((element == 9 || element == 17) && isPresent(f, message)) {
                    GeneratedMessageLite<?, ?> merged = mutable((GeneratedMessageLite<?, ?>) get(f.field, message));
                    Protobuf.INSTANCE.schemaFor(merged).mergeFrom(merged, (GeneratedMessageLite<?, ?>) value);
                    value = merged;
                }
                set(f.field, message, value);
                setHasBit(f, message);
            }
        }
        for (Oneof oneof : oneofs) {
            int number = getInt(oneof.caseField, other);
            if (number == 0) {
                continue;
            }
            FieldInfo f = byNumber.get(number);
            Object value = get(oneof.value, other);
            int element = f.elementType();
            if ((element == 9 || element == 17) && getInt(oneof.caseField, message) == number) {
                GeneratedMessageLite<?, ?> merged = mutable((GeneratedMessageLite<?, ?>) get(oneof.value, message));
                Protobuf.INSTANCE.schemaFor(merged).mergeFrom(merged, (GeneratedMessageLite<?, ?>) value);
                value = merged;
            }
            set(oneof.value, message, value);
            setInt(oneof.caseField, message, number);
        }
        if (!other.unknownFields.isEmpty()) {
            message.unknownFields = UnknownFieldSetLite.mutableCopyOf(message.unknownFields, other.unknownFields);
        }
        if (message instanceof GeneratedMessageLite$ExtendableMessage) {
            FieldSet from = ((GeneratedMessageLite$ExtendableMessage<?, ?>) other).extensions;
            if (!from.values.isEmpty()) {
                FieldSet to = ((GeneratedMessageLite$ExtendableMessage<?, ?>) message).ensureExtensionsAreMutable();
                for (Map.Entry<Integer, Object> entry : from.values.entrySet()) {
                    GeneratedMessageLite$GeneratedExtension<?, ?> extension = from.extensions.get(entry.getKey());
                    Object value = entry.getValue();
                    Object existing = to.getField(entry.getKey());
                    if (extension.isRepeated()) {
                        for (Object element : (List<?>) value) {
                            to.addRepeatedField(extension, element);
                        }
                    } else if (existing instanceof GeneratedMessageLite) {
                        GeneratedMessageLite<?, ?> merged = mutable((GeneratedMessageLite<?, ?>) existing);
                        Protobuf.INSTANCE.schemaFor(merged).mergeFrom(merged, (GeneratedMessageLite<?, ?>) value);
                        to.setField(extension, merged);
                    } else {
                        to.setField(extension, value);
                    }
                }
            }
        }
    }

    private static void freeze(Object value) {
        if (value instanceof GeneratedMessageLite && ((GeneratedMessageLite<?, ?>) value).isMutable()) {
            ((GeneratedMessageLite<?, ?>) value).makeImmutable();
        }
    }

    /** Freezes the message with its lists, maps, sub-messages, unknown fields and extensions. */
    public void makeImmutable(Object messageObject) {
        GeneratedMessageLite<?, ?> message = (GeneratedMessageLite<?, ?>) messageObject;
        if (!message.isMutable()) {
            return;
        }
        message.markImmutable();
        for (FieldInfo f : fields) {
            if (f.oneof != null) {
                continue;
            }
            Object value = get(f.field, message);
            if (f.type == 50) {
                MapFieldLite<?, ?> map = (MapFieldLite<?, ?>) value;
                map.makeImmutable();
                for (Object entryValue : map.values()) {
                    freeze(entryValue);
                }
            } else if (f.isList()) {
                Internal$ProtobufList<?> list = (Internal$ProtobufList<?>) value;
                if (f.messageClass != null || f.elementType() == 9 || f.elementType() == 17) {
                    for (Object element : list) {
                        freeze(element);
                    }
                }
                list.makeImmutable();
            } else {
                freeze(value);
            }
        }
        for (Oneof oneof : oneofs) {
            freeze(get(oneof.value, message));
        }
        message.unknownFields.makeImmutable();
        if (message instanceof GeneratedMessageLite$ExtendableMessage) {
            ((GeneratedMessageLite$ExtendableMessage<?, ?>) message).extensions.makeImmutable();
        }
    }

    /** False when a required field is missing here or in any message held. */
    boolean isInitialized(GeneratedMessageLite<?, ?> message) {
        for (FieldInfo f : fields) {
            boolean present = isPresent(f, message);
            if ((f.flags & REQUIRED) != 0 && !present) {
                return false;
            }
            if (!present) {
                continue;
            }
            int element = f.elementType();
            if (f.type == 50) {
                for (Object value : ((Map<?, ?>) get(f.field, message)).values()) {
                    if (value instanceof GeneratedMessageLite && !GeneratedMessageLite.isInitialized((GeneratedMessageLite<?, ?>) value, true)) {
                        return false;
                    }
                }
            } else if (element == 9 || element == 17) {
                if (f.isList()) {
                    for (Object value : (List<?>) get(f.field, message)) {
                        if (!GeneratedMessageLite.isInitialized((GeneratedMessageLite<?, ?>) value, true)) {
                            return false;
                        }
                    }
                } else if (!GeneratedMessageLite.isInitialized((GeneratedMessageLite<?, ?>) singularValue(f, message), true)) {
                    return false;
                }
            }
        }
        if (message instanceof GeneratedMessageLite$ExtendableMessage) {
            for (Object value : ((GeneratedMessageLite$ExtendableMessage<?, ?>) message).extensions.values.values()) {
                if (value instanceof GeneratedMessageLite && !GeneratedMessageLite.isInitialized((GeneratedMessageLite<?, ?>) value, true)) {
                    return false;
                }
            }
        }
        return true;
    }

    boolean equals(GeneratedMessageLite<?, ?> a, GeneratedMessageLite<?, ?> b) {
        for (Field word : hasBitWords) {
            if (getInt(word, a) != getInt(word, b)) {
                return false;
            }
        }
        for (Oneof oneof : oneofs) {
            int number = getInt(oneof.caseField, a);
            if (number != getInt(oneof.caseField, b) || (number != 0 && !Objects.equals(get(oneof.value, a), get(oneof.value, b)))) {
                return false;
            }
        }
        for (FieldInfo f : fields) {
            if (f.oneof == null && !Objects.equals(get(f.field, a), get(f.field, b))) {
                return false;
            }
        }
        if (!a.unknownFields.equals(b.unknownFields)) {
            return false;
        }
        if (a instanceof GeneratedMessageLite$ExtendableMessage) {
            return ((GeneratedMessageLite$ExtendableMessage<?, ?>) a).extensions.equals(((GeneratedMessageLite$ExtendableMessage<?, ?>) b).extensions);
        }
        return true;
    }

    int hashCode(GeneratedMessageLite<?, ?> message) {
        // The library's hash starts from 0, multiplies by 53 and hashes each field by its type,
        // and it does not mix in the class name, so hash values here differ from the library's.
        int hash = messageClass.getName().hashCode();
        for (Field word : hasBitWords) {
            hash = 31 * hash + getInt(word, message);
        }
        for (Oneof oneof : oneofs) {
            int number = getInt(oneof.caseField, message);
            hash = 31 * hash + number;
            if (number != 0) {
                hash = 31 * hash + Objects.hashCode(get(oneof.value, message));
            }
        }
        for (FieldInfo f : fields) {
            if (f.oneof == null) {
                hash = 31 * hash + Objects.hashCode(get(f.field, message));
            }
        }
        hash = 31 * hash + message.unknownFields.hashCode();
        if (message instanceof GeneratedMessageLite$ExtendableMessage) {
            hash = 31 * hash + ((GeneratedMessageLite$ExtendableMessage<?, ?>) message).extensions.hashCode();
        }
        return hash;
    }

    String toString(GeneratedMessageLite<?, ?> message) {
        // The library's Schema has no toString; lite messages print through a separate text
        // formatter with its own layout.
        StringBuilder text = new StringBuilder(messageClass.getSimpleName()).append('{');
        List<String> parts = new ArrayList<>();
        for (FieldInfo f : fields) {
            if (isPresent(f, message)) {
                String name = f.oneof != null ? f.oneof.value.getName() : f.field.getName();
                parts.add(f.number + ":" + name + "=" + singularValue(f, message));
            }
        }
        return text.append(String.join(", ", parts)).append('}').toString();
    }
}
