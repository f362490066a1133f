// Stand-in for Primes' MemoryConfigurations.Builder.
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

public final class MemoryConfigurations$Builder {
  private static final int DEFAULT_RATE_LIMIT_PER_SECOND = 10;

  public int enablement$ar$edu = MetricEnablement.DEFAULT;

  public MemoryConfigurations build() {
    return new MemoryConfigurations(enablement$ar$edu, DEFAULT_RATE_LIMIT_PER_SECOND);
  }
}
