/*
 * Reacts to a failed Task in the transfer flow, with type choosing the reaction. Type 1 logs the
 * failed end-session call for a SuwFlowControllerActivityLogic and may close its flow. Type 2
 * calls next on the sidecar's gmsQueue and logs the status code. Every other value, including 0,
 * makes the MultiTransferProfileSidecar end the transfer session with the error, the code and the
 * completed requests. A target of the wrong class makes the cast throw ClassCastException.
 */
package com.android.euicc.ui.transfer;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Map;

/**
 * A class that specifies a callback function that is invoked when a Task fails.
 *
 * <p>This class notifies the failure of asynchronous operations in the transfer process.
 */
public final class MultiTransferProfileSidecarFailureListener implements OnFailureListener {
    private final int type;
    public final Object target;
    public final int code;

    public MultiTransferProfileSidecarFailureListener(Object target, int code, int type) {
        this.type = type;
        this.target = target;
        this.code = code;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception error) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    MultiTransferProfileSidecar sidecar =
                            (MultiTransferProfileSidecar) this.target;
                    Map map = sidecar.completedTransferRequests;
                    // values() is a view backed by the map, not a copy, so later changes to
                    // completedTransferRequests show through it.
                    sidecar.onFailureEndTransferSession(
                            error, this.code, map.values());
                    return;
                }
                ((MultiTransferProfileSidecar) this.target).gmsQueue.next();
                // Logged after gmsQueue.next, with the code given at construction.
                EuiccLog.get().i("XOS: notify Status[%d] failed.", Integer.valueOf(this.code));
                return;
            }
            String errorText = error.toString();
            SuwFlowControllerActivityLogic logic = (SuwFlowControllerActivityLogic) this.target;
            int code = this.code;
            // Records the elapsed time since mEndSessionStartTime, the code and the error text.
            // The flow is then closed as skipped only when finishFlowOnSimAvailable is set;
            // otherwise the activity stays open.
            TransferUtil.logEsimTransferEndSessionInfo(AppSearchEnvironmentFactory.getDuration(logic.mEndSessionStartTime),
                    2, code, errorText, ((BaseActivityLogic) logic).transferFromSetting, null);
            EuiccLog.get().e("failed to end start transfer session with error:".concat(String.valueOf(errorText)));
            if (logic.finishFlowOnSimAvailable) {
                logic.setResultSkippedAndFinish();
                return;
            }
            return;
        }
        MultiTransferProfileSidecar sidecar2 =
                (MultiTransferProfileSidecar) this.target;
        Map map2 = sidecar2.completedTransferRequests;
        sidecar2.onFailureEndTransferSession(
                error, this.code, map2.values());
    }
}
