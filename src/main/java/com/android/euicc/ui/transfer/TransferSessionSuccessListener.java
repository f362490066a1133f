/*
 * Success callback shared by several transfer-session tasks, using the same mode-to-target layout
 * as TransferSessionFailureListener. Mode 1 logs a successful end-session metric for
 * SuwFlowControllerActivityLogic and finishes the flow as skipped when finishFlowOnSimAvailable is
 * set. Mode 2 advances the sidecar's gmsQueue and logs the notified status. Mode 0, and any mode
 * other than 1 or 2, passes the stored code and the sidecar's completed requests to
 * onSuccessEndTransferSession. In every mode the task result is cast to Void and not otherwise
 * used.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collection;

public final class TransferSessionSuccessListener implements OnSuccessListener {
  public final Object target;
  public final int code;
  private int mode;

  public TransferSessionSuccessListener(Object component, int statusCode, int mode) {
    this.mode = mode;
    this.target = component;
    this.code = statusCode;
  }

  @Override
  public final void onSuccess(Object obj) {
    int mode = this.mode;
    // objTmp is null at each check below, so the Void cast always runs; only a null or Void result
    // passes it.
    Object objTmp = null;
    if(mode == 0) {
      if(objTmp == null)
      objTmp = (Void)obj;
      MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) this.target;
      Collection<ProfileTransferRequest> multiTransferProfileSidecar_values = multiTransferProfileSidecar.completedTransferRequests.values();
      // Hands over a live view of the completed requests, not a copy.
      multiTransferProfileSidecar.onSuccessEndTransferSession(this.code, multiTransferProfileSidecar_values);
      return;
    }
    else
    if(mode == 1) {
      if(objTmp == null)
      objTmp = (Void)obj;

      SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic)this.target;
      long endSessionStartTime = suwFlowControllerActivityLogic.mEndSessionStartTime;
      long timeElapsedInMillis = EsimMetricsUtil.getDuration(endSessionStartTime);
      boolean transferFromSetting = suwFlowControllerActivityLogic.transferFromSetting;
      // Event result 1 marks success, against 2 on the failure path, and the extra information is
      // the fixed string "0" rather than an exception message.
      int eventResult = 1;
      String extraInformation = "0";
      int eventResultCode = this.code;

      TransferUtil.logEsimTransferEndSessionInfo(
              timeElapsedInMillis,
              eventResult,
              eventResultCode,
              extraInformation,
              transferFromSetting,
              null);
      EuiccLog.get().i("Successfully ended the esim transfer session.");
      // Without finishFlowOnSimAvailable, the success is only logged and the flow keeps running.
      if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
        suwFlowControllerActivityLogic.setResultSkippedAndFinish();
      }
      return;

    }
    else if(mode == 2) {
      if(objTmp == null)
      objTmp = (Void)obj;
      MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) this.target;
      // The queue is advanced on success as well as on failure, so the next queued call runs
      // either way.
      multiTransferProfileSidecar.gmsQueue.next();
      EuiccLog euiccLog = EuiccLog.get();
      Object[] logArgs = new Object[1];
      logArgs[0] = Integer.valueOf(this.code);
      euiccLog.i("XOS: notify Status[%d] success.", logArgs);
      return;
    }

    // Reached for any mode other than 0, 1 or 2. Here the target is cast before the result,
    // whereas the other paths cast the result first; otherwise it does the same as mode 0.
    MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) this.target;
    if(objTmp == null)
    objTmp = (Void)obj;
    Collection<ProfileTransferRequest> multiTransferProfileSidecar_values = multiTransferProfileSidecar.completedTransferRequests.values();
    multiTransferProfileSidecar.onSuccessEndTransferSession(this.code, multiTransferProfileSidecar_values);


  }
}
