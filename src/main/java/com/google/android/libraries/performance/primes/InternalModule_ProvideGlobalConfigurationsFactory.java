/*
 * Supplies the optional global configurations by resolving PrimesConfigurations on each get() and
 * returning InternalModule.provideGlobalConfigurations' Optional unchanged. create() and the
 * constructor only keep the provider, and nothing is cached between calls.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideGlobalConfigurationsFactory implements Factory<Optional<PrimesGlobalConfigurations>> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideGlobalConfigurationsFactory(
      Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public Optional<PrimesGlobalConfigurations> get() {
    return provideGlobalConfigurations(configurationsProvider.get());
  }

  public static InternalModule_ProvideGlobalConfigurationsFactory create(
      Provider<PrimesConfigurations> configurationsProvider) {
    return new InternalModule_ProvideGlobalConfigurationsFactory(configurationsProvider);
  }

  /**
   * An absent Optional is a non-null object and passes the check, so only a null Optional
   * reference throws the NullPointerException with the message shown.
   */
  public static Optional<PrimesGlobalConfigurations> provideGlobalConfigurations(
      PrimesConfigurations configurations) {
    return Preconditions.checkNotNull(InternalModule.provideGlobalConfigurations(configurations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
