// Stand-in for Primes' StartupMetricCustomTimestampProvider: gives the app's own end-of-startup
// moment, once it is known.
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

public interface StartupMetricCustomTimestampProvider {
  /** The moment, in elapsed-realtime milliseconds, or absent when the app gives none. */
  ListenableFuture<Optional<Long>> getCustomTimestamp();
}
