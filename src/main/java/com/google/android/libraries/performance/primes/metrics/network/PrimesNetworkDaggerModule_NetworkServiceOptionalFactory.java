/*
 * Dagger factory for the Optional of NetworkMetricService. It holds three providers. On each get()
 * it resolves the shutdown state and the network configurations, passes the service provider
 * through lazily, and hands all three to the module method. A null result from the module is
 * rejected with a NullPointerException.
 */
package com.google.android.libraries.performance.primes.metrics.network;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesNetworkDaggerModule_NetworkServiceOptionalFactory implements Factory<Optional<NetworkMetricService>> {
  /**
   * Kept as a provider so that the service is built only after the module decides the metric is
   * enabled.
   */
  private final Provider<NetworkMetricService> metricServiceProvider;

  private final Provider<Shutdown> shutdownProvider;

  private final Provider<NetworkConfigurations> networkConfigsProvider;

  public PrimesNetworkDaggerModule_NetworkServiceOptionalFactory(
      Provider<NetworkMetricService> metricServiceProvider, Provider<Shutdown> shutdownProvider,
      Provider<NetworkConfigurations> networkConfigsProvider) {
    this.metricServiceProvider = metricServiceProvider;
    this.shutdownProvider = shutdownProvider;
    this.networkConfigsProvider = networkConfigsProvider;
  }

  @Override
  public Optional<NetworkMetricService> get() {
    // Shutdown and configurations are resolved before the module decides. The service provider
    // stays unresolved, so the service is built only when neither check disables it.
    return networkServiceOptional(metricServiceProvider, shutdownProvider.get(), networkConfigsProvider.get());
  }

  public static PrimesNetworkDaggerModule_NetworkServiceOptionalFactory create(
      Provider<NetworkMetricService> metricServiceProvider, Provider<Shutdown> shutdownProvider,
      Provider<NetworkConfigurations> networkConfigsProvider) {
    return new PrimesNetworkDaggerModule_NetworkServiceOptionalFactory(metricServiceProvider, shutdownProvider, networkConfigsProvider);
  }

  public static Optional<NetworkMetricService> networkServiceOptional(
      Provider<NetworkMetricService> metricServiceProvider, Shutdown shutdown,
      NetworkConfigurations networkConfigs) {
    // checkNotNull turns a null Optional from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(PrimesNetworkDaggerModule.networkServiceOptional(metricServiceProvider, shutdown, networkConfigs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
