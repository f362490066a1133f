// Stand-in for Primes' StartupConfigurations: the app's optional start-up metric extension provider
// and custom timestamp provider.
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.common.base.Optional;

public final class StartupConfigurations {
  public final Optional metricExtensionProvider;
  public final Optional customTimestampProvider;

  public StartupConfigurations(Optional metricExtensionProvider, Optional customTimestampProvider) {
    this.metricExtensionProvider = metricExtensionProvider;
    this.customTimestampProvider = customTimestampProvider;
  }
}
