/*
 * Dagger factory for the network contribution to the MetricService set. get() resolves the
 * Optional of NetworkMetricService and passes the implementation provider through unresolved. The
 * static networkService then calls the module method and rejects a null result.
 */
package com.google.android.libraries.performance.primes.metrics.network;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PrimesNetworkDaggerModule_NetworkServiceFactory implements Factory<Set<MetricService>> {
  /**
   * Left unresolved, so the module calls get() on it only when the Optional is present.
   */
  private final Provider<NetworkMetricServiceImpl> metricImplProvider;

  private final Provider<Optional<NetworkMetricService>> optionalMetricProvider;

  public PrimesNetworkDaggerModule_NetworkServiceFactory(
      Provider<NetworkMetricServiceImpl> metricImplProvider,
      Provider<Optional<NetworkMetricService>> optionalMetricProvider) {
    this.metricImplProvider = metricImplProvider;
    this.optionalMetricProvider = optionalMetricProvider;
  }

  @Override
  public Set<MetricService> get() {
    // The Optional is resolved on every call, so the shutdown and configuration checks behind it
    // run each time.
    return networkService(metricImplProvider, optionalMetricProvider.get());
  }

  public static PrimesNetworkDaggerModule_NetworkServiceFactory create(
      Provider<NetworkMetricServiceImpl> metricImplProvider,
      Provider<Optional<NetworkMetricService>> optionalMetricProvider) {
    return new PrimesNetworkDaggerModule_NetworkServiceFactory(metricImplProvider, optionalMetricProvider);
  }

  public static Set<MetricService> networkService(Provider<NetworkMetricServiceImpl> metricImpl,
      Optional<NetworkMetricService> optionalMetric) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of letting a null set reach the multibinding.
    return Preconditions.checkNotNull(PrimesNetworkDaggerModule.networkService(metricImpl, optionalMetric), "Cannot return null from a non-@Nullable @Provides method");
  }
}
