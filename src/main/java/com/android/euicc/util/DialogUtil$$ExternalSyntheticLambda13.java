package com.android.euicc.util;

import android.content.DialogInterface;

/** The dialog button listener under its callers' name: every kind dismisses the dialog. */
public final class DialogUtil$$ExternalSyntheticLambda13 implements DialogInterface.OnClickListener {
    private final DismissDialogClickListener listener;

    public DialogUtil$$ExternalSyntheticLambda13(int kind) {
        this.listener = new DismissDialogClickListener(kind);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
