package com.android.euicc.service;

import _COROUTINE._BOUNDARY;
import android.os.SystemClock;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.UiccPortInfo;
import android.text.TextUtils;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.card.BlockingEuiccCardManager$ResetMemoryRequest;
import com.android.euicc.card.BlockingEuiccCardManager$ResultRetriever;
import com.android.euicc.data.EuiccAction;
import com.android.euicc.data.EuiccActionLog;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.EuiccErrorMapper;
import com.google.common.collect.ImmutableMap;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;
import googledata.experiments.mobile.euicc.features.EsimSwitch;
import java.util.Collection;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * EuiccService implementation that enables or disables eSIM profiles on a slot and port, retrying
 * under a write lock and logging each outcome.
 */
public class EuiccServiceImpl extends EuiccService {

    /**
     * Card manager used for every card read and write in this class: profile queries, switch and
     * disable.
     */
    BlockingEuiccCardManager mBlockingEuiccCardManager;

    /**
     * Enables iccid on the given port, or disables whatever is enabled there when iccid is blank.
     * Returns the code from EuiccErrorMapper, while the server event records the raw result.
     * Callers other than the main thread are required on the query path (see the assert below).
     */
    @Override
    public final int onSwitchToSubscriptionWithPort(final int slotId, int portIndex,
            final String iccid,
            final boolean forceDeactivateSim) {

        EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(portIndex,
                "onSwitchToSubscriptionWithPort: portIndex="));
        final long startTime = SystemClock.elapsedRealtime();
        // This check also treats whitespace as blank, but the switch path below uses
        // TextUtils.isEmpty. A whitespace-only iccid is counted as disable-only here, yet still
        // takes the switch branch.
        final boolean onlyDisable = GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(iccid);

        String iccidToBeDisabled = iccid;
        final NetworkCache uiccSlotsManager =
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();

        // Only a disable-only request on T or later looks up the port's current iccid, and only
        // for the cached profile info in the final event. Otherwise it stays the requested iccid.
        // A lookup failure or a missing port leaves it null.
        if (BuildCompat.isAtLeastT() && onlyDisable) {
            // Retrieve the iccid on the target port
            try {
                final Collection<UiccPortInfo> portsInSlot = uiccSlotsManager.getPortsInSlot(slotId);
                iccidToBeDisabled =
                        Optional.ofNullable(portsInSlot)
                                .flatMap(ports -> ports.stream()
                                        .filter(portInfo -> portInfo.getPortIndex() == portIndex)
                                        .findFirst())
                                .map(UiccPortInfo::getIccId)
                                .orElse(null);
            } catch (EuiccServiceException e) {
                EuiccLog.get().e("Error retrieving port info from slot %d", slotId);
                iccidToBeDisabled = null;
            }
            EuiccLog.get()
                    .i("iccid_to_be_disabled :"
                            + RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccidToBeDisabled));
        }

        // At least one attempt is made even when the flag returns zero or a negative value.
        final int totalRetries = Math.max(1,
                (int) EsimSwitch.INSTANCE.get().maxSwitchSubscriptionAttempt());
        int switchCount;
        int result;
        try {
            if (!lockWriteLock()) {
                EuiccLog.get().e(
                        "Profile download is in progress. Failed to switch subscription.");
                // The lock was not taken, so no attempt runs. switchCount 0 makes isRetry false in
                // the final event.
                result = 393222;
                switchCount = 0;
            } else {
                // Any non-zero start value lets the first pass through the exit check.
                result = 327680;
                int retries = 0;
                // Retry until the switch succeeds or the attempts run out.
                while (true) {
                    // switchCount is the 1-based number of the attempt about to run. After the
                    // loop it is one more than the attempts made. For example, one successful
                    // attempt exits with switchCount 2.
                    switchCount = retries + 1;
                    if (retries >= totalRetries || result == 0) {
                        break;
                    }

                    // Slot state is read again on every attempt, so a retry sees any change made
                    // by the previous one.
                    final NetworkCache slotsManager =
                            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
                    final EuiccServiceImpl$EuiccOperationResult checkPortResult;

                    EuiccLog.get().i(
                            "onSwitchToSubscriptionInternal: "
                                    + "isAnyEuiccSlotPresent = %b, "
                                    + "multiSimEnabled = %b, "
                                    + "allowSlotSwitchInMultiPsimEsimMode = %b",
                            slotsManager.isAnyEuiccSlotPresent(),
                            slotsManager.multiSimEnabled(),
                            EsimSwitch.allowSlotSwitchInMultiPsimEsimMode());

                    // A slot-level check is used before T, or when no eUICC slot is present with
                    // multi-SIM on and the flag allowing slot switch. Otherwise the specific port
                    // is checked.
                    if (!BuildCompat.isAtLeastT() || (!slotsManager.isAnyEuiccSlotPresent()
                            && slotsManager.multiSimEnabled()
                            && EsimSwitch.allowSlotSwitchInMultiPsimEsimMode())) {
                        checkPortResult = ensureSlotIsEuiccAndActive$ar$ds(slotId,
                                forceDeactivateSim);
                    } else {
                        checkPortResult = ensurePortIsEuiccAndActive(slotId, portIndex,
                                forceDeactivateSim, true);
                    }
                    result = checkPortResult.errorCode;
                    final boolean slotCheckResult = checkPortResult.switchedToEsim;

                    EuiccLog.get().i(
                            "onSwitchToSubscriptionInternal:"
                                    + " slotId = %d,"
                                    + " portIndex = %d,"
                                    + " iccId = %s,"
                                    + " forceDeactivateSim = %b,"
                                    + " slotCheckResult = %b,"
                                    + " sloCheckErrorCode = %d.",
                            slotId, portIndex, RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid),
                            forceDeactivateSim, slotCheckResult, result);

                    // If the check failed, its error code stays as the result and the loop tries
                    // again. No notification is sent for that attempt.
                    if (result == 0) {
                        try {
                            // Find the iccid of the profile enabled on the target port.
                            String enabledIccid;
                            EuiccLog.get().i(
                                    "getEnabledSubscriptionIccIdForPort: slotId = %d portIndex = %d",
                                    slotId, portIndex);
                            try {
                                EuiccLog.get().i(
                                        "getEnabledEuiccProfileForPort: slotId = %d portIndex = %d",
                                        slotId, portIndex);
                                EuiccProfileInfo enabledProfile;
                                try {
                                    final String eid = getEidFromSlotId(slotId);
                                    if (eid == null) {
                                        EuiccLog.get().i("getProfileInfoList: null eid");
                                        enabledProfile = null;
                                    } else {
                                        RecyclerView$Api35Impl.assertNotOnMainThread();
                                        EuiccLog.get().i(
                                                "requestEnabledProfileForPort: cardId = %s, portIndex = %d",
                                                RoomDatabaseKt__RoomDatabase_androidKt.s(eid),
                                                portIndex);
                                        // Before T there is no per-port query. The first ENABLED
                                        // profile on the whole card is taken and portIndex is
                                        // ignored.
                                        if (!BuildCompat.isAtLeastT()) {
                                            final EuiccProfileInfo[] profiles =
                                                    mBlockingEuiccCardManager.requestAllProfiles(eid);
                                            enabledProfile = null;
                                            for (EuiccProfileInfo profile : profiles) {
                                                if (profile.getState()
                                                        == EuiccProfileInfo.PROFILE_STATE_ENABLED) {
                                                    enabledProfile = profile;
                                                    break;
                                                }
                                            }
                                            if (enabledProfile == null) {
                                                EuiccLog.get().e(
                                                        "requestEnabledProfileForPort: could not find profile, cardId = %s",
                                                        RoomDatabaseKt__RoomDatabase_androidKt.s(eid));
                                            }
                                        } else {
                                            final BlockingEuiccCardManager$ResultRetriever retriever =
                                                    new BlockingEuiccCardManager$ResultRetriever();
                                            // The latch is counted down in finally, so it is
                                            // released even when the request or retrieveResult
                                            // throws.
                                            final CountDownLatch latch = new CountDownLatch(1);
                                            try {
                                                final BlockingEuiccCardManager$ResetMemoryRequest request =
                                                        new BlockingEuiccCardManager$ResetMemoryRequest(0);
                                                mBlockingEuiccCardManager.initRequest$ar$ds(request,
                                                        eid, retriever, latch);
                                                // The port index goes into resetOptions after
                                                // initRequest and before sendRequest.
                                                request.resetOptions = portIndex;
                                                mBlockingEuiccCardManager.sendRequest(24, request);
                                                enabledProfile =
                                                        (EuiccProfileInfo) retriever.retrieveResult();
                                            } finally {
                                                latch.countDown();
                                            }
                                        }
                                        // Outside test mode, an enabled testing-class profile
                                        // counts as no enabled profile.
                                        if (!EuiccPrefs.isInTestMode() && enabledProfile != null
                                                && enabledProfile.getProfileClass()
                                                == EuiccProfileInfo.PROFILE_CLASS_TESTING) {
                                            EuiccLog.get().i(
                                                    "getEnabledEuiccProfileForPort: filtered out test profile");
                                            enabledProfile = null;
                                        }
                                    }
                                } catch (EuiccServiceException e) {
                                    EuiccLog.get().e(e, "Failed getting profile info list.");
                                    throw new EuiccServiceException(e.mErrorCode,
                                            "No available profile.");
                                }
                                enabledIccid = enabledProfile != null
                                        ? enabledProfile.getIccid() : null;
                            } catch (EuiccServiceException e) {
                                // Error code 1 from the lookup means nothing is enabled on the
                                // port, and the attempt goes on with a null iccid. Any other code
                                // ends this attempt through the catch below.
                                final int errorCode = e.mErrorCode;
                                if (errorCode != 1) {
                                    throw new EuiccServiceException(errorCode,
                                            "Failed in getting the profile info");
                                }
                                EuiccLog.get().i("No profile is active on the target port");
                                enabledIccid = null;
                            }
                            EuiccLog.get().i("onSwitchToSubscriptionInternal: enabledIccId = %s",
                                    RoomDatabaseKt__RoomDatabase_androidKt.iccid(enabledIccid));

                            // A break from this label leaves the current result for this attempt.
                            switchInternal:
                            if (!TextUtils.isEmpty(iccid)) {
                                final String eid = getEidFromSlotId(slotId);
                                if (eid != null) {
                                    // The comparison is null-safe, so a port with nothing enabled
                                    // always takes the switch path.
                                    if (!TextUtils.equals(enabledIccid, iccid)) {
                                        // Disable the profile if it is active on another port
                                        if (BuildCompat.isAtLeastT()
                                                && NetworkCache.isMultipleEnabledProfilesSupported(
                                                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                                        .getCardIdFromSlotIndex(slotId))) {
                                            // This applies only with multiple enabled profiles. -1
                                            // means the iccid is not on any port. A match on the
                                            // target port itself needs no disable.
                                            int portIndexInUse =
                                                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                                            .getPortIndexFromIccId(slotId, iccid);
                                            if (portIndexInUse != -1 && portIndexInUse != portIndex) {
                                                if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                                        .isPortActive(slotId, portIndexInUse)) {
                                                    EuiccLog.get()
                                                            .i(
                                                                    "Profile with iccid: %s is already "
                                                                            + "active on port: %d, disable "
                                                                            + "it",
                                                                    RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid),
                                                                    portIndexInUse);
                                                    // The nested call runs the whole method for the
                                                    // other port with a null iccid. That includes its
                                                    // own lock, retries, notification and event logging.
                                                    // Its return value becomes this attempt's result.
                                                    result = onSwitchToSubscriptionWithPort(slotId,
                                                            portIndexInUse, null, false);
                                                    if (result != 0) {
                                                        EuiccLog.get().e(
                                                                "Failed to disable the profile on already "
                                                                        + "active port");
                                                        break switchInternal;
                                                    }
                                                } else {
                                                    EuiccLog.get()
                                                            .i(
                                                                    "Profile with iccid: %s is already "
                                                                            + "active on port: %d, but port is "
                                                                            + "inactive. Continue with switch "
                                                                            + "request",
                                                                    RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid),
                                                                    portIndexInUse);
                                                }
                                            }
                                        }
                                        // The carrier check runs before any card write. A refused
                                        // carrier leaves the card untouched.
                                        if (!isCarrierAllowed(slotId, eid, iccid)) {
                                            EuiccLog.get().e(
                                                    "Cannot switch to carrier which will lock the eSIM.");
                                            result = 327681;
                                        } else {
                                            // Waiter and switch share one try so the waiter is
                                            // closed on every exit. setShouldAwait is reached only
                                            // after the card call succeeded.
                                            try (EuiccServiceImpl$SimStateWaiter simStateWaiter =
                                                    new EuiccServiceImpl$SimStateWaiter(this, slotId)) {
                                                EuiccProfileInfo info = null;
                                                // Enable the subscription with iccid
                                                try {
                                                    info = mBlockingEuiccCardManager.switchToProfile$ar$ds(eid,
                                                            iccid, portIndex);
                                                } catch (EuiccServiceException e) {
                                                    // The card error is converted to a detailed code
                                                    // before rethrowing. The EuiccServiceException catch
                                                    // at the end of the attempt stores it as the result.
                                                    final int errorCode =
                                                            GenericDocumentToPlatformConverter$ApiHelperForB
                                                                    .euiccTransactionErrorToDetailedCode(10,
                                                                            e.mErrorCode);
                                                    throw new EuiccServiceException(errorCode,
                                                            EuiccServiceImpl$EuiccOperationResult
                                                                    .EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                                                            iccid, errorCode,
                                                                            "Failed switching to profile with iccid ",
                                                                            " with error code: "),
                                                            e);
                                                }
                                                simStateWaiter.setShouldAwait();

                                                EuiccLog.get().i(
                                                        "onSwitchToSubscriptionInternal: Set "
                                                                + "last_enabled_iccid to "
                                                                + RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid));
                                                // The set is read, extended and written back. Iccids
                                                // enabled earlier, for example on other ports, stay
                                                // in it until reset.
                                                final Set<String> lastEnabledIccidList =
                                                        EuiccPrefs.getLastEnabledIccidList();
                                                lastEnabledIccidList.add(iccid);
                                                EuiccPrefs.setLastEnabledIccidList(lastEnabledIccidList);
                                                if (info != null
                                                        && info.getProfileClass() ==
                                                        EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL) {
                                                    EuiccLog.get().i("setPreviousEnabledOperationalProfile:"
                                                            + " iccid = %s",
                                                            RoomDatabaseKt__RoomDatabase_androidKt.iccIdList(
                                                                    lastEnabledIccidList));
                                                    // Only operational profiles update the pre-test-mode
                                                    // set. It receives the full last-enabled set, not
                                                    // just this iccid.
                                                    EuiccPrefs.open()
                                                            .edit()
                                                            .putStringSet(
                                                                    "enabled_profile_before_test_mode",
                                                                    lastEnabledIccidList)
                                                            .apply();
                                                }
                                            }
                                            // Success is set only after the waiter has been closed
                                            // without an exception.
                                            result = 0;
                                        }
                                    } else if (!isCarrierAllowed(slotId, eid, iccid)) {
                                        // The enabled profile is restricted, disable it.
                                        EuiccLog.get().i(
                                                "Profile with iccid: %s is not allowed. Disable it.",
                                                RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid));
                                        // An already enabled profile whose carrier is not allowed
                                        // is disabled on the same port via the nested call.
                                        result = onSwitchToSubscriptionWithPort(slotId,
                                                portIndex, null, false);
                                        if (result != 0) {
                                            EuiccLog.get().e(
                                                    "Failed to disable the restricted profile.");
                                        }
                                    } else {
                                        // Return RESULT_OK directly if target subscription is already
                                        // enabled.
                                        EuiccLog.get().i(
                                                "Profile with iccid: %s is already enabled. Return RESULT_OK"
                                                        + " directly.",
                                                RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid));
                                        // No card call is made when the requested profile is
                                        // already enabled and allowed.
                                        result = 0;
                                    }
                                } else {
                                    EuiccLog.get().i("onSwitchToSubscriptionInternal: null eid");
                                    result = 131081;
                                }
                            } else if (enabledIccid != null) {
                                // Disable the subscription with enabledIccid
                                try (EuiccServiceImpl$SimStateWaiter simStateWaiter =
                                        new EuiccServiceImpl$SimStateWaiter(this, slotId)) {
                                    // Reached only when no iccid was requested and a profile is
                                    // enabled. That profile is the one disabled.
                                    final String eid = getEidFromSlotId(slotId);
                                    if (eid != null) {
                                        try {
                                            mBlockingEuiccCardManager.disableProfile$ar$ds(eid, enabledIccid);
                                        } catch (EuiccServiceException e) {
                                            final int errorCode =
                                                    GenericDocumentToPlatformConverter$ApiHelperForB
                                                            .euiccTransactionErrorToDetailedCode(11,
                                                                    e.mErrorCode);
                                            throw new EuiccServiceException(errorCode,
                                                    EuiccServiceImpl$EuiccOperationResult
                                                            .EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                                                    enabledIccid, errorCode,
                                                                    "Failed to disable profile with iccid ",
                                                                    " before subscription switch with error code: "),
                                                    e);
                                        }
                                        simStateWaiter.setShouldAwait();
                                        EuiccLog.get()
                                                .i("onSwitchToSubscriptionInternal: Reset last_enabled_iccid");
                                        // Only the disabled iccid is removed from the last-enabled
                                        // record.
                                        EuiccPrefs.resetLastEnabledIccid(enabledIccid);
                                        result = 0;
                                    } else {
                                        EuiccLog.get().i("onSwitchToSubscriptionInternal: null eid");
                                        result = 131081;
                                    }
                                }
                            } else {
                                // Nothing was requested and nothing is enabled, so the attempt
                                // succeeds without touching the card.
                                result = 0;
                            }
                        } catch (InterruptedException e) {
                            // The interrupt flag is restored before the error is recorded, so
                            // callers up the stack still see it.
                            Thread.currentThread().interrupt();
                            EuiccLog.get().e(e,
                                    "onSwitchToSubscriptionInternal: Failed to switch subscription. iccid = %s",
                                    RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid));
                            result = 65537;
                        } catch (EuiccServiceException e) {
                            result = e.mErrorCode;
                            EuiccLog.get().e(e,
                                    "onSwitchToSubscriptionInternal: Failed to switch subscription. iccid = %s",
                                    RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid));
                        } catch (ExecutionException e) {
                            result = getErrorCodeFromExecutionException(e);
                            EuiccLog.get().e(e,
                                    "onSwitchToSubscriptionInternal: Failed to switch subscription. iccid = %s",
                                    RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid));
                        } finally {
                            // Sent after every attempt that passed the port check, whether it
                            // succeeded or threw.
                            sendNotification(slotId);
                        }
                    }
                    // If SIM PIN needs to be handled, remember the iccid so that the SIM unlock
                    // can be handled later.
                    if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(iccid) && shouldHandleSimPinLocked()) {
                        EuiccLog.get().i("onSwitchToSubscription: the profile requires SIM PIN.");
                        EuiccPrefs.setSubIccidRequiresSimPin(iccid);
                    }
                    EuiccLog.get()
                            .i(
                                    "onSwitchToSubscription: switchCount= %d; maxCount= %d; result=%d",
                                    switchCount, totalRetries, result);
                    // The next pass recomputes switchCount from this value and exits once result
                    // is 0 or the attempts run out.
                    retries = switchCount;
                }
            }
        } finally {
            unlockWriteLock();
        }
        EuiccLog.get().i("onSwitchToSubscription: finished switching");

        // The lookup uses the port's former iccid for disable-only requests on T or later, and the
        // requested iccid otherwise. Either may be null.
        final OnDeviceBarcodeDetectionLogEvent$Builder cachedProfileInfo =
                CachedProfileInformation.get()
                        .getProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging(iccidToBeDisabled);
        final ServerLog serverLog = ServerLog.get();
        final LoggingEvent$Builder eventBuilder = new LoggingEvent$Builder();
        eventBuilder.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging = cachedProfileInfo;
        eventBuilder.isSwitchSubscriptionDisable = onlyDisable;
        // True only when more than one attempt ran. Two attempts give switchCount 3, and 3 - 1 = 2
        // > 1.
        eventBuilder.isRetry = switchCount - 1 > 1;
        eventBuilder.switchDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
        eventBuilder.eventResult = result;
        serverLog.logEuiccEvent(eventBuilder.build$ar$edu(5));

        // The server event keeps the raw result. The action log and the caller get the mapped
        // code.
        int mappedResult = EuiccErrorMapper.mapErrorCode(result);
        EuiccLog.get()
                .i("onSwitchToSubscription errorCode: %d, mapped to: %d", result, mappedResult);
        EuiccActionLog.get()
                .addAction(
                        new EuiccAction(
                                3,
                                Integer.toString(mappedResult),
                                ImmutableMap.of(
                                        "slotId",
                                        Integer.toString(slotId),
                                        "iccid",
                                        (iccid == null) ? "" : iccid)));
        return mappedResult;
    }

}
