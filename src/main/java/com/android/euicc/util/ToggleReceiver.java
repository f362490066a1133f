/*
 * Handles the result broadcasts of the disable and re-enable switches started by
 * SimStateUtil.maybeToggleSubscription. For each one it logs the result code, unregisters itself
 * and counts down the owner's current mLatch so the waiting thread moves on. The enable result
 * also sends a server event with the result code and the elapsed toggle time.
 */
package com.android.euicc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.euicc.EuiccManager;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;

/**
 * Receiver for handling the disable and enable toggle results for a profile with missing
 * access rules.
 */
final class ToggleReceiver extends BroadcastReceiver {

    /**
     * Owner whose mLatch field is counted down; it is read when the broadcast arrives, so it
     * reaches the latch created for the current step.
     */
    final SimStateUtil simStateUtil;

    public ToggleReceiver(SimStateUtil simStateUtil) {
        this.simStateUtil = simStateUtil;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (SimStateUtil.TOGGLE_ACTION_DISABLE_PROFILE.equals(intent.getAction())) {
            // Unregisters before releasing the latch, so the waiting thread can register this
            // receiver again for the enable action.
            context.unregisterReceiver(this);
            int resultCode = getResultCode();
            if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                EuiccLog.get().i("Successfully disabled profile w/o access rules");
            } else {
                EuiccLog.get().e("Error disabling profile w/o access rules, resultCode: %s",
                        resultCode);
            }
            // Released whatever the result code, so a failed disable still lets the re-enable step
            // run.
            simStateUtil.mLatch.countDown();
        } else if (SimStateUtil.TOGGLE_ACTION_ENABLE_PROFILE.equals(intent.getAction())) {
            int resultCode = getResultCode();
            if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                EuiccLog.get().i("Successfully re-enabled profile w/o access rules");
            } else {
                EuiccLog.get().e("Error re-enabling profile w/o access rules");
            }

            context.unregisterReceiver(this);
            simStateUtil.mLatch.countDown();

            // If the start-time extra is missing, the current time is used, which gives a duration
            // near zero.
            long startTimeMillis = intent.getLongExtra(SimStateUtil.TOGGLE_EXTRA_START_RESULT,
                    SystemClock.elapsedRealtime());
            // The raw EuiccManager result code is logged as the event result, whether it reports
            // success or failure.
            int eventResult = resultCode;

            ServerLog serverLog = ServerLog.get();
            LoggingEvent$Builder builder = new LoggingEvent$Builder();
            builder.eventResult = eventResult;
            builder.isAccessRuleMissing = true;
            builder.toggleDuration = GlobalSearchSessionImpl$ApiHelperForT
                    .getDuration(startTimeMillis);
            serverLog.logEuiccEvent(builder.build$ar$edu(6));

        }
    }
}
