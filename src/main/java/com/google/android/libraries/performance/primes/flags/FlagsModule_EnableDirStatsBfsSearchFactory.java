/*
 * Dagger factory for the directory-stats BFS search flag, which defaults to false: each get()
 * fetches a supplier from the held provider and routes it through
 * FlagsModule.enableDirStatsBfsSearch.
 */
package com.google.android.libraries.performance.primes.flags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagsModule_EnableDirStatsBfsSearchFactory implements Factory<Boolean> {
  private final Provider<FlagSuppliers> flagSuppliersProvider;

  public FlagsModule_EnableDirStatsBfsSearchFactory(Provider<FlagSuppliers> flagSuppliersProvider) {
    this.flagSuppliersProvider = flagSuppliersProvider;
  }

  @Override
  public Boolean get() {
    // Re-queries the provider on every call, so any caching depends on how that provider is
    // scoped.
    return enableDirStatsBfsSearch(flagSuppliersProvider.get());
  }

  public static FlagsModule_EnableDirStatsBfsSearchFactory create(
      Provider<FlagSuppliers> flagSuppliersProvider) {
    return new FlagsModule_EnableDirStatsBfsSearchFactory(flagSuppliersProvider);
  }

  /**
   * Same path that get() takes, usable with a supplier already in hand.
   */
  public static boolean enableDirStatsBfsSearch(FlagSuppliers flagSuppliers) {
    return FlagsModule.enableDirStatsBfsSearch(flagSuppliers);
  }
}
