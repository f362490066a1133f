/*
 * Describes metric configuration for CUI metrics: isEnabled always reports false and the rate
 * limit is unbounded, while equality, hashing and toString all depend only on the int enablement
 * field. The byte[] constructor sets that field to 2 and ignores its argument; the no-argument
 * constructor throws instead of building an instance.
 */
package com.google.android.libraries.performance.primes.metrics.cui;

import _COROUTINE._BOUNDARY;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.MetricEnablement;

public final class CuiConfigurations implements MetricConfigurations {
  private final int enablement;

  @Override
  public final void getGeneralConfigurationsMetricExtension$ar$ds() {}

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj != this) {
      if (!(obj instanceof CuiConfigurations)) {
        return false;
      }
      CuiConfigurations cuiConfigurations = (CuiConfigurations) obj;
      int i = this.enablement;
      int i2 = cuiConfigurations.enablement;
      // An enablement of 0 on this side throws a NullPointerException rather than comparing; an
      // object compared with itself returns true earlier and never reaches this point.
      if (i == 0) {
        throw null;
      }
      if (i == i2) {
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int getRateLimitPerSecond() {
    return Integer.MAX_VALUE;
  }

  @Override
  public final int hashCode() {
    int i = this.enablement;
    _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_0$ar$ds(i);
    // The hash is the enablement XORed with a fixed constant, so instances with equal enablement
    // hash equally, as equals requires.
    return i ^ (-721379959);
  }

  @Override
  public final String toString() {
    int i = this.enablement;

    // The int enablement is turned into its name by MetricEnablement before being appended.
    String stringGenerated282cd02a285bcce0 = MetricEnablement.toStringGenerated282cd02a285bcce0(i);
    StringBuilder sb = new StringBuilder();
    sb.append("CuiConfigurations{metricExtensionProvider=");
    // No provider field exists, so the literal text "null" is always printed for it.
    sb.append("null");
    sb.append(", enablement=");
    sb.append(stringGenerated282cd02a285bcce0);
    sb.append("}");
    return sb.toString();
  }

  public CuiConfigurations() {
    throw null;
  }

  public CuiConfigurations(byte[] bArr) {
    this.enablement = 2;
  }
}
