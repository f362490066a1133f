/*
 * Turns SIM card state broadcasts into latch signals. An absent state releases simIsPowerOff. Any
 * other state releases simIsPowerOn, but only once the shared simIsOff flag reads true.
 */
package com.android.euicc.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

final class EuiccUpdater$2 extends BroadcastReceiver {
    final CountDownLatch simIsPowerOff;
    /**
     * Gates the power-on signal: while it is false, non-absent states are ignored.
     */
    final AtomicBoolean simIsOff;
    final CountDownLatch simIsPowerOn;

    public EuiccUpdater$2(
            final CountDownLatch simIsPowerOff,
            final AtomicBoolean simIsOff,
            final CountDownLatch countDownLatch) {
        this.simIsPowerOff = simIsPowerOff;
        this.simIsOff = simIsOff;
        this.simIsPowerOn = countDownLatch;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.telephony.action.SIM_CARD_STATE_CHANGED".equals(intent.getAction())) {
            int simState = intent.getIntExtra(
                    "android.telephony.extra.SIM_STATE", TelephonyManager.SIM_STATE_UNKNOWN);
            if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                simIsPowerOff.countDown();
            } else if (simIsOff.get()) {
                simIsPowerOn.countDown();
            }
        }
    }
}
