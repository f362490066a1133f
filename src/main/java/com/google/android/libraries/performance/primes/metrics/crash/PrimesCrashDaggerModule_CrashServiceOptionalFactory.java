/*
 * Supplies an Optional CrashMetricService for dependency injection by handing the work to
 * PrimesCrashDaggerModule.crashServiceOptional. Each get call resolves the shutdown and crash
 * configuration providers. It passes the metric service provider on without resolving it, so the
 * module decides whether that service is ever built.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesCrashDaggerModule_CrashServiceOptionalFactory implements Factory<Optional<CrashMetricService>> {
  private final Provider<CrashMetricService> metricServiceProvider;

  private final Provider<Shutdown> shutdownProvider;

  private final Provider<CrashConfigurations> crashConfigsProvider;

  public PrimesCrashDaggerModule_CrashServiceOptionalFactory(
      Provider<CrashMetricService> metricServiceProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<CrashConfigurations> crashConfigsProvider) {
    this.metricServiceProvider = metricServiceProvider;
    this.shutdownProvider = shutdownProvider;
    this.crashConfigsProvider = crashConfigsProvider;
  }

  @Override
  public Optional<CrashMetricService> get() {
    // Nothing is cached here, so each call runs the module method again; whether the Shutdown and
    // CrashConfigurations instances are shared depends on how their providers are scoped.
    return crashServiceOptional(metricServiceProvider, shutdownProvider.get(), crashConfigsProvider.get());
  }

  public static PrimesCrashDaggerModule_CrashServiceOptionalFactory create(
      Provider<CrashMetricService> metricServiceProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<CrashConfigurations> crashConfigsProvider) {
    return new PrimesCrashDaggerModule_CrashServiceOptionalFactory(metricServiceProvider, shutdownProvider, crashConfigsProvider);
  }

  public static Optional<CrashMetricService> crashServiceOptional(
      Provider<CrashMetricService> metricServiceProvider,
      Shutdown shutdown,
      CrashConfigurations crashConfigs) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers receive either an Optional or an exception, never null.
    return Preconditions.checkNotNull(PrimesCrashDaggerModule.crashServiceOptional(metricServiceProvider, shutdown, crashConfigs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
