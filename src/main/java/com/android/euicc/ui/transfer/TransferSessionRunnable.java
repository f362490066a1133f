/*
 * A Runnable whose four constructors store their arguments in the shared target, extra, value and
 * code fields in different layouts, with mode telling run which layout to read back. Mode 0 builds
 * an end-session request and queues it on a MultiTransferProfileSidecar's gmsQueue. Mode 1 ends a
 * fast-switch onboarding companion session at most once, and only for the current session. Modes 2
 * and 3 update a nickname for a MultiTransferProfileSidecar. Any other mode updates a nickname for
 * a TransferProfileSidecar. The mode passed must match the constructor used, or the casts in run
 * throw. Mode 0 and the fallback mode shut down their executor when done.
 */
package com.android.euicc.ui.transfer;

import android.app.PendingIntent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.activity.ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0;
import androidx.core.view.ViewCompat$Api29Impl;

import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TransferSessionRunnable implements Runnable {
  public final Object target;
  public final Object extra;
  public final Object value;
  public final int code;
  private int mode;

  /**
   * Layout read by modes 2 and 3: the sidecar is in value, the subscription id in code, the
   * nickname in extra and the callback intent in target.
   */
  public TransferSessionRunnable(
      MultiTransferProfileSidecar multiTransferProfileSidecar, int subscriptionId, String nickname, PendingIntent callbackIntent, int mode) {
    this.mode = mode;
    this.value = multiTransferProfileSidecar;
    this.code = subscriptionId;
    this.extra = nickname;
    this.target = callbackIntent;
  }

  /**
   * Layout read by mode 0: the sidecar is in target, the ICCID list in value, the reason in code
   * and the executor in extra.
   */
  public TransferSessionRunnable(
      MultiTransferProfileSidecar multiTransferProfileSidecar, List transferredIccids, int reason, ExecutorService executor, int mode) {
    this.mode = mode;
    this.target = multiTransferProfileSidecar;
    this.value = transferredIccids;
    this.code = reason;
    this.extra = executor;
  }


  /**
   * Layout read by the fallback mode; no intent is passed because run builds one from the sidecar.
   */
  public TransferSessionRunnable(
      TransferProfileSidecar transferProfileSidecar, int subscriptionId, String nickname, ExecutorService executor, int mode) {
    this.mode = mode;
    this.target = transferProfileSidecar;
    this.code = subscriptionId;
    this.value = nickname;
    this.extra = executor;
  }

  /**
   * Layout read by mode 1. The AtomicBoolean lets the body run at most once per flag, even if
   * several runnables share that flag.
   */
  public TransferSessionRunnable(
      FastSwitchOnboardingSidecar fastSwitchOnboardingSidecar, AtomicBoolean atomicHasRun, String sessionUuid, int statusCode, int mode) {
    this.mode = mode;
    this.target = fastSwitchOnboardingSidecar;
    this.extra = atomicHasRun;
    this.value = sessionUuid;
    this.code = statusCode;
  }
  @Override
  public final void run() {
    int mode = this.mode;
    if(mode == 0) {
      ExecutorService executor = (ExecutorService)this.extra;
      int reason = this.code;
      List list = (List)this.value;
      MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar)this.target;
      try {
        EsimTransferEndSessionRequest$Builder builder = new EsimTransferEndSessionRequest$Builder();
        builder.transferredProfilesIccIdList = list;
        // The raw reason is mapped here for the request, while the unmapped reason is also handed
        // to the queued lambda.
        builder.endSessionReason = TransferUtil.mapToEndSessionReason(reason);

        EsimTransferEndSessionRequest req = builder.build();
        long currentTime = SystemClock.elapsedRealtime();
        // The session start time is reset just before queueing, so any later duration is measured
        // from this moment.
        multiTransferProfileSidecar.mSessionStartTime = currentTime;
        multiTransferProfileSidecar.gmsQueue.execute(
          new ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0(multiTransferProfileSidecar,
          req,
          reason, 9));
      }
      catch(Throwable e) {
        // Any Throwable from building or queueing is logged rather than rethrown.
        Object[] logArgs = new Object[1];
        logArgs[0] = e;
        EuiccLog.get().e("Executor failed to end transfer session", logArgs);
      }
      finally {
        // The executor is shut down on every path, so it serves only this task; already-submitted
        // work still completes.
        executor.shutdown();
      }
      return;
    }
    else if(mode == 1) {
      AtomicBoolean atomicboolean = (AtomicBoolean)this.extra;
      // Only the first run sees false and flips the flag to true; every later run with the same
      // flag skips the whole body.
      if(atomicboolean.compareAndSet(false, true)) {
        String sessionUuid = (String)this.value;
        FastSwitchOnboardingSidecar fastswitchonboardingsidecar = (FastSwitchOnboardingSidecar)this.target;
        // The lock is held only while comparing session UUIDs; the state is read after the lock is
        // released.
        synchronized (fastswitchonboardingsidecar.requestLock) {
          // Ignore this task if a new transfer session has been triggered.
          if (!TextUtils.equals(sessionUuid,
                  fastswitchonboardingsidecar.sessionUuid)) {
            EuiccLog.get()
                    .w(
                            "Ignoring endSessionRunnable for stale session: expected=%s, current=%s",
                            sessionUuid, fastswitchonboardingsidecar.sessionUuid);
            return;
          }
        }
        int state = fastswitchonboardingsidecar.getState();
        // Examples: code 4 in state 5 is ignored. Code 4 in state 2 moves to state 3 and then ends
        // the session. Code 1 in state 3 ends the session without a transition.
        int errorCode = this.code;

        // State 7 is always final; with reason 4, states 3 and 5 count as final too.
        if (state == 7 || (errorCode == 4 && (state == 3 || state == 5))) {
          EuiccLog.get()
                  .i("Ignoring endSessionRunnable; sidecar is in terminal state %s",
                          ViewCompat$Api29Impl.stateToString(state));
          return;
        }

        if (errorCode == 4) {
          // With code 4, the sidecar is moved to state 3 before the companion session is ended and
          // reset.
          fastswitchonboardingsidecar.transitionToState(3, 0, null);
        }
        fastswitchonboardingsidecar.endCompanionSessionAndReset(errorCode);
      }
      return;
    }
    else if(mode == 2) {
      MultiTransferProfileSidecar mss = (MultiTransferProfileSidecar)this.value;
      int subscriptionId = this.code;
      PendingIntent intent = (PendingIntent)this.target;
      String nickname = (String)this.extra;

      EuiccManagerWrapper wrapper = EuiccManagerWrapper.get(mss.mContext);
      // Uses the callback intent supplied by the caller.
      wrapper.updateSubscriptionNickname(subscriptionId, nickname, intent);
      return;
    }
    else if(mode == 3) {
      MultiTransferProfileSidecar mss = (MultiTransferProfileSidecar)this.value;
      int subscriptionId = this.code;
      PendingIntent intent = (PendingIntent)this.target;
      String nickname = (String)this.extra;

      EuiccManagerWrapper wrapper = EuiccManagerWrapper.get(mss.mContext);
      // Mode 3 takes exactly the same steps as mode 2.
      wrapper.updateSubscriptionNickname(subscriptionId, nickname, intent);
      return;
    }

    ExecutorService executor = (ExecutorService)this.extra;
    String nickname = (String)this.value;
    int subscriptionId = this.code;
    TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar)this.target;
    try {
      // The fallback mode builds its own callback intent for ACTION_UPDATE_NICKNAME.
      PendingIntent intent = transferProfileSidecar.getCallbackIntent("ACTION_UPDATE_NICKNAME");

      EuiccManagerWrapper wrapper = EuiccManagerWrapper.get(transferProfileSidecar.mContext);
      wrapper.updateSubscriptionNickname(subscriptionId, nickname, intent);
    } finally {
      // The executor is shut down even if building the intent or the update throws; with no catch,
      // that exception still propagates.
      executor.shutdown();
    }
  }
}
