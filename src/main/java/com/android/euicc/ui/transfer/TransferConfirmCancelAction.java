/*
 * Runs the confirmed action of a cancel dialog, choosing by caseIndex. Case 0, used by
 * TransferConfirmActivity, cancels the transfer with 101, passes true to setFinishAnimation
 * and finishes. Any other index calls SelectProfileTransferActivity.handleBackOrCancel, so the
 * activity must match the index or the cast fails.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.ui.activation.BaseActivity;

final class TransferConfirmCancelAction implements ActionListener {
    private final int caseIndex;
    final BaseActivity activity;

    public TransferConfirmCancelAction(BaseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onAction(int uiActionCode) {
        BaseActivity baseActivity = this.activity;
        switch (caseIndex) {
        default:
            ((SelectProfileTransferActivity) baseActivity).handleBackOrCancel();
            return;
        case 0:
            TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
            transferProfileSidecar.cancelTransfer(101);
            baseActivity.setFinishAnimation(true);
            ((TransferConfirmActivity) baseActivity).finish();
            break;
        }
    }
}
