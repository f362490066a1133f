/*
 * Dagger factory that supplies this module's contribution to the MetricService set. Each get
 * resolves the Optional first and passes the implementation provider on unresolved, so the module
 * calls that provider only when the Optional is present. The result is checked for null before it
 * is returned.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimesStorageDaggerModule_StorageMetricServiceFactory implements Factory<Set<MetricService>> {
  private final Provider<StorageMetricServiceImpl> metricServiceProvider;

  private final Provider<Optional<StorageMetricService>> optionalMetricProvider;

  public PrimesStorageDaggerModule_StorageMetricServiceFactory(
      Provider<StorageMetricServiceImpl> metricServiceProvider,
      Provider<Optional<StorageMetricService>> optionalMetricProvider) {
    this.metricServiceProvider = metricServiceProvider;
    this.optionalMetricProvider = optionalMetricProvider;
  }

  @Override
  public Set<MetricService> get() {
    // The Optional is resolved here while the implementation provider stays lazy; when the
    // Optional is absent, the result is an empty set.
    return storageMetricService(metricServiceProvider, optionalMetricProvider.get());
  }

  public static PrimesStorageDaggerModule_StorageMetricServiceFactory create(
      Provider<StorageMetricServiceImpl> metricServiceProvider,
      Provider<Optional<StorageMetricService>> optionalMetricProvider) {
    return new PrimesStorageDaggerModule_StorageMetricServiceFactory(metricServiceProvider, optionalMetricProvider);
  }

  public static Set<MetricService> storageMetricService(
      Provider<StorageMetricServiceImpl> metricService,
      Optional<StorageMetricService> optionalMetric) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of handing null to the set.
    return Preconditions.checkNotNull(PrimesStorageDaggerModule.storageMetricService(metricService, optionalMetric), "Cannot return null from a non-@Nullable @Provides method");
  }
}
