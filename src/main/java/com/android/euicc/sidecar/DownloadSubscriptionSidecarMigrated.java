/*
 * Fragment wrapper for the download-subscription flow that keeps no state of its own. The
 * constructor creates a DownloadSubscriptionSidecarLogic and hands it to the superclass as logic.
 * run and getCallbackIntent cast that field back and forward to it.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.support.v4.app.FragmentManager;
import android.telephony.euicc.DownloadableSubscription;

/** {@link AbstractDownloadSubscriptionSidecar} which redirects the work to the backing logic. */
public final class DownloadSubscriptionSidecarMigrated extends SidecarFragmentDuringBackgroundMigration
        implements AbstractDownloadSubscriptionSidecar {

    public DownloadSubscriptionSidecarMigrated() {
        super(new DownloadSubscriptionSidecarLogic());
    }

    /** Fetched under the same tag that DownloadSubscriptionSidecar.get uses. */
    public static DownloadSubscriptionSidecarMigrated get(FragmentManager fragmentManager) {
        return (DownloadSubscriptionSidecarMigrated)
            SidecarFragment.get(fragmentManager, "DownloadSubscriptionSidecar", DownloadSubscriptionSidecarMigrated.class, null);
    }

    @Override
    public PendingIntent getCallbackIntent() {
        // Reads the field of the logic object, which run on that object updates.
        return ((DownloadSubscriptionSidecarLogic) logic).mCallbackIntent;
    }

    @Override
    public void run(DownloadableSubscription sub, boolean switchAfterDownload) {
        ((DownloadSubscriptionSidecarLogic) logic).run(sub, switchAfterDownload);
    }
}
