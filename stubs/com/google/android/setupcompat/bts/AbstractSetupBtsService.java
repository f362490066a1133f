// Stand-in for setupcompat's AbstractSetupBtsService: a service the setup wizard binds to run a
// background task; the subclass runs it in onStartTask and reports back with onTaskFinished.
// The binder the setup wizard talks to is the app's IStatusCallback$Stub (in the tree), which
// checks the caller, keeps its callback in callback$ar$class_merging and starts the task on
// getExecutor().
package com.google.android.setupcompat.bts;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.setupcompat.util.Logger;

import java.util.concurrent.Executor;

public abstract class AbstractSetupBtsService extends Service {
    public static final Logger LOG = new Logger("AbstractSetupBtsService");
    public static final Logger LOG$ar$class_merging$ar$class_merging = LOG;

    /** The setup wizard's callback; the app's two binder versions store it under these names. */
    public IBtsTaskServiceCallback$Stub$Proxy callback$ar$class_merging;
    public IBtsTaskServiceCallback$Stub$Proxy callback;

    /** The binder handed to callers whose intent carries getIntentAction(). */
    protected IBinder binder = new IStatusCallback$Stub(this, 15);

    public abstract Executor getExecutor();

    protected abstract String getIntentAction();

    public abstract void onStartTask();

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && getIntentAction().equals(intent.getAction())) {
            LOG.atInfo("BTS service bound by " + intent.getAction());
            return binder;
        }
        LOG.w("Unexpected bind action " + (intent == null ? null : intent.getAction()));
        return null;
    }

    /** Tells the setup wizard that the task finished, with no result values. */
    public final void onTaskFinished$ar$ds() {
        IBtsTaskServiceCallback$Stub$Proxy callback =
                callback$ar$class_merging != null ? callback$ar$class_merging : this.callback;
        if (callback == null) {
            LOG.w("No callback to report the finished task to.");
            return;
        }
        try {
            callback.onTaskFinished(Bundle.EMPTY);
        } catch (RemoteException e) {
            LOG.e("Error occurred while invoke remote method onTaskFinished", e);
        }
    }
}
