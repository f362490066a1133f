// Stand-in for Guava's AbstractTransformFuture: the future of a function applied to another future's value.
package com.google.common.util.concurrent;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.Function;

/**
 * Guava's AbstractTransformFuture is package-private and abstract; this one is public and final,
 * and its function parameter is java.util.function.Function rather than Guava's
 * com.google.common.base.Function.
 */
public final class AbstractTransformFuture<I, O> extends FluentFuture<O> {

    private AbstractTransformFuture() {}

    /** Applies the function to the input's value on the executor; a failed input fails the result. */
    public static <I, O> ListenableFuture<O> create(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        // Only the function is checked for null here. Guava's create also rejects a null input
        // future or a null executor at once with a NullPointerException.
        java.util.Objects.requireNonNull(function);
        AbstractTransformFuture<I, O> output = new AbstractTransformFuture<>();
        output.chain(input, value -> output.set(function.apply(value)), executor);
        return output;
    }

    /** Applies the async function to the input's value on the executor and follows the future it gives. */
    public static <I, O> ListenableFuture<O> createAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        java.util.Objects.requireNonNull(function);
        AbstractTransformFuture<I, O> output = new AbstractTransformFuture<>();
        output.chain(input, value -> {
            ListenableFuture<? extends O> next = function.apply(value);
            if (next == null) {
                throw new NullPointerException("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? " + function);
            }
            output.setFuture(next);
        }, executor);
        return output;
    }

    interface Step<I> {
        void run(I value) throws Exception;
    }

    private void chain(ListenableFuture<I> input, Step<I> step, Executor executor) {
        addListener(() -> {
            if (isCancelled()) {
                input.cancel(wasInterrupted());
            }
        }, DirectExecutor.INSTANCE);
        Runnable listener = () -> {
            if (isDone()) {
                return;
            }
            if (input.isCancelled()) {
                cancel(false);
                return;
            }
            I value;
            try {
                value = Futures.getDone(input);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                setException(e.getCause());
                return;
            } catch (Throwable t) {
                setException(t);
                return;
            }
            try {
                step.run(value);
            } catch (Throwable t) {
                setException(t);
            }
        };
        input.addListener(() -> {
            try {
                executor.execute(listener);
            } catch (RejectedExecutionException e) {
                setException(e);
            }
        }, DirectExecutor.INSTANCE);
    }
}
