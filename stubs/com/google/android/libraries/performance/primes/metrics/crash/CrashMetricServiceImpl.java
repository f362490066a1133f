// Stand-in for Primes' CrashMetricServiceImpl: on application start-up, when crash monitoring is
// enabled, it logs each uncaught exception and hands it on to the handler that was in place.
package com.google.android.libraries.performance.primes.metrics.crash;

import android.app.Application;
import android.util.Log;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import javax.inject.Provider;

public final class CrashMetricServiceImpl extends CrashMetricService implements MetricService {
  private final Application application;
  private final Provider<CrashConfigurations> configs;
  private boolean started;

  /**
   * The recorder factory and executor service are ignored in this stub, so a crash is only logged
   * and passed on, unlike Primes, which records each crash as a metric.
   */
  public CrashMetricServiceImpl(MetricRecorderFactory metricRecorderFactory, Application application,
      ListeningScheduledExecutorService executorService, Provider<CrashConfigurations> configs) {
    this.application = application;
    this.configs = configs;
  }

  @Override
  public void onApplicationStartup() {
    startMonitoring();
  }

  @Override
  public synchronized void startMonitoring() {
    if (started || !configs.get().isEnabled()) {
      return;
    }
    started = true;
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
      Log.e("Primes", "Crash in " + application.getPackageName() + " thread " + thread.getName(),
          throwable);
      if (previous != null) {
        previous.uncaughtException(thread, throwable);
      }
    });
  }
}
