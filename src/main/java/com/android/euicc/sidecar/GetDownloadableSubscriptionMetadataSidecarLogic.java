/*
 * Logic used by the migrated metadata sidecar. run() sets RUNNING, creates a callback
 * PendingIntent and passes it with the subscription to the EuiccManager wrapper, and
 * getCallbackIntent returns that intent.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.telephony.euicc.DownloadableSubscription;

/**
 * A sidecar to get metadata for a profile before we download it.
 */
public final class GetDownloadableSubscriptionMetadataSidecarLogic extends
    EuiccOperationSidecarLogic implements AbstractGetDownloadableSubscriptionMetadataSidecar {
    /**
     * Public field, replaced on each run().
     */
    public PendingIntent mCallbackIntent;

    public GetDownloadableSubscriptionMetadataSidecarLogic() {
        // Null context and a true delegate flag, matching how the migrated wrapper builds it.
        super(null, true);
    }

    @Override
    public final PendingIntent getCallbackIntent() {
        return mCallbackIntent;
    }

    @Override
    public final String getReceiverAction() {
        // Same action string as GetDownloadableSubscriptionMetadataSidecar, so both paths use one
        // receiver action.
        return "get_downloadable_subscription_metadata";
    }

    @Override
    public final void run(DownloadableSubscription subscription) {
        setState(AbstractSidecar.State.RUNNING, 0);
        mCallbackIntent = createCallbackIntent();
        euiccManagerWrapper.getDownloadableSubscriptionMetadata(subscription, mCallbackIntent);
    }
}
