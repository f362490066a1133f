/*
 * Turns Long measurement values into Counter protos and subtracts Counter protos, serving the
 * wakeup-alarm counter lists of PackageHealthProtoOps. A zero count from convert or a zero
 * difference from subtract becomes null, which the list helpers in ProtoStatsOps leave out.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLite;

import logs.proto.wireless.performance.mobile.BatteryMetric$Counter;
import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;

final class HealthStatsProtos$CounterOps extends HealthStatsProtos$ProtoStatsOps {
    public static final HealthStatsProtos$CounterOps INSTANCE = new HealthStatsProtos$CounterOps();
    @Override
    public final String nameOf(MessageLite protoStats) {
        BatteryMetric$Counter counter = (BatteryMetric$Counter)protoStats;
        return (counter.name_ == null ? BatteryMetric$HashedString.DEFAULT_INSTANCE : counter.name_).unhashedName_;
    }
    @Override
    public final MessageLite convert(String name, Object statsVal) {
        // A non-Long value throws ClassCastException, and intValue keeps only the low 32 bits, so
        // 4294967297 becomes 1.
        int count = ((Long)statsVal).intValue();
        if (count == 0) {
            return null;
        }
        GeneratedMessageLite$Builder builder = BatteryMetric$Counter.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        BatteryMetric$Counter counter = (BatteryMetric$Counter)builder.instance;
        // Bit 1 flags count as present; bit 2 flags name.
        counter.bitField0_ |= 1;
        counter.count_ = count;
        if (name != null) {
            BatteryMetric$HashedString hashedString = DrawableUtils$OutlineCompatL.hashedString(name);
            builder.copyOnWrite();
            BatteryMetric$Counter namedCounter = (BatteryMetric$Counter)builder.instance;
            // getClass throws NullPointerException if hashedString returned null, so no null name
            // is stored.
            hashedString.getClass();
            namedCounter.name_ = hashedString;
            namedCounter.bitField0_ |= 2;
        }
        return (BatteryMetric$Counter)builder.build();
    }
    @Override
    public final MessageLite subtract(MessageLite o1, MessageLite o2) {
        BatteryMetric$Counter c1 = (BatteryMetric$Counter)o1;
        BatteryMetric$Counter c2 = (BatteryMetric$Counter)o2;
        // If either side is null, c1 is returned unchanged, including when c1 itself is null.
        if (c1 == null || c2 == null) {
            return c1;
        }
        int count;
        // Only a count present in c1 is diffed; 5 minus 3 gives a Counter with count 2, while 5
        // minus 5, or no count in c1, gives null even if c1 has a name.
        if ((c1.bitField0_ & 1) != 0 && (count = c1.count_ - c2.count_) != 0) {
            GeneratedMessageLite$Builder builder = BatteryMetric$Counter.DEFAULT_INSTANCE.createBuilder();
            // The name is copied only when c1 had one.
            if ((c1.bitField0_ & 2) != 0) {
                BatteryMetric$HashedString name = c1.name_;
                if (name == null) {
                    name = BatteryMetric$HashedString.DEFAULT_INSTANCE;
                }
                builder.copyOnWrite();
                BatteryMetric$Counter namedCounter = (BatteryMetric$Counter)builder.instance;
                name.getClass();
                namedCounter.name_ = name;
                namedCounter.bitField0_ |= 2;
            }
            builder.copyOnWrite();
            BatteryMetric$Counter counter = (BatteryMetric$Counter)builder.instance;
            counter.bitField0_ |= 1;
            counter.count_ = count;
            return (BatteryMetric$Counter)builder.build();
        }
        return null;
    }

    public HealthStatsProtos$CounterOps() {}
}
