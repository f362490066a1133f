// Stand-in for the clock that Primes' clock module provides: the system's wall clock.
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.clock.Clock;

public final class PrimesClockModule$1 implements Clock {
  public PrimesClockModule$1() {}

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
