package com.android.euicc.fastswitchonboarding;

import android.app.Activity;

import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.ui.transfer.MultiTransferProfileActivityLogic;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferConfirmActivity;

/**
 * Dialog action shared by the transfer screens; caseId selects what the confirmed action does on
 * target, which must be the type that case casts to.
 */
public final class FastSwitchOnboardingProfileSelectionActivity$$ExternalSyntheticLambda1
        implements ActionListener {
    private final int caseId;
    private final Object target;

    /** The third argument is ignored. */
    public FastSwitchOnboardingProfileSelectionActivity$$ExternalSyntheticLambda1(
            Object target, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onAction(int uiActionCode) {
        switch (caseId) {
            case 9: {
                // The cancel-transfer dialog was confirmed: end the session as a user cancel.
                MultiTransferProfileActivityLogic logic = (MultiTransferProfileActivityLogic) target;
                MultiTransferProfileSidecar.get().cancelTransfer(110);
                logic.setResult(Activity.RESULT_CANCELED);
                logic.finish();
                return;
            }
            default:
                // Cases 14 and 15: the user chose to set up the eSIM after all.
                ((TransferConfirmActivity) target).onStartTransferClick();
                return;
        }
    }
}
