/*
 * Wraps EuiccManager calls in reflection so the app can reach methods that may not be callable
 * directly, gated on the platform version via BuildUtil. Each wrapper either receives an
 * EuiccManager or fetches one from EuiccApplication's system service, then looks the method up by
 * name and exact parameter types with getMethod and invokes it. The version check always comes
 * first, so on older releases nothing is looked up and the call is only logged. Reflection
 * failures are logged and swallowed, so callers get null or no effect instead of an exception; any
 * asynchronous outcome is left to the supplied PendingIntent.
 */
package com.android.euicc.reflect;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.BuildUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * This class contains all hack methods to connect with EuiccManager.
 */
public class EuiccManagerReflector {

    /**
     * Intent extra keys and action names, held here as literal strings so callers can build and
     * read eUICC intents.
     */
    public static final String EXTRA_SUBSCRIPTION_ID =
            "android.telephony.euicc.extra.SUBSCRIPTION_ID";
    public static final String EXTRA_SUBSCRIPTION_NICKNAME =
            "android.telephony.euicc.extra.SUBSCRIPTION_NICKNAME";
    public static final String EXTRA_ENABLE_SUBSCRIPTION =
            "android.telephony.euicc.extra.ENABLE_SUBSCRIPTION";
    public static final String EXTRA_PHYSICAL_SLOT_ID =
            "android.telephony.euicc.extra.PHYSICAL_SLOT_ID";
    public static final String EXTRA_ACTIVATION_TYPE =
            "android.telephony.euicc.extra.ACTIVATION_TYPE";
    public static final String EXTRA_FORCE_PROVISION =
            "android.telephony.euicc.extra.FORCE_PROVISION";

    /**
     * Four distinct activation type codes, 1 through 4; only their values are defined here.
     */
    public static final int EUICC_ACTIVATION_TYPE_DEFAULT = 1;
    public static final int EUICC_ACTIVATION_TYPE_BACKUP = 2;
    public static final int EUICC_ACTIVATION_TYPE_TRANSFER = 3;
    public static final int EUICC_ACTIVATION_TYPE_ACCOUNT_REQUIRED = 4;

    public static final String ACTION_RENAME_SUBSCRIPTION_PRIVILEGED =
            "android.telephony.euicc.action.RENAME_SUBSCRIPTION_PRIVILEGED";
    public static final String ACTION_DELETE_SUBSCRIPTION_PRIVILEGED =
            "android.telephony.euicc.action.DELETE_SUBSCRIPTION_PRIVILEGED";
    public static final String ACTION_TOGGLE_SUBSCRIPTION_PRIVILEGED =
            "android.telephony.euicc.action.TOGGLE_SUBSCRIPTION_PRIVILEGED";

    // Only available from Q on.
    public static EuiccManager createForCardId(EuiccManager euiccManager, int cardId) {
        // Returns null before Q without touching reflection, so callers must handle null on older
        // releases as well as on lookup failure.
        if (!BuildUtil.isAtLeastQ()) {
            EuiccLog.get().e("EuiccManager#createForCardId is not available until Q");
            return null;
        }
        try {
            // The method is resolved on the runtime class of the manager passed in, so the
            // per-card manager is derived from whichever instance the caller holds; the int card
            // id is boxed by invoke and matched against the int.class signature.
            final Method createForCardId = euiccManager.getClass().getMethod("createForCardId",
                    int.class);
            return (EuiccManager) createForCardId.invoke(euiccManager, cardId);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            EuiccLog.get().e(e, "Error calling EuiccManager#createForCardId");
            return null;
        }
    }

    // Added in Q
    public static void updateSubscriptionNickname(int subscriptionId, String nickname,
            PendingIntent callbackIntent) {
        // Before Q the method returns early, so nothing is renamed and the callback intent is
        // never sent by this code.
        if (!BuildUtil.isAtLeastQ()) {
            EuiccLog.get().e("EuiccManager#updateSubscriptionNickname() was a @hide API before Q.");
            return;
        }
        try {
            // The manager is fetched from the application context on each call rather than passed
            // in, so callers need no instance of their own.
            EuiccManager euiccManager =
                    (EuiccManager) EuiccApplication.get().getSystemService(Context.EUICC_SERVICE);
            // The lookup needs the exact parameter types int, String, PendingIntent; a different
            // declared signature would throw NoSuchMethodException.
            final Method updateSubscriptionNicknameMethod = euiccManager.getClass().getMethod(
                    "updateSubscriptionNickname", int.class, String.class, PendingIntent.class);
            updateSubscriptionNicknameMethod.invoke(euiccManager, subscriptionId, nickname,
                    callbackIntent);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // On any failure the PendingIntent is not fired here, so a caller waiting on it hears
            // nothing back.
            EuiccLog.get().e(e, "Error calling updateSubscriptionNickname.");
        }
    }

    /** Set the list of supported countries. */
    public static void setSupportedCountries(List<String> countriesListString) {
        // Both country setters share the R gate and return silently apart from the log entry.
        if (!BuildUtil.isAtLeastR()) {
            EuiccLog.get().e("EuiccManager#setSupportedCountries is only available after R.");
            return;
        }
        try {
            EuiccManager euiccManager =
                    (EuiccManager) EuiccApplication.get().getSystemService(Context.EUICC_SERVICE);
            final Method setEuiccCountriesMethod = euiccManager.getClass().getMethod(
                    "setSupportedCountries", List.class);
            // The list is passed as is; looking up by List.class matches the declared parameter
            // type whatever List implementation the caller supplies.
            setEuiccCountriesMethod.invoke(euiccManager, countriesListString);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling setSupportedCountries.");
        }
    }

    /**
     * Set the list of unsupported countries.
     */
    public static void setUnsupportedCountries(List<String> countriesListString) {
        if (!BuildUtil.isAtLeastR()) {
            EuiccLog.get().e("EuiccManager#setUnsupportedCountries is only available after R.");
            return;
        }
        try {
            EuiccManager euiccManager =
                    (EuiccManager) EuiccApplication.get().getSystemService(Context.EUICC_SERVICE);
            final Method setEuiccCountriesMethod = euiccManager.getClass().getMethod(
                    "setUnsupportedCountries", List.class);
            setEuiccCountriesMethod.invoke(euiccManager, countriesListString);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling setUnsupportedCountries.");
        }
    }

    /**
     * Added in R. Erases subscriptions on the eUICC according to the given options.
     */
    public static void eraseSubscriptions(int options, PendingIntent callbackIntent) {
        // Before R nothing is erased and the callback intent is not sent.
        if (!BuildUtil.isAtLeastR()) {
            EuiccLog.get().e("EuiccManager#eraseSubscriptions(int, PendingIntent) is introduced in"
                    + " R.");
            return;
        }
        EuiccManager euiccManager =
                (EuiccManager) EuiccApplication.get().getSystemService(Context.EUICC_SERVICE);
        try {
            final Method eraseSubscriptions = euiccManager.getClass().getMethod(
                    "eraseSubscriptions", int.class, PendingIntent.class);
            // The options value is passed straight through without checks; its meaning is left to
            // the platform method.
            eraseSubscriptions.invoke(euiccManager, options, callbackIntent);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling eraseSubscriptions.");
        }
    }
}
