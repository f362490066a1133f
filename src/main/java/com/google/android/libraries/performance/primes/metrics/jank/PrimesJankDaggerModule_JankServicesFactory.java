/*
 * Builds the set of metric services for jank and frame metrics as a Dagger factory. It stores
 * three providers, and each get() resolves only the configuration provider, passing the two
 * service providers on unresolved to PrimesJankDaggerModule.jankServices. The module's result goes
 * through a null check before it is returned, so callers never receive null.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PrimesJankDaggerModule_JankServicesFactory implements Factory<Set<MetricService>> {
  private final Provider<JankMetricServiceImpl> jankMetricProvider;

  private final Provider<FrameMetricServiceImpl> frameMetricProvider;

  private final Provider<JankConfigurations> jankConfigsProvider;

  public PrimesJankDaggerModule_JankServicesFactory(
      Provider<JankMetricServiceImpl> jankMetricProvider,
      Provider<FrameMetricServiceImpl> frameMetricProvider,
      Provider<JankConfigurations> jankConfigsProvider) {
    this.jankMetricProvider = jankMetricProvider;
    this.frameMetricProvider = frameMetricProvider;
    this.jankConfigsProvider = jankConfigsProvider;
  }

  @Override
  public Set<MetricService> get() {
    // The configurations are read anew on each call, while the service providers stay lazy, so the
    // module alone decides whether either service is created.
    return jankServices(jankMetricProvider, frameMetricProvider, jankConfigsProvider.get());
  }

  public static PrimesJankDaggerModule_JankServicesFactory create(
      Provider<JankMetricServiceImpl> jankMetricProvider,
      Provider<FrameMetricServiceImpl> frameMetricProvider,
      Provider<JankConfigurations> jankConfigsProvider) {
    return new PrimesJankDaggerModule_JankServicesFactory(
        jankMetricProvider, frameMetricProvider, jankConfigsProvider);
  }

  public static Set<MetricService> jankServices(
      Provider<JankMetricServiceImpl> jankMetric,
      Provider<FrameMetricServiceImpl> frameMetric,
      JankConfigurations jankConfigs) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        PrimesJankDaggerModule.jankServices(jankMetric, frameMetric, jankConfigs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
