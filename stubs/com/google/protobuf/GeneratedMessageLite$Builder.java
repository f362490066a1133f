// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: edits a private mutable copy of a message (copy on write).
package com.google.protobuf;

import java.io.IOException;

public class GeneratedMessageLite$Builder<MessageType extends GeneratedMessageLite, BuilderType extends GeneratedMessageLite$Builder>
        extends AbstractMessageLite$Builder {
    private final MessageType defaultInstance;
    /** The message being built; it is shared with a built message until the next change copies it. */
    public MessageType instance;

    public GeneratedMessageLite$Builder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = (MessageType) defaultInstance.newMutableInstance();
    }

    /** Makes instance a private mutable copy before a change, if a built message still shares it. */
    public final void copyOnWrite() {
        if (!instance.isMutable()) {
            copyOnWriteInternal();
        }
    }

    public void copyOnWriteInternal() {
        MessageType copy = (MessageType) defaultInstance.newMutableInstance();
        Protobuf.INSTANCE.schemaFor(copy).mergeFrom(copy, instance);
        instance = copy;
    }

    @Override
    public final boolean isInitialized() {
        return GeneratedMessageLite.isInitialized(instance, false);
    }

    @Override
    public final BuilderType clear() {
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        instance = (MessageType) defaultInstance.newMutableInstance();
        return (BuilderType) this;
    }

    @Override
    public BuilderType clone() {
        BuilderType builder = (BuilderType) defaultInstance.newBuilderForType();
        builder.instance = buildPartial();
        return builder;
    }

    @Override
    public MessageType buildPartial() {
        if (!instance.isMutable()) {
            return instance;
        }
        instance.makeImmutable();
        return instance;
    }

    @Override
    public final MessageType build() {
        MessageType result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MessageType getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public BuilderType mergeFrom(MessageLite message) {
        if (!getDefaultInstanceForType().getClass().isInstance(message)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        return mergeFrom((MessageType) message);
    }

    public BuilderType mergeFrom(MessageType message) {
        if (getDefaultInstanceForType().equals(message)) {
            return (BuilderType) this;
        }
        copyOnWrite();
        Protobuf.INSTANCE.schemaFor(instance).mergeFrom(instance, message);
        return (BuilderType) this;
    }

    public final void mergeFrom$ar$ds$57438c5_0(GeneratedMessageLite message) {
        mergeFrom((MessageType) message);
    }

    @Override
    public BuilderType mergeFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        copyOnWrite();
        try {
            Protobuf.INSTANCE.schemaFor(instance).mergeFrom(instance, CodedInputStream.newInstance(data), registry);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
        return (BuilderType) this;
    }

    public BuilderType mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        copyOnWrite();
        Protobuf.INSTANCE.schemaFor(instance).mergeFrom(instance, input, registry);
        return (BuilderType) this;
    }

    // ---- builder methods of single message types that the optimizer merged into this class;
    // each works on the named field of whichever message this builder holds.

    private Schema schema() {
        return Protobuf.INSTANCE.schemaFor(instance);
    }

    private void addAllTo(String field, Iterable<?> values) {
        copyOnWrite();
        AbstractMessageLite$Builder.addAll((Iterable<Object>) values, schema().mutableListByName(instance, field));
    }

    private void addTo(String field, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        java.util.List<Object> list = schema().mutableListByName(instance, field);
        if ((Object) list instanceof Internal$IntList && value instanceof Number) {
            value = ((Number) value).intValue();
        } else if ((Object) list instanceof Internal$LongList && value instanceof Number) {
            value = ((Number) value).longValue();
        }
        list.add(value);
    }

    private void setAt(String field, int index, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        schema().mutableListByName(instance, field).set(index, value);
    }

    private <T> T getAt(String field, int index) {
        return (T) ((java.util.List<?>) schema().getByName(instance, field)).get(index);
    }

    private void putInto(String field, Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        schema().mutableMapByName(instance, field).put(key, value);
    }

    public final void addCarriersConfigNames$ar$ds(String value) {
        addTo("carriersConfigNames_", value);
    }

    public final void putAllTelemetryUploadRecords$ar$ds(java.util.Map<?, ?> values) {
        for (java.util.Map.Entry<?, ?> entry : values.entrySet()) {
            // Puts the entries one at a time, so a null key or value throws only after the earlier
            // entries are already in the map. Protobuf's MapFieldLite.putAll checks every entry
            // for null before it puts any.
            putInto("telemetryUploadRecords_", entry.getKey(), entry.getValue());
        }
    }

    public final void putAccountLists$ar$ds(String key, Object value) {
        putInto("accountLists_", key, value);
    }

    public final void addValues$ar$ds(Object value) {
        addTo("values_", value);
    }

    public final void addPopulation$ar$ds(long value) {
        addTo("population_", value);
    }

    public final void addLowerBound$ar$ds(long value) {
        addTo("lowerBound_", value);
    }

    public final void addTrace$ar$ds$ar$class_merging(GeneratedMessageLite$Builder builder) {
        addTo("trace_", builder.build());
    }

    public final void addMetadata$ar$ds$ar$class_merging(GeneratedMessageLite$Builder builder) {
        addTo("metadata_", builder.build());
    }

    public final logs.proto.wireless.performance.mobile.ApplicationExitInfo$CuiDiagnostic getCuiDiagnostic(int index) {
        return getAt("cuiDiagnostic_", index);
    }

    public final void setCuiDiagnostic$ar$ds$ar$class_merging(int index, GeneratedMessageLite$Builder builder) {
        setAt("cuiDiagnostic_", index, builder.build());
    }

    public final void addAllStatsServices$ar$ds(Iterable<?> values) {
        addAllTo("statsServices_", values);
    }

    public final void addAllWakeupAlarmsCount$ar$ds(Iterable<?> values) {
        addAllTo("wakeupAlarmsCount_", values);
    }

    public final void addAllStatsPackages$ar$ds(Iterable<?> values) {
        addAllTo("statsPackages_", values);
    }

    public final void addAllStatsProcesses$ar$ds(Iterable<?> values) {
        addAllTo("statsProcesses_", values);
    }

    public final void addAllJobs$ar$ds(Iterable<?> values) {
        addAllTo("jobs_", values);
    }

    public final void setJobs$ar$ds(int index, Object value) {
        setAt("jobs_", index, value);
    }

    public final logs.proto.wireless.performance.mobile.BatteryMetric$Timer getJobs(int index) {
        return getAt("jobs_", index);
    }

    public final void addAllSensors$ar$ds(Iterable<?> values) {
        addAllTo("sensors_", values);
    }

    public final void setSensors$ar$ds(int index, Object value) {
        setAt("sensors_", index, value);
    }

    public final logs.proto.wireless.performance.mobile.BatteryMetric$Timer getSensors(int index) {
        return getAt("sensors_", index);
    }

    public final void addAllSyncs$ar$ds(Iterable<?> values) {
        addAllTo("syncs_", values);
    }

    public final void setSyncs$ar$ds(int index, Object value) {
        setAt("syncs_", index, value);
    }

    public final logs.proto.wireless.performance.mobile.BatteryMetric$Timer getSyncs(int index) {
        return getAt("syncs_", index);
    }

    public final void addAllWakelocksDraw$ar$ds(Iterable<?> values) {
        addAllTo("wakelocksDraw_", values);
    }

    public final void setWakelocksDraw$ar$ds(int index, Object value) {
        setAt("wakelocksDraw_", index, value);
    }

    public final logs.proto.wireless.performance.mobile.BatteryMetric$Timer getWakelocksDraw(int index) {
        return getAt("wakelocksDraw_", index);
    }

    public final void addAllWakelocksFull$ar$ds(Iterable<?> values) {
        addAllTo("wakelocksFull_", values);
    }

    public final void setWakelocksFull$ar$ds(int index, Object value) {
        setAt("wakelocksFull_", index, value);
    }

    public final logs.proto.wireless.performance.mobile.BatteryMetric$Timer getWakelocksFull(int index) {
        return getAt("wakelocksFull_", index);
    }

    public final void addAllWakelocksPartial$ar$ds(Iterable<?> values) {
        addAllTo("wakelocksPartial_", values);
    }

    public final void setWakelocksPartial$ar$ds(int index, Object value) {
        setAt("wakelocksPartial_", index, value);
    }

    public final logs.proto.wireless.performance.mobile.BatteryMetric$Timer getWakelocksPartial(int index) {
        return getAt("wakelocksPartial_", index);
    }

    public final void addAllWakelocksWindow$ar$ds(Iterable<?> values) {
        addAllTo("wakelocksWindow_", values);
    }

    public final void setWakelocksWindow$ar$ds(int index, Object value) {
        setAt("wakelocksWindow_", index, value);
    }

    public final logs.proto.wireless.performance.mobile.BatteryMetric$Timer getWakelocksWindow(int index) {
        return getAt("wakelocksWindow_", index);
    }
}
