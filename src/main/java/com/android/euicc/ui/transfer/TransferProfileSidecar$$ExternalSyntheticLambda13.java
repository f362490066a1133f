/*
 * Failure callback for end-session tasks, mirroring
 * TransferProfileSidecar$$ExternalSyntheticLambda0. Variants 0 and 2 pass the exception text and
 * the stored reason to onFailureEndTransferSession. Variant 1 logs the end-session duration for a
 * SuwFlowControllerActivityLogic with status 2 and the exception text.
 */
package com.android.euicc.ui.transfer;

import android.support.v7.widget.GridLayoutManager$Api21Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.google.android.gms.tasks.OnFailureListener;

public final class TransferProfileSidecar$$ExternalSyntheticLambda13 implements OnFailureListener {
    /**
     * Selects which branch onFailure runs.
     */
    private final int switching_field;
    /**
     * TransferProfileSidecar for variants 0 and 2, SuwFlowControllerActivityLogic for variant 1.
     */
    public final Object TransferProfileSidecar$$ExternalSyntheticLambda13$ar$f$0;
    /**
     * Finish code logged as the end-session reason.
     */
    public final int f$1;

    public TransferProfileSidecar$$ExternalSyntheticLambda13(Object target, int reason, int variant) {
        this.switching_field = variant;
        this.TransferProfileSidecar$$ExternalSyntheticLambda13$ar$f$0 = target;
        this.f$1 = reason;
    }

    @Override
    public final void onFailure(Exception exception) {
        int variant = this.switching_field;
        if (variant == 0) {
            // The exception's toString, which includes its class name, is what gets logged, not
            // just its message.
            String error = exception.toString();
            int reason = this.f$1;
            TransferProfileSidecar sidecar = (TransferProfileSidecar) this.TransferProfileSidecar$$ExternalSyntheticLambda13$ar$f$0;
            // The end-session callbacks log the request the sidecar is ending.
            sidecar.onFailureEndTransferSession(error, reason, sidecar.mProfileTransferRequest);
        } else if (variant == 1) {
            String error = exception.toString();
            Object activity = this.TransferProfileSidecar$$ExternalSyntheticLambda13$ar$f$0;
            long duration = System.currentTimeMillis() - ((SuwFlowControllerActivityLogic) activity).mEndSessionStartTime;
            int reason = this.f$1;
            GridLayoutManager$Api21Impl.logEsimTransferEndSessionInfo$ar$ds(duration, 2, reason, error);
            GridLayoutManager$Api21Impl.logEsimTransferTotalDuration(2, reason, error);
            String errorText = String.valueOf(error);
            EuiccLog.get().e("failed to end start transfer session with error:".concat(errorText));
        } else {
            String error = exception.toString();
            int reason = this.f$1;
            TransferProfileSidecar sidecar = (TransferProfileSidecar) this.TransferProfileSidecar$$ExternalSyntheticLambda13$ar$f$0;
            // The end-session callbacks log the request the sidecar is ending.
            sidecar.onFailureEndTransferSession(error, reason, sidecar.mProfileTransferRequest);
        }
    }
}
