/*
 * Dialog click listener that dismisses the dialog it is attached to. The kind given at
 * construction picks a switch case, but every case, including the default, does the same dismiss,
 * and the clicked button index is never read.
 */
package com.android.euicc.util;

import android.content.DialogInterface;

public final class DialogUtil$$ExternalSyntheticLambda10 implements DialogInterface.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 8 fall to the default branch, which behaves the
     * same as the others.
     */
    private final int kind;

    public DialogUtil$$ExternalSyntheticLambda10(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        switch (this.kind) {
            case 0:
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
            default:
                dialog.dismiss();
                return;
        }
    }
}
