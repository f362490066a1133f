/*
 * Static counterparts of the FlagSuppliers default methods, each returning the same constant as
 * its interface default: false for every flag except debug memory metrics, which is true; the
 * supplier argument is ignored.
 */
package com.google.android.libraries.performance.primes.flags;

/** Default values of the {@link FlagSuppliers} flags. */
public abstract class FlagSuppliers$$CC {
  public static boolean enableStartupBaselineDiscarding$$dflt$$(FlagSuppliers suppliers) {
    return false;
  }

  public static boolean enableProcStatusMemoryMetrics$$dflt$$(FlagSuppliers suppliers) {
    return false;
  }

  public static boolean enableDebugMemoryMetrics$$dflt$$(FlagSuppliers suppliers) {
    return true;
  }

  public static boolean enableDirStatsBfsSearch$$dflt$$(FlagSuppliers suppliers) {
    return false;
  }
}
