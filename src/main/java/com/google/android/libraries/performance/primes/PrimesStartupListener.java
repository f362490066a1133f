package com.google.android.libraries.performance.primes;

/** Interface to be notified that primes is in a started state. */
public interface PrimesStartupListener {
  /** Called when the first activity has been created. */
  void onFirstActivityCreated();
}
