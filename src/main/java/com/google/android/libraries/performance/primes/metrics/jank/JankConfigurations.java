package com.google.android.libraries.performance.primes.metrics.jank;

import _COROUTINE._BOUNDARY;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

/** Configurations for Jank Metric Service. */
public final class JankConfigurations implements MetricConfigurations {

  /** Maximum number of events per second. Defaults to 10. */
  @Override
  public final int getRateLimitPerSecond() {
    // Only the byte[] constructor sets this to 10. The no-arg constructor leaves it at 0.
    return __Primes_Jank$rateLimitPerSecond;
  }

  private int __Primes_Jank$enablement;
  private int __Primes_Jank$rateLimitPerSecond;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof JankConfigurations) {
      JankConfigurations that = (JankConfigurations) o;
      // An unset enablement (0) is not comparable.
      if (this.__Primes_Jank$enablement == 0) {
        // Only this side is checked. If the other object's enablement is 0, the result is just
        // false.
        throw new NullPointerException();
      }
      return this.__Primes_Jank$enablement == that.__Primes_Jank$enablement && getRateLimitPerSecond() == that.getRateLimitPerSecond();
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_0$ar$ds(__Primes_Jank$enablement);
    int h$ = 1;
    // Combines the same two fields that equals compares, so equal objects hash equally.
    // Multiplication wraps on int overflow.
    h$ *= 1000003;
    h$ ^= __Primes_Jank$enablement;
    h$ *= 1000003;
    h$ ^= getRateLimitPerSecond();
    return h$;
  }

  @Override
  public final String toString() {
    return "JankConfigurations{"
        + "enablement=" + MetricEnablement.toStringGenerated282cd02a285bcce0(__Primes_Jank$enablement) + ", "
        + "rateLimitPerSecond=" + getRateLimitPerSecond()
        + "}";
  }

  public JankConfigurations() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds the default configurations: those of the byte[] constructor. */
  public static final class Builder {
    public JankConfigurations build() {
      return new JankConfigurations((byte[]) null);
    }
  }

  /** Whether jank is measured through animator callbacks; these configurations never ask for it. */
  public final boolean isUseAnimator() {
    return false;
  }

  /** Creates configurations with enablement 2 and a rate limit of 10 per second. */
  public JankConfigurations(byte[] bytes) {
    // The bytes argument is ignored.
    __Primes_Jank$enablement = 2;
    __Primes_Jank$rateLimitPerSecond = 10;
  }

  @Override
  public final boolean isEnabled() {
    // Always false, whatever the enablement value.
    return false;
  }
}
