// Stand-in for Primes' ClearcutMetricSnapshotTransmitter: clearcut is a service of the phone that
// this build does not reach, so metric snapshots stay on the device, in the Android log.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ClearcutMetricSnapshotTransmitter {
  public ClearcutMetricSnapshotTransmitter() {}

  /** Keeps one metric snapshot of the app on the device. */
  public ListenableFuture<Void> transmit(Context context, Object metricSnapshot) {
    Log.i("ClearcutMetricXmitter", context.getPackageName() + ": " + metricSnapshot);
    return Futures.immediateVoidFuture();
  }
}
