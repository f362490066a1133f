/*
 * Holds the platform EuiccCardManager fetched from a context; LOCK and instance are public so
 * callers can share one copy, and this class never assigns instance itself.
 */
package com.android.euicc.telephony;

import android.content.Context;
import android.telephony.euicc.EuiccCardManager;

/** A wrapper around {@link android.telephony.euicc.EuiccCardManager}. */
public final class EuiccCardManagerWrapper {

    public static final Object LOCK = new Object();

    public static EuiccCardManagerWrapper instance;

    public final EuiccCardManager euiccCardManager;

    public EuiccCardManagerWrapper(Context context) {
        euiccCardManager = context.getSystemService(EuiccCardManager.class);
    }
}
