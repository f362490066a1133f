/*
 * Builds CpuProfilingServiceScheduler instances from three injected providers: a clock, the
 * configurations and the application. get resolves the clock and application when it is called but
 * passes the configurations provider through unresolved, so the scheduler decides when to read
 * configurations. create only wraps the providers, and newInstance does the construction alone for
 * callers that already hold resolved values.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import android.app.Application;

import com.google.android.libraries.clock.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CpuProfilingServiceScheduler_Factory implements Factory<CpuProfilingServiceScheduler> {
  private final Provider<Clock> clockProvider;

  // Unlike the other two providers, this one is never resolved here; it is handed to the scheduler
  // as is.
  private final Provider<CpuProfilingConfigurations> configsProvider;

  private final Provider<Application> applicationProvider;

  public CpuProfilingServiceScheduler_Factory(Provider<Clock> clockProvider,
      Provider<CpuProfilingConfigurations> configsProvider,
      Provider<Application> applicationProvider) {
    this.clockProvider = clockProvider;
    this.configsProvider = configsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CpuProfilingServiceScheduler get() {
    // Each call builds a new scheduler, and nothing is cached between calls.
    return newInstance(clockProvider.get(), configsProvider, applicationProvider.get());
  }

  public static CpuProfilingServiceScheduler_Factory create(Provider<Clock> clockProvider,
      Provider<CpuProfilingConfigurations> configsProvider,
      Provider<Application> applicationProvider) {
    return new CpuProfilingServiceScheduler_Factory(clockProvider, configsProvider, applicationProvider);
  }

  public static CpuProfilingServiceScheduler newInstance(Clock clock,
      Provider<CpuProfilingConfigurations> configs, Application application) {
    return new CpuProfilingServiceScheduler(clock, configs, application);
  }
}
