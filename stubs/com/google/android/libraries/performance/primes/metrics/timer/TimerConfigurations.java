// Stand-in for Primes' TimerConfigurations: whether timer events are monitored.
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

/**
 * Holds a builder's enablement, judged by MetricEnablement, and its per-second rate limit;
 * toString shows both.
 */
public final class TimerConfigurations implements MetricConfigurations {
  final int enablement;
  final int rateLimitPerSecond;

  TimerConfigurations(int enablement, int rateLimitPerSecond) {
    this.enablement = enablement;
    this.rateLimitPerSecond = rateLimitPerSecond;
  }

  public static TimerConfigurations$Builder newBuilder() {
    return new TimerConfigurations$Builder();
  }

  @Override
  public boolean isEnabled() {
    return MetricEnablement.isEnabled(enablement);
  }

  @Override
  public int getRateLimitPerSecond() {
    return rateLimitPerSecond;
  }

  @Override
  public void getGeneralConfigurationsMetricExtension$ar$ds() {}

  @Override
  public String toString() {
    return "TimerConfigurations{enablement=" + MetricEnablement.toStringGenerated282cd02a285bcce0(enablement)
        + ", rateLimitPerSecond=" + rateLimitPerSecond + "}";
  }
}
