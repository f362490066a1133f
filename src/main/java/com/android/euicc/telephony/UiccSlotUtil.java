package com.android.euicc.telephony;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccSlotInfo;
import android.text.TextUtils;
import android.util.ArraySet;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.util.BuildUtil;
import com.android.euicc.util.Strings;

import googledata.experiments.mobile.euicc.features.EsimProfile;

import j$.util.DesugarArrays;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.android.euicc.config.EuiccDevicesFlags;

/** Utility class to verify UiccSlotInfo. */
public class UiccSlotUtil {

    private static final int MIN_ICCID_DIGITS = 18;
    private static final int MAX_ICCID_DIGITS = 20;
    private static final String ICCID_PREFIX = "89";

    private static UiccSlotUtil sInstance;
    private TelephonyManager mTelephonyManager;

    /**
     * Get the common instance of the UiccSlotUtil
     */
    public static UiccSlotUtil get() {
        // Double-checked locking builds only one instance per class loader; setInstanceForTesting
        // can replace it at any time without a lock.
        if (sInstance == null) {
            synchronized (UiccSlotUtil.class) {
                if (sInstance == null) {
                    sInstance = new UiccSlotUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Set the common instance, used by tests
     */
    public static void setInstanceForTesting(UiccSlotUtil instance) {
        sInstance = instance;
    }

    /**
     * Constructor for UiccSlotUtil class.
     * Clients should use get() instead to retrieve the common instance.
     */
    public UiccSlotUtil() {
        // The TelephonyManager is fetched once, so every later slot query goes through this same
        // service handle.
        mTelephonyManager = (TelephonyManager)
                EuiccApplication.get().getSystemService(Context.TELEPHONY_SERVICE);
    }



    /** Whether HAL supports P-related APIs (slot info/APIs). */
    public boolean halSupportsPApis() {
        // Support is decided by the build device name and the flag list, not by querying the HAL
        // itself.
        return !new EuiccDevicesFlags().getPUnsupportedDevices()
                .contains(Build.DEVICE);
    }

    /** Whether HAL supports Q-related APIs. */
    public boolean halSupportsQApis() {
        // Q APIs also require P support, so a device on the P-unsupported list fails both checks
        // even on Q or later.
        return BuildUtil.isAtLeastQ() && halSupportsPApis();
    }

    /**
     * Get the slot id of the first active eUICC slot. Returns -1 if the HAL does not support P
     * APIs or if there is no active eUICC slot.
     */
    public int getFirstActiveEuiccSlotId() {
        if (!halSupportsPApis()) {
            return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        }
        UiccSlotInfo[] slotInfos = mTelephonyManager.getUiccSlotsInfo();
        if (slotInfos != null) {
            for (int slotId = 0; slotId < slotInfos.length; slotId++) {
                UiccSlotInfo curSlotInfo = slotInfos[slotId];
                if (curSlotInfo == null || !curSlotInfo.getIsActive()) {
                    continue;
                }

                // curSlotInfo has value and it's active, return its slot id if it's an eUICC.
                if (curSlotInfo.getIsEuicc()) {
                    return slotId;
                }
            }
        }
        // Both "no HAL support" and "no match" give -1, assuming INVALID_SIM_SLOT_INDEX is also
        // -1, so callers cannot tell them apart.
        return -1;
    }

    /**
     * Get the slot id of the first active UICC slot that is not removable. Returns -1 if the HAL
     * does not support P APIs or if there is no such slot.
     */
    public int getFirstNonRemovableActiveUiccSlotId() {
        if (!halSupportsPApis()) {
            return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        }
        UiccSlotInfo[] slotInfos = mTelephonyManager.getUiccSlotsInfo();
        if (slotInfos != null) {
            for (int slotId = 0; slotId < slotInfos.length; slotId++) {
                UiccSlotInfo curSlotInfo = slotInfos[slotId];
                if (curSlotInfo == null || !curSlotInfo.getIsActive()) {
                    continue;
                }
                if (!curSlotInfo.isRemovable()) {
                    return slotId;
                }
            }
        }
        return -1;
    }

    /**
     * Get the logical slot ID for the first active eUICC slot. Returns -1 if the HAL does not
     * support P APIs or if there is no active eUICC slot.
     */
    public int getFirstActiveEuiccLogicalSlotId() {
        if (!halSupportsPApis()) {
            return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        }
        UiccSlotInfo[] slotInfos = mTelephonyManager.getUiccSlotsInfo();
        if (slotInfos != null) {
            for (int slotId = 0; slotId < slotInfos.length; slotId++) {
                UiccSlotInfo curSlotInfo = slotInfos[slotId];
                if (curSlotInfo == null || !curSlotInfo.getIsActive()) {
                    continue;
                }

                // curSlotInfo has value and it's active, return its logical slot id if it's an
                // eUICC.
                if (curSlotInfo.getIsEuicc()) {
                    // This returns the logical slot index, which can differ from the array
                    // position returned by getFirstActiveEuiccSlotId.
                    return curSlotInfo.getLogicalSlotIdx();
                }
            }
        }
        // Unlike the physical-slot variants, both failure paths here return the same named
        // constant.
        return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
    }

    /**
     * Get the logical slot IDs of all active removable UICC slots. Returns an empty set if the HAL
     * does not support P APIs or if no slot info is available.
     */
    public Set<Integer> getActiveRemovableLogicalSlotIds() {
        if (!halSupportsPApis()) {
            return Collections.emptySet();
        }

        UiccSlotInfo[] slotInfos = mTelephonyManager.getUiccSlotsInfo();
        if (slotInfos == null) {
            return Collections.emptySet();
        }

        Set<Integer> slotIds = new ArraySet<>();
        for (UiccSlotInfo slotInfo : slotInfos) {
            // A slot is only included when it is active and removable; inactive slots are skipped
            // even if they hold a card.
            if (slotInfo == null || !slotInfo.getIsActive() || !slotInfo.isRemovable()) {
                continue;
            }

            // An ArraySet is used, so two active removable slots that report the same logical
            // index count once.
            slotIds.add(slotInfo.getLogicalSlotIdx());
        }
        return slotIds;
    }

    /**
     * Get the {@link PhysicalUiccSlotStatus} for the first active eUICC slot.
     * Returns null if there is no active eUICC slot.
     * */
    public PhysicalUiccSlotStatus getFirstActiveEuiccSlot(PhysicalUiccSlotStatus[] slotInfos) {
        // Entries are not checked for null here, unlike the stream-based helpers below, so the
        // array must hold no null elements.
        for (PhysicalUiccSlotStatus curSlotInfo : slotInfos) {
            // 1 is the active slot state
            if (curSlotInfo.getSlotState() != 1) {
                continue;
            }

            // curSlotInfo has value and it's active, return it if it's an eUICC.
            if (curSlotInfo.isEuicc()) {
                return curSlotInfo;
            }
        }
        return null;
    }

    /**
     * Whether the embedded eUICC slot is active or not.
     * */
    public boolean isEmbeddedEuiccSlotActive(PhysicalUiccSlotStatus[] slotInfos) {
        // All four conditions must hold on the same slot: an active removable eUICC or an inactive
        // embedded one does not count.
        return DesugarArrays.stream(slotInfos).anyMatch(slot ->
                slot != null && !slot.isRemovable() && slot.isEuicc()
                        && slot.getSlotState() == 1);
    }

    /** Get the {@link PhysicalUiccSlotStatus} for the first removable slot. */
    public PhysicalUiccSlotStatus getFirstRemovableSlot(PhysicalUiccSlotStatus[] slotInfos) {
        return DesugarArrays.stream(slotInfos)
                .filter(slot -> slot != null && slot.isRemovable())
                .findFirst()
                .orElse(null);
    }

    /**
     * Returns the EID associated with the provided slot ID. If specified slot ID is invalid, throws
     * an EuiccServiceException
     */
    public String getEidForSlot(int targetSlotId) throws EuiccServiceException {
        EuiccLog.get().i("getEidForSlot: " + targetSlotId);

        if (!halSupportsPApis()) {
            EuiccLog.get().wtf("getEidForSlot is only supported after P.");
            return null;
        }

        UiccSlotInfo[] slotInfos = mTelephonyManager.getUiccSlotsInfo();

        int slotId = targetSlotId;
        // Passing INVALID_SIM_SLOT_INDEX means "no specific slot", so the eUICC slot is chosen
        // from the same slot info array that is read afterward.
        if (slotId == SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
            slotId = getPreferredEuiccSlotId(slotInfos);
            EuiccLog.get().i("getEidForSlot: preferred Euicc slotId is " + slotId);
        }

        if (slotId == SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
            EuiccLog.get().e("Cannot find preferred Euicc");
            throw new EuiccServiceException(131081, "Cannot find preferred Euicc slot");
        }

        // The preferred-slot lookup can return an index outside the array, so the bounds and null
        // checks keep the card ID read from throwing; a missing slot or an EID that is not 32
        // characters both end in the same exception below.
        if (slotInfos != null && slotId < slotInfos.length
                && slotInfos[slotId] != null) {
            String eid = slotInfos[slotId].getCardId();
            if (isValidEid(eid)) {
                return eid;
            }

            EuiccLog.get().w("Cannot find EID for slotId: " + slotId);
        }

        throw new EuiccServiceException(131081, "Didn't find EID for slotId: " + slotId);
    }

    /**
     * Returns the {@link SubscriptionInfo} that will be disabled as part of an
     * install/switch/delete operation: on multi-SIM devices the active subscription on the target
     * card ID, otherwise the first active subscription. Returns null if there is none.
     */
    public SubscriptionInfo getSubscriptionToBeDisabled(
            Map<Integer, SubscriptionInfo> activeSubscriptions, int targetCardId) {
        // With multi-SIM the map key is compared against the target card ID; if that card has no
        // active subscription, null is returned.
        if (EuiccApplication.get().getUiccSlotsManager().multiSimEnabled()) {
            if (!BuildUtil.isAtLeastQ()) {
                EuiccLog.get().wtf("Multiple active slots not supported until Q");
            }
            return activeSubscriptions.get(targetCardId);
        } else {
            if (activeSubscriptions.isEmpty()) {
                return null;
            } else {
                // Just use the first active subscription
                return activeSubscriptions.entrySet().iterator().next().getValue();
            }
        }
    }

    /** Whether any removable slot is active. */
    public boolean isAnyRemovableSlotActive() {
        UiccSlotInfo[] slotInfos = mTelephonyManager.getUiccSlotsInfo();
        if (slotInfos == null) {
            return false;
        }
        for (UiccSlotInfo slotInfo : slotInfos) {
            if (slotInfo != null && slotInfo.isRemovable() && slotInfo.getIsActive()) {
                return true;
            }
        }
        return false;
    }

    private int getPreferredEuiccSlotId(UiccSlotInfo[] slotInfos)
            throws EuiccServiceException {
        if (slotInfos == null) {
            EuiccLog.get().e("slotInfos is null");
            return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        }

        List<Integer> euiccSlotIds = new ArrayList<>(slotInfos.length);
        // The index in slotInfos is the physical slot ID, so list order follows slot order and the
        // first match wins in each loop below.
        for (int i = 0; i < slotInfos.length; i++) {
            if (slotInfos[i] != null && slotInfos[i].getIsEuicc()) {
                euiccSlotIds.add(i);
            }
        }

        if (euiccSlotIds.isEmpty()) {
            EuiccLog.get().e("Cannot find Euicc on device");
            return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        }

        // A single eUICC is returned even if it is inactive; the active and non-removable
        // preferences only break ties.
        if (euiccSlotIds.size() == 1) {
            return euiccSlotIds.get(0);
        }

        // With several eUICC slots, prefer the one that is active.
        for (int euiccId : euiccSlotIds) {
            if (slotInfos[euiccId].getIsActive()) {
                return euiccId;
            }
        }

        // Before Q there is no non-removable fallback, so several inactive eUICCs give
        // INVALID_SIM_SLOT_INDEX.
        if (BuildUtil.isAtLeastQ()) {
            // On Q+ devices, fall back to the eUICC that is not removable.
            for (int euiccId : euiccSlotIds) {
                if (!slotInfos[euiccId].isRemovable()) {
                    return euiccId;
                }
            }
        }

        // No preferred eUICC found.
        return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
    }

    /**
     * Whether the string looks like a valid Iccid: it is not blank, starts with the expected
     * prefix and has an expected number of digits.
     */
    public boolean isValidIccid(String unsafeIccid) {
        if (Strings.isEmptyOrWhitespace(unsafeIccid)) {
            EuiccLog.get().i("iccid is empty. Can't check whether it's a valid iccid.");
            return false;
        }

        // The prefix check is done before the length check, so a string with a wrong prefix is
        // rejected without its length being logged.
        if (!unsafeIccid.startsWith(ICCID_PREFIX)) {
            EuiccLog.get().i("iccid does not start with: " + ICCID_PREFIX);
            return false;
        }

        EuiccLog.get().i("number of iccid digits: " + unsafeIccid.length());

        // Only the length is checked, not that every character is a digit; for example, a
        // 19-character string starting with "89" passes.
        return unsafeIccid.length() >= MIN_ICCID_DIGITS
                && unsafeIccid.length() <= MAX_ICCID_DIGITS;
    }

    /**
     * Whether iccid is valid and starts with none of the non-operational iccid prefixes.
     */
    public boolean isValidOperationalIccid(String iccid) {
        // isValidIccid runs first, so the prefix flags are never applied to empty or blank input.
        return isValidIccid(iccid)
                && ((List<String>) EsimProfile.INSTANCE.get().noneOperationalIccidPrefixes().element_).stream()
                        .noneMatch(iccid::startsWith);
    }

    /**
     * Returns the operational Iccid of a non-removable card, or null if there is none.
     */
    public String getEnabledEsimProfileIccid() {
        // A fresh TelephonyManager is fetched here instead of using mTelephonyManager, so this
        // method ignores the instance field.
        TelephonyManager telephonyManager =
                (TelephonyManager) EuiccApplication.get().getSystemService(Context.TELEPHONY_SERVICE);
        List<UiccCardInfo> uiccCardInfoList =
                telephonyManager.getUiccCardsInfo();
        for (UiccCardInfo uiccCardInfo : uiccCardInfoList) {
            if (uiccCardInfo == null || uiccCardInfo.isRemovable()) {
                continue;
            }
            // A card ID of -1 is skipped, and the first non-removable card with an operational
            // ICCID wins.
            if (uiccCardInfo.getCardId() != -1
                    && isValidOperationalIccid(uiccCardInfo.getIccId())) {
                return uiccCardInfo.getIccId();
            }
        }
        return null;
    }


    /**
     * Whether eid is valid.
     */
    public boolean isValidEid(String eid) {
        // An EID is accepted when it is non-empty and exactly 32 characters; its content is not
        // checked.
        return !TextUtils.isEmpty(eid) && eid.length() == 32;
    }

}
