// Stand-in for Primes' StartupMeasure.StartupCallbacks.RecordFirstOnDrawListener: the first-draw
// steps that the app's merged classes run.
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.stitch.util.ThreadUtil;

public final class StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener {
  public static int StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener$ar$NoOp = 0;
  public static int com_google_android_libraries_performance_primes_metrics_startup_StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener$ar$NoOp = 0;

  private StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener() {}

  /** Records the first draw seen from the front of the main queue. */
  public static void _lambda$onDraw$0(StartupMeasure$StartupCallbacks callbacks) {
    ThreadUtil.ensureMainThread();
    if (callbacks.this$0.onDrawFrontOfQueueBasedFirstDrawnAt == null) {
      callbacks.this$0.onDrawFrontOfQueueBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
    }
  }

  /** Records the first draw and stops watching activities. */
  public static void _lambda$onDraw$1(StartupMeasure$StartupCallbacks callbacks) {
    ThreadUtil.ensureMainThread();
    if (callbacks.this$0.onDrawBasedFirstDrawnAt == null) {
      callbacks.this$0.onDrawBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
      callbacks.app.unregisterActivityLifecycleCallbacks(callbacks);
    }
  }
}
