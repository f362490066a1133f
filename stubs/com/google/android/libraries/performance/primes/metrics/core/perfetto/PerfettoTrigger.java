// Stand-in for Primes' PerfettoTrigger: remembers whether launching trigger_perfetto has failed.
package com.google.android.libraries.performance.primes.metrics.core.perfetto;

import com.google.common.base.Ticker;

/** Callers launch /system/bin/trigger_perfetto themselves and set hasFailed when it cannot start. */
public final class PerfettoTrigger {
  public final Ticker ticker;
  public volatile boolean hasFailed;

  public PerfettoTrigger(Ticker ticker) {
    this.ticker = ticker;
  }
}
