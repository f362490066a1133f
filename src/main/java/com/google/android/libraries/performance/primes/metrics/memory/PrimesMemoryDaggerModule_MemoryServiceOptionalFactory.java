/*
 * Supplies an Optional MemoryMetricService to the Dagger graph by delegating to
 * PrimesMemoryDaggerModule.memoryServiceOptional. get() resolves the Shutdown and
 * MemoryConfigurations providers at call time, but passes the MemoryMetricService provider through
 * unresolved, so the module method decides whether and when to build the service. create() and the
 * static memoryServiceOptional let callers use the factory or the module logic directly with the
 * same null check.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesMemoryDaggerModule_MemoryServiceOptionalFactory implements Factory<Optional<MemoryMetricService>> {
  private final Provider<MemoryMetricService> metricServiceProvider;

  private final Provider<Shutdown> shutdownProvider;

  private final Provider<MemoryConfigurations> memoryConfigsProvider;

  public PrimesMemoryDaggerModule_MemoryServiceOptionalFactory(
      Provider<MemoryMetricService> metricServiceProvider, Provider<Shutdown> shutdownProvider,
      Provider<MemoryConfigurations> memoryConfigsProvider) {
    this.metricServiceProvider = metricServiceProvider;
    this.shutdownProvider = shutdownProvider;
    this.memoryConfigsProvider = memoryConfigsProvider;
  }

  @Override
  public Optional<MemoryMetricService> get() {
    // Shutdown and configurations are fetched on every get() call; the service provider is
    // deliberately not called here.
    return memoryServiceOptional(metricServiceProvider, shutdownProvider.get(), memoryConfigsProvider.get());
  }

  public static PrimesMemoryDaggerModule_MemoryServiceOptionalFactory create(
      Provider<MemoryMetricService> metricServiceProvider, Provider<Shutdown> shutdownProvider,
      Provider<MemoryConfigurations> memoryConfigsProvider) {
    return new PrimesMemoryDaggerModule_MemoryServiceOptionalFactory(metricServiceProvider, shutdownProvider, memoryConfigsProvider);
  }

  public static Optional<MemoryMetricService> memoryServiceOptional(
      Provider<MemoryMetricService> metricServiceProvider, Shutdown shutdown,
      MemoryConfigurations memoryConfigs) {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching injection sites.
    return Preconditions.checkNotNull(PrimesMemoryDaggerModule.memoryServiceOptional(metricServiceProvider, shutdown, memoryConfigs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
