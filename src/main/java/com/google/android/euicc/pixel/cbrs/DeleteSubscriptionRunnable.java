/*
 * Wraps an EuiccManager deleteSubscription call as a Runnable so that Utils can register its
 * result receiver first and then run it. The outcome comes back as a broadcast carrying the delete
 * action, through the pending intent from Utils.getPendingIntent.
 */
package com.google.android.euicc.pixel.cbrs;

import android.content.Context;
import android.telephony.euicc.EuiccManager;

public final class DeleteSubscriptionRunnable implements Runnable {
    public final EuiccManager manager;
    public final int subscriptionId;
    public final Context context;

    public DeleteSubscriptionRunnable(EuiccManager euiccManager, int subscriptionId, Context context) {
        this.manager = euiccManager;
        this.subscriptionId = subscriptionId;
        this.context = context;
    }

    @Override
    public final void run() {
        this.manager.deleteSubscription(this.subscriptionId, Utils.getPendingIntent(this.context, "com.google.android.euicc.pixel.cbrs.EUICC_CBRS_DELETE_SUBSCRIPTION"));
    }
}
