// Stand-in for Primes' CrashMetricService: the crash monitor's service, started on request.
package com.google.android.libraries.performance.primes.metrics.crash;

public abstract class CrashMetricService {
  CrashMetricService() {}

  /** Starts reporting uncaught exceptions, when crash monitoring is enabled. */
  public abstract void startMonitoring();
}
