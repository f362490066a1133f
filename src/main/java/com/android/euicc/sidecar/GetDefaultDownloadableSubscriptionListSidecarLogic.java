/*
 * Logic object behind the migrated default-list sidecar. run() sets RUNNING, creates a callback
 * PendingIntent and passes it to the EuiccManager wrapper, and getCallbackIntent returns that
 * intent. GetDefaultDownloadableSubscriptionListSidecarMigrated builds it with the no-argument
 * constructor.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.content.Context;

/**
 * A sidecar to get a list of available downloadable subscriptions and their metadata.
 */
public final class GetDefaultDownloadableSubscriptionListSidecarLogic extends
    EuiccOperationSidecarLogic implements AbstractGetDefaultDownloadableSubscriptionListSidecar {

    public PendingIntent mCallbackIntent;

    public GetDefaultDownloadableSubscriptionListSidecarLogic() {
        // Null context with the delegate flag set to true, the form the migrated wrapper
        // constructs.
        super(null, true);
    }

    /**
     * Lets a caller supply the context and the delegate flag directly.
     */
    public GetDefaultDownloadableSubscriptionListSidecarLogic(Context context, boolean delegate) {
        super(context, delegate);
    }

    @Override
    public final PendingIntent getCallbackIntent() {
        return mCallbackIntent;
    }

    @Override
    public final String getReceiverAction() {
        // Same action string as GetDefaultDownloadableSubscriptionListSidecar, so both paths use
        // one receiver action.
        return "get_default_downloadable_subscription_list";
    }

    @Override
    public final void run() {
        setState(AbstractSidecar.State.RUNNING, 0);
        mCallbackIntent = createCallbackIntent();
        euiccManagerWrapper.getDefaultDownloadableSubscriptionList(mCallbackIntent);
    }
}
