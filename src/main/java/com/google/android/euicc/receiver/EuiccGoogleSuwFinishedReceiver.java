/*
 * Handles the setup-wizard-finished broadcast: devices not allowed the LPA feature only clear the
 * in-setup-wizard flag and flush cached server log events, for any action received, while other
 * devices run SuwTask on the thread pool for that exact action.
 */
package com.google.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.DeviceInfo;

import j$.util.Objects;

/** A receiver to receive the SETUP_WIZARD_FINISHED action and start SuwTask. */
public class EuiccGoogleSuwFinishedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("No task is performed after receiveing the SETUP_WIZARD_FINISHED action.");
            EuiccPrefs.resetInSetupWizard();
            ServerLog.get().sendCachedEventsOnSuwFinished();
            return;
        }
        if (Objects.equals(action, "com.google.android.setupwizard.SETUP_WIZARD_FINISHED")) {
            // goAsync keeps the broadcast open after onReceive returns; SuwTask calls finish on
            // this result once its background work ends.
            final PendingResult pendingResult = goAsync();
            new SuwTask(context, pendingResult).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
