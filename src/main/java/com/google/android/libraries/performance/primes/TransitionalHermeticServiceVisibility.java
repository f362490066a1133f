/*
 * Gives callers one public class for reaching TimerEvent's constant, fields and methods. Each
 * static method passes straight through to the matching TimerEvent member and adds no logic or
 * state of its own.
 */
package com.google.android.libraries.performance.primes;

import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$EndStatus;

/**
 * Visibility bridge to expose {@link TimerEvent APIs} to hermetic services to avoid unnecessary
 * hermetic APIs exposing.
 *
 * <p>This class should <b>NOT</b> be used by Primes users.
 */
public final class TransitionalHermeticServiceVisibility {

  /**
   * Holds the same instance as TimerEvent.EMPTY_TIMER, not a copy.
   */
  public static final TimerEvent EMPTY_TIMER = TimerEvent.EMPTY_TIMER;

  public static long getStartTimeMs(TimerEvent timerEvent) {
    return timerEvent.getStartTimeMs();
  }

  public static long getDuration(TimerEvent timerEvent) {
    return timerEvent.getDuration();
  }

  public static boolean hasTrace(TimerEvent timerEvent) {
    return timerEvent.hasTrace;
  }

  /**
   * Only sets the flag to true, and nothing in this class can clear it again.
   */
  public static void setHasTrace(TimerEvent timerEvent) {
    timerEvent.hasTrace = true;
  }

  public static void stop(TimerEvent timerEvent) {
    timerEvent.stop();
  }

  public static void setTimerStatus(TimerEvent timerEvent, TimerEvent.TimerStatus timerStatus) {
    timerEvent.setTimerStatus(timerStatus);
  }

  public static TimerEvent.TimerStatus getTimerStatus(TimerEvent timerEvent) {
    return timerEvent.getTimerStatus();
  }

  public static TimerEvent newTimerEvent() {
    return new TimerEvent();
  }

  /**
   * Arguments are passed in the same order: start time first, then end.
   */
  public static TimerEvent newTimerEvent(long startTimeMs, long endMs) {
    return new TimerEvent(startTimeMs, endMs);
  }

  public static PrimesTraceOuterClass$EndStatus toProto(TimerEvent.TimerStatus status) {
    return status.toProto();
  }

  /**
   * Private so the class is used only through its static methods.
   */
  private TransitionalHermeticServiceVisibility() {}
}
