// Stand-in for Primes' SamplingStrategy.Factory: makes a strategy from sampling parameters.
package com.google.android.libraries.performance.primes.sampling;

import java.util.Random;
import logs.proto.wireless.performance.mobile.SamplingParameters;

/**
 * The Dagger graphs hand it a histogram and a third, optimizer-merged collaborator of varying
 * type; neither changes the decision, which only uses the random source and the parameters.
 */
public final class SamplingStrategy$Factory {
  private final Random random;
  public final ApproximateHistogram histogram;
  public final Object extra;

  public SamplingStrategy$Factory(Random random, ApproximateHistogram histogram) {
    this(random, histogram, null);
  }

  public SamplingStrategy$Factory(Random random, ApproximateHistogram histogram, Object extra) {
    this.random = random == null ? new Random() : random;
    this.histogram = histogram;
    this.extra = extra;
  }

  public SamplingStrategy create(SamplingParameters parameters) {
    return new SamplingStrategy(random, parameters);
  }
}
