// Stand-in for TikTok tracing's Trace: a named span in a tree of spans sharing one root trace id.
package com.google.apps.tiktok.tracing;

import java.util.UUID;

public interface Trace extends TraceCloseable {

  Trace getParent();

  UUID getRootTraceId();

  String getName();

  /** Starts a span under this one. */
  Trace createChildTrace(String name, SpanExtras extras);

  default Trace createChildTrace$ar$ds(String name, SpanExtras extras) {
    return createChildTrace(name, extras);
  }

  <V> SpanExtra<V> getExtra(SpanExtraKey<V> key);

  /** Traces here record no timing: end time and CPU time are dropped. */
  default void setEndTime(boolean uiThread) {}

  default void addCpuTimeMs(int cpuTimeMs) {}

  default boolean supportsCpuTime() {
    return false;
  }
}
