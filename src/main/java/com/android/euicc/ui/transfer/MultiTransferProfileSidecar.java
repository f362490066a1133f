/*
 * Tracks eSIM profile transfer and pSIM conversion requests in one process-wide coordinator that
 * moves each request through keyed maps: pendingTransferRequests while a credential or activation
 * code is fetched, pendingDownloadRequests while metadata, download and activation run,
 * pendingNicknameRequests after activation, and completedTransferRequests once finished. Work is
 * submitted to gmsQueue (Play services eSIM calls) or platformQueue (platform eUICC calls), and
 * the result handlers here call next() on gmsQueue before acting. Every state change goes through
 * onTransferStateChanged, which updates SIM metadata, notifies listeners, logs metrics and, after
 * a terminal state with nothing left pending, ends the transfer session. Broadcast results come
 * back through mReceiver, matched by each request's unique key, and session teardown is guarded by
 * teardownCompleted plus a delayed watchdog.
 */
package com.android.euicc.ui.transfer;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.view.menu.CascadingMenuPopup$3$1;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.activity.ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0;
import androidx.arch.core.executor.ArchTaskExecutor$2;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api26Impl;
import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.service.TransferKeepAliveService;
import com.android.euicc.service.UiccSlotsSwitchService;
import com.android.euicc.sidecar.SetUiccApplicationsEnabledSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.suw.CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4;
import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.euicc.ui.suw.TaskMetadataUpdater.UlsSimMetadata;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.ConversionCredentialData;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest$Builder;
import com.google.android.gms.esim.ProfileConversionData;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMessageInfo;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.esim.ProfileTransferWebSheetInfo;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$$ExternalSyntheticLambda1;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader$$ExternalSyntheticLambda1;
import com.google.android.libraries.phenotype.client.stable.PhenotypeProcessReaper$1;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.mlkit.common.sdkinternal.ModelResource$$ExternalSyntheticLambda2;

import googledata.experiments.mobile.euicc.features.ErrorReporting;
import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/** Singleton that tracks and drives multiple profile transfer requests. */
public final class MultiTransferProfileSidecar implements AbstractSidecar$Listener {
    /**
     * Created lazily by get() while holding LOCK; nothing in this class sets it back to null, so
     * state carried from one flow to the next is cleared only through reset().
     */
    public static MultiTransferProfileSidecar sInstance;
    /**
     * Used by onRetryDownload to register mSimStateChangeReceiver for SIM card state changes while
     * the eUICC state is absent or unknown.
     */
    private static final IntentFilter FILTER_SIM_STATE_CHANGED = new IntentFilter(
          TelephonyManager.ACTION_SIM_CARD_STATE_CHANGED);
    /**
     * Guards only the creation of sInstance in get(); the request maps rely on their concurrent
     * implementations instead of this lock.
     */
    public static final Object LOCK = new Object();

    /**
     * Set by finishWithTeardown and passed as the status of its success state change, so the
     * result code given for a cloud transfer reaches the listeners and metrics.
     */
    private int deferredResultCode;
    /**
     * Passed to CarrierInfo.isWebviewAllowed when choosing whether a webview transfer may start;
     * reset() clears it only once no transfer or download is pending.
     */
    public boolean isSetupWizardOnly;
    /**
     * Start of the whole transfer or conversion flow, used as the base time of the total-duration
     * funnel events; startTransfer sets it, and onTransferStateChanged replaces it with the value
     * stored in preferences when one exists.
     */
    private long mEsimFlowStartTime;
    /**
     * Marks a transfer started from the settings screen; it changes the session type, how
     * switchAfterDownload is decided, and several metric flags, and reset() clears it only when
     * nothing is pending.
     */
    public boolean mIsTransferRequestFromSetting;
    /**
     * Base time for the D2D session-end duration metrics; it is restamped when a retry session is
     * requested and when the skip path builds its end-session request.
     */
    public long mSessionStartTime;
    /** When the latest profile activation was started; its success is logged against it. */
    public long mEsimActivateStartTime;
    /**
     * At most one receiver exists at a time; later waiting requests are added to its
     * profileTransferRequests map by key instead of registering a second receiver.
     */
    private MultiTransferProfileSidecar$SimStateChangeReceiver mSimStateChangeReceiver;
    /**
     * Set just before the batched credential verification starts and cleared by the static helper
     * above; while true, onFailureRetrieveActivationCode logs an elapsed time of 0 instead of the
     * real duration.
     */
    public boolean mWaitingForPinResponse;

    /** The verification the sidecar waited for has answered. */
    public static void _$$Nest$fputmWaitingForPinResponse$ar$ds(MultiTransferProfileSidecar sidecar) {
        sidecar.mWaitingForPinResponse = false;
    }
    /**
     * Holds the sidecar of the most recent conversion request that found an active subscription;
     * onStateChange matches each pending request's own sidecar, not this field.
     */
    public SetUiccApplicationsEnabledSidecar setUiccApplicationsEnabledSidecar;
    /**
     * When true, ending the session schedules a switch back to the removable slot, except for
     * reason 106 while any request still switches after download.
     */
    public boolean switchBackToRemovableSlot;
    /**
     * Cancellation handle for the running Play services operation; while it is non-null, ending or
     * cancelling a session cancels it and sends no end-session request.
     */
    public EsimTransferSignal transferSignal;
    /**
     * Posted by finishWithTeardown after an end-session task starts, and removed by whichever
     * end-session callback arrives first or by reset().
     */
    private Runnable watchdogRunnable;
    public final Object mRequestLock = new Object();

    /** Requests waiting for the device to acquire service, keyed by transfer request key. */
    public final Map<String, ProfileTransferRequest> profileTransferRequestsForServiceAcquisition =
            new ConcurrentHashMap<>();

    /** Different listeners maintained for the profile transfer callback. */
    public final Set<MultiTransferProfileSidecar$TransferListener> mListeners =
            new CopyOnWriteArraySet<>();

    /**
     * The pending transfer request map saves the transfer requests from UI.
     *
     * <p>Key: Transfer request key
     *
     * <p>Value: Profile transfer requests
     */
    public final Map<String, ProfileTransferRequest> pendingTransferRequests =
            new ConcurrentHashMap<>();

    /**
     * The pending download map saves the transfer requests that are being downloaded.
     *
     * <p>Key: Transfer request key
     *
     * <p>Value: Profile transfer requests
     */
    public final Map<String, ProfileTransferRequest> pendingDownloadRequests =
            new ConcurrentHashMap<>();

    /**
     * The pending nickname map saves the transfer requests waiting for a nickname update.
     *
     * <p>Key: Transfer request key
     *
     * <p>Value: Profile transfer requests
     */
    public final Map<String, ProfileTransferRequest> pendingNicknameRequests =
            new ConcurrentHashMap<>();

    /**
     * The complete transfer map saves the transfer requests which is finished. Its key is a unique
     * identifier and its value is the transfer request.
     */
    public final Map<String, ProfileTransferRequest> completedTransferRequests =
            new ConcurrentHashMap<>();

    /**
     * Concurrent map to link the sim metadata with request.
     *
     * <p>Key: Transfer request key.
     *
     * <p>Value: Sim metadata collection.
     */
    public final Map<String, TaskMetadataUpdater.UlsSimMetadata> simMetadataMap =
            new ConcurrentHashMap<>();

    /**
     * Built with ConcurrentHashMap.newKeySet so callbacks on different threads can add to it; its
     * contents are copied into the end-session task and it is cleared by reset().
     */
    private final Set<String> successfullyTransferredIccIds =
            ConcurrentHashMap.newKeySet();
    /**
     * Blocks repeated cancellation in cancelTransfer and is recomputed from the end reason
     * whenever a session ends.
     */
    public boolean isUserRequestedCancel = false;
    /**
     * Set when session teardown fails with status 48545; startTransfer and reset() clear it.
     */
    public boolean isSourceOffline = false;
    /**
     * Lets only the first of the success callback, the failure callback or the immediate no-task
     * path finish a teardown, and lets a repeated success state through onTransferStateChanged
     * once teardown is done.
     */
    public boolean teardownCompleted = false;

    /**
     * One TelephonyCallback per request key, created on first registration through computeIfAbsent
     * and reused by later registrations for the same key.
     */
    private final ConcurrentHashMap<String, TelephonyCallback> telephonyCallbacks =
            new ConcurrentHashMap<>();

    /**
     * Timeout runnables posted on mainThreadHandler by registerServiceStateListener, kept by
     * request key so they can be found again.
     */
    public final ConcurrentHashMap<String, Runnable> telephonyCallbackTimerRunnables =
            new ConcurrentHashMap<>();

    // The broadcast receiver.
    final BroadcastReceiver mReceiver;

    /**
     * Queue for Play services eSIM calls: credential verification, conversion, activation, session
     * start and end, and download-status notifications.
     */
    public final MultiTransferProfileSidecar$ResourceQueue gmsQueue;
    /**
     * Queue for platform calls: metadata lookup, profile download and subscription switching.
     */
    public final MultiTransferProfileSidecar$ResourceQueue platformQueue;
    public final Context mContext;
    public final NetworkCache uiccSlotsManager;
    /**
     * Runs the teardown watchdog, the service-acquisition timeouts and the nickname timeout, each
     * posted with a delay on the main looper.
     */
    public final Handler mainThreadHandler;
    /**
     * Gates the D2D session retry on error 48502 and, while true, keeps session teardown from
     * disabling the provisioning profile.
     */
    public boolean inSetupWizard;
    private final TelephonyManager telephonyManager;

    /**
     * Reads the application context and slot manager from EuiccApplication.sInstance, so it must
     * run after the application object is set; it ends with reset() so the instance starts with
     * empty completed state and cleared flags.
     */
    public MultiTransferProfileSidecar() {
        new ConcurrentHashMap<>();
        mReceiver = new MultiTransferProfileSidecar$1(this);
        gmsQueue = new MultiTransferProfileSidecar$ResourceQueue();
        platformQueue = new MultiTransferProfileSidecar$ResourceQueue();
        mContext = EuiccApplication.sInstance.getApplicationContext();
        uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager();
        mainThreadHandler = new Handler(Looper.getMainLooper());
        inSetupWizard = false;
        telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        reset();
    }

    /** Returns true when an end-session task was started. */
    private boolean endTransferSession(int reasonCode) {
        // The keep-alive service is stopped first, so it stops even when one of the checks below
        // returns before any end-session request is sent.
        mContext.stopService(new Intent(mContext, TransferKeepAliveService.class));
        EuiccLog.get()
                .i(
                        "endSession reasonCode: %d, switchAfterDownload: %b, switchBackToRemovable:"
                                + " %b",
                        reasonCode, isAnySwitchAfterDownload(), switchBackToRemovableSlot);
        // With reason 106 the switch back to the removable slot is scheduled only when no request
        // switches after download; with any other reason it is always scheduled when the flag is
        // set.
        if (switchBackToRemovableSlot) {
            if (reasonCode == 106) {
                if (isAnySwitchAfterDownload()) {
                    // Do Nothing
                } else {
                    UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(mContext);
                }
            } else {
                UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(mContext);
            }
        }
        // When any completed request matches predicate 7 the session is left open and false is
        // returned, as the log line reports for an enabled conversion.
        final boolean hasEnabledProfiles =
                Collection$_EL.stream(completedTransferRequests.values())
                        .anyMatch(new ProfileTransferPredicate(7));
        if (hasEnabledProfiles) {
            EuiccLog.get().i("Skip calling end transfer because the conversion is enabled");
            return false;
        }
        // With D2D transfer disabled, only a transfer started from settings goes on to end the
        // session; any other returns false with nothing started.
        if (EsimActivation.disableD2dEsimTransfer() && !mIsTransferRequestFromSetting) {
            EuiccLog.get().i("Skip calling end transfer as d2d is disabled for this device.");
            return false;
        }

        // Recomputed at every session end: true when the cancel-validation flag is off, or when
        // the reason is 110 or 101. For example, with the flag on and reason 106 it becomes false.
        isUserRequestedCancel =
                !EsimActivation.validateIsUserCancel() || reasonCode == 110 || reasonCode == 101;

        EuiccLog.get()
                .i(
                        "Calling end transfer session with reason: %d and transferred iccids: %s",
                        reasonCode, successfullyTransferredIccIds);
        // ICCIDs of completed requests are merged into the stored transferred set; the set read
        // from preferences is changed and written back, and nothing is written when the filtered
        // list is empty.
        if (EsimActivation.enableCloudEsimDiscovery()) {
            ImmutableList<String> completedIccIds =
                    (ImmutableList<String>) Collection$_EL.stream(completedTransferRequests.values())
                            .filter(new ProfileTransferPredicate(8))
                            .map(new CloudProfilesTransferDataSidecarFunction(6))
                            .filter(new ProfileTransferPredicate(9))
                            .collect(CollectCollectors.TO_IMMUTABLE_LIST);
            if (!completedIccIds.isEmpty()) {
                Set<String> existingIccIds = EuiccPrefs.getTransferredIccids();

                existingIccIds.addAll(completedIccIds);
                EuiccPrefs.setTransferredIccids(existingIccIds);
            } else {
                EuiccLog.get().i("Skipping adding to transferred_iccids for reused ICCID");
            }
        }
        boolean started = false;
        // A live operation is cancelled here instead of sending an end-session request, and
        // started stays false, so finishWithTeardown treats the teardown as finished at once.
        if (transferSignal != null) {
            EuiccLog.get().i("Cancel operation from endTransferSession");
            transferSignal.cancel();
            transferSignal = null;
        } else {
            EuiccLog.get()
                    .d(
                            "QA latency - D2D connection end timestamp: %d",
                            SystemClock.elapsedRealtime());
            // The ICCID set is copied into a list so the task works on a fixed snapshot while
            // other callbacks may still add to the set.
            final ArrayList<String> transferredProfiles =
                    new ArrayList<String>(successfullyTransferredIccIds);

            // A new single-thread executor is created for each call and passed to the task
            // together with the transferred ICCIDs and the reason code.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(
                    new MultiTransferProfileSidecarTaskRunnable(
                            this, transferredProfiles, reasonCode, executor, 1));
            started = true;
        }
        // Reached on both branches: outside the setup wizard, when the provisioning-profile
        // feature is on, the provisioning profile is disabled with a delay of 0.
        if (WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0().provisioningProfileEnabled()
                && !inSetupWizard) {
            DisableProvProfileService.disableProvProfile(mContext, 0L);
        }
        return started;
    }

    /** Returns the single instance of the sidecar. */
    public static MultiTransferProfileSidecar get() {
        // Holding LOCK for both the check and the assignment keeps concurrent first callers from
        // creating two instances.
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new MultiTransferProfileSidecar();
            }
            return sInstance;
        }
    }

    /** Maps a terminal transfer state to the funnel event result that is logged. */
    private static int getEventResult(int transferState) {
        // Example: state 3 maps to 1, state 7 to 3 and state 8 to 9; every other state, including
        // 4, 5 and 14, maps to 2.
        switch (transferState) {
            case 3:
                return 1;
            case 7:
                return 3;
            case 8:
                return 9;
            default:
                return 2;
        }
    }

    /**
     * Returns a new mutable list holding the request's UUID, or an empty list when the request,
     * its transfer data or the UUID is null or empty; the failure metrics use it as the UUID list.
     */
    public static List<String> getProfileTransferRequestUuids(ProfileTransferRequest request) {
        if (request != null) {
            ProfileTransferData pdata = request.mProfileTransferData;
            if (pdata != null && !TextUtils.isEmpty(pdata.uuid)) {
                return new ArrayList<>(Collections.singletonList(pdata.uuid));
            }
        }
        return new ArrayList<>();
    }

    /**
     * Decides from the carrier's webview settings whether an empty-token request may continue as a
     * webview transfer; each rejection moves the request to completedTransferRequests and reports
     * state 14 for XOS requests or 5 (or 7 for the skip case) otherwise.
     */
    private void handleWebViewTransfer(ProfileTransferRequest request) {
        EuiccLog.get().i(" isSetupWizardOnly: %b", isSetupWizardOnly);
        // The carrier ID comes from the request's profile info, so this path expects
        // mProfileTransferData and its profileInfo to be set.
        int carrierId = request.mProfileTransferData.profileInfo.carrierId;
        CarrierInfo carrierInfo =
                EuiccApplication.sInstance.getActivationFlags().getTransferCarrierInfo(carrierId);
        // No carrier entry: the request fails with result code 726.
        if (carrierInfo == null) {
            EuiccLog.get().e("No matching CarrierInfo for carrier id: " + carrierId);
            TransferUtil.logEsimTransferEventData(
                    20,
                    request.esimRetrieveTokenStartTime,
                    request,
                    2,
                    726,
                    request.convertFromSetting || mIsTransferRequestFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            int transferState = request.isXosTransferRequest ? 14 : 5;

            onTransferStateChanged(request, transferState, 726);
            return;
        }

        // A webviewAllowedType of 0 means this carrier has no webview transfer at all, so the
        // request fails with result code 720.
        if (carrierInfo.webviewAllowedType == 0) {
            EuiccLog.get().i("%s carrier does not support webview transfer", carrierInfo.mCarrierName);
            TransferUtil.logEsimTransferEventData(
                    20,
                    request.esimRetrieveTokenStartTime,
                    request,
                    2,
                    720,
                    request.convertFromSetting || mIsTransferRequestFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            int transferState = request.isXosTransferRequest ? 14 : 5;

            onTransferStateChanged(request, transferState, 720);
        } else if (!carrierInfo.isWebviewAllowed(isSetupWizardOnly)) {
            EuiccLog.get()
                    .i(
                            " %s carrier does not support webview transfer, isSetupWizardOnly: %b",
                            carrierInfo.mCarrierName, isSetupWizardOnly);
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());

            // Example: isSetupWizardOnly is true and isWebviewAllowed(false) is true, so the
            // request is skipped with state 7 and code 719; if webview is not allowed outside the
            // setup wizard either, it fails with state 5 and code 720.
            if (isSetupWizardOnly && carrierInfo.isWebviewAllowed(false)) {
                // Webview is allowed outside the setup wizard, so this request is skipped.
                TransferUtil.logEsimTransferEventData(
                        20,
                        request.esimRetrieveTokenStartTime,
                        request,
                        3,
                        719,
                        mIsTransferRequestFromSetting,
                        0,
                        "");
                int transferState = request.isXosTransferRequest ? 14 : 7;
                onTransferStateChanged(request, transferState, 719);
            } else {
                TransferUtil.logEsimTransferEventData(
                        20,
                        request.esimRetrieveTokenStartTime,
                        request,
                        2,
                        720,
                        request.convertFromSetting || mIsTransferRequestFromSetting,
                        0,
                        "");
                int transferState = request.isXosTransferRequest ? 14 : 5;
                onTransferStateChanged(request, transferState, 720);
            }
        } else {
            // Start the webview activity
            TransferUtil.logEsimTransferEventData(
                    20,
                    request.esimRetrieveTokenStartTime,
                    request,
                    1,
                    0,
                    request.convertFromSetting || mIsTransferRequestFromSetting,
                    0,
                    "");
            // Allowed: the request stays in pendingTransferRequests and moves to state 9 with code
            // 703.
            onTransferStateChanged(request, 9, 703);
        }
    }

    /**
     * Tests predicate 14 against every request in all four maps; endTransferSession logs this
     * result as switchAfterDownload.
     */
    private boolean isAnySwitchAfterDownload() {
        return Collection$_EL.stream(completedTransferRequests.values())
                        .anyMatch(new ProfileTransferPredicate(14))
                || Collection$_EL.stream(pendingTransferRequests.values())
                        .anyMatch(new ProfileTransferPredicate(14))
                || Collection$_EL.stream(pendingDownloadRequests.values())
                        .anyMatch(new ProfileTransferPredicate(14))
                || Collection$_EL.stream(pendingNicknameRequests.values())
                        .anyMatch(new ProfileTransferPredicate(14));
    }

    /**
     * Splits the given requests with predicates 10, 11 and 12 into three lists; the pSIM
     * conversion list is fetched one request at a time, the verification list in one batched call,
     * and the delayed list goes straight to metadata lookup.
     */
    private void onStartDownload(Collection<ProfileTransferRequest> allTransferRequests) {
        EuiccLog.get()
                .d("QA latency - Download start timestamp: %d", SystemClock.elapsedRealtime());
        // Splits the requests into the credential verification, pSIM conversion and delayed
        // download groups.
        ImmutableList<ProfileTransferRequest> profileTransferRequests =
                (ImmutableList<ProfileTransferRequest>) Collection$_EL.stream(allTransferRequests)
                        .filter(new ProfileTransferPredicate(10))
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST);
        // A request can appear in more than one list only if it matches more than one predicate;
        // each list is handled independently below.
        ImmutableList<ProfileTransferRequest> setupWizardWebviewRequests =
                (ImmutableList<ProfileTransferRequest>) Collection$_EL.stream(allTransferRequests)
                        .filter(new ProfileTransferPredicate(11))
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST);
        ImmutableList<ProfileTransferRequest> delayedWebviewRequests =
                (ImmutableList<ProfileTransferRequest>) Collection$_EL.stream(allTransferRequests)
                        .filter(new ProfileTransferPredicate(12))
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST);
        // Every conversion request gets a start time first, so even a request that fails for lack
        // of a subscription has one for its metrics.
        for (ProfileTransferRequest request : setupWizardWebviewRequests) {
            request.esimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
        }

        for (ProfileTransferRequest request : setupWizardWebviewRequests) {
            SubscriptionInfo sub =
                    EdgeEffectCompat$Api31Impl.getActiveSubscriptionInfo(mContext, request.subId);
            // Without an active subscription for the request's subId there is nothing to convert,
            // so the request fails at once with state 5 and code 706.
            if (sub == null) {
                completedTransferRequests.put(request.getUniqueKey(), request);
                pendingTransferRequests.remove(request.getUniqueKey());
                EuiccLog.get().w("SubscriptionInfo is null");
                onTransferStateChanged(request, 5, 706);
            } else {
                EuiccLog.get().i("try to fetch credential data for pSIM");
                // The request's sidecar replaces the shared field and gets this class as listener;
                // onStateChange later starts the download when that sidecar reaches state 2 or 3.
                setUiccApplicationsEnabledSidecar = request.setUiccApplicationsEnabledSidecar;
                setUiccApplicationsEnabledSidecar.addListener(this);
                request.esimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
                // The new conversion API takes a ProfileConversionData built from the override
                // carrier list, the subscription ID and, when push is on and a token exists,
                // transfer data carrying the FCM token; otherwise pdata stays null.
                if (EsimActivation.enableNewConversionApi()) {
                    final ImmutableList overrideCarrierInfos =
                            ViewCompat$Api30Impl.getOverrideCarrierInfoListForGmsCore();
                    final int SUBID = request.subId;
                    ProfileTransferData pdata = null;
                    // Attaches the FCM token to the transfer metadata so that push notifications
                    // can be received for this conversion.
                    if (EsimActivation.enableTs43PushNotification()) {
                        // An empty token leaves request.mProfileTransferData unchanged and pdata
                        // null, and only an error is logged.
                        String fcmToken = EuiccPrefs.getFcmToken();
                        if (!TextUtils.isEmpty(fcmToken)) {
                            EuiccLog.get()
                                    .d("Adding FCM token to profile conversion metadata");
                            ProfileTransferData currentData = request.mProfileTransferData;

                            ProfileTransferMetaData ptmd;
                            // ProfileTransferMetaData is rebuilt field by field because only the
                            // push-token field changes; every other field is copied from the
                            // existing metadata.
                            if (currentData != null && currentData.profileTransferMetaData != null) {
                                ProfileTransferMetaData pmd = currentData.profileTransferMetaData;
                                ptmd = new ProfileTransferMetaData(
                                        pmd.transferType,
                                        pmd.profileActivationCode,
                                        pmd.transferFailureType,
                                        pmd.transferFailureReason,
                                        pmd.esFqdn,
                                        pmd.activationCodeExpiryTimeMillis,
                                        pmd.carrierApp,
                                        pmd.token,
                                        pmd.tokenExpiryTimeMillis,
                                        pmd.carrierContactNumber,
                                        pmd.carrierContactUrl,
                                        pmd.retry511Limit,
                                        pmd.errorText,
                                        pmd.isDelayedDownload,
                                        pmd.userInput,
                                        pmd.userAccepted,
                                        pmd.smdpFqdn,
                                        pmd.errorCode,
                                        pmd.carrierInfo,
                                        fcmToken,
                                        pmd.profileRole);
                            } else {
                                // Default metadata used when the request carries none.
                                com.google.android.gms.esim.CarrierInfo defaultCarrierInfo =
                                        new com.google.android.gms.esim.CarrierInfo(
                                                -1, "", "", 0, 0, "", 0, "", "", "", 30, 0, 0, 0,
                                                false, false, false, "androidTransfer", "", false,
                                                true, "", false, 10, false, false, false, false,
                                                false, false, 0L, false, ImmutableList.of(),
                                                ImmutableList.of());
                                // When the request carries no metadata, all fields start empty or
                                // zero except the default carrier info and the FCM token.
                                ptmd = new ProfileTransferMetaData(
                                        0, null, 0, null, null, 0L, null, null, 0L, null, null, 0,
                                        null, false, null, null, null, 0, defaultCarrierInfo,
                                        fcmToken, 0);
                            }

                            // Without existing transfer data the new object gets a random UUID and
                            // a session ID of 0; with it, device info, profile info, UUID and
                            // session ID are kept.
                            pdata =
                                    (currentData != null)
                                            ? new ProfileTransferData(
                                                    currentData.deviceInfo,
                                                    currentData.profileInfo,
                                                    ptmd,
                                                    currentData.uuid,
                                                    currentData.xosSessionId)
                                            : new ProfileTransferData(
                                                    null,
                                                    null,
                                                    ptmd,
                                                    UUID.randomUUID().toString(),
                                                    0L);
                            request.mProfileTransferData = pdata;
                        } else {
                            EuiccLog.get().e("FCM token is empty");
                        }
                    }

                    final ProfileConversionData data =
                            new ProfileConversionData(overrideCarrierInfos, SUBID, pdata);

                    EuiccLog.get().i("ProfileConversionData[%s]", data.toString());

                    // With push enabled a new transferSignal is created first, so cancelTransfer
                    // or a session end can cancel the fetch; the two branches differ only in the
                    // runnable variant, 15 or 18.
                    if (EsimActivation.enableTs43PushNotification()) {
                        transferSignal = new EsimTransferSignal();
                        gmsQueue.execute(
                                new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1(
                                        this, data, request, 15, (char[]) null));
                    } else {
                        gmsQueue.execute(
                                new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1(
                                        this, data, request, 18, (char[]) null));
                    }
                } else {
                    // The older API is called with the SubscriptionInfo itself, through runnable
                    // variant 20.
                    gmsQueue.execute(
                            new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1(
                                    this, sub, request, 20, (byte[]) null));
                }
            }
        }

        // Start times are set for the whole verification list before the batched call, so every
        // request measures from the same point.
        for (ProfileTransferRequest request : profileTransferRequests) {
            request.esimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
        }
        EuiccLog.get().i("onVerifyTransferCredential");
        // An empty verification list skips the whole block, so no transferSignal is created and
        // mWaitingForPinResponse stays unchanged.
        if (!profileTransferRequests.isEmpty()) {
            for (ProfileTransferRequest request : profileTransferRequests) {
                // The token is read again for each request; checkNotNull stops the flow when a
                // request has no metadata, and a null UUID is stored as an empty string.
                String fcmToken = EuiccPrefs.getFcmToken();
                if (!TextUtils.isEmpty(fcmToken)) {
                    EuiccLog.get().d("Adding FCM token to profile transfer metadata");
                    ProfileTransferMetaData pmd =
                            request.mProfileTransferData.profileTransferMetaData;
                    StrictModeUtils$VmPolicyBuilderCompatS.checkNotNull$ar$ds$ca384cd1_2(pmd);
                    pmd = new ProfileTransferMetaData(
                            pmd.transferType,
                            pmd.profileActivationCode,
                            pmd.transferFailureType,
                            pmd.transferFailureReason,
                            pmd.esFqdn,
                            pmd.activationCodeExpiryTimeMillis,
                            pmd.carrierApp,
                            pmd.token,
                            pmd.tokenExpiryTimeMillis,
                            pmd.carrierContactNumber,
                            pmd.carrierContactUrl,
                            pmd.retry511Limit,
                            pmd.errorText,
                            pmd.isDelayedDownload,
                            pmd.userInput,
                            pmd.userAccepted,
                            pmd.smdpFqdn,
                            pmd.errorCode,
                            pmd.carrierInfo,
                            fcmToken,
                            pmd.profileRole);
                    String uuid = request.mProfileTransferData.uuid;
                    UUID.randomUUID().toString();
                    ProfileTransferData pdata =
                            new ProfileTransferData(
                                    request.mProfileTransferData.deviceInfo,
                                    request.mProfileTransferData.profileInfo,
                                    pmd,
                                    (uuid != null) ? uuid : "",
                                    request.mProfileTransferData.xosSessionId);
                    request.mProfileTransferData = pdata;
                } else {
                    EuiccLog.get().e("FCM token is empty");
                }
            }
            // One callback captures the whole list, so one verification result answers for every
            // request in it.
            InternalEsimProvisioningClient$$ExternalSyntheticLambda1 verifyCallback =
                    new InternalEsimProvisioningClient$$ExternalSyntheticLambda1(
                            this, profileTransferRequests);
            // Must be set before the call is queued, so a failure that arrives early already sees
            // the flag.
            mWaitingForPinResponse = true;
            ImmutableList existingIccids =
                    (ImmutableList) Collection$_EL.stream(profileTransferRequests)
                            .map(new CloudProfilesTransferDataSidecarFunction(7))
                            .collect(CollectCollectors.TO_IMMUTABLE_LIST);
            // A new signal replaces any signal created in the conversion loop above, so only the
            // latest operation can be cancelled through the field.
            transferSignal = new EsimTransferSignal();
            gmsQueue.execute(
                    new CascadingMenuPopup$3$1(
                            this, existingIccids, verifyCallback, profileTransferRequests, 4, null));
        }

        // Delayed requests skip credential retrieval: each moves to pendingDownloadRequests and
        // its metadata lookup starts at once.
        for (ProfileTransferRequest request : delayedWebviewRequests) {
            pendingDownloadRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            getMetaData(request);
        }
    }

    /**
     * Registers mReceiver for one action with the internal broadcast permission; from Android 14
     * on it is registered as not exported, as the platform requires a flag there.
     */
    private void registerReceiver(String action) {
        if (BuildCompat.isAtLeastU()) {
            mContext.registerReceiver(
                    mReceiver,
                    new IntentFilter(action),
                    ViewCompat$Api26Impl.getInternalBroadcastPermission(mContext),
                    null,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(
                    mReceiver,
                    new IntentFilter(action),
                    ViewCompat$Api26Impl.getInternalBroadcastPermission(mContext),
                    null);
        }
    }

    /**
     * Records the activation start time, stores the new subscription's ICCID on the request, then
     * takes one of three routes: webview transfers and already-activated profiles finish without
     * activation, otherwise activation runs on gmsQueue for the subscription found by ICCID.
     */
    public void activateService(ProfileTransferRequest request) {
        long activationStartTime = mEsimActivateStartTime = SystemClock.elapsedRealtime();
        String iccId = request.newlyAddedSubInfo.getIccId();
        if (!TextUtils.isEmpty(iccId)) {
            try {
                // A second attempt to set the downloaded ICCID throws IllegalStateException; it is
                // logged and the flow goes on with the value already stored.
                request.setDownloadedProfileIccId(iccId);
            } catch (IllegalStateException e) {
                EuiccLog.get().w(e.getMessage());
            }
        }
        // Webview transfers need no activation: the request moves to pendingNicknameRequests and
        // finishes with code 721, through teardown for cloud requests or with state 3 otherwise.
        if (request.isWebviewTransfer) {
            EuiccLog.get().i("Webview transfer flow, skip activation.");
            EuiccLog.get().d("QA latency - Transfer end timestamp: %d", SystemClock.elapsedRealtime());
            pendingNicknameRequests.put(request.getUniqueKey(), request);
            pendingDownloadRequests.remove(request.getUniqueKey());
            if (request.isCloudTransferRequest) {
                finishWithTeardown(request, 721);
                return;
            }
            onTransferStateChanged(request, 3, 721);
            return;
        }
        // Same finish as the webview case, with code 705.
        if (request.mProfileActivated) {
            EuiccLog.get().i("The profile is activated, No need to activate again.");
            EuiccLog.get().d("QA latency - Transfer end timestamp: %d", SystemClock.elapsedRealtime());
            pendingNicknameRequests.put(request.getUniqueKey(), request);
            pendingDownloadRequests.remove(request.getUniqueKey());
            if (request.isCloudTransferRequest) {
                finishWithTeardown(request, 705);
            } else {
                onTransferStateChanged(request, 3, 705);
            }
        } else {
            SubscriptionInfo subInfo = EdgeEffectCompat$Api31Impl.getSubscriptionByIccid(mContext, iccId);
            // No subscription for the ICCID: the request leaves pendingDownloadRequests and
            // reports state 4 with code 706.
            if (subInfo == null) {
                EuiccLog.get().w("Subscription not found by iccid [%s]", ViewCompat$Api28Impl.s(iccId));
                pendingDownloadRequests.remove(request.getUniqueKey());
                onTransferStateChanged(request, 4, 706);
            } else {
                // State 2 with code 707 is reported before activation is queued; the start time is
                // passed along so the activation result can be timed against it.
                onTransferStateChanged(request, 2, 707);
                EuiccLog.get().i("Start to activate the profile: %d", subInfo.getSubscriptionId());
                gmsQueue.execute(
                        new PhenotypeProcessReaper$1(this, subInfo, request, activationStartTime, 1));
            }
        }
    }

    /**
     * The set ignores a listener that is already present; while any listener is registered,
     * onTransferStateChanged shows no notification.
     */
    public void addListener(MultiTransferProfileSidecar$TransferListener listener) {
        mListeners.add(listener);
    }

    /**
     * With cancel validation on, only the first call acts until reset() clears the flag: it either
     * cancels the live operation and returns, or runs consumer mode 1 on every pending transfer
     * and download. With it off the flag is not set here, so each call runs consumer mode 0 again.
     */
    public void cancelTransfer(int reason) {
        if (EsimActivation.validateIsUserCancel()) {
            if (!isUserRequestedCancel) {
                isUserRequestedCancel = true;
                EuiccLog.get().i("Cancel the transfer [%d]", reason);
                if (transferSignal != null) {
                    transferSignal.cancel();
                    transferSignal = null;
                    return;
                }
                Stream.concat(
                                Collection$_EL.stream(pendingTransferRequests.values()),
                                Collection$_EL.stream(pendingDownloadRequests.values()))
                        .forEach(new MultiTransferProfileSidecarConsumer(this, reason, 1));
            }
        } else {
            if (!isUserRequestedCancel) {
                EuiccLog.get().i("Cancel the transfer [%d]", reason);
                Stream.concat(
                                Collection$_EL.stream(pendingTransferRequests.values()),
                                Collection$_EL.stream(pendingDownloadRequests.values()))
                        .forEach(new MultiTransferProfileSidecarConsumer(this, reason, 0));
            }
        }
    }

    /**
     * Moves a request from the nickname map to completed without changing its nickname; once no
     * nickname or download is pending, mReceiver is unregistered, and the exception from
     * unregistering a receiver that is not registered is only logged.
     */
    public void completeNicknameRequestWithoutUpdate(ProfileTransferRequest request) {
        completedTransferRequests.put(request.getUniqueKey(), request);
        pendingNicknameRequests.remove(request.getUniqueKey());

        // Unregister broadcast receiver if all pending requests have been completed.
        try {
            if (pendingNicknameRequests.isEmpty() && pendingDownloadRequests.isEmpty()) {
                mContext.unregisterReceiver(mReceiver);
            }
        } catch (RuntimeException e) {
            EuiccLog.get().w(e.toString());
        }
    }

    /**
     * Registers for the nickname-update result first, then runs the update on a new single-thread
     * executor that is handed to the task.
     */
    public void dispatchSubscriptionNicknameUpdate(
            final ProfileTransferRequest request, final int subId, final String nickname) {
        registerReceiver("ACTION_UPDATE_NICKNAME");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(
                new TransferProfileSidecar$$ExternalSyntheticLambda30(
                        this, request, subId, nickname, executor, 1));
    }

    /**
     * Records 7 on the shared counter before download (terminal states record 0), registers for
     * the download result, and queues the download on platformQueue with a callback intent tied to
     * this request.
     */
    public void downloadProfile(ProfileTransferRequest request, DownloadableSubscription sub) {
        WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(7);

        EuiccLog.get().i("Start to download the profile");
        registerReceiver("ACTION_DOWNLOAD_PROFILE");

        final PendingIntent callbackIntent =
                getCallbackIntent("ACTION_DOWNLOAD_PROFILE", request);

        platformQueue.execute(
                new MultiTransferProfileSidecarDownloadRunnable(
                        this, sub, request, callbackIntent));
    }

    /**
     * Finishes a cloud transfer: the result code is stored, the ICCID is recorded and state 3 is
     * reported, with teardownCompleted false so a repeated success state is skipped until teardown
     * ends.
     */
    public void finishWithTeardown(ProfileTransferRequest request, int resultCode) {
        EuiccLog.get().i("finishWithTeardown: resultCode=" + resultCode);
        deferredResultCode = resultCode;
        teardownCompleted = false;

        String iccId = null;
        ProfileTransferData pdata = request.mProfileTransferData;
        if (pdata != null && pdata.profileInfo != null) {
            iccId = pdata.profileInfo.profileIccId;
        }
        if (!TextUtils.isEmpty(iccId)) {
            successfullyTransferredIccIds.add(iccId);
        }

        // For a cloud request onTransferStateChanged returns early on state 3 and does not end the
        // session, so the session is ended below.
        onTransferStateChanged(request, 3, deferredResultCode);

        // Only the last outstanding request ends the session; when no task starts, teardown counts
        // as done at once, otherwise the watchdog is posted with the configured timeout and
        // cancelled by the first end-session callback.
        if (pendingTransferRequests.isEmpty() && pendingDownloadRequests.isEmpty()) {
            if (!endTransferSession(106)) {
                EuiccLog.get()
                        .i(
                                "endTransferSession did not start a task. Transitioning to success"
                                        + " immediately.");
                teardownCompleted = true;
            } else {
                long timeout = EsimTimeout.esimTransferTeardownWatchdogTimeoutMillis();
                watchdogRunnable = new TeardownWatchdogTask(this, timeout, 1);
                mainThreadHandler.postDelayed(watchdogRunnable, timeout);
            }
        }
    }

    /**
     * Nickname-pending and completed requests in one new list; when a key is in both maps the
     * completed entry wins because it is put last.
     */
    public List<ProfileTransferRequest> getAllCompletedRequests() {
        Map<String, ProfileTransferRequest> requests = new HashMap<>();
        requests.putAll(pendingNicknameRequests);
        requests.putAll(completedTransferRequests);
        return new ArrayList<>(requests.values());
    }

    /**
     * A new snapshot of all four maps; for a key present in several maps the later map wins, in
     * the order transfer, download, nickname, completed.
     */
    public List<ProfileTransferRequest> getAllRequests() {
        Map<String, ProfileTransferRequest> requests = new HashMap<>();
        requests.putAll(pendingTransferRequests);
        requests.putAll(pendingDownloadRequests);
        requests.putAll(pendingNicknameRequests);
        requests.putAll(completedTransferRequests);
        return new ArrayList<>(requests.values());
    }

    /**
     * The request code is the hash of action plus key, so each action and request pair gets its
     * own PendingIntent; for example ACTION_DOWNLOAD_PROFILE and key k give the hash of
     * "ACTION_DOWNLOAD_PROFILEk", and a null key gives the string "null". FLAG_CANCEL_CURRENT
     * replaces an older intent for the same pair, and FLAG_MUTABLE lets the sender add result
     * extras.
     */
    public PendingIntent getCallbackIntent(String action, ProfileTransferRequest request) {
        final Intent intent = new Intent(action);
        intent.setPackage(mContext.getPackageName());
        final String uniqueKey = request.getUniqueKey();
        intent.putExtra("UNIQUE_KEY", uniqueKey);
        return PendingIntent.getBroadcast(
                mContext,
                /* requestCode= */ action.concat(String.valueOf(uniqueKey)).hashCode(),
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Stamps the download start time, registers for the metadata result, and queues the metadata
     * lookup on platformQueue as runnable variant 17.
     */
    public void getMetaData(ProfileTransferRequest request) {
        request.esimDownloadStartTime = SystemClock.elapsedRealtime();
        EuiccLog.get().i("Start to get metadata: %s", ViewCompat$Api28Impl.s(request.getActivationCode()));
        registerReceiver("ACTION_GET_METADATA");
        final PendingIntent callbackIntent = getCallbackIntent("ACTION_GET_METADATA", request);
        platformQueue.execute(
                new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1(
                        this, request, callbackIntent, 17, (int[]) null));
    }

    /**
     * Looks in pendingTransferRequests first, then pendingDownloadRequests; nickname and completed
     * requests are not found here, and a null key returns null.
     */
    public ProfileTransferRequest getPendingProfileTransferRequest(String uniqueKey) {
        if (uniqueKey == null) {
            return null;
        }
        ProfileTransferRequest request = pendingTransferRequests.get(uniqueKey);
        if (request == null) {
            request = pendingDownloadRequests.get(uniqueKey);
        }
        return request;
    }

    /**
     * A snapshot of transfer and download requests; a key in both maps yields the download entry.
     */
    public List<ProfileTransferRequest> getPendingTransferRequests() {
        Map<String, ProfileTransferRequest> requests = new HashMap<>();
        requests.putAll(pendingTransferRequests);
        requests.putAll(pendingDownloadRequests);
        return new ArrayList<>(requests.values());
    }

    /**
     * Type 4 is always returned unchanged. With XOS support, settings pages turn type 0 into 1 and
     * keep other types; without it, the result is 1 for settings pages and 0 otherwise. For
     * example, type 3 without XOS support and no settings page gives 0.
     */
    public int getSessionType(ProfileTransferRequest request, boolean switchToSettingPage) {
        int sessionType = request.getSessionType();
        if (sessionType == 4) {
            return 4;
        }

        if (EuiccApplication.sInstance.getActivationFlags().isXosTransferSupported()) {
             if (switchToSettingPage && sessionType == 0) {
                 return 1;
             }
             return sessionType;
        } else {
            return switchToSettingPage ? 1 : 0;
        }
    }

    /**
     * Returns a new list, so callers can change it without touching simMetadataMap.
     */
    public List<TaskMetadataUpdater.UlsSimMetadata> getSimMetadataList() {
        return new ArrayList<>(simMetadataMap.values());
    }

    /**
     * Interprets one credential result: a null credential, a delayed response, response 7,
     * user-input responses 4 and 6, a token, or a webview URL. Failures and skips move the request
     * to completedTransferRequests, while user-input prompts keep it in pendingTransferRequests.
     */
    public void handleRetrieveActivationCodeResult(
            ProfileTransferRequest request, ProfileTransferCredential profileTransferCredential) {

        // A null credential is logged as a failure with code 703 and the request ends with state
        // 5.
        if (profileTransferCredential == null) {
            EuiccLog.get().w("ProfileTransferCredentials not found");
            EuiccLog.get()
                    .d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
            EuiccLog.get()
                    .d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
            TransferUtil.logEsimTransferEventData(
                    2,
                    request.esimRetrieveTokenStartTime,
                    request,
                    2,
                    703,
                    mIsTransferRequestFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, 703);
            return;
        }
        EuiccLog.get()
                .i("%s, %s", profileTransferCredential,
                        request.mProfileTransferData.profileTransferMetaData);
        int responseType = profileTransferCredential.esimTransferResponseType;
        request.transferResponseType = responseType;
        String errorText = request.errorText = profileTransferCredential.errorText;
        boolean profileActivated = profileTransferCredential.activated;
        // Check if device has received retry downloadable response
        if (profileTransferCredential.delayed) {
            // A delayed credential is logged as a success and the request ends with state 8, which
            // getEventResult logs as result 9.
            TransferUtil.logEsimTransferEventData(
                    2,
                    request.esimRetrieveTokenStartTime,
                    request,
                    1,
                    0,
                    mIsTransferRequestFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 8, 0);
            return;
        }

        // Response 7 is logged as result 3 with code 743 and the request ends with state 7.
        if (responseType == 7) {
            TransferUtil.logEsimTransferEventData(
                    2,
                    request.esimRetrieveTokenStartTime,
                    request,
                    3,
                    743,
                    mIsTransferRequestFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 7, 743);
            return;
        }

        // The message info is stored on the request so the prompt can show it; state 11 with code
        // 703 passes the duplicate check even when repeated.
        if (responseType == 4) {
            EuiccLog.get()
                    .i("User input required for messageInfo: %s", profileTransferCredential.messageInfo);
            request.profileTransferMessageInfo = profileTransferCredential.messageInfo;
            onTransferStateChanged(request, 11, 703);
        } else if (responseType == 6) {
            // With no carrier entry the maximum is 0, so the first incorrect input already ends
            // the request.
            CarrierInfo carrierInfo =
                    EuiccApplication.sInstance
                            .getActivationFlags()
                            .getTransferCarrierInfo(
                                    request.mProfileTransferData.profileInfo.carrierId);

            final int maxUserInputRetryCount =
                    carrierInfo == null ? 0 : carrierInfo.userInputRetryMax;
            EuiccLog.get()
                    .i(
                            "Incorrect user input: %s (%d of %d max)",
                            ViewCompat$Api28Impl.s(
                                    request.mProfileTransferData.profileTransferMetaData.userInput),
                            request.userInputRetryCount,
                            maxUserInputRetryCount);
            // Example: with a maximum of 2 the count goes 0 to 1 and 1 to 2 with a new prompt each
            // time; at 2 the request fails with code 739.
            if (request.userInputRetryCount < maxUserInputRetryCount) {
                request.increaseUserInputRetryCount();
                // If it fails less than the limit, ask the user again
                onTransferStateChanged(request, 11, 703);
                return;
            }
            // Reach the limitation of the retry count.
            EuiccLog.get().i("User input retry exceeds the max attempts.");
            TransferUtil.logEsimTransferEventData(
                    2,
                    request.esimRetrieveTokenStartTime,
                    request,
                    2,
                    739,
                    mIsTransferRequestFromSetting,
                    0,
                    errorText);
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, 739);
        } else {
            // A non-empty token is stored as the activation code and state 1 is reported; the
            // request stays in pendingTransferRequests and the slot switch starts.
            String activationCode = profileTransferCredential.token;
            if (activationCode != null && !activationCode.isEmpty()) {
                try {
                    request.setActivationCode(activationCode);
                    request.mProfileActivated = profileActivated;
                    EuiccLog.get().i("Setting state to downloading profile.");
                    onTransferStateChanged(request, 1, 393222);
                } catch (IllegalStateException ex) {
                    // When the activation code was already set, the IllegalStateException is
                    // logged and the success metric and slot switch still run.
                    EuiccLog.get().w(ex.getMessage());
                }
                TransferUtil.logEsimTransferEventData(
                        2,
                        request.esimRetrieveTokenStartTime,
                        request,
                        1,
                        0,
                        mIsTransferRequestFromSetting,
                        0,
                        "");
                switchToEmbeddedSlot(request);
                return;
            }
            // Without a token, only a non-empty service URL with webview transfer enabled lets the
            // request go on as a webview transfer.
            boolean isEnableWebviewTransfer =
                    EuiccApplication.sInstance.getActivationFlags().isWebviewTransferSupported();
            EuiccLog.get()
                    .w(
                            "Empty activationCode, check for webview service url."
                                    + " isWebviewFeatureEnabled: %b",
                            isEnableWebviewTransfer);
            ProfileTransferWebSheetInfo webSheetInfo = profileTransferCredential.webSheetInfo;
            if (isEnableWebviewTransfer
                    && webSheetInfo != null
                    && !TextUtils.isEmpty(webSheetInfo.subscriptionServiceUrl)) {
                String webviewServiceUrl = webSheetInfo.subscriptionServiceUrl;
                String userData = webSheetInfo.subscriptionServiceUserData;
                EuiccLog.get()
                        .i(
                                "webviewServiceUrl: "
                                        + ViewCompat$Api28Impl.s(webviewServiceUrl)
                                        + " userData: "
                                        + ViewCompat$Api28Impl.s(userData));
                // URL, user data and content type are stored on the request before
                // handleWebViewTransfer decides whether the webview may start.
                request.webViewServiceUrl = webviewServiceUrl;
                request.webViewServiceUserData = userData;
                request.webViewServiceContentType = webSheetInfo.subscriptionServiceContentsType;
                // With the flag on and metadata present, a non-empty WebSheet auth token replaces
                // the metadata token; all other fields are copied.
                if (EsimActivation.enableXosDelayedDownloadTempToken()
                        && request.mProfileTransferData != null
                        && request.mProfileTransferData.profileTransferMetaData != null) {
                    // Stores the WebSheet auth token as the transfer metadata token.
                    String authToken = webSheetInfo.authToken;
                    if (!TextUtils.isEmpty(authToken)) {
                        EuiccLog.get().i("Intercepted authToken for WebSheet.");
                        ProfileTransferMetaData pmd =
                            request.mProfileTransferData.profileTransferMetaData;
                        StrictModeUtils$VmPolicyBuilderCompatS.checkNotNull$ar$ds$ca384cd1_2(pmd);
                        pmd = new ProfileTransferMetaData(
                                pmd.transferType,
                                pmd.profileActivationCode,
                                pmd.transferFailureType,
                                pmd.transferFailureReason,
                                pmd.esFqdn,
                                pmd.activationCodeExpiryTimeMillis,
                                pmd.carrierApp,
                                /*token=*/authToken,
                                pmd.tokenExpiryTimeMillis,
                                pmd.carrierContactNumber,
                                pmd.carrierContactUrl,
                                pmd.retry511Limit,
                                pmd.errorText,
                                pmd.isDelayedDownload,
                                pmd.userInput,
                                pmd.userAccepted,
                                pmd.smdpFqdn,
                                pmd.errorCode,
                                pmd.carrierInfo,
                                pmd.pushTokenForDelayedTransfer,
                                pmd.profileRole);
                        ProfileTransferData pdata = new ProfileTransferData(
                                request.mProfileTransferData.deviceInfo,
                                request.mProfileTransferData.profileInfo,
                                pmd, request.mProfileTransferData.uuid,
                                request.mProfileTransferData.xosSessionId);
                        request.mProfileTransferData = pdata;
                    } else {
                        EuiccLog.get().i("No authToken present in GmsCore response.");
                    }
                }

                TransferUtil.logEsimTransferEventData(
                        2,
                        request.esimRetrieveTokenStartTime,
                        request,
                        1,
                        0,
                        mIsTransferRequestFromSetting,
                        0,
                        "");
                handleWebViewTransfer(request);
                return;
            }
            // Reports a distinct failure when only the webview service url is available
            boolean isFailureWebviewAvalaible =
                    !isEnableWebviewTransfer
                            && webSheetInfo != null
                            && !TextUtils.isEmpty(webSheetInfo.subscriptionServiceUrl);
            EuiccLog.get()
                    .w(
                            isFailureWebviewAvalaible
                                    ? "Webview service url is available but feature is"
                                            + " disabled"
                                    : "Empty activationCode and webview service url");
            EuiccLog.get()
                    .d(
                            "QA latency - Download end fail timestamp: %d",
                            SystemClock.elapsedRealtime());
            EuiccLog.get()
                    .d(
                            "QA latency - Transfer end fail timestamp: %d",
                            SystemClock.elapsedRealtime());
            // Example: a URL is present but webview transfer is off, so the code is 720; with no
            // URL at all it is 703.
            int resultCode = isFailureWebviewAvalaible ? 720 : 703;
            TransferUtil.logEsimTransferEventData(
                    2,
                    request.esimRetrieveTokenStartTime,
                    request,
                    2,
                    resultCode,
                    mIsTransferRequestFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            // An XOS request with webview transfer off ends with state 14; every other failure
            // here ends with state 5.
            int transferState =
                    request.isXosTransferRequest && !isEnableWebviewTransfer ? 14 : 5;
            onTransferStateChanged(request, transferState, resultCode);
        }
    }

    /**
     * Stores whether the profile is already active, then either starts the download with the
     * activation code, hands an empty code with a usable service URL to handleWebViewTransfer, or
     * fails with 703.
     */
    public void handleSuccessConversion(
            ProfileTransferRequest request,
            String activationCode,
            boolean profileActivated,
            ProfileTransferWebSheetInfo webSheetInfo) {
        EuiccLog.get()
                .i(
                        "activationCode:[%s], profileActivated:[%b]",
                        ViewCompat$Api28Impl.s(activationCode), profileActivated);
        request.mProfileActivated = profileActivated;
        if (TextUtils.isEmpty(activationCode)) {
            boolean isEnableWebviewConvert =
                    EuiccApplication.sInstance.getActivationFlags().isWebviewConvertSupported();
            EuiccLog.get()
                    .w(
                            "Empty activationCode, check for webview service url."
                                    + " isWebviewConvertEnabled :%b",
                            isEnableWebviewConvert);
            if (isEnableWebviewConvert
                    && webSheetInfo != null
                    && !TextUtils.isEmpty(webSheetInfo.subscriptionServiceUrl)) {
                String webviewServiceUrl = webSheetInfo.subscriptionServiceUrl;
                String userData = webSheetInfo.subscriptionServiceUserData;
                EuiccLog.get()
                        .i(
                                "webviewServiceUrl: "
                                        + ViewCompat$Api28Impl.s(webviewServiceUrl)
                                        + " userData: "
                                        + ViewCompat$Api28Impl.s(userData));
                request.webViewServiceUrl = webviewServiceUrl;
                request.webViewServiceUserData = userData;
                request.webViewServiceContentType = webSheetInfo.subscriptionServiceContentsType;
                handleWebViewTransfer(request);
                return;
            }
            EuiccLog.get().w("Empty activationCode and webview service url");
            // The failure metric is logged here only when the improved conversion metric flag is
            // off.
            if (!EsimActivation.improveRetrieveTokenMetricConversion()) {
                TransferUtil.logEsimTransferEventData(
                        16,
                        request.esimRetrieveTokenStartTime,
                        request,
                        2,
                        703,
                        request.convertFromSetting,
                        0,
                        "");
            }
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, 703);
        } else {
            EuiccLog.get().i("Setting state to downloading profile.");
            TransferUtil.logEsimTransferEventData(
                    16,
                    request.esimRetrieveTokenStartTime,
                    request,
                    1,
                    0,
                    request.convertFromSetting,
                    0,
                    "");
            // Unlike the transfer path, conversion moves the request to pendingDownloadRequests
            // before reporting state 1; the activation code is set after the state change and
            // before the slot switch.
            pendingDownloadRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 1, 393222);
            request.setActivationCode(activationCode);
            switchToEmbeddedSlot(request);
        }
    }

    /**
     * True while any request is still fetching credentials or downloading; nickname updates do not
     * count.
     */
    public boolean hasPendingTransferRequest() {
        return !pendingTransferRequests.isEmpty() || !pendingDownloadRequests.isEmpty();
    }

    /** Replaces each entry with its pending request and drops keys that have none. */
    public void linkTransferRequests(Map<String, ProfileTransferRequest> requests) {
        // Keys are copied first so entries can be replaced or removed while iterating. Example:
        // with keys a and b where only a is pending, a now maps to the live pending request and b
        // is removed.
        for (String uniqueKey : ImmutableSet.copyOf(requests.keySet())) {
            ProfileTransferRequest pendingRequest = getPendingProfileTransferRequest(uniqueKey);
            if (pendingRequest != null) {
                requests.put(uniqueKey, pendingRequest);
                continue;
            }
            requests.remove(uniqueKey);
        }
    }

    /**
     * Logs how long service acquisition took since registerServiceStateListener stamped the start
     * time, with the result passed in.
     */
    public void logServiceAcquisitionEvent(ProfileTransferRequest request, int result) {
        final long duration = EsimMetricsUtil.getDuration(request.esimServiceStartTime);
        int sessionType = getSessionType(request, mIsTransferRequestFromSetting);
        EuiccLog.get()
                .i(
                        "Device is now in service. type[%d], duration[%d], eventResult[%d]",
                        sessionType, duration, result);
        TransferUtil.logEsimServiceAcquisitionDuration(
                sessionType,
                Duration.ofMillis(duration),
                TransferUtil.getCarrierIdFromTransferRequest(request),
                TransferUtil.getTransferTypeFromTransferRequest(request),
                TransferUtil.getProfileTypeFromTransferRequest(request),
                EdgeEffectCompat$Api31Impl.getNetworkType(mContext),
                result);
    }

    /**
     * Queued on gmsQueue so the status report is ordered with the other Play services calls.
     */
    public void notifyDownloadStatus(int status, ProfileTransferData pdata) {
        gmsQueue.execute(
                new ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0(
                        this, pdata, status, 8));
    }

    /**
     * Handles a failed session end: the queue advances, only the first teardown outcome is
     * processed, the watchdog is removed, each request is logged with result 2 and the exception
     * text, and reset() runs.
     */
    public void onFailureEndTransferSession(Exception e, int logResultCode, Collection<ProfileTransferRequest> requests) {
        gmsQueue.next();
        EuiccLog.get().e("failed to end start transfer session with error: ", e);

        if (teardownCompleted) {
            EuiccLog.get().i("Teardown already completed. Ignoring failure callback.");
            return;
        }
        teardownCompleted = true;

        if (watchdogRunnable != null) {
            mainThreadHandler.removeCallbacks(watchdogRunnable);
            watchdogRunnable = null;
        }

        // 48545: the D2D connection timed out.
        if (e instanceof ApiException && ((ApiException) e).getStatusCode() == 48545) {
            // ApiException status 48545 marks the source device as offline.
            EuiccLog.get().w("Teardown failed with D2D connection timeout. Source is offline.");
            isSourceOffline = true;
        }

        EuiccLog.get().d("QA latency - D2D connection end fail timestamp: %d", SystemClock.elapsedRealtime());
        for (ProfileTransferRequest request : requests) {
            TransferUtil.logEsimTransferEndSessionInfo(
                    EsimMetricsUtil.getDuration(mSessionStartTime),
                    2,
                    logResultCode,
                    e.toString(),
                    mIsTransferRequestFromSetting,
                    request);
        }
        reset();
    }

    /**
     * Logs a conversion-fetch failure as event 16 with transfer type 7, profile type 1 and session
     * type 1, derives the result code and error text from the exception, and ends the request with
     * state 5.
     */
    public void onFailureFetchActivationCodeForConversion(
            ProfileTransferRequest request, Exception e) {
        gmsQueue.next();
        EuiccLog.get().w("onFailureFetchActivationCodeForConversion: %s", e.toString());

        int errorCode = TransferUtil.getTransferResultCode(e.toString());
        EuiccLog.get().i("errorCode: %d", errorCode);
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 16;
        builder.timeElapsedInMillis = EsimMetricsUtil.getDuration(request.esimRetrieveTokenStartTime);
        builder.carrierId = TransferUtil.getCarrierIdFromTransferRequest(request);
        builder.transferType = 7;
        builder.transferEventResultCode = errorCode;
        builder.profileType = 1;
        builder.extraInformation = e.getMessage();
        builder.esimTransferSessionType = 1;
        builder.isWebviewDelayedDownload = request != null && request.isWebviewDelayedDownload;
        builder.eventResult = 2;
        TransferUtil.logTransferMetricInfo(builder);

        String errorText = TransferUtil.getErrorText(e.getMessage());

        EuiccLog.get().i("Error text: %s", errorText);
        if (request != null) {
            request.errorText = errorText;
        }

        completedTransferRequests.put(request.getUniqueKey(), request);
        pendingTransferRequests.remove(request.getUniqueKey());
        onTransferStateChanged(request, 5, errorCode);
    }

    /**
     * Logs the failed credential retrieval and either asks for a new D2D session or ends the
     * request with state 5 and the code parsed from the exception text.
     */
    public void onFailureRetrieveActivationCode(
            ProfileTransferRequest request, Exception exception) {
        MultiTransferProfileSidecar$ResourceQueue queue = gmsQueue;
        queue.next();
        EuiccLog.get().w("Fail to get an activation code: %s", exception.toString());
        EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
        final int errorCode = TransferUtil.getTransferResultCode(exception.toString());

        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 2;
        // While a verification is still awaited the elapsed time is logged as 0.
        builder.timeElapsedInMillis = mWaitingForPinResponse ? 0L
                : EsimMetricsUtil.getDuration(request.esimRetrieveTokenStartTime);
        builder.carrierId = TransferUtil.getCarrierIdFromTransferRequest(request);
        builder.transferType = TransferUtil.getTransferTypeFromTransferRequest(request);
        builder.transferEventResultCode = errorCode;
        builder.profileType = TransferUtil.getProfileTypeFromTransferRequest(request);
        builder.extraInformation = exception.getMessage();
        builder.esimTransferSessionType = request.getSessionType();
        builder.isWebviewDelayedDownload = request != null && request.isWebviewDelayedDownload;
        builder.isEventRetry = TransferUtil.getIsEventRetry(request, 2);
        builder.profileTransferDataUuidsList = getProfileTransferRequestUuids(request);
        builder.eventResult = 2;
        TransferUtil.logTransferMetricInfo(builder);
        EuiccLog.get().i("inSetupWizard :" + inSetupWizard);

        // Retry the D2D session when the connection is in a wrong state (48502)
        if (inSetupWizard
                && request != null
                && request.mD2DSessionRetryCount < (int) EsimActivation.esimTransferD2dReconnectRetryCount()
                && errorCode == 48502) {
            // The retry needs the setup wizard, a non-null request, a retry count below the
            // configured limit and code 48502; the request stays pending and a new start-session
            // request with session type 0 is queued.
            EuiccLog.get().i("D2D connection is in wrong state. Request start session");
            request.increaseD2DSessionRetryCount();
            EuiccLog.get().i("requestD2DConnection");
            EsimTransferStartSessionRequest$Builder startBuilder =
                    new EsimTransferStartSessionRequest$Builder();
            startBuilder.setConnectorType$ar$ds();
            startBuilder.esimTransferSessionType = 0;
            startBuilder.overrideCarrierInfos = ViewCompat$Api30Impl.getOverrideCarrierInfoListForGmsCore();
            EsimTransferStartSessionRequest startRequest = startBuilder.build();
            mSessionStartTime = SystemClock.elapsedRealtime();
            gmsQueue.execute(
                    new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(this, startRequest, 13, null));
        } else {
            String errorText = TransferUtil.getErrorText(exception.getMessage());

            EuiccLog.get().i("Error text: %s", errorText);
            if (request != null) {
                request.errorText = errorText;
            }

            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, errorCode);
        }
    }

    /**
     * Records the available subscription IDs before download, then sets switchAfterDownload or
     * marks the request to switch to the subscription afterwards; the returned value is the final
     * switchAfterDownload.
     */
    public boolean shouldSwitchAfterDownloadForTransfer(ProfileTransferRequest request) {
        request.availableSubscriptionIdsListBeforeDownload =
                (List) Collection$_EL.stream(
                                SubManagerWrapper.get(mContext).getAvailableSubscriptionInfoList())
                        .map(new CloudProfilesTransferDataSidecarFunction(8))
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST);

        int usableSlotCountBeforeDownload =
                EdgeEffectCompat$Api31Impl.getVisibleActiveSubscriptions(mContext).size();
        int activatedEsimCount = EdgeEffectCompat$Api31Impl.getActivatedEsimCount(mContext);
        int activeModemCount =
                EuiccApplication.sInstance.getUiccSlotsManager().getActiveModemCount();

        boolean isMepEnabled = TransferUtil.isDeviceSupportsMultipleEnabledProfiles();
        // A slot is free when fewer subscriptions are visible and active than there are active
        // modems, and the device supports multiple enabled profiles or has no activated eSIM.
        // Example: 2 modems, 1 active subscription and no activated eSIM give true; with one
        // activated eSIM on a non-MEP device it is false.
        boolean isEsimSlotAvailable =
                usableSlotCountBeforeDownload < activeModemCount
                        && (isMepEnabled || activatedEsimCount == 0);

        // From settings: the carrier flag or the device auto-enable feature asks for a switch,
        // which still needs a free slot; with separate download and enable, the switch becomes a
        // switch to the subscription.
        if (mIsTransferRequestFromSetting) {
            int carrierId = request.mProfileTransferData.profileInfo.carrierId;
            CarrierInfo carrierInfo =
                    EuiccApplication.sInstance.getActivationFlags().getTransferCarrierInfo(carrierId);
            if (carrierInfo != null) {
                request.switchAfterDownload = carrierInfo.enableEsimAfterDownload;
            }
            boolean isDeviceSideSwitchEnabled =
                    WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0()
                            .supportForEsimAutoEnable();
            EuiccLog.get().i(
                    "carrier switchAfterDownload[%b], carrierId[%d], esimAutoEnable[%b],"
                            + "isEsimSlotAvailable[%b]",
                    request.switchAfterDownload,
                    carrierId,
                    isDeviceSideSwitchEnabled,
                    isEsimSlotAvailable);
            request.switchAfterDownload =
                    (request.switchAfterDownload || isDeviceSideSwitchEnabled)
                            && isEsimSlotAvailable;
            if (request.switchAfterDownload && EsimActivation.separateDownloadEnableTransfer()) {
                request.switchAfterDownload = false;
                request.setIsSwitchToSubscription();
            }
        } else {
            // Conversion switches after download only on a non-MEP device with a single modem or
            // no activated eSIM; MEP devices and multi-SIM devices with an activated eSIM switch
            // to the subscription afterwards instead.
            if (request.convertFromSetting) {
                request.switchAfterDownload = true;
                if (isMepEnabled) {
                    EuiccLog.get().i("MEP device");
                    request.switchAfterDownload = false;
                    request.setIsSwitchToSubscription();
                } else {
                    EuiccLog.get().i("non-MEP device");

                    boolean isMultiSimDevice = activeModemCount != 1;
                    if (isMultiSimDevice && activatedEsimCount > 0) {
                        request.switchAfterDownload = false;
                        request.setIsSwitchToSubscription();
                    }
                }
            } else if (EsimActivation.separateDownloadEnableTransfer()) {
                request.switchAfterDownload = false;
                request.setIsSwitchToSubscription();
            } else {
                request.switchAfterDownload = isEsimSlotAvailable;
            }
        }
        EuiccLog.get()
                .i(
                        "switchAfterDownload[%b], profileTransferRequest.isSwitchToSubscription[%b]",
                        request.switchAfterDownload, request.isSwitchToSubscription);
        return request.switchAfterDownload;
    }

    /**
     * While the eUICC state is absent or unknown, the request waits for a SIM card state change,
     * sharing one receiver with other waiting requests; otherwise the download is retried at once.
     */
    public void onRetryDownload(ProfileTransferRequest request) {
        int simState = Lifecycle$Event$Companion.getEsimState(mContext);
        EuiccLog.get().i("SimState : %d", simState);
        if (simState == TelephonyManager.SIM_STATE_ABSENT
                || simState == TelephonyManager.SIM_STATE_UNKNOWN) {
            EuiccLog.get().i("Listen to sim state change");
            if (mSimStateChangeReceiver != null) {
                String uniqueKey = request.getUniqueKey();
                if (mSimStateChangeReceiver.profileTransferRequests.containsKey(uniqueKey)) {
                    EuiccLog.get().i("SimStateChangeReceiver is already registered");
                    return;
                }
            }
            if (mSimStateChangeReceiver == null) {
                mSimStateChangeReceiver = new MultiTransferProfileSidecar$SimStateChangeReceiver(this, request);
                if (BuildCompat.isAtLeastT()) {
                    // From Android 13 on the receiver is registered with RECEIVER_EXPORTED so it
                    // can receive the system SIM state broadcast.
                    mContext.registerReceiver(
                            mSimStateChangeReceiver,
                            FILTER_SIM_STATE_CHANGED,
                            Context.RECEIVER_EXPORTED);
                } else {
                    mContext.registerReceiver(mSimStateChangeReceiver, FILTER_SIM_STATE_CHANGED);
                }
            } else {
                String uniqueKey = request.getUniqueKey();
                mSimStateChangeReceiver.profileTransferRequests.put(uniqueKey, request);
            }
        } else {
            EuiccLog.get().i("Start retryDownload");
            retryDownload(request);
        }
    }

    /**
     * Reacts to changes of any SetUiccApplicationsEnabledSidecar this class listens to; only
     * pending transfer requests owning that sidecar are checked.
     */
    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        for (ProfileTransferRequest request : pendingTransferRequests.values()) {
            if (sidecar.equals(request.setUiccApplicationsEnabledSidecar)) {
                final int state = sidecar.getState();
                // In state 2 or 3 the sidecar is reset and released; only a conversion request
                // then starts its download with its stored subscription.
                if (state == 2 || state == 3) {
                    sidecar.reset();
                    sidecar.removeListener(this);
                    if (request.convertFromSetting) {
                        downloadProfile(request, request.mSubscription);
                    }
                }
            }
        }
    }

    /**
     * Mirrors onFailureEndTransferSession for a successful end: the queue advances, the first
     * outcome wins, the watchdog is removed, each request is logged with result 1 and "0", and
     * reset() runs.
     */
    public void onSuccessEndTransferSession(int logResultCode, Collection<ProfileTransferRequest> requests) {
        gmsQueue.next();
        EuiccLog.get().i("Successfully ended the esim transfer session. [%d]", logResultCode);
        if (teardownCompleted) {
            EuiccLog.get().i("Teardown already completed. Ignoring success callback.");
            return;
        }
        teardownCompleted = true;

        if (watchdogRunnable != null) {
            mainThreadHandler.removeCallbacks(watchdogRunnable);
            watchdogRunnable = null;
        }

        EuiccLog.get().d("QA latency - D2D connection end success timestamp: %d", SystemClock.elapsedRealtime());
        for (ProfileTransferRequest request : requests) {
            TransferUtil.logEsimTransferEndSessionInfo(
                    EsimMetricsUtil.getDuration(mSessionStartTime),
                    1,
                    logResultCode,
                    "0",
                    mIsTransferRequestFromSetting,
                    request);
        }
        reset();
    }

    /**
     * Validates a conversion credential in order (data, transfer data, metadata, failure type,
     * response type), failing with state 5 and codes 722, 723, 703 or 741, skipping with state 7
     * on response 7, prompting for user input, or passing a usable response to
     * handleSuccessConversion.
     */
    public void onSuccessFetchActivationCodeForConversion(
            ProfileTransferRequest request, ConversionCredentialData data) {
        gmsQueue.next();
        EuiccLog.get().i("onSuccessFetchActivationCodeForConversion");
        if (data == null) {
            EuiccLog.get().w("Empty ProfileConvertCredential");
            TransferUtil.logEsimTransferEventData(
                    16,
                    request.esimRetrieveTokenStartTime,
                    request,
                    2,
                    722,
                    request.convertFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, 722);
            return;
        } else if (data.data == null
                || (EsimActivation.parseNonNullFields()
                        && data.data.profileInfo != null
                        && data.data.profileInfo.profileState == 0)) {
            // With parseNonNullFields on, a profileState of 0 counts as empty transfer data, like
            // a null one.
            EuiccLog.get().w("Empty ProfileTransferData");
            TransferUtil.logEsimTransferEventData(
                    16,
                    request.esimRetrieveTokenStartTime,
                    request,
                    2,
                    722,
                    request.convertFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, 722);
            return;
        }
        // The response type and transfer data are stored before the metadata checks, so a later
        // failure still carries the returned data.
        request.transferResponseType = data.esimTransferResponseType;
        request.mProfileTransferData = data.data;
        ProfileTransferMetaData metadata = data.data.profileTransferMetaData;
        // With parseNonNullFields on, a transferFailureType of -1 counts as missing metadata.
        if (metadata == null
                || (EsimActivation.parseNonNullFields()
                        && metadata.transferFailureType == -1)) {
            EuiccLog.get().w("Empty ProfileTransferMetaData");
            TransferUtil.logEsimTransferEventData(
                    16,
                    request.esimRetrieveTokenStartTime,
                    request,
                    2,
                    723,
                    request.convertFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, 723);
            return;
        }
        // The metadata error text is preferred over the credential error text.
        String errorText = !TextUtils.isEmpty(metadata.errorText) ?
                metadata.errorText : data.errorText;
        EuiccLog.get().i("errorText:[%s]", errorText);
        request.errorText = errorText;
        // Failure types 6 and 4 are logged with result 7 and code 738, but the request reports
        // code 703.
        if (ImmutableSet.of(Integer.valueOf(6), Integer.valueOf(4))
                .contains(metadata.transferFailureType)) {
            TransferUtil.logEsimTransferEventData(
                    26,
                    request.esimRetrieveTokenStartTime,
                    request,
                    7,
                    738,
                    request.convertFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, 703);
            return;
        }
        if (metadata.transferFailureType == 5) {
            TransferUtil.logEsimTransferEventData(
                    26,
                    request.esimRetrieveTokenStartTime,
                    request,
                    7,
                    703,
                    request.convertFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, 703);
            return;
        }
        if (data.esimTransferResponseType == 7) {
            TransferUtil.logEsimTransferEventData(
                    26,
                    request.esimRetrieveTokenStartTime,
                    request,
                    3,
                    743,
                    mIsTransferRequestFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 7, 743);
            return;
        }
        // Any response type other than 4 or 6 goes on to the activation code or webview handling.
        if (data.esimTransferResponseType != 4 && data.esimTransferResponseType != 6) {
            TransferUtil.logEsimTransferEventData(
                    26,
                    request.esimRetrieveTokenStartTime,
                    request,
                    6,
                    0,
                    request.convertFromSetting,
                    0,
                    "");
            handleSuccessConversion(request, data.token, data.activated, data.webSheetInfo);
            return;
        }
        // The response asks for user input (4) or reports an incorrect user input (6).
        if (!EsimActivation.supportUserInputInConversion()) {
            // Responses 4 and 6 need user input; without that feature the request fails with code
            // 741.
            EuiccLog.get().i("User input not supported.");
            TransferUtil.logEsimTransferEventData(
                    26,
                    request.esimRetrieveTokenStartTime,
                    request,
                    2,
                    741,
                    mIsTransferRequestFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, 741);
            return;
        }
        if (data.esimTransferResponseType == 4) {
            EuiccLog.get().i("User input required for messageInfo: %s", data.messageInfo);
            request.profileTransferMessageInfo = data.messageInfo;
            onTransferStateChanged(request, 11, 703);
            return;
        }
        // Response 6 is an incorrect input; the retry rule is the same as in
        // handleRetrieveActivationCodeResult, and a missing carrier entry gives a maximum of 0.
        CarrierInfo carrierInfo =
                EuiccApplication.sInstance
                        .getActivationFlags()
                        .getTransferCarrierInfo(
                                request.mProfileTransferData.profileInfo.carrierId);

        final int maxUserInputRetryCount =
                carrierInfo == null ? 0 : carrierInfo.userInputRetryMax;
        EuiccLog.get()
                .i(
                        "Incorrect user input: %s (%d of %d max)",
                        ViewCompat$Api28Impl.s(
                                request.mProfileTransferData.profileTransferMetaData.userInput),
                        request.userInputRetryCount,
                        maxUserInputRetryCount);
        if (request.userInputRetryCount < maxUserInputRetryCount) {
            request.increaseUserInputRetryCount();
            // If it fails less than the limit, ask the user again
            onTransferStateChanged(request, 11, 703);
        } else {
            // Reach the limitation of the retry count.
            EuiccLog.get().i("User input retry exceeds the max attempts.");
            TransferUtil.logEsimTransferEventData(
                    26,
                    request.esimRetrieveTokenStartTime,
                    request,
                    2,
                    739,
                    mIsTransferRequestFromSetting,
                    0,
                    "");
            completedTransferRequests.put(request.getUniqueKey(), request);
            pendingTransferRequests.remove(request.getUniqueKey());
            onTransferStateChanged(request, 5, 739);
        }
    }

    /**
     * The queue advances before the result is handled, so the next queued call can start even if
     * handling fails.
     */
    public void onSuccessRetrieveActivationCode(
            ProfileTransferRequest request, ProfileTransferCredential profileTransferCredential) {
        gmsQueue.next();
        handleRetrieveActivationCodeResult(request, profileTransferCredential);
    }

    /**
     * Restarts a finished request: it moves from completed back to the download map, its
     * failure-page flag is cleared, state 0 with code -1 is reported and metadata is fetched
     * again.
     */
    public void onTransferStartedForRetryableError(ProfileTransferRequest request) {
        pendingDownloadRequests.put(request.getUniqueKey(), request);
        completedTransferRequests.remove(request.getUniqueKey());

        EuiccPrefs.setTransferFailPageDisplayed(request, false);
        onTransferStateChanged(request, 0, -1);
        getMetaData(request);
    }

    /**
     * The fourth argument, the session end reason, is derived from the transfer state by a mapping
     * function.
     */
    public void onTransferStateChanged(
            ProfileTransferRequest request, int transferState, int transferStatus) {
        onTransferStateChanged(
                request,
                transferState,
                transferStatus,
                DrawingDelegate$PathPoint.CloudProfilesTransferDataSidecar$ar$MethodMerging(transferState));
    }

    /**
     * Central state handler: filters duplicates, records the state, updates SIM metadata, notifies
     * listeners or shows a notification, reports XOS status, unregisters the receiver when idle,
     * and for terminal states logs results, applies success steps and may end the session.
     */
    public void onTransferStateChanged(
            ProfileTransferRequest request, int transferState, int transferStatus, int updateInfoType) {
        EuiccLog.get()
                .i(
                        "Transfer state [%d], resultCode [%d], endSessionReason [%d], request"
                                + " [%s]",
                        transferState, transferStatus, updateInfoType, request);
        // Skips duplicate transfer state events, except for user input requests and the final
        // success after teardown has completed.
        if (transferState == request.getTransferState() && transferState != 11) {
            // Example: reporting state 5 twice skips the second call; state 11 always passes; a
            // repeated state 3 passes only once teardownCompleted is true.
            if (transferState != 3) {
                EuiccLog.get().i("Skipping duplicate state: %d", transferState);
                return;
            }
            if (!teardownCompleted) {
                EuiccLog.get().i("Skipping duplicate state: %d", transferState);
                return;
            }
            EuiccLog.get().i("TRANSFER_SUCCESS with teardown completed. Processing transition.");
        }

        // The snapshot is taken before the metadata update, so the switch below reads the state
        // just recorded.
        request.setTransferStateSnapshot(transferState, transferStatus);
        if (request == null) {
            EuiccLog.get().i("profileTransferRequest is null, skip updateCurrentSimMetadata");
        } else {
            String uniqueKey = request.getUniqueKey();
            if (TextUtils.isEmpty(uniqueKey)) {
                EuiccLog.get().w("key is empty, skip updateCurrentSimMetadata");
            } else {
                TaskMetadataUpdater.UlsSimMetadata metadata = simMetadataMap.get(uniqueKey);
                if (metadata == null) {
                    EuiccLog.get().i("simMetadata is null, skip updateCurrentSimMetadata");
                } else {
                    // States 3 and 12 set the SIM status to 1; 4, 5, 7, 13 and 14 set 2; 8 sets 4;
                    // the other listed states set 3; any other state leaves it unchanged.
                    switch (request.getTransferState()) {
                        case -1:
                        case 0:
                        case 1:
                        case 2:
                        case 6:
                        case 9:
                        case 10:
                        case 11:
                            metadata.simStatus$ar$edu = 3;
                            break;
                        case 3:
                        case 12:
                            metadata.simStatus$ar$edu = 1;
                            break;
                        case 4:
                        case 5:
                        case 7:
                        case 13:
                        case 14:
                            metadata.simStatus$ar$edu = 2;
                            break;
                        case 8:
                            metadata.simStatus$ar$edu = 4;
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Listeners receive only the request and read its state and status from it.
        for (MultiTransferProfileSidecar$TransferListener listener : mListeners) {
            listener.onTransferStateChanged(request);
        }

        // A stored start time of -1 means none is saved; then the first state change stamps and
        // saves the current time, so the flow start survives a new instance.
        final long storedStartTime = EuiccPrefs.getStartTransferOrConversionTime();
        if (storedStartTime != -1L) {
            mEsimFlowStartTime = storedStartTime;
        } else if (mEsimFlowStartTime <= 0) {
            mEsimFlowStartTime = SystemClock.elapsedRealtime();
            EuiccPrefs.setStartTransferOrConversionTime(mEsimFlowStartTime);
        }

        // XOS requests report download status to Play services: state 1 as 1, states 9 and 11 as
        // 6, 12 as 0, 13 as 3 and 14 as 7.
        if (request != null && request.isXosTransferRequest) {
            EuiccLog.get().i("XOS: Try to notify Download Status [%d]", transferState);
            switch (transferState) {
                case 1:
                    notifyDownloadStatus(1, request.mProfileTransferData);
                    break;
                case 9:
                case 11:
                    notifyDownloadStatus(6, request.mProfileTransferData);
                    break;
                case 12:
                    notifyDownloadStatus(0, request.mProfileTransferData);
                    break;
                case 13:
                    notifyDownloadStatus(3, request.mProfileTransferData);
                    break;
                case 14:
                    notifyDownloadStatus(7, request.mProfileTransferData);
                    break;
                default:
                    EuiccLog.get().i("XOS: No need to notify Download Status [%d]", transferState);
                    break;
            }
        }

        if (mListeners.isEmpty()) {
            // With no listener attached the user is informed through a delayed notification
            // instead.
            EuiccLog.get().i("No listeners, show notification");
            ViewCompat$Api30Impl.showDelayedNotification(
                    transferState, request, inSetupWizard, true);
        }

        // Unregister broadcast receiver if all pending requests have been completed.
        try {
            // Unregistering fails when the receiver is not registered; that exception is only
            // logged.
            if (pendingDownloadRequests.isEmpty() && pendingNicknameRequests.isEmpty()) {
                mContext.unregisterReceiver(mReceiver);
            }
        } catch (Exception e) {
            EuiccLog.get().w(e.toString());
        }

        // Only terminal states are handled below.
        if (transferState == 4
                || transferState == 3
                || transferState == 5
                || transferState == 7
                || (EsimActivation.xosEnableTerminalStateReset() && transferState == 14)
                || transferState == 8) {
            // States 5 and 4 count as failures and may file an anomaly report when error reporting
            // enables it.
            if (transferState == 5 || transferState == 4) {
                EuiccLog.get().i("Transfer failed with result code: %d", transferStatus);

                if (ErrorReporting.INSTANCE.get().reportAnomalyEsimTransferFailure()) {
                    EuiccLog.get().i("reportAnomalyTransferFailure");
                    EuiccApplication.sInstance.getAnomalyReporter().reportAnomaly(2);
                }
            }

            // Conversion and transfer log separate total-duration events, 18 and 5. Example: state
            // 7 logs event result 3 with the status code.
            if (request.convertFromSetting) {
                TransferUtil.logEsimTransferEventData(
                        18,
                        mEsimFlowStartTime,
                        request,
                        getEventResult(transferState),
                        transferStatus,
                        true,
                        0,
                        "");
                TransferUtil.logEsimConversionTotalDuration(
                        getEventResult(transferState), transferStatus, request);
            } else {
                TransferUtil.logEsimTransferEventData(
                        5,
                        mEsimFlowStartTime,
                        request,
                        getEventResult(transferState),
                        transferStatus,
                        mIsTransferRequestFromSetting,
                        0,
                        "");
                TransferUtil.logEsimTransferTotalDuration(
                        getEventResult(transferState),
                        updateInfoType,
                        String.valueOf(transferStatus),
                        mIsTransferRequestFromSetting,
                        request);
            }

            // On success the profile-info ICCID is recorded as transferred, and the downloaded
            // ICCID, when set, is preferred for the subscription lookup.
            if (transferState == 3) {
                EuiccLog.get()
                        .i("Transfer is success, setting nickname from profile transfer data");
                // Set the nickname for the profile if we have one

                String newNickname = TransferUtil.getProfileNickname(request);
                String iccId;
                ProfileTransferData transferData;
                if (request != null
                        && (transferData = request.mProfileTransferData) != null
                        && transferData.profileInfo != null) {
                    iccId = transferData.profileInfo.profileIccId;
                    if (!TextUtils.isEmpty(iccId)) {
                        successfullyTransferredIccIds.add(iccId);
                    }
                } else {
                    iccId = "";
                }
                String downloadedProfileIccId =
                        request != null ? request.getDownloadedProfileIccId() : null;
                iccId = TextUtils.isEmpty(downloadedProfileIccId) ? iccId : downloadedProfileIccId;
                ProfileTransferData pdata = request.mProfileTransferData;
                if (pdata != null && pdata.profileInfo != null) {
                    EuiccLog.get().i("applyUserPreferencesForRequest for request, %s",
                            ViewCompat$Api28Impl.iccid(request.getUniqueKey()));
                    ProfileInfo profileInfo = request.mProfileTransferData.profileInfo;
                    // Only the low byte of the bitmask is used, and 0 applies no preference.
                    // Example: 0x06 sets default data (and enables data) and default SMS, but not
                    // the voice account.
                    byte userPreferencesBitmask = (byte) profileInfo.userPreferencesBitmask;
                    if (userPreferencesBitmask != 0) {
                        EuiccLog.get()
                                .i("applyUserPreferencesForRequest for bitmask: 0x%02X",
                                        userPreferencesBitmask);
                        String downloadedIccId = request.getDownloadedProfileIccId();
                        String lookupIccId = TextUtils.isEmpty(downloadedIccId)
                                ? profileInfo.profileIccId
                                : downloadedIccId;
                        SubscriptionInfo subInfo =
                                EdgeEffectCompat$Api31Impl.getSubscriptionByIccid(mContext, lookupIccId);
                        if (subInfo != null) {
                            int subId = subInfo.getSubscriptionId();
                            EuiccLog.get()
                                    .i("[MultiTransfer] setDefaultSubscriptionPreferences for subId %d"
                                                    + " with bitmask 0x%02X",
                                            subId, userPreferencesBitmask);
                            SubscriptionManager subscriptionManager =
                                    mContext.getSystemService(SubscriptionManager.class);
                            if (subscriptionManager == null) {
                                EuiccLog.get()
                                        .w("SubscriptionManager is null, cannot set default preferences.");
                            } else {
                                // Bit 2: default data subscription.
                                if ((userPreferencesBitmask & 2) != 0) {
                                    subscriptionManager.setDefaultDataSubId(subId);
                                    TelephonyManager manager =
                                            mContext.getSystemService(TelephonyManager.class);
                                    if (manager != null) {
                                        manager.setDataEnabled(subId, true);
                                        EuiccLog.get()
                                                .i("Set data enabled for default data subscription subId %d",
                                                        subId);
                                    }
                                }
                                // Bit 1: default voice account.
                                if ((userPreferencesBitmask & 1) != 0) {
                                    TelecomManager telecomManager =
                                            mContext.getSystemService(TelecomManager.class);
                                    if (telecomManager != null) {
                                        for (PhoneAccountHandle handle :
                                                telecomManager.getCallCapablePhoneAccounts()) {
                                            try {
                                                // Phone account IDs are parsed as integers and
                                                // compared with the subscription ID; a non-numeric
                                                // ID is skipped and the first match ends the loop.
                                                if (subId == Integer.parseInt(handle.getId())) {
                                                    telecomManager.setUserSelectedOutgoingPhoneAccount(handle);
                                                    EuiccLog.get()
                                                            .i("Set default voice phone account to subId %d",
                                                                    subId);
                                                    break;
                                                }
                                            } catch (NumberFormatException e) {
                                                // The account id is not a subscription id.
                                            }
                                        }
                                    }
                                }
                                // Bit 4: default SMS subscription.
                                if ((userPreferencesBitmask & 4) != 0) {
                                    subscriptionManager.setDefaultSmsSubId(subId);
                                    EuiccLog.get().i("Set default SMS subscription to subId %d", subId);
                                }
                            }
                        }
                    }
                }
                // The setting is written as 1 after every success, whether or not any preference
                // was applied.
                Settings.Secure.putInt(
                        mContext.getContentResolver(),
                        "multi_transfer_user_pref_applied",
                        1);
                if (!TextUtils.isEmpty(newNickname)) {
                    EuiccLog.get().i("Update subscription nickname");

                    // The listener-based path needs an ICCID; without one the request completes
                    // with no nickname change.
                    if (EsimActivation.enableListenerBasedSubscriptionNicknameUpdate()) {
                        if (TextUtils.isEmpty(iccId)) {
                            EuiccLog.get()
                                    .w("Cannot update subscription nickname: iccId is empty");
                            completeNicknameRequestWithoutUpdate(request);
                        } else {
                            SubscriptionInfo subInfo =
                                    EdgeEffectCompat$Api31Impl.getSubscriptionByIccid(mContext, iccId);
                            if (subInfo == null) {
                                // Waits for the subscription to appear, with a timeout.
                                AtomicBoolean processed = new AtomicBoolean(false);
                                // The array lets the timeout runnable reach the listener created
                                // after it, and the shared AtomicBoolean is given to both the
                                // listener and the timeout.
                                SubscriptionManager.OnSubscriptionsChangedListener[] holder =
                                        new SubscriptionManager.OnSubscriptionsChangedListener[1];
                                CascadingMenuPopup$3$1 timeoutRunnable =
                                        new CascadingMenuPopup$3$1(this, processed, holder, request, 5);
                                holder[0] =
                                        new MultiTransferProfileSidecar$2(
                                                this, iccId, processed, timeoutRunnable, request,
                                                newNickname);
                                // The timeout is posted before the listener is added, and the
                                // listener runs on the main executor.
                                mainThreadHandler.postDelayed(
                                        timeoutRunnable,
                                        EsimActivation.subscriptionNicknameUpdateTimeoutMillis());
                                SubManagerWrapper.get(mContext)
                                        .addOnSubscriptionsChangedListener(
                                                mContext.getMainExecutor(), holder[0]);
                            } else {
                                dispatchSubscriptionNicknameUpdate(
                                        request, subInfo.getSubscriptionId(), newNickname);
                            }
                        }
                    } else {
                        // The older path registers for the nickname result and runs the update by
                        // ICCID on its own executor.
                        registerReceiver("ACTION_UPDATE_NICKNAME");
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(
                                new ModelResource$$ExternalSyntheticLambda2(
                                        this, request, iccId, newNickname, executor, 1));
                    }
                } else {
                    // With no nickname to set, the request moves straight from the nickname map to
                    // completed.
                    completedTransferRequests.put(request.getUniqueKey(), request);
                    pendingNicknameRequests.remove(request.getUniqueKey());
                }
            }

            // Records 0 on the shared counter for every terminal state, matching the 7 recorded at
            // download start.
            WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(0);
            // The session is ended only once no transfer or download request is pending.
            if (pendingTransferRequests.isEmpty() && pendingDownloadRequests.isEmpty()) {
                android.support.v7.widget.RecyclerView$Api35Impl.notifyEsimOperationStatus(2);
                EuiccLog.get().i("Ending esim transfer session.");
                // The skip path repeats the session-end steps inline with an empty transferred
                // list and an end reason mapped from updateInfoType, queued on gmsQueue; unlike
                // endTransferSession it calls reset() when D2D is disabled.
                if (transferState == 7) {
                    mContext.stopService(new Intent(mContext, TransferKeepAliveService.class));
                    EuiccLog.get()
                            .i(
                                    "endTransferSessionOnSkip switchBackToRemovableSlot: %b",
                                    switchBackToRemovableSlot);
                    if (switchBackToRemovableSlot) {
                        UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(mContext);
                    }
                    final boolean hasEnabledProfiles =
                            Collection$_EL.stream(completedTransferRequests.values())
                                    .anyMatch(new ProfileTransferPredicate(7));
                    if (hasEnabledProfiles) {
                        EuiccLog.get()
                                .i("Skip calling end transfer because the conversion is enabled");
                        return;
                    }
                    if (EsimActivation.disableD2dEsimTransfer()
                            && !mIsTransferRequestFromSetting) {
                        EuiccLog.get()
                                .i("Skip calling end transfer as d2d is disabled for this device.");
                        reset();
                        return;
                    }

                    isUserRequestedCancel =
                            (!EsimActivation.validateIsUserCancel()
                                    || updateInfoType == 110
                                    || updateInfoType == 101);
                    if (transferSignal != null) {
                        EuiccLog.get().i("Cancel operation from endTransferSessionOnSkip");
                        transferSignal.cancel();
                        transferSignal = null;
                    } else {
                        EsimTransferEndSessionRequest$Builder builder =
                                new EsimTransferEndSessionRequest$Builder();
                        builder.transferredProfilesIccIdList = new ArrayList<>();
                        builder.endSessionReason = TransferUtil.mapToEndSessionReason(updateInfoType);
                        EsimTransferEndSessionRequest endRequest = builder.build();
                        mSessionStartTime = SystemClock.elapsedRealtime();
                        EuiccLog.get()
                                .d(
                                        "QA latency - D2D connection end timestamp: %d",
                                        SystemClock.elapsedRealtime());
                        gmsQueue.execute(
                                new ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0(
                                        this, endRequest, updateInfoType, 7));
                    }
                    if (WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0().provisioningProfileEnabled()
                            && !inSetupWizard) {
                        DisableProvProfileService.disableProvProfile(mContext, 0L);
                    }
                } else {
                    // A cloud success ends the session through finishWithTeardown, so here only
                    // reset() runs, once teardown is complete.
                    if (transferState == 3 && request != null && request.isCloudTransferRequest) {
                        if (teardownCompleted) {
                            reset();
                        }
                        return;
                    }
                    // Example: a success whose end-session task did not start resets at once; a
                    // failure with no task started keeps the state for the caller.
                    if (!endTransferSession(updateInfoType) && transferState == 3) {
                        reset();
                    }
                }
            }
        }
    }

    /**
     * Stamps the service start time, reuses or creates the request's TelephonyCallback, adds the
     * request to the acquisition map, registers the callback and posts a timeout for it.
     */
    public void registerServiceStateListener(ProfileTransferRequest request) {
        EuiccLog.get().i("Register service state listener");
        request.esimServiceStartTime = SystemClock.elapsedRealtime();
        String key = request.getUniqueKey();
        TelephonyCallback telephonyCallback =
                (TelephonyCallback) ConcurrentMap$_EL.computeIfAbsent(
                        telephonyCallbacks,
                        key,
                        new ConfigurationContentLoader$$ExternalSyntheticLambda1(this, request, 1));
        try {
            profileTransferRequestsForServiceAcquisition.put(
                    request.getUniqueKey(), request);
            telephonyManager.registerTelephonyCallback(new ArchTaskExecutor$2(4), telephonyCallback);

            Runnable timerTimeOutProcess =
                    new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(this, request, 14, null);

            String key1 = request.getUniqueKey();
            telephonyCallbackTimerRunnables.put(
                    key1,
                    timerTimeOutProcess);
            long timeoutMillis = EsimTimeout.waitTelephonyCallbackMillis();
            EuiccLog.get()
                    .i("Setting TelephonyCallbackTimer to %d milliseconds",
                            timeoutMillis);

            // The timeout runs on the main thread after the configured wait; the runnable is also
            // kept in telephonyCallbackTimerRunnables by request key.
            mainThreadHandler.postDelayed(timerTimeOutProcess, timeoutMillis);
        } catch (IllegalStateException | SecurityException exception) {
            // Registration can throw IllegalStateException or SecurityException; then the request
            // leaves the acquisition map and no timeout is posted.
            EuiccLog.get().e("Exception while registering TelephonyCallback: ", new Object[] {exception});
            profileTransferRequestsForServiceAcquisition.remove(request.getUniqueKey());
        }
    }

    /**
     * Clears completed requests, transferred ICCIDs, teardown and offline flags, the watchdog and
     * the SIM state receiver, but leaves every pending map as it is; the settings and setup-wizard
     * flags are cleared only when nothing is pending.
     */
    public void reset() {
        EuiccLog.get().i("reset transfer data");
        completedTransferRequests.clear();
        successfullyTransferredIccIds.clear();
        teardownCompleted = false;
        isSourceOffline = false;
        if (watchdogRunnable != null) {
            mainThreadHandler.removeCallbacks(watchdogRunnable);
            watchdogRunnable = null;
        }
        // With cancel validation off, the cancel flag is left as set by the last session end.
        if (EsimActivation.validateIsUserCancel()) {
            isUserRequestedCancel = false;
        }
        unRegisterSimStateChangeReceiver();
        if (pendingTransferRequests.isEmpty() && pendingDownloadRequests.isEmpty()) {
            mIsTransferRequestFromSetting = false;
            isSetupWizardOnly = false;
        }
    }

    /**
     * Counts the retry, then restarts at the earliest stage the request lacks: credential
     * retrieval without an activation code, metadata without a subscription, otherwise the
     * download.
     */
    public void retryDownload(ProfileTransferRequest request) {
        request.increaseDownloadRetryCount();

        final DownloadableSubscription sub = request.mSubscription;
        if (sub == null) {
            EuiccLog.get().i("Retry to getMetadata");
            // The request moves back to pendingTransferRequests so onStartDownload can handle it
            // as a one-item list.
            if (TextUtils.isEmpty(request.getActivationCode())) {
                // Without an activation code the request goes back through credential retrieval.
                pendingTransferRequests.put(request.getUniqueKey(), request);
                pendingDownloadRequests.remove(request.getUniqueKey());
                onStartDownload(ImmutableList.of(request));
            } else {
                getMetaData(request);
            }
        } else {
            EuiccLog.get().i("Retry to download");
            // update request.switchAfterDownload value since user might have had made a slot
            // choice since we started the first attempt at download.
            request.switchAfterDownload = shouldSwitchAfterDownloadForTransfer(request);
            // switchAfterDownload is decided again because the slot situation may have changed
            // since the first attempt.
            downloadProfile(request, sub);
        }
    }

    /**
     * The slot switch runs on a new single-thread executor passed to the task, as runnable variant
     * 16.
     */
    public void switchToEmbeddedSlot(ProfileTransferRequest request) {
        EuiccLog.get().i("Switch to embedded slots");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(
                new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1(
                        this, request, executor, 16, (short[]) null));
    }

    /**
     * Registers for the switch result and starts service-state listening before the switch is
     * queued, so acquisition is timed from the request.
     */
    public void switchToSubscription(ProfileTransferRequest request, int subId) {
        EuiccLog.get().i("switchToSubscription [%d]", subId);
        registerReceiver("ACTION_SWITCH_PROFILE");

        final PendingIntent callbackIntent =
                getCallbackIntent("ACTION_SWITCH_PROFILE", request);

        registerServiceStateListener(request);

        platformQueue.execute(
                new ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0(
                        this, subId, callbackIntent, 6));
    }

    /**
     * Synchronized on the instance, so two calls cannot run together; with no pending request it
     * only logs.
     */
    public synchronized void startTransfer() {
        if (pendingTransferRequests.isEmpty()) {
            EuiccLog.get().i("No transfer request found. Finish transferring");
            EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
            return;
        }

        mEsimFlowStartTime = SystemClock.elapsedRealtime();
        for (ProfileTransferRequest request : pendingTransferRequests.values()) {
            final boolean isXosRequest = request.isXosTransferRequest;
            // With the cloud telemetry flag off, a request already of type 4 keeps it. Otherwise
            // cloud requests get 4, plain transfers 0 (or 3 for XOS), and settings or conversion
            // requests 1 (or 2 for XOS).
            if (EsimActivation.fixCloudTransferTelemetry()
                    || request.getSessionType() != 4) {
                if (request.isCloudTransferRequest) {
                    request.setSessionType(4);
                } else if (!mIsTransferRequestFromSetting && !request.convertFromSetting) {
                    request.setSessionType(isXosRequest ? 3 : 0);
                } else {
                    request.setSessionType(isXosRequest ? 2 : 1);
                }
            }
            EuiccLog.get().i("Start transfer for sessionType: %s", request.getSessionType());
            EuiccLog.get()
                    .i(
                            "request for transfer setting[%b], convert[%b]",
                            mIsTransferRequestFromSetting, request.convertFromSetting);
        }

        // Clears transfer status of the transfer requests displayed on the transfer failure page.
        EuiccPrefs.resetAllTransferFailPageDisplayed();

        // Each pending request reports state 0 with code -1 before the download starts, so
        // listeners see the start of the flow first.
        isSourceOffline = false;
        for (ProfileTransferRequest request : pendingTransferRequests.values()) {
            onTransferStateChanged(request, 0, -1);
        }

        onStartDownload(pendingTransferRequests.values());
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * logged; the field is cleared in every case, so the next wait registers a new receiver.
     */
    public void unRegisterSimStateChangeReceiver() {
        EuiccLog.get().i("unRegisterSimStateChangeReceiver");
        if (mSimStateChangeReceiver == null) {
            EuiccLog.get().i("SimStateChangeReceiver doesn't exist");
            return;
        }
        try {
            mContext.unregisterReceiver(mSimStateChangeReceiver);
        } catch (IllegalArgumentException ex) {
            EuiccLog.get().w(ex, "Failed to unregister receiver.");
        } finally {
            mSimStateChangeReceiver = null;
        }
    }

    /**
     * Removes the request from the acquisition map and unregisters its callback if one was cached;
     * the cached callback stays in telephonyCallbacks, so a later registration for the same key
     * reuses it.
     */
    public void unregisterServiceStateListener(ProfileTransferRequest request) {
        EuiccLog.get().i("Unregister service state listener");
        profileTransferRequestsForServiceAcquisition.remove(request.getUniqueKey());
        if (telephonyCallbacks.containsKey(request.getUniqueKey())) {
            telephonyManager.unregisterTelephonyCallback(
                    telephonyCallbacks.get(request.getUniqueKey()));
        }
    }
}
