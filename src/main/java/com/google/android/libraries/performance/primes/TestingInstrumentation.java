package com.google.android.libraries.performance.primes;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/** Interface that allow users of test instances of Primes to inject their custom logic. */
public interface TestingInstrumentation {

  /** Initializes Primes test instances. */
  public void initializePrimes();

  /** Shuts down Primes test instances. */
  void shutdownPrimes();

  /** Resets Primes test instances. */
  void resetPrimes();

  /** Flushes the trace. */
  void flushTrace();

  /** Logs system health metrics. */
  void log(SystemHealthProto$SystemHealthMetric shm);

  /** Instruments PrimesConfigurations. */
  PrimesConfigurations instrument(PrimesConfigurations configurations);

  /** Instruments PrimesThreadsConfigurations. */
  PrimesThreadsConfigurations instrument(
      PrimesThreadsConfigurations primesThreadsConfigurations);
}
