/*
 * Starts a metadata lookup for one DownloadableSubscription through the EuiccManager wrapper, with
 * a freshly created callback PendingIntent. The result arrives under the receiver action returned
 * here. get() returns this class or its migrated counterpart depending on the cosmic ray migration
 * flag, under one shared tag.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.support.v4.app.FragmentManager;
import android.telephony.euicc.DownloadableSubscription;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/**
 * A sidecar to get metadata for a profile before we download it.
 */
public final class GetDownloadableSubscriptionMetadataSidecar extends
    EuiccOperationSidecar implements AbstractGetDownloadableSubscriptionMetadataSidecar {
    /**
     * Callers get the interface type, so they need not know which implementation the flag picked.
     */
    public static AbstractGetDownloadableSubscriptionMetadataSidecar get(
        FragmentManager fm) {
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            return (GetDownloadableSubscriptionMetadataSidecarMigrated) SidecarFragment.get(fm,
                "GetDownloadableSubscriptionMetadataSidecar",
                GetDownloadableSubscriptionMetadataSidecarMigrated.class,
                null);
        }
        return (AbstractGetDownloadableSubscriptionMetadataSidecar) SidecarFragment.get(fm,
            "GetDownloadableSubscriptionMetadataSidecar",
            GetDownloadableSubscriptionMetadataSidecar.class,
            null);
    }

    /**
     * Replaced on each run(), and null until the first run.
     */
    private PendingIntent mCallbackIntent;

    @Override
    public final PendingIntent getCallbackIntent() {
        return mCallbackIntent;
    }

    @Override
    public final String getReceiverAction() {
        return "get_downloadable_subscription_metadata";
    }

    @Override
    public final void run(DownloadableSubscription subscription) {
        // Sets RUNNING, creates the callback intent, then sends the request with it. The
        // subscription is passed through unchanged.
        setState(AbstractSidecar.State.RUNNING, 0);
        mCallbackIntent = createCallbackIntent();
        euiccManagerWrapper.getDownloadableSubscriptionMetadata(subscription, mCallbackIntent);
    }
}
