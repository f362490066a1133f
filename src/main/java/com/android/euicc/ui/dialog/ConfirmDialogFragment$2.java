/*
 * Consumes every back-key event on the provisioning confirm dialog and, on key release only,
 * reports a negative answer with identifier 1, so one press reports once and back does not cancel
 * the dialog.
 */
package com.android.euicc.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Reports the back key on the provisioning dialog as a negative answer. */
final class ConfirmDialogFragment$2 implements DialogInterface.OnKeyListener {
    final ConfirmDialogFragment fragment;

    public ConfirmDialogFragment$2(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                fragment.informCaller(false /* clickedOk */, 1 /* identifier */);
            }
            return true;
        }
        return false;
    }
}
