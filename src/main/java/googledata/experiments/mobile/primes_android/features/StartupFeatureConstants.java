/*
 * Holds two string keys for startup baseline feature flags in a class with a private constructor,
 * so it is never instantiated.
 */
package googledata.experiments.mobile.primes_android.features;

public final class StartupFeatureConstants {
  public static final String ENABLE_STARTUP_BASELINE_COMPRESSION = "com.google.android.libraries.performance.primes 2";
  public static final String ENABLE_STARTUP_BASELINE_DISCARDING = "com.google.android.libraries.performance.primes 3";

  private StartupFeatureConstants() {}
}
