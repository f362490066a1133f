// Stand-in for Primes' TimerEvent: a timed span, from its start to when it is stopped, with the
// status it ended in and whether a trace was taken.
package com.google.android.libraries.performance.primes;

import android.os.SystemClock;

public final class TimerEvent {
  /** The shared empty timer, which spans no time. */
  public static final TimerEvent EMPTY_TIMER = new TimerEvent(0, 0);

  /** How a timed span ended; UNKNOWN until a status is set. */
  public enum TimerStatus {
    UNKNOWN;

    /** The trace end status of the same name. */
    public logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$EndStatus toProto() {
      return logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$EndStatus.valueOf(name());
    }
  }

  private final long startTimeMs;
  private long endTimeMs = -1;
  private TimerStatus timerStatus = TimerStatus.UNKNOWN;
  public boolean hasTrace;

  /** Starts now. */
  public TimerEvent() {
    this.startTimeMs = SystemClock.elapsedRealtime();
  }

  public TimerEvent(long startTimeMs, long endTimeMs) {
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
  }

  public long getStartTimeMs() {
    return startTimeMs;
  }

  /** The span's length in milliseconds; up to now while it runs. */
  public long getDuration() {
    long end = endTimeMs >= 0 ? endTimeMs : SystemClock.elapsedRealtime();
    return end - startTimeMs;
  }

  public void stop() {
    if (endTimeMs < 0) {
      endTimeMs = SystemClock.elapsedRealtime();
    }
  }

  public void setTimerStatus(TimerStatus timerStatus) {
    this.timerStatus = timerStatus;
  }

  public TimerStatus getTimerStatus() {
    return timerStatus;
  }
}
