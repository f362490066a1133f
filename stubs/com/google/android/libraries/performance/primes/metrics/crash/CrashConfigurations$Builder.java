// Stand-in for Primes' CrashConfigurations.Builder.
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

public final class CrashConfigurations$Builder {
  private static final int DEFAULT_RATE_LIMIT_PER_SECOND = 10;

  public int enablement$ar$edu = MetricEnablement.DEFAULT;

  public CrashConfigurations build() {
    return new CrashConfigurations(enablement$ar$edu, DEFAULT_RATE_LIMIT_PER_SECOND);
  }
}
