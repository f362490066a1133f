// Stand-in for Play services Tasks' listener queue behind TaskImpl.listenerQueue: holds listeners until the task completes.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class TaskCompletionListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<TaskCompletionListener> queue;
    private boolean flushing;

    public void add(TaskCompletionListener listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    /** Calls every queued listener once, in the order they were added. */
    public void flush(Task task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            TaskCompletionListener next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
