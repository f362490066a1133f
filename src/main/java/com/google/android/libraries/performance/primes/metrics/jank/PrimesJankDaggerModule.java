/*
 * Dagger module that binds the jank, frame and frame-time interfaces to their implementations and
 * decides which metric service is live. Below Android N, or with isUseAnimator() set, the jank
 * service is chosen; otherwise the frame service is. Both Optional providers also return absent
 * after shutdown or when isEnabled() is false, and only then leave their service provider unused.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.os.Build;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import javax.inject.Provider;

/** Module providing the jank and frame metric services. */
@dagger.Module
public abstract class PrimesJankDaggerModule {
  @Binds
  abstract FrameMetricService frameMetricService(FrameMetricServiceImpl impl);

  @Binds
  abstract JankMetricService jankMetricService(JankMetricServiceImpl impl);

  @Binds
  abstract FrameTimeMeasurementFactory frameTimeMeasurementFactory(FrameTimeHistogramFactory impl);

  @Provides
  static Optional<JankMetricService> jankServiceOptional(
      Provider<JankMetricService> jankMetricService,
      Shutdown shutdown,
      JankConfigurations jankConfigs) {
    // The jank Optional is absent when shut down, when disabled, or on N and above without the
    // animator flag. For example, SDK 24 with isUseAnimator() false gives absent here, and the
    // frame service is chosen instead.
    if (shutdown.isShutdown()
        || !jankConfigs.isEnabled()
        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !jankConfigs.isUseAnimator())) {
      return Optional.absent();
    }
    return Optional.of(jankMetricService.get());
  }

  @Provides
  static Optional<FrameMetricService> frameServiceOptional(
      Provider<FrameMetricService> frameMetricService,
      Shutdown shutdown,
      JankConfigurations jankConfigs) {
    if (shutdown.isShutdown()
        || !jankConfigs.isEnabled()
        || (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || jankConfigs.isUseAnimator())) {
      return Optional.absent();
    }
    return Optional.of(frameMetricService.get());
  }

  @Provides
  @ElementsIntoSet
  static Set<MetricService> jankServices(
      Provider<JankMetricServiceImpl> jankMetric,
      Provider<FrameMetricServiceImpl> frameMetric,
      JankConfigurations jankConfigs) {
    // Unlike the two Optionals, this set ignores shutdown and isEnabled(). It always holds exactly
    // one service, picked by the same SDK and animator test.
    boolean useJank = (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || jankConfigs.isUseAnimator());
    return ImmutableSet.<MetricService>of(useJank ? jankMetric.get() : frameMetric.get());
  }

  private PrimesJankDaggerModule() {}
}
