package com.android.euicc.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccSlotInfo;
import android.text.TextUtils;
import android.util.ArraySet;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.CarrierConfigChangedReceiver;
import com.android.euicc.receiver.SwitchToEmbeddedSlotReceiver;
import com.android.euicc.reflect.TelMan;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.Assertions;
import com.android.euicc.util.BuildUtil;
import com.android.euicc.util.SimStateUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Implementation of UiccSlotsManager
 */
public class UiccSlotsManager {

    /** Represents an invalid logical slot id. */
    public static final int INVALID_LOGICAL_SLOT_ID = -1;
    /** Represents an invalid physical slot id. */
    public static final int INVALID_PHYSICAL_SLOT_ID = -1;

    private final Context mContext;

    /**
     * SOURCE retention means these values exist only for compile-time checks. At runtime the mode
     * is a plain int, so any int is accepted, and values outside 0 to 2 act like NO_CLEANUP.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwitchingEsimMode {
        /** No follow-up work after switching to the embedded slot */
        int NO_CLEANUP = 0;
        /** Sends a broadcast to SwitchToEmbeddedSlotReceiver after switching */
        int ASYNC_CLEANUP = 1;
        /** Disables the test profile synchronously after switching, if configured */
        int SYNC_CLEANUP = 2;
    }

    public UiccSlotsManager(Context context) {
        mContext = context;
    }

    protected Context getContext() {
        return mContext;
    }

    /** Get the slot information of all physical slots. */
    public PhysicalUiccSlotStatus[] getPhysicalSlotsStatus() throws UiccSlotsException {
        // This makes a blocking telephony query, and callers like the switch methods wait on
        // latches, so it must stay off the main thread.
        Assertions.assertNotOnMainThread();

        if (!UiccSlotUtil.get().halSupportsPApis()) {
            // The default implementation is given. Feature-specific versions should override.
            EuiccLog.get()
                    .d("The default implementation of getPhysicalSlotsStatus is "
                            + "only supported from P with certain devices.");
            // An empty array means every scan below finds no slot. The switch methods then return
            // early with no switch and no error.
            return new PhysicalUiccSlotStatus[0];
        }
        UiccSlotInfo[] slotInfos = getTelephonyManager()
                .getUiccSlotsInfo();
        if (slotInfos == null) {
            throw new UiccSlotsException("UiccSlotInfo[] is null.");
        }

        PhysicalUiccSlotStatus[] physicalSlots = new PhysicalUiccSlotStatus[slotInfos.length];
        List<Integer> removableSlots =
                EuiccApplication.get().getSimSlotMapping().getPsimSlotIds();
        List<UiccCardInfo> uiccCardInfos = Collections.emptyList();
        if (BuildUtil.isAtLeastQ()) {
            uiccCardInfos = getTelephonyManager().getUiccCardsInfo();
        }
        for (int i = 0; i < physicalSlots.length; i++) {
            // One null entry fails the whole call rather than returning a partial array, so
            // callers may assume every element is non-null.
            if (slotInfos[i] == null) {
                throw new UiccSlotsException("UiccSlotInfo for slot: " + i + " is null." );
            }
            physicalSlots[i] =
                    buildPhyiscalUiccSlotStatus(slotInfos[i], uiccCardInfos, i, removableSlots);
        }

        return physicalSlots;
    }

    private UiccCardInfo findUiccCardInfoForSlot(List<UiccCardInfo> uiccCardInfos,
            int physicalSlotIndex) {
        // Returns the first card info whose slot index matches, or null if none does. Duplicate
        // entries for one slot beyond the first are ignored.
        return uiccCardInfos.stream()
                .filter(uiccCardInfo -> uiccCardInfo.getSlotIndex() == physicalSlotIndex)
                .findFirst()
                .orElse(null);
    }

    private PhysicalUiccSlotStatus buildPhyiscalUiccSlotStatus(UiccSlotInfo slotInfo,
            List<UiccCardInfo> cardInfos, int slotIndex, List<Integer> removableSlots) {
        // Slot state: 0 = inactive, 1 = active
        int slotState = slotInfo.getIsActive() ? 1 : 0;
        int cardPresenceState =
                translateCardState(slotInfo.getCardStateInfo());
        int logicalSlotId = slotInfo.getLogicalSlotIdx();
        String eid = null;
        String iccid = null;
        boolean isRemovable;
        boolean isEuicc = slotInfo.getIsEuicc();

        // TelephonyManager#getUiccCardsInfo exists on Q+.
        if (BuildUtil.isAtLeastQ()) {
            UiccCardInfo uiccCardInfo = findUiccCardInfoForSlot(cardInfos, slotIndex);
            if (uiccCardInfo == null) {
                EuiccLog.get()
                        .w("Can't find a UiccCardInfo for slots %d", slotIndex);
                // With no matching card info, removability falls back to the slot info and both
                // IDs stay null. They are then filled from the card ID below.
                isRemovable = slotInfo.isRemovable();
            } else {
                eid = uiccCardInfo.getEid();
                iccid = uiccCardInfo.getIccId();
                isRemovable = uiccCardInfo.isRemovable();
            }
        } else {
            // Before Q there is no per-card removability, so the slot counts as removable only
            // when its index appears in the configured pSIM slot list.
            isRemovable = removableSlots.contains(slotIndex);
        }

        // When the card info gave neither an EID nor an ICCID, or was never read, the single card
        // ID is filed as an EID if it parses as one and as an ICCID otherwise. At most one of the
        // two is filled this way.
        if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccid)) {
            // Card details weren't determined, guess based on card ID
            boolean embedded = UiccSlotUtil.get().isValidEid(slotInfo.getCardId());
            if (embedded) {
                eid = slotInfo.getCardId();
            } else {
                iccid = slotInfo.getCardId();
            }
        }
        return new PhysicalUiccSlotStatus(slotState, cardPresenceState, logicalSlotId,
             eid, iccid, isRemovable, isEuicc);
    }

    /** Get slot information for the index slot. */
    public PhysicalUiccSlotStatus getPhysicalSlot(int slotId) throws UiccSlotsException {
        // Return the slot if there are statuses available for it.
        PhysicalUiccSlotStatus[] physicalSlotStatuses = getPhysicalSlotsStatus();
        if (slotId >= 0 && slotId < physicalSlotStatuses.length) {
            return physicalSlotStatuses[slotId];
        }
        throw new UiccSlotsException("Physical slot does not exist: " + slotId);
    }

    /**
     * Get the logical slots mapping from the slot information of all physical slots. In the
     * returned int[] at index #n is the physical slot that logical slot #n is mapped to. Only
     * physical slots with a non-negative logical slot index are included.
     */
    public int[] getLogicalSlotsMapping() throws UiccSlotsException {
        if (!UiccSlotUtil.get().halSupportsPApis()) {
            // The default implementation is given. Feature-specific versions should override.
            EuiccLog.get()
                    .d("The default implementation of getLogicalSlotsMapping is "
                            + "only supported from P with certain devices.");
            return new int[0];
        }
        UiccSlotInfo[] slotInfos = getTelephonyManager()
                .getUiccSlotsInfo();
        if (slotInfos == null) {
            throw new UiccSlotsException("UiccSlotInfo[] is null.");
        }

        ArrayList<Integer> physicalSlotIds = new ArrayList<>(slotInfos.length);
        for (int i = 0; i < slotInfos.length; i++) {
            if (slotInfos[i] == null) {
                throw new UiccSlotsException("UiccSlotInfo for slot: " + i + " is null." );
            }
            if (slotInfos[i].getLogicalSlotIdx() >= 0) {
                physicalSlotIds.add(i);
            }
        }

        // Index n holds the physical slot for logical slot n, so the array length equals the count
        // of physical slots that carry a non-negative logical index.
        int[] logicalSlotsMapping = new int[physicalSlotIds.size()];
        ArraySet<Integer> processedLogicalSlots = new ArraySet<>(physicalSlotIds.size());
        for (int physicalSlot : physicalSlotIds) {
            int logicalSlot = slotInfos[physicalSlot].getLogicalSlotIdx();
            // A logical index past the end, or one seen twice, means the logical numbering has a
            // gap or a clash. Both cases throw instead of leaving a zero in the array, which would
            // read as physical slot 0. Example: physical slots 0 and 1 with logical indices 0 and
            // 2 give a length of 2, so index 2 throws.
            if (logicalSlot >= logicalSlotsMapping.length
                    || !processedLogicalSlots.add(logicalSlot)) {
                throw new UiccSlotsException("Skipped or duplicated a slot in mapping");
            }
            logicalSlotsMapping[logicalSlot] = physicalSlot;
        }
        return logicalSlotsMapping;
    }

    /** Set the mapping between logical slots and physical slots. */
    protected void switchSlots(int... physicalSlotMapping) throws UiccSlotsException {
        // switchSlots() is not called on multi-SIM devices.
        if (multiSimEnabled()) {
            EuiccLog.get().i("Multiple active slots supported. Not calling switchSlots.");
            return;
        }

        if (!UiccSlotUtil.get().halSupportsPApis()) {
            // The default implementation is given. Feature-specific versions can override.
            EuiccLog.get()
                    .d("The default implementation of switchSlots is "
                            + "only supported from P with certain devices.");
            return;
        }

        // A false result from telephony becomes an exception, so callers waiting on a latch do not
        // wait for a switch that never happened.
        if (!getTelephonyManager().switchSlots(physicalSlotMapping)) {
            throw new UiccSlotsException("Failed to switch slots");
        }
    }

    /** Returns whether any removable slot is considered active. */
    public boolean isAnyRemovableSlotActive() throws UiccSlotsException {
        PhysicalUiccSlotStatus[] physicalSlotStatuses = getPhysicalSlotsStatus();

        for (PhysicalUiccSlotStatus slotStatus : physicalSlotStatuses) {
            if (slotStatus.isRemovable()) {
                if (slotStatus.getSlotState() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Returns whether any embedded slot is considered active. */
    public boolean isAnyEmbeddedSlotActive() throws UiccSlotsException {
        PhysicalUiccSlotStatus[] physicalSlotStatuses = getPhysicalSlotsStatus();

        for (PhysicalUiccSlotStatus slotStatus : physicalSlotStatuses) {
            if (!slotStatus.isRemovable()) {
                if (slotStatus.getSlotState() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Returns whether eUICC slots is active */
    public boolean isAnyEuiccActive() throws UiccSlotsException {
        PhysicalUiccSlotStatus[] physicalSlotStatuses = getPhysicalSlotsStatus();
        return isAnyEuiccActive(physicalSlotStatuses);
    }

    /**
     * Returns whether any eUICC slot is active from give physicalSlotStatuses
     */
    public boolean isAnyEuiccActive(PhysicalUiccSlotStatus[] physicalSlotStatuses) {
        for (PhysicalUiccSlotStatus slotStatus : physicalSlotStatuses) {
            EuiccLog.get().d(slotStatus.toString());
            EuiccLog.get().d("is slot euicc: " + slotStatus.isEuicc());
            EuiccLog.get().d("slot state (0 = INACTIVE, 1 = ACTIVE): "
                    + slotStatus.getSlotState());
            if (slotStatus.isEuicc()) {
                if (slotStatus.getSlotState() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Returns whether the physicalSlotStatus is at least one active embedded slot */
    public boolean isAnyEmbeddedSlotActive(PhysicalUiccSlotStatus[] physicalSlotStatuses) {
        if (physicalSlotStatuses == null) {
            EuiccLog.get().d("isAnyEmbeddedSlotActive: slots is null");
            return false;
        }

        for (int i = 0; i < physicalSlotStatuses.length; i++) {
            PhysicalUiccSlotStatus slotStatus = physicalSlotStatuses[i];
            if (slotStatus == null) {
                continue;
            }
            EuiccLog.get().d("is slot removable: " + slotStatus.isRemovable());
            EuiccLog.get().d("slot[%d] state (0 = INACTIVE, 1 = ACTIVE): %d",
                    i, slotStatus.getSlotState());
            if (!slotStatus.isRemovable()) {
                if (slotStatus.getSlotState() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Switch to an embedded slot using {@link SwitchingEsimMode#ASYNC_CLEANUP}. If the request to
     * switch is rejected by the carrier switch slot policy, this method will throw
     * {@link CarrierSwitchSlotException}.
     */
    public void switchToEmbeddedSlot(int slotId)
            throws InterruptedException, UiccSlotsException {
        switchToEmbeddedSlot(SwitchingEsimMode.ASYNC_CLEANUP, slotId);
    }

    /**
     * Switch to an embedded slot. If {@code slotId} is {@link #INVALID_PHYSICAL_SLOT_ID}, the
     * first inactive embedded slot with a card present is used. If the request to switch is
     * rejected by the carrier switch slot policy, this method will throw
     * {@link CarrierSwitchSlotException}.
     */
    public void switchToEmbeddedSlot(@SwitchingEsimMode int switchingEsimMode, int slotId)
            throws InterruptedException, UiccSlotsException {
        if (multiSimEnabled()) {
            EuiccLog.get().i("Multiple active slots supported. Not calling switchSlots.");
            return;
        }

        PhysicalUiccSlotStatus[] physicalSlotStatuses = getPhysicalSlotsStatus();
        // The carrier policy is checked before any slot is chosen. A non-zero code aborts even
        // when there would be nothing to switch to.
        int restrictionCode = EuiccApplication.get().getCarrierSwitchSlotPolicy()
                .getSwitchToEmbeddedSlotRestrictionCode(mContext, physicalSlotStatuses);
        if (restrictionCode != 0) {
            throw new CarrierSwitchSlotException(restrictionCode);
        }

        // Find an inactive embedded slot with a card present
        final int embeddedSlotId;
        if (slotId == INVALID_PHYSICAL_SLOT_ID) {
            int foundSlotId = -1;
            for (int i = 0; i < physicalSlotStatuses.length; i++) {
                // A slot is chosen only if it is embedded, inactive (state 0) and has a card
                // present (presence 2).
                if (!physicalSlotStatuses[i].isRemovable()
                        && physicalSlotStatuses[i].getSlotState() == 0
                        && physicalSlotStatuses[i].getCardPresenceState() == 2) {
                    foundSlotId = i;
                    break;
                }
            }
            embeddedSlotId = foundSlotId;
        } else {
            // A negative slotId other than INVALID_PHYSICAL_SLOT_ID passes this check and then
            // fails on the array access. A slot that is already active, or has no card present,
            // ends as -1, which means no switch.
            if (slotId >= physicalSlotStatuses.length
                    || physicalSlotStatuses[slotId].isRemovable()) {
                throw new UiccSlotsException(
                        "The given slotId is not an embedded slot: " + slotId);
            }
            embeddedSlotId = physicalSlotStatuses[slotId].getSlotState() == 0
                    && physicalSlotStatuses[slotId].getCardPresenceState() == 2
                    ? slotId : -1;
        }

        // No suitable slot was found, so the method returns quietly. The cleanup broadcast and the
        // test-profile step are skipped too.
        if (embeddedSlotId == -1) {
            return;
        }

        // The receiver is registered before switchSlots so the SIM state change caused by the
        // switch cannot be missed. The finally block unregisters it even when the switch or the
        // wait throws.
        BroadcastReceiver receiver = null;
        try {
            CountDownLatch latch = new CountDownLatch(1);
            if (BuildUtil.isAtLeastQ()) {
                receiver =
                        SimStateUtil.registerLatchedSimApplicationStateChangedReceiver(
                                mContext,
                                latch,
                                6);
            } else {
                receiver =
                        SimStateUtil.registerDeprecatedSimStateChangedReceiver(
                                mContext,
                                latch,
                                "NOT_READY",
                                "READY",
                                "LOADED");
            }
            switchSlots(embeddedSlotId);
            SimStateUtil.waitForLatchAfterSwitch(latch);
        } catch (InterruptedException | UiccSlotsException e) {
            EuiccLog.get().e(e, "Error switching to slot %d", embeddedSlotId);
            throw e;
        } finally {
            if (receiver != null) {
                mContext.unregisterReceiver(receiver);
            }
        }

        // This runs only after the wait has finished. It does not run if the switch threw, because
        // the exception above is rethrown.
        if (EuiccApplication.get().getActivationFlags().getDevicesWithAraMApplet()
                .contains(Build.DEVICE)) {
            SimStateUtil.maybeToggleSubscription(mContext);
        }

        // NO_CLEANUP falls through both branches and does nothing more after the switch.
        if (switchingEsimMode == SwitchingEsimMode.SYNC_CLEANUP) {
            if (!EuiccPrefs.isInTestMode()
                    && EuiccApplication.get()
                            .getTelephonyFlags()
                            .disableTestProfileWhenActivateEuicc()) {
                TestProfileDisabler testProfileDisabler = new TestProfileDisabler(mContext);
                int rst = testProfileDisabler.disableTestProfile();
                // A failure here is only logged. The slot switch has already happened and is not
                // undone.
                if (rst != 0) {
                    EuiccLog.get().e("Disabling test profile with error code = %d", rst);
                }
            }
        } else if (switchingEsimMode == SwitchingEsimMode.ASYNC_CLEANUP) {
            Intent intent = new Intent(mContext, SwitchToEmbeddedSlotReceiver.class);
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * Switch to a removable slot. If {@code slotId} is {@link #INVALID_PHYSICAL_SLOT_ID}, the
     * first inactive removable slot whose card presence is known is used.
     */
    public void switchToRemovableSlot(int slotId) throws UiccSlotsException {
        CarrierConfigChangedReceiver receiver;

        if (multiSimEnabled()) {
            EuiccLog.get().i("Multiple active slots supported. Not calling switchSlots.");
            return;
        }

        PhysicalUiccSlotStatus[] physicalSlotStatuses = getPhysicalSlotsStatus();

        int targetSlotId = -1;
        if (slotId == INVALID_PHYSICAL_SLOT_ID) {
            for (int i = 0; i < physicalSlotStatuses.length; i++) {
                // Unlike the embedded case, an unknown card presence (0) is accepted here. Only a
                // known-absent card (1) is skipped.
                if ((physicalSlotStatuses[i].isRemovable()) && (physicalSlotStatuses[i]
                        .getSlotState() == 0)
                        && (physicalSlotStatuses[i].getCardPresenceState() != 0)) {
                    targetSlotId = i;
                    break;
                }
            }
        } else {
            if (slotId >= physicalSlotStatuses.length
                    || !physicalSlotStatuses[slotId].isRemovable()) {
                throw new UiccSlotsException(
                        "The given slotId is not a removable slot: " + slotId);
            }
            // An explicit removable slot is used whether or not a card is present. If the slot is
            // already active it is left alone.
            if (physicalSlotStatuses[slotId].getSlotState() == 0) {
                targetSlotId = slotId;
            }
        }

        if (targetSlotId == -1) {
            return;
        }

        receiver = null;
        try {
            CountDownLatch latch = new CountDownLatch(1);
            receiver = new CarrierConfigChangedReceiver(latch);
            receiver.registerOn(mContext);
            // A UiccSlotsException from switchSlots is not caught here, so it reaches the caller
            // after the receiver is unregistered.
            switchSlots(targetSlotId);
            // Wait for the carrier config change broadcasts triggered by switching slots.
            SimStateUtil.waitForLatchAfterSwitch(latch);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the error is logged without rethrowing, so
            // callers see a normal return even when the wait was cut short.
            Thread.currentThread().interrupt();
            EuiccLog.get().e(e, "Failed switching to physical slot.");
        } finally {
            if (receiver != null) {
                mContext.unregisterReceiver(receiver);
            }
        }
    }

    /** Return whether it is an operational profile for both multi active mSIM and non-mSIM */
    public boolean isOperationalProfile(String iccid) {
        return UiccSlotUtil.get().isValidOperationalIccid(iccid);
    }

    /** Return whether it is a user visible profile for both multi active mSIM and non-mSIM */
    public boolean isVisibleProfile(SubscriptionInfo sub) {
        if (BuildUtil.isAtLeastQ()) {
            // Profile classes 0 and 1 are not user visible.
            return sub.getProfileClass() != 0
                    && sub.getProfileClass() != 1
                    && (!sub.isOpportunistic() || sub.getGroupUuid() == null);
        } else {
            return isOperationalProfile(sub.getIccId());
        }
    }

    /** Return whether it is a pre installed profile for multi active mSIM */
    public boolean isPreInstalledProfile(SubscriptionInfo sub) {
        if (BuildUtil.isAtLeastQ()) {
            return sub.getProfileClass() == 0
                    || sub.getProfileClass() == 1;
        } else {
            // Before Q there is no profile class, so anything that is not an operational ICCID
            // counts as pre-installed. This is the exact opposite of isVisibleProfile on those
            // builds.
            return !isOperationalProfile(sub.getIccId());
        }
    }

    public boolean shouldRestoreSavedSlotMappingOnBoot() {
        return false;
    }

    public void restoreSavedSlotMapping() throws UiccSlotsException {}

    /** Get the active modem count value */
    public int getActiveModemCount() {
        // On R and later the active modem count is read through reflection. Any reflection failure
        // is logged and falls back to the phone count.
        if (BuildUtil.isAtLeastR()) {
            try {
                return TelMan.get().getActiveModemCount();
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                EuiccLog.get().e(e, "Failed to call getActiveModemCount");
            }
        }
        return getTelephonyManager().getPhoneCount();
    }

    /** Get the total slots count */
    protected int getTotalSlotCount() throws UiccSlotsException {
        // This throws NullPointerException, not UiccSlotsException, if telephony returns a null
        // slot array.
        return getTelephonyManager().getUiccSlotsInfo().length;
    }

    /** Return whether it is a multi active mSIM enabled */
    public boolean multiSimEnabled() {
        return getActiveModemCount() > 1;
    }

    /**
     * Returns the first removable slot which has a card present, or null if no such slot
     * exists. If {@code useUnknownCard} is true, this method will also return slots whose card
     * presence is unknown.
     */
    public PhysicalUiccSlotStatus getFirstRemovableSlotWithCard(boolean useUnknownCard)
            throws UiccSlotsException {
        PhysicalUiccSlotStatus[] slots = getPhysicalSlotsStatus();
        for (PhysicalUiccSlotStatus slot : slots) {
            if (slot.isRemovable()) {
                if (useUnknownCard) {
                    // With useUnknownCard true, any state other than absent (1) qualifies, which
                    // includes unknown (0). Otherwise only present (2) qualifies.
                    if (slot.getCardPresenceState() != 1) {
                        return slot;
                    }
                } else {
                    if (slot.getCardPresenceState() == 2) {
                        return slot;
                    }
                }
            }
        }
        return null;
    }

    public void dispose() {
        // no-op
    }

    /** Maps a card state to a card presence state: 1 = absent, 2 = present, 0 = otherwise. */
    protected int translateCardState(int state) {
        // Any card state other than absent or present, such as an error or restricted state, maps
        // to 0, the unknown value.
        switch (state) {
            case UiccSlotInfo.CARD_STATE_INFO_ABSENT:
                return 1;
            case UiccSlotInfo.CARD_STATE_INFO_PRESENT:
                return 2;
            default:
                return 0;
        }
    }

    protected TelephonyManager getTelephonyManager() {
        return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
