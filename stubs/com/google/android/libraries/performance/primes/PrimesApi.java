// Stand-in for Primes' PrimesApi: starts the monitors that the configurations enable.
package com.google.android.libraries.performance.primes;

public interface PrimesApi {
  void startMemoryMonitor();

  void startCrashMonitor();
}
