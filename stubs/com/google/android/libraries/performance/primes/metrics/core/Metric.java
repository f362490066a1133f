// Stand-in for Primes' Metric: one system health metric with the details of how it is recorded.
package com.google.android.libraries.performance.primes.metrics.core;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class Metric {
  public final SystemHealthProto$SystemHealthMetric metric;
  public final ExtensionMetric$MetricExtension metricExtension;
  public final String customEventName;
  public final boolean isEventNameConstant;
  public final String accountableComponentName;
  /** Per-mille rate the metric is sampled at; null leaves it to the sampler. */
  public final Long sampleRatePermille;
  /** Unsampled metrics are always recorded. */
  public final boolean isUnsampled;
  /** When set, recent debug logs are attached, at most debugLogsSize of them. */
  public final Long debugLogsTime;
  public final int debugLogsSize;

  Metric(Metric$Builder builder) {
    this.metric = builder.metric;
    this.metricExtension = builder.metricExtension;
    this.customEventName = builder.customEventName;
    this.isEventNameConstant = builder.isEventNameConstant;
    this.accountableComponentName = builder.accountableComponentName;
    this.sampleRatePermille = builder.sampleRatePermille;
    this.isUnsampled = builder.isUnsampled;
    this.debugLogsTime = builder.debugLogsTime;
    this.debugLogsSize = builder.debugLogsSize;
  }

  public static Metric$Builder newBuilder() {
    return new Metric$Builder();
  }
}
