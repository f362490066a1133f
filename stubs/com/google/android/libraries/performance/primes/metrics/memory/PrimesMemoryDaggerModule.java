// Stand-in for Primes' PrimesMemoryDaggerModule: provides the memory metric service when memory
// monitoring is enabled and Primes is not shut down.
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.common.base.Optional;

import javax.inject.Provider;

@dagger.Module
public abstract class PrimesMemoryDaggerModule {
  private PrimesMemoryDaggerModule() {}

  /** The service, built only when it is enabled and Primes runs; absent otherwise. */
  public static Optional<MemoryMetricService> memoryServiceOptional(
      Provider<MemoryMetricService> metricServiceProvider, Shutdown shutdown,
      MemoryConfigurations memoryConfigs) {
    if (shutdown.isShutdown() || !memoryConfigs.isEnabled()) {
      return Optional.absent();
    }
    return Optional.of(metricServiceProvider.get());
  }
}
