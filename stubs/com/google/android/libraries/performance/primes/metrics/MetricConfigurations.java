// Stand-in for Primes' MetricConfigurations: whether a metric is on and how often it may be sent.
package com.google.android.libraries.performance.primes.metrics;

public interface MetricConfigurations {
  boolean isEnabled();

  int getRateLimitPerSecond();

  /** Reads the general metric extension; its result is dropped, so by default nothing is read. */
  default void getGeneralConfigurationsMetricExtension$ar$ds() {}
}
