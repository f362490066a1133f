// Stand-in for TikTok tracing's SpanEndSignal: closing it ends the span begun with it.
package com.google.apps.tiktok.tracing;

public final class SpanEndSignal implements TraceCloseable {
  private final Trace trace;
  private final boolean wasSkipped;

  public SpanEndSignal(Trace trace, boolean wasSkipped) {
    this.trace = trace;
    this.wasSkipped = wasSkipped;
  }

  /** Ends the span; a thread that skipped tracing before it skips again. */
  @Override
  public void close() {
    Tracer.endSpan(trace);
    if (wasSkipped) {
      Tracer.set(Tracer.CURRENT.get(), SkipTrace.INSTANCE);
    }
  }
}
