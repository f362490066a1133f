/*
 * Dagger factory for the proc-status memory metrics flag, which defaults to false: get() pulls a
 * FlagSuppliers from its provider and returns FlagsModule.enableProcStatusMemoryMetrics for it.
 */
package com.google.android.libraries.performance.primes.flags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagsModule_EnableProcStatusMemoryMetricsFactory implements Factory<Boolean> {
  private final Provider<FlagSuppliers> flagSuppliersProvider;

  public FlagsModule_EnableProcStatusMemoryMetricsFactory(
      Provider<FlagSuppliers> flagSuppliersProvider) {
    this.flagSuppliersProvider = flagSuppliersProvider;
  }

  @Override
  public Boolean get() {
    // Every call goes back to the provider and boxes the boolean; the factory keeps no result of
    // its own.
    return enableProcStatusMemoryMetrics(flagSuppliersProvider.get());
  }

  public static FlagsModule_EnableProcStatusMemoryMetricsFactory create(
      Provider<FlagSuppliers> flagSuppliersProvider) {
    return new FlagsModule_EnableProcStatusMemoryMetricsFactory(flagSuppliersProvider);
  }

  /**
   * Static form of the module call, so code holding a supplier can skip the factory.
   */
  public static boolean enableProcStatusMemoryMetrics(FlagSuppliers flagSuppliers) {
    return FlagsModule.enableProcStatusMemoryMetrics(flagSuppliers);
  }
}
