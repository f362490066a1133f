// Stand-in for Primes' NetworkMetricCollector: collects the app's network request metrics under the
// network configurations, which it reads when it needs them.
package com.google.android.libraries.performance.primes.metrics.network;

import javax.inject.Provider;

public final class NetworkMetricCollector {
  public final Provider configsProvider;

  public NetworkMetricCollector(Provider configsProvider) {
    this.configsProvider = configsProvider;
  }
}
