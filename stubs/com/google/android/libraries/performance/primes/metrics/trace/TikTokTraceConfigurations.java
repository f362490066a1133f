// Stand-in for Primes' TikTokTraceConfigurations: whether TikTok traces are recorded as metrics.
package com.google.android.libraries.performance.primes.metrics.trace;

/**
 * The app builds it around a merged jank-service object it does not configure further; no
 * TikTok tracing is done here, so every instance reports disabled.
 */
public final class TikTokTraceConfigurations {
  private final Object sampler;

  public TikTokTraceConfigurations(Object sampler) {
    this.sampler = sampler;
  }

  public static TikTokTraceConfigurations$Builder newBuilder() {
    return new TikTokTraceConfigurations$Builder();
  }

  public boolean isEnabled() {
    return false;
  }

  @Override
  public String toString() {
    return "TikTokTraceConfigurations{enablement=DEFAULT, dynamicSampler=" + sampler + "}";
  }
}
