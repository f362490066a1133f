package com.android.euicc.service;

import _COROUTINE._BOUNDARY;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.service.euicc.DownloadSubscriptionResult;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.euicc.DownloadableSubscription;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import com.android.euicc.EuiccApplication;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.card.BlockingEuiccCardManager$ResetMemoryRequest;
import com.android.euicc.card.BlockingEuiccCardManager$ResultRetriever;
import com.android.euicc.data.CarrierInfoList$$ExternalSyntheticLambda0;
import com.android.euicc.data.EuiccAction;
import com.android.euicc.data.EuiccActionLog;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.receiver.SimCardStateChangedReceiver;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.settings.ProfileListFragment$$ExternalSyntheticLambda3;
import com.android.euicc.util.EuiccErrorMapper;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.common.collect.ImmutableMap;

import googledata.experiments.mobile.euicc.features.ErrorReporting;
import googledata.experiments.mobile.euicc.features.EsimBoot;

import j$.lang.Iterable$_EL;
import j$.util.DesugarArrays;
import j$.util.stream.Collectors;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class EuiccServiceImpl extends EuiccService {
    /** Key for storing the calling package name in the resolvedBundle. */
    public static final String EXTRA_PACKAGE_NAME;

    BlockingEuiccCardManager mBlockingEuiccCardManager;
    private AtomicBoolean mDownloadInProgress;
    private long mDownloadStartedTime;
    private Handler mEuiccHandler;
    private HandlerThread mEuiccThread;
    protected Handler mSessionTimeoutHandler;
    private HandlerThread mSessionTimeoutThread;
    private HandlerThread mSmdpThread;

    final BroadcastReceiver mSimCardStateChangeReceiver = new SimCardStateChangedReceiver(this);

    final BroadcastReceiver mDownloadAbandonedReceiver = new EuiccServiceImpl$2(this);

    @Override
    public final void onDestroy() {
        EuiccLog.get().i("onDestroy: EuiccService on destroy.");
        // The receivers are unregistered before the threads stop, so no broadcast is delivered to
        // a handler that is shutting down.
        unregisterReceiver(mSimCardStateChangeReceiver);
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance).unregisterReceiver(mDownloadAbandonedReceiver);
        if (mEuiccThread != null) {
            // quitSafely lets messages already queued on the thread finish before it exits. The
            // handler reference is dropped along with the thread.
            mEuiccThread.quitSafely();
            mEuiccThread = null;
            mEuiccHandler = null;
        }
        if (mSmdpThread != null) {
            mSmdpThread.quitSafely();
            mSmdpThread = null;
        }
        if (mSessionTimeoutThread != null) {
            mSessionTimeoutThread.quitSafely();
            mSessionTimeoutThread = null;
        }
        mSessionTimeoutHandler = null;
        super.onDestroy();
    }

    @Override
    public final DownloadSubscriptionResult onDownloadSubscription(int slotId, int portIndex, DownloadableSubscription subscription, boolean switchAfterDownload, boolean forceDeactivateSim, Bundle resolvedBundle) {
        int errorCode;
        int resolvableErrorCode = 0;
        String errorInformation;
        EuiccLog.get().i("onDownloadSubscription: (for T+) slotId = %d, portIndex = %d, switchAfterDownload = %b, forceDeactivateSim = %b, resolvedBundle = {%d entry}", slotId, portIndex, switchAfterDownload, forceDeactivateSim, resolvedBundle == null ? 0 : resolvedBundle.size());
        long start = SystemClock.elapsedRealtime();
        LoggingEvent$Builder event = new LoggingEvent$Builder();
        try {
            // If the write lock is busy, another download or erase is running and the call fails
            // with 393222 without touching the card.
            if (lockWriteLock()) {
                mDownloadInProgress.set(true);
                mDownloadStartedTime = SystemClock.elapsedRealtime();
                EuiccServiceImpl$ResultInformation result = onDownloadSubscriptionInternal(slotId, portIndex, subscription, switchAfterDownload, forceDeactivateSim, resolvedBundle, event);
                errorCode = result.resultCode;
                resolvableErrorCode = result.resolvableErrorCode;
                errorInformation = result.resultMessage;
            } else {
                errorCode = 393222;
                EuiccLog.get().e("Profile download is in progress. Failed to download subscription.");
                errorInformation = "Profile download is in progress. Failed to download subscription.";
            }
        } finally {
            mDownloadInProgress.set(false);
            unlockWriteLock();
        }
        int physicalSlotId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getCardIdFromSlotIndex(slotId);
        sendDownloadFinishedBroadcast$ar$ds(subscription, errorCode);

        String packageName = "";
        // When the download type counter is 14, the caller package is read from the stored
        // universal-link preference; otherwise it comes from the resolved bundle, which may be
        // null.
        if (WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count == 14) {
            packageName = EuiccPrefs.open().getString("universal_link_caller_package", "");
        } else if (resolvedBundle != null) {
            packageName = resolvedBundle.getString(EXTRA_PACKAGE_NAME);
        }
        long elapsedTime = GlobalSearchSessionImpl$ApiHelperForT.getDuration(start);

        ServerLog serverLog = ServerLog.get();
        event.downloadType = WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count;
        event.packageName = packageName;
        event.switchProfileAfterDownload = switchAfterDownload;
        event.profileName = subscription != null ? subscription.getCarrierName() : "";
        event.smdsAddress = RecyclerView$Api35Impl.getAndRemoveSmdsAddressFromActivationCodeMap(subscription, errorCode);
        event.eventDuration = elapsedTime;
        event.networkConnectionType = AppSearchEnvironmentFactory.getNetworkType(EuiccApplication.sInstance);
        event.eventResult = errorCode;
        event.resultInformation = errorInformation;
        serverLog.logEuiccEvent(event.build$ar$edu(2));
        // For any result other than -2, the download type counter and the stored universal-link
        // caller are reset. A result of -2 leaves both in place.
        if (errorCode != -2) {
            WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(0);
            EuiccPrefs.open().edit().putString("universal_link_caller_package", "").apply();
        }
        int mappedErrorCode = EuiccErrorMapper.mapErrorCode(errorCode);
        EuiccLog.get().i("onDownloadSubscription errorCode: %d, mapped to: %d, duration: %dms", errorCode, mappedErrorCode, elapsedTime);
        // An anomaly is reported only when the flag is on, the download failed, and the failure is
        // not one the user can resolve.
        if (ErrorReporting.INSTANCE.get().reportAnomalyEsimDownloadFailure() && errorCode != 0 && !isResolvableError$ar$ds(errorCode)) {
            EuiccApplication.sInstance.getAnomalyReporter().reportAnomaly(1);
        }
        EuiccActionLog.get().addAction(new EuiccAction(5, Integer.toString(mappedErrorCode), ImmutableMap.of("slotId", Integer.toString(slotId), "portIndex", Integer.toString(portIndex), "switchAfterDownload", Boolean.toString(switchAfterDownload), "forceDeactivateSim", Boolean.toString(forceDeactivateSim))));
        // The caller receives the mapped code, not the raw internal code. resolvableErrorCode
        // stays 0 unless the internal download set it.
        return new DownloadSubscriptionResult(mappedErrorCode, resolvableErrorCode, physicalSlotId);
    }

    public final int onEraseSubscriptions(int slotId, int resetOptions, boolean flag) {
        int errorCode;
        long eventStartTime = SystemClock.elapsedRealtime();
        List list = Collections.EMPTY_LIST;
        List cachedProfileInfoList = list;
        EuiccLog.get().i("onEraseSubscriptions: slotId = %d, resetOptions = %d, includeTestProfiles = %b.", slotId, resetOptions, flag);
        try {
            // Test profiles are also included when test mode and developer mode are both on, even
            // if the caller did not ask for them.
            if (!flag) {
                if (!EuiccPrefs.isInTestMode() || !isDeveloperModeEnabled()) {
                    flag = false;
                } else {
                    flag = true;
                }
            }
            // Lets the ExecutionException handler below compile; the profile lookup may raise it undeclared.
            if (false) {
                throw (ExecutionException) null;
            }
            // This lookup only feeds the log event. On failure the list stays empty and the erase
            // still proceeds.
            EuiccProfileInfo[] profileInfoArray = getProfileInfoList(slotId, flag);
            List list2 = profileInfoArray != null ? DesugarArrays.stream(profileInfoArray).map(new CarrierInfoList$$ExternalSyntheticLambda0(10)).collect(Collectors.toList()) : list;
            cachedProfileInfoList = list2;
        } catch (EuiccServiceException e) {
            EuiccLog.get().i("can't get cached profiles for logging", e);
        } catch (ExecutionException e2) {
            EuiccLog.get().i("can't get cached profiles for logging", e2);
        }
        try {
            // A busy write lock makes the erase fail with 393222, the same code a blocked download
            // uses.
            if (lockWriteLock()) {
                errorCode = onEraseSubscriptionsInternal(slotId, resetOptions, flag);
            } else {
                EuiccLog.get().e("Profile download is in progress. Failed to erase subscriptions.");
                errorCode = 393222;
            }
        } finally {
            unlockWriteLock();
        }
        // When the flag is on, the erase status is stored across factory reset; only a result of 0
        // counts as success.
        if (EsimBoot.INSTANCE.get().storeEsimEraseResult()) {
            boolean eraseResult = errorCode == 0;
            EuiccApplication.sInstance.setEsimMemoryResetStatusAcrossFdr(eraseResult);
        }
        ServerLog serverLog = ServerLog.get();
        LoggingEvent$Builder event = new LoggingEvent$Builder();
        event.cachedProfileInfoList = cachedProfileInfoList;
        event.eraseDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(eventStartTime);
        event.eventResult = errorCode;
        event.resetOptions = resetOptions;
        serverLog.logEuiccEvent(event.build$ar$edu(4));
        int mappedErrorCode = EuiccErrorMapper.mapErrorCode(errorCode);
        EuiccLog.get().i("onEraseSubscriptions errorCode: %d, mapped to: %d", errorCode, mappedErrorCode);
        EuiccActionLog.get().addAction(new EuiccAction(7, Integer.toString(mappedErrorCode), ImmutableMap.of("slotId", Integer.toString(slotId), "options", Integer.toString(resetOptions))));
        return mappedErrorCode;
    }

    public final int onEraseSubscriptionsInternal(int slotId, int resetOptions, boolean includeTestProfiles) {
        String eid;
        int errorCode = 0;
        // This may switch the slot mapping to make the eUICC active. Every exit after it, both the
        // early return and the finally block, must restore the mapping using switchedToEsim and
        // slotMappings.
        EuiccServiceImpl$EuiccOperationResult result = ensureSlotIsEuiccAndActive$ar$ds(slotId, true);
        errorCode = result.errorCode;
        boolean switchedToEsim = result.switchedToEsim;
        EuiccLog.get().i("onEraseSubscriptionsInternal: slotId = %d, resetOptions = %d,includeTestProfiles = %b, ensureSlotIsEuiccAndActive = %s,", slotId, resetOptions, includeTestProfiles, result.toString());
        if (errorCode != 0) {
            switchBackToInitialSlotMapping$ar$ds(switchedToEsim, result.slotMappings);
            return errorCode;
        }
        // ICCIDs are collected before the reset because the card no longer reports them
        // afterwards. They feed the cleanup at the end, which runs only after a successful erase.
        // If the lookup fails, the erase still goes ahead with an empty set.
        Set<String> iccids = new HashSet<>();
        try {
            if (!includeTestProfiles && (!EuiccPrefs.isInTestMode() || !isDeveloperModeEnabled())) {
                includeTestProfiles = false;
            } else {
                includeTestProfiles = true;
            }
            // Lets the ExecutionException handler below compile; the profile lookup may raise it undeclared.
            if (false) {
                throw (ExecutionException) null;
            }
            EuiccProfileInfo[] profileInfoArray = getProfileInfoList(slotId, includeTestProfiles);
            for (EuiccProfileInfo euiccProfileInfo : profileInfoArray) {
                if (euiccProfileInfo != null) {
                    iccids.add(euiccProfileInfo.getIccid());
                }
            }
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Unable to collect iccIds for activation codes removal.");
        } catch (ExecutionException e2) {
            EuiccLog.get().e(e2, "Unable to collect iccIds for activation codes removal.");
        }
        boolean erased = false;
        try {
            boolean deleteOperational = (resetOptions & 1) != 0;
            boolean deleteBootstrap = (resetOptions & 2) != 0;
            Set<String> enabledIccIds = new HashSet<>();
            // Only enabled profiles whose class matches a requested reset bit are tracked. Bit 1
            // selects operational profiles (class 2) and bit 2 selects bootstrap profiles (class
            // 0). For example, resetOptions = 3 tracks both kinds, and resetOptions = 2 tracks
            // only class 0.
            for (EuiccProfileInfo profile : (Set<EuiccProfileInfo>) getEnabledEuiccProfiles(slotId, includeTestProfiles)) {
                if ((deleteOperational && profile.getProfileClass() == 2) || (deleteBootstrap && profile.getProfileClass() == 0)) {
                    enabledIccIds.add(profile.getIccid());
                }
            }
            Iterator<String> it = enabledIccIds.iterator();
            while (it.hasNext()) {
                String enabledIccId = it.next();
                EuiccLog.get().i("onEraseSubscriptionsInternal: enabledIccId = %s.", RoomDatabaseKt__RoomDatabase_androidKt.iccid(enabledIccId));
            }
            // The waiter is created only when an enabled profile will be deleted, so the erase
            // waits for a SIM state change only in that case; try-with-resources closes it on
            // every exit path, including the early null-eid branch.
            try (EuiccServiceImpl$SimStateWaiter simStateWaiter = enabledIccIds.isEmpty() ? null : new EuiccServiceImpl$SimStateWaiter(this, slotId)) {
                eid = getEidFromSlotId(slotId);
                if (eid == null) {
                    EuiccLog.get().i("onEraseSubscriptionsInternal: null eid");
                    errorCode = 131081;
                } else {
                    try {
                        BlockingEuiccCardManager blockingEuiccCardManager = mBlockingEuiccCardManager;
                        // The reset blocks until the card answers, so it must not run on the main
                        // thread.
                        RecyclerView$Api35Impl.assertNotOnMainThread();
                        EuiccLog.get().i("resetMemory: cardId = %s, resetOptions = %d", RoomDatabaseKt__RoomDatabase_androidKt.s(eid), resetOptions);
                        BlockingEuiccCardManager$ResultRetriever callback = new BlockingEuiccCardManager$ResultRetriever();
                        CountDownLatch latch = new CountDownLatch(1);
                        try {
                            BlockingEuiccCardManager$ResetMemoryRequest request = new BlockingEuiccCardManager$ResetMemoryRequest(0);
                            blockingEuiccCardManager.initRequest$ar$ds(request, eid, callback, latch);
                            request.resetOptions = resetOptions;
                            blockingEuiccCardManager.sendRequest(8, request);
                            callback.retrieveResult();
                        } finally {
                            latch.countDown();
                        }
                    } catch (EuiccServiceException e) {
                        // The card error is converted to a detailed code. The outer handler
                        // catches it and returns that detailed code as the result.
                        int detailedErrorCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(13, e.mErrorCode);
                        throw new EuiccServiceException(detailedErrorCode, _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(detailedErrorCode, "Failed resetting eUICC memory with error code: "), e);
                    }
                    // Await is armed only after the reset succeeds, so a failed reset does not
                    // wait for a SIM change that will not come.
                    if (simStateWaiter != null) {
                        simStateWaiter.setShouldAwait();
                    }
                    Iterator<String> it2 = enabledIccIds.iterator();
                    while (it2.hasNext()) {
                        String enabledIccId2 = it2.next();
                        if (enabledIccId2 != null) {
                            EuiccLog.get().i("onEraseSubscriptionsInternal: Reset last_enabled_iccid");
                            EuiccPrefs.resetLastEnabledIccid(enabledIccId2);
                        }
                    }
                    erased = true;
                }
            }
        } catch (InterruptedException e3) {
            // The interrupt flag is restored so that callers further up still see the
            // interruption. The operation then reports 65537.
            Thread.currentThread().interrupt();
            EuiccLog.get().e(e3, "Failed erasing embedded subscriptions.");
            errorCode = 65537;
        } catch (EuiccServiceException e4) {
            EuiccLog.get().e(e4, "Failed erasing embedded subscriptions.");
            errorCode = e4.mErrorCode;
        } finally {
            // These run on success and on failure alike, so the notification is sent and the slot
            // mapping is restored even when the reset throws.
            sendNotification(slotId);
            switchBackToInitialSlotMapping$ar$ds(switchedToEsim, result.slotMappings);
        }
        // A failed or skipped erase returns here, before any stored state is changed.
        if (!erased) {
            return errorCode;
        }
        // The cross-FDR profile marker is cleared only when operational profiles were requested
        // for deletion.
        if ((resetOptions & 1) != 0) {
            updateEsimProfilesExistCrossFdr$ar$ds(0);
        }
        Iterable$_EL.forEach(iccids, new ProfileListFragment$$ExternalSyntheticLambda3(this, 1));
        return 0;
    }
}
