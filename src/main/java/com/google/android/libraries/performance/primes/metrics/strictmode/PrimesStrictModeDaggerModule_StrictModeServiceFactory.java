/*
 * Supplies the module's service set to injection. It resolves the experimental configurations
 * eagerly but passes the StrictModeService Provider through unresolved. That way the module alone
 * decides whether the service is ever built.
 */
package com.google.android.libraries.performance.primes.metrics.strictmode;

import com.google.android.libraries.performance.primes.PrimesExperimentalConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PrimesStrictModeDaggerModule_StrictModeServiceFactory
    implements Factory<Set<MetricService>> {
  private final Provider<PrimesExperimentalConfigurations> experimentalConfigsProvider;

  private final Provider<StrictModeService> serviceProvider;

  public PrimesStrictModeDaggerModule_StrictModeServiceFactory(
      Provider<PrimesExperimentalConfigurations> experimentalConfigsProvider,
      Provider<StrictModeService> serviceProvider) {
    this.experimentalConfigsProvider = experimentalConfigsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Set<MetricService> get() {
    // Each call re-runs the module method, so the current StrictMode policies and configuration
    // are read again every time rather than cached here.
    return strictModeService(experimentalConfigsProvider.get(), serviceProvider);
  }

  /**
   * Static creation path that behaves the same as calling the constructor with these two
   * Providers.
   */
  public static PrimesStrictModeDaggerModule_StrictModeServiceFactory create(
      Provider<PrimesExperimentalConfigurations> experimentalConfigsProvider,
      Provider<StrictModeService> serviceProvider) {
    return new PrimesStrictModeDaggerModule_StrictModeServiceFactory(
        experimentalConfigsProvider, serviceProvider);
  }

  public static Set<MetricService> strictModeService(
      PrimesExperimentalConfigurations experimentalConfigs, Provider<StrictModeService> service) {
    // Wraps the module method in a non-null check. A null result raises a NullPointerException
    // with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        PrimesStrictModeDaggerModule.strictModeService(experimentalConfigs, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
