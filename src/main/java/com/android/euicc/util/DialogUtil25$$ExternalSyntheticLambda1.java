/*
 * Dialog click listener whose constructor-chosen kind decides what a click does. Kind 0 wraps
 * another DialogInterface.OnClickListener: it logs UI action 99 and forwards the dialog and button
 * index, and does nothing when the target is null. Every other kind casts the target to
 * ActionListener and sends a fixed action code, ignoring the button.
 */
package com.android.euicc.util;

import android.content.DialogInterface;

import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.transfer.ActionListener;

public final class DialogUtil25$$ExternalSyntheticLambda1 implements DialogInterface.OnClickListener {
    private final int kind;
    /**
     * The target type must match the kind: for any kind other than 0 a target that is not an
     * ActionListener makes the cast throw ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second.
     */
    public DialogUtil25$$ExternalSyntheticLambda1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                if (this.target != null) {
                    ServerLog.get().logUiAction(99);
                    ((DialogInterface.OnClickListener)this.target).onClick(dialogInterface, i);
                }
                return;
            // Kinds 1 and 2 send the same code 1001; kind 3 sends 1000 and any other value sends
            // 1005.
            case 1:
                ((ActionListener)this.target).onAction(1001);
                return;
            case 2:
                ((ActionListener)this.target).onAction(1001);
                return;
            case 3:
                ((ActionListener)this.target).onAction(1000);
                return;
            default:
                ((ActionListener)this.target).onAction(1005);
                return;
        }
    }
}
