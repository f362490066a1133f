// Stand-in for Primes' RateLimiting: counts metric events per second against a limit.
package com.google.android.libraries.performance.primes.sampling;

import android.os.SystemClock;
import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;

/**
 * Callers update eventCount and firstEventInLastSecond themselves under mutex; this class only
 * compares the count with the limit. A limit of Integer.MAX_VALUE (none()) never trips.
 */
public final class RateLimiting {
  public final Object mutex = new Object();
  public int eventCount;
  public long firstEventInLastSecond;
  /** The optimizer-merged clock slot; callers read elapsed time from SystemClock directly. */
  public final FastCollectionBasisVerifierDecider clock$ar$class_merging$83e7e07b_0$ar$class_merging;
  private final int maxEventsPerSecond;

  public RateLimiting(int maxEventsPerSecond, FastCollectionBasisVerifierDecider clock) {
    this.maxEventsPerSecond = maxEventsPerSecond;
    this.clock$ar$class_merging$83e7e07b_0$ar$class_merging = clock;
  }

  public static RateLimiting none() {
    return new RateLimiting(Integer.MAX_VALUE, null);
  }

  public boolean isRateLimitExceeded() {
    synchronized (mutex) {
      if (SystemClock.elapsedRealtime() - firstEventInLastSecond > 1000) {
        return false;
      }
      return eventCount >= maxEventsPerSecond;
    }
  }
}
