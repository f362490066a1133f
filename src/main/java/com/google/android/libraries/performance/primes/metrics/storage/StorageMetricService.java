package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.errorprone.annotations.DoNotMock;

/** Abstract service which sends storage metrics in the background. */
@DoNotMock
public abstract class StorageMetricService {
  /**
   * Package-private so only classes in this package can subclass it.
   */
  StorageMetricService() {}

  /**
   * Returns a future so callers can wait on or chain after the background send.
   */
  public abstract ListenableFuture<Void> sendInBackground();
}
