/*
 * Dagger module that turns each FlagSuppliers method into a singleton boolean binding by calling
 * that method on the injected supplier.
 */
package com.google.android.libraries.performance.primes.flags;

import dagger.Provides;

import javax.inject.Singleton;

/** Dagger module that provides FlagSupplier values as bindings. */
@dagger.Module
public abstract class FlagsModule {

  /**
   * Singleton scope means the supplier is asked once per component, so later changes in its answer
   * are not seen by injected users.
   */
  @Provides
  @Singleton
  static boolean enableStartupBaselineDiscarding(FlagSuppliers flagSuppliers) {
    return flagSuppliers.enableStartupBaselineDiscarding();
  }

  @Provides
  @Singleton
  static boolean enableProcStatusMemoryMetrics(FlagSuppliers flagSuppliers) {
    return flagSuppliers.enableProcStatusMemoryMetrics();
  }

  @Provides
  @Singleton
  static boolean enableDebugMemoryMetrics(FlagSuppliers flagSuppliers) {
    return flagSuppliers.enableDebugMemoryMetrics();
  }

  @Provides
  @Singleton
  static boolean enableDirStatsBfsSearch(FlagSuppliers flagSuppliers) {
    return flagSuppliers.enableDirStatsBfsSearch();
  }

  /**
   * The module is never instantiated because every provider method is static.
   */
  private FlagsModule() {}
}
