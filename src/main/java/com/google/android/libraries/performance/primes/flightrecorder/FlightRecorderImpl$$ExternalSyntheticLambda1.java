/*
 * Runnable that applies one mutation to the recorder's cached FlightRecord builder and, when the
 * mutation returns true, builds the record and saves it as a protobuf file in
 * files/flight_records. The first run creates the cache with the current pid and start time, and
 * later runs reuse that same builder. The writer, a PersistentRateLimiting, supplies the context
 * through its sharedPrefs field and a set of files created by this writer through its application
 * field. The outcome of a write is reported only through log messages.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import android.content.Context;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flogger.logargs.NonSensitiveApproximateIntegralNumber;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import j$.time.Instant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Set;

public final class FlightRecorderImpl$$ExternalSyntheticLambda1 implements Runnable {
    public final FlightRecorderImpl recorder;
    public final FlightRecorder$FlightRecordMutation mutation;

    public FlightRecorderImpl$$ExternalSyntheticLambda1(FlightRecorderImpl recorder, FlightRecorder$FlightRecordMutation mutation) {
        this.recorder = recorder;
        this.mutation = mutation;
    }

    @Override
    public final void run() {
        FlightRecorderImpl impl = this.recorder;
        // Each failing branch below sets this to false, and the final check uses it to choose the
        // success or failure log.
        boolean success = true;
        // Lazily create the cached record for this process
        if (impl.flightRecordCache$ar$class_merging == null) {
            GeneratedMessageLite$Builder builder = FlightRecord.DEFAULT_INSTANCE.createBuilder();
            long pid = android.os.Process.myPid();
            // copyOnWrite is called before each direct write to builder.instance, and the instance
            // is read again afterwards, because the call may swap in a fresh mutable copy.
            builder.copyOnWrite();
            FlightRecord newRecord = (FlightRecord) builder.instance;
            // Bit 1 records that pid is set and bit 2 that startTime is set; the validity check
            // before writing tests both bits.
            newRecord.bitField0_ |= 1;
            newRecord.pid_ = pid;
            Timestamp now = Timestamps.fromMillis(Instant.now().toEpochMilli());
            builder.copyOnWrite();
            newRecord = (FlightRecord) builder.instance;
            newRecord.startTime_ = now;
            newRecord.bitField0_ |= 2;
            impl.flightRecordCache$ar$class_merging = builder;
        }
        // A false result skips building and writing, but the cached builder stays in place for
        // later mutations.
        if (!this.mutation.performMutation$ar$class_merging(impl.flightRecordCache$ar$class_merging)) {
            return;
        }
        PersistentRateLimiting writer = impl.flightRecordWriter$ar$class_merging$ar$class_merging$ar$class_merging;
        // Builds an immutable snapshot, so later mutations to the cache do not change what is
        // written here.
        FlightRecord record = (FlightRecord) impl.flightRecordCache$ar$class_merging.build();
        int bitField0 = record.bitField0_;
        // A record is written only if both presence bits are set and pid and start seconds are not
        // negative; a null startTime reads as the default Timestamp. For example, pid 1234 with
        // start 1700000000 passes.
        if ((bitField0 & 1) != 0 && (bitField0 & 2) != 0 && record.pid_ >= 0L
                && (record.startTime_ == null ? Timestamp.DEFAULT_INSTANCE : record.startTime_).seconds_ >= 0L) {
            File filesDir = ((Context) writer.PersistentRateLimiting$ar$sharedPrefs).getFilesDir();
            File directory = new File(filesDir, "flight_records");
            long epochSecond = Instant.now().getEpochSecond();
            // Cleanup runs before the age and directory checks, so old files are pruned even when
            // this write is skipped.
            PersistentRateLimiting.cleanupOldFlightRecords(directory, epochSecond);
            long startSeconds = (record.startTime_ == null ? Timestamp.DEFAULT_INSTANCE : record.startTime_).seconds_;
            // Records started more than 48 hours ago are not written
            if (startSeconds < epochSecond + -172800L) {
                ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atFine())
                        .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                        "write", 53, "FlightRecordWriterImpl.java"))
                        .log("Skipping write for flight record older than 48 hours");
                success = false;
            } else if (!directory.exists() && !directory.mkdirs()) {
                ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                        "write", 58, "FlightRecordWriterImpl.java"))
                        .log("Failed to create flight records directory");
                success = false;
            } else {
                // Locale.US keeps the digits ASCII. For example, pid 1234 and start 1700000000
                // give "1234_1700000000", so every write from one process start goes to the same
                // file.
                String fileName = String.format(Locale.US, "%d_%s", Long.valueOf(record.pid_), Long.valueOf(startSeconds));
                File file = new File(directory, fileName);
                try {
                    // A file that exists on disk but is missing from this set was not created by
                    // this writer, so the code warns that it is overwriting it.
                    Set writtenFiles = (Set) writer.PersistentRateLimiting$ar$application;
                    if (!writtenFiles.contains(file) && file.exists()) {
                        GoogleLogger$Api api = (GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                                "write", 67, "FlightRecordWriterImpl.java");
                        api.log("File with pid %s and start time %s already exists, overwriting the previous record",
                                new NonSensitiveApproximateIntegralNumber(record.pid_),
                                new NonSensitiveApproximateIntegralNumber(startSeconds));
                    }
                    // Only files created here are added to the set. An existing file that
                    // triggered the warning is never added, so every later write to it warns
                    // again.
                    if (!file.exists()) {
                        file.createNewFile();
                        ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atFine())
                                .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                                "write", 76, "FlightRecordWriterImpl.java"))
                                .log("Created new file successfully");
                        writtenFiles.add(file);
                    }
                    // FileOutputStream truncates the file, so each write replaces the whole
                    // record. The stream closes even when writeTo throws, and an IOException falls
                    // through to the catch below.
                    try (FileOutputStream stream = new FileOutputStream(file)) {
                        record.writeTo(stream);
                    }
                    ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atFine())
                            .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                            "write", 83, "FlightRecordWriterImpl.java"))
                            .log("Write successful");
                } catch (IOException e) {
                    ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                            "write", 86, "FlightRecordWriterImpl.java"))
                            .log("Failed to write FlightRecord to file");
                    // Failures from createNewFile, opening the stream or writeTo all end here.
                    success = false;
                }
            }
        } else {
            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                    "write", 45, "FlightRecordWriterImpl.java"))
                    .log("Invalid FlightRecord");
            // Reached when the presence bits are missing or pid or start seconds are negative; no
            // cleanup or write happens.
            success = false;
        }
        // Reports the outcome of this single write attempt.
        if (success) {
            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atFine())
                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecorderImpl",
                    "submitMutation", 84, "FlightRecorderImpl.java"))
                    .log("Successfully wrote flight record to disk");
        } else {
            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecorderImpl",
                    "submitMutation", 86, "FlightRecorderImpl.java"))
                    .log("Failed to write flight record to disk");
        }
    }
}
