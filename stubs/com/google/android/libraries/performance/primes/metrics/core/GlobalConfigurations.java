// Stand-in for Primes' GlobalConfigurations: settings that apply to every metric, built by the app
// from one number (0 for the defaults).
package com.google.android.libraries.performance.primes.metrics.core;

public final class GlobalConfigurations {
  public final int value;

  public GlobalConfigurations() {
    this(0);
  }

  public GlobalConfigurations(int value) {
    this.value = value;
  }

  /** The provider of an extension added to every metric; this app adds none. */
  public javax.inject.Provider getExtensionProvider() {
    return null;
  }
}
