// Stand-in for Primes' FlightRecorder.FlightRecordMutation: one change to the cached flight record.
package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite$Builder;

public interface FlightRecorder$FlightRecordMutation {
  /** Changes the record builder; returns false when it left the record unchanged. */
  boolean performMutation$ar$class_merging(GeneratedMessageLite$Builder flightRecordBuilder);
}
