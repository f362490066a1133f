package com.android.euicc.service;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.service.euicc.DownloadSubscriptionResult;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.service.euicc.GetDefaultDownloadableSubscriptionListResult;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.TelephonyManager;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.card.BlockingEuiccCardManager$ResultRetriever;
import com.android.euicc.card.BlockingEuiccCardManager$SetNicknameRequest;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.EuiccAction;
import com.android.euicc.data.EuiccActionLog;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.smdp.ProfileDownloadSession;
import com.android.euicc.smdp.ProfileDownloadTransaction;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.EuiccErrorMapper;
import com.google.android.gms.esim.SyncProfileCredentialRequest;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableMap;
import googledata.experiments.mobile.euicc.features.EsimNotification;
import googledata.experiments.mobile.euicc.features.EsimTimeout;
import googledata.experiments.mobile.gmscore.esim.features.EsimTransfer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EuiccServiceImpl extends EuiccService {
    private static final EuiccSpecVersion DEFAULT_SPEC_VERSION;

    private AtomicBoolean mDownloadInProgress;
    private long mDownloadStartedTime;
    private HandlerThread mSmdpThread;
    /**
     * This lock is fair, so waiters get the lock in arrival order. Each download holds the write
     * lock for its whole run, and a second download that cannot get it fails at once with 393222.
     */
    private final ReentrantReadWriteLock mSimStateRwLock = new ReentrantReadWriteLock(true);
    private KeyStore mKeyStore;
    /**
     * This starts as unknown until a SIM state is recorded.
     */
    public int simCardState = TelephonyManager.CARD_STATE_UNKNOWN;
    BlockingEuiccCardManager mBlockingEuiccCardManager;
    public final Object mActiveDownloadSessionLock = new Object();
    protected ProfileDownloadSession mActiveDownloadSession = null;
    protected Handler mSessionTimeoutHandler;
    final IInternalEuiccService$Stub mInternalEuiccService = new IInternalEuiccService$Stub(this);

    @Override
    public final int onUpdateSubscriptionNickname(int slotId, String iccid,
            String nickname) {
        EuiccLog euiccLog = EuiccLog.get();
        String iccid2 = RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid);
        // A null nickname is treated as clearing the name. The log, the card request and the cache
        // all receive "" instead of null.
        if (nickname == null) {
            nickname = "";
        }
        euiccLog.i("onUpdateSubscriptionNickname: slotId = %d, iccId = %s, nickname = %s", Integer.valueOf(slotId), iccid2, nickname);
        long callingToken = SystemClock.elapsedRealtime();
        int result = 0;
        // The slot must be an active eUICC. Any nonzero error here is returned without contacting
        // the card.
        EuiccServiceImpl$EuiccOperationResult slotResult = ensureSlotIsEuiccAndActive$ar$ds(slotId, false);
        EuiccLog.get().i("onUpdateSubscriptionNicknameInternal: slotId = %d, iccId = %s, nickname = %s, ensureSlotIsEuiccAndActive = %s", Integer.valueOf(slotId), RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid), nickname, slotResult.toString());
        if (slotResult.errorCode != 0) {
            result = slotResult.errorCode;
        } else {
            try {
                String eid = getEidFromSlotId(slotId);
                if (eid == null) {
                    EuiccLog.get().i("onUpdateSubscriptionNicknameInternal: null eid");
                    // With no EID there is no card to address, so the card and the cache are both
                    // left untouched.
                    result = 131081;
                } else {
                    try {
                        BlockingEuiccCardManager cardManager = this.mBlockingEuiccCardManager;
                        // Sending the request and retrieving the result block until the card
                        // answers, so this must not run on the main thread.
                        RecyclerView$Api35Impl.assertNotOnMainThread();
                        EuiccLog.get().i("setNickname: cardId = %s, iccid = %s, nickname = %s", RoomDatabaseKt__RoomDatabase_androidKt.s(eid), RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid), nickname);
                        BlockingEuiccCardManager$ResultRetriever retriever = new BlockingEuiccCardManager$ResultRetriever();
                        CountDownLatch latch = new CountDownLatch(1);
                        try {
                            BlockingEuiccCardManager$SetNicknameRequest request = new BlockingEuiccCardManager$SetNicknameRequest(0);
                            cardManager.initRequest$ar$ds(request, eid, retriever, latch);
                            request.iccid = iccid;
                            request.nickname = nickname;
                            cardManager.sendRequest(6, request);
                            retriever.retrieveResult();
                        } finally {
                            // The latch is counted down in finally, so it is released whether
                            // sendRequest or retrieveResult returns or throws.
                            latch.countDown();
                        }
                    } catch (EuiccServiceException e) {
                        // Wrap the card error into a detailed nickname error code.
                        int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(7, e.mErrorCode);
                        // This exception is caught by the outer catch below. The detailed code
                        // becomes the result, and the cache update is skipped.
                        throw new EuiccServiceException(detailedCode, EuiccServiceImpl$EuiccOperationResult.EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(iccid, detailedCode, "Failed setting nickname of profile with iccid ", " with error code: "), e);
                    }
                    // The cached nickname changes only after the card call returned without an
                    // exception, so the cache never holds a name the card refused.
                    CachedProfileInformation.get().setNickname(iccid, nickname);
                }
            } catch (EuiccServiceException e) {
                EuiccLog.get().e(e, "onUpdateSubscriptionNicknameInternal: Failed to set nickname. iccid = %s", RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid));
                result = e.mErrorCode;
            }
        }
        // The server log records the unmapped result, and the duration is measured from
        // callingToken. The mapped code is what gets returned.
        ServerLog.get().logUpdateSubscriptionNickname(result, GlobalSearchSessionImpl$ApiHelperForT.getDuration(callingToken));
        int errorCode = EuiccErrorMapper.mapErrorCode(result);
        EuiccLog euiccLog2 = EuiccLog.get();
        euiccLog2.i("onUpdateSubscriptionNickname errorCode: %d, mapped to: %d", Integer.valueOf(result), Integer.valueOf(errorCode));
        EuiccActionLog.get().addAction(new EuiccAction(4, Integer.toString(errorCode), ImmutableMap.of$ar$ds$778988dc_0(Integer.toString(slotId), "iccid", iccid, "nickname", nickname)));
        return errorCode;
    }

    final void prepareSmdxClient(String smdxAddress) throws EuiccServiceException {
        EuiccLog.get().i("prepareSmdxClient: address = %s.", smdxAddress);
        if (smdxAddress == null || smdxAddress.isEmpty()) {
            throw new EuiccServiceException(262147, "No smdx address.");
        }
        KeyStore keyStore = this.mKeyStore;
        if (keyStore == null) {
            // The key store is loaded lazily under the instance lock, with a second check inside.
            // If loadKeyStore returns null, the field stays null and the next call tries again.
            synchronized (this) {
                keyStore = this.mKeyStore;
                if (keyStore == null) {
                    keyStore = loadKeyStore();
                    this.mKeyStore = keyStore;
                }
            }
        }
        try {
            // An empty key store and a null one both fail with 262148. A store whose size cannot
            // be read fails with 262151. When it returns normally, the method has only confirmed
            // that certificates are present.
            if (keyStore == null || keyStore.size() == 0) {
                EuiccLog.get().e("Cannot load certificates");
                throw new EuiccServiceException(262148, "No certificate loaded in keyStore.");
            }
        } catch (KeyStoreException e) {
            EuiccLog.get().e("Cannot load certificates.");
            throw new EuiccServiceException(262151, "Cannot load certificates.");
        }
    }

    /**
     * This reads the default slot (-1). It falls back to DEFAULT_SPEC_VERSION if there is no EID,
     * no top node, no child tag 130, a length other than three, or a parse error. Parse errors are
     * logged, not thrown.
     */
    final EuiccSpecVersion readCardVersion() throws EuiccServiceException {
        EuiccLog.get().i("readCardVersion: Euicc service reading card version");
        String eid = getEidFromSlotId(-1);
        if (eid != null) {
            byte[] info1EncodedData = this.mBlockingEuiccCardManager.requestEuiccInfo1(eid);
            try {
                Asn1Decoder decoder = new Asn1Decoder(info1EncodedData);
                if (decoder.hasNextNode()) {
                    Asn1Node eUICCInfo1 = decoder.nextNode();
                    if (eUICCInfo1.hasChild(130)) {
                        byte[] specVersionBytes = eUICCInfo1.getChild(130).asBytes();
                        // Only a value of exactly three bytes is accepted. Each byte is read as
                        // unsigned, so 0x02 0x02 0x00 gives version 2.2.0 and 0xFF gives 255
                        // rather than -1.
                        if (specVersionBytes.length == 3) {
                            return new EuiccSpecVersion(Byte.toUnsignedInt(specVersionBytes[0]), Byte.toUnsignedInt(specVersionBytes[1]), Byte.toUnsignedInt(specVersionBytes[2]));
                        }
                        EuiccLog.get().e("Failed to parse eUICC info1: " + eUICCInfo1.toHex());
                        return DEFAULT_SPEC_VERSION;
                    }
                }
            } catch (InvalidAsn1DataException | TagNotFoundException e) {
                EuiccLog.get().e("Failed to parse eUICC info1.");
            }
            EuiccLog.get().e("Failed to get card version.");
            return DEFAULT_SPEC_VERSION;
        }
        EuiccLog.get().e("Failed to get EID. Return default spec version.");
        return DEFAULT_SPEC_VERSION;
    }

    public final void removeActivationCodeForSimTransfer(String iccid) {
        // A null or empty ICCID does nothing. Otherwise the request runs asynchronously, and its
        // outcome reaches only the listeners, never the caller.
        if (!TextUtils.isEmpty(iccid)) {
            String str = null;
            // With the flag on, the third field is "" instead of null.
            if (true == EsimTransfer.enforceNonNullFields()) {
                str = "";
            }
            SyncProfileCredentialRequest internalClientRequest = new SyncProfileCredentialRequest(2, iccid, str);
            Task internalTask = new InternalEsimTransferClient(this).syncProfileCredential(internalClientRequest);
            internalTask.addOnSuccessListener$ar$ds$da2406da_0(new EuiccServiceImpl$7(iccid, 0));
            internalTask.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(iccid, 0));
        }
    }

    final boolean sendAllPendingNotifications() {
        EuiccLog.get().i("sendAllPendingNotifications");
        // The wait for the lock is bounded by the configured notification timeout.
        return new NotificationSender(this.mInternalEuiccService, this.mSmdpThread, this).sendingNotifications(EsimNotification.INSTANCE.get().lockWaitingTimeoutMillis());
    }

    final void sendNotification(int slotId) {
        EuiccLog.get().i("sendNotification: slotId = %d.", Integer.valueOf(slotId));
        // If the SIM is unavailable, this waits up to the configured timeout. An interrupt or a
        // failed wait is only logged, and the notification is still sent below.
        if (isSimUnavailable()) {
            try (EuiccServiceImpl$SimStateWaiter simStateWaiter = new EuiccServiceImpl$SimStateWaiter(this, EsimTimeout.INSTANCE.get().waitForSimAvailableTimeoutMillis(), 131080, slotId, 10, 6, 2, 3, 4, 7)) {
                EuiccLog.get().i("Waiting for slotId %d to become available, mSimCardState = %d", Integer.valueOf(slotId), Integer.valueOf(this.simCardState));
                simStateWaiter.setShouldAwait();
            } catch (InterruptedException e) {
                // This restores the interrupt flag that was cleared when InterruptedException was
                // thrown.
                Thread.currentThread().interrupt();
                EuiccLog.get().e(e, "Failed waiting for an available sim state.");
            } catch (EuiccServiceException e2) {
                EuiccLog.get().e(e2, "Failed waiting for an available sim state.");
            }
        }
        int portIndex = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActivePortIndex(slotId);
        int logicalSlotId = -1;
        try {
            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            int logicalSlotIndex = NetworkCache.getLogicalSlotIndex$ar$ds(slotId, portIndex);
            EuiccLog.get().i("sendNotification: logicalSlotId = %d.", Integer.valueOf(logicalSlotIndex));
            logicalSlotId = logicalSlotIndex;
        } catch (UiccSlotsException e3) {
            // If the physical-to-logical lookup fails, logicalSlotId stays -1 and the notification
            // is still sent.
            EuiccLog.get().e(e3, "Failed getting logical slot by using physical slot. Use INVALID_LOGICAL_SLOT_ID instead.");
        }
        // The notification is sent on the shared thread pool, so this method returns before
        // sending completes.
        new NotificationManager$1(this, logicalSlotId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    protected final void storeCurrentDownloadSession(int slotId, ProfileDownloadTransaction profileDownloadTransaction, ActivationCode activationCode) {
        int state = profileDownloadTransaction.mState;
        EuiccLog.get().i("storeCurrentDownloadSession: slotIt = %d, profileDownloadTransaction = %d, activationCode = %s.", slotId, state, activationCode.toString());
        // The new session replaces any earlier one while the lock is held. The lock guards
        // mActiveDownloadSession.
        synchronized (this.mActiveDownloadSessionLock) {
            this.mActiveDownloadSession = new ProfileDownloadSession(profileDownloadTransaction, slotId, activationCode.asEncodedString());
            Handler handler = this.mSessionTimeoutHandler;
            // With no handler, the stored session never expires.
            if (handler != null) {
                // Expires the stored session after the configured timeout.
                handler.postDelayed(new EuiccServiceImpl$$ExternalSyntheticLambda6(this, activationCode, 0),
                        EsimTimeout.INSTANCE.get().profileDownloadSessionTimeoutMillis());
            }
        }
    }

    public final void unlockWriteLock() {
        final ReentrantReadWriteLock lock = this.mSimStateRwLock;
        // The write lock is reentrant. One call drops only one hold, so a thread that locked twice
        // still holds the lock after one call.
        if (lock.isWriteLockedByCurrentThread()) {
            EuiccLog.get().i("SIM state write lock is locked by the current thread. Unlock it.");
            lock.writeLock().unlock();
        } else {
            EuiccLog.get().i("No SIM state write lock is locked by the current thread.");
        }
    }

    final EuiccProfileInfo[] getProfileInfoList(int slotId) throws EuiccServiceException {
        // Test profiles are included only when both test mode and developer mode are on.
        boolean includeTestProfiles = EuiccPrefs.isInTestMode() && isDeveloperModeEnabled();
        EuiccLog.get().i("getProfileInfoList: slotId = %d, includeTestProfiles = %b", Integer.valueOf(slotId), Boolean.valueOf(includeTestProfiles));
        return getProfileInfoList(slotId, includeTestProfiles);
    }

    @Override
    public final GetDefaultDownloadableSubscriptionListResult onGetDefaultDownloadableSubscriptionList(
            int slotId, boolean forceDeactivateSim) {
        // The two-argument form passes 0 as the extra argument.
        return onGetDefaultDownloadableSubscriptionList(slotId, forceDeactivateSim, 0);
    }

    @Override
    public final int onEraseSubscriptions(int slotId, int options) {
        return onEraseSubscriptions(slotId, options, false);
    }

    @Override
    public final int onEraseSubscriptions(int slotId) {
        // The single-argument form passes options 1.
        return onEraseSubscriptions(slotId, 1);
    }

    @Override
    public final int onDownloadSubscription(int slotId,
            DownloadableSubscription subscription, boolean switchAfterDownload,
            boolean forceDeactivateSim) {
        EuiccLog.get().i("onDownloadSubscription: (for P) slotId = %d, switchAfterDownload = %b, forceDeactivateSim = %b.", slotId, switchAfterDownload, forceDeactivateSim);
        long callingToken = SystemClock.elapsedRealtime();
        LoggingEvent$Builder loggingBuilder = new LoggingEvent$Builder();
        int resultCode;
        String resultMessage;
        try {
            if (lockWriteLock()) {
                // The flag is set after the lock is taken and cleared in finally.
                this.mDownloadInProgress.set(true);
                this.mDownloadStartedTime = SystemClock.elapsedRealtime();
                EuiccServiceImpl$ResultInformation result = onDownloadSubscriptionInternal(slotId, 0, subscription, switchAfterDownload, forceDeactivateSim, null, loggingBuilder);
                resultCode = result.resultCode;
                resultMessage = result.resultMessage;
            } else {
                resultMessage = "Profile download is in progress. Failed to download subscription.";
                EuiccLog.get().e("Profile download is in progress. Failed to download subscription.");
                resultCode = 393222;
            }
        } finally {
            this.mDownloadInProgress.set(false);
            // unlockWriteLock releases only a write lock held by this thread, so this finally can
            // run even when lockWriteLock returned false. In that case it only logs and does not
            // throw IllegalMonitorStateException.
            unlockWriteLock();
        }
        sendDownloadFinishedBroadcast$ar$ds(subscription, resultCode);
        ServerLog serverLog = ServerLog.get();
        // Logging happens after the lock is released, so slow logging does not hold up the next
        // download.
        loggingBuilder.downloadType = WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count;
        loggingBuilder.switchProfileAfterDownload = switchAfterDownload;
        loggingBuilder.profileName = subscription == null ? "" : subscription.getCarrierName();
        loggingBuilder.smdsAddress = RecyclerView$Api35Impl.getAndRemoveSmdsAddressFromActivationCodeMap(subscription, resultCode);
        loggingBuilder.eventDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(callingToken);
        loggingBuilder.networkConnectionType = AppSearchEnvironmentFactory.getNetworkType(EuiccApplication.sInstance);
        loggingBuilder.eventResult = resultCode;
        loggingBuilder.resultInformation = resultMessage;
        serverLog.logEuiccEvent(loggingBuilder.build$ar$edu(2));
        EuiccLog.get().i("onDownloadSubscription errorCode: %d", resultCode);
        // A result of -2 keeps the saved download-type count. Every other result resets it to 0.
        // downloadType is read above, before any reset, so the log carries this download's count.
        if (resultCode != -2) {
            WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(0);
        }
        EuiccActionLog.get().addAction(new EuiccAction(5, Integer.toString(resultCode), ImmutableMap.of$ar$ds$778988dc_0(Integer.toString(slotId), "switchAfterDownload", Boolean.toString(switchAfterDownload), "forceDeactivateSim", Boolean.toString(forceDeactivateSim))));
        // This overload returns the raw result code, without mapping it through EuiccErrorMapper.
        return resultCode;
    }

    @Override
    public final DownloadSubscriptionResult onDownloadSubscription(int slotId,
            DownloadableSubscription subscription, boolean switchAfterDownload,
            boolean forceDeactivateSim, Bundle resolvedBundle) {
        EuiccLog.get().i("onDownloadSubscription: (for Q+) slotId = %d, switchAfterDownload = %b, forceDeactivateSim = %b.", slotId, switchAfterDownload, forceDeactivateSim);
        long callingToken = SystemClock.elapsedRealtime();
        LoggingEvent$Builder loggingBuilder = new LoggingEvent$Builder();
        int resultCode;
        int resolvableErrorCode;
        String resultMessage;
        try {
            if (lockWriteLock()) {
                this.mDownloadInProgress.set(true);
                this.mDownloadStartedTime = SystemClock.elapsedRealtime();
                EuiccServiceImpl$ResultInformation result = onDownloadSubscriptionInternal(slotId, 0, subscription, switchAfterDownload, forceDeactivateSim, resolvedBundle, loggingBuilder);
                resultCode = result.resultCode;
                resolvableErrorCode = result.resolvableErrorCode;
                resultMessage = result.resultMessage;
            } else {
                resultMessage = "Profile download is in progress. Failed to download subscription.";
                EuiccLog.get().e("Profile download is in progress. Failed to download subscription.");
                resultCode = 393222;
                // There is no resolvable error when the download never started.
                resolvableErrorCode = 0;
            }
        } finally {
            this.mDownloadInProgress.set(false);
            unlockWriteLock();
        }
        // The card ID is looked up after the lock is released and is returned alongside the mapped
        // code.
        int cardId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getCardIdFromSlotIndex(slotId);
        sendDownloadFinishedBroadcast$ar$ds(subscription, resultCode);
        ServerLog serverLog = ServerLog.get();
        loggingBuilder.downloadType = WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count;
        loggingBuilder.profileName = subscription == null ? "" : subscription.getCarrierName();
        loggingBuilder.smdsAddress = RecyclerView$Api35Impl.getAndRemoveSmdsAddressFromActivationCodeMap(subscription, resultCode);
        loggingBuilder.switchProfileAfterDownload = switchAfterDownload;
        loggingBuilder.eventDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(callingToken);
        loggingBuilder.networkConnectionType = AppSearchEnvironmentFactory.getNetworkType(EuiccApplication.sInstance);
        loggingBuilder.eventResult = resultCode;
        loggingBuilder.resultInformation = resultMessage;
        serverLog.logEuiccEvent(loggingBuilder.build$ar$edu(2));
        if (resultCode != -2) {
            WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(0);
        }
        // The server log above gets the raw code. The caller and the action log get the mapped
        // code.
        int mappedCode = EuiccErrorMapper.mapErrorCode(resultCode);
        EuiccLog.get().i("onDownloadSubscription errorCode: %d, mapped to: %d", Integer.valueOf(resultCode), Integer.valueOf(mappedCode));
        EuiccActionLog.get().addAction(new EuiccAction(5, Integer.toString(mappedCode), ImmutableMap.of$ar$ds$778988dc_0(Integer.toString(slotId), "switchAfterDownload", Boolean.toString(switchAfterDownload), "forceDeactivateSim", Boolean.toString(forceDeactivateSim))));
        return new DownloadSubscriptionResult(mappedCode, resolvableErrorCode, cardId);
    }
}
