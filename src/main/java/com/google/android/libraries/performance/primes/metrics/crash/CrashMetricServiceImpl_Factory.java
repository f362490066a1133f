/*
 * Builds CrashMetricServiceImpl objects for Dagger from four providers held in fields. get() pulls
 * the recorder factory, application and executor out of their providers and passes them to
 * newInstance, which calls the constructor. The configurations provider is passed along
 * unresolved. create is a static way to build the factory itself from the same four providers.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import android.app.Application;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashMetricServiceImpl_Factory implements Factory<CrashMetricServiceImpl> {
  private final Provider<MetricRecorderFactory> metricRecorderFactoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  /**
   * Handed on as a provider rather than a value, so reading CrashConfigurations is left to the
   * service itself.
   */
  private final Provider<CrashConfigurations> configsProvider;

  public CrashMetricServiceImpl_Factory(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<CrashConfigurations> configsProvider) {
    this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.configsProvider = configsProvider;
  }

  @Override
  public CrashMetricServiceImpl get() {
    // Each call resolves three providers and constructs a new service. No instance is cached in
    // this class.
    return newInstance(
        metricRecorderFactoryProvider.get(),
        applicationProvider.get(),
        executorServiceProvider.get(),
        configsProvider);
  }

  /**
   * Only stores the providers and resolves none of them, so building the factory creates no
   * dependencies yet.
   */
  public static CrashMetricServiceImpl_Factory create(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<CrashConfigurations> configsProvider) {
    return new CrashMetricServiceImpl_Factory(
        metricRecorderFactoryProvider, applicationProvider, executorServiceProvider, configsProvider);
  }

  public static CrashMetricServiceImpl newInstance(
      MetricRecorderFactory metricRecorderFactory,
      Application application,
      ListeningScheduledExecutorService executorService,
      Provider<CrashConfigurations> configs) {
    // Arguments pass straight through in the constructor's order. Every argument is an
    // already-resolved value except configs.
    return new CrashMetricServiceImpl(metricRecorderFactory, application, executorService, configs);
  }
}
