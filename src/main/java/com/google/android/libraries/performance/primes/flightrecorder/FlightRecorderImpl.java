/*
 * Keeps one FlightRecord builder as a cache and applies submitted mutations to it, one at a time,
 * on a sequential wrapper around the injected executor. The cache is created on the first
 * mutation, optionally stamped with the process id and the current time. When a mutation asks for
 * it, a snapshot of the cache is validated and written as protobuf bytes to a file under the app's
 * files directory, named from the pid and start second. The cleanup flag on the writer decides
 * whether old files are cleaned first and stale records skipped. Each outcome is only logged.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import android.content.Context;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flogger.logargs.NonSensitiveApproximateIntegralNumber;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotBuilder;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SequentialExecutor;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import j$.time.Instant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FlightRecorderImpl {
    /**
     * Null until the first submitted task runs. Within this class it is read and replaced only
     * inside those tasks, which the sequential executor keeps from overlapping.
     */
    public GeneratedMessageLite$Builder flightRecordCache;
    private final Executor sequentialExecutor;
    public final Executor deferrableExecutor;
    public final ClearcutMetricSnapshotBuilder flightRecordWriter;
    public final java.util.Set pullDataSources;
    /**
     * Read once, when the cache is first created; true stamps the pid and start time into the new
     * record.
     */
    public final Provider setPidAndTimestampFromFlightRecorderDirectly;

    public FlightRecorderImpl(Executor executor, java.util.Set set, ClearcutMetricSnapshotBuilder clearcutMetricSnapshotBuilder, Provider provider) {
        this.deferrableExecutor = executor;
        this.flightRecordWriter = clearcutMetricSnapshotBuilder;
        // Guava's SequentialExecutor runs tasks one at a time, in submission order, on the given
        // executor. This keeps cache edits and file writes from racing each other.
        this.sequentialExecutor = new com.google.common.util.concurrent.SequentialExecutor(executor);
        this.pullDataSources = set;
        this.setPidAndTimestampFromFlightRecorderDirectly = provider;
    }

    /**
     * Returns the future obtained by submitting the task to the sequential executor. All cache and
     * file work happens inside the task, not on the caller's thread.
     */
    public final ListenableFuture submitMutation(final FlightRecorder$FlightRecordMutation flightRecordMutation) {
        return DataCollectionDefaultChange.submit(new Runnable() {
            @Override
            public final void run() {
                // Lazy creation; later mutations reuse this builder, so their edits accumulate on
                // one record.
                if (FlightRecorderImpl.this.flightRecordCache == null) {
                    if (((Boolean) FlightRecorderImpl.this.setPidAndTimestampFromFlightRecorderDirectly.get()).booleanValue()) {
                        int myPid = android.os.Process.myPid();
                        GeneratedMessageLite$Builder createBuilder = FlightRecord.DEFAULT_INSTANCE.createBuilder();
                        // A lite builder may share its instance with an earlier built message;
                        // copyOnWriteInternal gives it a private, mutable copy before fields are
                        // written directly.
                        if (!createBuilder.instance.isMutable()) {
                            createBuilder.copyOnWriteInternal();
                        }
                        FlightRecord flightRecord = (FlightRecord) createBuilder.instance;
                        // Bit 1 marks pid as present and bit 2 marks startTime; the writer's
                        // validity check tests both bits.
                        flightRecord.bitField0_ |= 1;
                        flightRecord.pid_ = myPid;
                        long epochMilli = Instant.now().toEpochMilli();
                        Timestamp fromMillis = Timestamps.fromMillis(epochMilli);
                        if (!createBuilder.instance.isMutable()) {
                            createBuilder.copyOnWriteInternal();
                        }
                        FlightRecord flightRecordWithStartTime = (FlightRecord) createBuilder.instance;
                        flightRecordWithStartTime.startTime_ = fromMillis;
                        flightRecordWithStartTime.bitField0_ |= 2;
                        FlightRecorderImpl.this.flightRecordCache = createBuilder;
                    } else {
                        // Here neither bit is set, so unless the mutation sets pid and start time,
                        // the write check rejects the record as invalid.
                        FlightRecorderImpl.this.flightRecordCache = FlightRecord.DEFAULT_INSTANCE.createBuilder();
                    }
                }
                // A true return requests a write; on false the edits stay only in the cache.
                if (flightRecordMutation.performMutation$ar$class_merging(FlightRecorderImpl.this.flightRecordCache)) {
                    // build() takes a snapshot, while the cached builder keeps collecting later
                    // mutations.
                    FlightRecord record = (FlightRecord) FlightRecorderImpl.this.flightRecordCache.build();
                    ClearcutMetricSnapshotBuilder clearcutMetricSnapshotBuilder = FlightRecorderImpl.this.flightRecordWriter;
                    boolean written = false;
                    // Labeled so that a stale record can leave early with written still false.
                    write: {
                        // Both presence bits must be set and the pid must not be negative; pid 0
                        // passes.
                        if ((record.bitField0_ & 1) != 0 && (record.bitField0_ & 2) != 0 && record.pid_ >= 0) {
                            Timestamp timestamp = record.startTime_;
                            if (timestamp == null) {
                                timestamp = Timestamp.DEFAULT_INSTANCE;
                            }
                            // Negative start seconds (including a negative-seconds startTime) are
                            // treated as invalid.
                            if (timestamp.seconds_ >= 0) {
                                File file = new File(((Context) clearcutMetricSnapshotBuilder.clientErrorLoggingMendelPackageName).getFilesDir(), "flight_records");
                                long epochSecond = Instant.now().getEpochSecond();
                                // The cleanup flag: when true, old records are cleaned out first
                                // and stale ones are skipped.
                                if (((Boolean) ((Provider) clearcutMetricSnapshotBuilder.primesMendelPackageName).get()).booleanValue()) {
                                    ClearcutMetricSnapshotBuilder.cleanupOldFlightRecords(file, epochSecond);
                                    Timestamp startTime = record.startTime_;
                                    if (startTime == null) {
                                        startTime = Timestamp.DEFAULT_INSTANCE;
                                    }
                                    // Records started more than 48 hours ago are not written.
                                    long cutoffSecond = epochSecond + -172800;
                                    if (startTime.seconds_ < cutoffSecond) {
                                        ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atFine()).withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl", "write", 62, "FlightRecordWriterImpl.java")).log("Skipping write for flight record older than 48 hours");
                                        break write;
                                    }
                                }
                                // If the directory is missing and cannot be created, the warning
                                // is logged and written stays false.
                                if (!file.exists() && !file.mkdirs()) {
                                    ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl", "write", 68, "FlightRecordWriterImpl.java")).log("Failed to create flight records directory");
                                } else {
                                    Locale locale = Locale.US;
                                    Long pid = record.pid_;
                                    Timestamp fileStartTime = record.startTime_;
                                    if (fileStartTime == null) {
                                        fileStartTime = Timestamp.DEFAULT_INSTANCE;
                                    }
                                    // Example: pid 4321 with start second 5000 gives "4321_5000".
                                    // Each later write of the same record maps to this name, so
                                    // its file is replaced with the newer snapshot.
                                    String recordFileName = String.format(locale, "%d_%s", pid, Long.valueOf(fileStartTime.seconds_));
                                    File recordFile = new File(file, recordFileName);
                                    try {
                                        // Files created by this writer; an existing file not in this set is overwritten.
                                        Set createdFiles = (Set) clearcutMetricSnapshotBuilder.logSource;
                                        // Warns only for a file that already exists but was not
                                        // created by this writer, such as one left with the same
                                        // pid and start second. It is overwritten anyway.
                                        if (!createdFiles.contains(recordFile) && recordFile.exists()) {
                                            Timestamp existingStartTime = record.startTime_ == null ? Timestamp.DEFAULT_INSTANCE : record.startTime_;
                                            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl", "write", 77, "FlightRecordWriterImpl.java")).log("File with pid %s and start time %s already exists, overwriting the previous record", new NonSensitiveApproximateIntegralNumber(record.pid_), new NonSensitiveApproximateIntegralNumber(existingStartTime.seconds_));
                                        }
                                        // The createNewFile result is not checked. Adding the file
                                        // to the set stops later writes of the same record from
                                        // logging the overwrite warning.
                                        if (!recordFile.exists()) {
                                            recordFile.createNewFile();
                                            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atFine()).withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl", "write", 86, "FlightRecordWriterImpl.java")).log("Created new file successfully");
                                            createdFiles.add(recordFile);
                                        }
                                        // FileOutputStream truncates any old content, so the file
                                        // holds exactly one serialized record. Try-with-resources
                                        // closes the stream even if writeTo throws.
                                        try (FileOutputStream fileOutputStream = new FileOutputStream(recordFile)) {
                                            record.writeTo(fileOutputStream);
                                        }
                                        ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atFine()).withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl", "write", 93, "FlightRecordWriterImpl.java")).log("Write successful");
                                        // Set only after the bytes are written and the stream
                                        // closed without an IOException.
                                        written = true;
                                    } catch (IOException e) {
                                        ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl", "write", 96, "FlightRecordWriterImpl.java")).log("Failed to write FlightRecord to file");
                                    }
                                }
                            } else {
                                ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl", "write", 53, "FlightRecordWriterImpl.java")).log("Invalid FlightRecord");
                            }
                        } else {
                            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl", "write", 53, "FlightRecordWriterImpl.java")).log("Invalid FlightRecord");
                        }
                    }
                    // Either way the result is only logged; IOExceptions from the write are caught
                    // above, not rethrown.
                    if (written) {
                        ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atFine()).withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecorderImpl", "submitMutation", 93, "FlightRecorderImpl.java")).log("Successfully wrote flight record to disk");
                        return;
                    }
                    ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecorderImpl", "submitMutation", 95, "FlightRecorderImpl.java")).log("Failed to write flight record to disk");
                }
            }
        }, this.sequentialExecutor);
    }
}
