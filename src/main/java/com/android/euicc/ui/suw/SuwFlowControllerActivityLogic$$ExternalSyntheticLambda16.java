/*
 * Success callback for ending the eSIM transfer session. It logs the session end with the time
 * elapsed since mEndSessionStartTime, result code 1, the captured status and error text "0". It
 * then finishes the flow with a skipped result if finishFlowOnSimAvailable is set.
 */
package com.android.euicc.ui.suw;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuwFlowControllerActivityLogic$$ExternalSyntheticLambda16 implements OnSuccessListener {
    public final SuwFlowControllerActivityLogic f$0;
    /**
     * Status passed unchanged into the end-session log entry.
     */
    public final int f$1;

    public SuwFlowControllerActivityLogic$$ExternalSyntheticLambda16(SuwFlowControllerActivityLogic suwFlowControllerActivityLogic, int status) {
        this.f$0 = suwFlowControllerActivityLogic;
        this.f$1 = status;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // The task result carries no value; the cast only confirms its Void type.
        Void unused = (Void) result;
        SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = this.f$0;
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEndSessionInfo$ar$ds(GlobalSearchSessionImpl$ApiHelperForT.getDuration(suwFlowControllerActivityLogic.mEndSessionStartTime), 1, this.f$1, "0", suwFlowControllerActivityLogic.transferFromSetting, null);
        EuiccLog.get().i("Successfully ended the esim transfer session.");
        // When the flag is false, the flow keeps running after the session ends.
        if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
            suwFlowControllerActivityLogic.setResultSkippedAndFinish();
        }
    }
}
