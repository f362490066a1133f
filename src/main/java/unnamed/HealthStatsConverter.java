/*
 * Turns one HealthStats value into a named HealthStatsProto holding a list of integer metrics and
 * a list of integer counters, built by IntMetricsConverter and IntCounterConverter. It diffs two
 * such protos one list at a time through StatsConverter.diffLists. INSTANCE is the only object,
 * because the constructor is private.
 */
package unnamed;

import android.os.health.HealthStats;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HealthStatsConverter extends StatsConverter {

    public static final HealthStatsConverter INSTANCE = new HealthStatsConverter();

    @Override
    public final ProtoMessageLite convert(String key, Object value) {
        HealthStats healthStats = (HealthStats) value;

        ProtoBuilder builder = HealthStatsProto.DEFAULT_INSTANCE.newBuilder();

        // Metric maps come from StatsProtoUtils for 40001, and any entry that converts to null is
        // left out of the list.
        Map intMetrics = StatsProtoUtils.getIntMetrics(healthStats, 40001);
        List<IntMetricsProto> intMetricsProtos = IntMetricsConverter.INSTANCE.convertMap(intMetrics);
        builder.setIntMetrics(intMetricsProtos);

        Map<String, Long> measurements;

        // A null HealthStats, or one without key 40002, gives an empty map, so the counter list
        // comes out empty instead of the call failing.
        if (healthStats == null
                || !healthStats.hasMeasurements(40002)) {
            measurements = Collections.emptyMap();
        } else {
            measurements = healthStats.getMeasurements(40002);
        }

        List<IntCounterProto> intCounterProtos = IntCounterConverter.INSTANCE.convertMap(measurements);
        builder.setIntCounters(intCounterProtos);

        if (key != null) {
            NameProto nameProto = StatsProtoUtils.toNameProto(key);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            HealthStatsProto named = (HealthStatsProto) builder.instance;
            // getClass() acts as a null check, so a null NameProto throws before it is stored; bit
            // 1 marks the name as set.
            nameProto.getClass();
            named.name = nameProto;
            named.bitField |= 1;
        }

        HealthStatsProto proto = (HealthStatsProto) builder.build();

        // A proto judged empty becomes null, which convertMap then leaves out.
        if (StatsProtoUtils.isEmptyHealthStats(proto)) {
            return null;
        } else {
            return proto;
        }
    }

    @Override
    public final ProtoMessageLite diff(ProtoMessageLite oldLite, ProtoMessageLite newLite) {
        HealthStatsProto oldProto = (HealthStatsProto) oldLite;
        HealthStatsProto newProto = (HealthStatsProto) newLite;

        // If either side is null, oldProto comes back unchanged, so diffLists keeps an old entry
        // with no counterpart whole.
        if (oldProto != null && newProto != null) {
            ProtoBuilder builder = HealthStatsProto.DEFAULT_INSTANCE.newBuilder();

            builder.setIntMetrics(
                    IntMetricsConverter.INSTANCE.diffLists(
                            oldProto.intMetrics,
                            newProto.intMetrics));

            builder.setIntCounters(
                    IntCounterConverter.INSTANCE.diffLists(
                            oldProto.intCounters,
                            newProto.intCounters));

            // The diff keeps the old name, or the default instance when there is none, so getKey
            // on the result still matches the old entry.
            NameProto name = oldProto.name;

            if (name == null) {
                name = NameProto.DEFAULT_INSTANCE;
            }

            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            HealthStatsProto named = (HealthStatsProto) builder.instance;
            name.getClass();
            named.name = name;
            named.bitField |= 1;

            HealthStatsProto result = (HealthStatsProto) builder.build();

            if (StatsProtoUtils.isEmptyHealthStats(result)) {
                return null;
            } else {
                return result;
            }
        } else {
            return oldProto;
        }
    }

    @Override
    public final String getKey(ProtoMessageLite lite) {
        HealthStatsProto proto = (HealthStatsProto) lite;
        NameProto name = proto.name;

        if (name == null) {
            name = NameProto.DEFAULT_INSTANCE;
        }

        return name.value;
    }

    private HealthStatsConverter() {}
}
