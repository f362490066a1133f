/*
 * Sends pending eUICC notifications on a background thread for a NotificationSendingService job,
 * then tells the service the job is done. The boolean returned by sendPendingNotifications, kept
 * in physicalSimUsed, becomes the job's reschedule flag.
 */
package unnamed;

import android.os.AsyncTask;

import com.android.euicc.service.NotificationSendingService;

public final class NotificationSendingTask extends
        AsyncTask<Void, Void, Void> {
    final NotificationSendingService service;

    private boolean physicalSimUsed = false;

    public NotificationSendingTask(NotificationSendingService service) {
        this.service = service;
    }

    @Override
    protected final Void doInBackground(Void[] voids) {
        try {
            EuiccApp app = EuiccApp.instance;
            EuiccSlotManager slotManager = app.getSlotManager();
            // Without an active eUICC nothing is sent and physicalSimUsed stays false, so the job
            // finishes without asking to be rescheduled.
            if (!slotManager.hasActiveEuicc()) {
                return null;
            }

            physicalSimUsed = service.notificationSender.sendPendingNotifications(0L);
        } catch (EuiccException e) {
            Logger.getInstance().error(
                    e,
                    "Cannot get activated SIM slot. We assume it's on physical SIM and stop sending."
            );
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        // Runs on the main thread after doInBackground has returned, so it sees the flag written
        // there.
        service.jobFinished(
                service.jobParameters, physicalSimUsed);
    }
}
