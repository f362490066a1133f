package com.google.android.libraries.performance.primes.metrics.trace;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts, ends, cancels and side-loads one trace at a time; the begin/end pair brackets the spans
 * that get recorded, and a begin while a trace is active does not start another.
 */
public interface TimerMetricServiceSupport {

  /**
   * Begins a new trace with the given event name if it has not already started.
   *
   * @param customEventName A custom event name which is used when no name is provided in
   *                        endTracingIfStarted().
   * @return {@code true} if a new tracing begins.
   */
  boolean beginTracingIfNotStarted(String customEventName);

  /**
   * Ends the active trace, if any, and records its spans.
   *
   * @param eventName The event name which was used to begin the trace.
   * @param overrideEventName A new event name to override the original event name which is
   *                          specified when calling beginTracingIfNotStarted().
   *                          Use the original event name if null or empty string is provided
   * @return A future which is triggered when all data is persisted or discarded.
   */
  ListenableFuture<Void> endTracingIfStarted(String eventName, String overrideEventName);

  /**
   * Cancels tracing (does nothing in case that no tracing is currently active).
   */
  void cancelTracingIfActive();

  /**
   * Adds an externally timed span to the active trace, with start and duration in nanoseconds.
   */
  void sideLoadSpan(String eventName, long startTimestampNs, long durationNs);
}
