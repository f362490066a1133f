/*
 * Ends an eSIM transfer session on a worker thread. It builds an end-session request from the
 * sidecar's successfully transferred ICCIDs and a reason mapped from the status code, then sends
 * it through the internal transfer client. Success and failure listeners receive the same sidecar,
 * status and request.
 */
package com.android.euicc.ui.transfer;

import android.os.SystemClock;

import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class EndTransferSessionRunnable implements Runnable {
    public final TransferProfileSidecar sidecar;
    public final int status;
    public final ProfileTransferRequest request;
    public final ExecutorService executor;

    public EndTransferSessionRunnable(TransferProfileSidecar transferProfileSidecar, int status, ProfileTransferRequest profileTransferRequest, ExecutorService executorService) {
        this.sidecar = transferProfileSidecar;
        this.status = status;
        this.request = profileTransferRequest;
        this.executor = executorService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EsimTransferEndSessionRequest$Builder esimTransferEndSessionRequest$Builder = new EsimTransferEndSessionRequest$Builder();
        // Copies the sidecar's ICCIDs into a new list, so later changes to the sidecar's
        // collection do not alter the request.
        esimTransferEndSessionRequest$Builder.transferredProfilesIccIdList = new ArrayList<>(this.sidecar.successfullyTransferredIccIds);
        esimTransferEndSessionRequest$Builder.endSessionReason = WindowInsetsCompat$TypeImpl30.mapToEndSessionReason(this.status);
        EsimTransferEndSessionRequest endSessionRequest = esimTransferEndSessionRequest$Builder.build();
        // Writes the elapsed-realtime clock into the sidecar just before the end-session call is
        // issued.
        this.sidecar.mSessionStartTime = SystemClock.elapsedRealtime();
        Task task = new InternalEsimTransferClient(this.sidecar.mContext).endTransferSession(endSessionRequest);
        task.addOnSuccessListener(new EndSessionSuccessListener(this.sidecar, this.status, this.request));
        task.addOnFailureListener(new EndSessionFailureListener(this.sidecar, this.status, this.request));
        // Shuts down the executor once this run has registered both listeners; work already
        // submitted still finishes, but new tasks are rejected.
        this.executor.shutdown();
    }
}
