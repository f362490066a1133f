// Stand-in for Guava's MoreExecutors: only the members the app calls.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class MoreExecutors {

    private MoreExecutors() {}

    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static ListeningExecutorService listeningDecorator(ExecutorService delegate) {
        if (delegate instanceof ListeningExecutorService) {
            return (ListeningExecutorService) delegate;
        }
        if (delegate instanceof ScheduledExecutorService) {
            return new MoreExecutors$ScheduledListeningDecorator((ScheduledExecutorService) delegate);
        }
        return new MoreExecutors$ListeningDecorator(delegate);
    }

    public static ListeningScheduledExecutorService listeningDecorator(ScheduledExecutorService delegate) {
        if (delegate instanceof ListeningScheduledExecutorService) {
            return (ListeningScheduledExecutorService) delegate;
        }
        return new MoreExecutors$ScheduledListeningDecorator(delegate);
    }

    public static ListeningExecutorService newDirectExecutorService() {
        return new MoreExecutors$ListeningDecorator(new java.util.concurrent.AbstractExecutorService() {
            private volatile boolean shutdown;

            @Override
            public void execute(Runnable command) {
                // Runs the task even after shutdown, unlike Guava, whose direct service then
                // throws RejectedExecutionException.
                command.run();
            }

            @Override
            public void shutdown() {
                shutdown = true;
            }

            @Override
            public java.util.List<Runnable> shutdownNow() {
                shutdown = true;
                return java.util.Collections.emptyList();
            }

            @Override
            public boolean isShutdown() {
                return shutdown;
            }

            @Override
            public boolean isTerminated() {
                return shutdown;
            }

            @Override
            public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) {
                // Returns the flag at once; Guava's waits for running tasks to finish or the
                // timeout to pass.
                return shutdown;
            }
        });
    }

    /** An executor that runs tasks one at a time, in order, on the given executor. */
    public static Executor newSequentialExecutor(Executor delegate) {
        return new SequentialExecutor(delegate);
    }
}
