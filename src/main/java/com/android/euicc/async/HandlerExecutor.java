/*
 * Runs each submitted task by posting it to a Handler, so tasks run on that Handler's thread in
 * the order they were posted. A post the Handler refuses is turned into a
 * RejectedExecutionException.
 */
package com.android.euicc.async;

import android.os.Handler;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** An executor based on a {@link Handler}. */
public final class HandlerExecutor implements Executor {
    /** A non-zero mode also checks the runnable for null before posting it. */
    private final int mMode;
    private final Handler mHandler;

    public HandlerExecutor(Handler handler, int mode) {
        mMode = mode;
        mHandler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        if (mMode != 0) {
            GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(runnable);
            // Handler.post returns false when the task cannot be queued, so it would never run;
            // the exception tells the caller.
            if (!mHandler.post(runnable)) {
                throw new RejectedExecutionException(mHandler + " is shutting down");
            }
        } else {
            if (!mHandler.post(runnable)) {
                throw new RejectedExecutionException(mHandler + " is shutting down");
            }
        }
    }

    /**
     * The byte array is ignored; this builds the same executor as the two-argument constructor.
     */
    public HandlerExecutor(Handler handler, int mode, byte[] unused) {
        mMode = mode;
        mHandler = handler;
    }
}
