/*
 * Registers the storage metric service with Dagger. The abstract service is bound to its
 * implementation. An Optional of the service is present only when the library is not shut down,
 * the device runs Android N or later, and the storage configuration is enabled. That Optional
 * decides whether the implementation joins the multibound MetricService set.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

import android.os.Build;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import javax.inject.Provider;

/** Provides ElementsIntoSet bindings for {@link StorageMetricService}. */
@dagger.Module
public abstract class PrimesStorageDaggerModule {

  @Binds
  @SuppressWarnings("unused") // Called by Dagger
  abstract StorageMetricService metricService(StorageMetricServiceImpl storageMetricServiceImpl);

  @Provides
  static Optional<StorageMetricService> storageMetricServiceOptional(
      Provider<StorageMetricService> metricServiceProvider,
      Shutdown shutdown,
      StorageConfigurations packageConfigs) {
    // The service provider is called only after all three checks pass, so no service is created
    // when any of them fails.
    if (!shutdown.isShutdown()
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        && packageConfigs.isEnabled()) {
      return Optional.of(metricServiceProvider.get());
    }
    return Optional.absent();
  }

  @Provides
  @ElementsIntoSet
  static Set<MetricService> storageMetricService(
      Provider<StorageMetricServiceImpl> metricService,
      Optional<StorageMetricService> optionalMetric) {
    return optionalMetric.isPresent() ? ImmutableSet.of(metricService.get()) : ImmutableSet.of();
  }

  /** Private to disallow instantiation of this module. */
  private PrimesStorageDaggerModule() {}
}
