/*
 * Sets the typeface of a dialog's title and description text views, looking them up when the
 * dialog is shown. Case 0 treats the stored dialog as an AppCompatDialog and any other case as a
 * framework AlertDialog. Both branches apply the same normal-style typeface from the family name
 * google-sans-text.
 */
package com.android.euicc.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatDialog;
import android.widget.TextView;

import com.google.android.euicc.R;

/**
 * A dialog show listener that changes the typeface of the dialog title and description to Google Sans.
 */
public final class DialogUtil25ShowListener implements DialogInterface.OnShowListener {
	public final Dialog target;
	/**
	 * 0 requires an AppCompatDialog target; any other value requires an android.app.AlertDialog,
	 * or the cast throws ClassCastException.
	 */
	private final int caseId;

	public DialogUtil25ShowListener(Dialog target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override public void onShow(final DialogInterface dialogInterface) {
		switch (this.caseId) {
			case 0:
				// A new Typeface is built each time the dialog is shown, not cached in the
				// listener.
				Typeface typeface = Typeface.create("google-sans-text", Typeface.NORMAL);
				final AppCompatDialog dialog = (AppCompatDialog) target;
				// Views are looked up in the stored target rather than in the passed
				// dialogInterface; a missing title or description view is skipped, so layouts
				// lacking one still work.
				TextView titleTextView = (TextView) dialog.findViewById(R.id.title);
				if (titleTextView != null) {
					titleTextView.setTypeface(typeface);
				}
				TextView descriptionTextView = (TextView) dialog.findViewById(R.id.description);
				if (descriptionTextView != null) {
					descriptionTextView.setTypeface(typeface);
				}
				return;
			default:
				Typeface googleSans = Typeface.create("google-sans-text", Typeface.NORMAL);
				AlertDialog dialog2 = (AlertDialog) target;
				TextView dialogTitle = (TextView) dialog2.findViewById(R.id.title);
				if (dialogTitle != null) {
					dialogTitle.setTypeface(googleSans);
				}
				TextView dialogDescription = (TextView) dialog2.findViewById(R.id.description);
				if (dialogDescription != null) {
					dialogDescription.setTypeface(googleSans);
					return;
				}
		}
	}
}
