// Stand-in for Primes' ForegroundTracker: follows whether the app is in the foreground through the
// process lifecycle owner, with its debounced-signal settings read when they are needed.
package com.google.android.libraries.performance.primes.foreground;

import com.google.android.libraries.performance.primes.lifecycle.ProcessLifecycleOwner;

import javax.inject.Provider;

public final class ForegroundTracker {
  public final Object appLifecycleMonitor;
  public final ProcessLifecycleOwner processLifecycleOwner;
  public final Provider useDebouncedForegroundSignals;
  public final Provider modifyDebouncedForegroundSignals;

  public ForegroundTracker(Object appLifecycleMonitor, ProcessLifecycleOwner processLifecycleOwner,
      Provider useDebouncedForegroundSignals, Provider modifyDebouncedForegroundSignals) {
    this.appLifecycleMonitor = appLifecycleMonitor;
    this.processLifecycleOwner = processLifecycleOwner;
    this.useDebouncedForegroundSignals = useDebouncedForegroundSignals;
    this.modifyDebouncedForegroundSignals = modifyDebouncedForegroundSignals;
  }
}
