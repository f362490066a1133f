/*
 * Runs a switch to the removable SIM slot on an AsyncTask background thread, logging a
 * UiccSlotsException instead of passing it on.
 */
package com.google.android.euicc;

import android.os.AsyncTask;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

/** Switches to the removable SIM slot in the background. */
final class SlotSwitchTask extends AsyncTask<Void, Void, Void> {
    final EuiccGoogleBaseApplication application;

    public SlotSwitchTask(EuiccGoogleBaseApplication application) {
        this.application = application;
    }

    @Override // android.os.AsyncTask
    protected final Void doInBackground(Void[] params) {
        try {
            this.application.getUiccSlotsManager$ar$class_merging().switchToRemovableSlot(-1);
            return null;
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "eSIM ignore device. Failed switching to pSIM slot on LPA starts.");
            return null;
        }
    }
}
