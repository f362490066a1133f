/*
 * Executor that posts each runnable to a TracingHandler on the given looper, or on the main looper
 * by default.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.libs.punchclock.threads.TracingHandler;

import java.util.concurrent.Executor;

public final class TaskExecutors$MainThreadExecutor implements Executor {
    private final Handler handler;
    private final int type;

    public TaskExecutors$MainThreadExecutor(Looper looper, int type) {
        this.handler = new TracingHandler(looper);
        this.type = type;
    }

    public TaskExecutors$MainThreadExecutor(int type) {
        this.type = type;
        this.handler = new TracingHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        // Both branches post, so the task is queued for the looper's thread rather than run inside
        // execute.
        if (this.type != 0) {
            this.handler.post(runnable);
        } else {
            this.handler.post(runnable);
        }
    }
}
