/*
 * Dismisses the dialog that delivered a click, whichever button was pressed.
 */
package com.android.euicc.util;

import android.content.DialogInterface;

/** {@link DialogInterface.OnClickListener} to dismiss the calling dialog. */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
  /**
   * Does not change behaviour: every case, including the default for values outside 0–8, calls
   * dismiss.
   */
  private final int kind;

  public DismissDialogListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (kind) {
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
      case 4:
        dialog.dismiss();
        break;
      case 5:
        dialog.dismiss();
        break;
      case 6:
        dialog.dismiss();
        break;
      case 7:
        dialog.dismiss();
        break;
      case 8:
        dialog.dismiss();
        break;
      default:
        dialog.dismiss();
        break;
    }
  }
}
