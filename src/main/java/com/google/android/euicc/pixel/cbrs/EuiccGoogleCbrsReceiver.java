/*
 * Handles a broadcast on Android 15 or later by calling goAsync and passing the context, intent
 * and pending result to a task on the shared AsyncTask thread pool.
 */
package com.google.android.euicc.pixel.cbrs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.work.WorkerKt$$ExternalSyntheticLambda1;

import java.util.concurrent.Executor;

public class EuiccGoogleCbrsReceiver extends BroadcastReceiver {
    static final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    public static final int NO_OP = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // On older releases it returns without calling goAsync.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        // goAsync is called before onReceive returns, so the broadcast stays open while the task
        // holds the pending result.
        PendingResult pendingResult = goAsync();
        executor.execute(new WorkerKt$$ExternalSyntheticLambda1(context, intent, pendingResult, 8,
                (int[]) null));
    }
}
