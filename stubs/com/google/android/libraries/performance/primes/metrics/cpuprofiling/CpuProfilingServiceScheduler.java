// Stand-in for Primes' CpuProfilingServiceScheduler: decides, from configurations read at each
// call, whether the application's CPU is profiled.
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import android.app.Application;

import com.google.android.libraries.clock.Clock;

import javax.inject.Provider;

public final class CpuProfilingServiceScheduler {
  private final Clock clock;
  private final Provider<CpuProfilingConfigurations> configs;
  private final Application application;

  public CpuProfilingServiceScheduler(
      Clock clock, Provider<CpuProfilingConfigurations> configs, Application application) {
    this.clock = clock;
    this.configs = configs;
    this.application = application;
  }

  /** Whether profiling is on now, by the current configurations. */
  public boolean isProfilingEnabled() {
    return configs.get().isEnabled();
  }
}
