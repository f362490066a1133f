// Stand-in for Primes' PrimesExperimentalConfigurations: the optional configurations of Primes'
// experimental monitors (CPU profiling, strict mode), each off unless the app sets it.
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingConfigurations;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMetricCustomTimestampProvider;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMetricExtensionProvider;
import com.google.android.libraries.performance.primes.metrics.strictmode.StrictModeConfigurations;
import com.google.common.base.Optional;

/**
 * Holds the optional configurations of the experimental monitors, copied from a Builder. The
 * Builder here has no setters, so build() always gives absent Optionals and a
 * CpuProfilingConfigurations made with null.
 */
public final class PrimesExperimentalConfigurations {
  private final CpuProfilingConfigurations profilingConfigurations;
  private final Optional<StrictModeConfigurations> strictModeConfigurations;
  private final Optional<StartupMetricExtensionProvider> startupMetricExtensionProvider;
  private final Optional<StartupMetricCustomTimestampProvider> startupMetricCustomTimestampProvider;

  private PrimesExperimentalConfigurations(Builder builder) {
    this.profilingConfigurations = builder.profilingConfigurations;
    this.strictModeConfigurations = Optional.fromNullable(builder.strictModeConfigurations);
    this.startupMetricExtensionProvider = Optional.fromNullable(builder.startupMetricExtensionProvider);
    this.startupMetricCustomTimestampProvider =
        Optional.fromNullable(builder.startupMetricCustomTimestampProvider);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public CpuProfilingConfigurations profilingConfigurations() {
    return profilingConfigurations;
  }

  public Optional<StrictModeConfigurations> strictModeConfigurations() {
    return strictModeConfigurations;
  }

  public Optional<StartupMetricExtensionProvider> startupMetricExtensionProvider() {
    return startupMetricExtensionProvider;
  }

  public Optional<StartupMetricCustomTimestampProvider> startupMetricCustomTimestampProvider() {
    return startupMetricCustomTimestampProvider;
  }

  /** Builds the configurations; CPU profiling defaults to its disabled configuration. */
  public static final class Builder {
    private CpuProfilingConfigurations profilingConfigurations = new CpuProfilingConfigurations(null);
    private StrictModeConfigurations strictModeConfigurations;
    private StartupMetricExtensionProvider startupMetricExtensionProvider;
    private StartupMetricCustomTimestampProvider startupMetricCustomTimestampProvider;

    public PrimesExperimentalConfigurations build() {
      return new PrimesExperimentalConfigurations(this);
    }
  }
}
