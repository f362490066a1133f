// Stand-in for Primes' flight recorder DataSource: writes its part of a flight record into a
// metric being built.
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.protobuf.GeneratedMessageLite$Builder;

public interface DataSource {
  /** Writes this source's part of the record into the metric; a source that adds nothing there keeps this. */
  default void unpack$ar$class_merging(FlightRecord flightRecord, GeneratedMessageLite$Builder builder) {}
}
