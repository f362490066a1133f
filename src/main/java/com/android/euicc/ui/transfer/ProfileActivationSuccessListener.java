/*
 * Handles a successful profile activation. It advances the sidecar's gmsQueue, logs a success
 * transfer metric, and moves the request from pending downloads to pending nickname requests.
 * Cloud transfer requests then end through finishWithTeardown with code 0. Every other request
 * reports state 3 with code 0 through onTransferStateChanged.
 */
package com.android.euicc.ui.transfer;

import android.os.SystemClock;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ProfileActivationSuccessListener implements OnSuccessListener {
    public final MultiTransferProfileSidecar sidecar;
    public final ProfileTransferRequest request;
    public final long startTime;

    public ProfileActivationSuccessListener(MultiTransferProfileSidecar sidecar, ProfileTransferRequest request, long startTime) {
        this.sidecar = sidecar;
        this.request = request;
        this.startTime = startTime;
    }

    @Override
    public void onSuccess(Object result) {
        Object obj;

        // The task yields no value; the result is cast to Void and not used afterwards.
        obj = (Void)result;
        this.sidecar.gmsQueue.next();
        EuiccLog.get().i("Activated the profile successfully");

        EuiccLog.get().d("QA latency - Transfer end timestamp: %d",
                SystemClock.elapsedRealtime());
        TransferUtil.logEsimTransferEventData(4,
                this.startTime,
                this.request,
                1,
                0,
                 this.sidecar.mIsTransferRequestFromSetting,
                0,
                "");

        // Both maps are keyed by getUniqueKey, so the request moves from pending download to
        // awaiting a nickname under the same key.
        this.sidecar.pendingNicknameRequests.put(this.request.getUniqueKey(), this.request);
        this.sidecar.pendingDownloadRequests.remove(this.request.getUniqueKey());
        if (this.request.isCloudTransferRequest) {
            this.sidecar.finishWithTeardown(this.request, 0);
        } else {
            this.sidecar.onTransferStateChanged(this.request, 3, 0);
        }

    }
}
