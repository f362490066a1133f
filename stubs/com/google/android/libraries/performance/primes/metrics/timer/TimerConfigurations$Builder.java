// Stand-in for Primes' TimerConfigurations.Builder.
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

/**
 * Build always uses rate limit 10.
 */
public final class TimerConfigurations$Builder {
  private static final int DEFAULT_RATE_LIMIT_PER_SECOND = 10;

  public int enablement$ar$edu = MetricEnablement.DEFAULT;

  public TimerConfigurations build() {
    return new TimerConfigurations(enablement$ar$edu, DEFAULT_RATE_LIMIT_PER_SECOND);
  }
}
