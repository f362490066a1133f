/*
 * Records each race-test broadcast into the activity's shared static mCallbackResults list and
 * counts down the latch once per broadcast. Code waiting on the latch can therefore tell when the
 * expected number of callbacks has arrived.
 */
package com.android.euicc.ui.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.logging.EuiccLog;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

final class DevSettingsRaceConditionsActivity$CallbackReceiver extends BroadcastReceiver {
    private final CountDownLatch mLatch;

    public DevSettingsRaceConditionsActivity$CallbackReceiver(CountDownLatch latch) {
        this.mLatch = latch;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The detailed code defaults to 0 when the extra is absent, both in the log and in the
        // stored result.
        EuiccLog.get().i("CallbackReceiver.onReceive() action: %s; resultCode: %d; detailedCode: %d", intent.getAction(), Integer.valueOf(getResultCode()), Integer.valueOf(intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0)));
        // The shared list is created on the first callback and then reused, accumulating results
        // across broadcasts.
        if (DevSettingsRaceConditionsActivity.mCallbackResults == null) {
            DevSettingsRaceConditionsActivity.mCallbackResults = new ArrayList();
        }
        DevSettingsRaceConditionsActivity.mCallbackResults.add(new DevSettingsRaceConditionsActivity$CallbackResult(intent.getAction(), getResultCode(), intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0)));
        // The count-down comes after the result is stored, so a waiter released by the latch finds
        // this result already in the list.
        this.mLatch.countDown();
    }
}
