/*
 * Gives a trace that records no timing: setEndTime and addCpuTimeMs do nothing and supportsCpuTime
 * reports false, while name, parent, root id and extras are still kept. Children are NoopTraces
 * sharing their parent's root id.
 */
package com.google.apps.tiktok.tracing;

import java.util.UUID;

final class NoopTrace extends ExtraTrackingTrace<NoopTrace> {
  /**
   * Chosen randomly once per class load and shared by every root made without an explicit id.
   */
  private static final UUID ROOT_NOOP_TRACE_ID = UUID.randomUUID();

  static Trace newRootTrace(String name, SpanExtras extras) {
    return new NoopTrace(name, ROOT_NOOP_TRACE_ID, extras);
  }

  static Trace newRootTrace(String name, UUID rootTraceId, SpanExtras extras) {
    return new NoopTrace(name, rootTraceId, extras);
  }

  static Trace newChildTrace(String name, NoopTrace parent, SpanExtras extras) {
    return new NoopTrace(parent, name, extras);
  }

  /**
   * Extras must be frozen, or the superclass constructor throws IllegalArgumentException.
   */
  private NoopTrace(String name, UUID id, SpanExtras extras) {
    super(name, id, extras);
  }

  private NoopTrace(NoopTrace parent, String name, SpanExtras extras) {
    super(name, parent, extras);
  }

  @Override
  public Trace createChildTrace(String name, SpanExtras extras) {
    return new NoopTrace(this, name, extras);
  }

  @Override
  public void setEndTime(boolean uiThread) {}

  @Override
  public void addCpuTimeMs(int cpuTimeMs) {}

  @Override
  public boolean supportsCpuTime() {
    return false;
  }
}
