/*
 * Offers static ways to obtain a Primes.PrimesProvider. newBuilder starts a
 * PrimesApiProviderBuilder around a ProdInternalComponent builder, and both newInstance overloads
 * go through that builder.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

import com.google.common.base.Preconditions;

import javax.inject.Provider;

/** A helper class for creating PrimesProvider. */
public final class PrimesApiProvider {

  public static PrimesApiProviderBuilder newBuilder(Application application) {
    return new PrimesApiProviderBuilder(application, ProdInternalComponent.builder());
  }

  /**
   * Fills in the threads configuration from an unmodified PrimesThreadsConfigurations builder, so
   * its default settings apply.
   */
  public static Primes.PrimesProvider newInstance(
      Application application, Provider<PrimesConfigurations> configurationsProvider) {
    return newInstance(
        application, configurationsProvider, PrimesThreadsConfigurations.newBuilder().build());
  }

  public static Primes.PrimesProvider newInstance(
      Application application,
      Provider<PrimesConfigurations> configurationsProvider,
      PrimesThreadsConfigurations threadsConfigurations) {
    // Each argument is null-checked before reaching the builder, so a null throws
    // NullPointerException before build() runs.
    return newBuilder(Preconditions.checkNotNull(application))
        .setConfigurationsProvider(Preconditions.checkNotNull(configurationsProvider))
        .setThreadsConfigurations(Preconditions.checkNotNull(threadsConfigurations))
        .build();
  }
}
