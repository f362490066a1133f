/*
 * Builds StrictModeService instances for injection. get() resolves the recorder factory and
 * Shutdown eagerly but passes the executor Provider through unchanged. The service resolves an
 * executor from it once in its constructor and again each time onInitialize runs.
 */
package com.google.android.libraries.performance.primes.metrics.strictmode;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrictModeService_Factory implements Factory<StrictModeService> {
  private final Provider<MetricRecorderFactory> metricRecorderFactoryProvider;

  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<Shutdown> shutdownProvider;

  public StrictModeService_Factory(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Shutdown> shutdownProvider) {
    this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.shutdownProvider = shutdownProvider;
  }

  @Override
  public StrictModeService get() {
    // Each call constructs a new service, which registers itself with Shutdown. Keeping a single
    // instance is left to whatever holds this factory.
    return newInstance(
        metricRecorderFactoryProvider.get(), executorServiceProvider, shutdownProvider.get());
  }

  /**
   * Static creation path that behaves the same as calling the constructor with these three
   * Providers.
   */
  public static StrictModeService_Factory create(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Shutdown> shutdownProvider) {
    return new StrictModeService_Factory(
        metricRecorderFactoryProvider, executorServiceProvider, shutdownProvider);
  }

  /**
   * Builds the service from an already-resolved recorder factory and Shutdown, with no Providers
   * for them, while the executor stays a Provider.
   */
  public static StrictModeService newInstance(
      MetricRecorderFactory metricRecorderFactory,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Shutdown shutdown) {
    return new StrictModeService(metricRecorderFactory, executorServiceProvider, shutdown);
  }
}
