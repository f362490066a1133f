// Stand-in for Primes' FrameMetricServiceImpl: times the frame measurements begun under each name
// and logs how long each ran when it stops.
package com.google.android.libraries.performance.primes.metrics.jank;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

/**
 * Keeps only the configurations provider and ignores the other constructor arguments, so a stopped
 * measurement is just logged with its duration rather than recorded as a frame metric as Primes
 * does.
 */
public final class FrameMetricServiceImpl extends FrameMetricService implements MetricService {
  private final Map<String, Long> startTimesMs = new HashMap<>();
  private final Provider<JankConfigurations> configsProvider;

  public FrameMetricServiceImpl(MetricRecorderFactory metricRecorderFactory, Application application,
      FrameTimeMeasurementFactory frameTimeMeasurementFactory,
      Provider<JankConfigurations> configsProvider,
      ListeningScheduledExecutorService executorService) {
    this.configsProvider = configsProvider;
  }

  @Override
  public void onApplicationStartup() {}

  @Override
  public synchronized void startMeasurement(String eventName) {
    startTimesMs.put(eventName, SystemClock.elapsedRealtime());
  }

  @Override
  public synchronized void cancelMeasurement(String eventName) {
    startTimesMs.remove(eventName);
  }

  @Override
  public void stopMeasurement(String eventName, boolean foregroundable) {
    stopMeasurement(eventName, foregroundable, null);
  }

  @Override
  public synchronized void stopMeasurement(String eventName, boolean foregroundable,
      ExtensionMetric$MetricExtension extension) {
    Long startTimeMs = startTimesMs.remove(eventName);
    if (startTimeMs != null && configsProvider.get().isEnabled()) {
      Log.d("Primes", "Frame measurement " + eventName + " ran "
          + (SystemClock.elapsedRealtime() - startTimeMs) + " ms");
    }
  }
}
