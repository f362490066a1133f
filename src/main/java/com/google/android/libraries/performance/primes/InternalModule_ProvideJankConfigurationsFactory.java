/*
 * Supplies JankConfigurations by resolving PrimesConfigurations on each get() and passing it to
 * InternalModule.provideJankConfigurations, which substitutes a default-built configuration when
 * none was given. create() and the constructor only store the provider.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideJankConfigurationsFactory implements Factory<JankConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideJankConfigurationsFactory(
      Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public JankConfigurations get() {
    return provideJankConfigurations(configurationsProvider.get());
  }

  public static InternalModule_ProvideJankConfigurationsFactory create(
      Provider<PrimesConfigurations> configurationsProvider) {
    return new InternalModule_ProvideJankConfigurationsFactory(configurationsProvider);
  }

  /**
   * Lets callers that already hold PrimesConfigurations skip the provider. A null result throws a
   * NullPointerException with the message shown.
   */
  public static JankConfigurations provideJankConfigurations(PrimesConfigurations configurations) {
    return Preconditions.checkNotNull(InternalModule.provideJankConfigurations(configurations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
