// Stand-in for Primes' PrimesConfigurations: the app's choice of metric transmitters and of the
// metrics to monitor, each an optional provider of its configuration.
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;
import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;
import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TikTokTraceConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TraceConfigurations;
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

  /** The configuration that an optional provider gives, or absent when the app set none. */
  private static <T> Optional<T> configurations(Optional configurationsProvider) {
    return configurationsProvider.isPresent()
        ? Optional.of((T) ((Provider) configurationsProvider.get()).get())
        : Optional.absent();
  }

  /** The one transmitter of the older single-transmitter form: the first of the set. */
  public Provider<com.google.android.libraries.performance.primes.transmitter.MetricTransmitter> metricTransmitterProvider() {
    return () -> (com.google.android.libraries.performance.primes.transmitter.MetricTransmitter)
        ((Iterable) metricTransmittersProvider.get()).iterator().next();
  }

  /** The global configurations, or absent when the app set none. */
  public Optional globalConfigurations() {
    return configurations(globalConfigurationsProvider);
  }

  /** The memory configurations; the default ones when the app set none. */
  public MemoryConfigurations memoryConfigurations() {
    return this.<MemoryConfigurations>configurations(memoryConfigurationsProvider)
        .or(MemoryConfigurations.newBuilder().build());
  }

  public Optional<TimerConfigurations> timerConfigurations() {
    return configurations(timerConfigurationsProvider);
  }

  public Optional<CrashConfigurations> crashConfigurations() {
    return configurations(crashConfigurationsProvider);
  }

  public Optional<NetworkConfigurations> networkConfigurations() {
    return configurations(networkConfigurationsProvider);
  }

  public Optional<StorageConfigurations> storageConfigurations() {
    return configurations(storageConfigurationsProvider);
  }

  public Optional<JankConfigurations> jankConfigurations() {
    return configurations(jankConfigurationsProvider);
  }

  /** The trace configurations when the app's trace provider gives Primes trace ones. */
  public Optional<TraceConfigurations> primesTraceConfigurations() {
    Optional<Object> configurations = configurations(traceConfigurationsProvider);
    return configurations.isPresent() && configurations.get() instanceof TraceConfigurations
        ? Optional.of((TraceConfigurations) configurations.get())
        : Optional.absent();
  }

  /** The trace configurations when the app's trace provider gives TikTok trace ones. */
  public Optional<TikTokTraceConfigurations> tikTokTraceConfigurations() {
    Optional<Object> configurations = configurations(traceConfigurationsProvider);
    return configurations.isPresent() && configurations.get() instanceof TikTokTraceConfigurations
        ? Optional.of((TikTokTraceConfigurations) configurations.get())
        : Optional.absent();
  }

  public Optional<BatteryConfigurations> batteryConfigurations() {
    return configurations(batteryConfigurationsProvider);
  }

  public Optional<PrimesExperimentalConfigurations> experimentalConfigurations() {
    return configurations(experimentalConfigurationsProvider);
  }
}
