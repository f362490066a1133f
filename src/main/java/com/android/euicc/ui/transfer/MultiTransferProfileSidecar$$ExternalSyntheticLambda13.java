/*
 * Success handler for profile activation. It advances the sidecar's gmsQueue, logs a latency
 * timestamp and a successful transfer event timed from the start time f$2, then moves the request
 * from pendingDownloadRequests into pendingNicknameRequests. Cloud transfer requests end with
 * finishWithTeardown, and all others are reported through onTransferStateChanged with state 3 and
 * result 0.
 */
package com.android.euicc.ui.transfer;

import android.os.SystemClock;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.tasks.OnSuccessListener;

public final /* synthetic */ class MultiTransferProfileSidecar$$ExternalSyntheticLambda13 implements OnSuccessListener {
    public final /* synthetic */ MultiTransferProfileSidecar f$0;
    public final /* synthetic */ ProfileTransferRequest f$1;
    public final /* synthetic */ long f$2;

    public /* synthetic */ MultiTransferProfileSidecar$$ExternalSyntheticLambda13(MultiTransferProfileSidecar multiTransferProfileSidecar, ProfileTransferRequest profileTransferRequest, long startTime) {
        this.f$0 = multiTransferProfileSidecar;
        this.f$1 = profileTransferRequest;
        this.f$2 = startTime;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        MultiTransferProfileSidecar multiTransferProfileSidecar = this.f$0;
        long startTime = this.f$2;
        ProfileTransferRequest profileTransferRequest = this.f$1;
        multiTransferProfileSidecar.gmsQueue.next();
        EuiccLog.get().i("Activated the profile successfully");
        EuiccLog.get().d("QA latency - Transfer end timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
        // Event type 4 is logged with the start time and the sidecar's
        // mIsTransferRequestFromSetting.
        TransferUtil.logEsimTransferEventData(4, startTime, profileTransferRequest, 1, 0, multiTransferProfileSidecar.mIsTransferRequestFromSetting, 0, "");
        // Adding to pendingNicknameRequests before removing from pendingDownloadRequests means the
        // request is never missing from both maps between the two calls.
        multiTransferProfileSidecar.pendingNicknameRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
        multiTransferProfileSidecar.pendingDownloadRequests.remove(profileTransferRequest.getUniqueKey());
        if (profileTransferRequest.isCloudTransferRequest) {
            multiTransferProfileSidecar.finishWithTeardown(profileTransferRequest, 0);
        } else {
            multiTransferProfileSidecar.onTransferStateChanged(profileTransferRequest, 3, 0);
        }
    }
}
