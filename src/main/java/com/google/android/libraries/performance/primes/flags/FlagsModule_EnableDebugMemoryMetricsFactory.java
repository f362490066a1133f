/*
 * Dagger factory for the debug memory metrics flag: get() takes a FlagSuppliers from the held
 * provider and passes it to FlagsModule.enableDebugMemoryMetrics, which returns that supplier's
 * value, true unless the supplier overrides the default.
 */
package com.google.android.libraries.performance.primes.flags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagsModule_EnableDebugMemoryMetricsFactory implements Factory<Boolean> {
  private final Provider<FlagSuppliers> flagSuppliersProvider;

  public FlagsModule_EnableDebugMemoryMetricsFactory(
      Provider<FlagSuppliers> flagSuppliersProvider) {
    this.flagSuppliersProvider = flagSuppliersProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is cached in this class; each call queries the provider again and boxes the result.
    return enableDebugMemoryMetrics(flagSuppliersProvider.get());
  }

  public static FlagsModule_EnableDebugMemoryMetricsFactory create(
      Provider<FlagSuppliers> flagSuppliersProvider) {
    return new FlagsModule_EnableDebugMemoryMetricsFactory(flagSuppliersProvider);
  }

  /**
   * Lets callers compute the flag from a supplier they already hold, without building a factory.
   */
  public static boolean enableDebugMemoryMetrics(FlagSuppliers flagSuppliers) {
    return FlagsModule.enableDebugMemoryMetrics(flagSuppliers);
  }
}
