// Stand-in for TikTok tracing's FrameworkTracer: the registry of thread states and the current trace.
package com.google.apps.tiktok.tracing;

import java.util.WeakHashMap;

public final class FrameworkTracer {

  /** Every thread's tracing state, by thread; guarded by itself. */
  public static final WeakHashMap<Thread, ThreadState> allThreadStates = new WeakHashMap<>();

  private FrameworkTracer() {}

  /** The current trace, or a missing-root span that stands for the absent one. */
  public static Trace getOrCreateDebug() {
    Trace trace = Tracer.get();
    return trace != null ? trace : new MissingTraceSpan("getOrCreateDebug", SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS);
  }
}
