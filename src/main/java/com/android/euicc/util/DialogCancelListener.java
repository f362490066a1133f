/*
 * Routes a dialog's cancel event to one of two targets, chosen by caseId. A confirm listener is
 * told the confirmation was declined, while a DialogFragment has its own cancel handling run.
 */
package com.android.euicc.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;

/**
* An OnCancelListener which will perform the same action as if the "Cancel" button/negative
* listener
* were called.
*/
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    /**
     * Must match the constructor that was used: 1 only with a DialogFragment target, and any other
     * value only with a confirm listener, or the cast in onCancel throws ClassCastException.
     */
    private final int caseId;

    public DialogCancelListener(DialogFragment dialogFragment, int caseId) {
        this.caseId = caseId;
        this.target = dialogFragment;
    }

    public DialogCancelListener(ConfirmDialogFragment$OnConfirmListener l, int caseId) {
        this.caseId = caseId;
        this.target = l;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.caseId) {
            // Case 0 and the default branch act the same way, sending confirmed=false with the
            // same 1 and -1 that DialogUtil25ClickListener case 3 sends for a negative click.
            case 0:
                ((ConfirmDialogFragment$OnConfirmListener) this.target)
                        .onConfirm(1, false, -1);
                return;
            case 1:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                // Passes the fragment's own dialog instead of the dialogInterface given here; if
                // the fragment holds no dialog, the cancel is dropped.
                Dialog dialog = dialogFragment.mDialog;
                if (dialog != null) {
                    dialogFragment.onCancel(dialog);
                    return;
                }
                return;
            default:
                ((ConfirmDialogFragment$OnConfirmListener) this.target)
                        .onConfirm(1, false, -1);
                return;
        }
    }
}
