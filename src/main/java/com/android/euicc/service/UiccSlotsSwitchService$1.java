/*
 * Runs a job's work off the main thread: in the background it checks whether any removable SIM
 * slot is active and, if none is, asks the slots manager to switch to one. When that finishes, the
 * owning service is told the job is complete.
 */
package com.android.euicc.service;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

final class UiccSlotsSwitchService$1 extends AsyncTask<Void, Void, Void> {
    final UiccSlotsSwitchService service;
    final JobParameters params;

    public UiccSlotsSwitchService$1(
            UiccSlotsSwitchService service, JobParameters jobParameters) {
        this.service = service;
        params = jobParameters;
    }

    @Override
    protected final Void doInBackground(Void[] params) {
        try {
            // Switch to a removable slot if none is active.
            NetworkCache mgr =
                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();

            if (!mgr.isAnyRemovableSlotActive()) {
                EuiccLog.get().i("Switch removable slot");
                mgr.switchToRemovableSlot(-1);
            }
        } catch (UiccSlotsException e) {
            // The failure is only logged, so doInBackground still returns normally and
            // onPostExecute still finishes the job.
            EuiccLog.get().e("Failed to switch removable slot");
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void aVoid) {
        // Passing false means the job is not rescheduled, even after a failed switch.
        service.jobFinished(params, false);
    }
}
