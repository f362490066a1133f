/*
 * Failure counterpart of the success listener for ending the eSIM transfer session. It logs result
 * code 2 with the exception's text as the error, along with the same duration, status and
 * transferFromSetting values. It then applies the same finish rule as the success path.
 */
package com.android.euicc.ui.suw;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

public final class SuwFlowControllerActivityLogic$$ExternalSyntheticLambda17 implements OnFailureListener {
    public final SuwFlowControllerActivityLogic f$0;
    public final int f$1;

    public SuwFlowControllerActivityLogic$$ExternalSyntheticLambda17(SuwFlowControllerActivityLogic suwFlowControllerActivityLogic, int status) {
        this.f$0 = suwFlowControllerActivityLogic;
        this.f$1 = status;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = this.f$0;
        // toString() keeps the exception's class name along with its message, so the log entry
        // stays informative even when the message is null.
        String error = exception.toString();
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEndSessionInfo$ar$ds(GlobalSearchSessionImpl$ApiHelperForT.getDuration(suwFlowControllerActivityLogic.mEndSessionStartTime), 2, this.f$1, error, suwFlowControllerActivityLogic.transferFromSetting, null);
        EuiccLog.get().e("failed to end start transfer session with error:".concat(String.valueOf(error)));
        // The flow is finished on failure just as on success, so a failed session end does not
        // keep the setup flow open when finishFlowOnSimAvailable is set.
        if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
            suwFlowControllerActivityLogic.setResultSkippedAndFinish();
        }
    }
}
