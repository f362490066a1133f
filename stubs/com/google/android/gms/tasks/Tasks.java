// Stand-in for Play services Tasks' Tasks: completed tasks and blocking waits.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Builds tasks that are already finished and blocks a worker thread until a task finishes. It then
 * returns the result, or throws CancellationException or an ExecutionException that wraps the
 * failure.
 */
public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> forResult(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setException(e);
        return task;
    }

    public static <T> Task<T> forCanceled() {
        TaskImpl<T> task = new TaskImpl<>();
        task.trySetCanceled();
        return task;
    }

    /** Blocking waits would stall the main looper that completes many tasks. */
    private static void checkNotMainThread() {
        android.os.Looper main = android.os.Looper.getMainLooper();
        if (main != null && main == android.os.Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        checkNotMainThread();
        if (!task.isComplete()) {
            Tasks$AwaitListener waiter = new Tasks$AwaitListener();
            waiter.listenTo(task);
            waiter.latch.await();
        }
        return resultOf(task);
    }

    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        checkNotMainThread();
        if (!task.isComplete()) {
            Tasks$AwaitListener waiter = new Tasks$AwaitListener();
            waiter.listenTo(task);
            if (!waiter.latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return resultOf(task);
    }

    private static <T> T resultOf(Task<T> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
