/*
 * Builds ConfiguredPrimesApi instances from fourteen stored providers. The constructor and
 * create() only store the providers. Each get() call resolves the application, configurations and
 * shutdown at once and hands the other eleven over unresolved. newInstance() then passes
 * everything to the ConfiguredPrimesApi constructor in the same order. get() keeps no state
 * between calls other than the stored providers, so every call yields a new ConfiguredPrimesApi.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryMetricService;
import com.google.android.libraries.performance.primes.metrics.crash.CrashMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.FrameMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.JankMetricService;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricService;
import com.google.android.libraries.performance.primes.metrics.network.NetworkMetricService;
import com.google.android.libraries.performance.primes.metrics.storage.StorageMetricService;
import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricService;
import com.google.android.libraries.performance.primes.metrics.trace.TraceMetricService;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfiguredPrimesApi_Factory implements Factory<ConfiguredPrimesApi> {
  /**
   * Resolved on every get(). This provider, configsProvider and shutdownProvider are the only
   * three whose values are taken here.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Forwarded as a provider, not a value, so building the API obtains no MetricTransmitter. The
   * receiving constructor decides when or whether get() is called.
   */
  private final Provider<MetricTransmitter> metricTransmitterProvider;

  private final Provider<PrimesConfigurations> configsProvider;

  private final Provider<Shutdown> shutdownProvider;

  /**
   * Also forwarded unresolved, so building the API does not require an executor to exist yet.
   */
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  /**
   * This field and the eight below yield Guava Optionals, so an absent metric service arrives as
   * an empty Optional rather than as a missing binding. All nine are passed through unresolved.
   */
  private final Provider<Optional<BatteryMetricService>> batteryMetricServiceProvider;

  private final Provider<Optional<CrashMetricService>> crashMetricServiceProvider;

  private final Provider<Optional<JankMetricService>> jankMetricServiceProvider;

  private final Provider<Optional<FrameMetricService>> frameMetricServiceProvider;

  private final Provider<Optional<MemoryMetricService>> memoryMetricServiceProvider;

  private final Provider<Optional<NetworkMetricService>> networkMetricServiceProvider;

  private final Provider<Optional<StorageMetricService>> storageMetricServiceProvider;

  private final Provider<Optional<TimerMetricService>> timerMetricServiceProvider;

  private final Provider<Optional<TraceMetricService>> traceMetricServiceProvider;

  /**
   * Stores the providers as given, with no null checks. A null application, configurations or
   * shutdown provider fails with a NullPointerException at the first get(); the other providers
   * are forwarded as they are.
   */
  public ConfiguredPrimesApi_Factory(
      Provider<Application> applicationProvider,
      Provider<MetricTransmitter> metricTransmitterProvider,
      Provider<PrimesConfigurations> configsProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Optional<BatteryMetricService>> batteryMetricServiceProvider,
      Provider<Optional<CrashMetricService>> crashMetricServiceProvider,
      Provider<Optional<JankMetricService>> jankMetricServiceProvider,
      Provider<Optional<FrameMetricService>> frameMetricServiceProvider,
      Provider<Optional<MemoryMetricService>> memoryMetricServiceProvider,
      Provider<Optional<NetworkMetricService>> networkMetricServiceProvider,
      Provider<Optional<StorageMetricService>> storageMetricServiceProvider,
      Provider<Optional<TimerMetricService>> timerMetricServiceProvider,
      Provider<Optional<TraceMetricService>> traceMetricServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.metricTransmitterProvider = metricTransmitterProvider;
    this.configsProvider = configsProvider;
    this.shutdownProvider = shutdownProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.batteryMetricServiceProvider = batteryMetricServiceProvider;
    this.crashMetricServiceProvider = crashMetricServiceProvider;
    this.jankMetricServiceProvider = jankMetricServiceProvider;
    this.frameMetricServiceProvider = frameMetricServiceProvider;
    this.memoryMetricServiceProvider = memoryMetricServiceProvider;
    this.networkMetricServiceProvider = networkMetricServiceProvider;
    this.storageMetricServiceProvider = storageMetricServiceProvider;
    this.timerMetricServiceProvider = timerMetricServiceProvider;
    this.traceMetricServiceProvider = traceMetricServiceProvider;
  }

  @Override
  public ConfiguredPrimesApi get() {
    // newInstance takes its parameters by position, so the arguments must follow its declared
    // order. Three values are resolved here and eleven providers are passed through. Because the
    // three values are re-resolved on every call, each instance sees whatever those providers
    // return at that moment.
    return newInstance(applicationProvider.get(), metricTransmitterProvider, configsProvider.get(), shutdownProvider.get(), executorServiceProvider, batteryMetricServiceProvider, crashMetricServiceProvider, jankMetricServiceProvider, frameMetricServiceProvider, memoryMetricServiceProvider, networkMetricServiceProvider, storageMetricServiceProvider, timerMetricServiceProvider, traceMetricServiceProvider);
  }

  /**
   * Static equivalent of the constructor; it returns a new factory over the same fourteen
   * providers.
   */
  public static ConfiguredPrimesApi_Factory create(
      Provider<Application> applicationProvider,
      Provider<MetricTransmitter> metricTransmitterProvider,
      Provider<PrimesConfigurations> configsProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Optional<BatteryMetricService>> batteryMetricServiceProvider,
      Provider<Optional<CrashMetricService>> crashMetricServiceProvider,
      Provider<Optional<JankMetricService>> jankMetricServiceProvider,
      Provider<Optional<FrameMetricService>> frameMetricServiceProvider,
      Provider<Optional<MemoryMetricService>> memoryMetricServiceProvider,
      Provider<Optional<NetworkMetricService>> networkMetricServiceProvider,
      Provider<Optional<StorageMetricService>> storageMetricServiceProvider,
      Provider<Optional<TimerMetricService>> timerMetricServiceProvider,
      Provider<Optional<TraceMetricService>> traceMetricServiceProvider) {
    return new ConfiguredPrimesApi_Factory(applicationProvider, metricTransmitterProvider, configsProvider, shutdownProvider, executorServiceProvider, batteryMetricServiceProvider, crashMetricServiceProvider, jankMetricServiceProvider, frameMetricServiceProvider, memoryMetricServiceProvider, networkMetricServiceProvider, storageMetricServiceProvider, timerMetricServiceProvider, traceMetricServiceProvider);
  }

  /**
   * Callable without a factory when the application, configurations and shutdown are already at
   * hand. It performs no checks and returns exactly what the ConfiguredPrimesApi constructor
   * builds.
   */
  public static ConfiguredPrimesApi newInstance(
      Application application, Provider<MetricTransmitter> metricTransmitterProvider, PrimesConfigurations configs, Shutdown shutdown, Provider<ListeningScheduledExecutorService> executorServiceProvider, Provider<Optional<BatteryMetricService>> batteryMetricServiceProvider, Provider<Optional<CrashMetricService>> crashMetricServiceProvider, Provider<Optional<JankMetricService>> jankMetricServiceProvider, Provider<Optional<FrameMetricService>> frameMetricServiceProvider, Provider<Optional<MemoryMetricService>> memoryMetricServiceProvider, Provider<Optional<NetworkMetricService>> networkMetricServiceProvider, Provider<Optional<StorageMetricService>> storageMetricServiceProvider, Provider<Optional<TimerMetricService>> timerMetricServiceProvider, Provider<Optional<TraceMetricService>> traceMetricServiceProvider) {
    return new ConfiguredPrimesApi(application, metricTransmitterProvider, configs, shutdown, executorServiceProvider, batteryMetricServiceProvider, crashMetricServiceProvider, jankMetricServiceProvider, frameMetricServiceProvider, memoryMetricServiceProvider, networkMetricServiceProvider, storageMetricServiceProvider, timerMetricServiceProvider, traceMetricServiceProvider);
  }
}
