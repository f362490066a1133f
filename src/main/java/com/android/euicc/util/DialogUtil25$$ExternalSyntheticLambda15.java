package com.android.euicc.util;

import android.content.DialogInterface;

import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.transfer.ActionListener;

/**
 * Button listener of the expressive (Material) dialogs. Each kind gives the target the same code
 * that the matching button of the platform dialog reports through AlertDialogActivity$1.
 */
public final class DialogUtil25$$ExternalSyntheticLambda15 implements DialogInterface.OnClickListener {
    private final int kind;
    public final Object target;

    public DialogUtil25$$ExternalSyntheticLambda15(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((ActionListener) this.target).onAction(1003);
                return;
            case 4: {
                // The cancel button: a null listener makes the click a no-op, with no log.
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) this.target;
                if (listener != null) {
                    ServerLog.get().logUiAction(99);
                    listener.onClick(dialog, which);
                }
                return;
            }
            case 5:
            case 6:
                ((ActionListener) this.target).onAction(1001);
                return;
            case 7:
                ((ActionListener) this.target).onAction(1000);
                return;
            default:
                ((ActionListener) this.target).onAction(1005);
                return;
        }
    }
}
