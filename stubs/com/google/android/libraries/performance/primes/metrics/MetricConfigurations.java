// Stand-in for Primes' MetricConfigurations: whether a metric is on and how often it may be sent.
package com.google.android.libraries.performance.primes.metrics;

public interface MetricConfigurations {
  boolean isEnabled();

  int getRateLimitPerSecond();

  void getGeneralConfigurationsMetricExtension$ar$ds();
}
