/*
 * Defines an abstract service that records a trace log, with an optional extension, and returns a
 * future.
 */
package com.google.android.libraries.performance.primes.metrics.trace;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.errorprone.annotations.DoNotMock;

import javax.annotation.Nullable;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;
import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$PrimesTrace;

/**
 * An interface to support persisting trace metric logs.
 */
@DoNotMock
public abstract class TraceMetricService {

  /**
   * The extension may be null; callers can wait on the returned future for the recording to
   * finish.
   */
  public abstract ListenableFuture<Void> record(
      PrimesTraceOuterClass$PrimesTrace trace,
      @Nullable ExtensionMetric$MetricExtension metricExtension);

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  TraceMetricService() {}
}
