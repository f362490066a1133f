package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

/**
 * Configures {@link PrimesStorageDaggerModule} to load one or more {@link
 * com.google.android.libraries.performance.primes.metrics.core.MetricService}s.
 */
public final class StorageConfigurations implements MetricConfigurations {
  private final int enablement;

  /**
   * Package-private so instances come only from the builder.
   */
  StorageConfigurations(int enablement) {
    this.enablement = enablement;
  }

  /**
   * {@code PrimesStorageDaggerModule} will only load {@link StorageMetricService} if this
   * is {@code true}.
   */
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

  /** Returns a new builder; the service stays disabled unless the builder enables it. */
  public static final StorageConfigurations$Builder newBuilder() {
    return new StorageConfigurations$Builder();
  }
}
