// Stand-in for Primes' DebouncedForegroundSignalAdapter: passes foreground and background signals
// to a listener, dropping repeats of the state it last passed.
package com.google.android.libraries.performance.primes.foreground;

import com.google.android.libraries.performance.primes.NoPiiString;

public final class DebouncedForegroundSignalAdapter {
  private final ForegroundListener listener;
  /** Null until the first signal. */
  private Boolean inForeground;

  public DebouncedForegroundSignalAdapter(ForegroundListener listener) {
    this.listener = listener;
  }

  public synchronized void observeForegroundSignal(NoPiiString activityName) {
    if (!Boolean.TRUE.equals(inForeground)) {
      inForeground = true;
      listener.onAppToForeground(activityName);
    }
  }

  public synchronized void observeBackgroundSignal(NoPiiString activityName) {
    if (!Boolean.FALSE.equals(inForeground)) {
      inForeground = false;
      listener.onAppToBackground(activityName);
    }
  }
}
