/*
 * Builds an end-session request from the transferred ICCID list and a mapped end reason, then
 * sends it through the internal eSIM transfer client. The asynchronous success or failure goes
 * back to the sidecar, together with the original end reason and request. An exception thrown
 * while building or sending is logged, not propagated, and the executor is shut down either way.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.os.SystemClock;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * TransferEndSessionTask ends the transfer session and passes the result back to the sidecar.
 * The executor it runs on is shut down afterwards.
 */
public final class TransferEndSessionTask implements Runnable {
  private final TransferProfileSidecar sidecar;
  private final int endReason;
  /**
   * ICCIDs of the transferred profiles, passed unchanged into the request builder.
   */
  private final List list;
  private final ProfileTransferRequest request;
  private final ExecutorService service;

  public TransferEndSessionTask(
      TransferProfileSidecar transferProfileSidecar,
      List list,
      int endReason,
      ProfileTransferRequest profileTransferRequest,
      ExecutorService executorService) {
    this.sidecar = transferProfileSidecar;
    this.list = list;
    this.endReason = endReason;
    this.request = profileTransferRequest;
    this.service = executorService;
  }

  public final void run() {
    TransferProfileSidecar sidecar = this.sidecar;
    int i = this.endReason;
    List list = this.list;
    ProfileTransferRequest request = this.request;
    ExecutorService executorService = this.service;
    try {
      EsimTransferEndSessionRequest$Builder builder = new EsimTransferEndSessionRequest$Builder();
      builder.transferredProfilesIccIdList = list;
      builder.endSessionReason = TransferUtil.mapToEndSessionReason(i);
      EsimTransferEndSessionRequest esimTransferEndSessionRequest = builder.build();
      // Overwrites the sidecar's session start time with the moment the end request is sent.
      sidecar.mSessionStartTime = SystemClock.elapsedRealtime();
      Context context = sidecar.mContext;
      Task task = new InternalEsimTransferClient(context).endTransferSession(esimTransferEndSessionRequest);
      // These listeners have no executor, so the Tasks library calls them on the main thread when
      // the task finishes, not on the executor shut down below.
      task.addOnSuccessListener(new OnSuccessListener() {
        @Override
        public final void onSuccess(Object result) {
          sidecar.onSuccessEndTransferSession(i, request);
        }
      });
      task.addOnFailureListener(new OnFailureListener() {
        @Override
        public final void onFailure(Exception exception) {
          // String.valueOf turns the exception into text, so a null exception becomes "null".
          sidecar.onFailureEndTransferSession(String.valueOf(exception), i, request);
        }
      });
    } catch (Throwable throwable) {
      // The failure is logged, not rethrown, so control still reaches the shutdown below.
      try {
        Object[] args = new Object[1];
        args[0] = throwable;
        EuiccLog.get().e("Executor failed to end transfer session", args);
      } catch (Throwable logFailure) {
        // If logging itself fails, the executor is still shut down before that error propagates.
        executorService.shutdown();
        throw logFailure;
      }
    }
    executorService.shutdown();
  }
}
