/*
 * Runs a one-shot background search for a profile the device can activate, and shares what it
 * finds through a process-wide singleton. startProfilesDiscovery marks the run started. A worker
 * thread then tries the sources in a fixed order: downloadable subscriptions from the internal
 * service, a parked profile from the carrier's entitlement server, pending transfer credentials,
 * and cloud transfer data. It stops at the first source that yields a result. Each result is
 * stored under mDataLock, and the state and subscription list are persisted in EuiccPrefs so a new
 * process restores them.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.EntitlementServerCommunicatorWrapper;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.ActivationUtil$$ExternalSyntheticLambda0;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods$Builder;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda11;
import com.google.android.gms.esim.internal.InternalEsimTransferClientCall;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A sidecar for querying SM-DS and peeking for transferrable eSIMs to be activated.
 */
public final class ProfileDiscoverySidecar {
    /**
     * Guards mState. startProfilesDiscovery holds it across its check and its call to setState,
     * which takes it again; Java monitors are re-entrant, so this does not block.
     */
    private final Object mStateLock = new Object();
    /**
     * Class-wide lock used only by get() so that just one instance is constructed.
     */
    private static final Object LOCK = new Object();
    /**
     * volatile, so a thread that reads a non-null instance outside the lock in get() sees a fully
     * constructed object.
     */
    private static volatile ProfileDiscoverySidecar sInstance;

    // state indicating that the discovery is started.
    public static final int STATE_STARTED = 0;

    // This is the initial state before profiles discovery starts.
    public static final int STATE_NOT_STARTED = -1;

    // Profile discovery states
    public ProfileDiscoverySidecar$EuiccSwitchResult euiccSwitchResult;
    /**
     * Current discovery state. It is written only through setState under mStateLock and mirrored
     * to the smds_discovery_state preference.
     */
    public int mState;

    // The data discovered.
    public final Object mDataLock = new Object();
    // The list of subscriptions discoverd via Lookup.
    public List mSubscriptions;
    // The update containing the available pending credentials to retrieve.
    public Optional mRetrievePendingTransferCredentialsUpdate = Optional.empty();
    // The cloud's active mobile network operator transfer information.
    public ProfilesTransferData mCloudProfilesTransferData;
    // The verification information to be applied for the subscriptions discovered to download
    // parked profiles.
    public SubscriptionVerificationInfo mSubscriptionVerificationInfo;

    // List of observers of this data
    public Set mListeners = new CopyOnWriteArraySet();

    /**
     * Bound to the main looper, so notifications posted here run on the main thread whichever
     * thread calls notifyAllListeners.
     */
    private Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Private, so instances come only from get(). Restores the last persisted subscription list
     * and state.
     */
    private ProfileDiscoverySidecar() {
        synchronized (mDataLock) {
            // A missing or empty stored string gives a null list, the same value the worker uses
            // for nothing found, not an empty list.
            String downloadableSubscriptionsStr = EuiccPrefs.open().getString(
                    "smds_discovery_downloadable_subscription_list",
                    null);
            mSubscriptions = TextUtils.isEmpty(downloadableSubscriptionsStr)
                    ? null
                    : EuiccPrefs.convertStringToParcelableArrayList(
                    downloadableSubscriptionsStr,
                    DownloadableSubscription.CREATOR);
            mRetrievePendingTransferCredentialsUpdate = Optional.empty();
            mCloudProfilesTransferData = null;
        }
        // Defaults to STATE_NOT_STARTED when no state was ever saved.
        int restoredState = EuiccPrefs.open().getInt(
                "smds_discovery_state",
                ProfileDiscoverySidecar.STATE_NOT_STARTED);
        // A run marked started by an earlier process has no worker left to finish it.
        setState(restoredState == ProfileDiscoverySidecar.STATE_STARTED
                ? ProfileDiscoverySidecar.STATE_NOT_STARTED : restoredState);
    }

    /** Gets a new or existing instance of this sidecar. */
    public static ProfileDiscoverySidecar get() {
        // Double-checked locking. The unlocked read skips LOCK once the instance exists, and the
        // second read inside the lock stops two racing threads from each constructing one.
        ProfileDiscoverySidecar sidecar = sInstance;
        if (sidecar == null) {
            synchronized (LOCK) {
                sidecar = sInstance;
                if (sidecar == null) {
                    sidecar = new ProfileDiscoverySidecar();
                    sInstance = sidecar;
                }
            }
        }

        return sidecar;
    }

    /**
     * Adds a listener that will be notified when the profile discovery state changes.
     */
    public final void addListener(ProfileDiscoverySidecar$DiscoveryListener listener) {
        // mListeners is a CopyOnWriteArraySet, so adding the same listener twice keeps one entry.
        // Adds or removes made during a notification don't disturb an iteration already in
        // progress.
        mListeners.add(listener);
    }

    /**
     * Notifies all listeners about a profile discovery state change.
     */
    public final void notifyAllListeners(int newState) {
        // Listeners are not called here. A task carrying this object and newState is posted to the
        // main thread, so this method returns before any listener runs.
        mMainThreadHandler.post(new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda0(this,
                newState, 2));
    }

    /**
     * Removes a listener.
     */
    public final void removeListener$ar$ds$fa405e09_0(ProfileDiscoverySidecar$DiscoveryListener listener) {
        // Removing a listener that was never added changes nothing.
        mListeners.remove(listener);
    }

    /**
     * Resets the profile discovery sidecar.
     */
    public final void reset() {
        // Clears the in-memory data, the state and both persisted entries, so a new process
        // constructing the singleton restores nothing.
        EuiccLog.get().i("Reset Profile Discovery data and state");
        synchronized (mDataLock) {
            mSubscriptions = null;
            mRetrievePendingTransferCredentialsUpdate = Optional.empty();
            mCloudProfilesTransferData = null;
            mSubscriptionVerificationInfo = null;
        }
        setState(ProfileDiscoverySidecar.STATE_NOT_STARTED);
        EuiccPrefs.resetSmdsDiscoveryDownloadableSubs();
        EuiccPrefs.resetSmdsDiscoveryState();
        euiccSwitchResult = null;
    }

    /**
     * Sets the current state of the discovery sidecar.
     */
    public final void setState(int state) {
        EuiccLog.get().i("set State: %d", state);
        synchronized (mStateLock) {
            mState = state;
        }
        // The write uses apply(), which commits asynchronously after the lock is released, so the
        // stored value can briefly trail mState.
        EuiccPrefs.open().edit().putInt(
                "smds_discovery_state", state).apply();
    }

    /** Starts the smds 1p discovery process which would discover the downloadable subscriptions. */
    public final void startProfilesDiscovery(boolean supportPortedProfiles) {
        // A call made while a run is marked started returns without starting a second run. The
        // check and the mark share mStateLock, so two threads calling at once start one run.
        synchronized (mStateLock) {
            if (mState == ProfileDiscoverySidecar.STATE_STARTED) {
                // Discovery already in progress
                EuiccLog.get().i("The discovery has already been started.");
                return;
            }

            EuiccLog.get().i("Start to discover profiles from SM-DP+ and SM-DS");
            setState(ProfileDiscoverySidecar.STATE_STARTED);
        }

        // Tries each discovery source in turn and stops at the first one that finds something.
        ExecutorService discoveryExecutor = Executors.newSingleThreadExecutor();
        // The single task runs the whole chain on the executor's thread. Each found result is
        // stored under mDataLock before listeners are notified, so a listener reading the data
        // sees it.
        discoveryExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                List subs;
                SubscriptionVerificationInfo subscriptionVerificationInfo;
                ProfilesTransferData transferData;
                EuiccLog.get().i("Discovery subscriptions");
                // When a visible active pSIM or eSIM already exists, the SM-DS query is skipped.
                // The chain still goes on to the parked-profile step, because subs stays null.
                if (GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(
                        EuiccApplication.sInstance)) {
                    EuiccLog.get().i("Cancel to discovery. There "
                            + "has already been available pSIM or eSIM");
                    subs = null;
                } else {
                    try {
                        boolean euiccAvailable = true;
                        // isAnyEuiccActive can throw UiccSlotsException. The outer handler catches
                        // it and also leaves subs null.
                        if (!EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                .isAnyEuiccActive()) {
                            EuiccLog.get().i("Switch To EmbeddedSlot");
                            try {
                                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                        .switchToEmbeddedSlot(-1);
                                // euiccSwitchResult records whether the switch to the embedded
                                // slot worked. It is set only when a switch was attempted.
                                euiccSwitchResult = new ProfileDiscoverySidecar$EuiccSwitchResult(
                                        true);
                            } catch (InterruptedException | UiccSlotsException e) {
                                EuiccLog.get().e("Failed to switch to the embedded slot");
                                euiccSwitchResult = new ProfileDiscoverySidecar$EuiccSwitchResult(
                                        false);
                                EuiccLog.get().w(
                                        "No eUICC available. Cancelling Profile Discovery job...");
                                euiccAvailable = false;
                            }
                        }
                        // The query runs through the internal service, with supportPortedProfiles
                        // passed to the runnable. After a failed slot switch the query is not made
                        // at all.
                        subs = euiccAvailable
                                ? (List) EuiccNtnProfileClassOverrideMapping
                                        .runWithInternalService(EuiccApplication.sInstance,
                                                new ProfileDiscoverySidecar$1(supportPortedProfiles))
                                : null;
                    } catch (UiccSlotsException e2) {
                        EuiccLog.get().w(e2,
                                "Unable to determine if on eSIM. Not polling SM-XX servers");
                        subs = null;
                    }
                }
                synchronized (mDataLock) {
                    mSubscriptions = subs;
                }
                // Any non-null result, even an empty list, counts as a find and ends the run here
                // with notification 2.
                if (subs != null) {
                    ArrayList subsList = new ArrayList(subs);
                    EuiccPrefs.open().edit().putString(
                            "smds_discovery_downloadable_subscription_list",
                            EuiccPrefs.convertParcelableArrayListToString(subsList)).apply();
                    notifyAllListeners(2);
                    return;
                }
                // Clearing the stored list here means a later process start restores null rather
                // than an older list.
                EuiccPrefs.resetSmdsDiscoveryDownloadableSubs();
                // Carrier info is looked up before the feature check, but it is used only when
                // parked-profile download is supported.
                CarrierInfo carrierInfo =
                        RecyclerView$Api35Impl.getParkedProfileCarrierInfo(supportPortedProfiles, false);
                if (!AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .supportParkedProfiles()) {
                    EuiccLog.get().e("Parked profile download unsupported.");
                    subscriptionVerificationInfo = null;
                } else if (carrierInfo == null) {
                    EuiccLog.get().i("No carrier supporting parked profile download.");
                    subscriptionVerificationInfo = null;
                } else {
                    // The URL returned for download type 11 is both the request target and the key
                    // of the communicator released in the finally block.
                    String parkedProfileUrl = carrierInfo.getUrlForDownloadType(11);
                    EuiccLog.get().i("Checking for %s parked profiles from %s",
                            carrierInfo.mCarrierName, parkedProfileUrl);
                    long startElapsedRealTime = SystemClock.elapsedRealtime();
                    // The lookup runs on its own single-thread executor. Calling shutdown right
                    // after submit still lets the submitted task finish, and future.get blocks
                    // this worker with no timeout until it does.
                    ExecutorService parkedProfileExecutor = Executors.newSingleThreadExecutor();
                    Future future = parkedProfileExecutor
                            .submit(new ActivationUtil$$ExternalSyntheticLambda0(parkedProfileUrl,
                                    carrierInfo));
                    parkedProfileExecutor.shutdown();
                    Optional subscriptionVerificationInfoOptional;
                    String errorMessage;
                    try {
                        // Any exception is caught here, whether an ExecutionException wrapping the
                        // task's failure or an InterruptedException. It becomes an empty result,
                        // and its message is kept for the event log.
                        subscriptionVerificationInfoOptional = (Optional) future.get();
                        errorMessage = "";
                    } catch (Exception e3) {
                        EuiccLog.get().e(e3, "Failed to get parked profiles.");
                        subscriptionVerificationInfoOptional = Optional.empty();
                        errorMessage = e3.getMessage();
                    } finally {
                        // Runs on success and failure alike, so the communicator for this URL is
                        // removed either way.
                        EntitlementServerCommunicatorWrapper.get()
                                .removeCommunicator$ar$ds(parkedProfileUrl);
                    }
                    // Both failure cases log an event with the carrier name and start time. The
                    // empty case and the incomplete case differ only in the third argument, 304
                    // versus 305.
                    if (subscriptionVerificationInfoOptional.isEmpty()) {
                        EuiccLog.get().e("SubscriptionVerificationInfo is empty.");
                        RecyclerView$Api35Impl.logEsimParkedProfileEventData(
                                carrierInfo.mCarrierName,
                                201,
                                304,
                                errorMessage,
                                startElapsedRealTime);
                        subscriptionVerificationInfo = null;
                    } else {
                        subscriptionVerificationInfo = (SubscriptionVerificationInfo)
                                subscriptionVerificationInfoOptional.get();
                        // A result counts only when authToken, iccId and message are all
                        // non-empty. For example, a result with a token and ICCID but an empty
                        // message is logged as invalid and turned into null.
                        if (!TextUtils.isEmpty(subscriptionVerificationInfo.authToken)
                                && !TextUtils.isEmpty(subscriptionVerificationInfo.iccId)
                                && !TextUtils.isEmpty(subscriptionVerificationInfo.message)) {
                            EuiccLog.get().i(
                                    "Found parked profile: %s",
                                    subscriptionVerificationInfo);
                        } else {
                            EuiccLog.get().e(
                                    "SubscriptionVerificationInfo is invalid: %s.",
                                    subscriptionVerificationInfo);
                            RecyclerView$Api35Impl.logEsimParkedProfileEventData(
                                    carrierInfo.mCarrierName,
                                    201,
                                    305,
                                    errorMessage,
                                    startElapsedRealTime);
                            subscriptionVerificationInfo = null;
                        }
                    }
                }
                synchronized (mDataLock) {
                    // Stored even when null, which replaces any result left from an earlier run.
                    mSubscriptionVerificationInfo = subscriptionVerificationInfo;
                }
                if (subscriptionVerificationInfo != null) {
                    notifyAllListeners(2);
                    return;
                }
                // The transfer-recovery and cloud steps run only when ported profiles are not
                // supported. Otherwise the run ends with notification 1.
                if (!supportPortedProfiles) {
                    AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
                    boolean enableTransferRecoveryUxFlow =
                            EsimActivation.INSTANCE.get().enableTransferRecoveryUxFlow();
                    if (enableTransferRecoveryUxFlow) {
                        EuiccLog.get().i("Retrieve pending transfer credentials");
                        PendingTransferRecoverySidecar recoverySidecar =
                                PendingTransferRecoverySidecar.get();
                        PendingTransferRecoverySidecar.startTime = SystemClock.elapsedRealtime();
                        EuiccLog.get().i("retrievePendingTransferCredentials");
                        TransferProfileSidecar.get().continueTransferProcess(null);
                        recoverySidecar.clearRetrievePendingTransferCredentialsUpdate();
                        recoverySidecar.listener =
                                new WebPortalActivity$EuiccPortal(recoverySidecar);
                        // A new latch with count 1 is created before the listener is registered.
                        // The wait below ends when the latch reaches zero or the flag's timeout
                        // passes, whichever comes first.
                        recoverySidecar.countDownLatch = new CountDownLatch(1);
                        GoogleApi transferClient = recoverySidecar.esimTransferClient;
                        ListenerHolder listenerHolder = transferClient.registerListener(
                                recoverySidecar.listener,
                                "retrievePendingTransferCredentialsListener");
                        InternalEsimTransferClientCall registerCall =
                                new InternalEsimTransferClientCall(transferClient,
                                        listenerHolder, 2);
                        InternalEsimTransferClient$$ExternalSyntheticLambda11 unregisterCall =
                                new InternalEsimTransferClient$$ExternalSyntheticLambda11(4);
                        RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
                        builder.holder = listenerHolder;
                        builder.features = new Feature[]{Features.ESIM_TRANSFER};
                        builder.register = registerCall;
                        builder.unregister = unregisterCall;
                        builder.methodKey = 30415;
                        Task task = transferClient.doRegisterEventListener$ar$class_merging$ar$class_merging(
                                builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
                        // Success and failure callbacks are attached to the registration task. The
                        // run itself reads only the update left on recoverySidecar after the wait.
                        task.addOnSuccessListener$ar$ds$da2406da_0(
                                new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(recoverySidecar, 8));
                        task.addOnFailureListener$ar$ds$cdc8d67c_0(
                                new EuiccServiceImpl$6(recoverySidecar, 11));
                        try {
                            // Blocks the discovery worker, not the main thread, so waiting up to
                            // the timeout delays only the later steps of this run.
                            recoverySidecar.countDownLatch.await(
                                    EsimActivation.INSTANCE.get().transferRecoveryResponseTimeoutMillis(),
                                    TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e4) {
                            // After an interrupt the run carries on and reads whatever update is
                            // present.
                            EuiccLog.get().e("Failed to await", e4);
                        }
                        // Read after the wait, however the wait ended. An empty Optional falls
                        // through to the cloud step.
                        Optional optionalTransferUpdate =
                                recoverySidecar.retrievePendingTransferCredentialsUpdate;
                        synchronized (mDataLock) {
                            mRetrievePendingTransferCredentialsUpdate = optionalTransferUpdate;
                        }
                        if (optionalTransferUpdate.isPresent()) {
                            notifyAllListeners(2);
                            return;
                        }
                    } else {
                        EuiccLog.get().e("Transfer recovery unsupported.");
                    }
                    // Cloud discovery runs only when its flag is on and no provisioning profile is
                    // active.
                    boolean hasActiveProvisioningProfile =
                            GenericDocumentToPlatformConverter$ApiHelperForB.hasActiveProvisioningProfile();
                    AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
                    boolean supportCloudEsims = EsimActivation.enableCloudEsimDiscovery();
                    if (supportCloudEsims && !hasActiveProvisioningProfile) {
                        EuiccLog.get().i("Retrieve ProfilesTransferData from the cloud");
                        DrawingDelegate$PathPoint pathPoint =
                                DrawingDelegate$PathPoint.get$ar$class_merging$319771bf_0();
                        // The latch is stored on the pathPoint object and awaited below. The
                        // result is read back from its ar$posVec field.
                        pathPoint.DrawingDelegate$PathPoint$ar$tanVec = new CountDownLatch(1);
                        EuiccLog.get().i("CloudProfilesTransferDataSidecar: getCloudTransferProfiles");
                        GoogleApi transferClient = new InternalEsimTransferClient(
                                (Context) pathPoint.DrawingDelegate$PathPoint$ar$transform);
                        TaskApiCall$Builder taskApiCallBuilder = new TaskApiCall$Builder();
                        taskApiCallBuilder.features = new Feature[]{Features.ESIM_TRANSFER};
                        taskApiCallBuilder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda11(2);
                        taskApiCallBuilder.setAutoResolveMissingFeatures$ar$ds(false);
                        taskApiCallBuilder.methodKey = 30418;
                        // doRead starts the request without blocking. Both callbacks attached to
                        // the task are given pathPoint.
                        Task task = transferClient.doRead(taskApiCallBuilder.build());
                        task.addOnSuccessListener$ar$ds$da2406da_0(
                                new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(pathPoint, 6));
                        task.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(pathPoint, 9));
                        try {
                            ((CountDownLatch) pathPoint.DrawingDelegate$PathPoint$ar$tanVec).await(
                                    EsimActivation.INSTANCE.get()
                                            .retrieveCloudProfilesTransferDataResponseTimeoutMs(),
                                    TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e5) {
                            EuiccLog.get().e("CloudProfilesTransferDataSidecar: Interrupted while waiting for ProfilesTransferData from the cloud");
                        }
                        // A null value here falls through to notification 1.
                        transferData = (ProfilesTransferData) pathPoint.DrawingDelegate$PathPoint$ar$posVec;
                        synchronized (mDataLock) {
                            mCloudProfilesTransferData = transferData;
                        }
                        if (transferData != null) {
                            notifyAllListeners(2);
                            return;
                        }
                    } else {
                        // For example, flag on with a provisioning profile active logs
                        // "unavailable with provisioning profile", and flag off with none active
                        // logs "unsupported". Flag off with a profile active also logs
                        // "unavailable with provisioning profile".
                        EuiccLog.get().i("Cloud profile discovery %s.",
                                true != hasActiveProvisioningProfile
                                        ? "unsupported" : "unavailable with provisioning profile");
                    }
                }
                // Reached only when every attempted source stored nothing, so 1 is posted instead
                // of 2.
                notifyAllListeners(1);
            }
        });
        // The executor accepts no further tasks, but the queued discovery task still runs and the
        // thread ends after it. Each call creates a new executor.
        discoveryExecutor.shutdown();
    }
}
