/*
 * Wires crash metrics into the Dagger graph. The CrashMetricService interface is bound to
 * CrashMetricServiceImpl and exposed as an Optional that is empty after shutdown or when crash
 * configs are disabled. The implementation joins the shared MetricService set only when that
 * Optional is present.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import javax.inject.Provider;

/** This module provides all Crash specific dependencies. */
@dagger.Module
public abstract class PrimesCrashDaggerModule {

  @Provides
  static Optional<CrashMetricService> crashServiceOptional(
      Provider<CrashMetricService> metricServiceProvider,
      Shutdown shutdown,
      CrashConfigurations crashConfigs) {
    // Checked before the provider is touched, so no service is constructed while shut down or
    // disabled.
    if (shutdown.isShutdown() || !crashConfigs.isEnabled()) {
      return Optional.absent();
    }
    return Optional.of(metricServiceProvider.get());
  }

  @Binds
  abstract CrashMetricService metricService(CrashMetricServiceImpl metricImpl);

  @Provides
  @ElementsIntoSet
  static Set<MetricService> crashService(
      Provider<CrashMetricServiceImpl> metricImpl, Optional<CrashMetricService> optionalMetric) {
    // Adds zero or one element to the multibound set, following the Optional's state.
    return optionalMetric.isPresent() ? ImmutableSet.of(metricImpl.get()) : ImmutableSet.of();
  }

  private PrimesCrashDaggerModule() {}
}
