// Stand-in for Guava's SequentialExecutor: runs its tasks one at a time, in order, on another executor.
package com.google.common.util.concurrent;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

public final class SequentialExecutor implements Executor {

    private final Executor executor;
    private final Deque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SequentialExecutor(Executor executor) {
        this.executor = java.util.Objects.requireNonNull(executor);
    }

    @Override
    public void execute(Runnable task) {
        java.util.Objects.requireNonNull(task);
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        scheduleNext();
    }

    /** Hands the next queued task, if any, to the executor. */
    public void scheduleNext() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
            if (next == null) {
                running = false;
                return;
            }
        }
        Runnable task = next;
        try {
            // Hands each task to the executor as its own run, unlike Guava, which drains queued
            // tasks in a loop inside one submitted worker.
            executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    scheduleNext();
                }
            });
        } catch (RuntimeException e) {
            synchronized (queue) {
                running = false;
            }
            throw e;
        }
    }
}
