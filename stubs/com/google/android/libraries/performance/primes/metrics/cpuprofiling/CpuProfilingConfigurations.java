// Stand-in for Primes' CpuProfilingConfigurations: whether CPU profiles are taken; off unless built
// otherwise.
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

public final class CpuProfilingConfigurations implements MetricConfigurations {
  private final int enablement;

  public CpuProfilingConfigurations(byte[] unused) {
    this.enablement = MetricEnablement.EXPLICITLY_DISABLED;
  }

  @Override
  public boolean isEnabled() {
    return MetricEnablement.isEnabled(enablement);
  }

  @Override
  public int getRateLimitPerSecond() {
    return Integer.MAX_VALUE;
  }

  @Override
  public void getGeneralConfigurationsMetricExtension$ar$ds() {}

  /** The sample sizes and rates; none is set in a configuration built this way, so each is 0. */
  public int getMaxBufferSizeBytes() {
    return 0;
  }

  public int getSampleDurationMs() {
    return 0;
  }

  public int getSampleFrequencyMicro() {
    return 0;
  }

  public int getSamplesPerEpoch() {
    return 0;
  }
}
