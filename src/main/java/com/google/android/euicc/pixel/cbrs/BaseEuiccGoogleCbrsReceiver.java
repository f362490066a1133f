/*
 * Broadcast receiver base that, from SDK VANILLA_ICE_CREAM on, moves handling off the main thread:
 * goAsync keeps the broadcast open, the executor runs the subclass's handleIntent, and finish then
 * closes it. On older releases the intent is not handled.
 */
package com.google.android.euicc.pixel.cbrs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.Executor;

public abstract class BaseEuiccGoogleCbrsReceiver extends BroadcastReceiver {
    public final Executor executor;

    public BaseEuiccGoogleCbrsReceiver(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final PendingResult result = goAsync();
            executor.execute(() -> {
                handleIntent(context, intent);
                // Called only after handleIntent returns, so the broadcast stays pending while the
                // work runs.
                result.finish();
            });
        }
    }

    public abstract void handleIntent(Context context, Intent intent);
}
