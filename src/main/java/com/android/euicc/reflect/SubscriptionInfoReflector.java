/*
 * Reads the card id and profile class from a SubscriptionInfo through reflection, returning -1
 * when the call fails or, for the card id, when the release predates Q.
 */
package com.android.euicc.reflect;

import android.telephony.SubscriptionInfo;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.BuildUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SubscriptionInfoReflector {

    private SubscriptionInfoReflector() {
    }

    /**
     * Both sentinels are -1, the same value the getters below return on failure.
     */
    public static final int INVALID_CARD_ID = -1;
    public static final int PROFILE_CLASS_UNSET = -1;

    public static int getProfileClass(SubscriptionInfo si) {
        try {
            final Method getProfileClass =
                    si.getClass().getMethod("getProfileClass");
            // invoke returns the primitive int boxed, so the Integer cast followed by
            // auto-unboxing yields the value.
            return (Integer) getProfileClass.invoke(si);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling getProfileClass().");
            return -1;
        }
    }

    // Added in Q.
    public static int getCardId(SubscriptionInfo si) {
        // Before Q the lookup is skipped and nothing is logged, unlike the reflection failure
        // path.
        if (!BuildUtil.isAtLeastQ()) {
            return INVALID_CARD_ID;
        }
        try {
            final Method getCardId = si.getClass().getMethod("getCardId");
            return (Integer) getCardId.invoke(si);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling getCardId().");
            return -1;
        }
    }
}
