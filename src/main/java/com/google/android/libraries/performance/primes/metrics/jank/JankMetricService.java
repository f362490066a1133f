package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.errorprone.annotations.DoNotMock;

import javax.annotation.Nullable;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

/** Service for controlling the collection of jank metrics. */
@DoNotMock
@Deprecated
public abstract class JankMetricService {
  /** Starts recording jank. */
  public abstract JankEvent start(String name);

  /** Stops recording jank. */
  public abstract ListenableFuture<Void> stop(
      String name, boolean isTransient, @Nullable ExtensionMetric$MetricExtension extension);

  /** Cancels the measurements. */
  public abstract void cancel(String name);

  /** Ensure all implementations are in this package. */
  JankMetricService() {}

  /** Throws when called on the main thread: the caller's work blocks on disk and services. */
  public static void ensureBackgroundThread() {
    if (android.os.Looper.getMainLooper().getThread() == Thread.currentThread()) {
      throw new IllegalStateException("Must be called on a background thread");
    }
  }

  /** A flag's value case as its kind: cases 1 to 5 keep their number, no value (0) is 6, others 0. */
  public static int forNumber$ar$edu$1de43b6c_0(int valueCase) {
    if (valueCase == 0) {
      return 6;
    }
    return valueCase >= 1 && valueCase <= 5 ? valueCase : 0;
  }

  /** Joins the buffers, in order, into one array of totalLength bytes; the last may be partly used. */
  public static byte[] MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2(java.util.Queue<byte[]> buffers, int totalLength) {
    byte[] result = new byte[totalLength];
    int offset = 0;
    for (byte[] buffer : buffers) {
      int count = Math.min(buffer.length, totalLength - offset);
      System.arraycopy(buffer, 0, result, offset, count);
      offset += count;
      if (offset == totalLength) {
        break;
      }
    }
    return result;
  }
}
