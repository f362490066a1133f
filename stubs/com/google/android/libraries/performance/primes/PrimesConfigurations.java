// Stand-in for Primes' PrimesConfigurations: the app's choice of metric transmitters and of the
// metrics to monitor, each an optional provider of its configuration.
package com.google.android.libraries.performance.primes;

import com.google.common.base.Absent;
import com.google.common.base.Optional;

import javax.inject.Provider;

public final class PrimesConfigurations {
  public final Provider metricTransmittersProvider;
  public final Optional globalConfigurationsProvider;
  public final Optional memoryConfigurationsProvider;
  public final Optional timerConfigurationsProvider;
  public final Optional crashConfigurationsProvider;
  public final Optional networkConfigurationsProvider;
  public final Optional cuiConfigurationsProvider;
  public final Optional applicationExitConfigurationsProvider;
  public final Optional storageConfigurationsProvider;
  public final Optional jankConfigurationsProvider;
  public final Optional traceConfigurationsProvider;
  public final Optional cpuProfilingConfigurationsProvider;
  public final Optional experimentalConfigurationsProvider;
  public final Optional batteryConfigurationsProvider;
  public final Optional monitorAllActivitiesProvider;

  public PrimesConfigurations(
      Provider metricTransmittersProvider,
      Optional globalConfigurationsProvider,
      Optional memoryConfigurationsProvider,
      Optional timerConfigurationsProvider,
      Optional crashConfigurationsProvider,
      Optional networkConfigurationsProvider,
      Optional cuiConfigurationsProvider,
      Optional applicationExitConfigurationsProvider,
      Optional storageConfigurationsProvider,
      Optional jankConfigurationsProvider,
      Optional traceConfigurationsProvider,
      Optional cpuProfilingConfigurationsProvider,
      Optional batteryConfigurationsProvider,
      Optional monitorAllActivitiesProvider) {
    this(metricTransmittersProvider, globalConfigurationsProvider, memoryConfigurationsProvider,
        timerConfigurationsProvider, crashConfigurationsProvider, networkConfigurationsProvider,
        cuiConfigurationsProvider, applicationExitConfigurationsProvider,
        storageConfigurationsProvider, jankConfigurationsProvider, traceConfigurationsProvider,
        cpuProfilingConfigurationsProvider, Absent.INSTANCE, batteryConfigurationsProvider,
        monitorAllActivitiesProvider);
  }

  public PrimesConfigurations(
      Provider metricTransmittersProvider,
      Optional globalConfigurationsProvider,
      Optional memoryConfigurationsProvider,
      Optional timerConfigurationsProvider,
      Optional crashConfigurationsProvider,
      Optional networkConfigurationsProvider,
      Optional cuiConfigurationsProvider,
      Optional applicationExitConfigurationsProvider,
      Optional storageConfigurationsProvider,
      Optional jankConfigurationsProvider,
      Optional traceConfigurationsProvider,
      Optional cpuProfilingConfigurationsProvider,
      Optional experimentalConfigurationsProvider,
      Optional batteryConfigurationsProvider,
      Optional monitorAllActivitiesProvider) {
    this.metricTransmittersProvider = metricTransmittersProvider;
    this.globalConfigurationsProvider = globalConfigurationsProvider;
    this.memoryConfigurationsProvider = memoryConfigurationsProvider;
    this.timerConfigurationsProvider = timerConfigurationsProvider;
    this.crashConfigurationsProvider = crashConfigurationsProvider;
    this.networkConfigurationsProvider = networkConfigurationsProvider;
    this.cuiConfigurationsProvider = cuiConfigurationsProvider;
    this.applicationExitConfigurationsProvider = applicationExitConfigurationsProvider;
    this.storageConfigurationsProvider = storageConfigurationsProvider;
    this.jankConfigurationsProvider = jankConfigurationsProvider;
    this.traceConfigurationsProvider = traceConfigurationsProvider;
    this.cpuProfilingConfigurationsProvider = cpuProfilingConfigurationsProvider;
    this.experimentalConfigurationsProvider = experimentalConfigurationsProvider;
    this.batteryConfigurationsProvider = batteryConfigurationsProvider;
    this.monitorAllActivitiesProvider = monitorAllActivitiesProvider;
  }
}
