/*
 * Ends the eSIM transfer session from a background executor. It builds the end request from the
 * transferred ICCID list, stamps mSessionStartTime, calls endTransferSession and attaches success
 * and failure callbacks that carry the finish code. The executor is passed in and shut down at the
 * end, so each instance serves one call.
 */
package com.android.euicc.ui.transfer;

import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class TransferProfileSidecar$$ExternalSyntheticLambda6 implements Runnable {
    public final TransferProfileSidecar f$0;
    /**
     * ICCIDs reported as transferred; the list is empty unless the finish code was 106.
     */
    public final List f$1;
    public final int f$2;
    public final ExecutorService f$3;

    public TransferProfileSidecar$$ExternalSyntheticLambda6(TransferProfileSidecar sidecar, List list, int reason, ExecutorService executorService) {
        this.f$0 = sidecar;
        this.f$1 = list;
        this.f$2 = reason;
        this.f$3 = executorService;
    }

    @Override
    public final void run() {
        TransferProfileSidecar sidecar = this.f$0;
        EsimTransferEndSessionRequest request = new EsimTransferEndSessionRequest(this.f$1, 0);
        // Stamped before the call so the callbacks can log how long ending took.
        sidecar.mSessionStartTime = System.currentTimeMillis();
        Task endTransferSession = new InternalEsimTransferClient(sidecar.mContext).endTransferSession(request);
        int reason = this.f$2;
        endTransferSession.addOnSuccessListener$ar$ds$da2406da_0(new TransferProfileSidecar$$ExternalSyntheticLambda0(sidecar, reason, 2));
        endTransferSession.addOnFailureListener$ar$ds(new TransferProfileSidecar$$ExternalSyntheticLambda13(sidecar, reason, 0));
        this.f$3.shutdown();
    }
}
