// Stand-in for Primes' PreInitPrimesApi: takes the monitor requests made before Primes is
// initialized and hands them on to the configured API once it is.
package com.google.android.libraries.performance.primes;

public final class PreInitPrimesApi implements PrimesApi {
  private boolean memoryMonitorRequested;
  private boolean crashMonitorRequested;

  @Override
  public synchronized void startMemoryMonitor() {
    memoryMonitorRequested = true;
  }

  @Override
  public synchronized void startCrashMonitor() {
    crashMonitorRequested = true;
  }

  /** Makes the requests recorded so far on the given API. */
  synchronized void replay(PrimesApi api) {
    if (memoryMonitorRequested) {
      api.startMemoryMonitor();
    }
    if (crashMonitorRequested) {
      api.startCrashMonitor();
    }
  }
}
