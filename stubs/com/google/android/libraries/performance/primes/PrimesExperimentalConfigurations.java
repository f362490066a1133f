// Stand-in for Primes' PrimesExperimentalConfigurations: the optional configurations of Primes'
// experimental monitors (CPU profiling, strict mode), each off unless the app sets it.
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingConfigurations;
import com.google.android.libraries.performance.primes.metrics.strictmode.StrictModeConfigurations;
import com.google.common.base.Optional;

public final class PrimesExperimentalConfigurations {
  private final CpuProfilingConfigurations profilingConfigurations;
  private final Optional<StrictModeConfigurations> strictModeConfigurations;

  private PrimesExperimentalConfigurations(Builder builder) {
    this.profilingConfigurations = builder.profilingConfigurations;
    this.strictModeConfigurations = Optional.fromNullable(builder.strictModeConfigurations);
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

  /** Builds the configurations; CPU profiling defaults to its disabled configuration. */
  public static final class Builder {
    private CpuProfilingConfigurations profilingConfigurations = new CpuProfilingConfigurations(null);
    private StrictModeConfigurations strictModeConfigurations;

    public PrimesExperimentalConfigurations build() {
      return new PrimesExperimentalConfigurations(this);
    }
  }
}
