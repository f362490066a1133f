// Stand-in for Guava's ExecutionSequencer callable wrapper, which the optimizer merged with the
// trace-propagating callable of the tracing library: it runs the callable it wraps, keeping the
// trace that was current when it was wrapped.
package com.google.common.util.concurrent;

public final class ExecutionSequencer$2<T> implements AsyncCallable<T> {

    /** The trace current when the callable was wrapped. */
    public final Object trace;
    private final AsyncCallable<T> callable;

    /** The last argument is the optimizer's marker of which merged class the instance stands for. */
    public ExecutionSequencer$2(Object trace, AsyncCallable<T> callable, int unused) {
        this.trace = trace;
        this.callable = callable;
    }

    /** Runs the callable with the wrapping time's trace made current. */
    @Override
    public ListenableFuture<T> call() throws Exception {
        com.google.apps.tiktok.tracing.ThreadState state = com.google.apps.tiktok.tracing.Tracer.CURRENT.get();
        Object previous = com.google.apps.tiktok.tracing.Tracer.set(state, trace);
        try {
            return callable.call();
        } finally {
            com.google.apps.tiktok.tracing.Tracer.set(state, previous);
        }
    }

    @Override
    public String toString() {
        return callable.toString();
    }
}
