/*
 * Supplies CrashConfigurations by resolving PrimesConfigurations on each get() and handing it to
 * InternalModule.provideCrashConfigurations, which uses a default-built CrashConfigurations when
 * the user set none. create() and the constructor only keep the provider.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideCrashConfigurationsFactory implements Factory<CrashConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideCrashConfigurationsFactory(
      Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public CrashConfigurations get() {
    return provideCrashConfigurations(configurationsProvider.get());
  }

  public static InternalModule_ProvideCrashConfigurationsFactory create(
      Provider<PrimesConfigurations> configurationsProvider) {
    return new InternalModule_ProvideCrashConfigurationsFactory(configurationsProvider);
  }

  /**
   * The static path skips the provider for callers that already hold configurations. A null from
   * the module method still throws a NullPointerException with the message shown.
   */
  public static CrashConfigurations provideCrashConfigurations(
      PrimesConfigurations configurations) {
    return Preconditions.checkNotNull(InternalModule.provideCrashConfigurations(configurations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
