// Stand-in for Primes' PrimesInstant: a moment on the elapsed-realtime and uptime clocks.
package com.google.android.libraries.performance.primes.metrics.core;

import android.os.SystemClock;

public final class PrimesInstant {
  public final long elapsedRealtimeMs;
  public final long uptimeMs;

  private PrimesInstant(long elapsedRealtimeMs, long uptimeMs) {
    this.elapsedRealtimeMs = elapsedRealtimeMs;
    this.uptimeMs = uptimeMs;
  }

  public static PrimesInstant createFromSystemClock() {
    return new PrimesInstant(SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
  }
}
