/*
 * Supplies the crash module's contribution to the MetricService set. get() resolves the Optional
 * of the crash service and delegates to the static crashService. That method calls
 * PrimesCrashDaggerModule.crashService with the still-unresolved impl provider and rejects a null
 * result.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PrimesCrashDaggerModule_CrashServiceFactory implements Factory<Set<MetricService>> {
  /**
   * Kept as a provider and passed on unresolved, so the impl is only built when the module finds
   * the Optional present.
   */
  private final Provider<CrashMetricServiceImpl> metricImplProvider;

  private final Provider<Optional<CrashMetricService>> optionalMetricProvider;

  public PrimesCrashDaggerModule_CrashServiceFactory(
      Provider<CrashMetricServiceImpl> metricImplProvider,
      Provider<Optional<CrashMetricService>> optionalMetricProvider) {
    this.metricImplProvider = metricImplProvider;
    this.optionalMetricProvider = optionalMetricProvider;
  }

  @Override
  public Set<MetricService> get() {
    return crashService(metricImplProvider, optionalMetricProvider.get());
  }

  public static PrimesCrashDaggerModule_CrashServiceFactory create(
      Provider<CrashMetricServiceImpl> metricImplProvider,
      Provider<Optional<CrashMetricService>> optionalMetricProvider) {
    return new PrimesCrashDaggerModule_CrashServiceFactory(metricImplProvider, optionalMetricProvider);
  }

  public static Set<MetricService> crashService(
      Provider<CrashMetricServiceImpl> metricImpl, Optional<CrashMetricService> optionalMetric) {
    // Fails with the given message on a null result. The module method shown returns an
    // ImmutableSet on both branches, either empty or with one element.
    return Preconditions.checkNotNull(
        PrimesCrashDaggerModule.crashService(metricImpl, optionalMetric),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
