/*
 * Declares the asynchronous network-metrics API: record one NetworkEvent or send pending events,
 * each returning a ListenableFuture.
 */
package com.google.android.libraries.performance.primes.metrics.network;

import com.google.android.libraries.performance.primes.NetworkEvent;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.errorprone.annotations.DoNotMock;

@DoNotMock
public abstract class NetworkMetricService {
  /**
   * Package-private, so only classes in this package can subclass it.
   */
  NetworkMetricService() {}

  public abstract ListenableFuture<Void> recordEvent(NetworkEvent event);

  public abstract ListenableFuture<Void> sendPendingEvents();
}
