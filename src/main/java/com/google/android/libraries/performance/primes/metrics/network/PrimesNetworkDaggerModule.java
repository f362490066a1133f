/*
 * Contributes the network metric to the multibound set of MetricService. NetworkMetricService is
 * bound to NetworkMetricServiceImpl. The Optional form of that service is present only when the
 * library is not shut down and the network configurations are enabled. The set contribution holds
 * the implementation in that case and is empty otherwise.
 */
package com.google.android.libraries.performance.primes.metrics.network;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import javax.inject.Provider;

@dagger.Module
public abstract class PrimesNetworkDaggerModule {

  @Provides
  @ElementsIntoSet
  static Set<MetricService> networkService(
      Provider<NetworkMetricServiceImpl> metricImpl,
      Optional<NetworkMetricService> optionalMetric) {
    // An empty set adds nothing to the multibound set. When the Optional is present, the element
    // comes from metricImpl.get(), not from the Optional's contents.
    return optionalMetric.isPresent() ? ImmutableSet.of(metricImpl.get()) : ImmutableSet.of();
  }

  // If shutdown or NetworkConfigurations disables the network metric, then don't provide the
  // implementation.
  @Provides
  static Optional<NetworkMetricService> networkServiceOptional(
      Provider<NetworkMetricService> metricServiceProvider,
      Shutdown shutdown,
      NetworkConfigurations networkConfigs) {
    // isShutdown() is checked first. When it is true, the || short-circuits and isEnabled() is
    // never read.
    return shutdown.isShutdown() || !networkConfigs.isEnabled()
        ? Optional.absent()
        : Optional.of(metricServiceProvider.get());
  }

  @Binds
  abstract NetworkMetricService metricService(NetworkMetricServiceImpl metricServiceImpl);

  /**
   * The private constructor stops anyone from creating the module, since it is used only through
   * its static and abstract methods.
   */
  private PrimesNetworkDaggerModule() {}
}
