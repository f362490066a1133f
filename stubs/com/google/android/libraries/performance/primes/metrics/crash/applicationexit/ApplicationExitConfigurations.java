// Stand-in for Primes' ApplicationExitConfigurations: whether the reasons of past process exits
// are reported; off unless built otherwise.
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

public final class ApplicationExitConfigurations implements MetricConfigurations {
  private final int enablement;
  /** The process, by the suffix of its name after the package name, that reports the exits. */
  public final String reportingProcessShortName = "";

  public ApplicationExitConfigurations(byte[] unused) {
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
}
