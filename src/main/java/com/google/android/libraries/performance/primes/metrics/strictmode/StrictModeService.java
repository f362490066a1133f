/*
 * Records StrictMode thread-policy violations from the UI thread as system-health metrics.
 * onInitialize installs a detect-all VM policy for the whole app and posts a detect-all thread
 * policy to the UI thread, and both penalty listeners run on the injected executor. Thread
 * violations are mapped to a disk-read, disk-write or slow type and passed to the metric recorder.
 * onShutdown restores LAX policies in the same two places.
 */
package com.google.android.libraries.performance.primes.metrics.strictmode;

import static android.os.StrictMode.setThreadPolicy;
import static android.os.StrictMode.setVmPolicy;
import static com.google.android.libraries.stitch.util.ThreadUtil.postOnUiThread;

import android.os.StrictMode.OnVmViolationListener;
import android.os.StrictMode.ThreadPolicy;
import android.os.StrictMode.VmPolicy;
import android.os.strictmode.CustomViolation;
import android.os.strictmode.DiskReadViolation;
import android.os.strictmode.DiskWriteViolation;
import android.os.strictmode.Violation;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.sampling.RateLimiting;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import logs.proto.wireless.performance.mobile.SystemHealthProto.StrictModeViolationMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto.StrictModeViolationMetric.ViolationType;
import logs.proto.wireless.performance.mobile.SystemHealthProto.SystemHealthMetric;

@Singleton
public final class StrictModeService implements MetricService {

  private final MetricRecorder metricRecorder;
  /**
   * VM violations are delivered to this listener, which discards them, so only thread violations
   * produce metrics.
   */
  private final OnVmViolationListener onVmViolation = (v) -> {};
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  // Never consume any of the rate limit.
  private final RateLimiting rateLimiter = RateLimiting.none();

  @Inject
  StrictModeService(
      MetricRecorderFactory metricRecorderFactory,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Shutdown shutdown) {
    // Field initializers run before this body, so rateLimiter is already set when it is handed to
    // the recorder together with the executor.
    this.metricRecorder =
        metricRecorderFactory.create(executorServiceProvider.get(), rateLimiter);
    this.executorServiceProvider = executorServiceProvider;

    // Registers this service with Shutdown so that onShutdown can later put back the LAX policies.
    shutdown.registerShutdownListenerOrShutdown(this);
  }

  @Override
  public void onInitialize() {
    // VmPolicy changes are global to the application.
    setVmPolicy(
        new VmPolicy.Builder()
            .detectAll()
            .penaltyListener(executorServiceProvider.get(), onVmViolation)
            .build());
    // ThreadPolicy needs to be apply on the thread that's gonna be monitored.
    postOnUiThread(
        () -> {
          // Runs on the UI thread because setThreadPolicy affects only the calling thread, so
          // violations on other threads are not reported here.
          setThreadPolicy(
              new ThreadPolicy.Builder()
                  .detectAll()
                  .penaltyListener(executorServiceProvider.get(), this::onThreadViolation)
                  .build());
        });
  }

  @Override
  public void onShutdown() {
    setVmPolicy(VmPolicy.LAX);
    // The thread policy was set on the UI thread, so it has to be reset there too. The VM policy
    // is global and can be reset from any thread.
    postOnUiThread(() -> setThreadPolicy(ThreadPolicy.LAX));
  }

  private void onThreadViolation(Violation v) {
    // Once the limiter reports its limit as exceeded, the violation is dropped before any mapping
    // or recording.
    if (rateLimiter.isRateLimitExceeded()) {
      return;
    }

    ViolationType vt;
    StrictModeViolationMetric.Builder violation = StrictModeViolationMetric.newBuilder();
    if (v instanceof DiskReadViolation) {
      vt = ViolationType.DISK_READ;
    } else if (v instanceof DiskWriteViolation) {
      vt = ViolationType.DISK_WRITE;
    } else if (v instanceof CustomViolation) {
      // StrictMode.noteSlowCall reports a CustomViolation, which is why it is recorded as SLOW.
      vt = ViolationType.SLOW;
    } else {
      // Any other violation, such as a network violation, is ignored and nothing is recorded.
      return;
    }

    violation.setViolationType(vt);

    SystemHealthMetric metric =
        SystemHealthMetric.newBuilder().setStrictModeViolation(violation).build();
    metricRecorder.recordSystemHealthMetric(metric);
  }
}
