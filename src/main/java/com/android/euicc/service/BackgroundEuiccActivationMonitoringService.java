/*
 * Waits for the outcome of a background eSIM download and records it in the stored activation
 * data. onStartJob first applies any result already saved in prefs and ends the job at once.
 * Otherwise it registers a local receiver for the download-finished broadcast and keeps the job
 * alive. On each broadcast the pending result goes through updateData, which saves it and clears
 * the pending values. Once the data reports itself complete, the completion notification is shown,
 * the receiver is unregistered and the job is finished.
 */
package com.android.euicc.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.BackgroundEuiccActivationData;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.notification.EuiccNotificationManager;

/**
 * Job service which waits for background download results, records them in the pending
 * activation data and displays a notification once all activations have completed.
 */
public class BackgroundEuiccActivationMonitoringService extends JobService {

    public static final int NO_OP = 0;
    /**
     * Kept so the receiver can hand the same parameters to jobFinished when the last result
     * arrives.
     */
    public JobParameters mParams;

    private final BroadcastReceiver mDownloadFinishedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            EuiccLog.get().i("Received download finished broadcast");

            int result = EuiccPrefs.getBackgroundDownloadPendingResult();
            // Integer.MIN_VALUE means no result is stored, so such a broadcast is ignored and the
            // job keeps waiting.
            if (result == Integer.MIN_VALUE) {
                EuiccLog.get().e("Received download finished broadcast but no result");
                return;
            }
            BackgroundEuiccActivationData data = updateData(result);

            if (data != null && data.isComplete()) {
                // All results received; send a notification
                EuiccNotificationManager.get().showDeferredActivationCompleteNotification(data);
                // Unregistering before jobFinished keeps later broadcasts from reaching a job that
                // has already ended.
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                        .unregisterReceiver(this);
                jobFinished(mParams, false /* needsToBeReschedule */);
            }
        }
    };

    /**
     * Records the result against the pending activation code, saves the data and clears both
     * pending values so the same result is not applied twice. If the data or the code is missing,
     * nothing is written or cleared, and the data (possibly null) is returned as read.
     */
    public static final BackgroundEuiccActivationData updateData(int result) {
        BackgroundEuiccActivationData data = EuiccPrefs.getBackgroundEuiccActivationData();
        String pendingActivationCode = EuiccPrefs.getBackgroundDownloadPendingActivationCode();

        if (data != null && pendingActivationCode != null) {
            // A failed update is only logged; the data is still saved and the pending values are
            // still cleared.
            if (!data.updateActivationCodeResult(pendingActivationCode, result)) {
                EuiccLog.get().e("Unable to update result for activation code: %s",
                        pendingActivationCode);
            }

            // Write the data back and clear the pending download state
            EuiccPrefs.setBackgroundEuiccActivationData(data);
            EuiccPrefs.resetBackgroundDownloadPendingActivationCode();
            EuiccPrefs.resetBackgroundDownloadPendingResult();
        } else {
            EuiccLog.get().e(
                    "One or more pieces of data for background not valid.\n"
                            + "Data: %s\n"
                            + "result %d\n"
                            + "activationCode: %s",
                    data, result, pendingActivationCode);
        }

        return data;
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        // A result is already pending; apply it right away
        int pendingResult = EuiccPrefs.getBackgroundDownloadPendingResult();
        // A result stored while no job was running is applied here; returning false ends the job
        // without registering the receiver.
        if (pendingResult != Integer.MIN_VALUE) {
            BackgroundEuiccActivationData data = updateData(pendingResult);
            if (data != null && data.isComplete()) {
                EuiccNotificationManager.get().showDeferredActivationCompleteNotification(data);
            }
            return false;
        }

        LocalBroadcastManager.getInstance(EuiccApplication.sInstance).registerReceiver(
                mDownloadFinishedReceiver,
                new IntentFilter(EuiccServiceImpl.ACTION_DOWNLOAD_FINISHED));
        mParams = params;

        //We want the job to continue running until we've retrieved the results
        return true;
    }

    /**
     * Runs when the system stops the job before the receiver has finished it.
     */
    @Override
    public final boolean onStopJob(JobParameters params) {
        // Unregister broadcast receiver
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                .unregisterReceiver(mDownloadFinishedReceiver);
        // Cancel the deferred activating notification
        EuiccNotificationManager.get().cancelDeferredActivatingNotification();

        // Don't reschedule the job
        return false;
    }
}
