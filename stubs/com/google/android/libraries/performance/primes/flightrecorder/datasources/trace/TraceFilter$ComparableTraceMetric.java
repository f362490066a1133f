// Stand-in for Primes' TraceFilter.ComparableTraceMetric: a TraceMetric ordered by a separate
// comparable and sized by its serialized bytes.
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import logs.proto.wireless.performance.mobile.TraceMetric;

public final class TraceFilter$ComparableTraceMetric implements TraceFilter$SizedComparable {
  private final TraceMetric traceMetric;
  private final Comparable innerComparable;

  public TraceFilter$ComparableTraceMetric(TraceMetric traceMetric, Comparable comparable) {
    this.traceMetric = traceMetric;
    this.innerComparable = comparable;
  }

  /** Comparing with another kind of SizedComparable throws ClassCastException. */
  @Override
  public int compareTo(Object other) {
    return innerComparable.compareTo(((TraceFilter$ComparableTraceMetric) other).innerComparable);
  }

  @Override
  public long getSize() {
    return traceMetric.getSerializedSize();
  }

  @Override
  public Object getValue() {
    return traceMetric;
  }
}
