/*
 * Dagger factory for the startup baseline discarding flag, which defaults to false: get() obtains
 * a supplier from the provider given at construction and delegates to
 * FlagsModule.enableStartupBaselineDiscarding.
 */
package com.google.android.libraries.performance.primes.flags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagsModule_EnableStartupBaselineDiscardingFactory implements Factory<Boolean> {
  private final Provider<FlagSuppliers> flagSuppliersProvider;

  public FlagsModule_EnableStartupBaselineDiscardingFactory(
      Provider<FlagSuppliers> flagSuppliersProvider) {
    this.flagSuppliersProvider = flagSuppliersProvider;
  }

  @Override
  public Boolean get() {
    // The provider is consulted on each call, and nothing is stored between calls.
    return enableStartupBaselineDiscarding(flagSuppliersProvider.get());
  }

  public static FlagsModule_EnableStartupBaselineDiscardingFactory create(
      Provider<FlagSuppliers> flagSuppliersProvider) {
    return new FlagsModule_EnableStartupBaselineDiscardingFactory(flagSuppliersProvider);
  }

  /**
   * Static shortcut to the same module method, needing only a FlagSuppliers instance.
   */
  public static boolean enableStartupBaselineDiscarding(FlagSuppliers flagSuppliers) {
    return FlagsModule.enableStartupBaselineDiscarding(flagSuppliers);
  }
}
