/*
 * Failure counterpart to the end-of-session and notify success handler, with the same $r8$classId
 * layout. Cases 0 and default pass the exception, f$1 and all completed requests to
 * onFailureEndTransferSession. Case 1 logs a failed end of session for the setup flow and may
 * finish it, and case 2 advances gmsQueue and logs. In every case the exception is consumed here
 * and not rethrown.
 */
package com.android.euicc.ui.transfer;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Map;

public final /* synthetic */ class MultiTransferProfileSidecar$$ExternalSyntheticLambda31 implements OnFailureListener {
    public final /* synthetic */ Object MultiTransferProfileSidecar$$ExternalSyntheticLambda31$ar$f$0;
    public final /* synthetic */ int f$1;
    private final /* synthetic */ int $r8$classId;

    /**
     * obj must match the case: a SuwFlowControllerActivityLogic for 1 and a
     * MultiTransferProfileSidecar for every other value.
     */
    public /* synthetic */ MultiTransferProfileSidecar$$ExternalSyntheticLambda31(Object obj, int i, int classId) {
        this.$r8$classId = classId;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda31$ar$f$0 = obj;
        this.f$1 = i;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        MultiTransferProfileSidecar multiTransferProfileSidecar;
        MultiTransferProfileSidecar multiTransferProfileSidecar2;
        switch (this.$r8$classId) {
            case 0:
                multiTransferProfileSidecar = (MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda31$ar$f$0;
                Map map = multiTransferProfileSidecar.completedTransferRequests;
                multiTransferProfileSidecar.onFailureEndTransferSession(e, this.f$1, map.values());
                return;
            case 1:
                // The exception's toString is used both as the detail in the end-of-session log
                // and in the error message.
                String exc = e.toString();
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda31$ar$f$0;
                long duration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(suwFlowControllerActivityLogic.mEndSessionStartTime);
                boolean transferFromSetting = ((BaseActivityLogic) suwFlowControllerActivityLogic).transferFromSetting;
                // Result 2 is logged here, where the success handler logs 1, and the exception
                // text takes the place of "0".
                TransferUtil.logEsimTransferEndSessionInfo(duration, 2, this.f$1, exc, transferFromSetting, null);
                EuiccLog.get().e("failed to end start transfer session with error:".concat(String.valueOf(exc)));
                // As on success, the flow finishes only when finishFlowOnSimAvailable is set, so a
                // failed end of session does not stop the flow by itself.
                if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
                    suwFlowControllerActivityLogic.setResultSkippedAndFinish();
                    return;
                }
                return;
            // gmsQueue is advanced on failure as well as on success, so it moves on however the
            // notify call ends.
            case 2:
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda31$ar$f$0).gmsQueue.next();
                EuiccLog.get().i("XOS: notify Status[%d] failed.", Integer.valueOf(this.f$1));
                return;
            default:
                multiTransferProfileSidecar2 = (MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda31$ar$f$0;
                Map map2 = multiTransferProfileSidecar2.completedTransferRequests;
                multiTransferProfileSidecar2.onFailureEndTransferSession(e, this.f$1, map2.values());
                return;
        }
    }
}
