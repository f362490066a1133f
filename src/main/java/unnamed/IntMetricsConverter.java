/*
 * Reads two values from a HealthStats into an IntMetricsProto with an optional name and diffs two
 * such protos field by field. Empty results become null, so StatsConverter.convertMap and
 * diffLists drop them. INSTANCE is the only object, because the constructor is private.
 */
package unnamed;

import android.os.health.HealthStats;

final class IntMetricsConverter extends StatsConverter {

    public static final IntMetricsConverter INSTANCE = new IntMetricsConverter();

    @Override
    public final ProtoMessageLite convert(String key, Object value) {
        HealthStats healthStats = (HealthStats) value;
        ProtoBuilder builder = IntMetricsProto.DEFAULT_INSTANCE.newBuilder();

        // Only non-zero measurements are set.
        int value1 = (int) StatsProtoUtils.getLongOrZero(healthStats, 50001);
        // The long read for 50001 is narrowed to int, keeping only its low 32 bits; 50002 below is
        // handled the same way.
        if (value1 != 0) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntMetricsProto proto = (IntMetricsProto) builder.instance;
            // Bits 1 and 2 mark value1 and value2, and bit 4 marks the name; diff reads the old
            // proto's bits to decide which fields to subtract.
            proto.bitField |= 1;
            proto.value1 = value1;
        }
        int value2 = (int) StatsProtoUtils.getLongOrZero(healthStats, 50002);
        if (value2 != 0) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntMetricsProto proto = (IntMetricsProto) builder.instance;
            proto.bitField |= 2;
            proto.value2 = value2;
        }

        if (key != null) {
            NameProto nameProto = StatsProtoUtils.toNameProto(key);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntMetricsProto named = (IntMetricsProto) builder.instance;
            // getClass() throws on a null NameProto before it is stored.
            nameProto.getClass();
            named.name = nameProto;
            named.bitField |= 4;
        }

        IntMetricsProto proto = (IntMetricsProto) builder.build();

        if (StatsProtoUtils.isEmptyIntMetrics(proto)) {
            return null;
        } else {
            return proto;
        }
    }

    @Override
    public final ProtoMessageLite diff(ProtoMessageLite oldLite, ProtoMessageLite newLite) {
        IntMetricsProto oldProto = (IntMetricsProto) oldLite;
        IntMetricsProto newProto = (IntMetricsProto) newLite;

        if (oldProto != null && newProto != null) {
            ProtoBuilder builder = IntMetricsProto.DEFAULT_INSTANCE.newBuilder();
            int diff;

            // A field is diffed only when the old proto has its bit, and a zero difference leaves
            // it unset. Example: old (7, 3) and new (7, 1) give value1 unset and value2 = 2.
            if ((oldProto.bitField & 1) != 0) {
                diff = oldProto.value1 - newProto.value1;

                if (diff != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    IntMetricsProto proto = (IntMetricsProto) builder.instance;
                    proto.bitField |= 1;
                    proto.value1 = diff;
                }
            }

            if ((oldProto.bitField & 2) != 0) {
                diff = oldProto.value2 - newProto.value2;

                if (diff != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    IntMetricsProto proto = (IntMetricsProto) builder.instance;
                    proto.bitField |= 2;
                    proto.value2 = diff;
                }
            }

            // The name is always set from the old proto, falling back to the default instance, so
            // getKey on the result matches the old entry.
            NameProto name = oldProto.name;

            if (name == null) {
                name = NameProto.DEFAULT_INSTANCE;
            }

            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntMetricsProto named = (IntMetricsProto) builder.instance;
            name.getClass();
            named.name = name;
            named.bitField |= 4;

            IntMetricsProto result = (IntMetricsProto) builder.build();

            if (StatsProtoUtils.isEmptyIntMetrics(result)) {
                return null;
            } else {
                return result;
            }
        } else {
            // If either side is null, the old proto is returned as is, so diffLists keeps an old
            // entry that has no match in the new list.
            return oldProto;
        }
    }

    @Override
    public final String getKey(ProtoMessageLite lite) {
        IntMetricsProto proto = (IntMetricsProto) lite;
        NameProto name = proto.name;

        if (name == null) {
            name = NameProto.DEFAULT_INSTANCE;
        }

        return name.value;
    }

    private IntMetricsConverter() {}
}
