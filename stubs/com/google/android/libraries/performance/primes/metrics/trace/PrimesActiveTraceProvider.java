// Stand-in for Primes' PrimesActiveTraceProvider: the traces in progress, for attaching to metrics
// and flight records.
package com.google.android.libraries.performance.primes.metrics.trace;

import com.google.common.collect.ImmutableList;

/** The app starts no Primes traces, so both lists are empty. */
public class PrimesActiveTraceProvider {
  public ImmutableList getActiveTraces() {
    return ImmutableList.of();
  }

  public ImmutableList getActiveTraceRecords() {
    return ImmutableList.of();
  }
}
