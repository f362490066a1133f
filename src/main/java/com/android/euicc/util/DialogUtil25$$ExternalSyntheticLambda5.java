/*
 * Show listener that sets the google-sans-text typeface in normal style on a dialog's title and
 * description views when the dialog appears. Kind 0 treats the stored dialog as an AppCompatDialog
 * and any other kind as an android.app.AlertDialog; both branches then look up R.id.title and
 * R.id.description and style whichever of them exist. The two branches differ only in that cast.
 */
package com.android.euicc.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatDialog;
import android.widget.TextView;

import com.google.android.euicc.R;

public final class DialogUtil25$$ExternalSyntheticLambda5 implements DialogInterface.OnShowListener {
    private final int kind;
    public final Dialog dialog;

    public DialogUtil25$$ExternalSyntheticLambda5(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        // The stored dialog, not the dialogInterface argument, is the one searched, and its class
        // must match the kind or the cast throws ClassCastException.
        switch (i) {
            case 0:
                Typeface typeface = Typeface.create("google-sans-text", Typeface.NORMAL);
                TextView titleView = (TextView)((AppCompatDialog)dialog).findViewById(R.id.title);
                // A missing view is skipped, so a layout without a title or a description still
                // shows without error and the other view is still styled.
                if (titleView != null) {
                    titleView.setTypeface(typeface);
                }
                TextView messageView = (TextView)((AppCompatDialog)dialog).findViewById(R.id.description);
                if (messageView != null) {
                    messageView.setTypeface(typeface);
                    return;
                }
                return;
            default:
                Typeface typeface2 = Typeface.create("google-sans-text", Typeface.NORMAL);
                TextView titleView2 = (TextView)((AlertDialog)dialog).findViewById(R.id.title);
                if (titleView2 != null) {
                    titleView2.setTypeface(typeface2);
                }
                TextView messageView2 = (TextView)((AlertDialog)dialog).findViewById(R.id.description);
                if (messageView2 != null) {
                    messageView2.setTypeface(typeface2);
                    return;
                }
                return;
        }
    }
}
