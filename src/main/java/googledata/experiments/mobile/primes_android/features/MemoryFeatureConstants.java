/*
 * Holds two string keys for memory metrics feature flags in a class with a private constructor, so
 * it is never instantiated.
 */
package googledata.experiments.mobile.primes_android.features;

public final class MemoryFeatureConstants {
  public static final String ENABLE_DEBUG_MEMORY_METRICS = "com.google.android.libraries.performance.primes 6";
  public static final String ENABLE_PROC_STATUS_MEMORY_METRICS = "com.google.android.libraries.performance.primes 5";

  private MemoryFeatureConstants() {}
}
