/*
 * Builds NetworkMetricServiceImpl instances for Dagger from five stored providers. The constructor
 * and create() only keep the providers; nothing is resolved until get() runs. get() resolves four
 * of them and passes the configurations provider through unresolved. newInstance lets a caller
 * build the service from values it has already resolved.
 */
package com.google.android.libraries.performance.primes.metrics.network;

import android.app.Application;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMetricServiceImpl_Factory implements Factory<NetworkMetricServiceImpl> {
  private final Provider<MetricRecorderFactory> metricRecorderFactoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  /**
   * Kept as a provider and handed to the service as is, so the configurations are not fetched when
   * the service is built.
   */
  private final Provider<NetworkConfigurations> configsProvider;

  private final Provider<NetworkMetricCollector> metricCollectorProvider;

  public NetworkMetricServiceImpl_Factory(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<NetworkConfigurations> configsProvider,
      Provider<NetworkMetricCollector> metricCollectorProvider) {
    this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.configsProvider = configsProvider;
    this.metricCollectorProvider = metricCollectorProvider;
  }

  @Override
  public NetworkMetricServiceImpl get() {
    // Each call resolves the providers again and builds a new service, because this factory keeps
    // no cached instance. configsProvider goes in as the provider itself, not as its value.
    return newInstance(
        metricRecorderFactoryProvider.get(),
        applicationProvider.get(),
        executorServiceProvider.get(),
        configsProvider,
        metricCollectorProvider.get());
  }

  public static NetworkMetricServiceImpl_Factory create(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<NetworkConfigurations> configsProvider,
      Provider<NetworkMetricCollector> metricCollectorProvider) {
    return new NetworkMetricServiceImpl_Factory(
        metricRecorderFactoryProvider,
        applicationProvider,
        executorServiceProvider,
        configsProvider,
        metricCollectorProvider);
  }

  /**
   * metricCollector is typed Object and cast to NetworkMetricCollector. Any other type fails here
   * with a ClassCastException.
   */
  public static NetworkMetricServiceImpl newInstance(
      MetricRecorderFactory metricRecorderFactory,
      Application application,
      ListeningScheduledExecutorService executorService,
      Provider<NetworkConfigurations> configsProvider,
      Object metricCollector) {
    return new NetworkMetricServiceImpl(
        metricRecorderFactory, application, executorService, configsProvider,
        (NetworkMetricCollector) metricCollector);
  }
}
