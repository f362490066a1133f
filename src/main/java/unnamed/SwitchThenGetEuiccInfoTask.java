/*
 * Background step of a race-condition test that reads eUICC info for the active slot through the
 * internal service. On the UI thread it then fires the activity's pending intent for its action
 * key, with code 0 on success or 2 on failure. The Boolean comes from EuiccInfoCallback, so a bind
 * failure and a remote exception both produce code 2.
 */
package unnamed;

import android.os.AsyncTask;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

final class SwitchThenGetEuiccInfoTask extends AsyncTask
{
    final DevSettingsRaceConditionsActivity activity;
    final String actionKey;

    public SwitchThenGetEuiccInfoTask(DevSettingsRaceConditionsActivity activity) {
        super();
        this.activity = activity;
        this.actionKey = "switch_then_get_euicc_info_action_2";
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Object[] voids = params;
        int slotId = EuiccApp.instance.getSlotManager().getActivePhysicalSlotIndex();
        // The slot index is read on the worker thread when the task runs.
        return (Boolean) SimCommandRunner.runWithService(EuiccApp.instance, new EuiccInfoCallback(slotId));
    }

    @Override
    protected final void onPostExecute(Object o) {
        if ((Boolean) o) {
            Logger.getInstance().info("get eUICC info successfully");
            // The same action intent is sent on both paths; only the code tells success from
            // failure.
            DevSettingsRaceConditionsActivity.sendPendingIntent(activity.createActionIntent(actionKey), 0);
        } else {
            Logger.getInstance().error("Failed to get eUICC info");
            DevSettingsRaceConditionsActivity.sendPendingIntent(activity.createActionIntent(actionKey), 2);
        }
    }
}
