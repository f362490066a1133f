// Stand-in for Guava's TrustedListenableFutureTask: a runnable task whose result completes the future.
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public class TrustedListenableFutureTask<V> extends FluentFuture<V> implements RunnableFuture<V> {

    private volatile Callable<V> callable;
    private volatile Thread runner;

    TrustedListenableFutureTask(Callable<V> callable) {
        this.callable = java.util.Objects.requireNonNull(callable);
    }

    public static <V> TrustedListenableFutureTask<V> create(Callable<V> callable) {
        return new TrustedListenableFutureTask<>(callable);
    }

    public static <V> TrustedListenableFutureTask<V> create(Runnable runnable, V result) {
        return new TrustedListenableFutureTask<>(() -> {
            runnable.run();
            return result;
        });
    }

    @Override
    public void run() {
        Callable<V> task = callable;
        if (task == null || isDone()) {
            return;
        }
        runner = Thread.currentThread();
        try {
            set(task.call());
        } catch (Throwable t) {
            setException(t);
        } finally {
            runner = null;
            callable = null;
        }
    }

    @Override
    protected void interruptTask() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public String toString() {
        Callable<V> task = callable;
        // Gives only the task text while pending, unlike Guava, whose toString wraps it with the
        // future's class and status.
        return task == null ? super.toString() : "task=[" + task + "]";
    }
}
