/*
 * Maps a dialog button click to an action on a stored target, and caseId picks both the type the
 * target must have and what it is told. Cases 0 and 6 log a UI action and then forward the click
 * to a wrapped click listener. Case 3 reports a confirm result, and every other value sends a
 * fixed code to an ActionListener.
 */
package com.android.euicc.util;

import android.content.DialogInterface;

import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.transfer.ActionListener;

/**
 * Click listener used by the dialogs of DialogUtil25.
 */
public final class DialogUtil25ClickListener implements DialogInterface.OnClickListener {
	public final Object target;
	/**
	 * Chooses the branch in onClick, so the constructor's target must have the type that branch
	 * casts to.
	 */
	private final int caseId;

	public DialogUtil25ClickListener(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.caseId) {
			case 0:
				DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) target;
				// A null wrapped listener is allowed and makes the click a no-op, with nothing
				// logged.
				if (onClickListener != null) {
					ServerLog.get().logUiAction(98);
					onClickListener.onClick(dialog, which);
					return;
				}
				return;
			// Cases 1, 4, 5, 7 and 8 all send 1001, while case 2 sends 1003, case 9 sends 1000 and
			// the default sends 1005.
			case 1:
				((ActionListener) target).onAction(1001);
				return;
			case 2:
				((ActionListener) target).onAction(1003);
				return;
			case 3:
				// -1 is DialogInterface.BUTTON_POSITIVE, so only the positive button confirms; the
				// negative button (-2) gives confirmed=false.
				boolean confirmed = which == -1;
				((ConfirmDialogFragment$OnConfirmListener) target).onConfirm(
						1, confirmed, -1);
				return;
			case 4:
				((ActionListener) target).onAction(1001);
				return;
			case 5:
				((ActionListener) target).onAction(1001);
				return;
			case 6:
				onClickListener = (DialogInterface.OnClickListener) target;
				if (onClickListener != null) {
					ServerLog.get().logUiAction(99);
					onClickListener.onClick(dialog, which);
					return;
				}
				return;
			case 7:
				((ActionListener) target).onAction(1001);
				return;
			case 8:
				((ActionListener) target).onAction(1001);
				return;
			case 9:
				((ActionListener) target).onAction(1000);
				return;
			default:
				((ActionListener) target).onAction(1005);
				return;
		}
	}
}
