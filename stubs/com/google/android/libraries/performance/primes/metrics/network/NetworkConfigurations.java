// Stand-in for Primes' NetworkConfigurations: whether network requests are measured, how many are
// batched, and the app's extension and URL rules.
package com.google.android.libraries.performance.primes.metrics.network;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

public final class NetworkConfigurations implements MetricConfigurations {
  private static final int DEFAULT_BATCH_SIZE = 50;

  private final int enablement;
  public final int batchSize;
  public final Optional metricExtensionProvider;
  public final List urlSanitizers;

  public NetworkConfigurations(
      int enablement, int batchSize, Optional metricExtensionProvider, List urlSanitizers) {
    this.enablement = enablement;
    this.batchSize = batchSize;
    this.metricExtensionProvider = metricExtensionProvider;
    this.urlSanitizers = urlSanitizers;
  }

  public NetworkConfigurations(Optional metricExtensionProvider) {
    this(MetricEnablement.EXPLICITLY_DISABLED, DEFAULT_BATCH_SIZE, metricExtensionProvider,
        Collections.emptyList());
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds the default configurations: disabled, with no extension provider. */
  public static final class Builder {
    public NetworkConfigurations build() {
      return new NetworkConfigurations(Optional.absent());
    }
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
