// Stand-in for Primes' Shutdown: whether Primes was shut down for this process; once shut down,
// metric services record nothing.
package com.google.android.libraries.performance.primes;

public final class Shutdown {
  public volatile boolean shutdown;

  public Shutdown() {}

  public boolean isShutdown() {
    return shutdown;
  }
}
