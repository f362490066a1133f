/*
 * Produces the Optional trace service binding by delegating to the module's traceServiceOptional
 * method. Each get() call fetches the shutdown holder and both configuration objects from their
 * providers and reruns the enabled check. The service provider is handed through unresolved, so
 * the module only obtains the service when the Optional will be present.
 */
package com.google.android.libraries.performance.primes.metrics.trace;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesTraceDaggerModule_TraceServiceOptionalFactory implements Factory<Optional<TraceMetricService>> {
  /**
   * Kept as a provider rather than a resolved value, so creating the service can wait for the
   * shutdown and configuration check.
   */
  private final Provider<TraceMetricService> metricServiceProvider;

  private final Provider<Shutdown> shutdownProvider;

  private final Provider<TraceConfigurations> traceConfigurationsProvider;

  private final Provider<TikTokTraceConfigurations> tikTokTraceConfigurationsProvider;

  public PrimesTraceDaggerModule_TraceServiceOptionalFactory(
      Provider<TraceMetricService> metricServiceProvider, Provider<Shutdown> shutdownProvider,
      Provider<TraceConfigurations> traceConfigurationsProvider, Provider<TikTokTraceConfigurations> tikTokTraceConfigurationsProvider) {
    this.metricServiceProvider = metricServiceProvider;
    this.shutdownProvider = shutdownProvider;
    this.traceConfigurationsProvider = traceConfigurationsProvider;
    this.tikTokTraceConfigurationsProvider = tikTokTraceConfigurationsProvider;
  }

  @Override
  public Optional<TraceMetricService> get() {
    return traceServiceOptional(metricServiceProvider, shutdownProvider.get(), traceConfigurationsProvider.get(), tikTokTraceConfigurationsProvider.get());
  }

  public static PrimesTraceDaggerModule_TraceServiceOptionalFactory create(
      Provider<TraceMetricService> metricServiceProvider, Provider<Shutdown> shutdownProvider,
      Provider<TraceConfigurations> traceConfigurationsProvider, Provider<TikTokTraceConfigurations> tikTokTraceConfigurationsProvider) {
    return new PrimesTraceDaggerModule_TraceServiceOptionalFactory(metricServiceProvider, shutdownProvider, traceConfigurationsProvider, tikTokTraceConfigurationsProvider);
  }

  public static Optional<TraceMetricService> traceServiceOptional(
      Provider<TraceMetricService> metricServiceProvider, Shutdown shutdown,
      TraceConfigurations traceConfigurations, TikTokTraceConfigurations tikTokTraceConfigurations) {
    // Throws a NullPointerException with this message if the module returns null. An absent
    // Optional is a non-null result and passes the check.
    return Preconditions.checkNotNull(PrimesTraceDaggerModule.traceServiceOptional(metricServiceProvider, shutdown, traceConfigurations, tikTokTraceConfigurations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
