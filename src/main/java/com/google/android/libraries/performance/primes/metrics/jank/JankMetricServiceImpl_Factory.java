/*
 * Dagger factory that builds a JankMetricServiceImpl from four providers. get() resolves the
 * metric recorder factory, application and executor at once, but passes the configurations
 * provider through unresolved, so the service reads its configurations only when it asks for them.
 * create() wraps the providers, and newInstance() is the plain constructor call that get()
 * delegates to.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.app.Application;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JankMetricServiceImpl_Factory implements Factory<JankMetricServiceImpl> {
  private final Provider<MetricRecorderFactory> metricRecorderFactoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<JankConfigurations> configsProvider;

  public JankMetricServiceImpl_Factory(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<JankConfigurations> configsProvider) {
    this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.configsProvider = configsProvider;
  }

  @Override
  public JankMetricServiceImpl get() {
    // Three providers are asked for a value on each call. configsProvider itself is handed on
    // rather than its get(), which defers configuration lookup to the service.
    return newInstance(metricRecorderFactoryProvider.get(), applicationProvider.get(), executorServiceProvider.get(), configsProvider);
  }

  public static JankMetricServiceImpl_Factory create(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<JankConfigurations> configsProvider) {
    return new JankMetricServiceImpl_Factory(metricRecorderFactoryProvider, applicationProvider, executorServiceProvider, configsProvider);
  }

  /**
   * Used by get() and callable directly when the dependencies are already in hand. It returns a
   * new service on every call.
   */
  public static JankMetricServiceImpl newInstance(MetricRecorderFactory metricRecorderFactory,
      Application application, ListeningScheduledExecutorService executorService,
      Provider<JankConfigurations> configs) {
    return new JankMetricServiceImpl(metricRecorderFactory, application, executorService, configs);
  }
}
