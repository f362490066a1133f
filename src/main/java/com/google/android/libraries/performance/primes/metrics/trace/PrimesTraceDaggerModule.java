/*
 * Sets up the dependency-injection wiring for trace metrics. Both TraceMetricService and
 * TimerMetricServiceSupport resolve to TraceMetricServiceImpl. An Optional of the service is
 * present only when Primes is not shut down and at least one of the two trace configurations is
 * enabled. That Optional then decides whether the implementation joins the shared set of
 * MetricService contributions.
 */
package com.google.android.libraries.performance.primes.metrics.trace;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import javax.inject.Provider;

@dagger.Module
public abstract class PrimesTraceDaggerModule {
  @Binds
  abstract TraceMetricService metricService(TraceMetricServiceImpl impl);

  @Binds
  abstract TimerMetricServiceSupport timerMetricServiceSupport(TraceMetricServiceImpl impl);

  /**
   * The service provider is called only on the present branch, so no service is obtained while
   * shut down or when both configurations are disabled.
   */
  @Provides
  static Optional<TraceMetricService> traceServiceOptional(
      Provider<TraceMetricService> metricServiceProvider,
      Shutdown shutdown,
      TraceConfigurations traceConfigurations,
      TikTokTraceConfigurations tikTokTraceConfigurations) {
    // No service while shut down or when no trace configuration is enabled.
    return shutdown.isShutdown() || !isEnabled(traceConfigurations, tikTokTraceConfigurations)
        ? Optional.absent()
        : Optional.of(metricServiceProvider.get());
  }

  /**
   * Returns a one-element set when the Optional is present and an empty set otherwise.
   * ElementsIntoSet merges either result into the shared MetricService set.
   */
  @Provides
  @ElementsIntoSet
  static Set<MetricService> traceService(
      Optional<TraceMetricService> metricService, Provider<TraceMetricServiceImpl> metricServiceImpl) {
    // Ensure that TraceMetricServiceImpl is created when there is a tracing config, even if its
    // binding is never used.
    return metricService.isPresent()
        ? ImmutableSet.of(metricServiceImpl.get())
        : ImmutableSet.of();
  }

  private static boolean isEnabled(TraceConfigurations traceConfigurations, TikTokTraceConfigurations tikTokTraceConfigurations) {
    return traceConfigurations.isEnabled() || tikTokTraceConfigurations.isEnabled();
  }

  private PrimesTraceDaggerModule() {}
}
