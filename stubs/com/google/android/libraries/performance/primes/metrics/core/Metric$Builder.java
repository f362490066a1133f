// Stand-in for Primes' Metric.Builder.
package com.google.android.libraries.performance.primes.metrics.core;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class Metric$Builder {
  SystemHealthProto$SystemHealthMetric metric;
  public ExtensionMetric$MetricExtension metricExtension;
  public String customEventName;
  boolean isEventNameConstant;
  public String accountableComponentName;
  public Long sampleRatePermille;
  boolean isUnsampled;
  public Long debugLogsTime;
  public int debugLogsSize;

  Metric$Builder() {}

  public void setMetric$ar$ds(SystemHealthProto$SystemHealthMetric metric) {
    if (metric == null) {
      throw new NullPointerException("Null metric");
    }
    this.metric = metric;
  }

  public void setIsEventNameConstant$ar$ds(boolean isEventNameConstant) {
    this.isEventNameConstant = isEventNameConstant;
  }

  public void setIsUnsampled$ar$ds(boolean isUnsampled) {
    this.isUnsampled = isUnsampled;
  }

  public Metric build() {
    if (metric == null) {
      throw new IllegalStateException("Missing required properties: metric");
    }
    return new Metric(this);
  }
}
