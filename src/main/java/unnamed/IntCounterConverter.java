/*
 * Turns a single Long counter into a named IntCounterProto, dropping zero values, and computes
 * old-minus-new counter protos for StatsConverter.diffLists. INSTANCE is the only object, because
 * the constructor is private.
 */
package unnamed;

final class IntCounterConverter extends StatsConverter {

    public static final IntCounterConverter INSTANCE = new IntCounterConverter();

    @Override
    public final ProtoMessageLite convert(String key, Object value) {
        Long valueLong = (Long) value;
        // intValue keeps only the low 32 bits, so 4294967301 (2^32 + 5) becomes 5, and exactly
        // 2^32 becomes 0 and is dropped.
        int v = valueLong.intValue();

        if (v == 0) {
            // Don't report 0-valued counters
            return null;
        } else {
            ProtoBuilder builder = IntCounterProto.DEFAULT_INSTANCE.newBuilder();

            // The builder's instance is copied before it is written to unless it is still mutable.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntCounterProto proto = (IntCounterProto) builder.instance;
            // Bit 1 marks the value and bit 2 the name; diff reads these bits to decide what to
            // copy.
            proto.bitField |= 1;
            proto.value = v;

            if (key != null) {
                NameProto nameProto = StatsProtoUtils.toNameProto(key);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                proto = (IntCounterProto) builder.instance;
                nameProto.getClass();
                proto.name = nameProto;
                proto.bitField |= 2;
            }

            return (IntCounterProto) builder.build();
        }
    }

    @Override
    public final ProtoMessageLite diff(ProtoMessageLite oldLite, ProtoMessageLite newLite) {
        IntCounterProto oldProto = (IntCounterProto) oldLite;
        IntCounterProto newProto = (IntCounterProto) newLite;

        if (oldProto != null && newProto != null) {
            // An old counter without its value bit yields null, so diffLists drops it.
            if ((oldProto.bitField & 1) != 0) {
                // Example: old 10 and new 4 give 6, while equal values give 0 and so null; int
                // subtraction wraps on overflow.
                int diff = oldProto.value - newProto.value;

                if (diff == 0) {
                    // 0-valued counters are not reported
                    return null;
                } else {
                    ProtoBuilder builder = IntCounterProto.DEFAULT_INSTANCE.newBuilder();

                    // The name is copied only when the old proto has bit 2, so an unnamed counter
                    // stays unnamed in the diff.
                    if ((oldProto.bitField & 2) != 0) {
                        NameProto name = oldProto.name;

                        if (name == null) {
                            name = NameProto.DEFAULT_INSTANCE;
                        }

                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        IntCounterProto proto = (IntCounterProto) builder.instance;
                        name.getClass();
                        proto.name = name;
                        proto.bitField |= 2;
                    }

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    IntCounterProto proto = (IntCounterProto) builder.instance;
                    proto.bitField |= 1;
                    proto.value = diff;
                    return (IntCounterProto) builder.build();
                }
            } else {
                return null;
            }
        } else {
            return oldProto;
        }
    }

    @Override
    public final String getKey(ProtoMessageLite lite) {
        IntCounterProto proto = (IntCounterProto) lite;
        NameProto name = proto.name;

        if (name == null) {
            name = NameProto.DEFAULT_INSTANCE;
        }

        return name.value;
    }

    private IntCounterConverter() {}
}
