/*
 * Dagger factory for the startup contribution to the MetricService set. get() resolves the timer
 * configurations and passes the StartupMetricHandler provider through unresolved. The static
 * startupMetricService forwards both to the module and rejects a null set with a
 * NullPointerException.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PrimesStartupDaggerModule_StartupMetricServiceFactory implements Factory<Set<MetricService>> {
  /**
   * Left as a provider, so the module builds the handler only when the startup metric is enabled.
   */
  private final Provider<StartupMetricHandler> metricProvider;

  private final Provider<TimerConfigurations> timerConfigurationsProvider;

  public PrimesStartupDaggerModule_StartupMetricServiceFactory(
      Provider<StartupMetricHandler> metricProvider,
      Provider<TimerConfigurations> timerConfigurationsProvider) {
    this.metricProvider = metricProvider;
    this.timerConfigurationsProvider = timerConfigurationsProvider;
  }

  @Override
  public Set<MetricService> get() {
    // The timer configurations are resolved on every call, so each call re-evaluates the enable
    // check in the module.
    return startupMetricService(metricProvider, timerConfigurationsProvider.get());
  }

  public static PrimesStartupDaggerModule_StartupMetricServiceFactory create(
      Provider<StartupMetricHandler> metricProvider,
      Provider<TimerConfigurations> timerConfigurationsProvider) {
    return new PrimesStartupDaggerModule_StartupMetricServiceFactory(metricProvider, timerConfigurationsProvider);
  }

  public static Set<MetricService> startupMetricService(Provider<StartupMetricHandler> metric,
      TimerConfigurations timerConfigurations) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(PrimesStartupDaggerModule.startupMetricService(metric, timerConfigurations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
