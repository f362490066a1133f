// Stand-in for Play services Tasks' TaskExecutors: the main-thread and direct executors.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Posts to the main looper; the handler is made on first use, once a main looper exists. */
    public static final Executor MAIN_THREAD = runnable -> MainThread.EXECUTOR.execute(runnable);
    public static final Executor DIRECT = Runnable::run;

    private TaskExecutors() {}

    private static final class MainThread {
        static final Executor EXECUTOR = new TaskExecutors$MainThreadExecutor(0);
    }
}
