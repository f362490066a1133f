/*
 * Click listener that closes its dialog whichever button was pressed; the constructor's integer
 * picks a switch branch in onClick, yet every branch, default included, makes the same dismiss
 * call.
 */
package com.android.euicc.ui.transfer;

import android.content.DialogInterface;

/** Common Dialog Dismissal Listener */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

  private final int code;

  public DialogDismissListener(int code) {
    this.code = code;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which argument is never read, so positive, negative and neutral buttons behave alike.
    switch (code) {
      case 0:
        dialog.dismiss();
        break;
      case 1:
        dialog.dismiss();
        break;
      case 2:
        dialog.dismiss();
        break;
      case 3:
        dialog.dismiss();
        break;
      default:
        dialog.dismiss();
    }
  }
}
