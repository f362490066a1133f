/*
 * Keeps one process-wide record of eSIM profile discovery: a state code, the discovered
 * downloadable subscriptions, parked-profile verification info and pending transfer credentials.
 * The constructor restores the list and state from a preference store, and setState and a
 * successful discovery write them back, so they survive a process restart. startProfilesDiscovery
 * sets state 0 and runs one background task. That task either queries the internal eUICC service
 * for subscriptions or, when none come back, looks for a carrier parked profile and optionally
 * pending transfer credentials. Every path of that task ends with notifyAllListeners, which posts
 * the result code to the main thread. The subscription, verification and transfer fields are
 * written under mDataLock and the state under mStateLock.
 */
package com.android.euicc.sidecar;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.app.NotificationCompat$Builder$Api21Impl;
import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;
import androidx.core.view.ViewCompat$Api20Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.EntitlementServerCommunicatorWrapper;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.ActivationUtil$$ExternalSyntheticLambda0;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Sidecar which encapsulates SM-DS and SM-DP+ eSIM profile discovery logic for the SUW flow.*/
public final class SuwProfileDiscoverySidecar {
    /**
     * Volatile so the double-checked locking in get publishes a fully constructed instance to
     * other threads.
     */
    private static volatile SuwProfileDiscoverySidecar sInstance;

    private static final Object LOCK = new Object();

    // Keys for storing discovery data
    private static final String SMDS_DISCOVERY_DOWNLOADABLE_SUBSCRIPTION_LIST_KEY =
            "smds_discovery_downloadable_subscription_list";

    private static final String SMDS_DISCOVERY_STATE_KEY = "smds_discovery_state";

    /**
     * Guards mSubscriptions, mSubscriptionVerificationInfo and
     * mRetrievePendingTransferCredentialsUpdate, which the discovery thread writes.
     */
    public final Object mDataLock = new Object();

    /**
     * Downloadable subscriptions from the last discovery, restored from preferences at
     * construction. It is null when none were found, the service query failed or the data was
     * reset.
     */
    public List mSubscriptions;

    /**
     * Parked profile found when discovery returned no subscriptions. It stays null unless its auth
     * token, ICCID and message are all non-empty.
     */
    public SubscriptionVerificationInfo mSubscriptionVerificationInfo;

    /**
     * Replaced only in the transfer-recovery branch of discovery and set back to empty by reset.
     */
    public Optional mRetrievePendingTransferCredentialsUpdate =
            Optional.empty();

    // Profile Discovery status
    private final Object mStateLock = new Object();
    /**
     * -1: initial, discovery hasn't started yet.
     *  0: discovering.
     */
    public int mState;

    private Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    // Listeners are notified on the main thread when notifyAllListeners is called.
    public Set mListeners = new CopyOnWriteArraySet<>();

    /**
     * Result of switching to the embedded slot during discovery, or null if no switch was attempted.
     */
    public SuwProfileDiscoverySidecar$EuiccSwitchResult euiccSwitchResult;

    /**
     * Lazily creates the single instance. The second null check under LOCK stops two racing
     * callers from each constructing one and reading preferences twice.
     */
    public static SuwProfileDiscoverySidecar get() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SuwProfileDiscoverySidecar();
                }
            }
        }
        return sInstance;
    }

    private SuwProfileDiscoverySidecar() {
        synchronized (mDataLock) {
            // A missing or empty stored string leaves mSubscriptions null rather than an empty
            // list.
            String subscriptionsString =
                    NotificationCompat$BigPictureStyle$Api31Impl.open()
                            .getString(SMDS_DISCOVERY_DOWNLOADABLE_SUBSCRIPTION_LIST_KEY, null);
            mSubscriptions =
                    !TextUtils.isEmpty(subscriptionsString)
                            ? NotificationCompat$BigPictureStyle$Api31Impl.convertStringToParcelableArrayList(
                                    subscriptionsString, DownloadableSubscription.CREATOR)
                            : null;
        }

        // With no stored value the default -1 is used, so a first run starts in the initial state.
        int state = NotificationCompat$BigPictureStyle$Api31Impl.open().getInt(SMDS_DISCOVERY_STATE_KEY, -1);
        // A persisted 0 belongs to a discovery that ended with the process, so it becomes -1.
        // setState writes the resulting value back to preferences.
        setState(state == 0 ? -1 : state);
    }

    public final void addListener(SuwProfileDiscoverySidecar$DiscoveryListener listener) {
        mListeners.add(listener);
    }

    public final void removeListener(SuwProfileDiscoverySidecar$DiscoveryListener listener) {
        mListeners.remove(listener);
    }

    public final void notifyAllListeners(int resultCode) {
        // Posting means this returns without waiting, and the result code reaches listeners later
        // on the main looper.
        mMainThreadHandler.post(new EnableBootstrapSidecar$$ExternalSyntheticLambda2(this, resultCode, 2));
    }

    /**
     * Reset the stored Profile Discovery state and data.
     */
    public final void reset() {
        EuiccLog.get().i("Reset Profile Discovery data and state");
        // The three data fields are cleared together under mDataLock, so a reader holding the lock
        // never sees a mix of old and new values.
        synchronized (mDataLock) {
            mSubscriptions = null;
            mRetrievePendingTransferCredentialsUpdate = Optional.empty();
            mSubscriptionVerificationInfo = null;
        }
        setState(-1);
        NotificationCompat$BigPictureStyle$Api31Impl.resetSmdsDiscoveryDownloadableSubs();
        NotificationCompat$BigPictureStyle$Api31Impl.resetSmdsDiscoveryState();
        euiccSwitchResult = null;
    }

    /**
     * Set the discovering status and update the shared preference.
     */
    public final void setState(int resultCode) {
        EuiccLog.get().i("set State: %d", resultCode);
        synchronized (mStateLock) {
            // Only the in-memory write is under mStateLock; the preference write after it happens
            // outside the lock.
            mState = resultCode;
        }
        NotificationCompat$BigPictureStyle$Api31Impl.open().edit()
                .putInt(SMDS_DISCOVERY_STATE_KEY, resultCode)
                .apply();
    }

    public final void startProfilesDiscovery(boolean isInSetupWizard) {
        // State 0 means a discovery is running, so a second call returns without starting another
        // task. Any other value, including a reset state, allows a new run.
        if (mState == 0) {
            // A discovery is already in progress.
            EuiccLog.get().i("The discovery has already been started.");
            return;
        }
        EuiccLog.get().i("Start to discover profiles from SM-DP+ and SM-DS");
        // State is set to 0 before the task is queued, so a call arriving meanwhile sees it and
        // returns.
        setState(0);
        // Each discovery gets its own single-thread executor, which is shut down at the end of
        // this method.
        ExecutorService discoveryExecutor = Executors.newSingleThreadExecutor();
        discoveryExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                EuiccLog.get().i("Discovery subscriptions");
                int resultCode;
                // When visibleActiveSubscriptionsFound returns true, no service query runs and
                // subscriptions stays null, which leads to the parked-profile path below.
                boolean pSimAvailable =
                        ViewCompat$Api20Impl.visibleActiveSubscriptionsFound(EuiccApplication.sInstance);
                List subscriptions = null;
                if (!pSimAvailable) {
                    // Discovery is skipped when the eUICC state is unknown or switching to it failed.
                    boolean canDiscover = true;
                    boolean isAnyEuiccActive = false;
                    try {
                        isAnyEuiccActive =
                                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                        .isAnyEuiccActive();
                    } catch (UiccSlotsException e) {
                        EuiccLog.get().w(e, "Unable to determine if on eSIM. Not polling SM-XX servers");
                        canDiscover = false;
                    }

                    // The task switches to the embedded slot only when the eUICC check succeeded
                    // and no eUICC is active. The outcome is kept in euiccSwitchResult, which
                    // keeps its earlier value when no switch is tried.
                    if (canDiscover && !isAnyEuiccActive) {
                        EuiccLog.get().i("Switch To EmbeddedSlot");
                        try {
                            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                    .switchToEmbeddedSlot(-1);
                            SuwProfileDiscoverySidecar.this.euiccSwitchResult =
                                    new SuwProfileDiscoverySidecar$EuiccSwitchResult(true);
                        } catch (InterruptedException | UiccSlotsException e) {
                            EuiccLog.get().e("Failed to switch to the embedded slot");
                            SuwProfileDiscoverySidecar.this.euiccSwitchResult =
                                    new SuwProfileDiscoverySidecar$EuiccSwitchResult(false);
                            EuiccLog.get().w("No eUICC available. Cancelling Profile Discovery job...");
                            canDiscover = false;
                        }
                    }

                    if (canDiscover) {
                        // The service callback returns null when the service is not bound or the
                        // remote call fails. That null is treated the same as finding nothing.
                        InternalServiceUtil$InternalServiceRunnable runnable =
                                new InternalServiceUtil$InternalServiceRunnable() {
                            @Override
                            public final Object run(IInternalEuiccService$Stub ss) {
                                List subscriptions = null;
                                if (ss == null) {
                                    EuiccLog.get().e("Cannot bind IInternalEuiccService.");
                                } else {
                                    // The discovery type passed to the service depends only on
                                    // whether the flow runs inside setup wizard.
                                    int discoveryType = isInSetupWizard ? 2 : 5;
                                    try {
                                        subscriptions =
                                                ss.executeDiscoveryJob(discoveryType);
                                    } catch (RemoteException e) {
                                        EuiccLog.get().e(
                                                e,
                                                "Cannot get SM-DS/DP+ events during discovery service.");
                                    }
                                }
                                return subscriptions;
                            }
                        };
                        subscriptions =
                                (List) NotificationCompat$BigPictureStyle$Api31Impl.runWithInternalService(
                                        EuiccApplication.sInstance, runnable);
                    }
                } else {
                    EuiccLog.get().i(
                            "Cancel to discovery. There has already been available pSIM or eSIM");
                }

                // The in-memory list is replaced even with null, so a run that finds nothing
                // clears the results of an earlier one.
                synchronized (mDataLock) {
                    mSubscriptions = subscriptions;
                }

                // Only a non-null list is persisted. A null result removes any earlier stored list
                // from preferences.
                if (subscriptions != null) {
                    // An ArrayList copy is serialized because the converter takes an ArrayList
                    // while the service returns a List.
                    ArrayList subscriptionCopy = new ArrayList<>(subscriptions);
                    NotificationCompat$BigPictureStyle$Api31Impl.open().edit()
                            .putString(SMDS_DISCOVERY_DOWNLOADABLE_SUBSCRIPTION_LIST_KEY,
                                    NotificationCompat$BigPictureStyle$Api31Impl
                                            .convertParcelableArrayListToString(subscriptionCopy)
                                )
                            .apply();
                    notifyAllListeners(2);
                } else {
                    NotificationCompat$BigPictureStyle$Api31Impl.resetSmdsDiscoveryDownloadableSubs();
                    // The parked-profile lookup needs both device support and a carrier config,
                    // chosen using isInSetupWizard. If either is missing, verificationInfo stays
                    // null.
                    CarrierInfo config =
                            NotificationCompat$Builder$Api21Impl.getParkedProfileCarrierInfo(isInSetupWizard, false);
                    SubscriptionVerificationInfo verificationInfo = null;
                    boolean supportParkedProfiles =
                            NotificationCompat$CallStyle$Api21Impl
                                    .get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging()
                                    .supportParkedProfiles();
                    if (!supportParkedProfiles) {
                        EuiccLog.get().e("Parked profile download unsupported.");
                    } else if (config == null) {
                        EuiccLog.get().i("No carrier supporting parked profile download.");
                    } else {
                        // The URL for download type 11 is used both by the lookup task and as the
                        // key for removing the communicator afterwards.
                        String gmaOidcUrl = config.getUrlForDownloadType(11);
                        EuiccLog.get().i("Checking for %s parked profiles from %s",
                                config.mCarrierName, gmaOidcUrl);
                        // startTime is taken before the lookup so the failure events logged below
                        // carry the time the lookup began.
                        long startTime = System.currentTimeMillis();
                        ExecutorService parkedProfileExecutor = Executors.newSingleThreadExecutor();
                        Future future =
                                parkedProfileExecutor
                                        .submit(
                                                new ActivationUtil$$ExternalSyntheticLambda0(
                                                        gmaOidcUrl, config));
                        // Shutdown after submit still runs the queued lookup, and future.get then
                        // blocks the discovery thread until it finishes.
                        parkedProfileExecutor.shutdown();
                        Optional subscriptionVerificationInfo;
                        try {
                            subscriptionVerificationInfo = (Optional) future.get();
                        } catch (Exception e) {
                            EuiccLog.get().e(e, "Failed to get parked profiles.");
                            subscriptionVerificationInfo = Optional.empty();
                            e.getMessage();
                        } finally {
                            // The communicator for this URL is removed from the wrapper whether
                            // the lookup succeeded or failed.
                            EntitlementServerCommunicatorWrapper.get()
                                    .removeCommunicator$ar$ds(gmaOidcUrl);
                        }

                        if (subscriptionVerificationInfo.isEmpty()) {
                            EuiccLog.get().e("SubscriptionVerificationInfo is empty.");
                            NotificationCompat$Builder$Api21Impl.logEsimParkedProfileEventData$ar$ds(
                                    config.mCarrierName,
                                    201,
                                    304,
                                    startTime);
                        } else {
                            verificationInfo =
                                    (SubscriptionVerificationInfo) subscriptionVerificationInfo.get();
                            // A result missing its auth token, ICCID or message is logged with its
                            // own event code and discarded, so only complete info reaches
                            // mSubscriptionVerificationInfo.
                            if (TextUtils.isEmpty(verificationInfo.authToken)
                                    || TextUtils.isEmpty(verificationInfo.iccId)
                                    || TextUtils.isEmpty(verificationInfo.message)) {
                                EuiccLog.get()
                                        .e("SubscriptionVerificationInfo is invalid: %s.", verificationInfo);
                                NotificationCompat$Builder$Api21Impl.logEsimParkedProfileEventData$ar$ds(
                                        config.mCarrierName,
                                        201,
                                        305,
                                        startTime);
                                verificationInfo = null;
                            } else {
                                EuiccLog.get().i("Found parked profile: %s", verificationInfo);
                            }
                        }
                    }

                    // Written even when null, so a run without a parked profile clears an earlier
                    // one.
                    synchronized (mDataLock) {
                        mSubscriptionVerificationInfo = verificationInfo;
                    }
                    boolean enableTransferRecovery =
                            EsimActivation.INSTANCE.get().enableTransferRecoveryUxFlow();
                    // With the flag on, no parked profile and outside setup wizard, transfer
                    // recovery is tried. Listeners then always get result 1, whether or not
                    // credentials were found.
                    if (enableTransferRecovery
                            && verificationInfo == null
                            && !isInSetupWizard) {
                        EuiccLog.get().i("Retrieve pending transfer credentials");
                        PendingTransferRecoverySidecar capture =
                                PendingTransferRecoverySidecar.get();
                        EuiccLog.get().i("retrievePendingTransferCredentials");
                        // The recovery sidecar's pending credentials field is read only after this
                        // call returns.
                        TransferProfileSidecar.get()
                                .continueTransferProcess(null);
                        Optional pendingTransferCredentials =
                                capture.retrievePendingTransferCredentialsUpdate;
                        synchronized (mDataLock) {
                            mRetrievePendingTransferCredentialsUpdate = pendingTransferCredentials;
                        }
                        pendingTransferCredentials.isPresent();
                        notifyAllListeners(1);
                    } else {
                        // Otherwise the code is 2 when a parked profile was found and 1 when
                        // nothing was, the same 2 used above for found subscriptions.
                        if (verificationInfo != null) {
                            resultCode = 2;
                        } else {
                            resultCode = 1;
                        }
                        notifyAllListeners(resultCode);
                    }
                }
            }
        });
        // Shutdown does not stop the submitted task; it only lets the executor's thread end after
        // the run completes. The method returns without waiting.
        discoveryExecutor.shutdown();
    }
}
