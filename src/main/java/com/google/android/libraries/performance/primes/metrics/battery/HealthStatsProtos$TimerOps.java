/*
 * Timer-specific operations for ProtoStatsOps, converting TimerStat values and diffing Timer
 * protos through helpers in DrawableUtils$OutlineCompatL.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import android.os.health.TimerStat;

import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import com.google.protobuf.MessageLite;

import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;
import logs.proto.wireless.performance.mobile.BatteryMetric$Timer;

public final class HealthStatsProtos$TimerOps extends HealthStatsProtos$ProtoStatsOps {
    public static final HealthStatsProtos$TimerOps INSTANCE = new HealthStatsProtos$TimerOps();
    @Override
    public final String nameOf(MessageLite protoStats) {
        BatteryMetric$Timer timer = (BatteryMetric$Timer)protoStats;
        // Uses the unhashed name when bit 2 of the HashedString is set, otherwise the hash as
        // unsigned hex, so 255 gives "ff" and -1 gives "ffffffffffffffff"; a missing name reads
        // from the default HashedString.
        return ((timer.name_ == null ? BatteryMetric$HashedString.DEFAULT_INSTANCE : timer.name_).bitField0_ & 2) != 0 ? (timer.name_ == null ? BatteryMetric$HashedString.DEFAULT_INSTANCE : timer.name_).unhashedName_ : Long.toHexString((timer.name_ == null ? BatteryMetric$HashedString.DEFAULT_INSTANCE : timer.name_).hash_);
    }
    @Override
    public final MessageLite convert(String name, Object statsVal) {
        // Throws ClassCastException unless statsVal is a TimerStat.
        return DrawableUtils$OutlineCompatL.timer(name, ((TimerStat)statsVal));
    }
    @Override
    public final MessageLite subtract(MessageLite o1, MessageLite o2) {
        return DrawableUtils$OutlineCompatL.subtract((BatteryMetric$Timer)o1, (BatteryMetric$Timer)o2);
    }

}
