// Stand-in for Primes' MetricEnablement: the enablement of a metric, kept as an int (1 default,
// 2 explicitly disabled, 3 explicitly enabled).
package com.google.android.libraries.performance.primes.metrics;

public final class MetricEnablement {
  public static final int DEFAULT = 1;
  public static final int EXPLICITLY_DISABLED = 2;
  public static final int EXPLICITLY_ENABLED = 3;

  private MetricEnablement() {}

  public static boolean isEnabled(int enablement) {
    return enablement == EXPLICITLY_ENABLED;
  }

  public static String toStringGenerated282cd02a285bcce0(int enablement) {
    switch (enablement) {
      case DEFAULT:
        return "DEFAULT";
      case EXPLICITLY_DISABLED:
        return "EXPLICITLY_DISABLED";
      case EXPLICITLY_ENABLED:
        return "EXPLICITLY_ENABLED";
      default:
        return "null";
    }
  }
}
