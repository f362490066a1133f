package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations$Builder;

/** Battery specific configuration. */
public final class BatteryConfigurations implements MetricConfigurations {
  private final int enablement;

  /** Built by the shared configurations builder from its enablement. */
  public BatteryConfigurations(int enablement) {
    this.enablement = enablement;
  }

  /** Returns the enabled state for Battery metric generation. Default disabled. */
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

  /**
   * Builders start disabled, so callers need only set what they change; build() gives the battery
   * configurations.
   */
  public static final StorageConfigurations$Builder newBuilder$ar$class_merging() {
    return new StorageConfigurations$Builder();
  }

  /** The same shared builder, under the name that older callers use. */
  public static StorageConfigurations$Builder newBuilder() {
    return newBuilder$ar$class_merging();
  }
}
