/*
 * Supplies PrimesExperimentalConfigurations by resolving PrimesConfigurations on every get() and
 * delegating to InternalModule.provideExperimentalConfigurations, which falls back to a
 * default-built instance. The factory keeps only the provider, so each call sees the provider's
 * current value.
 */
package com.google.android.libraries.performance.primes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideExperimentalConfigurationsFactory implements Factory<PrimesExperimentalConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideExperimentalConfigurationsFactory(
      Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public PrimesExperimentalConfigurations get() {
    return provideExperimentalConfigurations(configurationsProvider.get());
  }

  public static InternalModule_ProvideExperimentalConfigurationsFactory create(
      Provider<PrimesConfigurations> configurationsProvider) {
    return new InternalModule_ProvideExperimentalConfigurationsFactory(configurationsProvider);
  }

  /**
   * Usable directly with a PrimesConfigurations already at hand. A null from the module method
   * throws a NullPointerException instead of being returned.
   */
  public static PrimesExperimentalConfigurations provideExperimentalConfigurations(
      PrimesConfigurations configurations) {
    return Preconditions.checkNotNull(InternalModule.provideExperimentalConfigurations(configurations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
