package com.google.android.euicc.pixel.cbrs;

import android.content.Context;
import android.telephony.euicc.EuiccManager;

/**
 * Starts a switch to one subscription. The action string must match the one Utils waits for, or
 * the wait always ends with false.
 */
public final class SwitchSubscriptionRunnable implements Runnable {
    public final EuiccManager manager;
    public final int subscriptionId;
    public final Context context;

    public SwitchSubscriptionRunnable(EuiccManager manager, int subscriptionId, Context context) {
        this.manager = manager;
        this.subscriptionId = subscriptionId;
        this.context = context;
    }

    @Override
    public final void run() {
        this.manager.switchToSubscription(this.subscriptionId, Utils.getPendingIntent(this.context, "com.google.android.euicc.pixel.cbrs.EUICC_CBRS_SWITCH_TO_SUBSCRIPTION"));
    }
}
