/*
 * Routes SubscriptionManager queries and listener registration through one process-wide wrapper
 * built lazily from the application context. Most methods delegate directly.
 * getAllSubscriptionInfoList looks its method up by reflection and returns null when that fails.
 */
package com.android.euicc.telephony;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.android.euicc.logging.EuiccLog;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/** A wrapper around {@link android.telephony.SubscriptionManager}. */
public final class SubManagerWrapper {

    private static final Object LOCK = new Object();

    private static SubManagerWrapper instance;

    public final SubscriptionManager subscriptionManager;

    private SubManagerWrapper(Context context) {
        subscriptionManager = context.getSystemService(SubscriptionManager.class);
    }

    /**
     * Gets a {@link SubManagerWrapper} object using the given {@code context}.
     *
     * @param context the context used to get the {@link SubscriptionManager} object.
     */
    public static SubManagerWrapper get(Context context) {
        // Same double-checked creation as the other wrappers: the first caller's context wins, and
        // only its application context is kept.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SubManagerWrapper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Wrapper of {@link SubscriptionManager#getActiveSubscriptionInfoList}.
     */
    /** The active subscription with this id, or null when none is active. */
    public SubscriptionInfo getActiveSubscriptionInfo(int subscriptionId) {
        return subscriptionManager.getActiveSubscriptionInfo(subscriptionId);
    }

    public List<SubscriptionInfo> getActiveSubscriptionInfoList() {
        return subscriptionManager.getActiveSubscriptionInfoList();
    }

    /**
     * Wrapper of {@link SubscriptionManager#getAllSubscriptionInfoList}.
     */
    public List<SubscriptionInfo> getAllSubscriptionInfoList() {
        try {
            // getMethod finds only a public, parameterless getAllSubscriptionInfoList. A missing
            // method, denied access or an exception thrown inside the call is logged and becomes
            // null, so callers must handle null. The unchecked cast assumes the method returns a
            // list of SubscriptionInfo.
            return (List<SubscriptionInfo>) SubscriptionManager.class
                    .getMethod("getAllSubscriptionInfoList").invoke(subscriptionManager);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling getAllSubscriptionInfoList");
            return null;
        }
    }

    /**
     * Wrapper of {@link SubscriptionManager#getAvailableSubscriptionInfoList}.
     */
    public List<SubscriptionInfo> getAvailableSubscriptionInfoList() {
        return subscriptionManager.getAvailableSubscriptionInfoList();
    }

    public void addOnSubscriptionsChangedListener(java.util.concurrent.Executor executor, SubscriptionManager.OnSubscriptionsChangedListener listener) {
        // Listener callbacks run on the given executor; removal needs the same listener instance
        // that was added.
        subscriptionManager.addOnSubscriptionsChangedListener(executor, listener);
    }

    public void removeOnSubscriptionsChangedListener(SubscriptionManager.OnSubscriptionsChangedListener listener) {
        subscriptionManager.removeOnSubscriptionsChangedListener(listener);
    }
}
