/*
 * Dagger factory for StartupMetricCustomTimestampProvider. On each get() it resolves
 * PrimesExperimentalConfigurations, calls the module method with it, and rejects a null result
 * with a NullPointerException.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.PrimesExperimentalConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesStartupDaggerModule_ProvideStartupMetricCustomTimestampProviderFactory implements Factory<StartupMetricCustomTimestampProvider> {
  private final Provider<PrimesExperimentalConfigurations> configsProvider;

  public PrimesStartupDaggerModule_ProvideStartupMetricCustomTimestampProviderFactory(
      Provider<PrimesExperimentalConfigurations> configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public StartupMetricCustomTimestampProvider get() {
    // Each call resolves the configurations and asks the module again, because this factory keeps
    // no instance.
    return provideStartupMetricCustomTimestampProvider(configsProvider.get());
  }

  public static PrimesStartupDaggerModule_ProvideStartupMetricCustomTimestampProviderFactory create(
      Provider<PrimesExperimentalConfigurations> configsProvider) {
    return new PrimesStartupDaggerModule_ProvideStartupMetricCustomTimestampProviderFactory(configsProvider);
  }

  public static StartupMetricCustomTimestampProvider provideStartupMetricCustomTimestampProvider(
      PrimesExperimentalConfigurations configs) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(PrimesStartupDaggerModule.provideStartupMetricCustomTimestampProvider(configs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
