// Stand-in for Primes' MetricDispatcher: holds what supplies the app's metric transmitters, which
// the recorder hands each stamped metric to. The optimizer merged other holders into this class,
// so the field may hold a Context instead.
package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;

import com.google.common.base.Supplier;

import dagger.Lazy;

public final class MetricDispatcher {
  /** A Supplier of the transmitters (an ImmutableList), or the Context of the merged holder. */
  public final Object MetricDispatcher$ar$metricTransmittersSupplier;

  public MetricDispatcher(Lazy metricTransmittersSupplier) {
    this.MetricDispatcher$ar$metricTransmittersSupplier =
        (Supplier) () -> ((Supplier) metricTransmittersSupplier.get()).get();
  }

  public MetricDispatcher(Context context) {
    this.MetricDispatcher$ar$metricTransmittersSupplier = context;
  }
}
