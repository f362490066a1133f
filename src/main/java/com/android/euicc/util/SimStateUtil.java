/*
 * Disables and then re-enables the active embedded subscription when its profile config asks for
 * it and its carrier service package lacks carrier privileges. maybeToggleSubscription runs a
 * chain of checks (feature flag, every eSIM slot has an active profile, SIM READY, an active
 * embedded subscription, device listed in the profile config, carrier privileges), and each failed
 * check returns early. The two switches then run under a static lock, each followed by a wait on
 * mLatch. ToggleReceiver shares mLatch through this instance and counts it down when each switch
 * result broadcast arrives. The SIM state helpers wait on their own latch and do not use mLatch.
 */
package com.android.euicc.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.service.carrier.CarrierService;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.euicc.EuiccManager;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.EsimProfileConfig;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SimApplicationStateChangedReceiver;
import com.android.euicc.telephony.TelManagerWrapper;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimProfile;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Util functions about SIM state.
 */
public final class SimStateUtil {

    /**
     * Static, so toggle sequences started from any SimStateUtil instance run one at a time, while
     * each instance keeps its own mLatch.
     */
    private static final Object LOCK = new Object();

    /**
     * Action of the PendingIntent for the disable step; ToggleReceiver compares the incoming
     * action against this exact string.
     */
    static final String TOGGLE_ACTION_DISABLE_PROFILE = "disableForAccessRules";
    /**
     * Action of the PendingIntent for the re-enable step; it differs from the disable action, so
     * both PendingIntents stay distinct despite sharing request code 1.
     */
    static final String TOGGLE_ACTION_ENABLE_PROFILE = "enableForAccessRules";
    /**
     * Put on the disable intent with the subscription id of the profile being switched off.
     */
    static final String TOGGLE_EXTRA_SUBSCRIPTION_ID = "extraSubId";
    // Start time of the toggle, used to log its duration.
    static final String TOGGLE_EXTRA_START_RESULT = "extraStartTime";

    /**
     * Receiver registered for the results of the toggle PendingIntents. It listens for the 2
     * actions disableForAccessRules and enableForAccessRules, logs each result and releases
     * mLatch.
     */
    private final BroadcastReceiver mToggleReceiver = new ToggleReceiver(this);
    /**
     * Replaced with a fresh count-1 latch before each switch; ToggleReceiver counts down whichever
     * latch is current when its broadcast arrives, so it must be assigned before the switch call.
     */
    public CountDownLatch mLatch;

    /**
     * Register a broadcast receiver to receive SIM state changed broadcast with a particular
     * states. It is used along with latch which terminates when matched broadcast comes.
     *
     * @param context context
     * @param latch used to hold code execution until a correct SIM state change broadcast comes
     * @param states desired states
     * @return the broadcast receiver
     */
    public static BroadcastReceiver registerLatchedSimApplicationStateChangedReceiver(
            Context context, CountDownLatch latch, int... states) {
        BroadcastReceiver simStateChangedReceiver =
                new SimApplicationStateChangedReceiver(latch, states);
        // Android 14 and later require an explicit export flag for runtime-registered receivers;
        // this one is exported so the SIM state broadcast can reach it.
        if (BuildCompat.isAtLeastU()) {
            context.registerReceiver(simStateChangedReceiver,
                    SimApplicationStateChangedReceiver.FILTER_APPLICATION,
                    Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(simStateChangedReceiver,
                    SimApplicationStateChangedReceiver.FILTER_APPLICATION);
        }
        // The caller owns the returned receiver and must unregister it after waiting, as
        // maybeToggleSubscription does.
        return simStateChangedReceiver;
    }

    /**
     * Registers a receiver for one action; on Android 14 and later it is not exported, because the
     * toggle results come through PendingIntents this app created.
     */
    private static final void registerActionReceiver(Context context,
            BroadcastReceiver receiver, String action) {
        if (BuildCompat.isAtLeastU()) {
            context.registerReceiver(receiver, new IntentFilter(action),
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(action));
        }
    }

    /**
     * Wait for latch after switching active subscription.
     */
    public static void waitForLatchAfterSwitch(CountDownLatch latch) throws InterruptedException {
        // The boolean from await is ignored, so the caller continues once the timeout passes
        // whether or not the latch reached zero.
        latch.await(AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .waitAfterSwitchTimeoutMillis(),
                TimeUnit.MILLISECONDS);
    }

    /**
     * Blocks the calling thread for up to the SIM READY timeout plus two toggle timeouts; an
     * interrupt during any wait propagates as InterruptedException and stops the sequence.
     */
    public final void maybeToggleSubscription(Context context) throws InterruptedException {
        // Global gate: with the flag off, nothing else is checked.
        if (!EsimProfile.defaultToggleOnRuleAbsent()) {
            EuiccLog.get().i("Device does not need to toggle active subscription.");
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        List<UiccCardInfo> cards = ImmutableList.copyOf(telephonyManager.getUiccCardsInfo());

        // If an eSIM slot has no active profile, we will not perform toggle.
        for (UiccCardInfo card : cards) {
            boolean hasNoActiveEsimProfile = false;
            // From Android 13 a card reports ICCIDs per port, so an eUICC counts as empty only if
            // no port passes the check; for example, port 0 with no ICCID and port 1 with a valid
            // one leaves the flag false. Non-eUICC cards never set the flag.
            if (BuildCompat.isAtLeastT()) {
                if (card.isEuicc()) {
                    hasNoActiveEsimProfile = true;
                    for (UiccPortInfo port : card.getPorts()) {
                        String portIccid = port.getIccId();
                        if (GenericDocumentToPlatformConverter$ApiHelperForB
                                .isValidOperationalIccid(portIccid)) {
                            hasNoActiveEsimProfile = false;
                            break;
                        }
                    }
                }
            } else if (card.isEuicc()) {
                // Before Android 13 only the card-level ICCID is available.
                String cardIccid = card.getIccId();
                if (!GenericDocumentToPlatformConverter$ApiHelperForB
                        .isValidOperationalIccid(cardIccid)) {
                    hasNoActiveEsimProfile = true;
                }
            }
            // A single empty eSIM slot stops the whole toggle, even if another slot has an active
            // profile.
            if (hasNoActiveEsimProfile) {
                EuiccLog.get().i("No active profile on eSIM slot, no need to toggle");
                return;
            }
        }

        // Wait for SIM ready state
        if (telephonyManager.getSimApplicationState() != TelephonyManager.SIM_STATE_READY) {
            // Latch + SIM state broadcast receiver, terminate latch when SIM turns to ready state
            EuiccLog.get().i("Waiting for SIM_STATE to turn READY");
            // A fresh local latch, separate from mLatch, so this wait cannot be released by a
            // toggle result.
            CountDownLatch localLatch = new CountDownLatch(1);
            int[] states = {TelephonyManager.SIM_STATE_READY};
            BroadcastReceiver receiver =
                    registerLatchedSimApplicationStateChangedReceiver(context, localLatch, states);
            SimStateUtil.waitForLatchAfterSwitch(localLatch);
            // Unregistered after the wait even if READY never arrived; the method then goes on as
            // if the SIM were ready.
            context.unregisterReceiver(receiver);
        } else {
            EuiccLog.get().i("SIM_STATE already in READY");
        }

        // Get the current enabled profile as SubscriptionInfo.
        SubscriptionManager subManager =
                (SubscriptionManager) context.getSystemService(
                        Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        // A null list is treated the same as no active subscriptions.
        List<SubscriptionInfo> subs = subManager.getActiveSubscriptionInfoList();
        if (subs == null) {
            subs = Collections.emptyList();
        }
        SubscriptionInfo sub = null;
        // The first embedded subscription in list order is chosen; physical SIM subscriptions are
        // skipped.
        for (SubscriptionInfo s : subs) {
            if (s.isEmbedded()) {
                sub = s;
                break;
            }
        }
        if (sub == null) {
            EuiccLog.get().i("No active profile to toggle");
            return;
        }

        // Check the device list.
        EsimProfileConfig config =
                EuiccApplication.sInstance.getProfileConfigManager()
                        .getMatchingProfileConfig(sub);
        ImmutableList<String> toggledDevices = config.toggledDevices;
        // A missing device list counts as empty, so the device is treated as not listed.
        ImmutableList<String> toggleDevices = toggledDevices != null
                ? toggledDevices : ImmutableList.of();
        // Exact, case-sensitive match of Build.DEVICE against the configured entries.
        boolean isDeviceInToggleList = toggleDevices.contains(Build.DEVICE);
        if (!isDeviceInToggleList) {
            EuiccLog.get().i("Device does not need to toggle the active eSIM profile.");
        } else if(config.toggleOnRuleAbsent) {
            // Return if the existing profile have access rules.
            String pkg = config.carrierServicePackage;
            // The SIM slot index is used as the phone id for the carrier-package lookup.
            int phoneId = sub.getSimSlotIndex();
            // An empty or whitespace package skips the privilege check, so execution falls through
            // to the toggle below.
            if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(pkg)) {
                EuiccLog.get().e("Package name is empty.");
            } else {
                Intent intentCarrier =
                        new Intent(CarrierService.CARRIER_SERVICE_INTERFACE);
                // Lists packages with carrier privileges on this phone that handle the
                // CarrierService interface; if the configured package is among them, the profile
                // already grants it access, so no toggle happens.
                List<String> carrierPkgs =
                        TelManagerWrapper.get(EuiccApplication.sInstance).telephonyManager
                                .getCarrierPackageNamesForIntentAndPhone(
                                        intentCarrier, phoneId);
                if (carrierPkgs != null && carrierPkgs.contains(pkg)) {
                    EuiccLog.get().i("The active eSIM profile has access rules, "
                            + "not need to be toggled.");
                    EuiccLog.get().i("Condition not satisfied to toggle the active eSIM profile.");
                    return;
                }
            }
            synchronized (LOCK) {
                // The same timeout bounds each of the two waits, so one toggle can block for up to
                // twice this value, for example 20000 ms for a 10000 ms setting.
                long timeoutMillis =
                        EsimTimeout.INSTANCE.get().waitAfterToggleForAbsentAccessRulesTimeoutMillis();
                // Taken before the disable step, so the duration logged by ToggleReceiver covers
                // both switches.
                long startTime = SystemClock.elapsedRealtime();
                EuiccManager euiccManager = (EuiccManager)
                        context.getSystemService(Context.EUICC_SERVICE);
                // Register toggle receiver
                registerActionReceiver(context, mToggleReceiver, TOGGLE_ACTION_DISABLE_PROFILE);
                // The finally block unregisters the receiver even when a wait is interrupted.
                try {
                // The overload with a port index exists from Android 13; passing
                // INVALID_SUBSCRIPTION_ID deactivates the profile on that port instead of
                // switching to another one.
                if (BuildCompat.isAtLeastT()) {
                    // Disable the active profile and latch for enabling profile.
                    mLatch = new CountDownLatch(1);
                    int portIndex = sub.getPortIndex();
                    euiccManager.switchToSubscription(SubscriptionManager.INVALID_SUBSCRIPTION_ID,
                            portIndex,
                            PendingIntent.getBroadcast(context /* context */,
                                    1 /* requestCode */,
                                    new Intent(TOGGLE_ACTION_DISABLE_PROFILE).putExtra(
                                            TOGGLE_EXTRA_SUBSCRIPTION_ID, sub.getSubscriptionId()),
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                            | PendingIntent.FLAG_IMMUTABLE /* flags */));
                    // A timeout is not treated as failure; the re-enable step runs anyway.
                    mLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);

                    // Normal receiver for enabling profile if required
                    registerActionReceiver(context, mToggleReceiver, TOGGLE_ACTION_ENABLE_PROFILE);
                    // The previous latch is already at zero (or still at one after a timeout), so
                    // a new one is required for the enable wait.
                    mLatch = new CountDownLatch(1);
                    // The enable intent carries the start time rather than the subscription id, so
                    // that ToggleReceiver can log the toggle duration.
                    euiccManager.switchToSubscription(sub.getSubscriptionId(), portIndex,
                            PendingIntent.getBroadcast(context /* context */,
                                    1 /* requestCode */,
                                    new Intent(TOGGLE_ACTION_ENABLE_PROFILE).putExtra(
                                            TOGGLE_EXTRA_START_RESULT, startTime),
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                            | PendingIntent.FLAG_IMMUTABLE /* flags */));
                    mLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
                    // reset latch to avoid closing more times than required
                    mLatch = new CountDownLatch(1);
                } else {
                    // Disable the active profile and latch for enabling profile.
                    mLatch = new CountDownLatch(1);
                    // Pre-Android 13 overload without a port index; otherwise the same
                    // disable-then-enable sequence as above.
                    euiccManager.switchToSubscription(SubscriptionManager.INVALID_SUBSCRIPTION_ID,
                            PendingIntent.getBroadcast(context /* context */,
                                    1 /* requestCode */,
                                    new Intent(TOGGLE_ACTION_DISABLE_PROFILE).putExtra(
                                            TOGGLE_EXTRA_SUBSCRIPTION_ID, sub.getSubscriptionId()),
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                            | PendingIntent.FLAG_IMMUTABLE /* flags */));
                    mLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);

                    // Normal receiver for enabling profile if required
                    registerActionReceiver(context, mToggleReceiver, TOGGLE_ACTION_ENABLE_PROFILE);
                    mLatch = new CountDownLatch(1);
                    // Re-enables the same subscription id that was disabled above.
                    euiccManager.switchToSubscription(sub.getSubscriptionId(),
                            PendingIntent.getBroadcast(context /* context */,
                                    1 /* requestCode */,
                                    new Intent(TOGGLE_ACTION_ENABLE_PROFILE).putExtra(
                                            TOGGLE_EXTRA_START_RESULT, startTime),
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                            | PendingIntent.FLAG_IMMUTABLE /* flags */));
                    // As above, the wait result is ignored.
                    mLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
                    // reset latch to avoid closing more times than required
                    mLatch = new CountDownLatch(1);
                }
                } finally {
                    // Always unregisters the shared receiver, whichever path the toggle took.
                    context.unregisterReceiver(mToggleReceiver);
                }
            }
            // Skips the trailing "condition not satisfied" log once a toggle has been attempted.
            return;
        } else {
            // Reached when the device is listed but the profile config does not enable toggling
            // when rules are absent.
            EuiccLog.get().e("The active eSIM profile does not need to be toggled.");
        }
        // Reached when the device is not in the profile's list or the config's toggle flag is off.
        EuiccLog.get().i("Condition not satisfied to toggle the active eSIM profile.");
    }

}
