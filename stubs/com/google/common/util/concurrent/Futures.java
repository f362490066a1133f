// Stand-in for Guava's Futures: only the members the app calls.
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.function.Function;

public final class Futures {

    private Futures() {}

    @SuppressWarnings("unchecked")
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return value == null ? (ListenableFuture<V>) ImmediateFuture.NULL : new ImmediateFuture<>(value);
    }

    @SuppressWarnings("unchecked")
    public static ListenableFuture<Void> immediateVoidFuture() {
        return (ListenableFuture<Void>) ImmediateFuture.NULL;
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
        return new ImmediateFuture$ImmediateFailedFuture<>(throwable);
    }

    public static <V> ListenableFuture<V> immediateCancelledFuture() {
        SettableFuture<V> future = SettableFuture.create();
        future.cancel(false);
        return future;
    }

    /**
     * Takes java.util.function.Function, whereas Guava's Futures.transform and Futures.catching
     * take com.google.common.base.Function.
     */
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return AbstractTransformFuture.create(input, function, executor);
    }

    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return AbstractTransformFuture.createAsync(input, function, executor);
    }

    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<? extends V> input, Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        return AbstractCatchingFuture.create(input, exceptionType, fallback, executor);
    }

    public static <V, X extends Throwable> ListenableFuture<V> catchingAsync(ListenableFuture<? extends V> input, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return AbstractCatchingFuture.createAsync(input, exceptionType, fallback, executor);
    }

    /** Runs the callable on the executor; its value or failure completes the result. */
    public static <V> ListenableFuture<V> submit(Callable<V> callable, Executor executor) {
        TrustedListenableFutureTask<V> task = TrustedListenableFutureTask.create(callable);
        executor.execute(task);
        return task;
    }

    public static ListenableFuture<Void> submit(Runnable runnable, Executor executor) {
        TrustedListenableFutureTask<Void> task = TrustedListenableFutureTask.create(runnable, null);
        executor.execute(task);
        return task;
    }

    /** Runs the async callable on the executor and follows the future it gives. */
    public static <V> ListenableFuture<V> submitAsync(AsyncCallable<V> callable, Executor executor) {
        // Guava's submitAsync hands a task straight to the executor, so a
        // RejectedExecutionException is thrown to the caller. Here the rejection is caught inside
        // the transform's listener and fails the returned future instead.
        return transformAsync(immediateFuture((Object) null), unused -> callable.call(), executor);
    }

    @SafeVarargs
    public static <V> ListenableFuture<List<V>> allAsList(ListenableFuture<? extends V>... futures) {
        return new CollectionFuture<V>(ImmutableList.copyOf(futures), true);
    }

    public static <V> ListenableFuture<List<V>> allAsList(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return new CollectionFuture<V>(ImmutableList.copyOf(futures), true);
    }

    @SafeVarargs
    public static <V> ListenableFuture<List<V>> successfulAsList(ListenableFuture<? extends V>... futures) {
        return new CollectionFuture<V>(ImmutableList.copyOf(futures), false);
    }

    public static <V> ListenableFuture<List<V>> successfulAsList(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return new CollectionFuture<V>(ImmutableList.copyOf(futures), false);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <V> Futures$FutureCombiner<V> whenAllSucceed(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return new Futures$FutureCombiner<V>(true, (ImmutableList) ImmutableList.copyOf(futures));
    }

    @SafeVarargs
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <V> Futures$FutureCombiner<V> whenAllSucceed(ListenableFuture<? extends V>... futures) {
        return new Futures$FutureCombiner<V>(true, (ImmutableList) ImmutableList.copyOf(futures));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <V> Futures$FutureCombiner<V> whenAllComplete(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return new Futures$FutureCombiner<V>(false, (ImmutableList) ImmutableList.copyOf(futures));
    }

    @SafeVarargs
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <V> Futures$FutureCombiner<V> whenAllComplete(ListenableFuture<? extends V>... futures) {
        return new Futures$FutureCombiner<V>(false, (ImmutableList) ImmutableList.copyOf(futures));
    }

    /** Tells the callback of the future's value or failure, on the executor, once it is done. */
    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        java.util.Objects.requireNonNull(callback);
        future.addListener(() -> {
            V value;
            try {
                value = getDone(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (Throwable t) {
                callback.onFailure(t);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** A future that completes as the input does, but whose cancellation leaves the input alone. */
    public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> future) {
        if (future.isDone()) {
            return future;
        }
        SettableFuture<V> output = SettableFuture.create();
        future.addListener(() -> {
            if (future.isCancelled()) {
                output.cancel(false);
                return;
            }
            try {
                output.set(getDone(future));
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Throwable t) {
                output.setException(t);
            }
        }, DirectExecutor.INSTANCE);
        return output;
    }

    /** The value of a future that must already be done. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The value of the future, waiting for it; a failure is thrown unchecked. */
    public static <V> V getUnchecked(Future<V> future) {
        try {
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        return future.get();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new ExecutionError((Error) cause);
            }
            throw new UncheckedExecutionException(cause);
        }
    }

    static CancellationException cancellation(String message) {
        return new CancellationException(message);
    }
}
