// Stand-in for Primes' JankMetricServiceImpl: keeps the jank measurements begun under each name and
// logs how long each ran when it stops.
package com.google.android.libraries.performance.primes.metrics.jank;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

/**
 * Ignores every constructor argument but the configurations, so stop only logs the duration and
 * returns an already completed future, where Primes records a jank metric.
 */
public final class JankMetricServiceImpl extends JankMetricService implements MetricService {
  private final Map<String, JankEvent> events = new HashMap<>();
  private final Provider<JankConfigurations> configs;

  public JankMetricServiceImpl(MetricRecorderFactory metricRecorderFactory, Application application,
      ListeningScheduledExecutorService executorService, Provider<JankConfigurations> configs) {
    this.configs = configs;
  }

  @Override
  public void onApplicationStartup() {}

  @Override
  public synchronized JankEvent start(String name) {
    JankEvent event = new JankEvent(name);
    events.put(name, event);
    return event;
  }

  @Override
  public synchronized ListenableFuture<Void> stop(String name, boolean foregroundable,
      ExtensionMetric$MetricExtension metricExtension) {
    JankEvent event = events.remove(name);
    if (event != null && configs.get().isEnabled()) {
      Log.d("Primes", "Jank event " + name + " ran "
          + (SystemClock.elapsedRealtime() - event.startTimeMs) + " ms");
    }
    return Futures.immediateFuture(null);
  }

  @Override
  public synchronized void cancel(String name) {
    events.remove(name);
  }
}
