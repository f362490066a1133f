// Stand-in for Primes' TikTokTraceConfigurations.Builder.
package com.google.android.libraries.performance.primes.metrics.trace;

/**
 * Builds with a null sampler.
 */
public final class TikTokTraceConfigurations$Builder {
  public TikTokTraceConfigurations build() {
    return new TikTokTraceConfigurations(null);
  }
}
