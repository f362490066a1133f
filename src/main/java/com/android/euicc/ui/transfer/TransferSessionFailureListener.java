/*
 * Failure callback shared by several transfer-session tasks, where mode decides what target is and
 * what happens. Mode 1 treats target as SuwFlowControllerActivityLogic: it logs an end-session
 * failure metric and may finish the flow as skipped. Mode 2 only advances the sidecar's gmsQueue
 * and logs. Mode 0, and any mode other than 1 or 2, passes the exception, the stored code and the
 * sidecar's completed requests to onFailureEndTransferSession. The target must match the mode, or
 * the cast throws.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collection;

public final class TransferSessionFailureListener implements OnFailureListener {
  /**
   * A SuwFlowControllerActivityLogic in mode 1 and a MultiTransferProfileSidecar in every other
   * mode.
   */
  public final Object target;
  public final int code;
  private int mode;

  public TransferSessionFailureListener(Object target, int statusCode, int mode) {
    this.mode = mode;
    this.target = target;
    this.code = statusCode;
  }


  @Override
  public final void onFailure(Exception exception) {
    int mode = this.mode;
    Object target = this.target;

    if(mode == 0) {
      MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) target;
      Collection<ProfileTransferRequest> multiTransferProfileSidecar_values = multiTransferProfileSidecar.completedTransferRequests.values();
      multiTransferProfileSidecar.onFailureEndTransferSession(exception, this.code, multiTransferProfileSidecar_values);
      return;
    }
    else  if(mode == 1) {
      // toString carries the exception class name as well as its message, and this text goes into
      // both the metric and the log.
      String exceptionMessage = exception.toString();
      SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) target;
      long endSessionStartTime = suwFlowControllerActivityLogic.mEndSessionStartTime;
      // Records event result 2 with the stored code, the time elapsed since mEndSessionStartTime,
      // and the exception text as extra information.
      TransferUtil.logEsimTransferEndSessionInfo(
              EsimMetricsUtil.getDuration(endSessionStartTime),
              2,
              this.code,
              exceptionMessage,
              suwFlowControllerActivityLogic.transferFromSetting,
              null);
      // The length plus 45 is only a starting capacity for the builder; a longer text still grows
      // the buffer.
      EuiccLog.get().e(
              new StringBuilder(String.valueOf(exceptionMessage).length() +
                      45).append("failed to end start transfer session with error:").
                      append(exceptionMessage).toString());
      // The flow ends only when finishFlowOnSimAvailable is set; otherwise the failure is just
      // logged and recorded.
      if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
        suwFlowControllerActivityLogic.setResultSkippedAndFinish();
        return;
      }

      return;
    }
    else if(mode == 2) {
      MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) target;
      // The queue is advanced even though the status notification failed, so later queued calls
      // can proceed.
      multiTransferProfileSidecar.gmsQueue.next();
      EuiccLog log = EuiccLog.get();
      Object[] logArgs = new Object[1];
      logArgs[0] = Integer.valueOf(this.code);
      log.i("XOS: notify Status[%d] failed.", logArgs);
      return;
    }

    // Reached for any mode other than 0, 1 or 2, and does the same as mode 0.
    MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) target;
    Collection<ProfileTransferRequest> multiTransferProfileSidecar_values = multiTransferProfileSidecar.completedTransferRequests.values();
    multiTransferProfileSidecar.onFailureEndTransferSession(exception, this.code, multiTransferProfileSidecar_values);


  }
}
