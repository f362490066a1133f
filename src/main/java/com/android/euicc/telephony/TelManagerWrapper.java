/*
 * Keeps one process-wide wrapper around the platform TelephonyManager and answers a few telephony
 * lookups through it. get() builds the instance lazily, checking instance both before and after
 * taking LOCK so only one instance is ever assigned. The wrapper is built from the application
 * context. getLine1Number scopes the manager to one subscription before reading the number.
 * getNetworkCountryIso scans the per-modem values when the default value is blank.
 */
package com.android.euicc.telephony;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

/** Wrapper for TelephonyManager */
public final class TelManagerWrapper {
    private static final Object LOCK = new Object();
    private static TelManagerWrapper instance;
    public final TelephonyManager telephonyManager;

    private TelManagerWrapper(Context context) {
        this.telephonyManager = context.getSystemService(TelephonyManager.class);
    }

    public static TelManagerWrapper get(Context context) {
        TelManagerWrapper it = instance;
        if (it == null) {
            synchronized (LOCK) {
                // Re-read under the lock, because another thread may have assigned instance
                // between the first check and acquiring LOCK.
                it = instance;
                if (it == null) {
                    it = new TelManagerWrapper(context.getApplicationContext());
                    instance = it;
                }
            }
        }
        return it;
    }

    public String getLine1Number(SubscriptionInfo subscriptionInfo) {
        TelephonyManager telephonyManager = this.telephonyManager;
        TelephonyManager createForSubscriptionId =
                telephonyManager.createForSubscriptionId(subscriptionInfo.getSubscriptionId());
        // An empty string stands in only when no subscription-scoped manager comes back.
        return createForSubscriptionId == null ? "" : createForSubscriptionId.getLine1Number();
    }

    // Falls back to the per-slot country codes when the default one is empty.
    public String getNetworkCountryIso() {
        TelephonyManager telephonyManager = this.telephonyManager;
        String networkCountryIso = telephonyManager.getNetworkCountryIso();
        if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(networkCountryIso)) {
            // Tries modem indexes 0 up to the count minus one and returns the first non-blank
            // value. If every value is blank, the last modem's value is returned; with a count of
            // zero, the blank default value is returned.
            for (int i = 0; i < telephonyManager.getActiveModemCount(); ++i) {
                networkCountryIso = telephonyManager.getNetworkCountryIso(i);
                if (!GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(networkCountryIso)) {
                    return networkCountryIso;
                }
            }
        }
        return networkCountryIso;
    }

    public String getSimOperator() {
        return telephonyManager.getSimOperator();
    }

    public String getSimOperatorName() {
        return telephonyManager.getSimOperatorName();
    }
}
