/*
 * Routes dialog dismissals by an int code. Code 1 forwards the dismissal to the DialogFragment
 * held as target. Every other code treats the target as an activity and makes the highlight color
 * of its GlifLayout description text transparent, which removes the tint left behind after a link
 * in that text is clicked.
 */
package com.android.euicc.ui.dsds;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import com.android.euicc.ui.activation.BaseActivity;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;

/** Dismiss listener shared by several dialogs; {@code caseId} picks the action. */
public final class DispatchDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Only 1 selects the fragment path; PsimHintSpan passes 0, which takes the default branch.
     */
    private final int caseId;
    public final Object target;

    public DispatchDismissListener(DialogFragment fragment, int caseId) {
        this.caseId = caseId;
        this.target = fragment;
    }

    public DispatchDismissListener(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.target = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (caseId) {
            case 1:
                // Forward the dismissal to the fragment that owns the dialog
                final DialogFragment fragment = (DialogFragment) target;
                final Dialog dialog = fragment.mDialog;
                // If the fragment holds no dialog, the dismissal is dropped and nothing is
                // forwarded.
                if (dialog != null) {
                    fragment.onDismiss(dialog);
                }
                return;
            default:
                // Clear the highlight left on the clicked description text
                ((GlifLayout) ((AppCompatActivity) target).findViewById(R.id.glif_layout))
                        .getDescriptionTextView()
                        .setHighlightColor(Color.TRANSPARENT);
                return;
        }
    }
}
