/*
 * Provides a trace span for work that runs with no real trace current: each name gets a "<missing
 * root>:" prefix and the given extras are combined with the no-tracing extras. Each span holds an
 * exception, either a new MissingTraceException from the convenience constructor or the one taken
 * from its parent. Children are also MissingTraceSpan instances, so a logged flag, once set,
 * passes down to every descendant.
 */
package com.google.apps.tiktok.tracing;

import java.util.UUID;
import java.util.WeakHashMap;

public final class MissingTraceSpan extends ExtraTrackingTrace implements ErrorTrace {
    private final Exception exception;
    private final boolean logged;

    public MissingTraceSpan(String spanName, ErrorTrace parent, SpanExtras extras, boolean logImmediately, ThreadState threadState) {
        super("<missing root>:".concat(spanName), parent, SpanExtras.copyCombine(extras, SpanExtras$SpanExtrasImpl.NO_TRACING_EXTRAS), threadState);
        // Children share the parent's exception object rather than creating their own.
        this.exception = parent.getException();
        this.logged = logImmediately;
    }

    public MissingTraceSpan(UUID traceId, String spanName, String traceName, SpanExtras extras, Exception exception, ThreadState threadState) {
        // The prefixed name is built from traceName, while spanName goes to the superclass
        // separately.
        super("<missing root>:".concat(traceName), traceId, spanName, SpanExtras.copyCombine(extras, SpanExtras$SpanExtrasImpl.NO_TRACING_EXTRAS), threadState);
        this.exception = exception;
        this.logged = false;
    }

    /** A span begun on the current thread where no trace is current. */
    public MissingTraceSpan(String spanName, SpanExtras extras) {
        // Uses the span name for both names, a random trace id and the calling thread's state.
        this(UUID.randomUUID(), spanName, spanName, extras, new ErrorTrace.MissingTraceException(), Tracer.CURRENT.get());
    }

    public final Trace createChildTrace(String subSpanName, SpanExtras extras) {
        return createChildTrace(subSpanName, extras, false);
    }

    public final Trace createChildTrace(String subSpanName, SpanExtras extras, boolean logImmediately) {
        return createChildTrace(subSpanName, extras, logImmediately, Tracer.CURRENT.get());
    }

    public final Trace createChildTrace(String subSpanName, SpanExtras extras, boolean logImmediately, ThreadState threadState) {
        if (logImmediately && !this.logged) {
            WeakHashMap allThreadStates = FrameworkTracer.allThreadStates;
        }
        // The flag works out to logImmediately || logged; for example, a logged parent with
        // logImmediately false still yields a logged child.
        return new MissingTraceSpan(subSpanName, this, extras, (logImmediately && !this.logged) || this.logged, threadState);
    }

    public final Trace createChildTrace$ar$ds(String subSpanName, SpanExtras extras, ThreadState threadState) {
        WeakHashMap allThreadStates = FrameworkTracer.allThreadStates;
        return createChildTrace(subSpanName, extras, true, threadState);
    }

    public final Exception getException() {
        return this.exception;
    }

    public final void getRootDurationMs$ar$ds() {
    }

    /**
     * Always returns the empty extras, whatever extras were passed in.
     */
    public final SpanExtras getMetadata() {
        return SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS;
    }
}
