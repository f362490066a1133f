/*
 * Runnable that starts an eSIM download for one request through EuiccManagerWrapper, obtained from
 * the sidecar's mContext. run returns no result, so any outcome has to come back through the
 * PendingIntent f$3.
 */
package com.android.euicc.ui.transfer;

import android.app.PendingIntent;
import android.telephony.euicc.DownloadableSubscription;

import com.android.euicc.telephony.EuiccManagerWrapper;

public final /* synthetic */ class MultiTransferProfileSidecar$$ExternalSyntheticLambda43 implements Runnable {
    public final /* synthetic */ MultiTransferProfileSidecar f$0;
    public final /* synthetic */ DownloadableSubscription f$1;
    public final /* synthetic */ ProfileTransferRequest f$2;
    public final /* synthetic */ PendingIntent f$3;

    public /* synthetic */ MultiTransferProfileSidecar$$ExternalSyntheticLambda43(MultiTransferProfileSidecar multiTransferProfileSidecar, DownloadableSubscription downloadableSubscription, ProfileTransferRequest profileTransferRequest, PendingIntent pendingIntent) {
        this.f$0 = multiTransferProfileSidecar;
        this.f$1 = downloadableSubscription;
        this.f$2 = profileTransferRequest;
        this.f$3 = pendingIntent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // switchAfterDownload is read from the request when run executes, not when the Runnable is
        // built.
        EuiccManagerWrapper.get(this.f$0.mContext).downloadSubscription(this.f$1, this.f$2.switchAfterDownload, this.f$3);
    }
}
