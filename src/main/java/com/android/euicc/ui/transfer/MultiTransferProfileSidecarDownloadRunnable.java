package com.android.euicc.ui.transfer;

import android.app.PendingIntent;
import android.telephony.euicc.DownloadableSubscription;

import com.android.euicc.telephony.EuiccManagerWrapper;

/**
 * A Runnable that downloads a subscription through {@link EuiccManagerWrapper}.
 *
 * <p>This class holds the parameters for the download operation and starts it when run.
 */
public final class MultiTransferProfileSidecarDownloadRunnable implements Runnable {
    public final MultiTransferProfileSidecar sidecar;
    public final DownloadableSubscription subscription;
    public final ProfileTransferRequest request;
    public final PendingIntent intent;

    public MultiTransferProfileSidecarDownloadRunnable(MultiTransferProfileSidecar sidecar, DownloadableSubscription subscription, ProfileTransferRequest request, PendingIntent intent) {
        this.sidecar = sidecar;
        this.subscription = subscription;
        this.request = request;
        this.intent = intent;
    }

    /**
     * The result is delivered through intent. switchAfterDownload is read when run executes, not
     * when this runnable is built.
     */
    @Override
    public final void run() {
        EuiccManagerWrapper.get(this.sidecar.mContext).downloadSubscription(this.subscription, this.request.switchAfterDownload, this.intent);
    }
}
