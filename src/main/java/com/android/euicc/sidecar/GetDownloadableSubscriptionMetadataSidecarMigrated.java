/*
 * Fragment that hands metadata lookups to a GetDownloadableSubscriptionMetadataSidecarLogic built
 * in its constructor, forwarding run() and getCallbackIntent to it.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.telephony.euicc.DownloadableSubscription;

public final class GetDownloadableSubscriptionMetadataSidecarMigrated extends
        SidecarFragmentDuringBackgroundMigration
        implements AbstractGetDownloadableSubscriptionMetadataSidecar {

    public GetDownloadableSubscriptionMetadataSidecarMigrated() {
        super(new GetDownloadableSubscriptionMetadataSidecarLogic());
    }

    /**
     * Casts the inherited logic field, whose type the constructor guarantees.
     */
    @Override
    public void run(DownloadableSubscription subscription) {
        ((GetDownloadableSubscriptionMetadataSidecarLogic) logic).run(subscription);
    }

    @Override
    public PendingIntent getCallbackIntent() {
        return ((GetDownloadableSubscriptionMetadataSidecarLogic) logic).getCallbackIntent();
    }
}
