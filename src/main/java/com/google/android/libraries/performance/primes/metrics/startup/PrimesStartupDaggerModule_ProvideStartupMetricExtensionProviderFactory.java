/*
 * Dagger factory for StartupMetricExtensionProvider. On each get() it resolves
 * PrimesExperimentalConfigurations, calls the module method, and rejects a null result with a
 * NullPointerException.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.PrimesExperimentalConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesStartupDaggerModule_ProvideStartupMetricExtensionProviderFactory implements Factory<StartupMetricExtensionProvider> {
  private final Provider<PrimesExperimentalConfigurations> configsProvider;

  public PrimesStartupDaggerModule_ProvideStartupMetricExtensionProviderFactory(
      Provider<PrimesExperimentalConfigurations> configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public StartupMetricExtensionProvider get() {
    // The configurations are resolved anew on every call, and the module picks either the
    // configured provider or its fallback each time.
    return provideStartupMetricExtensionProvider(configsProvider.get());
  }

  public static PrimesStartupDaggerModule_ProvideStartupMetricExtensionProviderFactory create(
      Provider<PrimesExperimentalConfigurations> configsProvider) {
    return new PrimesStartupDaggerModule_ProvideStartupMetricExtensionProviderFactory(configsProvider);
  }

  public static StartupMetricExtensionProvider provideStartupMetricExtensionProvider(
      PrimesExperimentalConfigurations configs) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(PrimesStartupDaggerModule.provideStartupMetricExtensionProvider(configs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
