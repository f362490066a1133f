/*
 * Fills the process start time of an ApplicationExitInfo builder from a flight record's process
 * stats. createMutation returns an already-completed future wrapping a CoreDataSource$1. unpack
 * scans every metadata entry, converts each process stats start Timestamp to milliseconds and
 * writes it into the builder, so when several such entries exist the last one's value remains.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$ProcessStats;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.mlkit.logging.schema.OnDeviceDigitalInkSegmentationLogEvent$SegmentationLanguage;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import logs.proto.wireless.performance.mobile.ApplicationExitInfo;

public final class CoreDataSource implements PullDataSource {
  private static final long MILLIS_PER_SECOND = 1000;
  
  @Override
  public final ListenableFuture createMutation() {
    return DataCollectionDefaultChange.immediateFuture(new CoreDataSource$1());
  }
  
  @Override
  public final void unpack$ar$class_merging(FlightRecord flightRecord, GeneratedMessageLite$Builder builder) {
    for (FlightRecord$Metadata metadata : (Iterable<FlightRecord$Metadata>) flightRecord.metadata_) {
      FlightRecord$ProcessStats processStats;
      int metadataCase = metadata.metadataCase_;
      // Case 2 marks a process stats entry; every other metadata kind is skipped.
      if (metadataCase == 2) {
        Timestamp processStartTime;
        if (metadataCase == 2) {
          processStats = (FlightRecord$ProcessStats)metadata.metadata_;
        } else {
          processStats = FlightRecord$ProcessStats.DEFAULT_INSTANCE;
        } 
        // A missing start time is replaced by the default Timestamp, so conversion proceeds from
        // zero seconds and zero nanos.
        if (processStats.processStartTime_ == null) {
          processStartTime = Timestamp.DEFAULT_INSTANCE;
        } else {
          processStartTime = processStats.processStartTime_;
        } 
        Timestamps.checkValid$ar$ds$340753ef_0(processStartTime);
        long l = processStartTime.seconds_;
        // Checked multiplication of seconds by 1000; throws ArithmeticException on overflow.
        int i = Long.numberOfLeadingZeros(l) + Long.numberOfLeadingZeros(~l) + 54;
        long millis;
        checked: {
          if (i <= 65) {
            if (i >= 64) {
              millis = l * MILLIS_PER_SECOND;
              if (l == 0L || millis / l == MILLIS_PER_SECOND) {
                break checked;
              }
            }
            throw new ArithmeticException();
          }
          millis = l * MILLIS_PER_SECOND;
        }
        // Integer division truncates nanos to whole milliseconds, e.g. 1999999 nanos becomes 1,
        // before m joins them with the seconds part.
        long timestampMillis = OnDeviceDigitalInkSegmentationLogEvent$SegmentationLanguage.m(
            millis,
            processStartTime.nanos_ / 1000000);
        // Makes the builder's instance writable before its fields are assigned directly.
        builder.copyOnWrite();
        ApplicationExitInfo instance = (ApplicationExitInfo) builder.instance;
        ApplicationExitInfo defaultInstance = ApplicationExitInfo.DEFAULT_INSTANCE;
        // Bit 0x20 records that processStartTimestampMillis_ holds a value.
        instance.bitField0_ |= 0x20;
        instance.processStartTimestampMillis_ = timestampMillis;
      } 
    } 
  }
}
