/*
 * Dagger factory that supplies the Optional storage metric service. Its get resolves the Shutdown
 * and StorageConfigurations from their providers. It passes them, with the still-unresolved
 * service provider, to the module method, which decides whether the Optional is present. A null
 * result is rejected before it is returned.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimesStorageDaggerModule_StorageMetricServiceOptionalFactory implements Factory<Optional<StorageMetricService>> {
  // Kept as a provider rather than an instance so the service is created only when the module's
  // checks pass.
  private final Provider<StorageMetricService> metricServiceProvider;

  private final Provider<Shutdown> shutdownProvider;

  private final Provider<StorageConfigurations> packageConfigsProvider;

  public PrimesStorageDaggerModule_StorageMetricServiceOptionalFactory(
      Provider<StorageMetricService> metricServiceProvider, Provider<Shutdown> shutdownProvider,
      Provider<StorageConfigurations> packageConfigsProvider) {
    this.metricServiceProvider = metricServiceProvider;
    this.shutdownProvider = shutdownProvider;
    this.packageConfigsProvider = packageConfigsProvider;
  }

  @Override
  public Optional<StorageMetricService> get() {
    // Shutdown and configuration are fetched on each call, so the checks use whatever those
    // providers return at that moment.
    return storageMetricServiceOptional(metricServiceProvider, shutdownProvider.get(), packageConfigsProvider.get());
  }

  public static PrimesStorageDaggerModule_StorageMetricServiceOptionalFactory create(
      Provider<StorageMetricService> metricServiceProvider, Provider<Shutdown> shutdownProvider,
      Provider<StorageConfigurations> packageConfigsProvider) {
    return new PrimesStorageDaggerModule_StorageMetricServiceOptionalFactory(metricServiceProvider, shutdownProvider, packageConfigsProvider);
  }

  public static Optional<StorageMetricService> storageMetricServiceOptional(
      Provider<StorageMetricService> metricServiceProvider, Shutdown shutdown,
      StorageConfigurations packageConfigs) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(PrimesStorageDaggerModule.storageMetricServiceOptional(metricServiceProvider, shutdown, packageConfigs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
