// Stand-in for the flight record mutation of Primes' CoreDataSource: adds a process-stats entry
// holding the wall-clock time at which this process started.
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import android.os.Process;
import android.os.SystemClock;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$ProcessStats;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.util.Timestamps;

final class CoreDataSource$1 implements FlightRecorder$FlightRecordMutation {
  @Override
  public boolean performMutation$ar$class_merging(GeneratedMessageLite$Builder flightRecordBuilder) {
    // The process start, read on the elapsed-realtime clock, moved onto the wall clock.
    long startMillis = System.currentTimeMillis()
        - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    GeneratedMessageLite$Builder stats = FlightRecord$ProcessStats.DEFAULT_INSTANCE.createBuilder();
    stats.copyOnWrite();
    FlightRecord$ProcessStats processStats = (FlightRecord$ProcessStats) stats.instance;
    processStats.processStartTime_ = Timestamps.fromMillis(startMillis);
    processStats.bitField0_ |= 1;
    GeneratedMessageLite$Builder metadataBuilder = FlightRecord$Metadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    FlightRecord$Metadata metadata = (FlightRecord$Metadata) metadataBuilder.instance;
    metadata.metadata_ = stats.build();
    metadata.metadataCase_ = 2;
    flightRecordBuilder.addMetadata$ar$ds$ar$class_merging(metadataBuilder);
    return true;
  }
}
