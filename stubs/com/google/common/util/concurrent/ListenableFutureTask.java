// Stand-in for Guava's ListenableFutureTask: a FutureTask whose listeners run when it completes.
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {

    private final SettableFuture<Void> done = SettableFuture.create();

    /**
     * These constructors are public here, whereas Guava's ListenableFutureTask constructors are
     * package-private, so the create methods are the only way to build one.
     */
    public ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    public ListenableFutureTask(Runnable runnable, V result) {
        super(runnable, result);
    }

    public static <V> ListenableFutureTask<V> create(Callable<V> callable) {
        return new ListenableFutureTask<>(callable);
    }

    public static <V> ListenableFutureTask<V> create(Runnable runnable, V result) {
        return new ListenableFutureTask<>(runnable, result);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        done.addListener(listener, executor);
    }

    @Override
    protected void done() {
        done.set(null);
    }
}
