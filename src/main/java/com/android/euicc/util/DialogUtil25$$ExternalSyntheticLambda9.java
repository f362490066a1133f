package com.android.euicc.util;

import android.content.DialogInterface;

import com.android.euicc.ui.transfer.ActionListener;

/**
 * A {@link android.content.DialogInterface.OnClickListener} to fire back an action when a button is
 * clicked
 */
public final class DialogUtil25$$ExternalSyntheticLambda9 implements DialogInterface.OnClickListener {
  public final ActionListener listener;

  /**
   * Creates
   *
   * @param listener the listener which is notified when the listener's button is clicked
   */
  public DialogUtil25$$ExternalSyntheticLambda9(ActionListener listener) {
    this.listener = listener;
  }

  /**
   * Reports action 1003 for any button; neither the which value nor the dialog is passed on.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    listener.onAction(1003);
  }
}
