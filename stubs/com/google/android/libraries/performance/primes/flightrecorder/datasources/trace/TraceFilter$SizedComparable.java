// Stand-in for Primes' TraceFilter.SizedComparable: a trace entry that orders against its kind
// and knows its serialized size.
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

public interface TraceFilter$SizedComparable extends Comparable {
  long getSize();

  Object getValue();
}
