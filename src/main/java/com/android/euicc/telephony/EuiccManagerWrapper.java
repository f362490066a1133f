/*
 * Forwards eUICC operations to the platform EuiccManager through one process-wide instance. get
 * builds that instance lazily from the application context. Each operation is a single delegated
 * call whose outcome arrives through the supplied PendingIntent rather than as a return value.
 */
package com.android.euicc.telephony;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import java.util.Set;

/** A wrapper around {@link android.telephony.euicc.EuiccManager}. */
public final class EuiccManagerWrapper {

    private static final Object LOCK = new Object();

    private static EuiccManagerWrapper instance;

    /**
     * Null when the device offers no EuiccManager service; only setPsimConversionSupportedCarriers
     * checks for that.
     */
    public final EuiccManager euiccManager;

    private EuiccManagerWrapper(Context context) {
        euiccManager = context.getSystemService(EuiccManager.class);
    }

    /**
     * Gets a {@link EuiccManagerWrapper} object using the given {@code context}.
     *
     * @param context the context used to get the {@link EuiccManager} object.
     */
    public static EuiccManagerWrapper get(Context context) {
        // Double-checked creation under LOCK: the first caller's context decides the instance and
        // later contexts are ignored. Keeping the application context stops the singleton from
        // holding a short-lived activity or service.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new EuiccManagerWrapper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setPsimConversionSupportedCarriers(Set<Integer> carrierIds) {
        // Fails fast with IllegalStateException when the service is unavailable; the other
        // wrappers call through without this check.
        if (euiccManager == null) {
            throw new IllegalStateException(
                    "EuiccManager is null, cannot set pSIM conversion supported carriers.");
        }
        EuiccManager.class.cast(euiccManager).setPsimConversionSupportedCarriers(carrierIds);
    }

    /**
     * Wrapper of {@link EuiccManager#deleteSubscription}.
     */
    public void deleteSubscription(int subscriptionId, PendingIntent resultCallbackIntent) {
        // Returns at once; the result of the deletion is reported through resultCallbackIntent.
        euiccManager.deleteSubscription(subscriptionId, resultCallbackIntent);
    }

    /**
     * Wrapper of {@link EuiccManager#downloadSubscription}.
     */
    public void downloadSubscription(DownloadableSubscription subscription,
            boolean switchAfterDownload, PendingIntent resultCallbackIntent) {
        // With switchAfterDownload true the platform also enables the profile once it is
        // downloaded; the result comes back through the PendingIntent.
        euiccManager.downloadSubscription(subscription, switchAfterDownload, resultCallbackIntent);
    }

    /**
     * Wrapper of {@link EuiccManager#eraseSubscriptions}.
     */
    public void eraseSubscriptions(PendingIntent resultCallbackIntent) {
        euiccManager.eraseSubscriptions(resultCallbackIntent);
    }

    /**
     * Wrapper of {@link EuiccManager#switchToSubscription}.
     */
    public void switchToSubscription(int subscriptionId, int portIndex,
            PendingIntent resultCallbackIntent) {
        // Targets a specific eUICC port; the two-argument overload below leaves the port choice to
        // the platform.
        euiccManager.switchToSubscription(subscriptionId, portIndex, resultCallbackIntent);
    }

    /**
     * Wrapper of {@link EuiccManager#switchToSubscription}.
     */
    public void switchToSubscription(int subscriptionId, PendingIntent resultCallbackIntent) {
        euiccManager.switchToSubscription(subscriptionId, resultCallbackIntent);
    }

    /**
     * Wrapper of {@link EuiccManager#updateSubscriptionNickname}.
     */
    public void updateSubscriptionNickname(int subscriptionId, String nickname,
            PendingIntent resultCallbackIntent) {
        euiccManager.updateSubscriptionNickname(subscriptionId, nickname, resultCallbackIntent);
    }

    /**
     * Wrapper of {@link EuiccManager#getDefaultDownloadableSubscriptionList}.
     */
    public void getDefaultDownloadableSubscriptionList(PendingIntent resultCallbackIntent) {
        // The list itself is delivered in the callback intent, not returned here.
        euiccManager.getDefaultDownloadableSubscriptionList(resultCallbackIntent);
    }

    /**
     * Wrapper of {@link EuiccManager#getDownloadableSubscriptionMetadata}.
     */
    public void getDownloadableSubscriptionMetadata(DownloadableSubscription subscription,
            PendingIntent resultCallbackIntent) {
        euiccManager.getDownloadableSubscriptionMetadata(subscription, resultCallbackIntent);
    }
}
