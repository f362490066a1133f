/*
 * Success callback for ending an eSIM transfer session. It logs the elapsed time, status 1 and the
 * stored code, then closes the flow as skipped if that option is set.
 */
package com.android.euicc.ui.suw;

import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuwFlowControllerActivityLogic$$ExternalSyntheticLambda14 implements OnSuccessListener {
    public final SuwFlowControllerActivityLogic f$0;
    public final int f$1;

    public SuwFlowControllerActivityLogic$$ExternalSyntheticLambda14(SuwFlowControllerActivityLogic suwFlowControllerActivityLogic, int code) {
        this.f$0 = suwFlowControllerActivityLogic;
        this.f$1 = code;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = this.f$0;
        // Elapsed time is wall-clock milliseconds since mEndSessionStartTime, for example 1450 -
        // 1000 = 450; "0" fills the error slot on success.
        WindowInsetsCompat$TypeImpl30.logEsimTransferEndSessionInfo(System.currentTimeMillis() - suwFlowControllerActivityLogic.mEndSessionStartTime, 1, this.f$1, "0", suwFlowControllerActivityLogic.transferFromSetting, null);
        EuiccLog.get().i("Successfully ended the esim transfer session.");
        // If the flag is clear, the flow stays open after a successful end.
        if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
            suwFlowControllerActivityLogic.setResultSkippedAndFinish();
        }
    }
}
