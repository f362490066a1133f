/*
 * Dagger factory for the Optional<JankMetricService> from PrimesJankDaggerModule. Shutdown and
 * JankConfigurations are resolved on each get(), while the jank service provider goes through
 * unresolved. This means the jank service is built only if the module decides the jank path is
 * active.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesJankDaggerModule_JankServiceOptionalFactory implements Factory<Optional<JankMetricService>> {
  private final Provider<JankMetricService> jankMetricServiceProvider;

  private final Provider<Shutdown> shutdownProvider;

  private final Provider<JankConfigurations> jankConfigsProvider;

  public PrimesJankDaggerModule_JankServiceOptionalFactory(
      Provider<JankMetricService> jankMetricServiceProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<JankConfigurations> jankConfigsProvider) {
    this.jankMetricServiceProvider = jankMetricServiceProvider;
    this.shutdownProvider = shutdownProvider;
    this.jankConfigsProvider = jankConfigsProvider;
  }

  @Override
  public Optional<JankMetricService> get() {
    // Delegates to the static helper below, which checks the module's result for null before
    // returning it.
    return jankServiceOptional(jankMetricServiceProvider, shutdownProvider.get(), jankConfigsProvider.get());
  }

  public static PrimesJankDaggerModule_JankServiceOptionalFactory create(
      Provider<JankMetricService> jankMetricServiceProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<JankConfigurations> jankConfigsProvider) {
    return new PrimesJankDaggerModule_JankServiceOptionalFactory(jankMetricServiceProvider, shutdownProvider, jankConfigsProvider);
  }

  public static Optional<JankMetricService> jankServiceOptional(
      Provider<JankMetricService> jankMetricService, Shutdown shutdown,
      JankConfigurations jankConfigs) {
    // A disabled service comes back as Optional.absent(), not null, so checkNotNull lets it
    // through. A null from the module would raise NullPointerException with this message.
    return Preconditions.checkNotNull(PrimesJankDaggerModule.jankServiceOptional(jankMetricService, shutdown, jankConfigs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
