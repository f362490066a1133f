// Stand-in for Primes' ClearcutMetricTransmitter: hands each metric to the snapshot transmitter,
// which keeps it on the device (in the Android log); nothing is sent off the phone.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;

public final class ClearcutMetricTransmitter {
  private final Context context;
  private final ClearcutMetricSnapshotTransmitter snapshotTransmitter = new ClearcutMetricSnapshotTransmitter();

  public ClearcutMetricTransmitter(Context context) {
    this.context = context;
  }

  public ListenableFuture<Void> send(Object metric) {
    return snapshotTransmitter.transmit(context, metric);
  }
}
