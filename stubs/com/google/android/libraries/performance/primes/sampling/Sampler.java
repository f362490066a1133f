// Stand-in for Primes' Sampler: whether metrics are sampled, the strategy that decides, and the
// rate limiter in front of the transmitters.
package com.google.android.libraries.performance.primes.sampling;

import dagger.Lazy;
import java.util.concurrent.Executor;
import logs.proto.wireless.performance.mobile.SamplingParameters;

/**
 * Sampling starts disabled with a record-everything strategy. fetchConfig reads the sampling
 * switch from the Lazy (a Boolean, an Optional of one, or a Provider of either); a missing or
 * unreadable value keeps sampling off, so every metric is recorded.
 */
public final class Sampler {
  public volatile boolean enabled;
  public volatile SamplingStrategy samplingStrategy;
  public final RateLimiting rateLimiter;

  public Sampler() {
    this(RateLimiting.none());
  }

  public Sampler(RateLimiting rateLimiter) {
    this.rateLimiter = rateLimiter;
    this.samplingStrategy =
        new SamplingStrategy$Factory(new java.util.Random(), null).create(SamplingParameters.DEFAULT_INSTANCE);
  }

  /** Runs the task on the executor, dropping any failure after logging it. */
  public static void submitFireAndForget(Runnable task, Executor executor) {
    executor.execute(() -> {
      try {
        task.run();
      } catch (RuntimeException e) {
        android.util.Log.w("Primes", "Background task failed", e);
      }
    });
  }

  public void fetchConfig(Lazy enabledConfig) {
    enabled = readSwitch(enabledConfig);
  }

  /** The lockdown reader only guards flag reads on debug builds; it does not change the value. */
  public void fetchConfig$ar$class_merging(Lazy enabledConfig, Object flagExemptionsReader) {
    fetchConfig(enabledConfig);
  }

  private static boolean readSwitch(Lazy config) {
    try {
      Object value = config == null ? null : config.get();
      if (value instanceof javax.inject.Provider) {
        value = ((javax.inject.Provider) value).get();
      }
      if (value instanceof com.google.common.base.Optional) {
        value = ((com.google.common.base.Optional) value).orNull();
      }
      return value instanceof Boolean && (Boolean) value;
    } catch (RuntimeException e) {
      return false;
    }
  }
}
