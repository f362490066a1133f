/*
 * Styles a dialog when it is shown, choosing the path by the kind fixed at construction. Kinds 0
 * and 1 cast the dialog to AlertDialog and pass it to a shared helper. Any other kind sets the
 * "google-sans-text" typeface on the title and description views.
 */
package com.android.euicc.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatDialog;
import android.widget.TextView;

import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;

import com.google.android.euicc.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Kinds 0 and 1 need the dialog to be an AlertDialog and every other value needs an
     * AppCompatDialog, or the cast in onShow throws ClassCastException.
     */
    private final int kind;
    public final Dialog dialog;

    public DialogShowListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface di) {
        switch (kind) {
            case 0:
                NotificationCompat$CallStyle$Api21Impl.DialogUtil$ar$MethodMerging(
                (AlertDialog) dialog);
                break;
            case 1:
                NotificationCompat$CallStyle$Api21Impl.DialogUtil$ar$MethodMerging(
                (AlertDialog) dialog);
                break;
            default:
                Typeface customTypeface = Typeface.create("google-sans-text", Typeface.NORMAL);
                AppCompatDialog dialogInstance = (AppCompatDialog) this.dialog;
                TextView title = dialogInstance.findViewById(R.id.title);
                // findViewById returns null when the dialog's layout has no view with that id, so
                // each view is styled only if it exists.
                if (title != null) {
                    title.setTypeface(customTypeface);
                }
                TextView message = dialogInstance.findViewById(R.id.description);
                if (message != null) {
                    message.setTypeface(customTypeface);
                }
                break;
        }
    }
}
