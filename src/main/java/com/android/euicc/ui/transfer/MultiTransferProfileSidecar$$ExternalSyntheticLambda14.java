/*
 * Failure handler for profile activation that retries before giving up. Each failure first
 * advances gmsQueue. While the request's mRetryCount is below the EsimActivation retry limit, it
 * raises the count and calls activateService again. Once the limit is reached, it logs a failed
 * event with result code 708 timed from f$2, marks the request completed, drops it from
 * pendingDownloadRequests and reports state 4.
 */
package com.android.euicc.ui.transfer;

import android.os.SystemClock;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.tasks.OnFailureListener;

import googledata.experiments.mobile.euicc.features.EsimActivation;

public final /* synthetic */ class MultiTransferProfileSidecar$$ExternalSyntheticLambda14 implements OnFailureListener {
    public final /* synthetic */ MultiTransferProfileSidecar f$0;
    public final /* synthetic */ ProfileTransferRequest f$1;
    public final /* synthetic */ long f$2;

    public /* synthetic */ MultiTransferProfileSidecar$$ExternalSyntheticLambda14(MultiTransferProfileSidecar multiTransferProfileSidecar, ProfileTransferRequest profileTransferRequest, long startTime) {
        this.f$0 = multiTransferProfileSidecar;
        this.f$1 = profileTransferRequest;
        this.f$2 = startTime;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        MultiTransferProfileSidecar multiTransferProfileSidecar = this.f$0;
        long startTime = this.f$2;
        ProfileTransferRequest profileTransferRequest = this.f$1;
        // The queue is advanced on every failure, including the ones that lead to a retry.
        multiTransferProfileSidecar.gmsQueue.next();
        int retryCount = profileTransferRequest.mRetryCount;
        EuiccLog.get().i("Failed to activate the profile, retry count: [%d], reason: %s", Integer.valueOf(retryCount), e.getMessage());
        // The limit is cast to int. With a limit of 2, counts 0 and 1 retry and a count of 2 goes
        // on to the final failure; a limit of 0 never retries.
        if (retryCount < (int) EsimActivation.esimTransferActivationRetryCount()) {
            profileTransferRequest.increaseActivationRetryCount();
            multiTransferProfileSidecar.activateService(profileTransferRequest);
            return;
        }
        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
        // The metric event is built only on the final failure, so retries log nothing beyond the
        // info line above.
        EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = 4;
        esimTransferEventInfo$Builder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
        esimTransferEventInfo$Builder.carrierId = TransferUtil.getCarrierIdFromTransferRequest(profileTransferRequest);
        esimTransferEventInfo$Builder.transferType = TransferUtil.getTransferTypeFromTransferRequest(profileTransferRequest);
        // The same 708 is used for the metric and for the state change reported below.
        esimTransferEventInfo$Builder.transferEventResultCode = 708;
        esimTransferEventInfo$Builder.profileType = TransferUtil.getProfileTypeFromTransferRequest(profileTransferRequest);
        esimTransferEventInfo$Builder.extraInformation = e.getMessage();
        esimTransferEventInfo$Builder.esimTransferSessionType = profileTransferRequest.getSessionType();
        esimTransferEventInfo$Builder.isWebviewDelayedDownload = profileTransferRequest.isWebviewDelayedDownload;
        esimTransferEventInfo$Builder.eventResult = 2;
        TransferUtil.logTransferMetricInfo(esimTransferEventInfo$Builder);
        // Unlike the success path, the request is not put into pendingNicknameRequests.
        multiTransferProfileSidecar.completedTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
        multiTransferProfileSidecar.pendingDownloadRequests.remove(profileTransferRequest.getUniqueKey());
        multiTransferProfileSidecar.onTransferStateChanged(profileTransferRequest, 4, 708);
    }
}
