package com.android.euicc.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatDialog;
import android.widget.TextView;

import com.google.android.euicc.R;

/** A {@link android.content.DialogInterface.OnShowListener} to set the typeface of a dialog */
public final class DialogUtil25$$ExternalSyntheticLambda12 implements DialogInterface.OnShowListener {

  /** 0 for an {@link AppCompatDialog}, any other value for a platform {@link AlertDialog}. */
  private final int dialogType;

  public final Dialog dialog;

  /**
   * @param dialog the dialog that will have its typeface set
   * @param dialogType 0 if the dialog is an AppCompatDialog, otherwise it is an AlertDialog
   */
  public DialogUtil25$$ExternalSyntheticLambda12(Dialog dialog, int dialogType) {
    this.dialogType = dialogType;
    this.dialog = dialog;
  }

  /**
   * Runs on every show, so the typeface is applied again each time the dialog appears. The dialog
   * passed to the constructor is the one styled, not the argument.
   */
  @Override
  public void onShow(DialogInterface dialogInterface) {
    Typeface googleSansText = Typeface.create("google-sans-text", Typeface.NORMAL);
    // dialogType picks the cast; a value that does not match the real dialog class throws
    // ClassCastException.
    if (dialogType != 0) {
      AlertDialog alertDialog = (AlertDialog) dialog;
      TextView title = alertDialog.findViewById(R.id.title);
      // A lookup is null when the layout has no view with that id, so each one is checked and
      // skipped.
      if (title != null) {
        title.setTypeface(googleSansText);
      }
      TextView message = alertDialog.findViewById(R.id.description);
      if (message != null) {
        message.setTypeface(googleSansText);
      }
    } else {
      AppCompatDialog appCompatAlertDialog = (AppCompatDialog) dialog;
      TextView title = appCompatAlertDialog.findViewById(R.id.title);
      if (title != null) {
        title.setTypeface(googleSansText);
      }
      TextView message = appCompatAlertDialog.findViewById(R.id.description);
      if (message != null) {
        message.setTypeface(googleSansText);
      }
    }
  }
}
