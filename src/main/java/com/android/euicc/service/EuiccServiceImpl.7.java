package com.android.euicc.service;
import android.os.SystemClock;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.text.TextUtils;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.card.BlockingEuiccCardManager$ResultRetriever;
import com.android.euicc.card.BlockingEuiccCardManager$SetDefaultSmdpAddressRequest;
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
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * eUICC service whose subscription deletion runs under the write lock and reports every outcome to
 * the server log and the action log.
 */
public class EuiccServiceImpl extends EuiccService {
    BlockingEuiccCardManager mBlockingEuiccCardManager;

    /**
     * Returns the code from EuiccErrorMapper, not the raw result code; the raw code goes only to
     * the server log event.
     */
    public final int onDeleteSubscription(final int cardId, final String iccid,
            final boolean includeTestProfiles) {
        try {
            String iccidStringForLog = RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid);
            EuiccLog.get()
                    .i("onDeleteSubscription: delete slotId = %d, iccId = %s, includeTestProfiles = %b",
                            new Object[]{Integer.valueOf(cardId), iccidStringForLog,
                                    Boolean.valueOf(includeTestProfiles)});
            long startTime = SystemClock.elapsedRealtime();
            int resultCode;
            try {
                if (!lockWriteLock()) {
                    EuiccLog.get()
                            .e("Profile download is in progress. Failed to delete subscription.");
                    resultCode = 393222;
                } else {
                    EuiccServiceImpl$EuiccOperationResult slotCheckResult =
                            ensureSlotIsEuiccAndActive$ar$ds(cardId, true);
                    resultCode = slotCheckResult.errorCode;
                    EuiccLog.get()
                            .i("onDeleteSubscriptionInternal: slotId = %d, iccId = %s, ensureSlotIsEuiccAndActive = %s.",
                                    new Object[]{Integer.valueOf(cardId), iccidStringForLog,
                                            slotCheckResult.toString()});
                    if (resultCode != 0) {
                        EuiccLog.get().i("onDeleteSubscriptionInternal: slotCheckResult = %d",
                                resultCode);
                    } else {
                        boolean isReEnableRequired = false;
                        boolean isDeleted = false;
                        // Preset so that either `break deletion` (no EID for the slot) ends with
                        // this code while isDeleted stays false.
                        resultCode = 131081;
                        // Breaking out of this labeled block skips the deletion, but the finally
                        // below still sends the notification.
                        deletion:
                        try {
                            EuiccLog.get()
                                    .i("getEnabledSubscriptionIccIds: slotId = %d", Integer.valueOf(cardId));
                            Set<EuiccProfileInfo> enabledProfiles = getEnabledEuiccProfiles(
                                    cardId, includeTestProfiles);
                            Set<String> enabledProfileIccIds = new HashSet<>();
                            for (EuiccProfileInfo euiccProfileInfo : enabledProfiles) {
                                enabledProfileIccIds.add(euiccProfileInfo.getIccid());
                            }
                            EuiccLog.get()
                                    .i("onDeleteSubscriptionInternal: enabledIccIds=%s",
                                            RoomDatabaseKt__RoomDatabase_androidKt.iccIdList(enabledProfileIccIds));

                            // An enabled profile has to be disabled before it can be deleted.
                            for (String enabledIccId : enabledProfileIccIds) {
                                if (TextUtils.equals(enabledIccId, iccid)) {
                                    // setShouldAwait is reached only after disableProfile
                                    // succeeds, so when disabling throws, the waiter is closed
                                    // without it being called.
                                    try (EuiccServiceImpl$SimStateWaiter simStateWaiter =
                                            new EuiccServiceImpl$SimStateWaiter(this, cardId)) {
                                        String enabledEid = getEidFromSlotId(cardId);
                                        if (enabledEid == null) {
                                            // Leaving here still closes the waiter through
                                            // try-with-resources.
                                            break deletion;
                                        }
                                        try {
                                            this.mBlockingEuiccCardManager.disableProfile$ar$ds(enabledEid,
                                                    enabledIccId);
                                        } catch (EuiccServiceException e) {
                                            // Each step passes a different first argument (11
                                            // here, 1 for the profile read, 12 for the delete), so
                                            // the detailed code shows which step failed.
                                            int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(11,
                                                    e.mErrorCode);
                                            throw new EuiccServiceException(detailedCode,
                                                    EuiccServiceImpl$EuiccOperationResult.EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                                            enabledIccId,
                                                            detailedCode,
                                                            "Failed to disable profile with iccid ",
                                                            " before deletion with error code: "),
                                                    e);
                                        }
                                        simStateWaiter.setShouldAwait();
                                        EuiccLog.get()
                                                .i("onDeleteSubscriptionInternal: Reset last_enabled_iccid");
                                        EuiccPrefs.resetLastEnabledIccid(enabledIccId);
                                    }
                                    // Set only after the disable succeeded and the waiter closed.
                                    // Any exception above skips it, and the finally then leaves
                                    // last_enabled_iccid alone.
                                    isReEnableRequired = true;
                                }
                            }

                            // The display name is checked before deletion because the card can no
                            // longer be read for this profile afterwards.
                            boolean isDisplayNameEmpty = TextUtils.isEmpty(CachedProfileInformation.get()
                                    .getDisplayName(iccid));
                            // The EID is read again here because the disable loop does not run
                            // when the profile is not enabled.
                            String deviceEid = getEidFromSlotId(cardId);
                            if (deviceEid == null) {
                                break deletion;
                            }
                            // Without a cached display name the profile is read from the card,
                            // so that it can be cached once it is deleted.
                            EuiccProfileInfo profileInfo = null;
                            if (isDisplayNameEmpty) {
                                try {
                                    profileInfo = this.mBlockingEuiccCardManager.requestProfile(
                                            deviceEid, iccid);
                                } catch (EuiccServiceException e) {
                                    int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(1,
                                            e.mErrorCode);
                                    throw new EuiccServiceException(detailedCode,
                                            EuiccServiceImpl$EuiccOperationResult.EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                                    iccid,
                                                    detailedCode,
                                                    "Failed retrieving profile with iccid ",
                                                    " before profile deletion with error code: "),
                                            e);
                                }
                            }
                            try {
                                BlockingEuiccCardManager blockingEuiccCardManager = this.mBlockingEuiccCardManager;
                                // The request below blocks on the card manager, so it must never
                                // run on the main thread.
                                RecyclerView$Api35Impl.assertNotOnMainThread();
                                EuiccLog.get()
                                        .i("deleteProfile: cardId = %s, iccid = %s",
                                                new Object[]{RoomDatabaseKt__RoomDatabase_androidKt.s(deviceEid),
                                                        RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid)});
                                BlockingEuiccCardManager$ResultRetriever resultRetriever = new BlockingEuiccCardManager$ResultRetriever();
                                // The latch is counted down in finally, so it is released even
                                // when sendRequest or retrieveResult throws.
                                CountDownLatch latch = new CountDownLatch(1);
                                try {
                                    BlockingEuiccCardManager$SetDefaultSmdpAddressRequest request =
                                            new BlockingEuiccCardManager$SetDefaultSmdpAddressRequest(0);
                                    blockingEuiccCardManager.initRequest$ar$ds(request, deviceEid,
                                            resultRetriever, latch);
                                    // The iccid is set on the request after initRequest and before
                                    // the send.
                                    request.BlockingEuiccCardManager$SetDefaultSmdpAddressRequest$ar$defaultSmdpAddress = iccid;
                                    blockingEuiccCardManager.sendRequest(7, request);
                                    resultRetriever.retrieveResult();
                                } finally {
                                    latch.countDown();
                                }
                            } catch (EuiccServiceException e) {
                                int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(12,
                                        e.mErrorCode);
                                throw new EuiccServiceException(detailedCode,
                                        EuiccServiceImpl$EuiccOperationResult.EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                                iccid,
                                                detailedCode,
                                                "Failed deleting profile with iccid ",
                                                " with error code: "), e);
                            }
                            // The card profile is cached only when the display name was empty and
                            // the delete succeeded.
                            if (profileInfo != null) {
                                CachedProfileInformation.get().saveProfile(profileInfo);
                            }
                            isDeleted = true;
                        } catch (EuiccServiceException serviceException) {
                            EuiccLog.get().e(serviceException, "Failed to delete subscription.");
                            resultCode = serviceException.mErrorCode;
                        } catch (InterruptedException e2) {
                            Thread.currentThread().interrupt();
                            EuiccLog.get().e(e2, "Failed to delete subscription.");
                            resultCode = 65537;
                        } finally {
                            // Runs for every outcome past the slot check, including failures and
                            // early breaks.
                            sendNotification(cardId);
                            // Resets last_enabled_iccid for the requested iccid, which equals the
                            // disabled one, even when the delete itself failed.
                            if (isReEnableRequired) {
                                EuiccPrefs.resetLastEnabledIccid(iccid);
                            }
                        }

                        // Bookkeeping after a successful delete. Its failures are only logged and
                        // never change the zero result.
                        if (isDeleted) {
                            EuiccLog.get()
                                    .i("setProfilesExistCrossFdrAfterDelete: slotId = %d.",
                                            Integer.valueOf(cardId));
                            try {
                                EuiccProfileInfo[] euiccProfileInfoList = getProfileInfoList(
                                        cardId);
                                // With no profiles left, the cross-FDR flag is set to 0. With
                                // profiles left, it is changed only in test mode and only when
                                // none has the operational class (2).
                                if (euiccProfileInfoList == null || euiccProfileInfoList.length == 0) {
                                    EuiccLog.get()
                                            .i("setProfilesExistCrossFdrAfterDelete: empty profiles");
                                    updateEsimProfilesExistCrossFdr$ar$ds(0);
                                } else if (EuiccPrefs.isInTestMode()) {
                                    boolean hasEsimOperationalProfile = false;
                                    int i = 0;
                                    while (true) {
                                        if (i < euiccProfileInfoList.length) {
                                            EuiccLog.get()
                                                    .i("setProfilesExistCrossFdrAfterDelete: profile[%d] = %s.",
                                                            Integer.valueOf(i),
                                                            euiccProfileInfoList[i].toString());
                                            if (euiccProfileInfoList[i].getProfileClass() == 2) {
                                                hasEsimOperationalProfile = true;
                                                break;
                                            }
                                            i++;
                                        } else {
                                            break;
                                        }
                                    }

                                    EuiccLog.get()
                                            .i("setProfilesExistCrossFdrAfterDelete: hasEsimOperationalProfile = %b.",
                                                    Boolean.valueOf(
                                                            hasEsimOperationalProfile));
                                    if (!hasEsimOperationalProfile) {
                                        updateEsimProfilesExistCrossFdr$ar$ds(0);
                                    }
                                }
                            } catch (ExecutionException | EuiccServiceException e) {
                                EuiccLog.get()
                                        .e(e, "Cannot update KEY_ESIM_PROFILE_EXIST_CROSS_FDR.");
                            }
                            // The activation code is removed only once deletion succeeded.
                            removeActivationCodeForSimTransfer(iccid);
                            resultCode = 0;
                        }
                    }
                }
            } finally {
                // Runs on every path, including when lockWriteLock returned false.
                unlockWriteLock();
            }
            // Reads the cache after the lock is released, so a profile saved above is included in
            // the event.
            OnDeviceBarcodeDetectionLogEvent$Builder cachedProfileInfo = CachedProfileInformation.get()
                    .getProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging(iccid);
            ServerLog serverLog = ServerLog.get();
            LoggingEvent$Builder loggingEventBuilder = new LoggingEvent$Builder();
            loggingEventBuilder.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging = cachedProfileInfo;
            loggingEventBuilder.deleteDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
            loggingEventBuilder.eventResult = resultCode;
            loggingEventBuilder.isTestProfile = includeTestProfiles;
            serverLog.logEuiccEvent(loggingEventBuilder.build$ar$edu(3));
            int publicErrorCode = EuiccErrorMapper.mapErrorCode(resultCode);
            EuiccLog.get().i("onDeleteSubscription errorCode: %d, mapped to: %d", Integer.valueOf(resultCode), Integer.valueOf(publicErrorCode));
            // A null iccid is logged as an empty string because ImmutableMap rejects null values.
            EuiccActionLog.get().addAction(new EuiccAction(2, Integer.toString(publicErrorCode), ImmutableMap.of("slotId", Integer.toString(cardId), "iccid", iccid == null ? "" : iccid)));
            return publicErrorCode;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
