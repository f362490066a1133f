/*
 * Sends the notifications stored on the active eUICC to their server addresses and reports whether
 * another attempt is needed. sendingNotifications takes a class-wide lock so that one pass runs at
 * a time. It fetches and sorts the list through the internal service and loads the key store if
 * needed. Then, for each entry, it retrieves the full notification, posts it through an SmdxClient
 * running on the given handler thread, and waits for the result. A delivered notification, or one
 * the server answers with HTTP 500, is removed from the card. Other failures skip the following
 * entries that share its address and set the retry flag.
 */
package com.android.euicc.service;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.telephony.euicc.EuiccNotification;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.constraintlayout.core.PriorityGoalRow$1;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.EuiccApplication;
import com.android.euicc.async.AsyncResultCallback;
import com.android.euicc.async.AsyncResultCallback$1;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.smdp.SmdpException;
import com.android.euicc.smdp.SmdxApiImplV2;
import com.android.euicc.smdp.SmdxClient;
import com.android.euicc.smdp.SmdxClient$HandleNotificationRequest;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.SpecVersion;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class NotificationSender {
    // HTTP response code that marks a notification as already sent; such a notification is removed.
    static final int ERROR_DUPLICATE_NOTIFICATION_SENT = 500;

    /**
     * Static, so every sender in the process shares this lock, not only this instance.
     */
    private static final ReentrantLock sLock = new ReentrantLock();
    private final Comparator NOTIFICATION_COMPARATOR = new PriorityGoalRow$1(3);
    private final HandlerThread mSmdpThread;
    /**
     * Used for every card call in a pass: listing, retrieving and removing notifications.
     */
    final IInternalEuiccService$Stub mInternalService;
    AssetManager mAssetManager;
    private final Context mContext;
    private KeyStore mKeyStore;
    /**
     * Cleared at the start of each pass and returned at its end; failures that leave notifications
     * on the card set it.
     */
    private boolean mRetryNeeded;
    /**
     * Only set once the key store has loaded, to the highest version of the test-mode or normal
     * range.
     */
    private EuiccSpecVersion supportedRspVersion;

    public NotificationSender(IInternalEuiccService$Stub internalService, HandlerThread smdpThread, Context context) {
        mInternalService = internalService;
        mSmdpThread = smdpThread;
        mContext = context;
    }

    /**
     * Loads the key store only while mKeyStore is null, taking the asset manager from the context
     * the first time. It returns false after logging when loading throws, so no request is sent in
     * that pass.
     */
    private final boolean loadKeyStoreIfNecessary() {
        try {
            if (mKeyStore == null) {
                AssetManager assetManager = mAssetManager;
                if (assetManager == null) {
                    assetManager = mContext.getAssets();
                    mAssetManager = assetManager;
                }
                KeyStore keyStore = GenericDocumentToPlatformConverter$ApiHelperForB.loadKeyStore$ar$ds(assetManager);
                mKeyStore = keyStore;
                if (keyStore == null || keyStore.size() == 0) {
                    // A missing or empty store is handled like a load failure: it is caught below,
                    // logged, and false is returned.
                    throw new EuiccServiceException(262148, "Invalid keyStore.");
                }
            }
            return true;
        } catch (KeyStoreException | EuiccServiceException | IOException | NoSuchAlgorithmException | CertificateException e) {
            EuiccLog.get().e(e, "Cannot load certificates");
            return false;
        }
    }

    // Returns the index of the first notification from index on whose target address differs.
    private static int skipAllNotification(List notifications, String targetAddr, int index) {
        int size = notifications.size();
        // Only a run of consecutive equal addresses is skipped. With addresses A, A, B and index 0
        // the loop stops at 2, and an index already at or past size comes back unchanged.
        while (index < size && ((EuiccNotification) notifications.get(index)).getTargetAddr().equals(targetAddr)) {
            index++;
        }
        return index;
    }

    /**
     * Runs one sending pass and returns true when a later retry is needed. timeoutMs bounds the
     * wait for the shared lock; if the lock is not acquired in time, nothing is sent and false is
     * returned.
     */
    public final boolean sendingNotifications(long timeoutMs) {
        boolean locked = false;
        mRetryNeeded = false;
        try {
            locked = sLock.tryLock(timeoutMs, TimeUnit.MILLISECONDS);
            if (locked) {
                List notifications;
                try {
                    // The slot is looked up on each pass, so notifications always come from the
                    // currently active eUICC.
                    int activeEuiccSlotId = EuiccApplication.sInstance.getUiccSlotsManager().getActiveEuiccSlotId();
                    notifications = mInternalService.getAllNotifications(activeEuiccSlotId);
                    // A null list sends nothing; a retry is requested only when the card call
                    // itself threw.
                    if (notifications != null) {
                        Collections.sort(notifications, NOTIFICATION_COMPARATOR);
                    }
                } catch (RemoteException e) {
                    EuiccLog.get().e(e, "Requesting all notifications from eUICC card");
                    // A failed card call is treated as work still pending, so the job is retried.
                    mRetryNeeded = true;
                    notifications = null;
                }
                if (notifications != null) {
                    if (EuiccApplication.sInstance.enableDebugFeatures()) {
                        EuiccLog.get().i("Pending notifications count: %d", notifications.size());
                    }
                    if (loadKeyStoreIfNecessary()) {
                        int size = notifications.size();
                        int activeEuiccSlotId2 = EuiccApplication.sInstance.getUiccSlotsManager().getActiveEuiccSlotId();
                        // EuiccPrefs test mode selects the wider test range; its upper bound is
                        // the version the server client is built with.
                        supportedRspVersion = (EuiccPrefs.isInTestMode() ? SpecVersion.V2_VER_RANGE_TEST_MODE : SpecVersion.V2_VER_RANGE).mMaxVersion;
                        int index = 0;
                        // Every branch below moves index forward or breaks out, so the loop ends
                        // after at most size steps.
                        while (index < size) {
                            try {
                                String targetAddr = ((EuiccNotification) notifications.get(index)).getTargetAddr();
                                EuiccNotification euiccNotification;
                                try {
                                    // The list entry supplies only the sequence number used here;
                                    // the data that gets sent comes from this separate retrieval.
                                    euiccNotification = mInternalService.retrieveNotification(activeEuiccSlotId2, ((EuiccNotification) notifications.get(index)).getSeq());
                                } catch (RemoteException e2) {
                                    EuiccLog.get().e(e2, "Error retrieving notification %d", Integer.valueOf(((EuiccNotification) notifications.get(index)).getSeq()));
                                    euiccNotification = null;
                                }
                                // A missing notification or missing data falls through to the skip
                                // below, leaving this address's remaining entries for a retry.
                                if (euiccNotification != null && euiccNotification.getData() != null) {
                                    try {
                                        try {
                                            // A new client is built for each notification, bound
                                            // to that entry's address and the loaded key store,
                                            // and it runs on the sender's handler thread.
                                            SmdxClient smdxClient = new SmdxClient(mSmdpThread.getLooper(), new SmdxApiImplV2(supportedRspVersion, targetAddr, mKeyStore));
                                            AsyncResultCallback asyncResultCallback = new AsyncResultCallback();
                                            if (EuiccApplication.sInstance.enableDebugFeatures()) {
                                                EuiccLog.get().i("Sending notification: %s", euiccNotification.toString());
                                            }
                                            SmdxClient$HandleNotificationRequest handleNotificationRequest = new SmdxClient$HandleNotificationRequest();
                                            SmdxClient.initRequest$ar$ds$91b785ed_0(handleNotificationRequest, asyncResultCallback);
                                            handleNotificationRequest.notification = euiccNotification;
                                            smdxClient.sendRequest(5, handleNotificationRequest);
                                            // Blocks until the request completes; a failed request
                                            // surfaces here as an ExecutionException wrapping its
                                            // cause.
                                            new AsyncResultCallback$1(asyncResultCallback).get();
                                            // Index moves on before removal, so a RemoteException
                                            // from removeNotification continues with the next
                                            // entry instead of repeating this one.
                                            index++;
                                            mInternalService.removeNotification(activeEuiccSlotId2, euiccNotification.getSeq());
                                            continue;
                                        } catch (SmdpException | ExecutionException e4) {
                                            // Only an SmdpException wrapped in an
                                            // ExecutionException with HTTP 500 counts as already
                                            // delivered; an SmdpException thrown directly is
                                            // handled as a failure.
                                            if ((e4 instanceof ExecutionException) && (e4.getCause() instanceof SmdpException) && ((SmdpException) e4.getCause()).mHttpResponseCode == ERROR_DUPLICATE_NOTIFICATION_SENT) {
                                                index++;
                                                mInternalService.removeNotification(activeEuiccSlotId2, euiccNotification.getSeq());
                                                continue;
                                            }
                                            EuiccLog.get().e(e4, "Service-side Error in sending notification");
                                            // The first failure for an address skips that
                                            // address's following entries, so the same server is
                                            // not tried again in this pass.
                                            index = skipAllNotification(notifications, targetAddr, index);
                                            mRetryNeeded = true;
                                            continue;
                                        }
                                    } catch (RemoteException e3) {
                                        // A failed removal is only logged; it does not set the
                                        // retry flag.
                                        EuiccLog.get().e(e3, "Error removing notification %d but continue", Integer.valueOf(euiccNotification.getSeq()));
                                        continue;
                                    }
                                }
                                index = skipAllNotification(notifications, targetAddr, index);
                                mRetryNeeded = true;
                            } catch (InterruptedException e6) {
                                EuiccLog.get().e(e6, "Sending notification is interrupted.");
                                // Restores the interrupt status and leaves the loop; the unsent
                                // entries are covered by the retry flag.
                                Thread.currentThread().interrupt();
                                mRetryNeeded = true;
                                break;
                            }
                        }
                    } else {
                        EuiccLog.get().i("Key store not loaded, notifications not sent.");
                        // Without a key store, a retry is requested only when something is
                        // pending.
                        mRetryNeeded = !notifications.isEmpty();
                    }
                }
            }
        } catch (InterruptedException e7) {
            // Interrupted while waiting for the lock: the interrupt status is restored and a retry
            // is requested.
            Thread.currentThread().interrupt();
            EuiccLog.get().e(e7, "Interrupted locking notification sending lock.");
            mRetryNeeded = true;
        } finally {
            // Unlocks only when tryLock succeeded, because ReentrantLock.unlock throws
            // IllegalMonitorStateException for a thread that does not hold it.
            if (locked) {
                sLock.unlock();
            }
        }
        return mRetryNeeded;
    }
}
