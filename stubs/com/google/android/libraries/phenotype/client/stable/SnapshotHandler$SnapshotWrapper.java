// Stand-in for the Phenotype client's SnapshotHandler.SnapshotWrapper, a flag store's cached
// snapshot; the optimizer merged Primes' metric transmitter into it, which the app builds with its
// clearcut snapshot builder and transmitter.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotBuilder;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.Map;

public final class SnapshotHandler$SnapshotWrapper {
  /** The cached flags of a flag store, by name. */
  public final Map<String, Object> flags;
  /** The token of the snapshot these flags came from; empty for default values. */
  public final String snapshotToken;
  public final boolean isSharedStorage;

  public final Context context;
  public final Optional enableOnDeviceLogging;
  public final ClearcutMetricSnapshotBuilder metricSnapshotBuilder;
  public final ClearcutMetricSnapshotTransmitter metricSnapshotTransmitter;

  public SnapshotHandler$SnapshotWrapper(
      Map<String, Object> flags, String snapshotToken, boolean isSharedStorage) {
    this.flags = Collections.unmodifiableMap(flags);
    this.snapshotToken = snapshotToken == null ? "" : snapshotToken;
    this.isSharedStorage = isSharedStorage;
    this.context = null;
    this.enableOnDeviceLogging = null;
    this.metricSnapshotBuilder = null;
    this.metricSnapshotTransmitter = null;
  }

  /** The transmitter form: metric snapshots built by the builder, kept by the transmitter. */
  public SnapshotHandler$SnapshotWrapper(
      Context context,
      Optional enableOnDeviceLogging,
      ClearcutMetricSnapshotBuilder metricSnapshotBuilder,
      ClearcutMetricSnapshotTransmitter metricSnapshotTransmitter) {
    this.flags = Collections.emptyMap();
    this.snapshotToken = "";
    this.isSharedStorage = false;
    this.context = context;
    this.enableOnDeviceLogging = enableOnDeviceLogging;
    this.metricSnapshotBuilder = metricSnapshotBuilder;
    this.metricSnapshotTransmitter = metricSnapshotTransmitter;
  }

  /** True when no served snapshot stands behind the flags, only their defaults. */
  public boolean isDefaultValues() {
    return snapshotToken.isEmpty();
  }
}
