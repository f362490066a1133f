package com.android.euicc.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.euicc.R;

/**
 * Show listener of the illustration dialogs (kinds 0 and 1): once shown, the dialog's title and
 * description take the Google Sans text typeface. A layout may lack either view.
 */
public final class DialogUtil25$$ExternalSyntheticLambda7 implements DialogInterface.OnShowListener {
    private final Dialog dialog;

    public DialogUtil25$$ExternalSyntheticLambda7(Dialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Typeface googleSans = Typeface.create("google-sans-text", Typeface.NORMAL);
        TextView title = dialog.findViewById(R.id.title);
        if (title != null) {
            title.setTypeface(googleSans);
        }
        TextView description = dialog.findViewById(R.id.description);
        if (description != null) {
            description.setTypeface(googleSans);
        }
    }
}
