/*
 * Dismisses the dialog whose button was clicked, whatever caseId holds. Every branch, including
 * the default, makes the same dismiss call, so the value given to the constructor never changes
 * what happens.
 */
package com.android.euicc.util;

import android.content.DialogInterface;

/**
 * A DialogInterface.OnClickListener which simply calls dismiss() on the dialog.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Only selects a switch branch; all eleven numbered cases and the default do the same thing.
     */
    private final int caseId;

    public DismissDialogClickListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.caseId) {
            case 0:
                // Dismisses the dialog handed to onClick rather than a stored one, so one instance
                // can serve several dialogs; the clicked button in which is ignored.
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
