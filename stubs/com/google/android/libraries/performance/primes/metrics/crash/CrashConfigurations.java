// Stand-in for Primes' CrashConfigurations: whether crashes are monitored.
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

public final class CrashConfigurations implements MetricConfigurations {
  final int enablement;
  final int rateLimitPerSecond;

  CrashConfigurations(int enablement, int rateLimitPerSecond) {
    this.enablement = enablement;
    this.rateLimitPerSecond = rateLimitPerSecond;
  }

  public static CrashConfigurations$Builder newBuilder() {
    return new CrashConfigurations$Builder();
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
    return "CrashConfigurations{enablement=" + MetricEnablement.toStringGenerated282cd02a285bcce0(enablement)
        + ", rateLimitPerSecond=" + rateLimitPerSecond + "}";
  }
}
