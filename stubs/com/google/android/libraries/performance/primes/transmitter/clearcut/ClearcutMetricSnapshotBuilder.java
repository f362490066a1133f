// Stand-in for Primes' ClearcutMetricSnapshotBuilder: names the package and clearcut log source
// that metric snapshots are filed under, and the extension added to each (none here).
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ClearcutMetricSnapshotBuilder {
  public final String packageName;
  /** Null when the app names no log source. */
  public final String logSource;

  public ClearcutMetricSnapshotBuilder(String packageName, String logSource) {
    this.packageName = packageName;
    this.logSource = logSource;
  }

  /** The snapshot extension; the app configures none, so it is null. */
  public ListenableFuture buildExtension() {
    return Futures.immediateFuture(null);
  }
}
