// Stand-in for Primes' StartupMetricExtensionProvider: gives the extension that the app attaches to
// its startup metric, once it is known.
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

public interface StartupMetricExtensionProvider {
  /** The extension, or absent when the app attaches none. */
  ListenableFuture<Optional<Object>> getStartupMetricExtension();
}
