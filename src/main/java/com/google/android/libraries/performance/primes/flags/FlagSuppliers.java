package com.google.android.libraries.performance.primes.flags;

/** Supplies the values of the Primes feature flags. */
public interface FlagSuppliers {
  default boolean enableStartupBaselineDiscarding() {
    return false;
  }

  default boolean enableProcStatusMemoryMetrics() {
    return false;
  }

  /**
   * The only flag enabled by default; implementations that leave it alone turn debug memory
   * metrics on.
   */
  default boolean enableDebugMemoryMetrics() {
    return true;
  }

  default boolean enableDirStatsBfsSearch() {
    return false;
  }
}
