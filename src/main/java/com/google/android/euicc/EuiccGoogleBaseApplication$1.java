package com.google.android.euicc;

import android.os.AsyncTask;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * This task runs the removable-slot switch off the main thread. Built with a mode instead, it
 * receives a requested FCM token: 0 after the FCM project changed, 1 after Android check-in.
 */
public final class EuiccGoogleBaseApplication$1 extends AsyncTask implements OnCompleteListener {
	final /* synthetic */ EuiccGoogleBaseApplication application;
	private final int mode;

	public EuiccGoogleBaseApplication$1(EuiccGoogleBaseApplication euiccGoogleBaseApplication) {
		this.application = euiccGoogleBaseApplication;
		this.mode = -1;
	}

	public EuiccGoogleBaseApplication$1(int mode) {
		this.application = null;
		this.mode = mode;
	}

	@Override
	public final void onComplete(Task task) {
		String reason = mode == 0 ? "FCM project change" : "Android check-in";
		if (!task.isSuccessful()) {
			EuiccLog.get().e(task.getException(), "Fetching FCM token after " + reason + " failed");
			return;
		}
		EuiccLog.get().i("Received FCM token after " + reason);
		EuiccPrefs.setFcmToken((String) task.getResult());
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
