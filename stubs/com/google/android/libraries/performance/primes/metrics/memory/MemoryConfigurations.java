// Stand-in for Primes' MemoryConfigurations: whether memory usage samples are monitored.
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

public final class MemoryConfigurations implements MetricConfigurations {
  final int enablement;
  final int rateLimitPerSecond;

  MemoryConfigurations(int enablement, int rateLimitPerSecond) {
    this.enablement = enablement;
    this.rateLimitPerSecond = rateLimitPerSecond;
  }

  public static MemoryConfigurations$Builder newBuilder() {
    return new MemoryConfigurations$Builder();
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
    return "MemoryConfigurations{enablement=" + MetricEnablement.toStringGenerated282cd02a285bcce0(enablement)
        + ", rateLimitPerSecond=" + rateLimitPerSecond + "}";
  }
}
