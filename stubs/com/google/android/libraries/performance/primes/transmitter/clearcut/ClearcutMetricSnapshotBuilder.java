// Stand-in for Primes' ClearcutMetricSnapshotBuilder: names the package and clearcut log source
// that metric snapshots are filed under, and the snapshot each metric is sent in (no extension here).
// The optimizer merged Primes' FlightRecordWriterImpl into it: in that form it holds the application
// context, the cleanup flag's provider and the record files it created.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.MetricSnapshot;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

import javax.inject.Provider;

public final class ClearcutMetricSnapshotBuilder {
  /** Flight records older than this are deleted and no longer written. */
  private static final long MAX_RECORD_AGE_SECONDS = 48 * 60 * 60;

  public final String packageName;
  /** Null when the app names no log source; in the writer form, the record files it created. */
  public final Object logSource;
  /** In the writer form, the application context. */
  public final Object clientErrorLoggingMendelPackageName;
  /** In the writer form, the provider of whether old flight records are cleaned up. */
  public final Object primesMendelPackageName;

  public ClearcutMetricSnapshotBuilder(String packageName, String logSource) {
    this.packageName = packageName;
    this.logSource = logSource;
    this.clientErrorLoggingMendelPackageName = null;
    this.primesMendelPackageName = null;
  }

  /** The form that names no log source. */
  public ClearcutMetricSnapshotBuilder(String packageName) {
    this(packageName, null);
  }

  /** The flight record writer form. */
  public ClearcutMetricSnapshotBuilder(Context context, Provider enableCleanupProvider) {
    this.packageName = null;
    this.logSource = Collections.synchronizedSet(new HashSet());
    this.clientErrorLoggingMendelPackageName = context;
    this.primesMendelPackageName = enableCleanupProvider;
  }

  /** The snapshot that each metric is sent in: the app configures no extension, so it is empty. */
  public ListenableFuture buildExtension() {
    return Futures.immediateFuture(MetricSnapshot.DEFAULT_INSTANCE);
  }

  /**
   * Deletes the flight records in the directory, named "pid_startSeconds", that started more than
   * 48 hours before nowSeconds.
   */
  public static void cleanupOldFlightRecords(File directory, long nowSeconds) {
    File[] records = directory.listFiles();
    if (records == null) {
      return;
    }
    for (File record : records) {
      String name = record.getName();
      int separator = name.indexOf('_');
      if (separator < 0) {
        continue;
      }
      try {
        long startSeconds = Long.parseLong(name.substring(separator + 1));
        if (startSeconds < nowSeconds - MAX_RECORD_AGE_SECONDS) {
          record.delete();
        }
      } catch (NumberFormatException e) {
        // Not a flight record: left alone.
      }
    }
  }
}
