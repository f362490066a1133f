/*
 * Wraps the module's configuration method as a Factory. The constructor and create only store the
 * experimental-configurations provider. Each call to get resolves that provider and passes the
 * result to the static provideCpuProfilingConfigurations, which delegates to the module and
 * rejects a null result.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import com.google.android.libraries.performance.primes.PrimesExperimentalConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimesCpuProfilingDaggerModule_ProvideCpuProfilingConfigurationsFactory implements Factory<CpuProfilingConfigurations> {
  private final Provider<PrimesExperimentalConfigurations> configsProvider;

  public PrimesCpuProfilingDaggerModule_ProvideCpuProfilingConfigurationsFactory(
      Provider<PrimesExperimentalConfigurations> configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public CpuProfilingConfigurations get() {
    return provideCpuProfilingConfigurations(configsProvider.get());
  }

  public static PrimesCpuProfilingDaggerModule_ProvideCpuProfilingConfigurationsFactory create(
      Provider<PrimesExperimentalConfigurations> configsProvider) {
    return new PrimesCpuProfilingDaggerModule_ProvideCpuProfilingConfigurationsFactory(configsProvider);
  }

  public static CpuProfilingConfigurations provideCpuProfilingConfigurations(
      PrimesExperimentalConfigurations configs) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null never reaches consumers of the binding.
    return Preconditions.checkNotNull(PrimesCpuProfilingDaggerModule.provideCpuProfilingConfigurations(configs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
