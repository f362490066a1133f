/*
 * Converts a process's HealthStats measurements into a ProcessHealthProto and computes the
 * field-by-field difference of two such protos. Each of six measurement keys maps to one long
 * field with its own presence bit, and the name occupies bit 64. Zero values are never written, so
 * in protos built here a set presence bit means the field holds a nonzero value. convert and
 * subtract both return null when DrawableUtils$OutlineCompatL.isZero accepts the result, which
 * lets the list helpers in ProtoStatsOps drop such entries.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import android.os.health.HealthStats;

import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLite;

import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;
import logs.proto.wireless.performance.mobile.BatteryMetric$ProcessHealthProto;

public final class HealthStatsProtos$ProcessHealthProtoOps extends HealthStatsProtos$ProtoStatsOps {
    public static final HealthStatsProtos$ProcessHealthProtoOps INSTANCE = new HealthStatsProtos$ProcessHealthProtoOps();
    @Override
    public final String nameOf(MessageLite protoStats) {
        BatteryMetric$ProcessHealthProto processHealth = (BatteryMetric$ProcessHealthProto)protoStats;
        return (processHealth.name_ == null ? BatteryMetric$HashedString.DEFAULT_INSTANCE : processHealth.name_).unhashedName_;
    }
    @Override
    public final MessageLite convert(String name, Object statsVal) {
        HealthStats healthStats = (HealthStats)statsVal;
        GeneratedMessageLite$Builder builder = BatteryMetric$ProcessHealthProto.DEFAULT_INSTANCE.createBuilder();
        // Key 30001 feeds userTimeMs_; a zero reading leaves both the field and bit 1 unset, so
        // the proto carries only nonzero readings. For example 1200 stores userTimeMs_ 1200 and
        // sets bit 1, while 0 adds nothing.
        long value = DrawableUtils$OutlineCompatL.getMeasurement(healthStats, 30001);
        if (value != 0) {
            // copyOnWrite is called before every write to builder.instance so the builder holds
            // its own mutable instance to change.
            builder.copyOnWrite();
            BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
            instance.bitField0_ |= 1;
            instance.userTimeMs_ = value;
        }
        // The remaining keys follow the same pattern: 30002 to systemTimeMs_ with bit 2, 30003 to
        // startsCount_ with bit 4, 30004 to crashesCount_ with bit 8, 30005 to anrCount_ with bit
        // 16 and 30006 to foregroundMs_ with bit 32.
        value = DrawableUtils$OutlineCompatL.getMeasurement(healthStats, 30002);
        if (value != 0) {
            builder.copyOnWrite();
            BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
            instance.bitField0_ |= 2;
            instance.systemTimeMs_ = value;
        }
        value = DrawableUtils$OutlineCompatL.getMeasurement(healthStats, 30003);
        if (value != 0) {
            builder.copyOnWrite();
            BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
            instance.bitField0_ |= 4;
            instance.startsCount_ = value;
        }
        value = DrawableUtils$OutlineCompatL.getMeasurement(healthStats, 30004);
        if (value != 0) {
            builder.copyOnWrite();
            BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
            instance.bitField0_ |= 8;
            instance.crashesCount_ = value;
        }
        value = DrawableUtils$OutlineCompatL.getMeasurement(healthStats, 30005);
        if (value != 0) {
            builder.copyOnWrite();
            BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
            instance.bitField0_ |= 16;
            instance.anrCount_ = value;
        }
        value = DrawableUtils$OutlineCompatL.getMeasurement(healthStats, 30006);
        if (value != 0) {
            builder.copyOnWrite();
            BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
            instance.bitField0_ |= 32;
            instance.foregroundMs_ = value;
        }
        // The name takes bit 64; with a null name it stays unset.
        if (name != null) {
            BatteryMetric$HashedString hashedString = DrawableUtils$OutlineCompatL.hashedString(name);
            builder.copyOnWrite();
            BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
            // getClass throws NullPointerException if hashedString returned null, so a null value
            // never reaches the name field.
            hashedString.getClass();
            instance.name_ = hashedString;
            instance.bitField0_ |= 64;
        }
        BatteryMetric$ProcessHealthProto processHealth = (BatteryMetric$ProcessHealthProto)builder.build();
        if (DrawableUtils$OutlineCompatL.isZero(processHealth)) {
            return null;
        }
        return processHealth;
    }
    @Override
    public final MessageLite subtract(MessageLite o1, MessageLite o2) {
        BatteryMetric$ProcessHealthProto difference;
        long value;
        BatteryMetric$ProcessHealthProto h1 = (BatteryMetric$ProcessHealthProto)o1;
        BatteryMetric$ProcessHealthProto h2 = (BatteryMetric$ProcessHealthProto)o2;
        // When either input is null, h1 is returned as is, which is how the list subtract passes
        // through a process with no same-named counterpart.
        if (h1 != null && h2 != null) {
            GeneratedMessageLite$Builder builder = BatteryMetric$ProcessHealthProto.DEFAULT_INSTANCE.createBuilder();
            // A field is diffed only if h1 marks it present; h2's presence bit is not checked, so
            // an unset field in h2 contributes whatever value it holds, the proto default when
            // never written. For example userTimeMs_ 1500 minus 1200 gives 300, equal values give
            // no field, and 1000 minus 1200 keeps the negative value -200.
            if ((h1.bitField0_ & 1) != 0 && (value = h1.userTimeMs_ - h2.userTimeMs_) != 0L) {
                builder.copyOnWrite();
                BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
                instance.bitField0_ |= 1;
                instance.userTimeMs_ = value;
            }
            // The other five fields repeat the same rule with their own bits, 2 through 32.
            if ((h1.bitField0_ & 2) != 0 && (value = h1.systemTimeMs_ - h2.systemTimeMs_) != 0L) {
                builder.copyOnWrite();
                BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
                instance.bitField0_ |= 2;
                instance.systemTimeMs_ = value;
            }
            if ((h1.bitField0_ & 4) != 0 && (value = h1.startsCount_ - h2.startsCount_) != 0L) {
                builder.copyOnWrite();
                BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
                instance.bitField0_ |= 4;
                instance.startsCount_ = value;
            }
            if ((h1.bitField0_ & 8) != 0 && (value = h1.crashesCount_ - h2.crashesCount_) != 0L) {
                builder.copyOnWrite();
                BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
                instance.bitField0_ |= 8;
                instance.crashesCount_ = value;
            }
            if ((h1.bitField0_ & 16) != 0 && (value = h1.anrCount_ - h2.anrCount_) != 0L) {
                builder.copyOnWrite();
                BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
                instance.bitField0_ |= 16;
                instance.anrCount_ = value;
            }
            if ((h1.bitField0_ & 32) != 0 && (value = h1.foregroundMs_ - h2.foregroundMs_) != 0L) {
                builder.copyOnWrite();
                BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
                instance.bitField0_ |= 32;
                instance.foregroundMs_ = value;
            }
            // The name is always written with bit 64, using the default HashedString when h1 has
            // none, unlike convert which skips a null name.
            BatteryMetric$HashedString name = h1.name_;
            if (name == null) {
                name = BatteryMetric$HashedString.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            BatteryMetric$ProcessHealthProto instance = (BatteryMetric$ProcessHealthProto)builder.instance;
            name.getClass();
            instance.name_ = name;
            instance.bitField0_ |= 64;
            difference = (BatteryMetric$ProcessHealthProto)builder.build();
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
