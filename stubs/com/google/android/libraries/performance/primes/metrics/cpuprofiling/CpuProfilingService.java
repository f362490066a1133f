// Stand-in for Primes' CpuProfilingService: when enabled, takes a sampling CPU profile of the app
// into its cache directory once per monitoring window; the profiles stay on the device.
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import android.content.Context;
import android.os.Debug;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CpuProfilingService implements MetricService {
  private static final long WINDOW_MS = TimeUnit.HOURS.toMillis(1);
  private static final long SAMPLE_DURATION_MS = TimeUnit.SECONDS.toMillis(1);
  private static final int SAMPLE_INTERVAL_US = 1000;

  private final Context context;
  private final CpuProfilingConfigurations configurations;
  private final ScheduledExecutorService executor;

  public CpuProfilingService(
      Context context, CpuProfilingConfigurations configurations, ScheduledExecutorService executor) {
    this.context = context;
    this.configurations = configurations;
    this.executor = executor;
  }

  @Override
  public void onApplicationStartup() {
    scheduleNextMonitoringWindow$ar$ds();
  }

  /** Schedules the next profile, one window from now, when CPU profiling is enabled. */
  public void scheduleNextMonitoringWindow$ar$ds() {
    if (!configurations.isEnabled()) {
      return;
    }
    executor.schedule(this::profileOnce, WINDOW_MS, TimeUnit.MILLISECONDS);
  }

  private void profileOnce() {
    File trace = new File(context.getCacheDir(), "primes_cpu_profile.trace");
    Debug.startMethodTracingSampling(trace.getPath(), 8 * 1024 * 1024, SAMPLE_INTERVAL_US);
    executor.schedule(() -> {
      Debug.stopMethodTracing();
      scheduleNextMonitoringWindow$ar$ds();
    }, SAMPLE_DURATION_MS, TimeUnit.MILLISECONDS);
  }
}
