package com.android.euicc.util;

import android.service.carrier.CarrierIdentifier;
import android.telephony.CarrierRestrictionRules;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotUtil;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.telephony.UiccSlotsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility methods for checking carrier restriction rules
 */
public class CarrierRestrictionRulesUtil {
    private CarrierRestrictionRulesUtil() {
    }

    /**
     * Checks whether a carrier is allowed on the target phone port, by considering the SIM lock
     * restrictions and active profiles.
     *
     * @param physicalSlotId target physical slot id for downloading
     * @param carrier CarrierIdentifier of the target profile
     * @param telephonyManager root TelephonyManager object
     * @param slotsManager SIM slot manager provides access to the SIM slot contents
     * @param subscriptionManager SubscriptionManager used for querying active subscriptions
     * @return true if the SIM lock allows this carrier together with the active subscriptions
     *     on the other logical slots
     */
    public static boolean isCarrierAllowed(int physicalSlotId, CarrierIdentifier carrier,
            TelephonyManager telephonyManager, UiccSlotsManager slotsManager,
            SubscriptionManager subscriptionManager) {
        // Null rules or an allow-all lock permit any carrier, including a null target.
        CarrierRestrictionRules carrierRestrictionRules =
                telephonyManager.getCarrierRestrictionRules();
        if (carrierRestrictionRules == null) {
            EuiccLog.get().w("Null CarrierRestrictionRules");
            return true;
        }
        if (carrierRestrictionRules.isAllCarriersAllowed()) {
            EuiccLog.get().v("SIM lock allows all carriers");
            return true;
        }

        EuiccLog.get().i("SIM lock has carrier restrictions");
        // Once a lock applies, a target with no identifier is rejected.
        if (carrier == null) {
            EuiccLog.get().w("Target profile's CarrierIdentifier is null");
            return false;
        }

        List<CarrierIdentifier> carriersToTest;
        // On multi-SIM, the target is tested together with the active subscriptions on the other
        // logical slots, because the lock can reject combinations.
        if (slotsManager.multiSimEnabled()) {
            carriersToTest = new ArrayList<>(slotsManager.getActiveModemCount());
            int targetLogicalSlotId = getLogicalSlotId(physicalSlotId, slotsManager);
            // On -1 the code logs and keeps going; no active subscription sits on slot -1, so
            // every one is tested.
            if (targetLogicalSlotId == -1) {
                EuiccLog.get().wtf("Cannot get valid logical slotId");
            }
            List<SubscriptionInfo> activeSubscriptions =
                    subscriptionManager.getActiveSubscriptionInfoList();
            // A null subscription list rejects the carrier unless the profile flag says to treat
            // it as no subscriptions.
            if (activeSubscriptions == null) {
                boolean shouldAssumeNullIsEmpty = EuiccApplication
                        .get()
                        .getEuiccProfileFlags()
                        .allowNullInIsCarrierAllowed();
                EuiccLog.get().w(
                        "Getting active subscriptions returned null; assumeNullIsEmpty=" +
                        shouldAssumeNullIsEmpty);
                if (!shouldAssumeNullIsEmpty) {
                    return false;
                } else {
                    activeSubscriptions = Collections.emptyList();
                }
            }
            for (SubscriptionInfo activeSub : activeSubscriptions) {
                // The subscription being replaced in the target slot is left out of the
                // combination.
                if (activeSub.getSimSlotIndex() == targetLogicalSlotId) {
                    EuiccLog.get()
                            .v("Skipping active subId %d on logical slot %d",
                                    activeSub.getSubscriptionId(), targetLogicalSlotId);
                    continue;
                }
                carriersToTest.add(carrierIdentifierFromSubscription(activeSub, telephonyManager));
            }
            // The target is appended last, which is why only the final result is returned.
            carriersToTest.add(carrier);
        } else {
            // Single-SIM devices only care about the current profile
            carriersToTest = Collections.singletonList(carrier);
        }

        List<Boolean> carrierLockTestResults =
                carrierRestrictionRules.areCarrierIdentifiersAllowed(carriersToTest);
        // Only the target's verdict is returned; the other entries only give the rules context.
        return carrierLockTestResults.get(carrierLockTestResults.size() - 1);
    }

    /**
     * Old version of {@link CarrierRestrictionRulesUtil#isCarrierAllowed}.
     *
     * <p>Checks whether a carrier is allowed by comparing its MCC and MNC with those of the
     * allowed carriers.
     *
     * @param carrier CarrierIdentifier of the target profile
     * @param allowedCarriers allowed list of CarrierIdentifiers
     * @return true if access granted
     */
    @Deprecated
    public static boolean isCarrierAllowed(
            CarrierIdentifier carrier, List<CarrierIdentifier> allowedCarriers) {
        // An empty allowed list means no restriction.
        if (allowedCarriers.isEmpty()) {
            return true;
        }

        if (carrier == null) {
            EuiccLog.get().w("Target profile's CarrierIdentifier is null");
            return false;
        }
        for (CarrierIdentifier allowedCarrier : allowedCarriers) {
            if (TextUtils.equals(carrier.getMcc(), allowedCarrier.getMcc())
                    && TextUtils.equals(carrier.getMnc(), allowedCarrier.getMnc())) {
                return true;
            }
        }
        return false;
    }

    static CarrierIdentifier carrierIdentifierFromSubscription(SubscriptionInfo subInfo,
            TelephonyManager telephonyManager) {
        TelephonyManager subTelephonyManager =
                telephonyManager.createForSubscriptionId(subInfo.getSubscriptionId());

        String mcc = null;
        String mnc = null;
        String simOperator = subTelephonyManager.getSimOperator();
        // The operator string is MCC plus MNC; for "310260", MCC is "310" and MNC is "260".
        // Shorter strings leave both null.
        if (simOperator != null && simOperator.length() >= 3) {
            mcc = simOperator.substring(0, 3);
            mnc = simOperator.substring(3);
        }

        String spn = subTelephonyManager.getSimOperatorName();
        String imsi = subTelephonyManager.getSubscriberId();
        String gid1 = subTelephonyManager.getGroupIdLevel1();

        // GID2 is left unset.
        String gid2 = null;

        int carrierId = subTelephonyManager.getSimCarrierId();
        int specificCarrierId = subTelephonyManager.getSimSpecificCarrierId();

        return new CarrierIdentifier(mcc, mnc, spn, imsi, gid1, gid2, carrierId, specificCarrierId);
    }

    private static int getLogicalSlotId(int physicalSlotId, UiccSlotsManager slotsManager) {
        try {
            // A slotId of -1 is replaced with the first active eUICC slot.
            if (physicalSlotId == -1) {
                // An unresolved slot is replaced with the first active eUICC slot before the
                // logical slot is looked up.
                physicalSlotId = UiccSlotUtil.get().getFirstActiveEuiccSlotId();
                EuiccLog.get().w("Still getting -1 slotId from EuiccConnector, using eSIM slotId "
                        + "override: " + physicalSlotId);
            }
            int targetLogicalSlotId = slotsManager.getPhysicalSlot(physicalSlotId).getLogicalSlot();
            return targetLogicalSlotId;
        } catch (UiccSlotsException e) {
            EuiccLog.get()
                    .e(e, "Failed to get slot status for slotId %d", physicalSlotId);
            return -1;
        }
    }
}
