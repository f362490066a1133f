/*
 * Waits through SimStateWaiter with application-state receiver type 2 until the SIM application
 * reports loaded, not ready, PIN or PUK required, network locked or permanently disabled. If none
 * of these arrives within the configured wait-for-SIM-available timeout, close throws with error
 * code 131080.
 */
package com.android.euicc.service;

import android.content.Context;
import android.telephony.TelephonyManager;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

/** Class for waiting for the SIM application to be loaded, not ready or locked. */
class NotificationWaiter extends SimStateWaiter {
    NotificationWaiter(Context context) {
        super(
                context,
                EsimTimeout.INSTANCE.get().waitForSimAvailableTimeoutMillis(),
                131080,
                2,
                TelephonyManager.SIM_STATE_LOADED,
                TelephonyManager.SIM_STATE_NOT_READY,
                TelephonyManager.SIM_STATE_PIN_REQUIRED,
                TelephonyManager.SIM_STATE_PUK_REQUIRED,
                TelephonyManager.SIM_STATE_NETWORK_LOCKED,
                TelephonyManager.SIM_STATE_PERM_DISABLED);
    }
}
