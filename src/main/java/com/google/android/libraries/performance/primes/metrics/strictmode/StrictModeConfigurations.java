package com.google.android.libraries.performance.primes.metrics.strictmode;

/** This class contains the various settings for Primes StrictMode support. */
public final class StrictModeConfigurations {

  // No detectors are enabled by default
  static final StrictModeConfigurations DEFAULT = new StrictModeConfigurations(false);

  /**
   * Set once at construction; DEFAULT holds false.
   */
  private final boolean enabled;

  public StrictModeConfigurations(boolean enabled) {
    this.enabled = enabled;
  }

  /** Returns {@code true} if any support for StrictMode should be enabled by Primes. */
  public boolean isEnabled() {
    // Read by the module together with the API level and current policies to decide whether the
    // service is contributed.
    return enabled;
  }
}
