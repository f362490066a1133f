/*
 * Supplies the startup metric bindings. StartupMetricHandler joins the MetricService set only when
 * the app class load time was recorded and the timer configurations allow timing. The extension
 * and custom timestamp providers come from the experimental configurations when they hold one.
 * Otherwise each falls back to a lambda whose future is already complete with Optional.absent().
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.PrimesExperimentalConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import javax.inject.Provider;

@dagger.Module
public abstract class PrimesStartupDaggerModule {

  @Provides
  @ElementsIntoSet
  static Set<MetricService> startupMetricService(
      Provider<StartupMetricHandler> metric,
      TimerConfigurations timerConfigurations) {
    // metric.get() runs only on the enabled branch, so the handler is not built when the metric is
    // off.
    return startupMetricEnabled(timerConfigurations)
        ? ImmutableSet.of(metric.get())
        : ImmutableSet.of();
  }

  @Provides
  static StartupMetricExtensionProvider provideStartupMetricExtensionProvider(
      PrimesExperimentalConfigurations configs) {
    // startupMetricExtensionProvider() is read twice, once to test it and once to unwrap it. The
    // fallback's future is already done, so callers get "no extension" without waiting.
    return configs.startupMetricExtensionProvider().isPresent()
        ? configs.startupMetricExtensionProvider().get()
        : () -> Futures.immediateFuture(Optional.absent());
  }

  @Provides
  static StartupMetricCustomTimestampProvider provideStartupMetricCustomTimestampProvider(
      PrimesExperimentalConfigurations configs) {
    // Same fallback pattern as the extension provider: use the configured provider when present,
    // otherwise return an immediate absent timestamp.
    return configs.startupMetricCustomTimestampProvider().isPresent()
        ? configs.startupMetricCustomTimestampProvider().get()
        : () -> Futures.immediateFuture(Optional.absent());
  }

  /**
   * The startup metric is enabled only if the app class load time was recorded and
   * {@code TimerConfigurations} is enabled with a positive rate limit.
   */
  private static boolean startupMetricEnabled(TimerConfigurations timerConfigurations) {
    // The checks short-circuit in order. For example, a recorded class load time with enabled
    // configurations but a rate limit of 0 still yields false, which leaves an empty set.
    return StartupMeasure.get().getAppClassLoadedAt() > 0
        && timerConfigurations.isEnabled()
        && timerConfigurations.getRateLimitPerSecond() > 0;
  }

  private PrimesStartupDaggerModule() {}
}
