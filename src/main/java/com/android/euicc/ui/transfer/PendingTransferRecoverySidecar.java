/*
 * Keeps one process-wide record of the latest pending-transfer credential update and of the
 * recovery screens that want new ones. notifyPendingTransferCredentialsListeners takes a batch of
 * updates and follows one of three paths. When TransferProfileSidecar's mState is non-negative and
 * no screen is registered, it continues the transfer itself. When screens are registered, it
 * matches updates to each screen's profile by ICCID. When mState is negative, it only records
 * UUIDs and the first usable update, then counts down countDownLatch so a waiting thread can
 * resume. An update is usable when it has a non-null profileTransferCredential and a non-zero
 * responseType.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.support.v7.widget.RecyclerView$Api35Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.RetrievePendingTransferCredentialsUpdate;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class PendingTransferRecoverySidecar {
    /**
     * Created lazily by get() and kept for the life of the process.
     */
    private static PendingTransferRecoverySidecar instance;
    public static long startTime;
    public final InternalEsimTransferClient esimTransferClient;
    /**
     * Set by callers, and only counted down if it is non-null when the negative-mState path runs.
     */
    public CountDownLatch countDownLatch;
    public WebPortalActivity$EuiccPortal listener;
    public List profileTransferDataUuidsList;
    /**
     * The last usable update picked from a batch, or empty. PendingTransferRecoveryActivity copies
     * it in onCreate.
     */
    public Optional retrievePendingTransferCredentialsUpdate;
    private final Context context;
    /**
     * Registered PendingTransferRecoveryActivity instances; the loop below casts every entry to
     * that class.
     */
    public final List pendingTransferUiListeners = new ArrayList();

    private PendingTransferRecoverySidecar() {
        // EuiccApplication.sInstance must be set before the first get(), because the constructor
        // reads its application context.
        final Context context = EuiccApplication.sInstance.getApplicationContext();
        this.context = context;
        esimTransferClient = new InternalEsimTransferClient(context);
        retrievePendingTransferCredentialsUpdate = Optional.empty();
    }

    /**
     * synchronized so two threads calling get() at once cannot create two instances.
     */
    public static synchronized PendingTransferRecoverySidecar get() {
        PendingTransferRecoverySidecar instance = PendingTransferRecoverySidecar.instance;
        if (instance == null) {
            instance = new PendingTransferRecoverySidecar();
            PendingTransferRecoverySidecar.instance = instance;
        }
        return instance;
    }

    public final void clearRetrievePendingTransferCredentialsUpdate() {
        retrievePendingTransferCredentialsUpdate = Optional.empty();
    }

    public final void notifyPendingTransferCredentialsListeners(List updates) {
        if (updates == null) {
            updates = new ArrayList();
        }
        // A null batch becomes empty, so the method proceeds only if the batch has entries or an
        // earlier update is stored. With neither, it just logs and leaves the latch untouched.
        if ((updates != null && !updates.isEmpty()) || !retrievePendingTransferCredentialsUpdate.isEmpty()) {
            EuiccLog.get().i("update size: %d", updates.size());
            if (TransferProfileSidecar.get().mState >= 0) {
                final List pendingTransferUiListeners = this.pendingTransferUiListeners;
                if (pendingTransferUiListeners.isEmpty()) {
                    if (pendingTransferUiListeners.isEmpty()) {
                        // No recovery screen is showing: continue the transfer in the background.
                        for (RetrievePendingTransferCredentialsUpdate update : (List<RetrievePendingTransferCredentialsUpdate>) updates) {
                            // Only the first usable update is continued and stored. If the batch
                            // has entries but none are usable, nothing continues and the earlier
                            // stored update stays.
                            if (update.profileTransferCredential != null && update.responseType != 0) {
                                TransferProfileSidecar.get(true, false)
                                        .continueTransferProcess(update);
                                retrievePendingTransferCredentialsUpdate = Optional.of(update);
                                break;
                            }
                        }
                        // An empty batch here means a stored update existed but nothing new
                        // arrived, so the stored one is dropped and the transfer continues with
                        // null.
                        if (updates.isEmpty()) {
                            EuiccLog.get().i("Failed to retrieve the pending profiles credentials.");
                            clearRetrievePendingTransferCredentialsUpdate();
                            TransferProfileSidecar.get(true, false)
                                    .continueTransferProcess(null);
                        }
                        RecyclerView$Api35Impl.showDelayedNotification();
                    }
                } else {
                    for (PendingTransferRecoveryActivity activity : (List<PendingTransferRecoveryActivity>) pendingTransferUiListeners) {
                        EuiccLog.get().i("onPendingTransferCredentialsUpdated");
                        Optional optional;
                        label45:
                        {
                            // A screen whose own update is already empty, for example after
                            // continueAfterTransfer, takes the empty branch even when the batch
                            // has entries.
                            if (updates != null && !updates.isEmpty() && !activity.validTransferCredentialsUpdate.isEmpty()) {
                                // Look for a usable update for the same profile the screen shows.
                                for (RetrievePendingTransferCredentialsUpdate update : (List<RetrievePendingTransferCredentialsUpdate>) updates) {
                                    // Matching by profileIccId keeps a screen from switching to
                                    // another profile's credentials; the first match wins.
                                    if (update.profileTransferCredential != null && update.responseType != 0
                                            && update.profileTransferData.profileInfo.profileIccId
                                            .equals(((RetrievePendingTransferCredentialsUpdate) activity.validTransferCredentialsUpdate.get())
                                                    .profileTransferData.profileInfo.profileIccId)) {
                                        EuiccLog.get().i("refreshUpdates: update found.");
                                        optional = Optional.of(update);
                                        break label45;
                                    }
                                }
                                EuiccLog.get().i("refreshUpdates: update not found.");
                                optional = Optional.empty();
                            } else {
                                EuiccLog.get().i("refreshUpdates: Empty update.");
                                optional = Optional.empty();
                            }
                        }
                        activity.validTransferCredentialsUpdate = optional;
                        // An empty result clears the shared stored update and reports state 5 with
                        // code 703 to the screen.
                        if (activity.validTransferCredentialsUpdate.isEmpty()) {
                            activity.pendingTransferCredentialsSidecar
                                    .clearRetrievePendingTransferCredentialsUpdate();
                            EuiccLog.get().i("onPendingTransferCredentialsUpdated: Empty update.");
                            activity.onTransferStateChanged(5, 703);
                        } else if (activity.validTransferCredentialsUpdate.isPresent() && ((RetrievePendingTransferCredentialsUpdate) activity.validTransferCredentialsUpdate
                                .get()).responseType == 2) {
                            EuiccLog.get().i("onPendingTransferCredentialsUpdated: PROFILE_TRANSFERRED");
                            activity.continueAfterTransfer(
                                    (RetrievePendingTransferCredentialsUpdate) activity.validTransferCredentialsUpdate
                                            .get());
                        }
                    }
                }
            } else {
                // No transfer in progress: remember the pending updates and release any waiter.
                profileTransferDataUuidsList = new ArrayList();
                // UUIDs come from every update that has profileTransferData, usable or not.
                for (final RetrievePendingTransferCredentialsUpdate update : (List<RetrievePendingTransferCredentialsUpdate>) updates) {
                    final ProfileTransferData profileTransferData = update.profileTransferData;
                    if (profileTransferData != null) {
                        profileTransferDataUuidsList.add(profileTransferData.uuid);
                    }
                }
                Optional optional2 = null;
                label62:
                {
                    if (updates != null && !updates.isEmpty()) {
                        for (RetrievePendingTransferCredentialsUpdate update2 : (List<RetrievePendingTransferCredentialsUpdate>) updates) {
                            if (update2.profileTransferCredential != null && update2.responseType != 0) {
                                optional2 = Optional.of(update2);
                                break label62;
                            }
                        }
                        optional2 = Optional.empty();
                    } else {
                        optional2 = Optional.empty();
                    }
                }
                retrievePendingTransferCredentialsUpdate = optional2;
                // A logged value of -1 means no usable update was found.
                EuiccLog.get().i("pending profile transfer response type : %d",
                        retrievePendingTransferCredentialsUpdate.isPresent() ? ((RetrievePendingTransferCredentialsUpdate) retrievePendingTransferCredentialsUpdate.get()).responseType : -1);
                final CountDownLatch countDownLatch = this.countDownLatch;
                // Releases the waiter even when no usable update was found, so the waiter has to
                // check the stored Optional.
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
            }
        } else {
            EuiccLog.get().i("retrievePendingTransferCredentialsUpdate is not present");
        }
    }

}
