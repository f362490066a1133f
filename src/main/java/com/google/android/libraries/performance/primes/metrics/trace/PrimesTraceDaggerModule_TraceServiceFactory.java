/*
 * Builds the MetricService set contribution by delegating to the module's traceService method. The
 * Optional is resolved on every get() call. The implementation provider is passed through
 * unresolved, so the module decides whether to construct the implementation.
 */
package com.google.android.libraries.performance.primes.metrics.trace;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PrimesTraceDaggerModule_TraceServiceFactory implements Factory<Set<MetricService>> {
  private final Provider<Optional<TraceMetricService>> metricServiceProvider;

  private final Provider<TraceMetricServiceImpl> metricServiceImplProvider;

  public PrimesTraceDaggerModule_TraceServiceFactory(
      Provider<Optional<TraceMetricService>> metricServiceProvider,
      Provider<TraceMetricServiceImpl> metricServiceImplProvider) {
    this.metricServiceProvider = metricServiceProvider;
    this.metricServiceImplProvider = metricServiceImplProvider;
  }

  @Override
  public Set<MetricService> get() {
    return traceService(metricServiceProvider.get(), metricServiceImplProvider);
  }

  public static PrimesTraceDaggerModule_TraceServiceFactory create(
      Provider<Optional<TraceMetricService>> metricServiceProvider,
      Provider<TraceMetricServiceImpl> metricServiceImplProvider) {
    // Returns a new factory on each call, and this class does no caching of its own.
    return new PrimesTraceDaggerModule_TraceServiceFactory(metricServiceProvider, metricServiceImplProvider);
  }

  public static Set<MetricService> traceService(Optional<TraceMetricService> metricService,
      Provider<TraceMetricServiceImpl> metricServiceImpl) {
    // Rejects a null result from the module with a NullPointerException carrying this message,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(PrimesTraceDaggerModule.traceService(metricService, metricServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
