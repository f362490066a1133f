// Stand-in for Primes' PrimesLoggerHolder: the logger that Primes' own messages go to.
package com.google.android.libraries.performance.primes;

import com.google.common.flogger.GoogleLogger;

public final class PrimesLoggerHolder {
  public static final GoogleLogger singletonLogger =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/performance/primes/Primes");

  private PrimesLoggerHolder() {}
}
