/*
 * Dialog click listener that dismisses the dialog whatever button was pressed; the two shared
 * instances act alike.
 */
package com.android.euicc.util;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {

  public static final DismissOnClickListener INSTANCE_ALT = new DismissOnClickListener(1);
  public static final DismissOnClickListener INSTANCE = new DismissOnClickListener(0);
  private final int kind;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Each kind value ends in dismiss(), and the button index in which is ignored.
    switch (kind) {
      case 0:
        dialog.dismiss();
        return;
      default:
        dialog.dismiss();
        return;
    }
  }

  private DismissOnClickListener(int kind) {
    this.kind = kind;
  }
}
