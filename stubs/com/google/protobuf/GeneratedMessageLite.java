// Stand-in for protobuf-lite's GeneratedMessageLite: the base of every generated message, driven by its RawMessageInfo table.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite, BuilderType extends GeneratedMessageLite$Builder>
        extends AbstractMessageLite {
    static final int MUTABLE_FLAG_MASK = 0x80000000;
    static final int MEMOIZED_SERIALIZED_SIZE_MASK = 0x7FFFFFFF;
    static final int UNINITIALIZED_SERIALIZED_SIZE = 0x7FFFFFFF;

    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /** Low 31 bits: the memoized serialized size (all ones when unknown); top bit: the message is mutable. */
    public int memoizedSerializedSize = MUTABLE_FLAG_MASK | UNINITIALIZED_SERIALIZED_SIZE;
    /** Fields read from the wire that this message's table does not know, kept for the round trip. */
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.getDefaultInstance();

    /** The operations the runtime asks a generated class for, in the order of their numbers (1-based). */
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /**
     * The generated class's dispatch: method is the 1-based number of a MethodToInvoke. Classes
     * written against the enum override dynamicMethod(MethodToInvoke, ...) instead.
     */
    public Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        return dynamicMethod(MethodToInvoke.values()[method - 1], arg, null);
    }

    /** The same dispatch under the plain name some callers use (6 = default instance). */
    public final Object dynamicMethod(int method, Object arg) {
        return dynamicMethod$ar$edu$3137d17c_0$ar$ds(method, arg);
    }

    /** The same dispatch under the other optimizer name that outside callers use (5 = new builder). */
    public final Object dynamicMethod$ar$edu$ar$ds(int method, Object arg) {
        return dynamicMethod$ar$edu$3137d17c_0$ar$ds(method, arg);
    }

    /** The same dispatch with no argument, as some callers write it (5 = new builder). */
    public final Object dynamicMethod$ar$edu(int method) {
        return dynamicMethod$ar$edu$3137d17c_0$ar$ds(method, null);
    }

    /**
     * Protobuf-lite declares this method abstract; here a class that overrides neither dispatch
     * form throws UnsupportedOperationException on any call.
     */
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException("No dispatch for " + method + " in " + getClass().getName());
    }

    /**
     * Routes through the numbered dispatch so that a class overriding only that form is reached;
     * protobuf-lite instead calls dynamicMethod(method, arg0, null) directly.
     */
    protected Object dynamicMethod(MethodToInvoke method, Object arg0) {
        return dynamicMethod$ar$edu$3137d17c_0$ar$ds(method.ordinal() + 1, arg0);
    }

    protected Object dynamicMethod(MethodToInvoke method) {
        return dynamicMethod$ar$edu$3137d17c_0$ar$ds(method.ordinal() + 1, null);
    }

    final Object invoke(MethodToInvoke method, Object arg) {
        return dynamicMethod$ar$edu$3137d17c_0$ar$ds(method.ordinal() + 1, arg);
    }

    // ---- default instances and tables

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstance.markImmutable();
        defaultInstanceMap.put(clazz, defaultInstance);
    }

    static <T extends GeneratedMessageLite<?, ?>> T getDefaultInstance(Class<T> clazz) {
        GeneratedMessageLite<?, ?> result = defaultInstanceMap.get(clazz);
        if (result == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstanceMap.get(clazz);
        }
        // Protobuf-lite falls back to allocating an instance without running a constructor and
        // asking it for getDefaultInstanceForType; this stub throws instead.
        if (result == null) {
            throw new IllegalStateException("No default instance registered for " + clazz.getName());
        }
        return (T) result;
    }

    protected static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }

    private static final Map<Class<?>, Parser<?>> parsersByClass = new ConcurrentHashMap<>();

    /** One shared parser per message class, for generated classes that keep no parser of their own. */
    public static <T extends GeneratedMessageLite> Parser<T> getParserForClass(Class<T> clazz) {
        return (Parser<T>) parsersByClass.computeIfAbsent(clazz,
                c -> new GeneratedMessageLite$DefaultInstanceBasedParser<>(getDefaultInstance((Class) c)));
    }

    // ---- mutability

    public final boolean isMutable() {
        return (memoizedSerializedSize & MUTABLE_FLAG_MASK) != 0;
    }

    final void markImmutable() {
        memoizedSerializedSize &= ~MUTABLE_FLAG_MASK;
    }

    final void setMemoizedSerializedSize(int size) {
        // There is no check for a negative size, and only its low 31 bits are kept, where
        // protobuf-lite throws IllegalStateException.
        memoizedSerializedSize = (memoizedSerializedSize & MUTABLE_FLAG_MASK) | (size & MEMOIZED_SERIALIZED_SIZE_MASK);
    }

    public final void makeImmutable() {
        Protobuf.INSTANCE.schemaFor(this).makeImmutable(this);
    }

    public final MessageType newMutableInstance() {
        return (MessageType) invoke(MethodToInvoke.NEW_MUTABLE_INSTANCE, null);
    }

    // ---- builders

    public final BuilderType createBuilder() {
        return (BuilderType) invoke(MethodToInvoke.NEW_BUILDER, null);
    }

    public final BuilderType createBuilder(MessageType prototype) {
        return (BuilderType) createBuilder().mergeFrom(prototype);
    }

    @Override
    public final BuilderType newBuilderForType() {
        return createBuilder();
    }

    @Override
    public final BuilderType toBuilder() {
        return (BuilderType) createBuilder().mergeFrom(this);
    }

    @Override
    public final MessageType getDefaultInstanceForType() {
        return (MessageType) invoke(MethodToInvoke.GET_DEFAULT_INSTANCE, null);
    }

    @Override
    public final Parser<MessageType> getParserForType() {
        return (Parser<MessageType>) invoke(MethodToInvoke.GET_PARSER, null);
    }

    // ---- initialization

    @Override
    public final boolean isInitialized() {
        return isInitialized(this, true);
    }

    static boolean isInitialized(GeneratedMessageLite<?, ?> message, boolean shouldMemoize) {
        Object memoized = message.invoke(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED, null);
        // A null from the dispatch counts as initialized (state 1) here; protobuf-lite unboxes the
        // result as a Byte, so a null would fail there.
        byte state = memoized == null ? 1 : ((Byte) memoized).byteValue();
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        boolean initialized = Protobuf.INSTANCE.schemaFor(message).isInitialized(message);
        if (shouldMemoize) {
            message.invoke(MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED, initialized ? message : null);
        }
        return initialized;
    }

    /** Throws when the parsed message lacks a required field; returns it otherwise. */
    /**
     * Throws InvalidProtocolBufferException (undeclared, as the optimized callers expect) when the
     * parsed message lacks a required field; returns it otherwise.
     */
    public static <T extends GeneratedMessageLite> T checkMessageInitialized$ar$ds$7d401ab2_0(T message) {
        if (message != null && !isInitialized(message, true)) {
            throw GeneratedMessageLite.<RuntimeException>sneakyThrow(
                    new UninitializedMessageException(message).asInvalidProtocolBufferException().setUnfinishedMessage(message));
        }
        return message;
    }

    public static <T extends GeneratedMessageLite> T checkMessageInitialized(T message) {
        return checkMessageInitialized$ar$ds$7d401ab2_0(message);
    }

    // ---- serialization

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        Protobuf.INSTANCE.schemaFor(this).writeTo(this, output);
        // Flushes after writing; protobuf-lite's writeTo(CodedOutputStream) writes through the
        // schema and leaves flushing to the caller.
        output.flush();
    }

    /** The size of the serialized message; the schema argument is unused. */
    public int computeSerializedSize(Schema schema) {
        // Measures by writing the whole message into a buffer, where protobuf-lite asks the passed
        // schema, or the looked-up one when it is null, for getSerializedSize without writing.
        CodedOutputStream output = CodedOutputStream.newBuffer();
        Protobuf.INSTANCE.schemaFor(this).writeTo(this, output);
        return output.bufferedSize();
    }

    @Override
    public int getSerializedSize() {
        if (isMutable()) {
            return computeSerializedSize(null);
        }
        int size = memoizedSerializedSize & MEMOIZED_SERIALIZED_SIZE_MASK;
        if (size == UNINITIALIZED_SERIALIZED_SIZE) {
            size = computeSerializedSize(null);
            setMemoizedSerializedSize(size);
        }
        return size;
    }

    // ---- value semantics

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return Protobuf.INSTANCE.schemaFor(this).equals(this, (GeneratedMessageLite<?, ?>) other);
    }

    @Override
    public int hashCode() {
        if (isMutable()) {
            return Protobuf.INSTANCE.schemaFor(this).hashCode(this);
        }
        if (memoizedHashCode == 0) {
            memoizedHashCode = Protobuf.INSTANCE.schemaFor(this).hashCode(this);
        }
        return memoizedHashCode;
    }

    void clearMemoizedHashCode() {
        memoizedHashCode = 0;
    }

    @Override
    public String toString() {
        // Protobuf-lite formats through MessageLiteToString, using the default Object string as a
        // prefix, rather than through the schema.
        return Protobuf.INSTANCE.schemaFor(this).toString(this);
    }

    // ---- repeated field helpers

    protected static Internal$IntList emptyIntList() {
        return IntArrayList.EMPTY_LIST;
    }

    protected static Internal$LongList emptyLongList() {
        return LongArrayList.EMPTY_LIST;
    }

    protected static Internal$FloatList emptyFloatList() {
        return FloatArrayList.EMPTY_LIST;
    }

    protected static Internal$DoubleList emptyDoubleList() {
        return DoubleArrayList.EMPTY_LIST;
    }

    protected static Internal$BooleanList emptyBooleanList() {
        return BooleanArrayList.EMPTY_LIST;
    }

    protected static <E> Internal$ProtobufList<E> emptyProtobufList() {
        return ProtobufArrayList.EMPTY_LIST;
    }

    public static Internal$IntList mutableCopy(Internal$IntList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static Internal$LongList mutableCopy(Internal$LongList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static Internal$FloatList mutableCopy(Internal$FloatList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static Internal$DoubleList mutableCopy(Internal$DoubleList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static Internal$BooleanList mutableCopy(Internal$BooleanList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static <E> Internal$ProtobufList<E> mutableCopy(Internal$ProtobufList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    // ---- extensions

    public static MapEntryLite$Metadata newSingularGeneratedExtension$ar$class_merging$ar$ds$c452962d_0$ar$class_merging(
            MessageLite containingTypeDefaultInstance, Object defaultValue, MessageLite messageDefaultInstance, int number, WireFormat$FieldType type) {
        // Returns a MapEntryLite$Metadata rather than the GeneratedExtension that protobuf-lite's
        // factory returns; GeneratedExtension.of turns it back, and its enum map is always null.
        return new MapEntryLite$Metadata(containingTypeDefaultInstance, defaultValue, messageDefaultInstance,
                new GeneratedMessageLite$ExtensionDescriptor(null, number, type, false, false));
    }

    public static com.google.android.libraries.consentverifier.logging.UploadLimiter newSingularGeneratedExtension$ar$class_merging$ar$ds$c452962d_0$ar$class_merging$ar$class_merging(
            MessageLite containingTypeDefaultInstance, Object defaultValue, MessageLite messageDefaultInstance, int number, WireFormat$FieldType type) {
        // Like the factory above, but it holds the four values in an UploadLimiter, which
        // GeneratedExtension.of also reads.
        return new com.google.android.libraries.consentverifier.logging.UploadLimiter(containingTypeDefaultInstance, defaultValue, messageDefaultInstance,
                new GeneratedMessageLite$ExtensionDescriptor(null, number, type, false, false));
    }

    public static <ContainingType extends MessageLite, Type> GeneratedMessageLite$GeneratedExtension<ContainingType, Type> newSingularGeneratedExtension(
            ContainingType containingTypeDefaultInstance, Type defaultValue, MessageLite messageDefaultInstance,
            Internal.EnumLiteMap<?> enumTypeMap, int number, WireFormat$FieldType type, Class singularType) {
        return new GeneratedMessageLite$GeneratedExtension<>(containingTypeDefaultInstance, defaultValue, messageDefaultInstance,
                new GeneratedMessageLite$ExtensionDescriptor(enumTypeMap, number, type, false, false));
    }

    public static <ContainingType extends MessageLite, Type> GeneratedMessageLite$GeneratedExtension<ContainingType, Type> newRepeatedGeneratedExtension(
            ContainingType containingTypeDefaultInstance, MessageLite messageDefaultInstance, Internal.EnumLiteMap<?> enumTypeMap,
            int number, WireFormat$FieldType type, boolean isPacked, Class singularType) {
        // Protobuf-lite uses the empty ProtobufArrayList as the default of a repeated extension;
        // this stub uses Collections.emptyList().
        return new GeneratedMessageLite$GeneratedExtension<>(containingTypeDefaultInstance, (Type) java.util.Collections.emptyList(), messageDefaultInstance,
                new GeneratedMessageLite$ExtensionDescriptor(enumTypeMap, number, type, true, isPacked));
    }

    // ---- parsing

    /** Parses into a new mutable instance and freezes it; required fields are not checked here. */
    static <T extends GeneratedMessageLite> T parsePartialFrom(T defaultInstance, CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        T message = (T) defaultInstance.newMutableInstance();
        try {
            Schema schema = Protobuf.INSTANCE.schemaFor(message);
            schema.mergeFrom(message, input, registry == null ? ExtensionRegistryLite.EMPTY_REGISTRY_LITE : registry);
            schema.makeImmutable(message);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(message);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(message);
        } catch (IOException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.wasThrownFromInputStream = true;
            throw wrapped.setUnfinishedMessage(message);
        }
        return message;
    }

    /**
     * Parses without checking required fields. Declares no checked exception, as the optimized
     * callers expect; malformed input still throws InvalidProtocolBufferException.
     */
    public static <T extends GeneratedMessageLite> T parsePartialFrom(T defaultInstance, byte[] input, int offset, int length, ExtensionRegistryLite registry) {
        try {
            CodedInputStream coded = CodedInputStream.newInstance(input, offset, length);
            T message = parsePartialFrom(defaultInstance, coded, registry);
            coded.checkLastTagWas(0);
            return message;
        } catch (InvalidProtocolBufferException e) {
            throw GeneratedMessageLite.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Throws a checked exception without declaring it. */
    static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

    public static <T extends GeneratedMessageLite> T parsePartialFrom(T defaultInstance, CodedInputStream input) throws InvalidProtocolBufferException {
        return parsePartialFrom(defaultInstance, input, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
    }

    private static <T extends GeneratedMessageLite> T parseWhole(T defaultInstance, CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        T message = parsePartialFrom(defaultInstance, input, registry);
        input.checkLastTagWas(0);
        return checkMessageInitialized$ar$ds$7d401ab2_0(message);
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, byte[] data) throws InvalidProtocolBufferException {
        return checkMessageInitialized$ar$ds$7d401ab2_0(parsePartialFrom(defaultInstance, data, 0, data.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE));
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return checkMessageInitialized$ar$ds$7d401ab2_0(parsePartialFrom(defaultInstance, data, 0, data.length, registry));
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data.internalBytes());
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data.internalBytes(), registry);
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ByteBuffer data) throws InvalidProtocolBufferException {
        return parseWhole(defaultInstance, CodedInputStream.newInstance(data), ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ByteBuffer data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return parseWhole(defaultInstance, CodedInputStream.newInstance(data), registry);
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, InputStream input) throws InvalidProtocolBufferException {
        return parseWhole(defaultInstance, CodedInputStream.newInstance(input), ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, InputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return parseWhole(defaultInstance, CodedInputStream.newInstance(input), registry);
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, CodedInputStream input) throws InvalidProtocolBufferException {
        return checkMessageInitialized$ar$ds$7d401ab2_0(parsePartialFrom(defaultInstance, input, ExtensionRegistryLite.EMPTY_REGISTRY_LITE));
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return checkMessageInitialized$ar$ds$7d401ab2_0(parsePartialFrom(defaultInstance, input, registry));
    }

    public static <T extends GeneratedMessageLite> T parseDelimitedFrom(T defaultInstance, InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(defaultInstance, input, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
    }

    public static <T extends GeneratedMessageLite> T parseDelimitedFrom(T defaultInstance, InputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        byte[] data;
        try {
            int first = input.read();
            if (first == -1) {
                return null;
            }
            int size = first & 0x7F;
            int shift = 7;
            int b = first;
            // There is no cap on the varint's length here, where protobuf-lite's readRawVarint32
            // throws a malformed-varint error past ten bytes.
            while ((b & 0x80) != 0) {
                b = input.read();
                if (b == -1) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                size |= (b & 0x7F) << shift;
                shift += 7;
            }
            data = input.readNBytes(size);
            if (data.length != size) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.wasThrownFromInputStream = true;
            throw wrapped;
        }
        return parseFrom(defaultInstance, data, registry);
    }
}
