// Stand-in for Primes' NoopPrimesApi: the API where Primes is not supported; it starts nothing.
package com.google.android.libraries.performance.primes;

public final class NoopPrimesApi implements PrimesApi {
  @Override
  public void startMemoryMonitor() {}

  @Override
  public void startCrashMonitor() {}
}
