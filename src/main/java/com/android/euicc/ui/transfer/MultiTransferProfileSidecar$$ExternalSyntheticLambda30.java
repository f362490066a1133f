/*
 * Success handler shared by end-of-session and notify calls. The branch is chosen by $r8$classId,
 * and f$0 holds either a MultiTransferProfileSidecar or a SuwFlowControllerActivityLogic. Cases 0
 * and default pass f$1 and every completed request to onSuccessEndTransferSession. Case 1 logs the
 * end of the session for the setup flow and may finish it, and case 2 only advances gmsQueue and
 * logs.
 */
package com.android.euicc.ui.transfer;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Map;

public final /* synthetic */ class MultiTransferProfileSidecar$$ExternalSyntheticLambda30 implements OnSuccessListener {
    public final /* synthetic */ Object MultiTransferProfileSidecar$$ExternalSyntheticLambda30$ar$f$0;
    public final /* synthetic */ int f$1;
    private final /* synthetic */ int $r8$classId;

    /**
     * obj must match the case: a SuwFlowControllerActivityLogic for 1 and a
     * MultiTransferProfileSidecar for every other value.
     */
    public /* synthetic */ MultiTransferProfileSidecar$$ExternalSyntheticLambda30(Object obj, int i, int classId) {
        this.$r8$classId = classId;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda30$ar$f$0 = obj;
        this.f$1 = i;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        MultiTransferProfileSidecar multiTransferProfileSidecar;
        MultiTransferProfileSidecar multiTransferProfileSidecar2;
        switch (this.$r8$classId) {
            case 0:
                multiTransferProfileSidecar = (MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda30$ar$f$0;
                // values() is a view backed by completedTransferRequests, not a copy of it.
                Map map = multiTransferProfileSidecar.completedTransferRequests;
                multiTransferProfileSidecar.onSuccessEndTransferSession(this.f$1, map.values());
                return;
            case 1:
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda30$ar$f$0;
                // Duration is measured from mEndSessionStartTime, and the end-of-session log
                // records result 1 with f$1, the text "0" and the transferFromSetting flag.
                long duration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(suwFlowControllerActivityLogic.mEndSessionStartTime);
                boolean transferFromSetting = ((BaseActivityLogic) suwFlowControllerActivityLogic).transferFromSetting;
                TransferUtil.logEsimTransferEndSessionInfo(duration, 1, this.f$1, "0", transferFromSetting, null);
                EuiccLog.get().i("Successfully ended the esim transfer session.");
                // The flow is finished with a skipped result only when finishFlowOnSimAvailable is
                // set; otherwise nothing more happens here.
                if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
                    suwFlowControllerActivityLogic.setResultSkippedAndFinish();
                }
                return;
            // Here f$1 is only a status value written to the log.
            case 2:
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda30$ar$f$0).gmsQueue.next();
                EuiccLog.get().i("XOS: notify Status[%d] success.", Integer.valueOf(this.f$1));
                return;
            default:
                multiTransferProfileSidecar2 = (MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda30$ar$f$0;
                Map map2 = multiTransferProfileSidecar2.completedTransferRequests;
                multiTransferProfileSidecar2.onSuccessEndTransferSession(this.f$1, map2.values());
                return;
        }
    }
}
