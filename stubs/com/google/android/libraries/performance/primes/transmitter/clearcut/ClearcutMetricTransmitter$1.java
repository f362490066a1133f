// Stand-in for Primes' ClearcutMetricTransmitter callback: logs whether a metric was sent.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

public final class ClearcutMetricTransmitter$1 implements FutureCallback {
  @Override
  public void onSuccess(Object result) {
    Log.i("ClearcutMetricXmitter", "Metric sent");
  }

  @Override
  public void onFailure(Throwable t) {
    Log.w("ClearcutMetricXmitter", "Failed to send metric", t);
  }
}
