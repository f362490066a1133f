// Stand-in for Primes' StatsStorage.StatsRecord: one battery stats snapshot with its time window.
package com.google.android.libraries.performance.primes.metrics.battery;

import logs.proto.wireless.performance.mobile.BatteryMetric$UidHealthProto;

public final class StatsStorage$StatsRecord {
  public final BatteryMetric$UidHealthProto proto;
  public final Long startTimeMs;
  public final Long endTimeMs;
  public final Long primesVersion;
  public final Long perfettoTriggerHash;
  public final Integer statsType;
  public final String customEventName;
  public final Boolean isUnsampled;
  public final Object metricExtension;

  public StatsStorage$StatsRecord(BatteryMetric$UidHealthProto proto, Long startTimeMs, Long endTimeMs,
      Long primesVersion, Long perfettoTriggerHash, Integer statsType, String customEventName,
      Boolean isUnsampled, Object metricExtension) {
    this.proto = proto;
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.primesVersion = primesVersion;
    this.perfettoTriggerHash = perfettoTriggerHash;
    this.statsType = statsType;
    this.customEventName = customEventName;
    this.isUnsampled = isUnsampled;
    this.metricExtension = metricExtension;
  }
}
