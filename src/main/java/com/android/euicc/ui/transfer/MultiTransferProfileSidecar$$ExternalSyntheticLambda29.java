/*
 * Handles success of Play services tasks whose result is cast to Void, running one of three
 * actions chosen by the selector. Selector 2 advances the sidecar's gmsQueue and logs the stored
 * status. Selector 1 logs an end-session metric for SuwFlowControllerActivityLogic and may finish
 * that flow. Any other selector value tells the sidecar the transfer session has ended, passing
 * its completed requests.
 */
package com.android.euicc.ui.transfer;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.tasks.OnSuccessListener;

public final /* synthetic */ class MultiTransferProfileSidecar$$ExternalSyntheticLambda29 implements OnSuccessListener {
    // Selects which merged lambda body onSuccess() runs.
    private final int switching_field;
    public final Object MultiTransferProfileSidecar$$ExternalSyntheticLambda29$ar$f$0;
    /**
     * Int passed on to each action: the logged status for selector 2, and the code handed to the
     * metric or the sidecar for the others.
     */
    public final int f$1;

    /**
     * The int i is stored in f$1, while switchingField selects the case.
     */
    public MultiTransferProfileSidecar$$ExternalSyntheticLambda29(Object obj, int i, int switchingField) {
        this.switching_field = switchingField;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda29$ar$f$0 = obj;
        this.f$1 = i;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        int caseIndex = this.switching_field;
        if (caseIndex != 2) {
            if (caseIndex != 1) {
                MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda29$ar$f$0;
                // Completed requests are read when the task succeeds, not when the listener is
                // built, so requests finished in between are included.
                multiTransferProfileSidecar.onSuccessEndTransferSession(this.f$1, multiTransferProfileSidecar.completedTransferRequests.values());
                return;
            }
            Object obj2 = this.MultiTransferProfileSidecar$$ExternalSyntheticLambda29$ar$f$0;
            SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) obj2;
            // Elapsed time runs from mEndSessionStartTime, which must be set before the
            // end-session task starts, or the duration is wrong.
            long duration = AppSearchEnvironmentFactory.getDuration(suwFlowControllerActivityLogic.mEndSessionStartTime);
            int code = this.f$1;
            TransferUtil.logEsimTransferEndSessionInfo(duration, 1, code, "0", ((BaseActivityLogic) obj2).transferFromSetting, null);
            EuiccLog.get().i("Successfully ended the esim transfer session.");
            // The flow finishes here only when finishFlowOnSimAvailable is set; otherwise the
            // activity stays open after logging.
            if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
                suwFlowControllerActivityLogic.setResultSkippedAndFinish();
                return;
            }
            return;
        }
        MultiTransferProfileSidecar multiTransferProfileSidecar2 = (MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda29$ar$f$0;
        multiTransferProfileSidecar2.gmsQueue.next();
        Object[] logArgs = {Integer.valueOf(this.f$1)};
        EuiccLog.get().i("XOS: notify Status[%d] success.", logArgs);
    }
}
