// Stand-in for Primes' TraceConfigurations.Builder (shrunk: only setEnabled and build remain).
package com.google.android.libraries.performance.primes.metrics.trace;

/**
 * The shrunk TraceConfigurations has fixed enablement and rate limit and reports disabled, so
 * the enabled setting is kept here only for toString; build gives a configuration with no
 * dynamic sampler.
 */
public final class TraceConfigurations$Builder {
  private boolean enabled;

  public TraceConfigurations$Builder setEnabled$ar$ds$a3bf9b2e_0(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public TraceConfigurations build() {
    return new TraceConfigurations(com.google.common.base.Optional.absent());
  }

  @Override
  public String toString() {
    return "TraceConfigurations.Builder{enabled=" + enabled + "}";
  }
}
