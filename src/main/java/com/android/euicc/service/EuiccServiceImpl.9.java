package com.android.euicc.service;

import _COROUTINE._BOUNDARY;
import android.os.SystemClock;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.service.euicc.GetDefaultDownloadableSubscriptionListResult;
import android.service.euicc.GetDownloadableSubscriptionMetadataResult;
import android.service.euicc.GetEuiccProfileInfoListResult;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccInfo;
import android.text.TextUtils;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.data.EuiccAction;
import com.android.euicc.data.EuiccActionLog;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccPortStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.EuiccErrorMapper;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.common.collect.ImmutableMap;
import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimLogging;
import googledata.experiments.mobile.euicc.features.EsimOta;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public class EuiccServiceImpl extends EuiccService {
    BlockingEuiccCardManager mBlockingEuiccCardManager;
    /**
     * Within this class it is only read, for the card-state log line in onGetEuiccProfileInfoList.
     */
    public int simCardState = 0;

    /**
     * Every failure, whether no EID, no node, no tag 0x84 child or a parse error, collapses to -1.
     * Callers cannot tell these cases apart.
     */
    @Override
    public final long onGetAvailableMemoryInBytes(int slotId) {
        EuiccLog.get().i("readAvailableMemoryInBytes: Euicc service reading available memory in Bytes");
        String eid = getEidFromSlotId(-1);
        if (eid == null) {
          EuiccLog.get().e("Failed to get EID.");
          return -1;
        }
        try {
          // The response must start with the EuiccInfo2 node. Any other structure leaves the
          // result at -1.
          byte[] response = mBlockingEuiccCardManager.requestEuiccInfo2(eid);
          Asn1Decoder decoder = new Asn1Decoder(response);
          if (decoder.hasNextNode()) {
            Asn1Node euiccInfo2Node = decoder.nextNode();
            // Tag 84 for available non_volatile memory.
            if (euiccInfo2Node.hasChild(132)) {
              Asn1Decoder allocatedMemoryDecoder =
                  new Asn1Decoder(euiccInfo2Node
                      .getChild(132)
                      .asBytes());
              // The first node is skipped; the second one holds the size in bytes.
              allocatedMemoryDecoder.nextNode();
              long availableMem = allocatedMemoryDecoder.nextNode().asRawLong();
              EuiccLog.get().i("Available non-volatile memory in bytes: %d", availableMem);
              return availableMem;
            }
          }
        } catch (InvalidAsn1DataException
                | TagNotFoundException
                | EuiccServiceException e) {
          EuiccLog.get().e("readAvailableMemoryInBytes: Failed to parse eUICC info2.");
        }
        return -1;
    }

    /**
     * When the flag is on, the query runs only while holding the write lock, so it cannot overlap
     * a profile download. The lock is released in finally even if the internal call throws.
     */
    public final GetDefaultDownloadableSubscriptionListResult
            onGetDefaultDownloadableSubscriptionList(
            int slotId, boolean forceDeactivateSim, int portIndex) {
        long startTime = SystemClock.elapsedRealtime();
        GetDefaultDownloadableSubscriptionListResult result;
        if (EsimActivation.supportWriteLockInSubscriptionsQueryApis()) {
            EuiccLog.get().i("onGetDefaultDownloadableSubscriptionList: lockWrite is supported");
            // A false return fails the query at once with the mapped error instead of waiting, and
            // no read is attempted.
            if (lockWriteLock()) {
                try {
                    result = onGetDefaultDownloadableSubscriptionListInternal(
                        slotId, forceDeactivateSim, portIndex);
                } finally {
                    unlockWriteLock();
                }
            } else {
                EuiccLog.get().e("Profile download is in progress. Failed to get subscription list.");
                result = new GetDefaultDownloadableSubscriptionListResult(
                    EuiccErrorMapper.mapErrorCode(393222), null);
            }
        } else {
            result = onGetDefaultDownloadableSubscriptionListInternal(
                    slotId, forceDeactivateSim, portIndex);
        }
        // This runs on every path, including the lock failure. The duration is measured from
        // entry, so it includes the lock attempt.
        ServerLog.get().logGetDefaultDownloadableSubscriptionList(
                portIndex, result.getResult(),
                GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime));
        EuiccLog.get().i(
                "onGetDefaultDownloadableSubscriptionList errorCode: %d", result.getResult());
        return result;
    }

    /**
     * Same locking scheme as the default-list query. The server event and the action log are
     * written for both the lock-failure result and the internal result.
     */
    @Override
    public final GetDownloadableSubscriptionMetadataResult
            onGetDownloadableSubscriptionMetadata(
                    int slotId, DownloadableSubscription subscription,
                    boolean forceDeactivateSim) {
        long startTime = SystemClock.elapsedRealtime();
        GetDownloadableSubscriptionMetadataResult result;
        LoggingEvent$Builder loggingEventBuilder = new LoggingEvent$Builder();
        if (EsimActivation.supportWriteLockInSubscriptionsQueryApis()) {
            EuiccLog.get().i("onGetDownloadableSubscriptionMetadata: lockWriteLock is supported");
            if (this.lockWriteLock()) {
                try {
                    result = onGetDownloadableSubscriptionMetadataInternal(
                        slotId, subscription, forceDeactivateSim, loggingEventBuilder);
                } finally {
                    this.unlockWriteLock();
                }
            } else {
                EuiccLog.get().e("Could not acquire write lock. Failed to get metadata.");
                result = new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(393222), null);
            }
        } else {
            result = onGetDownloadableSubscriptionMetadataInternal(
                    slotId, subscription, forceDeactivateSim, loggingEventBuilder);
        }
        ServerLog serverLog = ServerLog.get();
        loggingEventBuilder.downloadType =
                WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count;
        loggingEventBuilder.eventDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
        loggingEventBuilder.eventResult = result.getResult();
        serverLog.logEuiccEvent(loggingEventBuilder.build$ar$edu(12));
        EuiccLog.get().i(
                "onGetDownloadableSubscriptionMetadata errorCode: %d", result.getResult());
        EuiccActionLog.get().addAction(new EuiccAction(
                6,
                Integer.toString(result.getResult()),
                ImmutableMap.of(
                        "slotId",
                        Integer.toString(slotId),
                        "forceDeactivateSim",
                        Boolean.toString(forceDeactivateSim))));
        return result;
    }

    /**
     * A chip EID that passes validation wins. Otherwise the cached EID is returned, which may be
     * null. The chip EID is not written back to prefs here.
     */
    @Override
    public final String onGetEid(int slotId) {
        EuiccLog.get().i("onGetEid: slotId = %d.", slotId);
        String cachedEid = EuiccPrefs.getEmbeddedSimEid();
        // An invalid cached EID is cleared from prefs as well as locally, so later calls never
        // return it.
        if (cachedEid != null && !NetworkCache.isValidEid(cachedEid)) {
            cachedEid = null;
            EuiccPrefs.setEmbeddedSimEid(null);
        }
        int physicalSlotId = -1;
        boolean isRemovable = false;
        int cardStatus = 0;
        try {
            if (slotId != -1) {
              // Use the physical slot id other than the logic slot id.
              PhysicalUiccSlotStatus physicalSlotStatus =
                  EuiccApplication.sInstance
                      .getUiccSlotsManager$ar$class_merging()
                      .getPhysicalSlot(slotId);
              physicalSlotId = slotId;
              isRemovable = physicalSlotStatus.mIsRemovable;
              cardStatus = physicalSlotStatus.mCardPresenceState;

            } else {
              // With slotId -1, physicalSlotId stays -1 and cardStatus stays 0. Both are passed on
              // to the EID read and to the change logging below.
              EuiccLog.get().i("onGetEid: invalid physical slot id");
              isRemovable = EuiccApplication.sInstance
                  .getUiccSlotsManager$ar$class_merging()
                  .isAnyRemovableSlotActive();
            }
            EuiccLog.get().i("slotId = " + physicalSlotId + ", isRemovable = " + isRemovable);
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get the physical slot status. Return cached Eid.");
            // A slot lookup failure skips the chip read entirely.
            return cachedEid;
        }
        String chipEid = EuiccServiceImpl.getEidFromSlotId(physicalSlotId);
        if (EsimLogging.enableEidChangedLogging()) {
          // The comparison uses the validated cached value and the raw chip value, before the chip
          // value is checked.
          GlobalSearchSessionImpl$ApiHelperForT.handleEidChanged(cachedEid, chipEid, !isRemovable, cardStatus);
        }
        if (NetworkCache.isValidEid(chipEid)) {
          return chipEid;
        }
        EuiccLog.get().i("Failed to get Eid. Return the Eid in cache.");
        return cachedEid;
    }

    @Override
    public final EuiccInfo onGetEuiccInfo(int slotId) {
        EuiccLog.get().i("onGetEuiccInfo: slotId = %d.", slotId);
        try {
            // On failure the method returns null rather than an EuiccInfo with an empty version.
            String osVersion = readCardVersion().toString();
            return new EuiccInfo(osVersion);
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed to get EuiccInfo");
            return null;
        }
    }


    /**
     * Steps run in a fixed order: slot checks, telephony card state, card read, cache update,
     * nickname fallback, then persisting the removable flag. Every return path records an action
     * of type 1 with the code it returns.
     */
    @Override
    public final GetEuiccProfileInfoListResult onGetEuiccProfileInfoList(int slotId) {
        EuiccLog.get().i("onGetEuiccProfileInfoList: slotId = %d", slotId);
        ImmutableMap<String, String> attributionDimensions =
                ImmutableMap.of("slotId", Integer.toString(slotId));
        boolean isRemovable = false;
        try {
            NetworkCache uiccSlotsManager =
                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            if (slotId == -1) {
                if (!uiccSlotsManager.isAnyEuiccActive()) {
                    EuiccLog.get().w("slotId=-1. No eUICC is active. Return null.");
                    EuiccActionLog.get()
                            .addAction(
                                    new EuiccAction(
                                            1,
                                            Integer.toString(131082),
                                            attributionDimensions));
                    return new GetEuiccProfileInfoListResult(131082, null, true);
                }
                // With no specific slot, the eSIM counts as removable only when no embedded slot
                // is active.
                isRemovable = !uiccSlotsManager.isAnyEmbeddedSlotActive();
            } else {
                PhysicalUiccSlotStatus physicalSlotStatus =
                        uiccSlotsManager.getPhysicalSlot(slotId);
                if (!physicalSlotStatus.mIsEuicc) {
                    EuiccLog.get().w("slotId=%d. On physical slot. Return null.", slotId);
                    EuiccActionLog.get()
                            .addAction(
                                    new EuiccAction(
                                            1,
                                            Integer.toString(131082),
                                            attributionDimensions));
                    return new GetEuiccProfileInfoListResult(131082, null, true);
                }
                isRemovable = physicalSlotStatus.mIsRemovable;
            }
            EuiccLog.get().i("slotId = " + slotId + ", isRemovable = " + isRemovable);
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get the physical slot status.");
            EuiccActionLog.get()
                    .addAction(
                            new EuiccAction(
                                    1,
                                    Integer.toString(131073),
                                    attributionDimensions));
            return new GetEuiccProfileInfoListResult(131073, null, true);
        }
        EuiccLog.get().i("onGetEuiccProfileInfoList: isRemovable = %b.", isRemovable);
        EuiccLog.get().i(
                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(slotId, "getSimCardState for slotId: "));
        int simCardStateAtTelephony;
        // On T and later, the card state is read for the first active port of the slot, not for
        // the slot alone.
        if (BuildCompat.isAtLeastT()) {
            simCardStateAtTelephony =
                    getTelephonyManager()
                            .getSimCardState(
                                    slotId,
                                    EuiccApplication.sInstance
                                            .getUiccSlotsManager$ar$class_merging()
                                            .getFirstActivePortIndex(slotId));
        } else {
            simCardStateAtTelephony = getTelephonyManager().getSimCardState(slotId);
        }
        EuiccLog.get()
                .i(
                        "GetEuiccProfileInfoListResult: simCardState :"
                                + simCardState
                                + "and simCardStateAtTelephony:"
                                + simCardStateAtTelephony
                                + " for slot:"
                                + slotId);

        // A non-removable eUICC whose card state is 1 (absent) is reported as unavailable.
        if (!isRemovable && simCardStateAtTelephony == 1) {
            EuiccLog.get().w("GetEuiccProfileInfoListResult: eSIM is un available.");
            EuiccActionLog.get()
                    .addAction(
                            new EuiccAction(
                                    1,
                                    Integer.toString(131079),
                                    attributionDimensions));
            return new GetEuiccProfileInfoListResult(131079, null, false);
        }
        int result = 0;
        EuiccProfileInfo[] profiles = null;
        try {
            profiles = getProfileInfoList(slotId);
        } catch (ExecutionException | EuiccServiceException e) {
            if (e instanceof ExecutionException) {
                result = getErrorCodeFromExecutionException((ExecutionException) e);
            } else {
                result = ((EuiccServiceException) e).mErrorCode;
            }
            EuiccLog.get().e(e, "Failed getting profile info list. ErrorCode: %d.", result);
            // profiles is still null when the read fails. Callers get an empty array only if the
            // previous call saw a removable eSIM; otherwise they get null.
            boolean isRemovableEsimLastTime =
                    EuiccPrefs.open().getBoolean("is_removable_esim_last_time", false);
            EuiccLog.get()
                    .i("onGetEuiccProfileInfoList: isRemovableEsimLastTime = %b.",
                              isRemovableEsimLastTime);
            // On failure the stored flag can only be cleared to the current isRemovable, never
            // set. It is set to true only by a successful read at the end.
            if (isRemovableEsimLastTime) {
                EuiccPrefs.setIsRemovableEsimLastTime(isRemovable);
            }
            EuiccActionLog.get()
                    .addAction(
                            new EuiccAction(
                                    1,
                                    Integer.toString(result),
                                    attributionDimensions));
            return new GetEuiccProfileInfoListResult(
                    result, isRemovableEsimLastTime ? new EuiccProfileInfo[0] : profiles,
                    isRemovable);
        }
        // The cached ICCID set is read once, before the loop, and is used to decide which profiles
        // are new.
        Set<String> cachedIccids = CachedProfileInformation.get().getAllIccids();
        for (int i = 0; i < profiles.length; i++) {
            EuiccProfileInfo info = profiles[i];
            if (info == null) {
                continue;
            }
            String nickName = info.getNickname();
            if (!cachedIccids.contains(info.getIccid())) {
                EuiccLog.get().v("Add profile %s to local cache.",
                                          RoomDatabaseKt__RoomDatabase_androidKt.iccid(info.getIccid()));
                // The cache stores the profile as read from the card, before the nickname fallback
                // below is applied. Profiles whose ICCID is already cached are not saved again.
                CachedProfileInformation.get().saveProfile(info);
            }
            if (TextUtils.isEmpty(nickName)) {
                nickName = GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(
                        profiles[i].getServiceProviderName());
            }
            EuiccLog.get().i("onGetEuiccProfileInfoList: Profile nickname = %s.", nickName);
            // Each entry is replaced by a rebuilt copy, so the returned array holds the fallback
            // nickname. Null entries were skipped and stay null.
            profiles[i] =
                    GlobalSearchSessionImpl$ApiHelperForT.createEuiccProfileInfoBuilder(profiles[i])
                            .setNickname(nickName)
                            .build();
            EuiccLog.get().i(
                    "onGetEuiccProfileInfoList: Profile info = %s.", profiles[i].toString());
        }

        // The flag is persisted only after a successful read, so the failure path above sees the
        // last successful value.
        EuiccPrefs.setIsRemovableEsimLastTime(isRemovable);
        EuiccActionLog.get()
                .addAction(
                        new EuiccAction(
                                1,
                                Integer.toString(result),
                                attributionDimensions));
        return new GetEuiccProfileInfoListResult(result, profiles, isRemovable);
    }

    @Override
    public final int onGetOtaStatus(int slotId) {
        if (EsimOta.disableOtaUpdates()) {
            EuiccLog.get().i("onGetOtaStatus: slotId = %d. OTA updates are disabled.", slotId);
            return 4;
        }
        EuiccLog.get().i("onGetOtaStatus: slotId = %d.", slotId);
        EuiccUpdater updater = EuiccApplication.sInstance.getEuiccUpdater();
        // Returns 4 when OTA is disabled by flag and 5 when no updater exists. Otherwise it
        // returns the updater's current status.
        return updater != null ? updater.mStatus :
                5;
    }

    /**
     * On success this only marks storage so eUICC memory is reset on the next boot, and it returns
     * 0.
     */
    @Override
    public final int onRetainSubscriptionsForFactoryReset(int slotId) {
        EuiccLog.get().i("onRetainSubscriptionsForFactoryReset: slotId = %d.", slotId);
        ImmutableMap<String, String> attributionDimensions = ImmutableMap.of("slotId",
                Integer.toString(slotId));
        try {
            EuiccApplication.sInstance.getFdrPermanentStorage().setShouldResetEuiccMemoryOnBoot$ar$ds();
        } catch (IOException e) {
            int result = 65541;
            // The log keeps both the raw code and the mapped code. Only the mapped one is returned
            // and recorded as an action.
            result = EuiccErrorMapper.mapErrorCode(result);
            EuiccLog.get().e(e, "Failed to retain subscriptions for factory reset. " +
                    "ErrorCode: %d, mapped to: %d", 65541, result);
            EuiccActionLog.get().addAction(new EuiccAction(
                    8, Integer.toString(result),
                    attributionDimensions));
            return result;
        }
        EuiccActionLog.get().addAction(new EuiccAction(
                8,
                Integer.toString(0),
                attributionDimensions));
        return 0;
    }

    @Override
    public final void onStartOtaIfNecessary(int slotId,
            OtaStatusChangedCallback otaStatusChangedCallback) {
        // The callback gets the same status 4 that onGetOtaStatus reports when disabled. A null
        // callback is allowed.
        if (EsimOta.disableOtaUpdates()) {
            EuiccLog.get().i("onStartOtaIfNecessary: slotId = %d. OTA updates are disabled.",
                    slotId);
            if (otaStatusChangedCallback != null) {
                otaStatusChangedCallback.onOtaStatusChanged(4);
            }
            return;
        }
        EuiccLog.get().i("onStartOtaIfNecessary: slotId = %d.", slotId);
        EuiccUpdater updater = EuiccApplication.sInstance.getEuiccUpdater();
        // With no updater nothing happens, and the callback is never invoked.
        if (updater != null) {
            updater.startOtaIfNecessary(otaStatusChangedCallback);
        }
    }

    /**
     * If no port is found or the slot lookup fails, the switch still goes ahead on port 0, so -1
     * is never passed on.
     */
    @Override
    public final int onSwitchToSubscription(
            int slotId, String iccNum, boolean forceDeactivateSim) {
        int portIndex;
        int firstAvailablePort;
        try {
            if (BuildCompat.isAtLeastT()) {
                firstAvailablePort = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .getFirstAvailablePort(slotId);
            } else {
                PhysicalUiccSlotStatus slotStatus = EuiccApplication.sInstance
                        .getUiccSlotsManager$ar$class_merging()
                        .getPhysicalSlot(slotId);
                // -1 marks an invalid port index.
                firstAvailablePort = -1;
                // Before T, every slot condition is the same for all ports, so only a port with no
                // ICCID decides the match. A match always yields port 0, whichever entry had no
                // ICCID.
                for (UiccPortStatus ps : slotStatus.mPortStatus) {
                    // Slot state 1 is active, card presence state 2 is an enabled eUICC.
                    if (slotStatus.mIsEuicc
                            && slotStatus.mSlotState == 1
                            && slotStatus.mCardPresenceState == 2
                            && ps.mIccId == null) {
                        EuiccLog.get()
                                .i("getFirstAvailablePort: returning DEFAULT_PORT_INDEX "
                                                + "for slotId = %d",
                                        slotId);
                        firstAvailablePort = 0;
                        break;
                    }
                }
                if (firstAvailablePort == -1) {
                    EuiccLog.get().i("getFirstAvailablePort: returning INVALID_PORT_INDEX for slotId = %d",
                            slotId);
                }
            }
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "getFirstAvailablePort: unable to get available port for "
                            + "slotId = %d.", slotId);
            EuiccLog.get().i("getFirstAvailablePort: returning INVALID_PORT_INDEX for slotId = %d",
                    slotId);
            firstAvailablePort = -1;
        }
        if (firstAvailablePort != -1) {
            portIndex = firstAvailablePort;
        } else {
            portIndex = 0;
        }
        return onSwitchToSubscriptionWithPort(slotId, portIndex, iccNum, forceDeactivateSim);
    }
}
