/*
 * Declares the asynchronous contract for recording memory snapshots and for starting, cancelling
 * and stopping memory diff measurements; the package-private constructor limits subclasses to this
 * package.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.errorprone.annotations.DoNotMock;

import javax.annotation.CheckReturnValue;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

@DoNotMock
public abstract class MemoryMetricService {
  MemoryMetricService() {}

  public abstract void startMonitoring();

  @CheckReturnValue
  public abstract ListenableFuture<Void> recordEvent(
      String screenName, boolean includeMemoryDiffs, ExtensionMetric$MetricExtension extension);

  /**
   * The caller must use the returned future; cancelMemoryDiffMeasurement takes the same eventId
   * parameter, while stopMemoryDiffMeasurement takes a screen name instead.
   */
  @CheckReturnValue
  public abstract ListenableFuture<Void> startMemoryDiffMeasurement(String eventId);

  public abstract void cancelMemoryDiffMeasurement(String eventId);

  @CheckReturnValue
  public abstract ListenableFuture<Void> stopMemoryDiffMeasurement(
      String screenName, boolean includeMemoryDiffs, ExtensionMetric$MetricExtension extension);
}
