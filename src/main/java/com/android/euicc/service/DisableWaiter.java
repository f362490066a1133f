package com.android.euicc.service;

import android.content.Context;
import android.telephony.TelephonyManager;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

/** Class for waiting for the SIM application to become not ready after a disable. */
class DisableWaiter extends SimStateWaiter {
    DisableWaiter(Context context) {
        // Waits on application states (receiver type 2); 131076 is the error code thrown if
        // NOT_READY is not seen in time.
        super(
                context,
                EsimTimeout.INSTANCE.get().waitAfterDisableTimeoutMillis(),
                131076,
                2,
                TelephonyManager.SIM_STATE_NOT_READY);
    }
}
