/*
 * Builds PrimesApiImpl instances for Dagger. The constructor stores ten Providers. get() resolves
 * three of them at once: the Application, the threads configurations and the pre-init API. The
 * other seven are handed to PrimesApiImpl unresolved, so those values are obtained only when
 * PrimesApiImpl calls get() on them. create() and newInstance() are static entry points: one
 * builds the factory, the other builds an instance from values already resolved.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class PrimesApiImpl_Factory implements Factory<PrimesApiImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<ExecutorService> initExecutorServiceProvider;

  private final Provider<Shutdown> shutdownProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PrimesConfigurations> configurationsProvider;

  private final Provider<PrimesThreadsConfigurations> threadsConfigurationsProvider;

  private final Provider<Set<MetricService>> metricServicesProvider;

  private final Provider<PreInitPrimesApi> preInitPrimesApiProvider;

  private final Provider<ConfiguredPrimesApi> configuredPrimesApiProvider;

  public PrimesApiImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<ExecutorService> initExecutorServiceProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PrimesConfigurations> configurationsProvider,
      Provider<PrimesThreadsConfigurations> threadsConfigurationsProvider,
      Provider<Set<MetricService>> metricServicesProvider,
      Provider<PreInitPrimesApi> preInitPrimesApiProvider,
      Provider<ConfiguredPrimesApi> configuredPrimesApiProvider) {
    // The providers are stored as given, with no null check here.
    this.applicationProvider = applicationProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.initExecutorServiceProvider = initExecutorServiceProvider;
    this.shutdownProvider = shutdownProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationsProvider = configurationsProvider;
    this.threadsConfigurationsProvider = threadsConfigurationsProvider;
    this.metricServicesProvider = metricServicesProvider;
    this.preInitPrimesApiProvider = preInitPrimesApiProvider;
    this.configuredPrimesApiProvider = configuredPrimesApiProvider;
  }

  @Override
  public PrimesApiImpl get() {
    return newInstance(
        applicationProvider.get(),
        executorServiceProvider,
        initExecutorServiceProvider,
        shutdownProvider,
        sharedPreferencesProvider,
        configurationsProvider,
        threadsConfigurationsProvider.get(),
        metricServicesProvider,
        preInitPrimesApiProvider.get(),
        configuredPrimesApiProvider);
  }

  /**
   * Same as calling the constructor: it only stores the providers and calls get() on none of them,
   * so no dependency is resolved before get().
   */
  public static PrimesApiImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<ExecutorService> initExecutorServiceProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PrimesConfigurations> configurationsProvider,
      Provider<PrimesThreadsConfigurations> threadsConfigurationsProvider,
      Provider<Set<MetricService>> metricServicesProvider,
      Provider<PreInitPrimesApi> preInitPrimesApiProvider,
      Provider<ConfiguredPrimesApi> configuredPrimesApiProvider) {
    return new PrimesApiImpl_Factory(
        applicationProvider,
        executorServiceProvider,
        initExecutorServiceProvider,
        shutdownProvider,
        sharedPreferencesProvider,
        configurationsProvider,
        threadsConfigurationsProvider,
        metricServicesProvider,
        preInitPrimesApiProvider,
        configuredPrimesApiProvider);
  }

  /**
   * Takes as resolved values exactly the three dependencies that get() resolves, and takes the
   * other seven as Providers.
   */
  public static PrimesApiImpl newInstance(
      Application application,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<ExecutorService> initExecutorServiceProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PrimesConfigurations> configurationsProvider,
      PrimesThreadsConfigurations threadsConfigurations,
      Provider<Set<MetricService>> metricServices,
      Object preInitPrimesApi,
      Provider<ConfiguredPrimesApi> configuredPrimesApiProvider) {
    // The cast throws ClassCastException if the object is not a PreInitPrimesApi. When called from
    // get(), the object is the result of preInitPrimesApiProvider.get(), which is typed
    // PreInitPrimesApi.
    return new PrimesApiImpl(
        application,
        executorServiceProvider,
        initExecutorServiceProvider,
        shutdownProvider,
        sharedPreferencesProvider,
        configurationsProvider,
        threadsConfigurations,
        metricServices,
        (PreInitPrimesApi) preInitPrimesApi,
        configuredPrimesApiProvider);
  }
}
