package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.errorprone.annotations.DoNotMock;

import javax.annotation.Nullable;

import logs.proto.wireless.performance.mobile.ExtensionMetric;

/** Service for controlling the collection of jank metrics. */
@DoNotMock
@Deprecated
public abstract class JankMetricService {
  /** Starts recording jank. */
  public abstract JankEvent start(String name);

  /** Stops recording jank. */
  public abstract ListenableFuture<Void> stop(
      String name, boolean isTransient, @Nullable ExtensionMetric.MetricExtension extension);

  /** Cancels the measurements. */
  public abstract void cancel(String name);

  /** Ensure all implementations are in this package. */
  JankMetricService() {}
}
