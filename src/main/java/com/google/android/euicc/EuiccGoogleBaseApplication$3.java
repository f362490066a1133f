/*
 * On the task's background thread, asks the application's UICC slots manager to switch to the
 * removable slot with argument -1, ignoring the passed params. A UiccSlotsException is logged and
 * swallowed, and the task returns null in both cases.
 */
package com.google.android.euicc;

import android.os.AsyncTask;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

// Switches to the removable SIM slot on devices whose CID is on the eSIM ignore list.
final class EuiccGoogleBaseApplication$SwitchToMultiSimSlotAsyncTask extends AsyncTask {
    final EuiccGoogleBaseApplication this$0;

    public EuiccGoogleBaseApplication$SwitchToMultiSimSlotAsyncTask(EuiccGoogleBaseApplication application) {
        this.this$0 = application;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Void[] voids = (Void[]) params;
        try {
            this.this$0.getUiccSlotsManager().switchToRemovableSlot(-1);
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "eSIM ignore device. Failed switching to pSIM slot on LPA starts.");
        }
        return null;
    }
}
