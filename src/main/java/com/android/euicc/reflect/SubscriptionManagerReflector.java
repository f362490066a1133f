/*
 * Calls several SubscriptionManager methods through reflection on the instance the caller passes
 * in. Each wrapper looks the method up by name and parameter types, invokes it and casts the
 * result. Any reflective failure is logged and mapped to a neutral value: null for the list
 * getters, false for the boolean query, and no effect for the void calls. No version check is made
 * here, so on releases lacking a method the lookup fails and that fallback is what callers see.
 */
package com.android.euicc.reflect;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.android.euicc.logging.EuiccLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class SubscriptionManagerReflector {

    private SubscriptionManagerReflector() {
    }

    /**
     * Null rather than an empty list signals failure, so callers must check for null before
     * iterating.
     */
    public static List<SubscriptionInfo> getAvailableSubscriptionInfoList(
            SubscriptionManager subscriptionManager) {
        try {
            final Method getAvailableSubInfoList = subscriptionManager.getClass().getMethod(
                    "getAvailableSubscriptionInfoList");
            // The generic cast is unchecked at runtime; elements are typed only by the declared
            // return of the platform method.
            return (List<SubscriptionInfo>) getAvailableSubInfoList.invoke(subscriptionManager);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling getAvailableSubscriptionInfoList().");
            return null;
        }
    }

    /**
     * Same contract as getAvailableSubscriptionInfoList: the platform list on success, null on any
     * reflective failure.
     */
    public static List<SubscriptionInfo> getAllSubscriptionInfoList(
            SubscriptionManager subscriptionManager) {
        try {
            final Method getAllSubInfoList =
                    subscriptionManager.getClass().getMethod("getAllSubscriptionInfoList");
            return (List<SubscriptionInfo>) getAllSubInfoList.invoke(subscriptionManager);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling getAllSubscriptionInfoList");
            return null;
        }
    }

    public static void requestEmbeddedSubscriptionInfoListRefresh(
            SubscriptionManager subscriptionManager) {
        try {
            final Method requestEmbeddedInfoListRefresh = subscriptionManager.getClass().getMethod(
                    "requestEmbeddedSubscriptionInfoListRefresh");
            // Nothing is returned, so a failed refresh request is visible only in the log.
            requestEmbeddedInfoListRefresh.invoke(subscriptionManager);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(
                    e, "Error calling requestEmbeddedSubscriptionInfoListRefresh().");
        }
    }

    public static boolean canDisablePhysicalSubscription(SubscriptionManager subscriptionManager) {
        try {
            Method canDisablePhysicalSub =
                    subscriptionManager.getClass().getMethod("canDisablePhysicalSubscription");
            // Failure yields false, so an unreachable method is treated the same as the platform
            // answering no.
            return (Boolean) canDisablePhysicalSub.invoke(subscriptionManager);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling canDisablePhysicalSubscription().");
            return false;
        }
    }

    /**
     * Enables or disables the UICC applications of the given subscription.
     */
    public static void setUiccApplicationsEnabled(SubscriptionManager sm, int subId,
            boolean enabled) {
        try {
            final Method setUiccApplicationsEnabled = sm.getClass().getMethod(
                    "setUiccApplicationsEnabled", int.class, boolean.class);
            // subId and enabled are boxed by invoke and matched to the int, boolean signature
            // looked up above.
            setUiccApplicationsEnabled.invoke(sm, subId, enabled);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling setUiccApplicationsEnabled(int, boolean).");
        }
    }
}
