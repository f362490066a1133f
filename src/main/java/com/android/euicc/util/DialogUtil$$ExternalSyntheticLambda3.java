/*
 * Turns a dialog cancel into a call on a stored target, choosing the call by an int selector fixed
 * at construction. Selector 1 hands the cancel to a DialogFragment's own onCancel. Any other value
 * calls onConfirm(1, false, -1) on a stored confirm listener.
 */
package com.android.euicc.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;

public final class DialogUtil$$ExternalSyntheticLambda3 implements DialogInterface.OnCancelListener {
    /**
     * Selector that decides both how the stored target is cast and what onCancel does. Only 1
     * means a DialogFragment.
     */
    private final int switchingField;
    public final Object DialogUtil$$ExternalSyntheticLambda3$ar$f$0;

    /**
     * Neither constructor checks that the selector matches the target's type. A mismatch surfaces
     * as a ClassCastException in onCancel.
     */
    public DialogUtil$$ExternalSyntheticLambda3(ConfirmDialogFragment$OnConfirmListener onConfirmListener, int i) {
        this.switchingField = i;
        this.DialogUtil$$ExternalSyntheticLambda3$ar$f$0 = onConfirmListener;
    }

    public DialogUtil$$ExternalSyntheticLambda3(DialogFragment dialogFragment, int i) {
        this.switchingField = i;
        this.DialogUtil$$ExternalSyntheticLambda3$ar$f$0 = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.switchingField;
        if (i != 0) {
            Object obj = this.DialogUtil$$ExternalSyntheticLambda3$ar$f$0;
            // Any selector other than 0 and 1, for example 2, makes the same call as selector 0.
            if (i != 1) {
                ((ConfirmDialogFragment$OnConfirmListener) obj).onConfirm(1, false, -1);
                return;
            }
            DialogFragment dialogFragment = (DialogFragment) obj;
            Dialog dialog = dialogFragment.mDialog;
            // With no dialog attached, the cancel is dropped and the fragment is not notified.
            if (dialog != null) {
                dialogFragment.onCancel(dialog);
                return;
            }
            return;
        }
        ((ConfirmDialogFragment$OnConfirmListener) this.DialogUtil$$ExternalSyntheticLambda3$ar$f$0).onConfirm(1, false, -1);
    }
}
