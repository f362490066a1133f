/*
 * Failure counterpart of the success listener. It logs the same elapsed-time record with status 2
 * and the exception text, then closes the flow as skipped when finishFlowOnSimAvailable is set.
 */
package com.android.euicc.ui.suw;

import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

public final class SuwFlowControllerActivityLogic$$ExternalSyntheticLambda15 implements OnFailureListener {
    public final SuwFlowControllerActivityLogic f$0;
    public final int f$1;

    public SuwFlowControllerActivityLogic$$ExternalSyntheticLambda15(SuwFlowControllerActivityLogic suwFlowControllerActivityLogic, int code) {
        this.f$0 = suwFlowControllerActivityLogic;
        this.f$1 = code;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = this.f$0;
        // The exception text is computed once and used for both the metrics record and the error
        // log.
        String error = e.toString();
        WindowInsetsCompat$TypeImpl30.logEsimTransferEndSessionInfo(System.currentTimeMillis() - suwFlowControllerActivityLogic.mEndSessionStartTime, 2, this.f$1, error, suwFlowControllerActivityLogic.transferFromSetting, null);
        EuiccLog.get().e("failed to end start transfer session with error:".concat(String.valueOf(error)));
        // Ends the flow exactly as on success, so with this flag set a failed session end does not
        // block the flow.
        if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
            suwFlowControllerActivityLogic.setResultSkippedAndFinish();
        }
    }
}
