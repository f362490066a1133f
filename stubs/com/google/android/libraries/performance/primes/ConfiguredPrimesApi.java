// Stand-in for Primes' ConfiguredPrimesApi: starts the metric services that the app's
// configurations enable, unless Primes was shut down.
package com.google.android.libraries.performance.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryMetricService;
import com.google.android.libraries.performance.primes.metrics.crash.CrashMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.FrameMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.JankMetricService;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricService;
import com.google.android.libraries.performance.primes.metrics.storage.StorageMetricService;
import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricService;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import javax.inject.Provider;

public final class ConfiguredPrimesApi implements PrimesApi {
  private final Shutdown shutdown;
  private final Provider<Optional<CrashMetricService>> crashMetricServiceProvider;
  private final Provider<Optional<MemoryMetricService>> memoryMetricServiceProvider;

  /**
   * Only the shutdown flag and the crash and memory service providers are kept in this stub. The
   * application, transmitter, configurations, executor and other service providers are ignored, so
   * this API can start only the crash and memory monitors.
   */
  public ConfiguredPrimesApi(
      Application application,
      Provider<MetricTransmitter> metricTransmitterProvider,
      PrimesConfigurations configs,
      Shutdown shutdown,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Optional<BatteryMetricService>> batteryMetricServiceProvider,
      Provider<Optional<CrashMetricService>> crashMetricServiceProvider,
      Provider<Optional<JankMetricService>> jankMetricServiceProvider,
      Provider<Optional<FrameMetricService>> frameMetricServiceProvider,
      Provider<Optional<MemoryMetricService>> memoryMetricServiceProvider,
      Provider networkMetricServiceProvider,
      Provider<Optional<StorageMetricService>> storageMetricServiceProvider,
      Provider<Optional<TimerMetricService>> timerMetricServiceProvider,
      Provider traceMetricServiceProvider) {
    this.shutdown = shutdown;
    this.crashMetricServiceProvider = crashMetricServiceProvider;
    this.memoryMetricServiceProvider = memoryMetricServiceProvider;
  }

  @Override
  public void startMemoryMonitor() {
    if (shutdown.isShutdown()) {
      return;
    }
    Optional<MemoryMetricService> memoryMetricService = memoryMetricServiceProvider.get();
    if (memoryMetricService.isPresent()) {
      memoryMetricService.get().startMonitoring();
    }
  }

  @Override
  public void startCrashMonitor() {
    if (shutdown.isShutdown()) {
      return;
    }
    Optional<CrashMetricService> crashMetricService = crashMetricServiceProvider.get();
    if (crashMetricService.isPresent()) {
      crashMetricService.get().startMonitoring();
    }
  }
}
