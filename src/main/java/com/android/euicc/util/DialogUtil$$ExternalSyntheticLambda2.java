package com.android.euicc.util;

import android.content.DialogInterface;

/** A {@link android.content.DialogInterface.OnClickListener} that just dismisses its dialog */
public final class DialogUtil$$ExternalSyntheticLambda2 implements DialogInterface.OnClickListener {
  /** Identifies the dialog this listener was created for; every kind just dismisses. */
  private final int kind;

  /**
   * Creates
   *
   * @param kind which dialog the listener belongs to
   */
  public DialogUtil$$ExternalSyntheticLambda2(int kind) {
    this.kind = kind;
  }

  /**
   * Any button, whatever its which value, only dismisses the dialog; nothing is reported back.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
