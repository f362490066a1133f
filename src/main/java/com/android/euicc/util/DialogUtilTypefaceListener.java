/*
 * When the dialog is shown, sets a "google-sans-text" typeface on its title and description text
 * views.
 */
package com.android.euicc.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.euicc.R;

/**
 * An {@link android.content.DialogInterface.OnShowListener} implementation which modifies the
 * provided {@link AlertDialog} with the target typeface.
 */
public final class DialogUtilTypefaceListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogUtilTypefaceListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Typeface googleSans = Typeface.create("google-sans-text", Typeface.NORMAL);
        // Views are looked up on the stored dialog, not on the onShow argument, and a missing view
        // is skipped rather than causing an error.
        TextView alertTitle = dialog.findViewById(R.id.title);
        if (alertTitle != null) {
            alertTitle.setTypeface(googleSans);
        }
        TextView alertMessage = dialog.findViewById(R.id.description);
        if (alertMessage != null) {
            alertMessage.setTypeface(googleSans);
        }
    }
}
