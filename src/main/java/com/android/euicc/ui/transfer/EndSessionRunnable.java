/*
 * Runs one of two background jobs and then shuts down the executor it was given. With variant 0 it
 * builds an eSIM end-session request from the transferred ICCID list and the mapped reason,
 * records the sidecar's session start time, and starts the end-session task. The task's outcome
 * goes to the success and failure listeners. With any other variant it builds a nickname-update
 * callback intent and queues the update on the multi-transfer sidecar's platform queue. The fields
 * are typed Object because the two constructors store different objects in them, and run() casts
 * them according to the variant.
 */
package com.android.euicc.ui.transfer;

import android.app.PendingIntent;
import android.os.SystemClock;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class EndSessionRunnable implements Runnable {
  // 0 ends the transfer session, any other value updates the nickname.
  private final int variant;
  /**
   * The request in variant 0 and the multi-transfer sidecar otherwise, so the constructor used
   * must match the variant passed.
   */
  private final Object target;
  /**
   * The single-transfer sidecar in variant 0 and the request otherwise.
   */
  private final Object source;
  private final int reason;
  /**
   * The transferred ICCID list in variant 0 and the new nickname otherwise.
   */
  private final Object extra;
  /**
   * Shut down once run() finishes in either variant, so the executor accepts no further tasks
   * after this one.
   */
  private final ExecutorService service;

  public EndSessionRunnable(
      TransferProfileSidecar sidecar,
      List<?> transferredProfilesIccIdList,
      int status,
      ProfileTransferRequest request,
      ExecutorService service,
      int variant) {
    this.variant = variant;
    source = sidecar;
    extra = transferredProfilesIccIdList;
    reason = status;
    target = request;
    this.service = service;
  }

  public EndSessionRunnable(
      MultiTransferProfileSidecar multiSidecar,
      ProfileTransferRequest request,
      int status,
      String newNickname,
      ExecutorService service,
      int variant) {
    this.variant = variant;
    target = multiSidecar;
    source = request;
    reason = status;
    extra = newNickname;
    this.service = service;
  }

  @Override
  public void run() {
    if (variant != 0) {
      MultiTransferProfileSidecar multiSidecar = (MultiTransferProfileSidecar) target;
      try {
        PendingIntent callbackIntent =
            multiSidecar.getCallbackIntent("ACTION_UPDATE_NICKNAME", (ProfileTransferRequest) source);
        multiSidecar.platformQueue.execute(
            new MultiTransferProfileSidecarTaskRunnable(
                multiSidecar, reason, (String) extra, callbackIntent, 0));
      } finally {
        // The finally block shuts down the executor even if building the intent throws; that
        // exception is not caught here and still leaves run().
        service.shutdown();
      }
      return;
    }
    try {
      EsimTransferEndSessionRequest$Builder builder = new EsimTransferEndSessionRequest$Builder();
      builder.transferredProfilesIccIdList = (List) extra;
      builder.endSessionReason = TransferUtil.mapToEndSessionReason(reason);
      EsimTransferEndSessionRequest endSessionReq = builder.build();
      ((TransferProfileSidecar) source).mSessionStartTime = SystemClock.elapsedRealtime();
      InternalEsimTransferClient internalEsimTransferClient =
          new InternalEsimTransferClient(((TransferProfileSidecar) source).mContext);
      Task<Void> endTransferSessionTask =
          internalEsimTransferClient.endTransferSession(endSessionReq);
      endTransferSessionTask.addOnSuccessListener(
          new EndSessionSuccessListener(((TransferProfileSidecar) source), reason, (ProfileTransferRequest) target));
      endTransferSessionTask.addOnFailureListener(
          new EndSessionFailureListener(((TransferProfileSidecar) source), reason, (ProfileTransferRequest) target));
    } catch (Throwable e) {
      EuiccLog.get().e("Executor failed to end transfer session", e);
    } finally {
      service.shutdown();
    }
  }
}
