/*
 * Switches to a removable SIM slot on a background thread when none is active, for a
 * UiccSlotsSwitchService job, then reports the job finished.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.android.euicc.service.UiccSlotsSwitchService;

public final class UiccSlotsSwitchTask extends
        AsyncTask<Void, Void, Void> {
    final UiccSlotsSwitchService service;
    final JobParameters params;

    public UiccSlotsSwitchTask(
            UiccSlotsSwitchService switchService, JobParameters jobParameters) {
        this.service = switchService;
        this.params = jobParameters;
    }

    @Override
    protected final Void doInBackground(Void[] unused) {
        try {
            EuiccApp app = EuiccApp.instance;
            EuiccSlotManager slotManager = app.getSlotManager();
            // If a removable slot is already active, no switch is made; otherwise
            // switchToRemovableSlot is called with -1.
            if (!slotManager.hasActiveRemovableSlot()) {
                Logger.getInstance().info("Switch removable slot");
                slotManager.switchToRemovableSlot(-1);
            }
        } catch (EuiccException e) {
            // Only the message is logged, not the exception, and the job still finishes normally
            // in onPostExecute.
            Logger.getInstance().error("Failed to switch removable slot");
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void unused) {
        UiccSlotsSwitchService switchService = this.service;
        // Called for every outcome, with false so that the job is not rescheduled.
        switchService.jobFinished(this.params, false);
    }
}
