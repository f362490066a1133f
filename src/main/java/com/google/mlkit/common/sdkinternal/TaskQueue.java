/*
 * Runs submitted tasks one at a time, in submission order, though each may use its own executor.
 * Under the lock, submit either marks the queue active and starts the task, or queues it if a task
 * is already active. Every started task ends by calling onTaskFinished, as does an executor
 * rejection. That call starts the next queued entry, or clears the active flag when nothing is
 * waiting. The no-argument constructor also records the thread running the current task.
 */
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;

import googledata.experiments.mobile.gmscore.clearcut_client.features.ClientSideBatching;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskQueue {
    /**
     * True from the submit that starts a task until onTaskFinished finds the queue empty; read and
     * written only under lock.
     */
    public boolean isActive;
    public final Object lock = new Object();
    public final Queue pendingTasks = new ArrayDeque<>();
    public final Object TaskQueue$ar$runningThread;

    public TaskQueue() {
        this.TaskQueue$ar$runningThread = new AtomicReference<>();
    }

    /**
     * The bytes are ignored; holding a deque instead of an AtomicReference makes scheduleTask skip
     * recording the running thread.
     */
    public TaskQueue(byte[] bytes) {
        this.TaskQueue$ar$runningThread = new ArrayDeque<>();
    }

    public static void addFunnelLog(Context context, String s, int i) {
        // Logs only when the batching feature reports funnel logs enabled for this context.
        if (ClientSideBatching.INSTANCE.get().enableFunnelLogs(context)) {
            LogErrorAggregator.getInstance().add$ar$ds$43b95a51_0(s, i);
        }
    }

    private final void scheduleTask(Executor executor, Runnable runnable) {
        try {
            // The task runs with the running thread recorded (when this queue tracks one), and
            // its end always starts the next queued task.
            executor.execute(() -> {
                if (TaskQueue$ar$runningThread instanceof AtomicReference) {
                    ((AtomicReference) TaskQueue$ar$runningThread).set(Thread.currentThread());
                }
                try {
                    runnable.run();
                } finally {
                    if (TaskQueue$ar$runningThread instanceof AtomicReference) {
                        ((AtomicReference) TaskQueue$ar$runningThread).set(null);
                    }
                    onTaskFinished();
                }
            });
        } catch (RejectedExecutionException rejectedExecutionException) {
            // A rejected task counts as finished, so queued work still advances instead of the
            // active flag staying true.
            onTaskFinished();
        }
    }

    public final void onTaskFinished() {
        Cleaner cleaner;
        synchronized (lock) {
            if (pendingTasks.isEmpty()) {
                isActive = false;
                return;
            } else {
                cleaner = (Cleaner) pendingTasks.remove();
            }
        }
        // A queued entry holds the executor and the runnable to run on it.
        scheduleTask((Executor) cleaner.Cleaner$ar$cleanables, (Runnable) cleaner.Cleaner$ar$referenceQueue);
    }

    public final void resetTrain() {
        synchronized (lock) {
            // Leaves queued entries in place; the next submit starts its task at once.
            isActive = false;
        }
    }

    public final void submit(Executor executor, Runnable runnable) {
        synchronized (lock) {
            // Example: A starts; B and C arrive while A runs and are queued; A's end starts B, B's
            // end starts C, C's end finds the queue empty.
            if (isActive) {
                pendingTasks.add(new Cleaner(executor, runnable));
                return;
            } else {
                isActive = true;
            }
        }
        // Called outside the lock, so other submitters are not blocked while the executor accepts
        // the task.
        scheduleTask(executor, runnable);
    }
}
