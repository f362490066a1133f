package com.android.euicc.service;

import android.content.BroadcastReceiver;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.telephony.TelephonyManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.ArraySet;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.card.EuiccCardErrorException;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SimCardStateChangedReceiver;
import com.android.euicc.smdp.ProfileDownloadSession;
import com.android.euicc.smdp.SmdpException;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.CarrierSwitchSlotException;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccChannelException;
import com.android.euicc.telephony.UiccSlotsException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.RegularImmutableSet;
import googledata.experiments.mobile.euicc.features.EsimSwitch;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EuiccServiceImpl extends EuiccService {

    public static final String ACTION_DOWNLOAD_FINISHED = "com.android.euicc.service.ACTION_DOWNLOAD_FINISHED";
    public static final String ACTION_DOWNLOAD_ABANDONED = "com.android.euicc.service.ACTION_DOWNLOAD_ABANDONED";

    public static final String ACTION_BIND_INTERNAL_SERVICE = "android.service.euicc.EuiccInternalService";

    public static final String ACTION_BIND_CARRIER_PROVISIONING_SERVICE = "android.service.euicc.action.BIND_CARRIER_PROVISIONING_SERVICE";

    public static final String EXTRA_PACKAGE_NAME = "android.service.euicc.extra.PACKAGE_NAME";

    /**
     * SIM states in which the card is treated as unavailable. The set is filled once in the static
     * block below.
     */
    private static final Set<Integer> SIM_CARD_UNAVAILABLE_STATES = new ArraySet<>();
    static {
        SIM_CARD_UNAVAILABLE_STATES.add(TelephonyManager.SIM_STATE_ABSENT); // Slot is empty
        SIM_CARD_UNAVAILABLE_STATES.add(TelephonyManager.SIM_STATE_CARD_IO_ERROR);
        SIM_CARD_UNAVAILABLE_STATES.add(TelephonyManager.SIM_STATE_UNKNOWN);
    }

    private static final EuiccSpecVersion DEFAULT_SPEC_VERSION = new EuiccSpecVersion(1, 0, 0);
    private static final EuiccSpecVersion RSP_V2_1_0 = new EuiccSpecVersion(2, 1, 0);

    BlockingEuiccCardManager mBlockingEuiccCardManager;

    PackageManager mPackageManager;

    AssetManager mAssetManager;

    public DownloadableSubscription mLastAttemptedDownload;

    public final Object mSimCardStateEuiccCardLock = new Object();
    /**
     * A fair lock, so waiting readers and writers acquire it roughly in arrival order.
     */
    private final ReentrantReadWriteLock mSimStateRwLock = new ReentrantReadWriteLock(true);

    public int simCardState = TelephonyManager.SIM_STATE_UNKNOWN;

    public final Object mActiveDownloadSessionLock = new Object();

    private final Map mRats = new ArrayMap<>();

    protected ProfileDownloadSession mActiveDownloadSession = null;

    private AtomicBoolean mDownloadInProgress;
    private long mDownloadStartedTime;

    private HandlerThread mEuiccThread;
    private HandlerThread mSmdpThread;
    protected Handler mSessionTimeoutHandler;
    private HandlerThread mSessionTimeoutThread;

    private Handler mEuiccHandler;

    private KeyStore mKeyStore;

    final BroadcastReceiver mSimCardStateChangeReceiver = new SimCardStateChangedReceiver(this);

    final BroadcastReceiver mDownloadAbandonedReceiver = new EuiccServiceImpl$2(this);

    final IInternalEuiccService$Stub mInternalEuiccService = new IInternalEuiccService$Stub(this);

    /**
     * Makes sure an eUICC is active before a profile operation. A slotId of -1 means no particular
     * slot, and any active eUICC is then enough. The boolean in the result is true only when this
     * call switched to the embedded slot.
     */
    private static EuiccServiceImpl$EuiccOperationResult ensureSlotIsEuiccAndActive$ar$ds(int slotId, boolean forceDeactivateSim) {
        NetworkCache slotInfoManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        EuiccLog.get()
                .i(
                        "ensureSlotIsEuiccAndActive: slotId = %d, "
                                + "forceDeactivateSim = %b",
                        slotId, forceDeactivateSim);

        final int slotState;
        final boolean targetSlotIsRemovable;
        if (slotId != -1) {
            PhysicalUiccSlotStatus physicalSlot;
            try {
                physicalSlot = slotInfoManager.getPhysicalSlot(slotId);
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed to get the physical slot status.");
                return new EuiccServiceImpl$EuiccOperationResult(131073, false, RegularImmutableList.EMPTY);
            }

            if (!physicalSlot.mIsEuicc) {
                // If the caller specified this parameter, the slot must have an eUICC.
                return new EuiccServiceImpl$EuiccOperationResult(131082, false, RegularImmutableList.EMPTY);
            }
            slotState = physicalSlot.mSlotState;
            targetSlotIsRemovable = physicalSlot.mIsRemovable;
        } else {
            // If the caller didn't specify this parameter, look at whether any eUICC is active.
            try {
                // Folds "any eUICC active" into the same 1/0 convention used for a physical slot's
                // state.
                slotState = slotInfoManager.isAnyEuiccActive() ? 1 : 0;
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed to get the physical slot status.");
                return new EuiccServiceImpl$EuiccOperationResult(131073, false, RegularImmutableList.EMPTY);
            }
            // With no slot given, a needed switch always goes to the embedded slot, passing -1 as
            // the slot id.
            targetSlotIsRemovable = false;
        }
        // Slot state 1 means the card is active.
        final boolean euiccIsActive = 1 == slotState;
        EuiccLog.get()
                .i(
                        "Passed in slotId=%d; euiccIsActive=%b; targetSlotIsRemovable=%b;"
                                + " forceDeactivateSim=%b, multiSimEnabled=%b, euiccSlotPresent=%b,"
                                + " allowSlotSwitchInMultiPsimEsimMode=%b.",
                        slotId,
                        euiccIsActive,
                        targetSlotIsRemovable,
                        forceDeactivateSim,
                        slotInfoManager.multiSimEnabled(),
                        slotInfoManager.isAnyEuiccSlotPresent(),
                        EsimSwitch.allowSlotSwitchInMultiPsimEsimMode());

        // Only state 0 triggers a switch. Any other state falls through to RESULT_OK with no
        // switch.
        if (slotState == 0) {
            if (slotInfoManager.multiSimEnabled()
                    && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
                EuiccLog.get().e("Slot switch is not allowed in multiSim mode, ignore switch request");
                return new EuiccServiceImpl$EuiccOperationResult(131083, false, RegularImmutableList.EMPTY);
            }
            // When several slots can be active at once and an eUICC slot exists, the slot should
            // not be inactive here. The request is refused rather than switching.
            if (slotInfoManager.multiSimEnabled() && slotInfoManager.isAnyEuiccSlotPresent()) {
                EuiccLog.get().wtf("Multiple active slots supported, but slotId %d is not active", slotId);
                return new EuiccServiceImpl$EuiccOperationResult(131083, false, RegularImmutableList.EMPTY);
            }
            if (!forceDeactivateSim) {
                // We need to switch slots, but the caller has disallowed that due to the active
                // SIM profile.
                return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_MUST_DEACTIVATE_SIM, false, RegularImmutableList.EMPTY);
            }
            try {
                if (!targetSlotIsRemovable) {
                    EuiccLog.get().i("ensureSlotIsEuiccAndActive: switch to eSIM");
                    slotInfoManager.switchToEmbeddedSlot(slotId);
                } else {
                    slotInfoManager.switchToRemovableSlot(slotId);
                    // A switch to a removable slot reports OK, but its switched flag is false.
                    return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, false, RegularImmutableList.EMPTY);
                }
            } catch (InterruptedException e) {
                EuiccLog.get().e(e, "Failed to switch slot.");
                // Restores the interrupt flag that catching InterruptedException cleared, so
                // callers further up still see it.
                Thread.currentThread().interrupt();
                return new EuiccServiceImpl$EuiccOperationResult(65537, false, RegularImmutableList.EMPTY);
            } catch (CarrierSwitchSlotException e) {
                EuiccLog.get().e(e, "Failed to switch slot due to carrier policy.");
                EuiccLog.get().e("getEuiccServiceExceptionErrorCode unknown error code: 0");
                return new EuiccServiceImpl$EuiccOperationResult(720896, false, RegularImmutableList.EMPTY);
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed to switch slot.");
                return new EuiccServiceImpl$EuiccOperationResult(131074, false, RegularImmutableList.EMPTY);
            }

            return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, true, RegularImmutableList.EMPTY);
        }
        return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, false, RegularImmutableList.EMPTY);
    }

    /**
     * Port-level form of the check above. Both slotId and portIndex must be given; -1 for either
     * is rejected. A port that is already active returns OK at once with the switched flag false.
     */
    private EuiccServiceImpl$EuiccOperationResult ensurePortIsEuiccAndActive(
            int slotId, int portIndex, boolean forceDeactivateSim, boolean isSlotPortSwitchNeeded) {
        NetworkCache slotInfoManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        EuiccLog.get()
                .i("ensurePortIsEuiccAndActive: slotId = %d, portIndex = %d, forceDeactivateSim = %b,"
                                + " isSlotPortSwitchNeeded = %b",
                        slotId, portIndex, forceDeactivateSim, isSlotPortSwitchNeeded);

        if (slotId == -1 || portIndex == -1) {
            EuiccLog.get().e("Invalid parameters, slotId = %d, portIndex = %d", slotId, portIndex);
            return new EuiccServiceImpl$EuiccOperationResult(131082, false, RegularImmutableList.EMPTY);
        }

        PhysicalUiccSlotStatus physicalSlot;
        try {
            physicalSlot = slotInfoManager.getPhysicalSlot(slotId);
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get the physical slot status.");
            return new EuiccServiceImpl$EuiccOperationResult(131073, false, RegularImmutableList.EMPTY);
        }

        // portIndex must fall within the slot's port list. This also rejects negative values other
        // than -1.
        if (!physicalSlot.mIsEuicc || portIndex < 0 || portIndex >= physicalSlot.mPortStatus.size()) {
            return new EuiccServiceImpl$EuiccOperationResult(131082, false, RegularImmutableList.EMPTY);
        }
        // Slot state 1 means the card is active.
        boolean euiccIsActive = 1 == physicalSlot.mSlotState;
        boolean targetSlotIsRemovable = physicalSlot.mIsRemovable;
        boolean isActive = slotInfoManager.isPortActive(slotId, portIndex);
        EuiccLog.get()
                .i("Passed in slotId=%d; portIndex=%d; euiccIsActive=%b; targetSlotIsRemovable=%b;"
                                + " portIsActive=%b; forceDeactivateSim=%b.",
                        slotId,
                        portIndex,
                        euiccIsActive,
                        targetSlotIsRemovable,
                        isActive,
                        forceDeactivateSim);
        if (isActive) {
            return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, false, RegularImmutableList.EMPTY);
        }

        // The caller's refusal can still be overridden. This happens when the card supports
        // multiple enabled profiles, multi-SIM is on, a removable slot is active and no pSIM
        // subscription is active. In that case there is no pSIM profile to lose.
        boolean deactivatePsimIfNecessary = forceDeactivateSim;
        try {
            if (!deactivatePsimIfNecessary) {
                boolean multipleEnabledProfilesSupported = NetworkCache.isMultipleEnabledProfilesSupported(slotInfoManager.getCardIdFromSlotIndex(slotId));
                if (multipleEnabledProfilesSupported
                        && slotInfoManager.multiSimEnabled()
                        && slotInfoManager.isAnyRemovableSlotActive()
                        && GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActivePsimSubscription(EuiccApplication.sInstance) == null) {
                    deactivatePsimIfNecessary = true;
                }
            }
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get removable slot status.");
        }

        if (!deactivatePsimIfNecessary) {
            // We need to switch slots, but the caller has disallowed that due to the active
            // SIM profile.
            return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_MUST_DEACTIVATE_SIM, false, RegularImmutableList.EMPTY);
        }

        // Without an explicit switch request, a slot whose state is not 0 is left as it is, and no
        // mapping is set.
        if (!isSlotPortSwitchNeeded && physicalSlot.mSlotState != 0) {
            EuiccLog.get().i(" eUICC is active, slot-port switching is not required at the moment");
            return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, false, RegularImmutableList.EMPTY);
        }
        ImmutableSet$Builder builder = new ImmutableSet$Builder(null);
        try {
            // Save the active slot-port SimSlotMapping before setting the new SimSlotMapping.
            ImmutableList<UiccSlotMapping> azSimSlotMappings =
                    ImmutableList.copyOf(getTelephonyManager().getSimSlotMapping());
            // In multi-SIM mode both ports must get a logical slot. The port that is already
            // active keeps its own, and the target port takes one of the other active ones.
            if (slotInfoManager.multiSimEnabled()) {
                int firstActivePortIndex = slotInfoManager.getFirstActivePortIndex(slotId);
                int logicalSlotIndex =
                        NetworkCache.getLogicalSlotIndex$ar$ds(slotId, firstActivePortIndex);
                // Keep the already active port on its logical slot.
                builder.add$ar$ds$4f674a09_0(
                        new UiccSlotMapping(
                                firstActivePortIndex,
                                slotId,
                                logicalSlotIndex));
                UiccSlotInfo[] uiccSlotsInfo = slotInfoManager.getTelephonyManager().getUiccSlotsInfo();
                ImmutableSet activeLogicalSlots;
                // A null slot list yields no active logical slots, so the lookup below will throw.
                if (uiccSlotsInfo == null) {
                    activeLogicalSlots = RegularImmutableSet.EMPTY;
                } else {
                    ImmutableSet$Builder activeLogicalSlotsBuilder = new ImmutableSet$Builder();
                    for (UiccSlotInfo slotInfo : uiccSlotsInfo) {
                        if (slotInfo != null) {
                            // From T onward, activity and logical slot index are read per port.
                            // Earlier releases only report them per slot.
                            if (BuildCompat.isAtLeastT()) {
                                for (UiccPortInfo portInfo : slotInfo.getPorts()) {
                                    if (portInfo.isActive()) {
                                        activeLogicalSlotsBuilder.add$ar$ds$9466a68b_0(portInfo.getLogicalSlotIndex());
                                    }
                                }
                            } else if (slotInfo.getIsActive()) {
                                activeLogicalSlotsBuilder.add$ar$ds$9466a68b_0(slotInfo.getLogicalSlotIdx());
                            }
                        }
                    }
                    activeLogicalSlots = activeLogicalSlotsBuilder.build();
                }
                // Map the target port to another active logical slot.
                int otherLogicalSlotIndex = ((Set<Integer>) activeLogicalSlots).stream()
                        .filter(index -> index != logicalSlotIndex)
                        .findFirst()
                        .orElseThrow(IllegalStateException::new);
                builder.add$ar$ds$4f674a09_0(
                        new UiccSlotMapping(
                                portIndex,
                                slotId,
                                otherLogicalSlotIndex));
            } else {
                // In single-SIM mode the target port becomes the only mapping, on logical slot 0.
                builder.add$ar$ds$4f674a09_0(new UiccSlotMapping(portIndex, slotId, 0));
            }
            EuiccLog.get().i("ensurePortIsEuiccAndActive: setSimSlotMapping");
            slotInfoManager.performSetSimSlotMapping$ar$ds(builder.build_2());
            return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, true, azSimSlotMappings);

        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get the physical slot status.");
            return new EuiccServiceImpl$EuiccOperationResult(131073, false, RegularImmutableList.EMPTY);
        } catch (InterruptedException e) {
            EuiccLog.get().e(e, "Failed to setSimSlotMapping.");
            Thread.currentThread().interrupt();
            return new EuiccServiceImpl$EuiccOperationResult(65537, false, RegularImmutableList.EMPTY);
        }
    }

    /**
     * Returns null when the lookup throws or yields an empty EID, so callers never get an empty
     * string.
     */
    public static String getEidFromSlotId(int slotId) {
        EuiccLog.get().i("getEidFromSlotId: slotId = %d.", slotId);
        String eid;
        try {
            NetworkCache slotInfoManager =
                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            eid = slotInfoManager.getEidForSlot(slotId);
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed to get EID for slotId: " + slotId);
            eid = null;
        }
        if (TextUtils.isEmpty(eid)) {
            EuiccLog.get().e("Failed getting EID.");
            return null;
        }
        return eid;
    }

    /**
     * Returns only profiles in the enabled state; an empty card gives an empty set. A stable list
     * is asked for when the caller wants one, or when both test mode and developer mode are on.
     * Lookup failures are rethrown with the message "No available profile."
     */
    private Set<EuiccProfileInfo> getEnabledEuiccProfiles(int slotId, boolean keepListStable) throws EuiccServiceException {
        EuiccLog.get().i("getEnabledEuiccProfiles: slotId = %d", slotId);
        final Set<EuiccProfileInfo> enabledEuiccProfiles = new HashSet<>();
        final EuiccProfileInfo[] profiles;
        try {
            // Keeps the ExecutionException handler below reachable for the compiler.
            if (false) {
                throw (ExecutionException) null;
            }
            profiles = getProfileInfoList(slotId,
                    keepListStable || EuiccPrefs.isInTestMode() && isDeveloperModeEnabled());
        } catch (ExecutionException e) {
            EuiccLog.get().e(e, "Failed getting profile info list.");
            throw new EuiccServiceException(getErrorCodeFromExecutionException(e), "No available profile.");
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed getting profile info list.");
            throw new EuiccServiceException(e.mErrorCode, "No available profile.");
        }
        for (EuiccProfileInfo profile : profiles) {
            if (profile.getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED) {
                enabledEuiccProfiles.add(profile);
            }
        }
        return enabledEuiccProfiles;
    }

    /**
     * Maps the cause of a failed card or server call to an EuiccService result code.
     */
    public static int getErrorCodeFromExecutionException(ExecutionException e) {
        if (e.getCause() instanceof EuiccCardErrorException) {
            // No result code is mapped for card errors.
            throw new NullPointerException();
        }
        if (e.getCause() instanceof UnsupportedOperationException) {
            return 65538;
        }
        if (e.getCause() instanceof UiccChannelException) {
            // The APDU status is added to a fixed base, so each status gets its own code. For
            // example, a status of 100 gives 589924.
            return ((UiccChannelException) (e.getCause())).mApduStatus
                    + 589824;
        }
        if (e.getCause() instanceof SmdpException) {
            return ((SmdpException)e.getCause()).getEuiccServiceErrorCode();
        }
        // Any other cause, including a null cause, falls back to this generic code.
        return 65539;
    }

    /**
     * From T onward, the state is read for the first active eUICC slot and port. Earlier releases
     * address the card by slot only.
     */
    private int getEuiccSimCardState() {
        if (BuildCompat.isAtLeastT()) {
            NetworkCache slotInfoManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            Map.Entry<Integer, Integer> integerIntegerEntry = slotInfoManager.getFirstActiveEuiccSlotIdAndPort();
            int slotId = integerIntegerEntry.getKey();
            int portId = integerIntegerEntry.getValue();
            return getTelephonyManager().getSimCardState(slotId, portId);
        }

        NetworkCache slotInfoManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        int slotId = slotInfoManager.getFirstActiveEuiccSlotId();
        return getTelephonyManager().getSimCardState(slotId);
    }
}
