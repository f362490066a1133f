/*
 * Holds the download-subscription flow as a plain logic object instead of a fragment. The
 * DownloadSubscriptionSidecarMigrated fragment owns an instance and forwards calls to it. run
 * refuses while RUNNING, otherwise sets RUNNING, stores a new callback intent and starts the
 * download through euiccManagerWrapper.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.euicc.DownloadableSubscription;

import com.android.euicc.logging.EuiccLog;

/**
 * Concrete implementation of {@link AbstractDownloadSubscriptionSidecar}.
 *
 * <p>This is the logic background migration version.
 */
public final class DownloadSubscriptionSidecarLogic extends EuiccOperationSidecarLogic
        implements AbstractDownloadSubscriptionSidecar {

    /**
     * Passes a null context with delegate set to true; this is the form the migrated fragment
     * constructs.
     */
    public DownloadSubscriptionSidecarLogic() {
        super(null, true);
    }

    public DownloadSubscriptionSidecarLogic(Context context, boolean delegate) {
        super(context, delegate);
    }

    /**
     * Public so the migrated fragment can read it directly from its logic field.
     */
    public PendingIntent mCallbackIntent;

    @Override
    public PendingIntent getCallbackIntent() {
        return mCallbackIntent;
    }

    @Override
    public String getReceiverAction() {
        return "download_subscription";
    }

    @Override
    public void run(DownloadableSubscription sub, boolean switchAfterDownload) {
        // Declining here keeps the callback intent of the download in
        // progress.
        if (mState == AbstractSidecar.State.RUNNING) {
            EuiccLog.get()
                    .w(
                            "The state in RUNNING. Decline downloading the subscription.");
            return;
        }
        setState(AbstractSidecar.State.RUNNING, 0);
        // Set before the download call, so the intent is available as soon as the request is
        // issued.
        mCallbackIntent = createCallbackIntent();
        euiccManagerWrapper.downloadSubscription(sub, switchAfterDownload, mCallbackIntent);
    }
}
