// Stand-in for Primes' PullDataSource: a flight record source that is asked for its mutation.
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import com.google.common.util.concurrent.ListenableFuture;

public interface PullDataSource extends DataSource {
  ListenableFuture createMutation();
}
