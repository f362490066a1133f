/*
 * Collects the outcome of each callback broadcast. Every received intent is logged, turned into a
 * CallbackResult with its action, result code and detailed code, and appended to the activity's
 * shared static result list. Then one count is taken off the latch the receiver was built with.
 */
package com.android.euicc.ui.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.logging.EuiccLog;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

class CallbackReceiver extends BroadcastReceiver {

    /**
     * The latch is supplied by the creator; each received broadcast removes exactly one count from
     * it.
     */
    private CountDownLatch mLatch;

    CallbackReceiver(CountDownLatch latch) {
        mLatch = latch;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing detailed-code extra is read as 0, both in the log and in the stored result.
        EuiccLog.get().i("CallbackReceiver.onReceive() action: %s; resultCode: %d; detailedCode: %d",
                intent.getAction(), getResultCode(),
                intent.getIntExtra(
                        EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0));
        // The shared list is created here when it is null, as before the first callback.
        if (DevSettingsRaceConditionsActivity.mCallbackResults == null) {
            DevSettingsRaceConditionsActivity.mCallbackResults = new ArrayList<>();
        }
        DevSettingsRaceConditionsActivity.mCallbackResults.add(
                new CallbackResult(intent.getAction(), getResultCode(),
                        intent.getIntExtra(
                                EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0)));
        // Counting down only after the add means a thread released by the latch already sees this
        // result in the list.
        mLatch.countDown();
    }
}
