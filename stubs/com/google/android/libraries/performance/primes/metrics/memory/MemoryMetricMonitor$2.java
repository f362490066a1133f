// Stand-in for Primes' MemoryMetricMonitor$2: the monitor's second listener, whose deferred task
// reports leak details (event 6) to the monitor's callback.
package com.google.android.libraries.performance.primes.metrics.memory;

public final class MemoryMetricMonitor$2 {
  public final MemoryMetricMonitor this$0;

  public MemoryMetricMonitor$2(MemoryMetricMonitor monitor) {
    this.this$0 = monitor;
  }
}
