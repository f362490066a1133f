/*
 * Runs the eUICC info fetch off the UI thread and reports the outcome on a callback intent with
 * action switch_then_get_euicc_info_action_2. doInBackground looks up the first active eUICC slot
 * and hands it to DevSettingsRaceConditionsActivity$12$1 through runWithInternalService.
 * onPostExecute maps the returned Boolean to result code 0 on success and 2 on failure.
 */
package com.android.euicc.ui.settings;

import android.os.AsyncTask;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;

/** AsyncTask that gets the eUICC information and reports the result to the callback intent */
final class DevSettingsRaceConditionsActivity$12 extends AsyncTask {
    private final String callbackIntentAction = "switch_then_get_euicc_info_action_2";
    final DevSettingsRaceConditionsActivity outerActivity;

    public DevSettingsRaceConditionsActivity$12(DevSettingsRaceConditionsActivity devSettingsRaceConditionsActivity) {
        super();
        this.outerActivity = devSettingsRaceConditionsActivity;
    }

    @Override
    protected final Object doInBackground(Object[] voids) {
        // The slot is read when the task executes, so it follows whichever eUICC slot is active at
        // that moment.
        int firstActiveEuiccSlotId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActiveEuiccSlotId();
        return (Boolean) EuiccNtnProfileClassOverrideMapping.runWithInternalService(EuiccApplication.sInstance, new DevSettingsRaceConditionsActivity$12$1(firstActiveEuiccSlotId));
    }

    @Override
    protected final void onPostExecute(Object succeeded) {
        // The fixed callback action lets the receiver match this result to the eUICC info request.
        if (((Boolean) succeeded).booleanValue()) {
            EuiccLog.get().i("get eUICC info successfully");
            DevSettingsRaceConditionsActivity.sendResult$ar$ds(this.outerActivity.createCallbackIntent(this.callbackIntentAction), 0);
            return;
        }
        EuiccLog.get().e("Failed to get eUICC info");
        DevSettingsRaceConditionsActivity.sendResult$ar$ds(this.outerActivity.createCallbackIntent(this.callbackIntentAction), 2);
    }
}
