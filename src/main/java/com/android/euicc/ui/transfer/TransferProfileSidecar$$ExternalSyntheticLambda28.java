/*
 * Runnable that asks the eSIM transfer client to end the current transfer session. It builds an
 * end-session request from the ICCIDs the sidecar recorded as successfully transferred and a
 * reason mapped from the status code. It then stamps the sidecar's session start time and sends
 * the request. Success and failure listeners are attached, each carrying the same sidecar, status
 * and request, so the outcome is reported back to the sidecar. The executor service given at
 * construction is shut down once the request has been handed over.
 */
package com.android.euicc.ui.transfer;

import android.os.SystemClock;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class TransferProfileSidecar$$ExternalSyntheticLambda28 implements
    Runnable {
  public final TransferProfileSidecar sidecar;
  public final int status;
  public final ProfileTransferRequest request;
  public final ExecutorService executorService;

  public TransferProfileSidecar$$ExternalSyntheticLambda28(
      TransferProfileSidecar transferProfileSidecar,
      int status,
      ProfileTransferRequest profileTransferRequest,
      ExecutorService executorService) {
    this.sidecar = transferProfileSidecar;
    this.status = status;
    this.request = profileTransferRequest;
    this.executorService = executorService;
  }

  @Override
  public final void run() {
    EsimTransferEndSessionRequest$Builder builder = new EsimTransferEndSessionRequest$Builder();
    // Copies the sidecar's transferred ICCIDs into a new list, so later changes to the sidecar's
    // collection do not alter the request that is sent.
    builder.transferredProfilesIccIdList = new ArrayList<>(this.sidecar.successfullyTransferredIccIds);
    // The helper's mapping turns the numeric status into an end-session reason.
    builder.endSessionReason = GenericDocumentToPlatformConverter$ApiHelperForB.mapToEndSessionReason(this.status);
    EsimTransferEndSessionRequest transferEndSessionRequest = builder.build();
    // mSessionStartTime is reset to the monotonic elapsed-realtime clock, which counts deep sleep,
    // just before the end-session call goes out.
    this.sidecar.mSessionStartTime = SystemClock.elapsedRealtime();
    Task endTransferSession = new InternalEsimTransferClient(this.sidecar.mContext).endTransferSession(transferEndSessionRequest);
    endTransferSession.addOnSuccessListener$ar$ds$da2406da_0(new TransferProfileSidecarEndSessionSuccessListener(this.sidecar, this.status, this.request, 1));
    // The failure listener gets switching value 0, and it passes the exception text, status and
    // request to onFailureEndTransferSession.
    endTransferSession.addOnFailureListener$ar$ds$cdc8d67c_0(new TransferProfileSidecar$$ExternalSyntheticLambda19(this.sidecar, this.status, this.request, 0));
    // shutdown lets this running task finish but makes the service refuse any new tasks.
    this.executorService.shutdown();
  }
}
