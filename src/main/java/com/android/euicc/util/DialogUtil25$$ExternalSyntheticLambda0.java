/*
 * Routes a dialog button click to a handler chosen by an int selector fixed at construction.
 * Selectors 0 and 6 wrap an optional OnClickListener, logging a UI action before forwarding the
 * click. Selector 3 turns the clicked button into a boolean for a confirm listener. Every other
 * selector sends a fixed code to an ActionListener.
 */
package com.android.euicc.util;

import android.content.DialogInterface;

import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.transfer.ActionListener;

public final class DialogUtil25$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    /**
     * Chosen at construction. Values 0 to 9 have their own branch, and any other value uses the
     * default branch.
     */
    private final int switchingField;
    public final Object DialogUtil25$$ExternalSyntheticLambda0$ar$f$0;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.switchingField) {
            case 0:
                Object obj = this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0;
                // Only cases 0 and 6 allow a null target. A null target makes the click a no-op,
                // and nothing is logged.
                if (obj != null) {
                    // Logging runs before forwarding, so the event is recorded even if the wrapped
                    // listener then throws.
                    ServerLog.get().logUiAction(98);
                    ((DialogInterface.OnClickListener) obj).onClick(dialogInterface, which);
                    return;
                }
                return;
            // Cases 1, 4, 5, 7 and 8 all send the same code, 1001.
            case 1:
                ((ActionListener) this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0).onAction(1001);
                return;
            case 2:
                ((ActionListener) this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0).onAction(1003);
                return;
            case 3:
                ((ConfirmDialogFragment$OnConfirmListener) this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0).onConfirm(1, which == DialogInterface.BUTTON_POSITIVE, -1);
                return;
            case 4:
                ((ActionListener) this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0).onAction(1001);
                return;
            case 5:
                ((ActionListener) this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0).onAction(1001);
                return;
            case 6:
                Object obj2 = this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0;
                if (obj2 != null) {
                    ServerLog.get().logUiAction(99);
                    ((DialogInterface.OnClickListener) obj2).onClick(dialogInterface, which);
                    return;
                }
                return;
            case 7:
                ((ActionListener) this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0).onAction(1001);
                return;
            case 8:
                ((ActionListener) this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0).onAction(1001);
                return;
            case 9:
                ((ActionListener) this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0).onAction(1000);
                return;
            // Reached for any selector outside 0 to 9; for example, 10 or -1 sends 1005.
            default:
                ((ActionListener) this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0).onAction(1005);
                return;
        }
    }

    /**
     * Takes an untyped target. A target that does not match the selector fails with a
     * ClassCastException on click, and a null target fails in every case except 0 and 6.
     */
    public DialogUtil25$$ExternalSyntheticLambda0(Object obj, int i) {
        this.switchingField = i;
        this.DialogUtil25$$ExternalSyntheticLambda0$ar$f$0 = obj;
    }
}
