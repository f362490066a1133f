package com.google.android.libraries.performance.primes.metrics.memory;

import javax.annotation.Nullable;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;
import logs.proto.wireless.performance.mobile.MemoryMetric;

/** Supplies an extension metric to attach to memory metrics. */
public interface MemoryMetricExtensionProvider {

  /**
   * Returns an extension metric to be logged with the memory metric.
   *
   * @param screenName the activity screen name, if any.
   * @param memoryEventCode the current event code type
   * @return the {@code MetricExtension} to be logged, or null.
   */
  @Nullable
  ExtensionMetric$MetricExtension getMetricExtension(
      @Nullable String screenName, MemoryMetric.MemoryUsageMetric.MemoryEventCode memoryEventCode);
}
