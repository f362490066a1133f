/*
 * Starts a request for the default list of downloadable subscriptions through the EuiccManager
 * wrapper. The request carries a callback PendingIntent, and the result comes back under the
 * receiver action given here. The static get() picks this class or the migrated variant from the
 * cosmic ray migration flag, under one shared tag.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.support.v4.app.FragmentManager;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/**
 * A sidecar to get a list of available downloadable subscriptions and their metadata.
 */
public final class GetDefaultDownloadableSubscriptionListSidecar extends
    EuiccOperationSidecar implements AbstractGetDefaultDownloadableSubscriptionListSidecar {
    /**
     * Returns the interface type, so callers can use either implementation the flag selects.
     */
    public static AbstractGetDefaultDownloadableSubscriptionListSidecar get(
        FragmentManager fm) {
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            return (GetDefaultDownloadableSubscriptionListSidecarMigrated) SidecarFragment.get(fm,
                "GetDefaultDownloadableSubscriptionListSidecar",
                GetDefaultDownloadableSubscriptionListSidecarMigrated.class,
                null);
        }
        return (AbstractGetDefaultDownloadableSubscriptionListSidecar) SidecarFragment.get(fm,
            "GetDefaultDownloadableSubscriptionListSidecar",
            GetDefaultDownloadableSubscriptionListSidecar.class,
            null);
    }

    /**
     * Created anew on each run(), so getCallbackIntent returns null before the first run.
     */
    private PendingIntent mCallbackIntent;

    @Override
    public final PendingIntent getCallbackIntent() {
        return mCallbackIntent;
    }

    @Override
    public final String getReceiverAction() {
        return "get_default_downloadable_subscription_list";
    }

    @Override
    public final void run() {
        setState(AbstractSidecar.State.RUNNING, 0);
        // Each run replaces the previous callback intent, and the request uses the new one.
        mCallbackIntent = createCallbackIntent();
        euiccManagerWrapper.getDefaultDownloadableSubscriptionList(mCallbackIntent);
    }
}
