package com.google.android.libraries.phenotype.client.stable;

import android.telephony.SubscriptionInfo;

import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$$ExternalSyntheticLambda13;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$$ExternalSyntheticLambda14;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda6;
import com.google.android.gms.tasks.Task;

/**
 * The multi-profile transfer's activation step, run on the sidecar's gmsQueue (kind 1): asks
 * GmsCore to activate the downloaded subscription for the request's transfer data. The success
 * and failure handlers advance the queue and report the request's state.
 */
public final class PhenotypeProcessReaper$1 implements Runnable {
    private final MultiTransferProfileSidecar sidecar;
    private final SubscriptionInfo subscriptionInfo;
    private final ProfileTransferRequest request;
    private final long activationStartTime;
    private final int kind;

    public PhenotypeProcessReaper$1(MultiTransferProfileSidecar sidecar,
            SubscriptionInfo subscriptionInfo, ProfileTransferRequest request,
            long activationStartTime, int kind) {
        this.sidecar = sidecar;
        this.subscriptionInfo = subscriptionInfo;
        this.request = request;
        this.activationStartTime = activationStartTime;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 1 is the only kind its callers create.
        // The same activation call as the single-profile sidecar makes (method key 30403).
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[] {Features.ESIM_TRANSFER};
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda6(
                subscriptionInfo.getSubscriptionId(), request.mProfileTransferData, 1);
        builder.methodKey = 30403;
        Task activateResult = new InternalEsimTransferClient(sidecar.mContext).doRead(builder.build());
        activateResult.addOnSuccessListener$ar$ds$da2406da_0(
                new MultiTransferProfileSidecar$$ExternalSyntheticLambda13(sidecar, request, activationStartTime));
        activateResult.addOnFailureListener$ar$ds$cdc8d67c_0(
                new MultiTransferProfileSidecar$$ExternalSyntheticLambda14(sidecar, request, activationStartTime));
    }
}
