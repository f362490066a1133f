/*
 * Wraps an EuiccManager downloadSubscription call as a Runnable for Utils to run after registering
 * its receiver. The result comes back through a broadcast pending intent carrying the download
 * action.
 */
package com.google.android.euicc.pixel.cbrs;

import android.content.Context;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

public final class DownloadSubscriptionRunnable implements Runnable {
    public final EuiccManager manager;
    public final DownloadableSubscription subscription;
    public final Context context;

    public DownloadSubscriptionRunnable(EuiccManager manager, DownloadableSubscription subscription, Context context) {
        this.manager = manager;
        this.subscription = subscription;
        this.context = context;
    }

    @Override
    public final void run() {
        // The false argument is switchAfterDownload, so this call does not activate the downloaded
        // profile.
        this.manager.downloadSubscription(this.subscription, false, Utils.getPendingIntent(this.context, "com.google.android.euicc.pixel.cbrs.EUICC_CBRS_DOWNLOAD_SUBSCRIPTION"));
    }
}
