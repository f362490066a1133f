package com.android.euicc.service;

import android.content.Context;
import android.telephony.TelephonyManager;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

/**
 * Class for waiting for the SIM application to be loaded or locked after a switch.
 */
class SwitchWaiter extends SimStateWaiter {
    SwitchWaiter(Context context) {
        // Unlike NotificationWaiter, NOT_READY does not end this wait, though a locked or disabled
        // SIM does. Timeout fails with 131077.
        super(
                context,
                EsimTimeout.waitAfterSwitchTimeoutMillis(),
                131077,
                2,
                TelephonyManager.SIM_STATE_LOADED,
                TelephonyManager.SIM_STATE_PIN_REQUIRED,
                TelephonyManager.SIM_STATE_PUK_REQUIRED,
                TelephonyManager.SIM_STATE_NETWORK_LOCKED,
                TelephonyManager.SIM_STATE_PERM_DISABLED);
    }
}
