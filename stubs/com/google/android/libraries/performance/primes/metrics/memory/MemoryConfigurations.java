// Stand-in for Primes' MemoryConfigurations: whether memory usage samples are monitored.
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;
import com.google.common.base.Optional;

public final class MemoryConfigurations implements MetricConfigurations {
  final int enablement;
  final int rateLimitPerSecond;
  /** The app's provider of an extension for memory metrics; the app sets none. */
  public final Optional metricExtensionProvider = Optional.absent();
  /** Whether the system's memory info is captured with each sample; not asked for here. */
  public final boolean captureMemoryInfo = false;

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
