// Stand-in for Primes' StartupMeasure: the moments of the app's start, kept on the device.
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.stitch.util.ThreadUtil;

public final class StartupMeasure {
  public static final StartupMeasure instance = new StartupMeasure();

  /** The first activity that was created, with its creation moment. */
  public static final class ActivityInfo {
    public volatile PrimesInstant createdAt;
    public volatile PrimesInstant resumedAt;
  }

  /** Which first-draw moments the pre-draw steps have recorded. */
  public static final class TimestampsRecorded {
    public volatile boolean preDrawBasedFirstDrawn;
    public volatile boolean preDrawFrontOfQueueBasedFirstDrawn;
  }

  public final ActivityInfo firstActivity = new ActivityInfo();
  public final TimestampsRecorded timestampsRecorded = new TimestampsRecorded();
  public volatile PrimesInstant appClassLoadedAt;
  public volatile PrimesInstant appOnCreateAt;
  public volatile PrimesInstant onDrawBasedFirstDrawnAt;
  public volatile PrimesInstant onDrawFrontOfQueueBasedFirstDrawnAt;
  public volatile PrimesInstant preDrawBasedFirstDrawnAt;
  public volatile PrimesInstant preDrawFrontOfQueueBasedFirstDrawnAt;
  /** Whether an activity was created before the main thread first went idle. */
  public volatile boolean startedByUser;

  public static StartupMeasure get() {
    return instance;
  }

  /** When the application class was loaded, in elapsed-realtime milliseconds; 0 if not recorded. */
  public long getAppClassLoadedAt() {
    PrimesInstant loadedAt = appClassLoadedAt;
    return loadedAt == null ? 0 : loadedAt.elapsedRealtimeMs;
  }

  /**
   * Posted once after the application starts: on its run the main thread has handled the launch
   * messages, so whether an activity exists tells a user start from a background one.
   */
  public void markActivityStateAndRepost(int pass) {
    if (pass == 0) {
      ThreadUtil.postOnMainThread(() -> markActivityStateAndRepost(1));
      return;
    }
    startedByUser = firstActivity.createdAt != null;
  }
}
