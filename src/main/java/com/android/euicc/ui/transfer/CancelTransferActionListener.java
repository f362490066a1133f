/*
 * Handles a transfer dialog's cancel action by dispatching on a fixed mode to the activity that
 * created it. Modes 0, 1 and the default first cancel the transfer through the shared sidecar,
 * then close or step back; mode 2 only delegates to the activity's back handling.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import com.android.euicc.ui.activation.BaseActivity;

/**
 * Cancel dialog action. The mode picks the owning activity:
 * 0 SelectProfileTransferActivity, 1 ConvertProfileActivity,
 * 2 TransferConfirmActivity, otherwise TransferProfileActivity.
 */
final class CancelTransferActionListener implements ActionListener {
    /**
     * Fixed at construction and must match the activity's concrete type, or the casts in onAction
     * throw ClassCastException.
     */
    private final int mode;
    final BaseActivity activity;

    public CancelTransferActionListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAction(int uiActionCode) {
        switch (mode) {
            case 0:
                TransferProfileSidecar.get().cancelTransfer(110);
                ((SelectProfileTransferActivity) activity).handleBackOrCancel();
                return;
            case 1:
                TransferProfileSidecar.get().cancelTransfer(110);
                ((ConvertProfileActivity) activity).setResult(Activity.RESULT_CANCELED);
                ((ConvertProfileActivity) activity).finish();
                activity.setFinishAnimation(true);
                return;
            case 2:
                ((TransferConfirmActivity) activity).handleBackButton();
                return;
            default:
                TransferProfileSidecar.get().cancelTransfer(110);
                ((TransferProfileActivity) activity).setResult(Activity.RESULT_CANCELED);
                ((TransferProfileActivity) activity).finish();
                activity.setFinishAnimation(true);
                return;
        }
    }
}
