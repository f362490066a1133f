/*
 * Dismiss listener that runs one of three actions, chosen by a stored case index, on a stored
 * target. Case 0 and the default branch set the highlight color of the description text in the
 * target activity's GlifLayout to 0, the transparent color int. Case 1 passes the dismissal on to
 * a DialogFragment.
 */
package com.android.euicc.ui.dsds;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.transfer.TransferConfirmActivity;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;

public final class SimMissingActivity$$ExternalSyntheticLambda2 implements DialogInterface.OnDismissListener {
    /**
     * Case index read in onDismiss: 0 expects a SimMissingActivity, 1 a DialogFragment, and any
     * other value a TransferConfirmActivity; a target of another type makes the cast throw
     * ClassCastException.
     */
    private final int switching_field;
    public final Object SimMissingActivity$$ExternalSyntheticLambda2$ar$f$0;

    public SimMissingActivity$$ExternalSyntheticLambda2(DialogFragment fragment, int caseIndex) {
        this.switching_field = caseIndex;
        this.SimMissingActivity$$ExternalSyntheticLambda2$ar$f$0 = fragment;
    }

    public SimMissingActivity$$ExternalSyntheticLambda2(BaseActivity activity, int caseIndex) {
        this.switching_field = caseIndex;
        this.SimMissingActivity$$ExternalSyntheticLambda2$ar$f$0 = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        switch (this.switching_field) {
            case 0:
                ((GlifLayout) ((SimMissingActivity) this.SimMissingActivity$$ExternalSyntheticLambda2$ar$f$0).findViewById(R.id.glif_layout)).getDescriptionTextView().setHighlightColor(0);
                return;
            case 1:
                DialogFragment fragment = (DialogFragment) this.SimMissingActivity$$ExternalSyntheticLambda2$ar$f$0;
                Dialog fragmentDialog = fragment.mDialog;
                // Skips the call when the fragment holds no dialog, so the fragment's onDismiss is
                // never passed null.
                if (fragmentDialog != null) {
                    fragment.onDismiss(fragmentDialog);
                }
                return;
            default:
                ((GlifLayout) ((TransferConfirmActivity) this.SimMissingActivity$$ExternalSyntheticLambda2$ar$f$0).findViewById(R.id.glif_layout)).getDescriptionTextView().setHighlightColor(0);
                return;
        }
    }
}
