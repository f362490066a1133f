/*
 * Success callback for end-session tasks; the variant passed to the constructor picks the branch.
 * Variants 0 and 2 pass the stored reason to TransferProfileSidecar.onSuccessEndTransferSession.
 * Variant 1 treats the target as a SuwFlowControllerActivityLogic and logs the end-session duration
 * from its mEndSessionStartTime with status 1.
 */
package com.android.euicc.ui.transfer;

import android.support.v7.widget.GridLayoutManager$Api21Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TransferProfileSidecar$$ExternalSyntheticLambda0 implements OnSuccessListener {
    /**
     * Selects which branch onSuccess runs.
     */
    private final int switching_field;
    /**
     * Either a TransferProfileSidecar or a SuwFlowControllerActivityLogic, depending on the variant;
     * the cast in onSuccess fails if the two disagree.
     */
    public final Object TransferProfileSidecar$$ExternalSyntheticLambda0$ar$f$0;
    /**
     * Finish code forwarded as the end-session reason.
     */
    public final int f$1;

    public TransferProfileSidecar$$ExternalSyntheticLambda0(Object target, int reason, int variant) {
        this.switching_field = variant;
        this.TransferProfileSidecar$$ExternalSyntheticLambda0$ar$f$0 = target;
        this.f$1 = reason;
    }

    @Override
    public final void onSuccess(Object result) {
        int variant = this.switching_field;
        if (variant == 0) {
            // The task result is Void and unused.
            Void unused = (Void) result;
            int reason = this.f$1;
            TransferProfileSidecar sidecar = (TransferProfileSidecar) this.TransferProfileSidecar$$ExternalSyntheticLambda0$ar$f$0;
            // The end-session callbacks log the request the sidecar is ending.
            sidecar.onSuccessEndTransferSession(reason, sidecar.mProfileTransferRequest);
        } else if (variant == 1) {
            Void unused = (Void) result;
            Object activity = this.TransferProfileSidecar$$ExternalSyntheticLambda0$ar$f$0;
            long duration = System.currentTimeMillis() - ((SuwFlowControllerActivityLogic) activity).mEndSessionStartTime;
            int reason = this.f$1;
            GridLayoutManager$Api21Impl.logEsimTransferEndSessionInfo$ar$ds(duration, 1, reason, "0");
            GridLayoutManager$Api21Impl.logEsimTransferTotalDuration(1, reason, "0");
            EuiccLog.get().i("Successfully ended the esim transfer session.");
        } else {
            Void unused = (Void) result;
            int reason = this.f$1;
            TransferProfileSidecar sidecar = (TransferProfileSidecar) this.TransferProfileSidecar$$ExternalSyntheticLambda0$ar$f$0;
            // The end-session callbacks log the request the sidecar is ending.
            sidecar.onSuccessEndTransferSession(reason, sidecar.mProfileTransferRequest);
        }
    }
}
