/*
 * Queues eSIM profile transfer and conversion requests in one shared singleton and runs them one
 * at a time, from credential retrieval through download, activation and the end of the transfer
 * session. onTransferStarted enqueues a request, and startTransfer takes the oldest one only while
 * mState is -1. onStartDownload then asks InternalEsimTransferClient for an activation code or
 * conversion credential, or requests metadata when the code is already known. Credential results
 * return through onSuccessRetrieveActivationCode, handleSuccessConversion,
 * onFailureAllowedRetrieveActivationCode or the webview methods, and lead on to
 * switchToEmbeddedSlot, downloadProfile, getMetaData and activateService. Every step reports
 * through onTransferStateChanged, which updates simMetadataMap, notifies listeners and unregisters
 * receivers; for terminal states 3, 4, 5, 7 and 8 it logs metrics once, then either resets and
 * starts the next pending request or ends the session.
 */
package com.android.euicc.ui.transfer;

import _COROUTINE._BOUNDARY;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.core.view.WindowInsetsCompat$TypeImpl34;
import androidx.appfunctions.internal.AppSearchUtilsKt$$ExternalSyntheticLambda0;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;
import androidx.core.os.BuildCompat;
import androidx.lifecycle.Lifecycle$Event$Companion;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.util.TransferUtil;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;
import com.android.euicc.logging.EsimTransferEventInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.service.UiccSlotsSwitchService;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0;
import com.android.euicc.sidecar.SetUiccApplicationsEnabledSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.qrscanner.QrCodeReaderService$$ExternalSyntheticLambda2;
import com.android.euicc.ui.settings.DevSettingsFragment$$ExternalSyntheticLambda0;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.euicc.ui.suw.TaskMetadataUpdater.UlsSimMetadata;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods$Builder;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.service.InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.ProfileConversionData;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMessageInfo;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.esim.ProfileTransferWebSheetInfo;
import com.google.android.gms.esim.RetrievePendingTransferCredentialsUpdate;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda11;
import com.google.android.gms.esim.internal.InternalEsimTransferClientSignalCall;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda6;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.gms.tasks.Task;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import googledata.experiments.mobile.euicc.features.ErrorReporting;
import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTimeout;
import googledata.experiments.mobile.gmscore.esim.features.EsimTransfer;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sidecar for initiating a profile transfer, and for communicating back the results of that
 * transfer. Activities interested in knowing the current transfer state can register
 * themselves.
 */
public final class TransferProfileSidecar implements AbstractSidecar$Listener {
    /** The transfer state that reports a failed transfer. */
    public static final int STATE_ERROR = 5;
    public static final int TransferProfileSidecar$ar$NoOp = 0;

    /**
     * The one shared instance. Both get overloads create it under LOCK on first use, and nothing
     * in this class clears it, so every caller works on the same fields and the same queue.
     */
    private static TransferProfileSidecar sInstance;

    /**
     * Shared by every registration of mSimStateChangeReceiver in onRetryDownload; it matches only
     * the platform's SIM card state change broadcast.
     */
    private static final IntentFilter FILTER_SIM_STATE_CHANGED =
            new IntentFilter(TelephonyManager.ACTION_SIM_CARD_STATE_CHANGED);

    /**
     * Monitor for creating sInstance, so two threads calling get at the same time still end up
     * with a single instance.
     */
    private static final Object LOCK = new Object();

    /** List of subscriptions before downloading a new profile. */
    public List<SubscriptionInfo> availableSubscriptionListBeforeDownload;

    /**
     * Set only when enableTs43PushNotification is off, for the cancellation-signal registration in
     * onStartDownload. Terminal handling cancels and clears it, and
     * onFailureAllowedRetrieveActivationCode just clears it.
     */
    public EsimTransferCancellationSignal cancellationSignal;

    /** Start time of the service acquisition duration metric. */
    long eSimServiceStartTime;

    /**
     * Written by each get(boolean, boolean) call and cleared by reset only when no request is
     * pending. handleWebViewTransfer passes it to CarrierInfo.isWebviewAllowed to decide whether a
     * webview transfer may run in the current mode.
     */
    private boolean isSetupWizardOnly;

    /** flag to indicate if we are in the middle of switching to a subscription post recovery. */
    public boolean isSwitchToSubscription;

    /**
     * Elapsed-realtime stamp taken at the start of activateService, before any early return.
     */
    public long mEsimActivateStartTime;

    /**
     * Elapsed-realtime stamp set when getMetaData starts the metadata request.
     */
    public long mEsimDownloadStartTime;

    /**
     * Start of the whole flow in elapsed-realtime milliseconds. startTransfer sets it,
     * onTransferStateChanged replaces it with the persisted start time whenever one is stored, and
     * the terminal metrics measure from it.
     */
    private long mEsimFlowStartTime;

    /**
     * Start of credential retrieval, the base of every retrieve-token event logged here.
     * onStartDownload sets it, and continueTransferProcess sets it to the recovery start so a
     * recovered transfer is timed from the recovery.
     */
    public long mEsimRetrieveTokenStartTime;

    /**
     * Iccids that were enabled before the download, captured by downloadProfile. activateService
     * takes the first last-enabled iccid missing from this set as the downloaded profile; reset
     * sets it back to null.
     */
    private Set<String> mIccIdsBeforeDownload;

    /**
     * Copied from the current request's convertFromSetting in startTransfer and used to pick the
     * conversion branches throughout. reset clears it only when no request is pending.
     */
    public boolean mIsConvertRequestFromSetting;

    /**
     * Written by each get(boolean, boolean) call. True marks a transfer started from settings; it
     * feeds the session type, the end-session decisions and most logged events.
     */
    public boolean mIsTransferRequestFromSetting;

    /**
     * The request that the last reset replaced; it keeps a reference after the current request is
     * cleared.
     */
    public ProfileTransferRequest mPreviousProfileTransferRequest;

    /**
     * The state that the last setState replaced, written together with mState under mStateLock.
     */
    public int mPreviousState;

    /**
     * The request being processed, or null between transfers. Volatile so that a write on one
     * thread is seen by task callbacks and executor threads that read it.
     */
    public volatile ProfileTransferRequest mProfileTransferRequest;

    /**
     * Stamped just before endTransferSession is called in the cancel path; the end-session
     * callbacks log the time elapsed since then.
     */
    public long mSessionStartTime;

    /**
     * Non-null while a receiver registered by onRetryDownload waits for a SIM state change;
     * onTransferStateChanged unregisters it and sets it back to null on every state change.
     */
    private TransferProfileSidecar$SimStateChangeReceiver mSimStateChangeReceiver;

    /**
     * Current transfer state. -1 means no transfer runs and is the only state in which
     * startTransfer begins a request; 3, 4, 5, 7 and 8 are terminal, 5 being STATE_ERROR.
     */
    public int mState;

    /**
     * True from the transfer-allowed registration in onStartDownload until a failure or the nest
     * setter clears it. When a credential failure arrives while it is still true, the
     * retrieve-token duration is logged as zero.
     */
    public boolean mWaitingForPinResponse;

    /** Transfer request whose service acquisition is being measured. */
    public ProfileTransferRequest profileTransferRequestForServiceAcquisition;

    /**
     * The conversion's sidecar for enabling UICC applications, taken from the request. This
     * instance listens to it, and onStateChange starts the download once it reaches a finished
     * state.
     */
    public SetUiccApplicationsEnabledSidecar setUiccApplicationsEnabledSidecar;

    /**
     * Passed as the enable flag to downloadProfile by onStateChange and retryDownload, and read at
     * a successful end to decide whether to switch back to the removable slot.
     * shouldSwitchAfterDownloadForTransfer only reads it and never writes it.
     */
    public boolean switchAfterDownload;
    /** Read by this class's lambdas so that the class is set up before they run. */
    public static int noOp;
    /**
     * Teardown state for the watchdog that TeardownWatchdogTask runs: whether the session's end
     * was seen, whether the source is then taken to be offline, and the result reported then.
     */
    public boolean teardownCompleted;
    public boolean isSourceOffline;
    public int deferredResultCode;

    /**
     * When true, terminal handling schedules a switch back to the removable slot through
     * UiccSlotsSwitchService; on an end with reason 106 it does so only if the profile was not
     * enabled after download.
     */
    public boolean switchBackToRemovableSlot;

    /**
     * Created once by registerServiceStateListener and reused for every later registration and
     * unregistration.
     */
    TelephonyCallback telephonyCallback;

    /**
     * Main-looper handler for the telephony callback timeout, created once on the first
     * registration.
     */
    public Handler telephonyCallbackTimerHandler;

    /**
     * Timeout task posted on telephonyCallbackTimerHandler; handleServiceStateChanged removes it
     * once service is acquired.
     */
    public Runnable telephonyCallbackTimerRunnable;

    /**
     * Set only on the push-notification path of onStartDownload. handleEsimTransferStatusChanged
     * forwards status changes through it, and terminal handling cancels and clears it.
     */
    public EsimTransferSignal transferSignal;

    /**
     * Guards mState and mPreviousState as a pair, and the metadata status update that reads
     * mState.
     */
    private final Object mStateLock = new Object();
    /**
     * Guards the reads and writes of mPendingTransferRequests done in startTransfer and
     * onTransferStarted.
     */
    private final Object mRequestLock = new Object();
    /**
     * Copy-on-write, so onTransferStateChanged can iterate while listeners add or remove
     * themselves during a callback, and adding a listener twice keeps one entry.
     */
    private final Set<TransferProfileSidecar$TransferListener> mListeners =
            new CopyOnWriteArraySet<>();

    /**
     * Contains all transfer requests that were requested but haven't been processed yet. Only one
     * profile transfer runs at a time.
     */
    public final Set<ProfileTransferRequest> mPendingTransferRequests = new LinkedHashSet<>();

    /** Sim metadata keyed by the profile iccId, or by the subscription id for conversions. */
    public final Map<String, TaskMetadataUpdater.UlsSimMetadata> simMetadataMap =
            new ConcurrentHashMap<>();

    /** Contains iccIds of successful profile transfers */
    public final Set<String> successfullyTransferredIccIds = new LinkedHashSet<>();

    /**
     * Set true as a session ends, after which cancelTransfer ignores further calls; reset clears
     * it for the next request.
     */
    public boolean isUserRequestedCancel = false;

    // Whether the terminal metrics have already been logged for the current session.
    private boolean isTerminalEventLogged = false;

    /**
     * Session type chosen by startTransfer: 1 for a settings request that is not cross os, 2 for a
     * cross os one from settings, 3 for cross os otherwise, and 0 otherwise. reset returns it to 0
     * only when nothing is pending.
     */
    public int sessionType = 0;

    /**
     * Receives the results for every action that registerReceiver adds; onTransferStateChanged
     * unregisters it on each state change.
     */
    final BroadcastReceiver mReceiver = new TransferProfileSidecar$1(this);

    public final Context mContext = EuiccApplication.sInstance.getApplicationContext();

    public final NetworkCache mSlotsManager$ar$class_merging =
            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();

    /** Handle operations on the main thread */
    public final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * When true, ending a session leaves the provisioning profile alone instead of disabling it.
     */
    public boolean inSetupWizard = false;

    /**
     * True while continueTransferProcess drives a recovered transfer; onStartDownload and reset
     * clear it. While it is true and no signal exists, terminal handling does not call
     * endTransferSession.
     */
    public boolean isRecoveryInProcess = false;

    final TelephonyManager telephonyManager =
            (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

    /**
     * Clears mWaitingForPinResponse on the given sidecar; it takes no value, so it can never set
     * the flag to true.
     */
    public static void _$$Nest$fputmWaitingForPinResponse$ar$ds(TransferProfileSidecar sidecar) {
        sidecar.mWaitingForPinResponse = false;
    }

    /**
     * Field initializers have already built the sets, map and handler, so reset can clear them and
     * put the state at -1 before any request arrives.
     */
    private TransferProfileSidecar() {
        reset();
    }

    /**
     * Gets the singleton instance of this Sidecar. Creates one if necessary.
     *
     * @param isTransferRequestFromSetting indicates whether transfer request is from settings or
     *     not.
     * @param isSetupWizardOnly indicates whether it is a setup wizard flow or not.
     * @return the singleton instance
     */
    public static TransferProfileSidecar get(
            boolean isTransferRequestFromSetting, boolean isSetupWizardOnly) {
        // Creation is locked, but the two flags below are written outside LOCK on every call,
        // replacing what an earlier caller set, even while a transfer runs.
        TransferProfileSidecar instance;
        synchronized (LOCK) {
            instance = sInstance;
            if (instance == null) {
                instance = new TransferProfileSidecar();
                sInstance = instance;
            }
        }
        instance.mIsTransferRequestFromSetting = isTransferRequestFromSetting;
        instance.isSetupWizardOnly = isSetupWizardOnly;
        return instance;
    }

    /**
     * Maps a terminal state to the event result used in metrics: success 3 gives 1, cancel 7 gives
     * 3, delayed 8 gives 9, and any other state, such as error 5 or 4, gives 2.
     */
    private static int getEventResult(int finalState) {
        switch (finalState) {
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
     * Key for simMetadataMap: a conversion uses its subscription id as text, so subId 4 gives "4";
     * a transfer uses the profile iccid; with no profile info it returns an empty string, which
     * both callers treat as no key and skip.
     */
    private static final String getMetadataKey(ProfileTransferRequest request) {
        if (request.convertFromSetting) {
            return String.valueOf(request.subId);
        }
        if (request.mProfileTransferData != null && request.mProfileTransferData.profileInfo != null) {
            return request.mProfileTransferData.profileInfo.profileIccId;
        }
        return "";
    }

    /**
     * Display name for the profile: a cross os request always uses the carrier name, others use
     * the profile nickname unless it is empty and then the carrier name. A missing request, data
     * or profile info leaves the empty default, and the result passes through nullToEmpty before
     * it is returned.
     */
    private static final String getProfileNickname(ProfileTransferRequest request) {
        String nickname = "";
        if (request != null
                && request.mProfileTransferData != null
                && request.mProfileTransferData.profileInfo != null) {
            ProfileInfo profileInfo = request.mProfileTransferData.profileInfo;
            if (request.isXosTransferRequest) {
                nickname = profileInfo.carrierName;
            } else {
                nickname =
                        TextUtils.isEmpty(profileInfo.profileNickName)
                                ? profileInfo.carrierName
                                : profileInfo.profileNickName;
            }
        }
        return FocusRingDrawable_IA.nullToEmpty(nickname);
    }

    /**
     * Decides from the CarrierInfo of the profile's carrier id whether the webview transfer may
     * continue, logs event 20 for the outcome and reports the state. Only the last branch
     * proceeds, as state 9; the others end the transfer, and a cross os request reports 14 instead
     * of 5 or 7.
     */
    private final void handleWebViewTransfer() {
        EuiccLog.get().i(" isSetupWizardOnly: %b", isSetupWizardOnly);
        int carrierId = mProfileTransferRequest.mProfileTransferData.profileInfo.carrierId;
        CarrierInfo carrierInfo =
                EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getTransferCarrierInfo(carrierId);
        // No carrier entry for the id fails with result 726.
        if (carrierInfo == null) {
            EuiccLog.get()
                    .e(
                            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(
                                    carrierId, "No matching CarrierInfo for carrier id: "));
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                    20,
                    mEsimRetrieveTokenStartTime,
                    mProfileTransferRequest,
                    2,
                    726,
                    mIsConvertRequestFromSetting || mIsTransferRequestFromSetting);
            onTransferStateChanged(mProfileTransferRequest.isXosTransferRequest ? 14 : 5, 726);
        } else if (carrierInfo.webviewAllowedType == 0) {
            // A webviewAllowedType of 0 fails with result 720 whatever the setup wizard mode is.
            EuiccLog.get()
                    .i("%s carrier does not support webview transfer", carrierInfo.mCarrierName);
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                    20,
                    mEsimRetrieveTokenStartTime,
                    mProfileTransferRequest,
                    2,
                    720,
                    mIsConvertRequestFromSetting || mIsTransferRequestFromSetting);
            onTransferStateChanged(mProfileTransferRequest.isXosTransferRequest ? 14 : 5, 720);
        } else if (!carrierInfo.isWebviewAllowed(isSetupWizardOnly)) {
            EuiccLog.get()
                    .i(
                            " %s carrier does not support webview transfer, isSetupWizardOnly: %b",
                            carrierInfo.mCarrierName, isSetupWizardOnly);
            // A setup-wizard-only flow for a carrier that does allow webview outside setup wizard
            // counts as a cancel (state 7, event result 3, code 719) rather than an error; any
            // other refusal is an error with 720.
            if (isSetupWizardOnly && carrierInfo.isWebviewAllowed(false)) {
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        20,
                        mEsimRetrieveTokenStartTime,
                        mProfileTransferRequest,
                        3,
                        719,
                        mIsTransferRequestFromSetting);
                onTransferStateChanged(mProfileTransferRequest.isXosTransferRequest ? 14 : 7, 719);
            } else {
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        20,
                        mEsimRetrieveTokenStartTime,
                        mProfileTransferRequest,
                        2,
                        720,
                        mIsConvertRequestFromSetting || mIsTransferRequestFromSetting);
                onTransferStateChanged(mProfileTransferRequest.isXosTransferRequest ? 14 : 5, 720);
            }
        } else {
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                    20,
                    mEsimRetrieveTokenStartTime,
                    mProfileTransferRequest,
                    1,
                    0,
                    mIsConvertRequestFromSetting || mIsTransferRequestFromSetting);
            // Allowed: reported as state 9 with result 703, a non-terminal state, so the request
            // stays current and the session stays open.
            onTransferStateChanged(9, 703);
        }
    }

    /**
     * Starts the download of the current request: retrieves the activation code from GmsCore, or
     * requests the metadata when the activation code is already known.
     */
    private final void onStartDownload() {
        EuiccLog.get().d("QA latency - Download start timestamp: %d",
                SystemClock.elapsedRealtime());
        // An empty activation code means the credential still has to be fetched; a non-empty one,
        // as on a retry after the code was stored, goes straight to the metadata request at the
        // end.
        final String activationCode = mProfileTransferRequest.getActivationCode();
        mEsimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
        if (TextUtils.isEmpty(activationCode)) {
            if (mIsConvertRequestFromSetting) {
                SubscriptionInfo subscriptionInfo =
                        GenericDocumentToPlatformConverter$ApiHelperForB.getActiveSubscriptionInfo(
                                mContext, mProfileTransferRequest.subId);
                // The active subscription must exist to convert it; otherwise the conversion fails
                // with 706 before this instance listens to any sidecar.
                if (subscriptionInfo == null) {
                    EuiccLog.get().w("SubscriptionInfo is null");
                    onTransferStateChanged(5, 706);
                    return;
                }
                EuiccLog.get().i("try to fetch credential data for pSIM");
                setUiccApplicationsEnabledSidecar =
                        mProfileTransferRequest.setUiccApplicationsEnabledSidecar;
                // Listening before the credential call lets onStateChange start the download once
                // this sidecar reaches state 2 or 3.
                setUiccApplicationsEnabledSidecar.addListener(this);
                mEsimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
                Task requestResult;
                // The new API sends a ProfileConversionData with the override carrier list and
                // subId; the older path reads credentials through a TaskApiCall with method key
                // 30413 built from the SubscriptionInfo. Both results go to the same success and
                // failure listeners.
                if (EsimActivation.enableNewConversionApi()) {
                    if (EsimTransfer.enforceNonNullFields()) {
                        new ArrayList<>();
                    }
                    ProfileConversionData data = new ProfileConversionData(RecyclerView$Api35Impl.getOverrideCarrierInfoListForGmsCore(), mProfileTransferRequest.subId, null);
                    EuiccLog.get().i("ProfileConversionData[%s]", data.toString());

                    InternalEsimTransferClient transferClient =
                            new InternalEsimTransferClient(mContext);
                    requestResult =
                            transferClient.fetchConversionCredentialWithConversionRequest(data);
                } else {
                    GoogleApi transferClient = new InternalEsimTransferClient(mContext);
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(
                            subscriptionInfo != null, "SubscriptionInfo can not be null");
                    TaskApiCall$Builder builder = new TaskApiCall$Builder();
                    builder.features = new Feature[] {Features.ESIM_TRANSFER};
                    builder.execute =
                            new InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0(
                                    subscriptionInfo, 9);
                    builder.methodKey = 30413;
                    requestResult = transferClient.doRead(builder.build());
                }
                requestResult.addOnSuccessListener$ar$ds$da2406da_0(
                        new TransferProfileSidecarConversionListener(this));
                // Failure variant 17 of EuiccServiceImpl$6 is also used for the conversion retries
                // in startDownloadFromWebviewResult and startDownloadWithUserInput.
                requestResult.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 17));
            } else {
                EuiccLog.get().i("Start to transfer: %s", mProfileTransferRequest.toString());
                EuiccLog.get().i("onVerifyTransferCredential");
                // With push notifications on and an FCM token stored, the metadata is copied field
                // by field with responseFromCarrier false and the token in the last slot, then
                // wrapped in a new ProfileTransferData that keeps the device info, profile info,
                // uuid (null becomes empty) and xosSessionId. With no token the data is sent
                // unchanged.
                if (EsimActivation.enableTs43PushNotification()) {
                    String fcmToken = EuiccPrefs.getFcmToken();
                    if (!TextUtils.isEmpty(fcmToken)) {
                        EuiccLog.get().d("Adding FCM token to profile transfer metadata");
                        ProfileTransferData entry = mProfileTransferRequest.mProfileTransferData;
                        ProfileTransferMetaData metaData = entry.profileTransferMetaData;
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                                .checkNotNull$ar$ds$ca384cd1_2(metaData);
                        ProfileTransferMetaData newMetaData =
                                new ProfileTransferMetaData(
                                        metaData.transferType,
                                        metaData.profileActivationCode,
                                        metaData.transferFailureType,
                                        metaData.transferFailureReason,
                                        metaData.esFqdn,
                                        metaData.activationCodeExpiryTimeMillis,
                                        metaData.carrierApp,
                                        metaData.token,
                                        metaData.tokenExpiryTimeMillis,
                                        metaData.carrierContactNumber,
                                        metaData.carrierContactUrl,
                                        metaData.retry511Limit,
                                        metaData.errorText,
                                        /* responseFromCarrier= */ false,
                                        metaData.userInput,
                                        metaData.userAccepted,
                                        metaData.smdpFqdn,
                                        metaData.errorCode,
                                        metaData.carrierInfo,
                                        fcmToken);
                        String uuid = entry.uuid;
                        if (EsimTransfer.enforceNonNullFields()) {
                            boolean enforceNonNullFields = EsimTransfer.enforceNonNullFields();
                            String default1 = enforceNonNullFields ? "" : null;
                            String default2 = enforceNonNullFields ? "" : null;
                            String default3 = enforceNonNullFields ? "" : null;
                            String default4 = enforceNonNullFields ? "" : null;
                            String default5 = enforceNonNullFields ? "" : null;
                            int noOp = ImmutableList.ImmutableList$ar$NoOp;
                            ImmutableList emptyList = RegularImmutableList.EMPTY;
                            new DeviceInfo(default1, default2, default3, default4, default5, 0, 0, emptyList, "");
                            EsimTransfer.enforceNonNullFields();
                            EsimTransfer.enforceNonNullFields();
                            new com.google.android.gms.esim.CarrierInfo(-1, "", "", 0, 0, "", 0, "", "", "", 30, 0, 0, 0,
                                    false, false, false, "androidTransfer", "", false, true, "", false, 10, false, false,
                                    false, false, false, false, 0L, false, emptyList, emptyList);
                        }
                        UUID.randomUUID().toString();
                        mProfileTransferRequest.mProfileTransferData =
                                new ProfileTransferData(
                                        mProfileTransferRequest.mProfileTransferData.deviceInfo,
                                        mProfileTransferRequest.mProfileTransferData.profileInfo,
                                        newMetaData,
                                        uuid == null ? "" : uuid,
                                        entry.xosSessionId);
                    } else {
                        EuiccLog.get().e("FCM token is empty");
                    }
                }

                SuwCarrierWebPortalActivity$EuiccPortal euiccPortal =
                        new SuwCarrierWebPortalActivity$EuiccPortal(this);
                // Set before registering, so a failure that arrives while the transfer-allowed
                // listener still waits logs a zero retrieve-token duration.
                mWaitingForPinResponse = true;
                isRecoveryInProcess = false;
                Task transferRequestResult;
                // Both registrations send the current transfer data with a
                // SuwCarrierWebPortalActivity$EuiccPortal listener. They differ in the signal kept
                // for later cancellation, the register variant (0 or 2), the unregister variant (3
                // or 6), the method key (30421 or 30411) and the failure handler (14 or 15); only
                // the push path also checks that profileInfo is non-null.
                if (EsimActivation.enableTs43PushNotification()) {
                    transferSignal = new EsimTransferSignal();
                    InternalEsimTransferClient transferClient =
                            new InternalEsimTransferClient(mContext);
                    ProfileTransferData transferData = mProfileTransferRequest.mProfileTransferData;
                    ListenerHolder holder =
                            transferClient.registerListener(euiccPortal, "transferAllowedListener");
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(
                            transferData != null, "profileTransferData can not be null");
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(
                            transferData.profileInfo != null, "profileInfo can not be null");
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                            .checkNotEmpty$ar$ds$c11d1227_0(
                                    transferData.profileInfo.profileIccId,
                                    "profile iccId can not be null or empty.");
                    RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
                    builder.holder = holder;
                    builder.features = new Feature[] {Features.ESIM_TRANSFER};
                    builder.register =
                            new InternalEsimTransferClientSignalCall(
                                    transferClient, transferSignal, holder, transferData, 0);
                    builder.unregister = new InternalEsimTransferClient$$ExternalSyntheticLambda11(3);
                    builder.methodKey = 30421;
                    transferRequestResult =
                            transferClient.doRegisterEventListener$ar$class_merging$ar$class_merging(
                                    builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
                    transferRequestResult.addOnSuccessListener$ar$ds$da2406da_0(
                            new QrCodeReaderService$$ExternalSyntheticLambda2(2));
                    transferRequestResult.addOnFailureListener$ar$ds$cdc8d67c_0(
                            new EuiccServiceImpl$6(this, 14));
                } else {
                    cancellationSignal = new EsimTransferCancellationSignal();
                    InternalEsimTransferClient transferClient =
                            new InternalEsimTransferClient(mContext);
                    ProfileTransferData transferData = mProfileTransferRequest.mProfileTransferData;
                    ListenerHolder holder =
                            transferClient.registerListener(euiccPortal, "transferAllowedListener");
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(
                            transferData != null, "profileTransferData can not be null");
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                            .checkNotEmpty$ar$ds$c11d1227_0(
                                    transferData.profileInfo.profileIccId,
                                    "profile iccId can not be null or empty.");
                    RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
                    builder.holder = holder;
                    builder.features = new Feature[] {Features.ESIM_TRANSFER};
                    builder.register =
                            new InternalEsimTransferClientSignalCall(
                                    transferClient, cancellationSignal, holder, transferData, 2);
                    builder.unregister = new InternalEsimTransferClient$$ExternalSyntheticLambda11(6);
                    builder.methodKey = 30411;
                    transferRequestResult =
                            transferClient.doRegisterEventListener$ar$class_merging$ar$class_merging(
                                    builder.build$ar$class_merging$8fd660b1_0$ar$class_merging());
                    transferRequestResult.addOnSuccessListener$ar$ds$da2406da_0(
                            new QrCodeReaderService$$ExternalSyntheticLambda2(3));
                    transferRequestResult.addOnFailureListener$ar$ds$cdc8d67c_0(
                            new EuiccServiceImpl$6(this, 15));
                }
            }
        } else {
            // A stored code skips credential retrieval entirely; only the metadata is requested
            // again.
            EuiccLog.get().i("Retry to transfer: %s", mProfileTransferRequest.toString());
            getMetaData(activationCode);
        }
    }

    /**
     * Registers mReceiver for one action, limited to senders holding the internal broadcast
     * permission; from Android U on it is also registered as not exported. The single
     * unregisterReceiver call in onTransferStateChanged removes it for every action at once.
     */
    private final void registerReceiver(String action) {
        if (BuildCompat.isAtLeastU()) {
            mContext.registerReceiver(
                    mReceiver,
                    new IntentFilter(action),
                    Lifecycle$Event$Companion.getInternalBroadcastPermission(mContext),
                    /* scheduler= */ null,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(
                    mReceiver,
                    new IntentFilter(action),
                    Lifecycle$Event$Companion.getInternalBroadcastPermission(mContext),
                    /* scheduler= */ null);
        }
    }

    /**
     * Returns to idle: state -1, the current request moved to mPreviousProfileTransferRequest, the
     * iccid snapshot and transferred iccids cleared. The origin flags, setup-wizard flag and
     * sessionType survive while requests are pending, so the next queued request keeps the
     * session's origin; the terminal-log flag is always cleared so each request logs its own
     * terminal metrics.
     */
    private final void reset() {
        EuiccLog.get().i("reset transfer data");
        setState(-1);
        mPreviousProfileTransferRequest = mProfileTransferRequest;
        mProfileTransferRequest = null;
        mIccIdsBeforeDownload = null;
        successfullyTransferredIccIds.clear();

        isRecoveryInProcess = false;

        isSwitchToSubscription = false;
        isUserRequestedCancel = false;
        if (mPendingTransferRequests.isEmpty()) {
            mIsTransferRequestFromSetting = false;
            mIsConvertRequestFromSetting = false;
            isSetupWizardOnly = false;
            sessionType = 0;
        }
        isTerminalEventLogged = false;
    }

    /**
     * Records the old state as mPreviousState and sets the new one under mStateLock, so another
     * holder of the lock never sees one updated without the other.
     */
    private final void setState(int state) {
        synchronized (mStateLock) {
            mPreviousState = mState;
            mState = state;
            EuiccLog.get().i("set transfer state: %d", mState);
        }
    }

    /** Starts a transfer. */
    private final synchronized void startTransfer() {
        // Only start transfer when the previous transferring ends.
        synchronized (mStateLock) {
            // The method also locks the instance, so two calls cannot both pass this check. Any
            // state other than -1 means a request is running; queued requests wait until terminal
            // handling resets to -1 and calls this again.
            if (mState != -1) {
                // There is a running transfer, return directly.
                EuiccLog.get().i("Transfer can't be started in the state [%d]", mState);
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d",
                        SystemClock.elapsedRealtime());
                return;
            }
        }
        final ProfileTransferRequest nextTransferRequest;
        // Get the next pending request. If empty, transfer ends.
        synchronized (mRequestLock) {
            // Peeks at the oldest pending request: the set keeps insertion order, so findFirst
            // returns the earliest enqueued one. It is removed only further down, once chosen.
            nextTransferRequest =
                    !mPendingTransferRequests.isEmpty()
                            ? (ProfileTransferRequest)
                                    Collection$_EL.stream(mPendingTransferRequests).findFirst().orElse(null)
                            : null;
        }

        if (nextTransferRequest == null) {
            EuiccLog.get().i("No transfer request found. Finish transferring");
            EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d",
                    SystemClock.elapsedRealtime());
            return;
        }

        mEsimFlowStartTime = SystemClock.elapsedRealtime();

        // Example: a cross os request from settings gives 2, the same request not from settings
        // gives 3, a settings request that is not cross os gives 1, and anything else 0.
        int type = 0;
        if (mIsTransferRequestFromSetting || mIsConvertRequestFromSetting) {
            type = nextTransferRequest.isXosTransferRequest ? 2 : 1;
        } else {
            type = nextTransferRequest.isXosTransferRequest ? 3 : 0;
        }
        sessionType = type;
        EuiccLog.get().i("Start transfer for sessionType: %s", sessionType);

        // Remove next transfer request from pending requests and start downloading.
        synchronized (mRequestLock) {
            if (mPendingTransferRequests.remove(nextTransferRequest)) {
                EuiccLog.get().i("Removed the profile from pending profiles");
            }
        }
        EuiccPrefs.resetTransferFailPageDisplayed();
        mProfileTransferRequest = nextTransferRequest;
        mIsConvertRequestFromSetting = mProfileTransferRequest.convertFromSetting;
        EuiccLog.get()
                .i(
                        "request for transfer setting[%b], convert[%b]",
                        mIsTransferRequestFromSetting, mIsConvertRequestFromSetting);
        // State 0 is reported before the download starts, so listeners see the new request first;
        // onStartDownload may report an error immediately after.
        onTransferStateChanged(0, -1);
        onStartDownload();
    }

    /**
     * Runs variant 18 of DevSettingsFragment$$ExternalSyntheticLambda0 on a new single-thread
     * executor and hands the executor to that task, so the caller returns at once.
     */
    private final void switchToEmbeddedSlot() {
        EuiccLog.get().i("Switch to embedded slots");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DevSettingsFragment$$ExternalSyntheticLambda0(this, executor, 18));
    }

    /**
     * Activates the downloaded profile through InternalEsimTransferClient unless nothing needs it.
     * Missing transfer data fails with state 4 and 701, a webview transfer ends as success 3 with
     * 721, and a profile already activated during download ends as success 3 with 705.
     */
    public final void activateService() {
        ProfileTransferData transferData = mProfileTransferRequest.mProfileTransferData;
        mEsimActivateStartTime = SystemClock.elapsedRealtime();
        if (transferData == null) {
            EuiccLog.get().w("No profile found to activate");
            onTransferStateChanged(4, 701);
            return;
        }

        if (mProfileTransferRequest.isWebviewTransfer) {
            EuiccLog.get().i("Webview transfer flow, skip activation.");
            EuiccLog.get().d("QA latency - Transfer end timestamp: %d",
                    SystemClock.elapsedRealtime());
            onTransferStateChanged(3, 721);
            return;
        }

        // skip activation if the profile was already activated during download
        if (!mProfileTransferRequest.mProfileActivated) {
            // Finds the downloaded iccid as the first last-enabled iccid absent from the
            // pre-download snapshot. Example: enabled A, B, C with snapshot {A, B} gives C. With
            // no snapshot nothing matches, and the empty string is looked up.
            String enabledIccid = null;
            for (Object entry : EuiccPrefs.getLastEnabledIccidList()) {
                String iccid = (String) entry;
                if (mIccIdsBeforeDownload != null && !mIccIdsBeforeDownload.contains(iccid)) {
                    enabledIccid = iccid;
                    break;
                }
            }
            if (enabledIccid == null) {
                EuiccLog.get().e("Unable to find the iccId of downloaded profile.");
                enabledIccid = "";
            }
            SubscriptionInfo subscriptionInfo =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getSubscriptionByIccid(
                            mContext, enabledIccid);
            // No subscription for that iccid fails with state 4 and result 706, before activation
            // is reported.
            if (subscriptionInfo == null) {
                EuiccLog.get()
                        .w(
                                "Subscription not found by iccid [%s]",
                                com.android.euicc.logging.Pii.s(enabledIccid));
                onTransferStateChanged(4, 706);
                return;
            }

            // State 2 with result 707 marks activation as running before the asynchronous call is
            // made.
            onTransferStateChanged(2, 707);

            try {
                // The downloaded iccid is recorded once per request; a second activation attempt
                // keeps the first value and only logs the exception.
                if (mProfileTransferRequest.mDownloadedProfileIccId.isPresent()) {
                    throw new IllegalStateException("DownloadedProfileIccId is already set");
                }
                mProfileTransferRequest.mDownloadedProfileIccId = Optional.of(enabledIccid);
            } catch (IllegalStateException e) {
                EuiccLog.get().w(e.getMessage());
            }
            EuiccLog.get()
                    .i(
                            "Start to activate the profile: %d",
                            subscriptionInfo.getSubscriptionId());
            GoogleApi transferClient = new InternalEsimTransferClient(mContext);
            int subscriptionId = subscriptionInfo.getSubscriptionId();
            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkArgument(
                    transferData != null, "profileTransferData can not be null");
            TaskApiCall$Builder builder = new TaskApiCall$Builder();
            builder.features = new Feature[] {Features.ESIM_TRANSFER};
            builder.execute =
                    new InternalEsimTransferClient$$ExternalSyntheticLambda6(
                            subscriptionId, transferData, 1);
            // Method key 30403 carries the subscription id and transfer data; success goes to
            // variant 10 of InAppUpdateSidecarLogic$$ExternalSyntheticLambda0 and failure to
            // variant 13 of EuiccServiceImpl$6.
            builder.methodKey = 30403;
            Task activateRequestResult = transferClient.doRead(builder.build());
            activateRequestResult.addOnSuccessListener$ar$ds$da2406da_0(
                    new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 10));
            activateRequestResult.addOnFailureListener$ar$ds$cdc8d67c_0(
                    new EuiccServiceImpl$6(this, 13));
            return;
        }

        EuiccLog.get().i("The profile is activated, No need to activate again.");
        EuiccLog.get().d("QA latency - Transfer end timestamp: %d",
                SystemClock.elapsedRealtime());
        onTransferStateChanged(3, 705);
    }

    /**
     * Registers a TransferListener to be notified when the status is modified.
     *
     * @param listener the listener to register
     */
    public final void addListener(TransferProfileSidecar$TransferListener listener) {
        mListeners.add(listener);
    }

    public final void cancelTransfer(int cancelledReasonCode) {
        // Ignored once isUserRequestedCancel has been set as the session ends, so a late cancel
        // cannot end it again. The caller's reason code is passed as the end-session reason
        // directly, instead of the 101 that the two-argument overload gives state 7.
        if (!isUserRequestedCancel) {
            EuiccLog.get().i("Cancel the transfer [%d]", cancelledReasonCode);
            onTransferStateChanged(7, 709, cancelledReasonCode);
        }
    }

    /** Method to continue retrieving activation code. - for recovery. */
    public final void continueTransferProcess(
            RetrievePendingTransferCredentialsUpdate transferCredential) {
        // A null update abandons recovery and returns to idle without reporting a state.
        if (transferCredential == null) {
            EuiccLog.get().i("continueTransferProcess: update is null");
            reset();
            return;
        }
        // Recovery writes mState directly, not through setState, so mPreviousState is unchanged
        // and no listener or metadata update runs; the request built here is not added to the
        // pending set.
        isRecoveryInProcess = true;
        mState = 0;
        mProfileTransferRequest =
                new ProfileTransferRequest(transferCredential.profileTransferData);
        ProfileTransferCredential resp = transferCredential.profileTransferCredential;
        // A credential with responseType 1 means the transfer is still running, so nothing happens
        // until a later update; otherwise the credential, even a null one, goes through the normal
        // success path, where null fails with 703.
        if (resp != null && transferCredential.responseType == 1) {
            EuiccLog.get().i("transfer is in progress");
            return;
        }
        // Measure the token retrieval from the start of the recovery.
        mEsimRetrieveTokenStartTime = PendingTransferRecoverySidecar.startTime;
        onSuccessRetrieveActivationCode(resp);
    }

    /**
     * Decides whether the transferred profile is enabled right after download and returns it,
     * without storing it in switchAfterDownload. When the profile is to be switched to as a
     * subscription instead, isSwitchToSubscription is set.
     */
    public final boolean shouldSwitchAfterDownloadForTransfer() {
        // Example: one active subscription, two modems, no MEP and no activated eSIM gives a free
        // slot; the same device with one activated eSIM has none, because the second condition
        // then fails.
        int usableSlotCountBeforeDownload =
                GenericDocumentToPlatformConverter$ApiHelperForB.getVisibleActiveSubscriptions(mContext).size();
        int activatedEsimCount = GenericDocumentToPlatformConverter$ApiHelperForB.getActivatedEsimCount(mContext);
        int activeModemCount = EuiccApplication.sInstance.getUiccSlotsManager().getActiveModemCount();
        boolean isMepEnabled = TransferUtil.isDeviceSupportsMultipleEnabledProfiles();
        // A slot is free when fewer subscriptions are active than modems, and the device either
        // supports MEP or has no activated eSIM.
        boolean isEsimSlotAvailable = usableSlotCountBeforeDownload < activeModemCount
                && (isMepEnabled || activatedEsimCount == 0);
        // Starts from the field's value, which survives only in the settings branch and only when
        // no carrier entry is found.
        boolean switchAfterDownload = this.switchAfterDownload;
        if (mIsTransferRequestFromSetting) {
            CarrierInfo carrierInfo = EuiccApplication.sInstance.getActivationFlags()
                    .getTransferCarrierInfo(mProfileTransferRequest.mProfileTransferData.profileInfo.carrierId);
            if (carrierInfo != null) {
                switchAfterDownload = carrierInfo.enableEsimAfterDownload;
            }
            boolean isDeviceSideSwitchEnabled =
                    WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0().supportForEsimAutoEnable();
            // Example: a carrier that enables after download but no free slot gives false; no
            // carrier entry, device-side auto enable and a free slot gives true.
            switchAfterDownload = (switchAfterDownload || isDeviceSideSwitchEnabled) && isEsimSlotAvailable;
            // With separateDownloadEnableTransfer on, enabling during the download is replaced by
            // a later switch to the subscription.
            if (switchAfterDownload && EsimActivation.separateDownloadEnableTransfer()) {
                switchAfterDownload = false;
                isSwitchToSubscription = true;
            }
        } else if (mIsConvertRequestFromSetting) {
            // Conversions enable, except that MEP devices, and multi-modem devices with an
            // activated eSIM, switch to the subscription instead.
            switchAfterDownload = !isMepEnabled && (activeModemCount == 1 || activatedEsimCount == 0);
            // Example: a single-modem device without MEP enables even with an activated eSIM,
            // while a dual-modem device with one activated eSIM switches to the subscription
            // instead.
            if (!switchAfterDownload) {
                isSwitchToSubscription = true;
            }
        } else if (EsimActivation.separateDownloadEnableTransfer()) {
            switchAfterDownload = false;
            isSwitchToSubscription = true;
        } else {
            // Plain transfers enable right after download exactly when a slot is free.
            switchAfterDownload = isEsimSlotAvailable;
        }
        EuiccLog.get().i("switchAfterDownload[%b], isSwitchToSubscription[%b]",
                switchAfterDownload, isSwitchToSubscription);
        return switchAfterDownload;
    }

    /**
     * The snapshot is taken before the download so activateService can tell the new iccid apart,
     * and the receiver is registered before the request so its result broadcast has a listener.
     * WakeLock$AcquireCounter records 7 here and terminal handling records 0.
     */
    public final void downloadProfile(DownloadableSubscription subscription, boolean switchAfterDownload) {
        mIccIdsBeforeDownload = new HashSet<>();
        mIccIdsBeforeDownload.addAll(EuiccPrefs.getLastEnabledIccidList());
        WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(7);
        EuiccLog.get().i("Start to download the profile");
        registerReceiver("ACTION_DOWNLOAD_PROFILE");
        EuiccManagerWrapper.get(mContext)
                .downloadSubscription(subscription, switchAfterDownload,
                        getCallbackIntent("ACTION_DOWNLOAD_PROFILE"));
    }

    /**
     * Builds a broadcast limited to this package. With request code 0, a newer intent for the same
     * action cancels and replaces the earlier one, and FLAG_MUTABLE lets the platform add result
     * extras when it sends it.
     */
    public final PendingIntent getCallbackIntent(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(mContext.getPackageName());
        return PendingIntent.getBroadcast(
                mContext,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Starts the download timer and asks for the metadata of the subscription built from the
     * activation code; the result comes back as an ACTION_GET_METADATA broadcast.
     */
    public final void getMetaData(String activationCode) {
        mEsimDownloadStartTime = SystemClock.elapsedRealtime();
        EuiccLog.get()
                .i("Start to get metadata: %s", com.android.euicc.logging.Pii.s(activationCode));
        registerReceiver("ACTION_GET_METADATA");
        EuiccManagerWrapper.get(mContext)
                .getDownloadableSubscriptionMetadata(
                        DownloadableSubscription.forActivationCode(activationCode),
                        getCallbackIntent("ACTION_GET_METADATA"));
    }

    public final SubscriptionInfo getNewlyAddedSubscription() {
        // Filters the available subscriptions with variant 18 of
        // CarrierInfoStore$$ExternalSyntheticLambda7 bound to this instance and returns the first
        // match, or null when none match.
        List newlyDownloadedSubscriptionInfoList =
                (List) Collection$_EL.stream(SubManagerWrapper.get(mContext).getAvailableSubscriptionInfoList())
                        .filter(new CarrierInfoStore$$ExternalSyntheticLambda7(this, 18))
                        .collect(Collectors.toList());
        if (newlyDownloadedSubscriptionInfoList == null
                || newlyDownloadedSubscriptionInfoList.isEmpty()) {
            EuiccLog.get().w("there is no newly added subscriptionInfo");
            return null;
        } else {
            return (SubscriptionInfo) newlyDownloadedSubscriptionInfoList.get(0);
        }
    }

    /**
     * Sets the nickname of a subscription that is already known by id. The receiver is registered
     * before the update starts, so the ACTION_UPDATE_NICKNAME result is not missed; the call runs
     * on its own executor, which is shut down once the call is made.
     */
    public final void dispatchRobustSubscriptionNicknameUpdate(int subId, String nickname) {
        registerReceiver("ACTION_UPDATE_NICKNAME");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The callback intent is built on the executor thread after the receiver was registered,
        // so the result arrives at a receiver that is already listening.
        executor.execute(() -> {
            try {
                EuiccManagerWrapper.get(mContext).updateSubscriptionNickname(
                        subId, nickname, getCallbackIntent("ACTION_UPDATE_NICKNAME"));
            } finally {
                // Shutting down inside the task lets the running call finish and then frees the
                // thread, even when the update throws.
                executor.shutdown();
            }
        });
    }

    /** Get list of uuids for transfers that are initiated but not completed. */
    public final List getProfileTransferRequestUuids() {
        // Holds at most one uuid: the current request's, when it has transfer data and a non-empty
        // uuid; otherwise the list is empty.
        List profileDataUuidsList = new ArrayList();
        if (mProfileTransferRequest != null
                && mProfileTransferRequest.mProfileTransferData != null
                && !TextUtils.isEmpty(mProfileTransferRequest.mProfileTransferData.uuid)) {
            profileDataUuidsList.add(mProfileTransferRequest.mProfileTransferData.uuid);
        }
        return profileDataUuidsList;
    }

    /**
     * Determines session type enum value based on flags set by activation flags.
     *
     * @param isTransferRequestFromSetting flag set for current transfer instance.
     */
    public final int getSessionType(boolean isTransferRequestFromSetting) {
        // Example with cross os support: a settings request with sessionType 0 gives 1, while
        // sessionType 2 or 3 is returned as is. Without that support the result is 1 for settings
        // and 0 otherwise, whatever sessionType holds.
        if (EuiccApplication.sInstance
                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                .isXosTransferSupported()) {
            return isTransferRequestFromSetting && sessionType == 0 ? 1 : sessionType;
        } else {
            return isTransferRequestFromSetting ? 1 : 0;
        }
    }

    public final void handleEsimTransferStatusChanged() {
        // A signal exists only when the push-notification registration ran; without it, or with
        // both flags off, the event is only logged.
        if ((EsimActivation.enableTs43PushNotification()
                        || EsimActivation.enableSmdsTriggerForDelayedTransfer())
                && transferSignal != null) {
            EuiccLog.get().i("Notify transfer status changed.");
            transferSignal.notifyStatusChanged();
        } else {
            EuiccLog.get().i("Ignored status changed event.");
        }
    }

    /**
     * Result of a conversion credential request. A non-empty activation code is stored and the
     * download starts through switchToEmbeddedSlot; an empty one falls back to the webview service
     * data when webview conversion is supported, and otherwise fails with 703.
     */
    public final void handleSuccessConversion(
            String activationCode,
            boolean profileActivated,
            ProfileTransferWebSheetInfo webSheetInfo) {
        EuiccLog.get()
                .i(
                        "activationCode:[%s], profileActivated:[%b]",
                        com.android.euicc.logging.Pii.s(activationCode), profileActivated);
        mProfileTransferRequest.mProfileActivated = profileActivated;
        if (!TextUtils.isEmpty(activationCode)) {
            EuiccLog.get().i("Setting state to downloading profile.");
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                    16,
                    mEsimRetrieveTokenStartTime,
                    mProfileTransferRequest,
                    1,
                    0,
                    mIsConvertRequestFromSetting);

            onTransferStateChanged(1, 393222);

            mProfileTransferRequest.setActivationCode(activationCode);
            switchToEmbeddedSlot();
        } else {
            boolean isWebviewConvertEnabled =
                    EuiccApplication.sInstance
                            .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                            .isWebviewConvertSupported();
            EuiccLog.get()
                    .w(
                            "Empty activationCode, check for webview service url."
                                    + " isWebviewConvertEnabled :%b",
                            isWebviewConvertEnabled);
            // The webview path needs both the feature and a non-empty service url; the url, user
            // data and content type are stored on the request before handleWebViewTransfer decides
            // whether it may run.
            if (isWebviewConvertEnabled && webSheetInfo != null) {
                String webviewServiceUrl = webSheetInfo.subscriptionServiceUrl;
                if (!TextUtils.isEmpty(webviewServiceUrl)) {
                    String userData = webSheetInfo.subscriptionServiceUserData;
                    EuiccLog.get()
                            .i(
                                    "webviewServiceUrl: "
                                            + com.android.euicc.logging.Pii.s(webviewServiceUrl)
                                            + " userData: "
                                            + com.android.euicc.logging.Pii.s(userData));
                    mProfileTransferRequest.webViewServiceUrl = webviewServiceUrl;
                    mProfileTransferRequest.webViewServiceUserData = userData;
                    mProfileTransferRequest.webViewServiceContentType =
                            webSheetInfo.subscriptionServiceContentsType;
                    handleWebViewTransfer();
                    return;
                }
            }
            EuiccLog.get().w("Empty activationCode and webview service url");

            // The failure event is logged here only while improveRetrieveTokenMetricConversion is
            // off; the error state is reported either way.
            if (!EsimActivation.INSTANCE.get().improveRetrieveTokenMetricConversion()) {
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        16,
                        mEsimRetrieveTokenStartTime,
                        mProfileTransferRequest,
                        2,
                        703,
                        mIsConvertRequestFromSetting);
            }
            onTransferStateChanged(5, 703);
        }
    }

    /** Checks whether the current transfer state is one of the configured blocking states. */
    public final boolean isTransferInBlockingState() {
        // Reads mState without mStateLock; the configured flag list alone decides which states
        // count as blocking.
        return EsimActivation.suwEsimTransferBlockingStatesList().element_.contains(mState);
    }

    /** Check if transfer flow is for cross os. */
    public final boolean isXosTransferRequest() {
        return mProfileTransferRequest != null && mProfileTransferRequest.isXosTransferRequest;
    }

    public final void logServiceAcquisitionEvent(int eventResult) {
        // Duration since registerServiceStateListener stamped eSimServiceStartTime. The carrier,
        // transfer and profile types come from the request saved at registration, not from the
        // current one, which may already have changed.
        long duration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(eSimServiceStartTime);

        int sessionType = getSessionType(mIsTransferRequestFromSetting);

        EuiccLog.get()
                .i(
                        "Device is now in service. type[%d], duration[%d], eventResult[%d]",
                        sessionType, duration, eventResult);

        Duration timeElapsed = Duration.ofMillis(duration);
        int carrierId = GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(profileTransferRequestForServiceAcquisition);
        int transferType = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferTypeFromTransferRequest(profileTransferRequestForServiceAcquisition);
        int profileType = GenericDocumentToPlatformConverter$ApiHelperForB.getProfileTypeFromTransferRequest(profileTransferRequestForServiceAcquisition);
        int networkType = AppSearchEnvironmentFactory.getNetworkType(mContext);

        long elapsedTimeInMillis = timeElapsed.toMillis();
        EuiccLog.get()
                .i(
                        "logEsimServiceAcquisitionDuration"
                                + " : sessionType: %d, duration: %d, event: %d",
                        sessionType, elapsedTimeInMillis, eventResult);
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 29;
        builder.timeElapsedInMillis = elapsedTimeInMillis;
        builder.carrierId = carrierId;
        builder.transferType = transferType;
        // Session types 2 (setting) and 3 are cross os transfers from iOS.
        String sourceDeviceType = (sessionType == 2 || sessionType == 3) ? "IOS" : "ANDROID";
        builder.sourceDeviceType = sourceDeviceType;
        builder.profileType = profileType;
        builder.esimTransferSessionType = sessionType;
        builder.networkConnectionType = networkType;
        builder.eventResult = eventResult;
        GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(builder);
    }

    public final void notifyDownloadStatus(int status, ProfileTransferData profileTransferData) {
        // Reports a cross os download status through InternalEsimTransferClient with method key
        // 30416; the success and failure listeners receive only the status value.
        GoogleApi transferClient = new InternalEsimTransferClient(mContext);
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[] {Features.ESIM_TRANSFER};
        builder.execute =
                new InternalEsimTransferClient$$ExternalSyntheticLambda6(profileTransferData, status, 0);
        builder.methodKey = 30416;
        Task downloadStatusResult = transferClient.doRead(builder.build());
        downloadStatusResult.addOnSuccessListener$ar$ds$da2406da_0(
                new TransferProfileSidecar$$ExternalSyntheticLambda25(status));

        downloadStatusResult.addOnFailureListener$ar$ds$cdc8d67c_0(
                new TransferProfileSidecar$$ExternalSyntheticLambda26(status));
    }

    public final void onFailureAllowedRetrieveActivationCode(Exception error) {
        int errorCode;
        // Both signals are dropped first, since the registration that owned them has failed.
        cancellationSignal = null;
        transferSignal = null;
        // The flag is read before it is cleared: a failure that arrives while still waiting for
        // the transfer-allowed response logs a zero retrieve-token duration.
        boolean waitingForPinResponse = mWaitingForPinResponse;
        mWaitingForPinResponse = false;
        EuiccLog.get().i("Failed to retrieve activation code: %s", error.getMessage());
        if (EsimActivation.improveRetrieveTokenMetric()) {
            // With improveRetrieveTokenMetric on, the result code is derived from the error text
            // and event 2 is logged here; otherwise only an ApiException with status 48502 keeps
            // its code and every other error becomes 704.
            errorCode = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(error.toString());

            EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
            builder.eventType = 2;
            builder.timeElapsedInMillis =
                    waitingForPinResponse
                            ? 0L
                            : GlobalSearchSessionImpl$ApiHelperForT.getDuration(mEsimRetrieveTokenStartTime);
            builder.carrierId =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(
                            mProfileTransferRequest);
            builder.transferType =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getTransferTypeFromTransferRequest(
                            mProfileTransferRequest);
            builder.transferEventResultCode = errorCode;
            builder.profileType =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getProfileTypeFromTransferRequest(
                            mProfileTransferRequest);
            builder.extraInformation = error.getMessage();
            builder.esimTransferSessionType = sessionType;
            builder.isWebviewDelayedDownload =
                    (mProfileTransferRequest != null)
                            && mProfileTransferRequest.isWebviewDelayedDownload;
            builder.isEventRetry =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getIsEventRetry(
                            mProfileTransferRequest, 2);
            builder.profileTransferDataUuidsList = getProfileTransferRequestUuids();
            builder.eventResult = 2;
            GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(builder);
        } else {
            if (error instanceof ApiException
                    && ((ApiException) error).getStatusCode() == 48502) {
                errorCode = 48502;
            } else {
                errorCode = 704;
            }
        }

        String errorText =
                GenericDocumentToPlatformConverter$ApiHelperForB.getErrorText(error.getMessage());
        EuiccLog.get().i("Error text: %s", errorText);
        if (mProfileTransferRequest != null) {
            mProfileTransferRequest.errorText = errorText;
        }

        // A cancelled cross os request is reported as cancel instead of failure.
        int newState =
                mProfileTransferRequest != null
                                && mProfileTransferRequest.isXosTransferRequest
                                && errorCode == Status.RESULT_CANCELED.statusCode
                        ? 7
                        : 5;
        mWaitingForPinResponse = false;
        // Only the improveRetrieveTokenMetric branch can produce the canceled status code, so with
        // that flag off a cross os request always ends as error 5 here.
        onTransferStateChanged(newState, errorCode);
    }

    /**
     * Logs the failed end of session with result 2 and the time since mSessionStartTime, then
     * resets to idle; no state change is reported.
     */
    public final void onFailureEndTransferSession(
            String error, int endSessionReason, ProfileTransferRequest transferRequest) {
        EuiccLog.get().e("failed to end start transfer session with error:".concat(String.valueOf(error)));
        EuiccLog.get().d("QA latency - D2D connection end fail timestamp: %d",
                SystemClock.elapsedRealtime());
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEndSessionInfo$ar$ds(
                GlobalSearchSessionImpl$ApiHelperForT.getDuration(mSessionStartTime),
                2,
                endSessionReason,
                error,
                mIsTransferRequestFromSetting,
                transferRequest);
        reset();
    }

    public final void onRetryDownload() {
        TelephonyManager originalTelephonyManager =
                (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Retrying waits for the SIM: the first eUICC slot that has a port supplies the state, and
        // a state that stays unknown, as when no eUICC slot reports a port, or is absent defers
        // the retry to mSimStateChangeReceiver.
        int simState = TelephonyManager.SIM_STATE_UNKNOWN;
        // Use the sim state of the first port of the first eUICC slot that has a port.
        for (UiccSlotInfo uiccSlotInfo : originalTelephonyManager.getUiccSlotsInfo()) {
            if (uiccSlotInfo.getIsEuicc()) {
                Iterator<UiccPortInfo> ports = uiccSlotInfo.getPorts().iterator();
                if (ports.hasNext()) {
                    simState = originalTelephonyManager.getSimState(ports.next().getLogicalSlotIndex());
                    break;
                }
            }
        }
        EuiccLog.get().i("SimState : %d", simState);
        if (simState == TelephonyManager.SIM_STATE_ABSENT
                || simState == TelephonyManager.SIM_STATE_UNKNOWN) {
            EuiccLog.get().i("Listen to sim state change");

            // Only one SIM state receiver is registered at a time; a repeated call while one waits
            // does nothing.
            if (mSimStateChangeReceiver != null) {
                EuiccLog.get().i("SimStateChangeReceiver is already registered");
                return;
            }

            mSimStateChangeReceiver = new TransferProfileSidecar$SimStateChangeReceiver(this);
            if (BuildCompat.isAtLeastT()) {
                mContext.registerReceiver(
                        mSimStateChangeReceiver, FILTER_SIM_STATE_CHANGED, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(mSimStateChangeReceiver, FILTER_SIM_STATE_CHANGED);
            }
        } else {
            EuiccLog.get().i("Start retryDownload");
            retryDownload();
        }
    }

    /**
     * Resumes a conversion after the UICC applications sidecar finishes; changes from any other
     * sidecar, or to other states, are ignored.
     */
    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        SidecarFragment setUiccApplicationsEnabledSidecar = this.setUiccApplicationsEnabledSidecar;
        // Continue the conversion once the sidecar finished, successfully (2) or with error (3).
        if (sidecar == setUiccApplicationsEnabledSidecar && (setUiccApplicationsEnabledSidecar.mState == 2 || setUiccApplicationsEnabledSidecar.mState == 3)) {
            // The sidecar is reset and this listener removed before the download starts, so later
            // changes of that sidecar cannot start a second download.
            setUiccApplicationsEnabledSidecar.reset();
            this.setUiccApplicationsEnabledSidecar.removeListener(this);
            if (mIsConvertRequestFromSetting) {
                downloadProfile(mProfileTransferRequest.mSubscription, switchAfterDownload);
            }
        }
    }

    /**
     * Completes a cloud transfer: state 3 is reported with the result code, which ends the
     * session, and the teardown counts as done, so TeardownWatchdogTask has nothing left to do.
     */
    public final void finishWithTeardown(int resultCode) {
        EuiccLog.get().i("finishWithTeardown: resultCode=" + resultCode);
        deferredResultCode = resultCode;
        teardownCompleted = true;
        // The two-argument overload maps state 3 to end-session reason 106.
        onTransferStateChanged(3, resultCode);
    }

    /**
     * Logs the successful end of session with result 1 and error text "0", then resets to idle
     * without reporting a state.
     */
    public final void onSuccessEndTransferSession(
            int endSessionReason, ProfileTransferRequest transferRequest) {
        EuiccLog.get()
                .i("Successfully ended the esim transfer session. [%d]", endSessionReason);
        EuiccLog.get().d("QA latency - D2D connection end success timestamp: %d",
                SystemClock.elapsedRealtime());
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEndSessionInfo$ar$ds(
                GlobalSearchSessionImpl$ApiHelperForT.getDuration(mSessionStartTime),
                1,
                endSessionReason,
                "0",
                mIsTransferRequestFromSetting,
                transferRequest);
        reset();
    }

    /**
     * Handles a transfer credential, checked in this order: missing credential, missing request,
     * delayed transfer, responseType 7, user input types 4 and 6, an activation code, and finally
     * webview service data.
     */
    public final void onSuccessRetrieveActivationCode(ProfileTransferCredential credential) {
        if (credential == null) {
            EuiccLog.get().w("ProfileTransferCredentials not found");
            EuiccLog.get().d("QA latency - Download end fail timestamp: %d",
                    SystemClock.elapsedRealtime());
            EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d",
                    SystemClock.elapsedRealtime());
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                    2,
                    mEsimRetrieveTokenStartTime,
                    mProfileTransferRequest,
                    2,
                    703,
                    mIsTransferRequestFromSetting);
            onTransferStateChanged(5, 703);
        } else if (mProfileTransferRequest == null) {
            // Without a current request only event 722 is logged; no state changes, so listeners
            // are not told.
            EuiccLog.get().i("mProfileTransferRequest is NULL");
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                    2,
                    mEsimRetrieveTokenStartTime,
                    mProfileTransferRequest,
                    2,
                    722,
                    mIsTransferRequestFromSetting);
        } else {
            EuiccLog.get()
                    .i(
                            "%s, %s",
                            credential,
                            mProfileTransferRequest.mProfileTransferData.profileTransferMetaData);

            final String activationCode = credential.token;
            final boolean isProfileActivated = credential.activated;
            int responseType = credential.esimTransferResponseType;
            // responseType and errorText are stored on the request before branching, whichever
            // branch follows.
            mProfileTransferRequest.transferResponseType = responseType;
            mProfileTransferRequest.errorText = credential.errorText;
            // If delayed enabled, process delayed transfer flow
            if (credential.delayed) {
                // A delayed transfer logs success and reports terminal state 8 with result 0,
                // which ends the session like the other terminal states.
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        2,
                        mEsimRetrieveTokenStartTime,
                        mProfileTransferRequest,
                        1,
                        0,
                        mIsTransferRequestFromSetting);
                onTransferStateChanged(8, 0);
            } else if (responseType == 7) {
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        2,
                        mEsimRetrieveTokenStartTime,
                        mProfileTransferRequest,
                        3,
                        743,
                        mIsTransferRequestFromSetting);
                onTransferStateChanged(7, 743);
            } else if (responseType == 4 || responseType == 6) {
                // Without user input support both types fail with 741, as state 14 for cross os
                // requests and 5 otherwise.
                if (!EsimActivation.INSTANCE.get().supportUserInputInTransfer()) {
                    EuiccLog.get().i("User input not supported.");
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                            2,
                            mEsimRetrieveTokenStartTime,
                            mProfileTransferRequest,
                            2,
                            741,
                            mIsTransferRequestFromSetting);
                    onTransferStateChanged(
                            mProfileTransferRequest.isXosTransferRequest ? 14 : 5, 741);
                } else if (responseType == 4) {
                    // Type 4 stores the message to show and reports state 11; 11 is the one state
                    // allowed to repeat, so each prompt reaches the listeners.
                    ProfileTransferMessageInfo messageInfo = credential.messageInfo;
                    EuiccLog.get().i("User input required for messageInfo: %s", messageInfo);
                    mProfileTransferRequest.profileTransferMessageInfo = messageInfo;
                    onTransferStateChanged(11, 703);
                } else {
                    CarrierInfo carrierInfo =
                            EuiccApplication.sInstance
                                    .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                                    .getTransferCarrierInfo(mProfileTransferRequest.mProfileTransferData.profileInfo.carrierId);
                    // Type 6 is a wrong answer. Example with a carrier maximum of 2: counts 0 and
                    // 1 prompt again as state 11 and raise the count, and count 2 fails with 739.
                    // With no carrier entry the maximum is 0, so the first wrong answer fails.
                    int maxNumberOfRetries =
                            carrierInfo == null ? 0 : carrierInfo.userInputRetryMax;
                    EuiccLog.get()
                            .i(
                                    "Incorrect user input: %s (%d of %d max)",
                                    mProfileTransferRequest
                                            .mProfileTransferData
                                            .profileTransferMetaData
                                            .userInput,
                                    mProfileTransferRequest.userInputRetryCount,
                                    maxNumberOfRetries);
                    if (mProfileTransferRequest.userInputRetryCount < maxNumberOfRetries) {
                        mProfileTransferRequest.increaseUserInputRetryCount();
                        onTransferStateChanged(11, 703);
                    } else {
                        EuiccLog.get()
                                .i("User input retry exceeds the max attempts.");
                        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                                2,
                                mEsimRetrieveTokenStartTime,
                                mProfileTransferRequest,
                                2,
                                739,
                                mIsTransferRequestFromSetting,
                                credential.errorText);
                        onTransferStateChanged(5, 739);
                    }
                }
            } else if (activationCode != null && !activationCode.isEmpty()) {
                // Set transfer metadata during retrieve token.
                try {
                    // The code and activation flag are stored before state 1 is reported; if
                    // storing throws IllegalStateException, state 1 is skipped but the success
                    // event is still logged and the slot switch still runs.
                    mProfileTransferRequest.setActivationCode(activationCode);
                    mProfileTransferRequest.mProfileActivated = isProfileActivated;
                    EuiccLog.get().i("Setting state to downloading profile.");
                    onTransferStateChanged(1, 393222);
                } catch (IllegalStateException e) {
                    EuiccLog.get().w(e.getMessage());
                }
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        2,
                        mEsimRetrieveTokenStartTime,
                        mProfileTransferRequest,
                        1,
                        0,
                        mIsTransferRequestFromSetting);
                switchToEmbeddedSlot();
            } else {
                boolean isWebviewFeatureEnabled =
                        EuiccApplication.sInstance
                                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                                .isWebviewTransferSupported();
                EuiccLog.get()
                        .w(
                                "Empty activationCode, check for webview service url."
                                        + " isWebviewFeatureEnabled: %b",
                                isWebviewFeatureEnabled);
                ProfileTransferWebSheetInfo webSheetInfo = credential.webSheetInfo;
                // The webview fallback needs the feature on and a non-empty service url; the url,
                // user data and content type are stored on the request and handleWebViewTransfer
                // decides.
                if (isWebviewFeatureEnabled && webSheetInfo != null) {
                    String webviewServiceUrl = webSheetInfo.subscriptionServiceUrl;
                    if (!TextUtils.isEmpty(webviewServiceUrl)) {
                        String userData = webSheetInfo.subscriptionServiceUserData;
                        EuiccLog.get()
                                .i(
                                        "webviewServiceUrl: "
                                                + com.android.euicc.logging.Pii.s(webviewServiceUrl)
                                                + " userData: "
                                                + com.android.euicc.logging.Pii.s(userData));
                        mProfileTransferRequest.webViewServiceUrl = webviewServiceUrl;
                        mProfileTransferRequest.webViewServiceUserData = userData;
                        mProfileTransferRequest.webViewServiceContentType =
                                webSheetInfo.subscriptionServiceContentsType;
                        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                                2,
                                mEsimRetrieveTokenStartTime,
                                mProfileTransferRequest,
                                1,
                                0,
                                mIsTransferRequestFromSetting);
                        handleWebViewTransfer();
                        return;
                    }
                }
                if (!EsimActivation.improveRetrieveTokenMetric()) {
                    boolean webviewDisabled =
                            !isWebviewFeatureEnabled
                                    && webSheetInfo != null
                                    && !TextUtils.isEmpty(webSheetInfo.subscriptionServiceUrl);
                    EuiccLog.get()
                            .w(
                                    webviewDisabled
                                            ? "Webview service url is available but feature is disabled"
                                            : "Empty activationCode and webview service url");
                    EuiccLog.get().d("QA latency - Download end fail timestamp: %d",
                            SystemClock.elapsedRealtime());
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d",
                            SystemClock.elapsedRealtime());
                    // Result 720 when the carrier supplied a url but the webview feature is off,
                    // otherwise 703. A cross os request reports state 14 whenever the feature is
                    // off, with or without a url, and state 5 otherwise.
                    int resultCode = webviewDisabled ? 720 : 703;
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                            2,
                            mEsimRetrieveTokenStartTime,
                            mProfileTransferRequest,
                            2,
                            resultCode,
                            mIsTransferRequestFromSetting);
                    onTransferStateChanged(
                            mProfileTransferRequest.isXosTransferRequest && !isWebviewFeatureEnabled
                                    ? 14
                                    : 5,
                            resultCode);
                }
            }
        }
    }

    public final void onTransferStarted(ProfileTransferRequest request) {
        // Enqueues a request unless a matching one is already pending, or, with
        // alsoCheckCurrentTransferRequestWhileAddingNew on, already running; matching uses variant
        // 15 of the predicate for conversions and 16 otherwise. startTransfer then runs, doing
        // nothing while another request is in progress.
        EuiccLog.get().i("onTransferStarted: %s", request.toString());
        // The terminal-log flag is cleared so the session about to run can log its terminal
        // metrics.
        isTerminalEventLogged = false;
        EuiccLog.get().d("QA latency - Transfer start timestamp: %d",
                SystemClock.elapsedRealtime());
        synchronized (mRequestLock) {
            final Stream requestsStream;
            // ensure current transfer request is included in the request check
            if (mProfileTransferRequest != null
                    && EsimActivation.INSTANCE
                            .get()
                            .alsoCheckCurrentTransferRequestWhileAddingNew()) {
                requestsStream =
                        Stream.concat(
                                Collection$_EL.stream(mPendingTransferRequests),
                                Stream.of(mProfileTransferRequest));
            } else {
                requestsStream = Collection$_EL.stream(mPendingTransferRequests);
            }

            final boolean isNewRequest;
            /* Determine if the request has already been enqueued */
            if (request.convertFromSetting) {
                isNewRequest =
                        requestsStream.noneMatch(new CarrierInfoStore$$ExternalSyntheticLambda7(request, 15));
            } else {
                isNewRequest =
                        requestsStream.noneMatch(new CarrierInfoStore$$ExternalSyntheticLambda7(request, 16));
            }

            if (isNewRequest) {
                EuiccLog.get()
                        .d("Add a request: %s", request.toString());
                // Reset simMetadataMap when a new transfer starts
                if (mPendingTransferRequests.isEmpty() && mProfileTransferRequest == null) {
                    simMetadataMap.clear();
                    EuiccLog.get()
                            .i(
                                    "Clear simMetadataMap as new transfer is started");
                }
                mPendingTransferRequests.add(request);

                // Add new simMetadata for the request
                String key = getMetadataKey(request);
                if (TextUtils.isEmpty(key)) {
                    EuiccLog.get().w("key is empty, skip addNewSimMetadata");
                } else {
                    // New metadata starts with status 3, the same status onTransferStateChanged
                    // gives non-terminal states. transferType is 1 for a conversion or a profile
                    // of type 1, and 2 otherwise, including when profile info is missing.
                    int transferType = 1;
                    if (!request.convertFromSetting
                            && (request.mProfileTransferData == null
                                    || request.mProfileTransferData.profileInfo == null
                                    || request.mProfileTransferData.profileInfo.profileType != 1)) {
                        transferType = 2;
                    }
                    simMetadataMap.put(
                            key,
                            new TaskMetadataUpdater.UlsSimMetadata(
                                    3, transferType, getProfileNickname(request)));
                }
            }
        }
        // Called even for a duplicate, so an already pending request can still start if the
        // sidecar is idle.
        startTransfer();
    }

    /**
     * Central state handler: records the state, updates the request's metadata status, notifies
     * listeners, forwards cross os download status and unregisters receivers; on terminal states
     * it logs metrics, records a successful iccid and nickname, then starts the next pending
     * request or ends the session.
     */
    public final void onTransferStateChanged(int newState, int resultCode, int endSessionReason) {
        EuiccLog.get()
                .i(
                        "Transfer state [%d], resultCode [%d], endSessionReason [%d], request [%s]",
                        newState,
                        resultCode,
                        endSessionReason,
                        mProfileTransferRequest == null
                                ? "No transfer request found"
                                : mProfileTransferRequest);

        // A repeated state, other than a repeated user-input prompt (11), is dropped before
        // anything else runs. Listeners, metadata, receivers and metrics all stay untouched. So
        // posting the same state twice never ends a session twice.
        if (newState == mState && newState != 11) {
            EuiccLog.get().i("Skipping duplicate state: %d", newState);
            return;
        }

        setState(newState);

        // Update simMetadata for each state change
        EuiccLog.get()
                .i("updateCurrentSimMetadata, state: %d", mState);

        if (mProfileTransferRequest == null) {
            EuiccLog.get().i("mProfileTransferRequest is null, skip updateCurrentSimMetadata");
        } else {
            String key = getMetadataKey(mProfileTransferRequest);
            if (TextUtils.isEmpty(key)) {
                EuiccLog.get().w("key is empty, skip updateCurrentSimMetadata");
            } else {
                TaskMetadataUpdater.UlsSimMetadata simMetadata = simMetadataMap.get(key);
                if (simMetadata == null) {
                    EuiccLog.get().i("simMetadata is null, skip updateCurrentSimMetadata");
                } else {
                    synchronized (mStateLock) {
                        // Status mapping: states -1, 0, 1, 2, 6, 9, 10 and 11 give 3, success 3
                        // and 12 give 1, delayed 8 gives 4, and any other state, such as 4, 5, 7,
                        // 13 or 14, gives 2.
                        switch (mState) {
                            case -1:
                            case 0:
                            case 1:
                            case 2:
                            case 6:
                            case 9:
                            case 10:
                            case 11:
                                simMetadata.simStatus$ar$edu = 3;
                                break;
                            case 3:
                            case 12:
                                simMetadata.simStatus$ar$edu = 1;
                                break;
                            case 8:
                                simMetadata.simStatus$ar$edu = 4;
                                break;
                            default:
                                simMetadata.simStatus$ar$edu = 2;
                                break;
                        }
                    }
                }
            }
        }

        // Listeners run after the metadata update, so they read the new status.
        for (final TransferProfileSidecar$TransferListener listener : mListeners) {
            listener.onTransferStateChanged(newState, resultCode);
        }

        // A persisted start time replaces the in-memory one; if none is persisted and none is set,
        // the current time is stamped and persisted.
        long persistedStartTime = EuiccPrefs.getStartTransferOrConversionTime();
        if (persistedStartTime != -1L) {
            mEsimFlowStartTime = persistedStartTime;
        } else if (mEsimFlowStartTime <= 0L) {
            mEsimFlowStartTime = SystemClock.elapsedRealtime();
            EuiccPrefs.setStartTransferOrConversionTime(mEsimFlowStartTime);
        }

        if (mProfileTransferRequest != null && mProfileTransferRequest.isXosTransferRequest) {
            EuiccLog.get().i("XOS: Try to notify Download Status [%d]", newState);
            // Cross os status sent for each state: 1 gives 1, 9 and 11 give 6, 12 gives 0, 13
            // gives 3, 14 gives 7; other states send nothing.
            switch (newState) {
                case 1:
                    notifyDownloadStatus(
                            1, mProfileTransferRequest.mProfileTransferData);
                    break;
                case 9:
                    // flow-through
                case 11:
                    notifyDownloadStatus(
                            6, mProfileTransferRequest.mProfileTransferData);
                    break;
                case 12:
                    notifyDownloadStatus(
                            0, mProfileTransferRequest.mProfileTransferData);
                    break;
                case 13:
                    notifyDownloadStatus(
                            3, mProfileTransferRequest.mProfileTransferData);
                    break;
                case 14:
                    notifyDownloadStatus(
                            7, mProfileTransferRequest.mProfileTransferData);
                    break;
                default:
                    EuiccLog.get().i("XOS: No need to notify Download Status [%d]", newState);
                    break;
            }
        }

        // Show a notification to inform the latest status
        if (mListeners.isEmpty()) {
            // With no listener registered, the status is surfaced through showDelayedNotification
            // instead.
            EuiccLog.get().i("No listeners, show notification");
            RecyclerView$Api35Impl.showDelayedNotification();
        }

        try {
            // mReceiver is unregistered on every state change; when it is not registered, the
            // exception is only logged.
            mContext.unregisterReceiver(mReceiver);
        } catch (Exception e) {
            EuiccLog.get().w(e.toString());
        }

        EuiccLog.get().i("unRegisterSimStateChangeReceiver");
        if (mSimStateChangeReceiver == null) {
            EuiccLog.get().i("SimStateChangeReceiver doesn't exist");
        } else {
            try {
                // The field is cleared even if unregistering fails, so onRetryDownload can
                // register a fresh receiver later.
                mContext.unregisterReceiver(mSimStateChangeReceiver);
            } catch (IllegalArgumentException e) {
                EuiccLog.get().w(e, "Failed to unregister receiver.");
            } finally {
                mSimStateChangeReceiver = null;
            }
        }

        // Only terminal states end the current transfer.
        if (newState != 3 && newState != 4 && newState != 5 && newState != 7 && newState != 8) {
            return;
        }

        // Failure states 4 and 5 also report an anomaly when reportAnomalyEsimTransferFailure is
        // on.
        if (newState == 4 || newState == 5) {
            EuiccLog.get()
                    .i("Transfer failed with result code: %d", resultCode);
            if (ErrorReporting.INSTANCE.get().reportAnomalyEsimTransferFailure()) {
                EuiccLog.get()
                        .i("reportAnomalyTransferFailure");
                EuiccApplication.sInstance.getAnomalyReporter().reportAnomaly(2);
            }
        }

        // Terminal metrics are logged once per request; reset and onTransferStarted clear the flag
        // again.
        if (!isTerminalEventLogged) {
            isTerminalEventLogged = true;
            // Conversions log event 18 from the flow start and, when a positive conversion start
            // is persisted, event 19 for the total time, after which the persisted start is
            // cleared.
            if (mIsConvertRequestFromSetting) {
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        18,
                        mEsimFlowStartTime,
                        mProfileTransferRequest,
                        getEventResult(newState),
                        resultCode,
                        true);
                int eventResult = getEventResult(newState);
                ProfileTransferRequest conversionRequest = mProfileTransferRequest;
                long conversionStartTime = EuiccPrefs.getStartTransferOrConversionTime();
                if (conversionStartTime > 0L) {
                    LoggingEvent$Builder loggingEventBuilder = new LoggingEvent$Builder();
                    EsimTransferEventInfo$Builder infoBuilder = new EsimTransferEventInfo$Builder();
                    infoBuilder.eventType = 19;
                    infoBuilder.timeElapsedInMillis =
                            GlobalSearchSessionImpl$ApiHelperForT.getDuration(conversionStartTime);
                    infoBuilder.eventResult = eventResult;
                    infoBuilder.transferEventResultCode = resultCode;
                    infoBuilder.carrierId =
                            GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(conversionRequest);
                    infoBuilder.transferType =
                            GenericDocumentToPlatformConverter$ApiHelperForB.getTransferTypeFromTransferRequest(conversionRequest);
                    infoBuilder.esimTransferSessionType = 1;
                    infoBuilder.sourceDeviceType = "ANDROID";
                    infoBuilder.networkConnectionType =
                            AppSearchEnvironmentFactory.getNetworkType(EuiccApplication.sInstance);
                    EsimTransferEventInfo eventInfo = new EsimTransferEventInfo(infoBuilder);
                    ServerLog serverLog = ServerLog.get();
                    loggingEventBuilder.esimTransferEventInfo = eventInfo;
                    serverLog.logEuiccEvent(loggingEventBuilder.build$ar$edu(7));
                    EuiccPrefs.resetStartTransferOrConversionTime();
                }
            } else {
                // Transfers log event 5 from the flow start and, when a start time is persisted,
                // the total duration with session type, carrier, transfer and profile types.
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        5,
                        mEsimFlowStartTime,
                        mProfileTransferRequest,
                        getEventResult(newState),
                        resultCode,
                        mIsTransferRequestFromSetting);
                int eventResult = getEventResult(newState);
                ProfileTransferRequest finishedRequest = mProfileTransferRequest;
                if (EuiccPrefs.getStartTransferOrConversionTime() != -1L) {
                    int totalSessionType = get().getSessionType(mIsTransferRequestFromSetting);
                    int transferType =
                            GenericDocumentToPlatformConverter$ApiHelperForB.getTransferTypeFromTransferRequest(finishedRequest);
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferTotalDuration(
                            eventResult,
                            endSessionReason,
                            String.valueOf(resultCode),
                            totalSessionType,
                            GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(finishedRequest),
                            transferType,
                            GenericDocumentToPlatformConverter$ApiHelperForB.getProfileTypeFromTransferRequest(finishedRequest));
                }
            }
        } else {
            EuiccLog.get()
                    .i(
                            "Terminal metrics already logged for this session,"
                                    + " skipping metrics update.");
        }

        if (newState == 3) {
            EuiccLog.get()
                    .i("Transfer is success, setting nickname from profile transfer data");
            // Success records the profile iccid and, when a nickname exists, sets it on a new
            // executor with the nickname receiver registered first.
            String nickName = getProfileNickname(mProfileTransferRequest);
            if (mProfileTransferRequest != null
                    && mProfileTransferRequest.mProfileTransferData != null
                    && mProfileTransferRequest.mProfileTransferData.profileInfo != null) {
                String iccId =
                        mProfileTransferRequest.mProfileTransferData.profileInfo
                                .profileIccId;
                if (!TextUtils.isEmpty(iccId)) {
                    successfullyTransferredIccIds.add(iccId);
                }
            }
            if (!TextUtils.isEmpty(nickName)) {
                EuiccLog.get()
                        .i("Update subscription nickname");
                registerReceiver("ACTION_UPDATE_NICKNAME");

                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(
                        new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1(
                                (Object) this, (Object) nickName, (Object) executor, 9, (short[]) null));
            }
        }
        // Records 0 through WakeLock$AcquireCounter, paired with the 7 recorded by
        // downloadProfile.
        WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(0);
        // Start the next transfer
        if (!mPendingTransferRequests.isEmpty()) {
            reset();
            startTransfer();
            return;
        }
        // end esim transfer session
        RecyclerView$Api35Impl.notifyEsimOperationStatus(2);
        EuiccLog.get().i("Ending esim transfer session.");
        ProfileTransferRequest transferRequest = mProfileTransferRequest;
        // Cancel path: schedules the removable slot switch when asked, and returns early for
        // conversions and, with d2d disabled, for plain device transfers. Otherwise it sets
        // isUserRequestedCancel and cancels the live signal; with no signal and no recovery it
        // calls endTransferSession with an empty iccid list.
        if (newState == 7) {
            EuiccLog.get()
                    .i(
                            "endTransferSessionOnSkip switchBackToRemovableSlot: %b",
                            switchBackToRemovableSlot);
            if (switchBackToRemovableSlot) {
                // switch back to removable slot after cancel
                UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(mContext);
            }
            if (mIsConvertRequestFromSetting) {
                /* Conversion transfer from setting page */
                EuiccLog.get()
                        .i("Skip calling end transfer because the conversion is enabled");
                if (EsimActivation.enableTransferResetForConversion()) reset();
                return;
            }
            if (EsimActivation.disableD2dEsimTransfer()
                    && !mIsTransferRequestFromSetting
                    && !mIsConvertRequestFromSetting) {
                /* Skip calling end session as d2d transfers are disabled for this device. */
                EuiccLog.get()
                        .i("Skip calling end transfer as d2d is disabled for this device.");
                return;
            }
            isUserRequestedCancel = true;
            // Which signal exists follows the push flag, so the flag also picks which one is
            // cancelled.
            if (EsimActivation.enableTs43PushNotification() && transferSignal != null) {
                /* User Cancel action */
                EuiccLog.get()
                        .i("Cancel operation from endTransferSessionOnSkip");
                transferSignal.cancel();
                transferSignal = null;
            } else if (!EsimActivation.enableTs43PushNotification()
                    && cancellationSignal != null) {
                /* User Cancel action */
                EuiccLog.get()
                        .i("Cancel operation from endTransferSessionOnSkip");
                cancellationSignal.cancel();
                cancellationSignal = null;
            } else if (!isRecoveryInProcess) {
                // With no signal left the session is ended explicitly; mSessionStartTime stamps
                // the call for the duration its callbacks log.
                EsimTransferEndSessionRequest$Builder requestBuilder =
                        new EsimTransferEndSessionRequest$Builder();
                requestBuilder.transferredProfilesIccIdList = new ArrayList<>();
                requestBuilder.endSessionReason =
                        GenericDocumentToPlatformConverter$ApiHelperForB.mapToEndSessionReason(endSessionReason);
                EsimTransferEndSessionRequest endSessionRequest = requestBuilder.build();
                mSessionStartTime = SystemClock.elapsedRealtime();
                EuiccLog.get().d("QA latency - D2D connection end timestamp: %d",
                        SystemClock.elapsedRealtime());
                InternalEsimTransferClient transferClient =
                        new InternalEsimTransferClient(mContext);
                Task endTransferRequestResult = transferClient.endTransferSession(endSessionRequest);
                endTransferRequestResult.addOnSuccessListener$ar$ds$da2406da_0(
                        new TransferProfileSidecarEndSessionSuccessListener(
                                this, endSessionReason, transferRequest, 0));
                endTransferRequestResult.addOnFailureListener$ar$ds$cdc8d67c_0(
                        new TransferProfileSidecar$$ExternalSyntheticLambda19(
                                this, endSessionReason, transferRequest, 1));
            }
            // Outside setup wizard, the provisioning profile is disabled when that feature is on.
            if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                            .provisioningProfileEnabled()
                    && !inSetupWizard) {
                DisableProvProfileService.disableProvProfile(mContext);
            }
        } else {
            EuiccLog.get()
                    .i(
                            "endSession reasonCode: %d, switchAfterDownload: %b, switchBackToRemovable: %b",
                            endSessionReason,
                            switchAfterDownload,
                            switchBackToRemovableSlot);
            // Example: success (reason 106) with switchAfterDownload true stays on the eSIM slot;
            // success without it, or a failure or delay, switches back whenever
            // switchBackToRemovableSlot is set.
            if (switchBackToRemovableSlot) {
                if (endSessionReason == 106) {
                    if (!switchAfterDownload) {
                        UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(mContext);
                    }
                } else {
                    // switch back to removable slot
                    UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(mContext);
                }
            }
            if (mIsConvertRequestFromSetting) {
                /* Conversion transfer from setting page */
                EuiccLog.get()
                        .i("Skip calling end transfer because the conversion is enabled");
                if (EsimActivation.enableTransferResetForConversion()) reset();
                return;
            }
            if (EsimActivation.disableD2dEsimTransfer()
                    && !mIsTransferRequestFromSetting
                    && !mIsConvertRequestFromSetting) {
                /* Skip calling end session as d2d transfers are disabled for this device. */
                EuiccLog.get()
                        .i("Skip calling end transfer as d2d is disabled for this device.");
                return;
            }
            isUserRequestedCancel = true;
            EuiccLog.get()
                    .i(
                            "Calling end transfer session with reason: %d and transferred"
                                    + " iccids: %s",
                            endSessionReason, successfullyTransferredIccIds);
            // Cache the successfully transferred iccIds before ending the session.
            if (EsimActivation.enableCloudEsimDiscovery()) {
                // Merges this session's iccids into the persisted set instead of replacing it.
                Set existingIccIds = EuiccPrefs.getTransferredIccids();
                existingIccIds.addAll(successfullyTransferredIccIds);
                EuiccPrefs.setTransferredIccids(existingIccIds);
            }
            // As in the cancel path, a live signal is cancelled instead of ending the session;
            // only without a signal and outside recovery does
            // TransferProfileSidecar$$ExternalSyntheticLambda28 end it on its own executor.
            if (EsimActivation.enableTs43PushNotification() && transferSignal != null) {
                EuiccLog.get().i("Cancel operation from endTransferSession");
                transferSignal.cancel();
                transferSignal = null;
            } else if (!EsimActivation.enableTs43PushNotification()
                    && cancellationSignal != null) {
                EuiccLog.get().i("Cancel operation from endTransferSession");
                cancellationSignal.cancel();
                cancellationSignal = null;
            } else if (!isRecoveryInProcess) {
                EuiccLog.get().d("QA latency - D2D connection end timestamp: %d",
                        SystemClock.elapsedRealtime());
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(
                        new TransferProfileSidecar$$ExternalSyntheticLambda28(
                                this, endSessionReason, transferRequest, executor));
            }
            if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                            .provisioningProfileEnabled()
                    && !inSetupWizard) {
                DisableProvProfileService.disableProvProfile(mContext);
            }
        }
    }

    /**
     * Starts timing service acquisition: records the start and the current request, registers
     * telephonyCallback, and posts a timeout of waitTelephonyCallbackMillis in case no in-service
     * update arrives.
     */
    public final void registerServiceStateListener() {
        EuiccLog.get().i("Register service state listener");
        eSimServiceStartTime = SystemClock.elapsedRealtime();
        if (telephonyCallback == null) {
            telephonyCallback = new TransferProfileSidecar$ServiceStateListener(this);
        }
        // Register for service state change to measure service acquisition.
        try {
            // The request is saved before registering so the callback can use it; if registration
            // throws, it is cleared again so in-service updates are ignored.
            profileTransferRequestForServiceAcquisition = mProfileTransferRequest;
            telephonyManager.registerTelephonyCallback(
                    new AppSearchUtilsKt$$ExternalSyntheticLambda0(5), telephonyCallback);

            // set timer in case the telephonyCallback is not fired.
            if (telephonyCallbackTimerHandler == null) {
                telephonyCallbackTimerHandler = new Handler(mContext.getMainLooper());
            }
            if (telephonyCallbackTimerRunnable == null) {
                telephonyCallbackTimerRunnable =
                        new TransferProfileSidecar$$ExternalSyntheticLambda4(this, 0);
            }

            long telephonyCallbackTimerDuration =
                    EsimTimeout.INSTANCE.get().waitTelephonyCallbackMillis();

            EuiccLog.get()
                    .i(
                            "Setting TelephonyCallbackTimer to %d milliseconds",
                            telephonyCallbackTimerDuration);

            // Each call posts the same runnable again; removeCallbacks in
            // handleServiceStateChanged removes every pending post of it.
            telephonyCallbackTimerHandler.postDelayed(
                    telephonyCallbackTimerRunnable, telephonyCallbackTimerDuration);
        } catch (IllegalStateException | SecurityException e) {
            EuiccLog.get().e("Exception while registering TelephonyCallback: ", e);
            profileTransferRequestForServiceAcquisition = null;
        }
    }

    /** Unregisters a TransferListener that was previously registered.
     *
     * @param listener the listener to unregister */
    public final void removeListener$ar$ds$b97cf27a_0(TransferProfileSidecar$TransferListener listener) {
        mListeners.remove(listener);
    }

    public final void retryDownload() {
        // The retry count rises on every retry. Without a DownloadableSubscription the flow
        // restarts from onStartDownload, which requests metadata again when a code is stored;
        // otherwise the same subscription is downloaded with the current switchAfterDownload.
        mProfileTransferRequest.mDownloadRetryCount += 1;
        DownloadableSubscription subscription = mProfileTransferRequest.mSubscription;
        if (subscription == null) {
            EuiccLog.get().i("Retry to getMetadata");
            onStartDownload();
        } else {
            EuiccLog.get().i("Retry to download");
            downloadProfile(subscription, switchAfterDownload);
        }
    }

    protected final void startDownloadFromWebviewResult(
            final String activationCode, int resultCode, boolean wasPluginResultOk) {
        // Continues after the carrier webview returns. A successful plugin or a non-empty code
        // goes on; otherwise the webview result code is logged, as event 16 for conversions and 21
        // for transfers, and the transfer fails with state 5.
        if (wasPluginResultOk || !FocusRingDrawable_IA.stringIsNullOrEmpty(activationCode)) {
            if (!mIsConvertRequestFromSetting) {
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        21,
                        mEsimRetrieveTokenStartTime,
                        mProfileTransferRequest,
                        1,
                        0,
                        mIsTransferRequestFromSetting);
            }

            // With a code, state 1 is reported before the code is stored, and isWebviewTransfer
            // makes activateService end with 721 instead of activating.
            if (!TextUtils.isEmpty(activationCode)) {
                if (mIsConvertRequestFromSetting) {
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                            16,
                            mEsimRetrieveTokenStartTime,
                            mProfileTransferRequest,
                            1,
                            0,
                            mIsConvertRequestFromSetting);
                }

                onTransferStateChanged(1, 393222);

                try {
                    EuiccLog.get()
                            .i(
                                    "startProfileDownload activationCode: "
                                            + com.android.euicc.logging.Pii.s(activationCode));
                    mProfileTransferRequest.setActivationCode(activationCode);
                    mProfileTransferRequest.isWebviewTransfer = true;
                    EuiccLog.get().i("Setting state to downloading profile.");
                } catch (IllegalStateException e) {
                    EuiccLog.get().w(e.getMessage());
                }

                RecyclerView$Api35Impl.notifyEsimOperationStatus(1);
                switchToEmbeddedSlot();
            } else {
                // Without a code the credential is asked for again: metadata is required, state 10
                // is reported, and the copy marks responseFromCarrier true.
                ProfileTransferMetaData oldMetaData =
                        mProfileTransferRequest
                                .mProfileTransferData
                                .profileTransferMetaData;
                if (oldMetaData == null) {
                    EuiccLog.get().i("ProfileTransferMetaData is null");
                    onTransferStateChanged(5, 723);
                    return;
                }
                onTransferStateChanged(10, 0);

                ProfileTransferMetaData newMetaData =
                        new ProfileTransferMetaData(
                                oldMetaData.transferType,
                                oldMetaData.profileActivationCode,
                                oldMetaData.transferFailureType,
                                oldMetaData.transferFailureReason,
                                oldMetaData.esFqdn,
                                oldMetaData.activationCodeExpiryTimeMillis,
                                oldMetaData.carrierApp,
                                oldMetaData.token,
                                oldMetaData.tokenExpiryTimeMillis,
                                oldMetaData.carrierContactNumber,
                                oldMetaData.carrierContactUrl,
                                oldMetaData.retry511Limit,
                                oldMetaData.errorText,
                                /* responseFromCarrier= */ true,
                                oldMetaData.userInput,
                                oldMetaData.userAccepted,
                                oldMetaData.smdpFqdn,
                                oldMetaData.errorCode,
                                oldMetaData.carrierInfo,
                                oldMetaData.pushTokenForDelayedTransfer);

                String uuid = mProfileTransferRequest.mProfileTransferData.uuid;
                if (EsimTransfer.enforceNonNullFields()) {
                    boolean enforceNonNullFields = EsimTransfer.enforceNonNullFields();
                    String default1 = enforceNonNullFields ? "" : null;
                    String default2 = enforceNonNullFields ? "" : null;
                    String default3 = enforceNonNullFields ? "" : null;
                    String default4 = enforceNonNullFields ? "" : null;
                    String default5 = enforceNonNullFields ? "" : null;
                    int noOp = ImmutableList.ImmutableList$ar$NoOp;
                    ImmutableList emptyList = RegularImmutableList.EMPTY;
                    new DeviceInfo(default1, default2, default3, default4, default5, 0, 0, emptyList, "");
                    EsimTransfer.enforceNonNullFields();
                    EsimTransfer.enforceNonNullFields();
                    new com.google.android.gms.esim.CarrierInfo(-1, "", "", 0, 0, "", 0, "", "", "", 30, 0, 0, 0, false, false,
                            false, "androidTransfer", "", false, true, "", false, 10, false, false, false, false, false, false,
                            0L, false, emptyList, emptyList);
                }
                UUID.randomUUID().toString();
                ProfileTransferData oldData =
                        mProfileTransferRequest.mProfileTransferData;
                ProfileTransferData transferData =
                        new ProfileTransferData(
                                /* deviceInfo= */ oldData.deviceInfo,
                                /* profileInfo= */ oldData.profileInfo,
                                newMetaData,
                                uuid == null ? "" : uuid,
                                0L);

                // The new data replaces the request's data, so a later credential result or retry
                // works from it.
                mProfileTransferRequest.mProfileTransferData = transferData;
                // Conversions route the credential result to success variant 11 and failure
                // variant 17; transfers to 9 and 12, the same handlers startDownloadWithUserInput
                // uses.
                if (mIsConvertRequestFromSetting) {
                    InternalEsimTransferClient transferClient =
                            new InternalEsimTransferClient(mContext);
                    Task getCredentialResult =
                            transferClient.retrieveProfileTransferCredential(transferData);
                    getCredentialResult.addOnSuccessListener$ar$ds$da2406da_0(
                            new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 11));
                    getCredentialResult.addOnFailureListener$ar$ds$cdc8d67c_0(
                            new EuiccServiceImpl$6(this, 17));
                } else {
                    InternalEsimTransferClient transferClient =
                            new InternalEsimTransferClient(mContext);
                    Task getCredentialResult =
                            transferClient.retrieveProfileTransferCredential(transferData);
                    getCredentialResult.addOnSuccessListener$ar$ds$da2406da_0(
                            new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 9));
                    getCredentialResult.addOnFailureListener$ar$ds$cdc8d67c_0(
                            new EuiccServiceImpl$6(this, 12));
                }
            }
        } else {
            EuiccLog.get().d("QA latency - Download end fail timestamp: %d",
                    SystemClock.elapsedRealtime());

            EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d",
                    SystemClock.elapsedRealtime());

            if (mIsConvertRequestFromSetting) {
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        16,
                        mEsimRetrieveTokenStartTime,
                        mProfileTransferRequest,
                        2,
                        resultCode,
                        mIsConvertRequestFromSetting);
            } else {
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        21,
                        mEsimRetrieveTokenStartTime,
                        mProfileTransferRequest,
                        2,
                        resultCode,
                        mIsTransferRequestFromSetting);
            }
            onTransferStateChanged(5, resultCode);
        }
    }

    protected final void startDownloadWithUserInput(String userInput, boolean userAccepted) {
        // Sends the user's answer by requesting the credential again with it in the metadata;
        // missing metadata fails with 723. The token comes from
        // profileTransferMessageInfo.authToken when non-empty, else the old token, so the message
        // info stored by the type 4 branch must be set.
        EuiccLog.get().i("userInput: %s, userAccepted: %b", userInput, userAccepted);
        ProfileTransferMetaData oldMetaData =
                mProfileTransferRequest.mProfileTransferData.profileTransferMetaData;
        if (oldMetaData == null) {
            EuiccLog.get().i("ProfileTransferMetaData is null");
            onTransferStateChanged(5, 723);
            return;
        }
        String authToken =
                FocusRingDrawable_IA.stringIsNullOrEmpty(mProfileTransferRequest.profileTransferMessageInfo.authToken)
                        ? oldMetaData.token
                        : mProfileTransferRequest.profileTransferMessageInfo.authToken;
        // userAccepted becomes "1" or "0" and responseFromCarrier is false; every other field is
        // copied from the old metadata.
        ProfileTransferMetaData metaData =
                new ProfileTransferMetaData(
                        oldMetaData.transferType,
                        oldMetaData.profileActivationCode,
                        oldMetaData.transferFailureType,
                        oldMetaData.transferFailureReason,
                        oldMetaData.esFqdn,
                        oldMetaData.activationCodeExpiryTimeMillis,
                        oldMetaData.carrierApp,
                        authToken,
                        oldMetaData.tokenExpiryTimeMillis,
                        oldMetaData.carrierContactNumber,
                        oldMetaData.carrierContactUrl,
                        oldMetaData.retry511Limit,
                        oldMetaData.errorText,
                        /* responseFromCarrier= */ false,
                        userInput,
                        (userAccepted) ? "1" : "0",
                        oldMetaData.smdpFqdn,
                        oldMetaData.errorCode,
                        oldMetaData.carrierInfo,
                        oldMetaData.pushTokenForDelayedTransfer);

        String uuid = mProfileTransferRequest.mProfileTransferData.uuid;
        if (EsimTransfer.enforceNonNullFields()) {
            boolean enforceNonNullFields = EsimTransfer.enforceNonNullFields();
            String default1 = enforceNonNullFields ? "" : null;
            String default2 = enforceNonNullFields ? "" : null;
            String default3 = enforceNonNullFields ? "" : null;
            String default4 = enforceNonNullFields ? "" : null;
            String default5 = enforceNonNullFields ? "" : null;
            int noOp = ImmutableList.ImmutableList$ar$NoOp;
            ImmutableList emptyList = RegularImmutableList.EMPTY;
            new DeviceInfo(default1, default2, default3, default4, default5, 0, 0, emptyList, "");
            EsimTransfer.enforceNonNullFields();
            EsimTransfer.enforceNonNullFields();
            new com.google.android.gms.esim.CarrierInfo(-1, "", "", 0, 0, "", 0, "", "", "", 30, 0, 0, 0, false, false,
                    false, "androidTransfer", "", false, true, "", false, 10, false, false, false, false, false, false,
                    0L, false, emptyList, emptyList);
        }
        UUID.randomUUID().toString();
        ProfileTransferData oldData = mProfileTransferRequest.mProfileTransferData;
        ProfileTransferData transferData =
                new ProfileTransferData(
                        oldData.deviceInfo,
                        oldData.profileInfo,
                        metaData,
                        uuid == null ? "" : uuid,
                        0L);

        mProfileTransferRequest.mProfileTransferData = transferData;
        // Conversions resend only when both enableNewConversionApi and
        // supportUserInputInConversion are on, as a ProfileConversionData carrying the new data;
        // transfers always call retrieveProfileTransferCredential.
        if (mIsConvertRequestFromSetting) {
            if (EsimActivation.enableNewConversionApi()
                    && EsimActivation.supportUserInputInConversion()) {
                if (EsimTransfer.enforceNonNullFields()) {
                    new ArrayList<>();
                }
                ProfileConversionData data = new ProfileConversionData(RecyclerView$Api35Impl.getOverrideCarrierInfoListForGmsCore(), mProfileTransferRequest.subId, transferData);
                InternalEsimTransferClient transferClient =
                        new InternalEsimTransferClient(mContext);
                Task responseType = transferClient.fetchConversionCredentialWithConversionRequest(data);
                responseType.addOnSuccessListener$ar$ds$da2406da_0(
                        new TransferProfileSidecarConversionListener(this));
                responseType.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 17));
            }
        } else {
            Task responseType =
                    new InternalEsimTransferClient(mContext)
                            .retrieveProfileTransferCredential(transferData);
            responseType.addOnSuccessListener$ar$ds$da2406da_0(
                    new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 9));
            responseType.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 12));
        }
    }

    public final void switchToSubscription(int subId) {
        // The receiver and callback intent are set up before the switch, and service-state timing
        // starts before the request, so acquisition is measured from the switch.
        EuiccLog.get().i("switchToSubscription [%d]", subId);
        registerReceiver("ACTION_SWITCH_PROFILE");
        PendingIntent callbackIntent = getCallbackIntent("ACTION_SWITCH_PROFILE");
        registerServiceStateListener();
        EuiccManagerWrapper.get(mContext).switchToSubscription(subId, callbackIntent);
    }

    /**
     * Service-state handling for the pre-S PhoneStateListener, the same as the TelephonyCallback
     * listener's: the first in-service update logs acquisition, stops the timeout and unregisters.
     */
    public final void handleServiceStateChanged(ServiceState serviceState) {
        int state = serviceState.getState();
        EuiccLog.get().i("onServiceStateChanged [%d]", Integer.valueOf(state));
        if (state == ServiceState.STATE_IN_SERVICE) {
            // A null request means the listener was already unregistered or its registration
            // failed, so only the first in-service update logs.
            if (profileTransferRequestForServiceAcquisition == null) {
                EuiccLog.get().i("Profile info is empty.");
                return;
            }
            logServiceAcquisitionEvent(1);
            EuiccLog.get().i("Cancel TelephonyCallbackTimer");
            if (telephonyCallbackTimerHandler != null && telephonyCallbackTimerRunnable != null) {
                telephonyCallbackTimerHandler.removeCallbacks(telephonyCallbackTimerRunnable);
            }
            unregisterServiceStateListener();
        }
    }

    public final void unregisterServiceStateListener() {
        EuiccLog.get().i("Unregister service state listener");
        // Clearing the request first makes any update that still arrives be ignored; the callback
        // object is kept for reuse.
        profileTransferRequestForServiceAcquisition = null;
        if (telephonyCallback != null) {
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
        }
    }

    /**
     * Gets the singleton instance of this Sidecar. Creates one if necessary.
     *
     * @return the singleton TransferProfileSidecar instance
     */
    public static TransferProfileSidecar get() {
        // Unlike get(boolean, boolean), this overload leaves the origin and setup-wizard flags
        // untouched.
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new TransferProfileSidecar();
            }
            return sInstance;
        }
    }

    /**
     * Derives the end-session reason from the state: 3 gives 106, 4 gives 107, 5 and 13 give 108,
     * 7 gives 101, any other 109. Example: a success reports 106, which terminal handling uses to
     * keep the eSIM slot when switchAfterDownload is set.
     */
    public final void onTransferStateChanged(int newState, int resultCode) {
        int endSessionReason;
        switch (newState) {
            case 3:
                endSessionReason = 106;
                break;
            case 4:
                endSessionReason = 107;
                break;
            case 5:
                // flow-through
            case 13:
                endSessionReason = 108;
                break;
            case 7:
                endSessionReason = 101;
                break;
            default:
                endSessionReason = 109;
                break;
        }
        onTransferStateChanged(newState, resultCode, endSessionReason);
    }
}
