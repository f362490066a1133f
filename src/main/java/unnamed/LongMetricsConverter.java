/*
 * Reads six long values from a HealthStats into a LongMetricsProto with an optional name, and
 * computes old-minus-new protos of that type for StatsConverter.diffLists. convert keeps only
 * non-zero values, and diff subtracts only the fields present in the old proto. Both return null
 * when StatsProtoUtils judges the result empty, and convertMap and diffLists then skip it.
 * INSTANCE is the only object, because the constructor is private.
 */
package unnamed;

import android.os.health.HealthStats;

public final class LongMetricsConverter extends StatsConverter {

    public static final LongMetricsConverter INSTANCE = new LongMetricsConverter();

    @Override
    public final ProtoMessageLite convert(String key, Object value) {
        HealthStats healthStats = (HealthStats) value;

        // The builder starts from the default instance, so every field left unset keeps its
        // default and has no bit.
        ProtoBuilder builder = LongMetricsProto.DEFAULT_INSTANCE.newBuilder();

        // Only non-zero measurements are set.
        long value1 = StatsProtoUtils.getLongOrZero(healthStats, 30001);
        // Values stay long here, so nothing is narrowed as it is in IntMetricsConverter; a zero
        // value leaves both the field and its bit unset.
        if (value1 != 0L) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            LongMetricsProto proto = (LongMetricsProto) builder.instance;
            // Each field has one bit: value1 1, value2 2, value3 4, value4 8, value5 16, value6
            // 32, and the name 64; diff checks these bits on the old proto.
            proto.bitField |= 1;
            proto.value1 = value1;
        }
        long value2 = StatsProtoUtils.getLongOrZero(healthStats, 30002);
        if (value2 != 0L) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            LongMetricsProto proto = (LongMetricsProto) builder.instance;
            proto.bitField |= 2;
            proto.value2 = value2;
        }
        long value3 = StatsProtoUtils.getLongOrZero(healthStats, 30003);
        if (value3 != 0L) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            LongMetricsProto proto = (LongMetricsProto) builder.instance;
            proto.bitField |= 4;
            proto.value3 = value3;
        }
        long value4 = StatsProtoUtils.getLongOrZero(healthStats, 30004);
        if (value4 != 0L) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            LongMetricsProto proto = (LongMetricsProto) builder.instance;
            proto.bitField |= 8;
            proto.value4 = value4;
        }
        long value5 = StatsProtoUtils.getLongOrZero(healthStats, 30005);
        if (value5 != 0L) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            LongMetricsProto proto = (LongMetricsProto) builder.instance;
            proto.bitField |= 16;
            proto.value5 = value5;
        }
        long value6 = StatsProtoUtils.getLongOrZero(healthStats, 30006);
        if (value6 != 0L) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            LongMetricsProto proto = (LongMetricsProto) builder.instance;
            proto.bitField |= 32;
            proto.value6 = value6;
        }

        if (key != null) {
            NameProto nameProto = StatsProtoUtils.toNameProto(key);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            LongMetricsProto named = (LongMetricsProto) builder.instance;
            // getClass() throws on a null NameProto before it is stored.
            nameProto.getClass();
            named.name = nameProto;
            named.bitField |= 64;
        }

        LongMetricsProto proto = (LongMetricsProto) builder.build();

        // The test for emptiness is StatsProtoUtils.isEmptyLongMetrics, and a null returned here
        // makes convertMap leave the entry out.
        if (StatsProtoUtils.isEmptyLongMetrics(proto)) {
            return null;
        } else {
            return proto;
        }
    }

    @Override
    public final ProtoMessageLite diff(ProtoMessageLite oldLite, ProtoMessageLite newLite) {
        LongMetricsProto oldProto = (LongMetricsProto) oldLite;
        LongMetricsProto newProto = (LongMetricsProto) newLite;

        // If either proto is null, oldProto is returned unchanged, so an old entry with no match
        // in the new list passes through diffLists whole.
        if (oldProto != null && newProto != null) {
            ProtoBuilder builder = LongMetricsProto.DEFAULT_INSTANCE.newBuilder();
            long diff;

            // Subtraction is old minus new. A field missing from the old proto is skipped even if
            // the new one has it, and a zero difference leaves it unset. Example: old value1 500
            // and new value1 200 give value1 300.
            if ((oldProto.bitField & 1) != 0) {
                diff = oldProto.value1 - newProto.value1;

                if (diff != 0L) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LongMetricsProto proto = (LongMetricsProto) builder.instance;
                    proto.bitField |= 1;
                    proto.value1 = diff;
                }
            }

            if ((oldProto.bitField & 2) != 0) {
                diff = oldProto.value2 - newProto.value2;

                if (diff != 0L) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LongMetricsProto proto = (LongMetricsProto) builder.instance;
                    proto.bitField |= 2;
                    proto.value2 = diff;
                }
            }

            if ((oldProto.bitField & 4) != 0) {
                diff = oldProto.value3 - newProto.value3;

                if (diff != 0L) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LongMetricsProto proto = (LongMetricsProto) builder.instance;
                    proto.bitField |= 4;
                    proto.value3 = diff;
                }
            }

            if ((oldProto.bitField & 8) != 0) {
                diff = oldProto.value4 - newProto.value4;

                if (diff != 0L) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LongMetricsProto proto = (LongMetricsProto) builder.instance;
                    proto.bitField |= 8;
                    proto.value4 = diff;
                }
            }

            if ((oldProto.bitField & 16) != 0) {
                diff = oldProto.value5 - newProto.value5;

                if (diff != 0L) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LongMetricsProto proto = (LongMetricsProto) builder.instance;
                    proto.bitField |= 16;
                    proto.value5 = diff;
                }
            }

            if ((oldProto.bitField & 32) != 0) {
                // long subtraction wraps on overflow; for example, Long.MIN_VALUE minus 1 becomes
                // Long.MAX_VALUE.
                diff = oldProto.value6 - newProto.value6;

                if (diff != 0L) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LongMetricsProto proto = (LongMetricsProto) builder.instance;
                    proto.bitField |= 32;
                    proto.value6 = diff;
                }
            }

            // The name always comes from the old proto, or the default instance when there is
            // none, so getKey on the diff returns the same key as on the old entry.
            NameProto name = oldProto.name;

            if (name == null) {
                name = NameProto.DEFAULT_INSTANCE;
            }

            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            LongMetricsProto named = (LongMetricsProto) builder.instance;
            name.getClass();
            named.name = name;
            named.bitField |= 64;

            LongMetricsProto result = (LongMetricsProto) builder.build();

            if (StatsProtoUtils.isEmptyLongMetrics(result)) {
                return null;
            } else {
                return result;
            }
        } else {
            return oldProto;
        }
    }

    /**
     * Returns the name's value, using NameProto.DEFAULT_INSTANCE when no name is set; diffLists
     * matches entries by this key.
     */
    @Override
    public final String getKey(ProtoMessageLite lite) {
        LongMetricsProto proto = (LongMetricsProto) lite;
        NameProto name = proto.name;

        if (name == null) {
            name = NameProto.DEFAULT_INSTANCE;
        }

        return name.value;
    }

    private LongMetricsConverter() {}
}
