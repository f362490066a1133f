/*
 * Performs a removable-slot switch as a scheduled job: the background step asks the application's
 * slots manager whether to switch and does so, then the main-thread step tells the owning service
 * the job is done.
 */
package com.android.euicc.service;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

final class UiccSlotsSwitchTask extends AsyncTask<Void, Void, Void> {

    final JobParameters params;

    final UiccSlotsSwitchService service;

    public UiccSlotsSwitchTask(UiccSlotsSwitchService service, JobParameters params) {
        this.params = params;
        this.service = service;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            EuiccApplication app = EuiccApplication.sInstance;
            NetworkCache uiccSlotsManager =
                    app.getUiccSlotsManager$ar$class_merging$ar$class_merging();
            EuiccLog.get().i("switchToRemovableSlot multiSimEnabled:%b, "
                    + "isAnyRemovableSlotActive: %b",
                    uiccSlotsManager.multiSimEnabled(),
                    uiccSlotsManager.isAnyRemovableSlotActive());
            // Switches when multi-SIM is enabled or no removable slot is active; single-SIM with a
            // removable slot already active skips it.
            if (uiccSlotsManager.multiSimEnabled()
                    || !uiccSlotsManager.isAnyRemovableSlotActive()) {
                EuiccLog.get().i("Switch removable slot");
                uiccSlotsManager.switchToRemovableSlot(-1);
            }
        } catch (UiccSlotsException e) {
            // A failed switch is only logged, so the job still finishes normally.
            EuiccLog.get().e("Failed to switch removable slot");
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        // Passing false means the job is never rescheduled, even after a failure.
        this.service.jobFinished(this.params, false);
    }
}
