/*
 * Background step of a race-condition test that fetches all notifications for the active slot
 * through the internal service. On the UI thread it then fires the activity's pending intent for
 * its action key, with code 0 on success or 2 on failure. The Boolean comes from
 * NotificationListCallback, so a bind failure and a remote exception both produce code 2.
 */
package unnamed;

import android.os.AsyncTask;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

final class NotificationThenDownloadTask extends AsyncTask
{
    final DevSettingsRaceConditionsActivity activity;
    final String actionKey;

    public NotificationThenDownloadTask(DevSettingsRaceConditionsActivity activity) {
        super();
        this.activity = activity;
        this.actionKey = "notification_then_download_action_1";
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Void[] voids = (Void[]) params;
        // The slot index is read on the worker thread at run time, not at construction.
        int slotId = EuiccApp.instance.getSlotManager().getActivePhysicalSlotIndex();
        return (Boolean) SimCommandRunner.runWithService(EuiccApp.instance, new NotificationListCallback(slotId));
    }

    @Override
    protected final void onPostExecute(Object o) {
        if ((Boolean) o) {
            Logger.getInstance().info("get all notifications successfully");
            // The same action intent is sent on both paths; only the code tells success from
            // failure.
            DevSettingsRaceConditionsActivity.sendPendingIntent(activity.createActionIntent(actionKey), 0);
        } else {
            Logger.getInstance().error("Failed to get notifications");
            DevSettingsRaceConditionsActivity.sendPendingIntent(activity.createActionIntent(actionKey), 2);
        }
    }
}
