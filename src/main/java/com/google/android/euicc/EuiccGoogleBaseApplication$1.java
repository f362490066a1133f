package com.google.android.euicc;

import android.os.AsyncTask;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

/**
 * This task runs the removable-slot switch off the main thread.
 */
public final class EuiccGoogleBaseApplication$1 extends AsyncTask {
	final /* synthetic */ EuiccGoogleBaseApplication application;

	public EuiccGoogleBaseApplication$1(EuiccGoogleBaseApplication euiccGoogleBaseApplication) {
		this.application = euiccGoogleBaseApplication;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			this.application.getUiccSlotsManager$ar$class_merging().switchToRemovableSlot(-1);
		} catch (UiccSlotsException e) {
			// A failed switch is only logged. The task still returns null.
			EuiccLog.get().e(e, "eSIM ignore device. Failed switching to pSIM slot on LPA starts.");
		}
		return null;
	}
}
