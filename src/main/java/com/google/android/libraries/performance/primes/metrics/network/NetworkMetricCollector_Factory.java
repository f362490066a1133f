/*
 * Builds NetworkMetricCollector instances for Dagger, handing each collector the
 * NetworkConfigurations provider itself rather than a resolved value, so configurations are
 * obtained only when the collector calls that provider.
 */
package com.google.android.libraries.performance.primes.metrics.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMetricCollector_Factory implements Factory<NetworkMetricCollector> {
  private final Provider<NetworkConfigurations> configsProvider;

  public NetworkMetricCollector_Factory(Provider<NetworkConfigurations> configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public NetworkMetricCollector get() {
    // Each get() constructs a new collector; nothing is cached in this factory.
    return newInstance(configsProvider);
  }

  public static NetworkMetricCollector_Factory create(
      Provider<NetworkConfigurations> configsProvider) {
    return new NetworkMetricCollector_Factory(configsProvider);
  }

  public static NetworkMetricCollector newInstance(Provider<NetworkConfigurations> configsProvider) {
    return new NetworkMetricCollector(configsProvider);
  }
}
