/*
 * Converts a service's HealthStats into a ServiceHealthProto with two int counts and a name, and
 * diffs two such protos. PackageHealthProtoOps uses it on the services nested in each package.
 * Counts are stored only when nonzero, and both convert and subtract return null when
 * DrawableUtils$OutlineCompatL.isZero accepts the built proto.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import android.os.health.HealthStats;

import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLite;

import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;
import logs.proto.wireless.performance.mobile.BatteryMetric$ServiceHealthProto;

final class HealthStatsProtos$ServiceHealthProtoOps extends HealthStatsProtos$ProtoStatsOps {
    public static final HealthStatsProtos$ServiceHealthProtoOps INSTANCE = new HealthStatsProtos$ServiceHealthProtoOps();
    @Override
    public final String nameOf(MessageLite protoStats) {
        BatteryMetric$ServiceHealthProto serviceHealth = (BatteryMetric$ServiceHealthProto)protoStats;
        return (serviceHealth.name_ == null ? BatteryMetric$HashedString.DEFAULT_INSTANCE : serviceHealth.name_).unhashedName_;
    }
    @Override
    public final MessageLite convert(String name, Object statsVal) {
        HealthStats healthStats = (HealthStats)statsVal;
        GeneratedMessageLite$Builder builder = BatteryMetric$ServiceHealthProto.DEFAULT_INSTANCE.createBuilder();
        // The long measurement is narrowed with an int cast that keeps only the low 32 bits; key
        // 50001 feeds startServiceCount_ under bit 1, and a zero leaves it unset.
        int value = (int)DrawableUtils$OutlineCompatL.getMeasurement(healthStats, 50001);
        if (value != 0) {
            builder.copyOnWrite();
            BatteryMetric$ServiceHealthProto instance = (BatteryMetric$ServiceHealthProto)builder.instance;
            instance.bitField0_ |= 1;
            instance.startServiceCount_ = value;
        }
        // Key 50002 feeds launchCount_ under bit 2 by the same rule.
        value = (int)DrawableUtils$OutlineCompatL.getMeasurement(healthStats, 50002);
        if (value != 0) {
            builder.copyOnWrite();
            BatteryMetric$ServiceHealthProto instance = (BatteryMetric$ServiceHealthProto)builder.instance;
            instance.bitField0_ |= 2;
            instance.launchCount_ = value;
        }
        // The name uses bit 4 here, unlike the Counter and package protos where it sits at bit 2
        // and bit 1.
        if (name != null) {
            BatteryMetric$HashedString hashedString = DrawableUtils$OutlineCompatL.hashedString(name);
            builder.copyOnWrite();
            BatteryMetric$ServiceHealthProto instance = (BatteryMetric$ServiceHealthProto)builder.instance;
            hashedString.getClass();
            instance.name_ = hashedString;
            instance.bitField0_ |= 4;
        }
        BatteryMetric$ServiceHealthProto serviceHealth = (BatteryMetric$ServiceHealthProto)builder.build();
        if (DrawableUtils$OutlineCompatL.isZero(serviceHealth)) {
            return null;
        }
        return serviceHealth;
    }
    @Override
    public final MessageLite subtract(MessageLite o1, MessageLite o2) {
        BatteryMetric$ServiceHealthProto difference;
        BatteryMetric$ServiceHealthProto h1 = (BatteryMetric$ServiceHealthProto)o1;
        BatteryMetric$ServiceHealthProto h2 = (BatteryMetric$ServiceHealthProto)o2;
        // A null on either side returns h1 untouched, so an unmatched service flows through the
        // list subtract unchanged.
        if (h1 != null && h2 != null) {
            GeneratedMessageLite$Builder builder = BatteryMetric$ServiceHealthProto.DEFAULT_INSTANCE.createBuilder();
            // A count absent from h1 yields 0 and is skipped, while h2's presence bit is not
            // consulted; for example startServiceCount_ 7 minus 4 stores 3, and 4 minus 4 stores
            // nothing.
            int value = (h1.bitField0_ & 1) == 0 ? 0 : h1.startServiceCount_ - h2.startServiceCount_;
            if (value != 0) {
                builder.copyOnWrite();
                BatteryMetric$ServiceHealthProto instance = (BatteryMetric$ServiceHealthProto)builder.instance;
                instance.bitField0_ |= 1;
                instance.startServiceCount_ = value;
            }
            value = (h1.bitField0_ & 2) == 0 ? 0 : h1.launchCount_ - h2.launchCount_;
            if (value != 0) {
                builder.copyOnWrite();
                BatteryMetric$ServiceHealthProto instance = (BatteryMetric$ServiceHealthProto)builder.instance;
                instance.bitField0_ |= 2;
                instance.launchCount_ = value;
            }
            // The name is set on every difference, falling back to the default HashedString when
            // h1 has none.
            BatteryMetric$HashedString name = h1.name_;
            if (name == null) {
                name = BatteryMetric$HashedString.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            BatteryMetric$ServiceHealthProto instance = (BatteryMetric$ServiceHealthProto)builder.instance;
            name.getClass();
            instance.name_ = name;
            instance.bitField0_ |= 4;
            difference = (BatteryMetric$ServiceHealthProto)builder.build();
            if (DrawableUtils$OutlineCompatL.isZero(difference)) {
                return null;
            }
        }
        else {
            difference = h1;
        }
        return difference;
    }

    public HealthStatsProtos$ServiceHealthProtoOps() {}
}
