/*
 * Runs the notification fetch off the UI thread and reports the outcome as a result code on a
 * callback intent with action notification_then_download_action_1. doInBackground looks up the
 * first active eUICC slot and hands it to DevSettingsRaceConditionsActivity$11$1 through
 * runWithInternalService. onPostExecute maps the returned Boolean to result code 0 on success and
 * 2 on failure.
 */
package com.android.euicc.ui.settings;

import android.os.AsyncTask;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;

/** AsyncTask that gets all notifications and reports the result to the callback intent */
final class DevSettingsRaceConditionsActivity$11 extends AsyncTask {
    private final String callbackIntentAction = "notification_then_download_action_1";
    final DevSettingsRaceConditionsActivity outerActivity;

    public DevSettingsRaceConditionsActivity$11(DevSettingsRaceConditionsActivity devSettingsRaceConditionsActivity) {
        super();
        this.outerActivity = devSettingsRaceConditionsActivity;
    }

    @Override
    protected final Object doInBackground(Object[] voids) {
        // The slot is read when the task executes, so it follows whichever eUICC slot is active at
        // that moment.
        int firstActiveEuiccSlotId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActiveEuiccSlotId();
        return (Boolean) EuiccNtnProfileClassOverrideMapping.runWithInternalService(EuiccApplication.sInstance, new DevSettingsRaceConditionsActivity$11$1(firstActiveEuiccSlotId));
    }

    @Override
    protected final void onPostExecute(Object succeeded) {
        // The fixed callback action lets the receiver match this result to the notification
        // request.
        if (((Boolean) succeeded).booleanValue()) {
            EuiccLog.get().i("get all notifications successfully");
            DevSettingsRaceConditionsActivity.sendResult$ar$ds(this.outerActivity.createCallbackIntent(this.callbackIntentAction), 0);
            return;
        }
        EuiccLog.get().e("Failed to get notifications");
        DevSettingsRaceConditionsActivity.sendResult$ar$ds(this.outerActivity.createCallbackIntent(this.callbackIntentAction), 2);
    }
}
