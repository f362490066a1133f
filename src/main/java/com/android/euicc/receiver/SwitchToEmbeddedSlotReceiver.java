/*
 * Broadcast receiver that, on the switch to the eUICC slot, starts a background task to turn off
 * the test profile and test mode. It only runs when the test mode pref is false and the feature
 * flag is on. goAsync keeps the broadcast open while the task runs on the thread pool.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.DisableTestProfileAsyncTask;

import googledata.experiments.mobile.euicc.features.EsimTelephony;

/**
 * Receiver to disable previously enabled test profile and disable the test mode on switching
 * to the eUICC slot.
 */
public class SwitchToEmbeddedSlotReceiver extends BroadcastReceiver {

    /**
     * Does no disabling work itself and returns quickly, leaving all of it to the background task.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Returns early when the test-mode pref is set or the flag is off; otherwise it continues.
        if (EuiccPrefs.isInTestMode() || !EsimTelephony.disableTestProfileWhenActivateEuicc()) {
            return;
        }
        EuiccLog.get().i("Disabling test mode and test profile on switching to eUICC slot.");
        // The PendingResult from goAsync is handed to the task so the broadcast can stay pending
        // after onReceive returns.
        new DisableTestProfileAsyncTask(goAsync(), null)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
