// Stand-in for Primes' JankEvent: a jank measurement begun under a name.
package com.google.android.libraries.performance.primes.metrics.jank;

import android.os.SystemClock;

public final class JankEvent {
  public final String name;
  public final long startTimeMs;

  public JankEvent(String name) {
    this.name = name;
    this.startTimeMs = SystemClock.elapsedRealtime();
  }
}
