// Stand-in for Guava's AbstractCatchingFuture: a future's value, or a fallback computed from its failure.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.Function;

public final class AbstractCatchingFuture<V, X extends Throwable> extends FluentFuture<V> {

    private AbstractCatchingFuture() {}

    /** When the input fails with the exception type, the fallback's value (computed on the executor) takes its place. */
    public static <V, X extends Throwable> ListenableFuture<V> create(ListenableFuture<? extends V> input, Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        java.util.Objects.requireNonNull(fallback);
        AbstractCatchingFuture<V, X> output = new AbstractCatchingFuture<>();
        output.chain(input, exceptionType, failure -> output.set(fallback.apply(failure)), executor);
        return output;
    }

    /** As create, with a fallback that gives a future to follow. */
    public static <V, X extends Throwable> ListenableFuture<V> createAsync(ListenableFuture<? extends V> input, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        java.util.Objects.requireNonNull(fallback);
        AbstractCatchingFuture<V, X> output = new AbstractCatchingFuture<>();
        output.chain(input, exceptionType, failure -> {
            ListenableFuture<? extends V> next = fallback.apply(failure);
            if (next == null) {
                throw new NullPointerException("AsyncFunction.apply returned null instead of a Future.");
            }
            output.setFuture(next);
        }, executor);
        return output;
    }

    interface Fallback<X> {
        void run(X failure) throws Exception;
    }

    private void chain(ListenableFuture<? extends V> input, Class<X> exceptionType, Fallback<X> fallback, Executor executor) {
        addListener(() -> {
            if (isCancelled()) {
                input.cancel(wasInterrupted());
            }
        }, DirectExecutor.INSTANCE);
        // This stub checks the input's outcome directly on the thread that completes the input and
        // hands only the fallback to the executor; Guava runs this whole listener on the given
        // executor, so there the success and non-matching-failure paths also go through that
        // executor.
        input.addListener(() -> {
            if (isDone()) {
                return;
            }
            if (input.isCancelled()) {
                cancel(false);
                return;
            }
            Throwable failure;
            try {
                set(Futures.getDone(input));
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
                if (failure == null) {
                    failure = new NullPointerException("Future type " + input.getClass() + " threw " + e.getClass() + " without a cause");
                }
            } catch (Throwable t) {
                failure = t;
            }
            if (!exceptionType.isInstance(failure)) {
                setException(failure);
                return;
            }
            X caught = exceptionType.cast(failure);
            try {
                executor.execute(() -> {
                    try {
                        fallback.run(caught);
                    } catch (Throwable t) {
                        setException(t);
                    }
                });
            } catch (RejectedExecutionException e) {
                setException(e);
            }
        }, DirectExecutor.INSTANCE);
    }
}
