/*
 * Background task that looks up the first active eUICC slot and runs GetNotificationRunnable on it
 * through the internal service. On the UI thread it turns the boolean outcome into an OK or ERROR
 * result, sent on a callback intent built for the given action. A race test waiting on that action
 * then sees it as one of its callbacks.
 */
package com.android.euicc.ui.settings;

import android.os.AsyncTask;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.InternalServiceUtil;

class GetNotificationTask extends AsyncTask<Void, Void, Boolean> {
    final DevSettingsRaceConditionsActivity activity;
    final String callbackIntentAction;

    GetNotificationTask(DevSettingsRaceConditionsActivity activity, String callbackIntentAction) {
        this.activity = activity;
        this.callbackIntentAction = callbackIntentAction;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // The slot is looked up off the UI thread, each time the task runs.
        int slotId = EuiccApplication.get().getUiccSlotsManager().getFirstActiveEuiccSlotId();

        return InternalServiceUtil.runWithInternalService(
                EuiccApplication.get(), new GetNotificationRunnable(this, slotId));
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Each branch sends exactly one result, so the waiting test gets one callback whether the
        // fetch worked or not.
        if (success) {
            EuiccLog.get().i("get all notifications successfully");
            activity.sendResult$ar$ds(activity.createCallbackIntent(callbackIntentAction),
                    EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK);
        } else {
            EuiccLog.get().e("Failed to get notifications");
            activity.sendResult$ar$ds(activity.createCallbackIntent(callbackIntentAction),
                    EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR);
        }
    }
}
