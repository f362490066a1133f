/*
 * Builds FrameMetricServiceImpl instances for dependency injection from five providers. The get
 * method resolves four of them when it is called and forwards the JankConfigurations provider
 * itself, which leaves the service to read configurations when it needs them. The newInstance
 * method takes the measurement factory as Object and casts it to FrameTimeMeasurementFactory, so
 * an argument of any other type fails with a ClassCastException at construction.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.app.Application;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrameMetricServiceImpl_Factory implements Factory<FrameMetricServiceImpl> {
  private final Provider<MetricRecorderFactory> metricRecorderFactoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<FrameTimeMeasurementFactory> frameTimeMeasurementFactoryProvider;

  /**
   * Kept as a Provider and passed through without being resolved; get never calls this one, unlike
   * the other four.
   */
  private final Provider<JankConfigurations> configsProvider;

  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  public FrameMetricServiceImpl_Factory(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<FrameTimeMeasurementFactory> frameTimeMeasurementFactoryProvider,
      Provider<JankConfigurations> configsProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider) {
    this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.frameTimeMeasurementFactoryProvider = frameTimeMeasurementFactoryProvider;
    this.configsProvider = configsProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public FrameMetricServiceImpl get() {
    // Each call constructs a new FrameMetricServiceImpl with no cached instance. The four resolved
    // providers are called left to right in argument order before the constructor runs.
    return newInstance(metricRecorderFactoryProvider.get(), applicationProvider.get(), frameTimeMeasurementFactoryProvider.get(), configsProvider, executorServiceProvider.get());
  }

  public static FrameMetricServiceImpl_Factory create(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<FrameTimeMeasurementFactory> frameTimeMeasurementFactoryProvider,
      Provider<JankConfigurations> configsProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider) {
    return new FrameMetricServiceImpl_Factory(metricRecorderFactoryProvider, applicationProvider, frameTimeMeasurementFactoryProvider, configsProvider, executorServiceProvider);
  }

  /**
   * Static path that bypasses the stored providers: callers supply already-resolved values for
   * everything except the configuration provider.
   */
  public static FrameMetricServiceImpl newInstance(
      MetricRecorderFactory metricRecorderFactory, Application application,
      Object frameTimeMeasurementFactory,
      Provider<JankConfigurations> configsProvider,
      ListeningScheduledExecutorService executorService) {
    return new FrameMetricServiceImpl(metricRecorderFactory, application, (FrameTimeMeasurementFactory) frameTimeMeasurementFactory, configsProvider, executorService);
  }
}
