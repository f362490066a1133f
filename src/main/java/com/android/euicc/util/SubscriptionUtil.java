/*
 * Finds telephony subscriptions for removable and embedded SIMs, reads a subscription's phone
 * number, and checks whether a component has a carrier package on a phone. Each lookup fetches
 * fresh lists from SubscriptionManager or TelephonyManager, using either the given Context or
 * EuiccApplication, and no state is kept between calls. getRemovableSubscription matches removable
 * UICC cards to subscriptions by card id. getPresentDisabledRemovableSubscription builds on it
 * with checks for pSIM toggling, disabled UICC applications and presence in the available list.
 * getPhoneNumber formats the number through TelephonyUtils and reads or refreshes the
 * CachedProfileInformation entry keyed by ICCID.
 */
package com.android.euicc.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.reflect.SubscriptionManagerReflector;
import com.android.euicc.storage.CachedProfileInformation;

import java.util.Comparator;
import java.util.List;

/** Utility class for subscription operations. */
public class SubscriptionUtil {
    /**
     * A card reporting this id is skipped before matching, so -1 is never compared against
     * subscription card ids.
     */
    private static final int INVALID_CARD_ID = -1;
    /**
     * Sentinel for physicalSlotId that turns off the slot filter, so a caller cannot target a slot
     * whose index is -1.
     */
    private static final int ANY_PHYSICAL_SLOT_ID = -1;

    /** Returns the subscription info of the pSIM. */
    @Nullable
    public static SubscriptionInfo getRemovableSubscription(@NonNull Context context,
            int physicalSlotId) {
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        List<UiccCardInfo> uiccCardInfos = telephonyManager.getUiccCardsInfo();
        if (uiccCardInfos == null) {
            EuiccLog.get().w("UICC cards info list is empty.");
            return null;
        }

        SubscriptionManager subscriptionManager =
                (SubscriptionManager)
                        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        // The reflected all-subscriptions list is searched rather than the active list.
        // getPresentDisabledRemovableSubscription relies on this to reach subscriptions whose UICC
        // applications are off.
        List<SubscriptionInfo> allSubscriptionInfos =
                SubscriptionManagerReflector.getAllSubscriptionInfoList(subscriptionManager);
        if (allSubscriptionInfos == null) {
            EuiccLog.get().w("All subscription info list is empty.");
            return null;
        }

        EuiccLog.get().i("Target removable slotId = %d.", physicalSlotId);
        // With ANY_PHYSICAL_SLOT_ID, the first removable card that has a subscription is used;
        // otherwise only the card in the given slot is checked.
        for (UiccCardInfo cardInfo : uiccCardInfos) {
            if (cardInfo == null) {
                EuiccLog.get().w("Got null card.");
                continue;
            }
            // Embedded cards and cards without a usable id are dropped here, so only physical
            // cards reach the id match below.
            if (!cardInfo.isRemovable() || cardInfo.getCardId() == INVALID_CARD_ID) {
                EuiccLog.get()
                        .i(
                                "Skip embedded card or invalid cardId on slot %d.",
                                cardInfo.getSlotIndex());
                continue;
            }

            if (physicalSlotId != ANY_PHYSICAL_SLOT_ID
                    && cardInfo.getSlotIndex() != physicalSlotId) {
                EuiccLog.get().i("Skip non-target removable slot %d.", cardInfo.getSlotIndex());
                continue;
            }

            EuiccLog.get().i("Target removable cardId %d.", cardInfo.getCardId());
            // The first subscription in list order whose card id equals this card's is returned;
            // other subscriptions on the same card are never seen.
            for (SubscriptionInfo subInfo : allSubscriptionInfos) {
                if (cardInfo.getCardId() == subInfo.getCardId()) {
                    return subInfo;
                }
            }
            // With a specific slot only one card can pass the filter, so the search stops even if
            // nothing matched. Example: removable slots 0 and 1, where only slot 1 has a
            // subscription: target -1 returns slot 1's subscription, while target 0 returns null.
            if (physicalSlotId != ANY_PHYSICAL_SLOT_ID) {
                break;
            }
        }

        return null;
    }

    /** Returns the pSIM subscription info if the pSIM is inserted but disabled. */
    @Nullable
    public static SubscriptionInfo getPresentDisabledRemovableSubscription(
            @NonNull Context context, int physicalSlotId) {
        // canTogglePsim requires Android R or later and SubscriptionManager support for disabling
        // physical subscriptions; without that, null is returned before any lookup.
        if (!TelephonyUtils.canTogglePsim(context)) {
            EuiccLog.get()
                    .w("The device cannot toggle pSIM, cannot find disabled pSIM subscription.");
            return null;
        }

        SubscriptionInfo removableSub = getRemovableSubscription(context, physicalSlotId);
        if (removableSub == null) {
            EuiccLog.get().w("Unable to find removable subscriptions.");
            return null;
        }

        // A subscription whose UICC applications are still enabled is the active pSIM, not a
        // disabled one, so it is rejected.
        if (removableSub.areUiccApplicationsEnabled()) {
            EuiccLog.get().w("The pSIM profile is active.");
            return null;
        }

        SubscriptionManager subscriptionManager =
                (SubscriptionManager)
                        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        // The candidate must also appear in the available list, matched by subscription id. A
        // subscription present only in the all-subscriptions list yields null.
        List<SubscriptionInfo> subInfos =
                SubscriptionManagerReflector.getAvailableSubscriptionInfoList(subscriptionManager);
        if (subInfos == null || subInfos.isEmpty()) {
            EuiccLog.get().w("No available subscription exists.");
            return null;
        }

        boolean subExists = false;
        for (SubscriptionInfo subscriptionInfo : subInfos) {
            if (subscriptionInfo.getSubscriptionId() == removableSub.getSubscriptionId()) {
                EuiccLog.get()
                        .i(
                                "Found a disabled disabled pSIM: "
                                        + removableSub.getSubscriptionId());
                subExists = true;
                break;
            }
        }

        if (!subExists) {
            EuiccLog.get().w("Unable to find inserted subscriptions.");
            return null;
        }

        return removableSub;
    }

    /**
     * Gets the first active non-embedded subscription. Returns null if there are no active non-eSIM
     * subscriptions.
     */
    public static SubscriptionInfo getFirstActivePsimSubscription(Context context) {
        SubscriptionManager subscriptionManager =
                (SubscriptionManager)
                        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        // A null list returns null. Otherwise the first non-embedded entry in list order wins;
        // slot index is not considered.
        List<SubscriptionInfo> activeSubs = subscriptionManager.getActiveSubscriptionInfoList();

        if (activeSubs == null) {
            return null;
        }

        for (SubscriptionInfo info : activeSubs) {
            if (!info.isEmbedded()) {
                return info;
            }
        }
        return null;
    }

    /**
     * Searches the reflected all-subscriptions list for a TextUtils.equals match on ICCID. The
     * first match in list order wins, and null is returned when nothing matches or the list is
     * null.
     */
    @Nullable
    public static SubscriptionInfo getSubscriptionByIccid(
            @NonNull Context context, @NonNull String iccid) {
        // @NonNull is not enforced at runtime, so a null ICCID is still checked here and logged.
        if (iccid == null) {
            EuiccLog.get().w("getSubscriptionByIccid: ICCID is null.");
            return null;
        }
        SubscriptionManager subscriptionManager =
                (SubscriptionManager)
                        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> allSubscriptionInfos =
                SubscriptionManagerReflector.getAllSubscriptionInfoList(subscriptionManager);
        if (allSubscriptionInfos == null) {
            EuiccLog.get().w("All subscription info list is empty.");
            return null;
        }
        return allSubscriptionInfos.stream()
                .filter(subscriptionInfo -> TextUtils.equals(subscriptionInfo.getIccId(), iccid))
                .findFirst()
                .orElse(null);
    }

    /** Returns the given subscription's phone number. */
    @Nullable
    public static String getPhoneNumber(@Nullable SubscriptionInfo sub) {
        if (sub == null) {
            return null;
        }
        final TelephonyManager tm =
                (TelephonyManager)
                        EuiccApplication.get().getSystemService(Context.TELEPHONY_SERVICE);
        // formatPhoneNumber yields "" when the subscription has no slot or no number, and null
        // when its country is unknown. Both count as empty here, so the last cached number for
        // this ICCID is returned instead. A non-empty result overwrites that cache entry before it
        // is returned.
        String phoneNumber = TelephonyUtils.formatPhoneNumber(sub, tm);
        if (TextUtils.isEmpty(phoneNumber)) {
            return CachedProfileInformation.get().getFormattedPhone(sub.getIccId());
        }
        CachedProfileInformation.get().setFormattedPhone(sub.getIccId(), phoneNumber);
        return phoneNumber;
    }

    /** Returns first active eSim phone number. */
    @Nullable
    public static String getFirstActiveEsimNumber() {
        // Uses only the first embedded entry of the active list, in list order; a null or empty
        // result is logged and returns null without formatting.
        SubscriptionInfo sub = getFirstActiveEmbeddedSubscription();
        if (sub == null) {
            EuiccLog.get().e("Cannot find active eSIM subscription. Cannot get phone number");
            return null;
        }
        return getPhoneNumber(sub);
    }

    /** Returns first active embedded subscription. */
    @Nullable
    public static SubscriptionInfo getFirstActiveEmbeddedSubscription() {
        SubscriptionManager subscriptionManager =
                (SubscriptionManager)
                        EuiccApplication.get()
                                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> activeSubs = subscriptionManager.getActiveSubscriptionInfoList();
        if (activeSubs == null || activeSubs.isEmpty()) {
            EuiccLog.get().e("No active subscriptions.");
            return null;
        }
        for (SubscriptionInfo sub : activeSubs) {
            if (sub.isEmbedded()) {
                return sub;
            }
        }
        EuiccLog.get().e("Cannot find active eSIM subscription.");
        return null;
    }

    /**
     * Returns the available eSIM subscription info with the lowest slot index, including invisible
     * subscriptions.
     */
    public static SubscriptionInfo getFirstActiveEmbeddedSubscriptionIncludingInvisible() {
        SubscriptionManager subscriptionManager =
                (SubscriptionManager)
                        EuiccApplication.get()
                                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        // Unlike getFirstActiveEmbeddedSubscription, this reads the available list and picks by
        // lowest slot index rather than list order. Example: embedded subscriptions in slots 1 and
        // 0, listed in that order, return the slot 0 one. Subscriptions with a negative slot index
        // are excluded.
        List<SubscriptionInfo> subs = subscriptionManager.getAvailableSubscriptionInfoList();
        if (subs == null || subs.isEmpty()) {
            EuiccLog.get().e("No active subscriptions.");
            return null;
        }
        // Keep only embedded subscriptions that are in a SIM slot.
        return subs.stream()
                .filter(sub -> sub.getSimSlotIndex() >= 0 && sub.isEmbedded())
                .min(Comparator.comparingInt(SubscriptionInfo::getSimSlotIndex))
                .orElse(null);
    }

    /**
     * Returns true only when TelephonyManager reports at least one carrier package for an intent
     * aimed at this exact component on the given phone index. Blank or whitespace-only package or
     * class names return false without any query.
     */
    public static boolean hasAccessRules(String packageName, String className, int subSlotIndex) {
        if (Strings.isEmptyOrWhitespace(packageName)) {
            EuiccLog.get().e("Package name is empty.");
            return false;
        }
        if (Strings.isEmptyOrWhitespace(className)) {
            EuiccLog.get().e("Class name is empty.");
            return false;
        }

        final TelephonyManager tm =
                (TelephonyManager)
                        EuiccApplication.get().getSystemService(Context.TELEPHONY_SERVICE);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        List<String> carrierPackageNames =
                tm.getCarrierPackageNamesForIntentAndPhone(intent, subSlotIndex);
        // A null and an empty result are treated alike: no carrier package matched the intent.
        if (carrierPackageNames == null || carrierPackageNames.isEmpty()) {
            return false;
        }

        return true;
    }
}
