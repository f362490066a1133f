/*
 * Builds and diffs the per-package protos that nest service protos and wakeup-alarm counters.
 * convert pulls a stats map and a measurement map out of a HealthStats object and hands them to
 * ServiceHealthProtoOps and CounterOps, while subtract pairs the nested lists by name through the
 * list subtract in ProtoStatsOps. Both return null when DrawableUtils$OutlineCompatL.isZero
 * accepts the built proto, so the list helpers skip it.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import android.os.health.HealthStats;

import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;
import logs.proto.wireless.performance.mobile.BatteryMetric$PackageHealthProto;

public final class HealthStatsProtos$PackageHealthProtoOps extends HealthStatsProtos$ProtoStatsOps {
    public static final HealthStatsProtos$PackageHealthProtoOps INSTANCE = new HealthStatsProtos$PackageHealthProtoOps();
    @Override
    public final String nameOf(MessageLite protoStats) {
        BatteryMetric$PackageHealthProto packageHealth = (BatteryMetric$PackageHealthProto)protoStats;
        return (packageHealth.name_ == null ? BatteryMetric$HashedString.DEFAULT_INSTANCE : packageHealth.name_).unhashedName_;
    }
    @Override
    public final MessageLite convert(String name, Object statsVal) {
        HealthStats healthStats = (HealthStats)statsVal;
        GeneratedMessageLite$Builder builder = BatteryMetric$PackageHealthProto.DEFAULT_INSTANCE.createBuilder();
        // Stats under key 40001 become service protos; entries whose value is null or converts to
        // null are left out of result.
        Map statsMap = DrawableUtils$OutlineCompatL.getStatsMap(healthStats, 40001);
        List result = HealthStatsProtos$ServiceHealthProtoOps.INSTANCE.convert(statsMap);
        builder.addAllStatsServices$ar$ds(result);
        // A null HealthStats or one without key 40002 yields an empty map, so no counters are
        // added rather than the call failing.
        Map measurements = healthStats != null && healthStats.hasMeasurements(40002) ? healthStats.getMeasurements(40002) : Collections.EMPTY_MAP;
        result = HealthStatsProtos$CounterOps.INSTANCE.convert(measurements);
        builder.addAllWakeupAlarmsCount$ar$ds(result);
        // With a null name the name field and bit 1 stay unset.
        if (name != null) {
            BatteryMetric$HashedString hashedString = DrawableUtils$OutlineCompatL.hashedString(name);
            builder.copyOnWrite();
            BatteryMetric$PackageHealthProto instance = (BatteryMetric$PackageHealthProto)builder.instance;
            hashedString.getClass();
            instance.name_ = hashedString;
            instance.bitField0_ |= 1;
        }
        BatteryMetric$PackageHealthProto packageHealth = (BatteryMetric$PackageHealthProto)builder.build();
        if (DrawableUtils$OutlineCompatL.isZero(packageHealth)) {
            return null;
        }
        return packageHealth;
    }
    @Override
    public final MessageLite subtract(MessageLite o1, MessageLite o2) {
        BatteryMetric$PackageHealthProto h1 = (BatteryMetric$PackageHealthProto)o1;
        BatteryMetric$PackageHealthProto h2 = (BatteryMetric$PackageHealthProto)o2;
        BatteryMetric$PackageHealthProto difference;
        // If either side is null, h1 is returned unchanged, so a package with no same-named
        // counterpart passes through the list subtract as is.
        if (h1 != null && h2 != null) {
            GeneratedMessageLite$Builder builder = BatteryMetric$PackageHealthProto.DEFAULT_INSTANCE.createBuilder();
            // Nested lists are matched by name; services or counters present only in h2 are
            // dropped from the difference.
            List result = HealthStatsProtos$ServiceHealthProtoOps.INSTANCE.subtract(h1.statsServices_, h2.statsServices_);
            builder.addAllStatsServices$ar$ds(result);
            result = HealthStatsProtos$CounterOps.INSTANCE.subtract(h1.wakeupAlarmsCount_, h2.wakeupAlarmsCount_);
            builder.addAllWakeupAlarmsCount$ar$ds(result);
            // Unlike convert, the name is always set here, falling back to the default
            // HashedString when h1 has none.
            BatteryMetric$HashedString name = h1.name_;
            if (name == null) {
                name = BatteryMetric$HashedString.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            BatteryMetric$PackageHealthProto instance = (BatteryMetric$PackageHealthProto)builder.instance;
            name.getClass();
            instance.name_ = name;
            instance.bitField0_ |= 1;
            difference = (BatteryMetric$PackageHealthProto)builder.build();
            if (DrawableUtils$OutlineCompatL.isZero(difference)) {
                return null;
            }
        }
        else {
            difference = h1;
        }
        return difference;
    }

}
