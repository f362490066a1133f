/*
 * Ends an eSIM transfer session through the Play services transfer client and routes the result
 * back to the sidecar. run builds an end-session request from the captured list, stamps the
 * sidecar's session start time, issues the call, attaches success and failure listeners that carry
 * the code and request, and then shuts down the executor it was given.
 */
package com.android.euicc.ui.transfer;

import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;

import googledata.experiments.mobile.gmscore.esim.features.EsimTransfer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class TransferProfileSidecarEndSessionRunnable implements Runnable {
    public final List list;
    public final int code;
    public final ProfileTransferRequest request;
    public final TransferProfileSidecar sidecar;
    public final ExecutorService executorService;

    public TransferProfileSidecarEndSessionRunnable(TransferProfileSidecar transferProfileSidecar, List list, int code, ProfileTransferRequest profileTransferRequest, ExecutorService executorService) {
        this.sidecar = transferProfileSidecar;
        this.list = list;
        this.code = code;
        this.request = profileTransferRequest;
        this.executorService = executorService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (EsimTransfer.enforceNonNullFields()) {
            new ArrayList<>();
        }
        EsimTransferEndSessionRequest esimTransferEndSessionRequest = new EsimTransferEndSessionRequest(this.list, 0);
        TransferProfileSidecar transferProfileSidecar = this.sidecar;
        // Wall-clock time taken just before the call; the sidecar field is shared and each run
        // overwrites it.
        transferProfileSidecar.mSessionStartTime = System.currentTimeMillis();
        Task endTransferSession = new InternalEsimTransferClient(transferProfileSidecar.mContext).endTransferSession(esimTransferEndSessionRequest);
        // Listeners added without an executor argument get their callbacks on the main thread, not
        // on the executor this runnable uses.
        endTransferSession.addOnSuccessListener(new TransferProfileSidecarEndSessionSuccessListener(this.sidecar, this.code, this.request, 1));
        endTransferSession.addOnFailureListener(new TransferProfileSidecarEndSessionFailureListener(this.sidecar, this.code, this.request, 1));
        // Running tasks still finish, but the executor takes no new ones after this.
        this.executorService.shutdown();
    }
}
