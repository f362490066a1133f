/*
 * Coordinates the companion eSIM onboarding flow as one process-wide instance. Callers start a
 * session with prepareCompanionProfile, and the flow moves through integer states via
 * transitionToState, which posts each change to the UI listeners on the main thread. States 3, 5
 * and 7 are success, failure and cancellation, and -1 means not yet started. A session ends in
 * endCompanionSessionAndReset, which logs the session metric and a one-time summary and then asks
 * the provisioning service to end the session before cleanupSessionResources releases the
 * receiver. Mutable session fields are shared with the callback classes under requestLock, and
 * each async callback compares its captured UUID with sessionUuid to drop results from an older
 * session.
 */
package com.android.euicc.fastswitchonboarding;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api26Impl;
import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.view.ViewCompat$Api29Impl;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1;
import androidx.work.impl.foreground.SystemForegroundDispatcher$1;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.qrscanner.QrCodeReaderService$$ExternalSyntheticLambda0;
import com.android.euicc.ui.transfer.FastSwitchOnboardingActivityLogic;
import com.android.euicc.ui.transfer.TransferSessionRunnable;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.provisioning.EsimProvisioningClient;
import com.google.android.gms.esim.provisioning.EsimProvisioningSignal;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData$Builder;
import com.google.android.gms.esim.provisioning.model.ProvisioningMessageInfo;
import com.google.android.gms.esim.provisioning.request.EsimProvisioningEndSessionRequest;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.ImmutableList;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/** Logic coordinator (sidecar) for the Fast Switch Onboarding companion onboarding flow. */
public final class FastSwitchOnboardingSidecar {

    /**
     * Guards lazy creation of sInstance in get.
     */
    private static final Object LOCK = new Object();

    private static FastSwitchOnboardingSidecar sInstance;

    /**
     * Guards state, result and error fields, sessionUuid, companion data, receiverRegistered,
     * provisioningSignal and the other per-session fields that callbacks on other threads read and
     * write.
     */
    public final Object requestLock = new Object();
    /**
     * A copy-on-write set, so main-thread dispatch can iterate while listeners are added or
     * removed from other threads.
     */
    public final Set<FastSwitchOnboardingActivityLogic> listeners = new CopyOnWriteArraySet<>();

    /**
     * Runs slot-switch and status tasks one at a time, in submission order, off the calling
     * thread.
     */
    private final ExecutorService slotSwitchExecutor = Executors.newSingleThreadExecutor();
    /**
     * Set at most once per session by startMetadataAndDownload and cleared by
     * prepareCompanionProfile; the receiver falls back to it when metadata carries no
     * subscription.
     */
    public String activationCode;
    /**
     * -1 until the first transition of a session; prepareCompanionProfile resets it without
     * notifying listeners.
     */
    private int state = -1;
    public int resultCode = 0;
    public int detailedErrorCode = 0;
    public String errorMessage = "";
    public String errorText;
    /**
     * Keeps registration single and makes unregistering happen only after a registration.
     */
    private boolean receiverRegistered;
    public boolean isCloudTransfer;
    public boolean isFromSettings;
    public boolean inSetupWizard;
    public String sessionUuid;
    public int sessionType = 0;
    /**
     * A value above 0 makes the summary report configuration as Stage 3 polled with that attempt
     * count.
     */
    public int stage3PollAttempts;
    public volatile String lastSummaryBlock;

    /**
     * Start times are volatile because they are read and written outside requestLock; 0 means not
     * started, and logCompanionMetric then reports 0 elapsed.
     */
    public volatile long flowStartTimeMs;
    public volatile long credentialStartTimeMs;
    public volatile long userInputStartTimeMs;
    public volatile long downloadStartTimeMs;
    public volatile long activateStartTimeMs;
    public volatile long endSessionStartTimeMs;
    public boolean primaryConsentApproved;
    public boolean primaryConsentRejected;
    public boolean tempTokenAcquired;
    public boolean acquireConfigSucceeded;
    public boolean downloadAndActivateSucceeded;
    public boolean summaryLogged;
    public int userInputRetryCount;
    /**
     * ICCIDs present before the download, compared with the post-download set to find the new
     * profile.
     */
    public Set<String> iccIdsBeforeDownload;
    /**
     * Held so that cancelCompanionOnboarding and prepareCompanionProfile can cancel an in-flight
     * credential request.
     */
    public EsimProvisioningSignal provisioningSignal;
    public ProvisioningMessageInfo messageInfo;
    // --- WebView Coordination Fields ---
    public String webSheetUrl;
    public String webViewServiceUserData;
    public String webViewServiceContentType;
    public ProfileProvisioningData companionProvisioningData;
    /**
     * Receives the metadata and download callbacks; registered lazily and released in
     * cleanupSessionResources or prepareCompanionProfile.
     */
    final BroadcastReceiver euiccReceiver = new FastSwitchOnboardingSidecar$1(this);
    public final Context context;
    public final NetworkCache slotsManager;
    public final Handler mainThreadHandler;
    /**
     * Passed to every credential retrieval request as its callback object.
     */
    public final TS43CarrierWebPortalActivity$EuiccPortal credentialCallbacks = new TS43CarrierWebPortalActivity$EuiccPortal(this);

    /**
     * Requires EuiccApplication.sInstance to be set before the first get call; slotsManager may be
     * null, which makes downloads skip the slot switch.
     */
    private FastSwitchOnboardingSidecar() {
        context = EuiccApplication.sInstance.getApplicationContext();
        slotsManager = EuiccApplication.sInstance.getUiccSlotsManager();
        mainThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns "" when the profile has no info or ICCID; data itself must not be null.
     */
    public static String extractIccid(ProfileProvisioningData data) {
        ProfileInfo profileInfo = data.profileInfo;
        if (profileInfo == null || profileInfo.profileIccId == null) {
            return "";
        }
        return profileInfo.profileIccId;
    }

    /**
     * Returns the singleton sidecar instance.
     */
    public static FastSwitchOnboardingSidecar get() {
        // The null check and creation happen under LOCK, so concurrent first callers all get the
        // same instance.
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new FastSwitchOnboardingSidecar();
            }
            return sInstance;
        }
    }

    /**
     * Adds a listener for state transition callbacks.
     */
    public void addListener(FastSwitchOnboardingActivityLogic listener) {
        listeners.add(listener);
    }

    /**
     * Removes a state transition listener.
     */
    public void removeListener(FastSwitchOnboardingActivityLogic listener) {
        listeners.remove(listener);
    }

    /**
     * Cancels the active companion flow.
     */
    public void cancelCompanionOnboarding() {
        int currentState = getState();
        EuiccLog.get().i("cancelCompanionOnboarding requested: endReasonCode=%d, currentState=%d",
                1, currentState);

        // If already in terminal/unspecified state, skip double endSession
        if (currentState == -1 || currentState == 7
                || currentState == 3
                || currentState == 5) {
            return;
        }

        EsimProvisioningSignal signalToCancel = null;
        // Taking and clearing the signal under the lock means it is cancelled at most once, even
        // if prepareCompanionProfile runs at the same time.
        synchronized (requestLock) {
            if (provisioningSignal != null) {
                signalToCancel = provisioningSignal;
                provisioningSignal = null;
            }
        }

        if (signalToCancel != null) {
            signalToCancel.cancel();
        }

        // The transition comes first so that endCompanionSessionAndReset sees state 7 and records
        // metric result 3.
        transitionToState(7, 748, "User cancelled companion onboarding");
        endCompanionSessionAndReset(1);
    }

    /**
     * Returns the current flow state.
     */
    public int getState() {
        synchronized (requestLock) {
            return state;
        }
    }

    /**
     * Returns the current result code.
     */
    public int getResultCode() {
        synchronized (requestLock) {
            return resultCode;
        }
    }

    /**
     * Returns the current session UUID.
     */
    public String getSessionUuid() {
        synchronized (requestLock) {
            return sessionUuid;
        }
    }

    /**
     * Returns the active companion profile.
     */
    public ProfileProvisioningData getCompanionProfile() {
        synchronized (requestLock) {
            return companionProvisioningData;
        }
    }

    /**
     * Returns the human-readable error text.
     */
    public String getErrorText() {
        synchronized (requestLock) {
            return errorText;
        }
    }

    /**
     * Idempotent through receiverRegistered. Both branches require the internal broadcast
     * permission, and on U and later the receiver is also marked not exported.
     */
    public void registerInternalReceiver() {
        synchronized (requestLock) {
            if (!receiverRegistered) {
                final IntentFilter filter = new IntentFilter();
                filter.addAction("ACTION_COMPANION_GET_METADATA");
                filter.addAction(
                        "ACTION_COMPANION_DOWNLOAD_PROFILE");
                if (BuildCompat.isAtLeastU()) {
                    context.registerReceiver(euiccReceiver, filter,
                            ViewCompat$Api26Impl.getInternalBroadcastPermission(context),
                            null, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(euiccReceiver, filter,
                            ViewCompat$Api26Impl.getInternalBroadcastPermission(context), null);
                }
                receiverRegistered = true;
            }
        }
    }

    /**
     * The request code is always 0 and extras do not count when PendingIntents are matched, so
     * FLAG_CANCEL_CURRENT cancels any earlier callback for the same action, including one from a
     * previous session.
     */
    public PendingIntent createCallbackPendingIntent(String action) {
        final Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        String uuid = getSessionUuid();
        if (!TextUtils.isEmpty(uuid)) {
            intent.putExtra(
                    "extra_session_uuid", uuid);
        }
        // Mutable so that EuiccManager can fill in the result extras.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT
                | PendingIntent.FLAG_MUTABLE);
    }

    public void startMetadataAndDownload(String activationCode) {
        EuiccLog.get().i(
                "Starting metadata fetch via EuiccManager.getDownloadableSubscriptionMetadata");

        int currentState = getState();
        // Only cancelled or not-started flows abort here; a session in state 3 or 5 still proceeds
        // to the profile check.
        if (currentState == 7 || currentState == -1) {
            EuiccLog.get().i(
                    "startMetadataAndDownload aborted because flow is cancelled or reset");
            return;
        }

        ProfileProvisioningData profile;
        String sessionUuid;
        synchronized (requestLock) {
            // Only the first code of a session is stored for the receiver fallback, while the
            // metadata request below always uses the argument.
            if (this.activationCode == null) {
                this.activationCode = activationCode;
            }
            profile = companionProvisioningData;
            sessionUuid = this.sessionUuid;
        }
        if (profile == null) {
            EuiccLog.get().i(
                    "startMetadataAndDownload aborted because active companion profile is null");
            return;
        }

        slotSwitchExecutor.execute(new SystemForegroundDispatcher$1(this, sessionUuid, 5, null));

        Context context = this.context;
        // The status-1 notification is not waited on; its failure only reaches the attached
        // listener.
        new InternalEsimProvisioningClient(context).notifyProvisioningStatus(profile, 1).addOnFailureListener(new QrCodeReaderService$$ExternalSyntheticLambda0(1));

        // The receiver is registered before the callback intent is sent out, so the metadata
        // result cannot arrive unheard.
        registerInternalReceiver();

        final PendingIntent metadataCallbackIntent = createCallbackPendingIntent(
                "ACTION_COMPANION_GET_METADATA");
        final EuiccManagerWrapper euiccWrapper = EuiccManagerWrapper.get(
                context);
        euiccWrapper.getDownloadableSubscriptionMetadata(
                DownloadableSubscription.forActivationCode(activationCode),
                metadataCallbackIntent);
    }

    /**
     * Ends the active eSIM provisioning session, logging the session metric and summary.
     */
    public void endCompanionSessionAndReset(int reasonCode) {
        // Written before the request is sent so the end-session failure metric measures from here.
        endSessionStartTimeMs = SystemClock.elapsedRealtime();
        int endReason;
        // reasonCode 1 or state 7 gives end reason 2; reasonCode 2 or 3 or state 5 gives 1;
        // anything else gives 0. For example, an activation failure passes 3 and gets 1.
        if (reasonCode == 1 || getState() == 7) {
            endReason = 2;
        } else if (reasonCode == 2 || reasonCode == 3 || getState() == 5) {
            endReason = 1;
        } else {
            endReason = 0;
        }
        EsimProvisioningEndSessionRequest request = new EsimProvisioningEndSessionRequest(
                ImmutableList.of(), 2, endReason);

        EuiccLog.get().i(
                "Ending companion session: reasonCode=%d, endSessionReason=%d, deleteProfileFromSource=false",
                reasonCode, endReason);

        // ── Summary Block Printing ──────────────────────────────────────────
        int exitState = getState();
        // State 3 logs metric result 1, state 7 logs 3, and every other state logs 2.
        int metricEventResult =
                exitState == 3
                        ? 1
                        : (exitState == 7
                        ? 3
                        : 2);
        final int currentResultCode = getResultCode();
        final long currentFlowStartMs = flowStartTimeMs;
        final String currentErrorMessage;
        synchronized (requestLock) {
            currentErrorMessage = errorMessage;
        }
        logCompanionMetric(5,
                currentFlowStartMs, metricEventResult, currentResultCode, currentErrorMessage);
        int currentState = getState();
        // The summary is built only once the flow has reached success, failure or cancellation.
        if (currentState == 3 || currentState == 5 || currentState == 7) {
            String summary = null;
            synchronized (requestLock) {
                // summaryLogged, reset by prepareCompanionProfile, keeps the summary to one per
                // session even when the end sequence runs twice.
                if (!summaryLogged && !TextUtils.isEmpty(sessionUuid)) {
                    summaryLogged = true;
                    final String uuid = sessionUuid;
                    final ProfileInfo profile = companionProvisioningData != null
                            ? companionProvisioningData.profileInfo : null;
                    final String msisdn = (profile != null)
                            ? profile.profileMsisdn : "";
                    final int carrierId = (profile != null)
                            ? profile.carrierId : -1;
                    final int localSessionType = sessionType;
                    final boolean localInSetupWizard = inSetupWizard;
                    final boolean localPrimaryApproved = primaryConsentApproved;
                    final boolean localPrimaryRejected = primaryConsentRejected;
                    final boolean localTokenAcquired = tempTokenAcquired;
                    final boolean localConfigSucceeded = acquireConfigSucceeded;
                    final int localPollAttempts = stage3PollAttempts;
                    final boolean localDownloadSucceeded = downloadAndActivateSucceeded;
                    final int localResultCode = resultCode;
                    final int localDetailedErrorCode = detailedErrorCode;
                    final String localErrorMessage = errorMessage;
                    final long localFlowStartMs = flowStartTimeMs;

                    final String entryPoint = localInSetupWizard ? "SUW" :
                            localSessionType == 4
                                    ? "SETTINGS_CLOUD" : "SETTINGS_D2D";
                    final String consentStatus = localInSetupWizard ? "SUPPRESSED_SUW"
                            : localPrimaryApproved ? "APPROVED"
                            : localPrimaryRejected ? "REJECTED"
                            : "N/A";
                    final String tokenStatus =
                            localTokenAcquired ? "SUCCESS"
                                    : localPrimaryRejected ? "N/A"
                                    : "FAILED";
                    final String configStatus;
                    if (!localConfigSucceeded) {
                        configStatus = "FAILED";
                    } else if (localPollAttempts > 0) {
                        configStatus =
                                "SUCCESS (Stage 3 Polled, attempts=" + localPollAttempts + ")";
                    } else {
                        configStatus =
                                "SUCCESS (Stage 1 Pre-Provisioned)";
                    }
                    final String downloadStatus = localDownloadSucceeded ? "SUCCESS"
                            : localConfigSucceeded ? "FAILED"
                                    : "NOT_REACHED";
                    // Concatenation binds tighter than the conditional operator, so the result
                    // code, detail and reason are appended only to the FAILED outcome.
                    final String finalOutcome =
                            (currentState == 3)
                                    ? "SUCCESS"
                                    : (currentState == 7)
                                    ? "CANCELLED"
                                    : "FAILED"
                                    + " (resultCode=" + localResultCode
                                    + ", detailedErrorCode=" + localDetailedErrorCode
                                    + ", reason=" + localErrorMessage + ")";
                    // A flow without a start time reports 0, and Math.max keeps the total at 0 or
                    // above.
                    final long totalTimeMs =
                            localFlowStartMs > 0
                                    ? Math.max(0, SystemClock.elapsedRealtime() - localFlowStartMs)
                                    : 0;
                    final String eligibilityStatus = localSessionType ==
                            4 ? "SKIPPED_CLOUD_DISCOVERY"
                            : "SUCCESS";

                    summary =
                            "[FastSwitchCompanionOnboarding][Summary]"
                                    + "[session:" + uuid + "][step:"
                                    + "SUMMARY" + "]\n"
                                    + "*****Fast Switch Onboarding Summary*****\n"
                                    + "Session ID               : " + uuid + "\n"
                                    + "Entry Point              : " + entryPoint + "\n"
                                    + "Companion Setup Number   : "
                                    + ViewCompat$Api28Impl.s(msisdn)
                                    + " (carrierId=" + carrierId + ")\n"
                                    + "Eligibility Check        : "
                                    + eligibilityStatus + "\n"
                                    + "Primary Consent          : "
                                    + consentStatus + "\n"
                                    + "Acquire Temp Token       : "
                                    + tokenStatus + "\n"
                                    + "Acquire Configuration    : "
                                    + configStatus + "\n"
                                    + "eUICC Download & Activate: "
                                    + downloadStatus + "\n"
                                    + "Final Outcome            : "
                                    + finalOutcome + "\n"
                                    + "Total Time               : "
                                    + totalTimeMs + " ms\n"
                                    + "*****END*****";
                    lastSummaryBlock = summary;
                }
            }
            // The summary is logged after the lock is released.
            if (summary != null) {
                EuiccLog.get().i("%s", summary);
            }
        }

        // Captured before the async call so cleanup applies only if no new session has started
        // meanwhile.
        final String preciseUuid = getSessionUuid();

        InternalEsimProvisioningClient client = new InternalEsimProvisioningClient(context);

        // Success and failure both end in cleanupSessionResources; failure also logs end-session
        // metric 7 with the error code.
        client.endProvisioningSession(request)
                .addOnSuccessListener(result -> cleanupSessionResources(preciseUuid))
                .addOnFailureListener(new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8(this, preciseUuid, 0));
    }

    /**
     * Cleans up active companion session locks, state, and receivers after explicit session closure.
     */
    public void cleanupSessionResources(String preciseUuid) {
        // A different sessionUuid means prepareCompanionProfile already reset everything for a
        // newer session, which must not be torn down.
        synchronized (requestLock) {
            if (!TextUtils.equals(preciseUuid, sessionUuid)) {
                EuiccLog.get().i("Skipping cleanup from asynchronous endSession callback; current "
                        + "session %s does not match callback session %s", sessionUuid, preciseUuid);
                return;
            }
            if (receiverRegistered) {
                try {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered; ignoring it keeps the flag consistent.
                    context.unregisterReceiver(euiccReceiver);
                } catch (IllegalArgumentException ignored) {
                }
                receiverRegistered = false;
            }
            provisioningSignal = null;
        }
    }

    /**
     * Logs a Fast Switch companion transfer metric row.
     */
    public void logCompanionMetric(int eventType, long startTimeMs, int eventResult,
            int resultCode, String extraInfo) {
        final ProfileProvisioningData profile;
        final String uuid;
        int sessionTypeMetric;
        synchronized (requestLock) {
            profile = companionProvisioningData;
            uuid = sessionUuid;
            // Cloud sessions (sessionType 4) log 4; others log 0 in setup wizard and 1 elsewhere.
            if (sessionType == 4) {
                sessionTypeMetric = 4;
            } else {
                sessionTypeMetric = inSetupWizard
                        ? 0
                        : 1;
            }
        }
        int carrierId = -1;
        int profileType = 0;
        if (profile != null && profile.profileInfo != null) {
            carrierId = profile.profileInfo.carrierId;
            profileType = profile.profileInfo.profileType;
        }
        EsimTransferEventInfo$Builder metricBuilder = new EsimTransferEventInfo$Builder();
        metricBuilder.eventType = eventType;
        // A start time of 0 means the step never started and is logged with no elapsed time.
        metricBuilder.timeElapsedInMillis = startTimeMs > 0 ? EsimMetricsUtil.getDuration(startTimeMs) : 0;
        metricBuilder.carrierId = carrierId;
        metricBuilder.transferType = 12;
        metricBuilder.profileType = profileType;
        metricBuilder.transferEventResultCode = resultCode;
        metricBuilder.esimTransferSessionType = sessionTypeMetric;
        metricBuilder.sourceDeviceType = "ANDROID";
        metricBuilder.networkConnectionType =
                EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);
        metricBuilder.extraInformation = WizardActionDependency$Companion.nullToEmpty(extraInfo);
        metricBuilder.eventResult = eventResult;
        if (!TextUtils.isEmpty(uuid)) {
            // The session UUID is attached only when one exists.
            metricBuilder.profileTransferDataUuidsList = ImmutableList.of(uuid);
        }
        TransferUtil.logTransferMetricInfo(metricBuilder);
    }

    /**
     * Prepares the sidecar for processing a new companion profile onboarding action.
     */
    public void prepareCompanionProfile(
            ProfileProvisioningData profileData, boolean isCloud, boolean suw) {
        // Drops every pending callback on this handler, including timeout runnables and state
        // dispatches left over from the previous session.
        mainThreadHandler.removeCallbacksAndMessages(null);
        synchronized (requestLock) {
            // Releases the old session's receiver and signal before the new session's fields
            // replace them.
            if (receiverRegistered) {
                try {
                    context.unregisterReceiver(euiccReceiver);
                } catch (IllegalArgumentException ignored) {
                }
                receiverRegistered = false;
            }
            if (provisioningSignal != null) {
                provisioningSignal.cancel();
                provisioningSignal = null;
            }
            this.companionProvisioningData = profileData;
            this.isCloudTransfer = isCloud;
            this.inSetupWizard = suw;
            this.isFromSettings = !suw;
            // The profile's own uuid becomes the session id when present; otherwise a random UUID
            // is used.
            this.sessionUuid = !TextUtils.isEmpty(profileData.uuid) ? profileData.uuid
                    : UUID.randomUUID().toString();
            state = -1;
            stage3PollAttempts = 0;
            primaryConsentApproved = false;
            primaryConsentRejected = false;
            tempTokenAcquired = false;
            acquireConfigSucceeded = false;
            downloadAndActivateSucceeded = false;
            summaryLogged = false;
            iccIdsBeforeDownload = null;
            lastSummaryBlock = null;
            activationCode = null;
            webSheetUrl = null;
            webViewServiceUserData = null;
            webViewServiceContentType = null;
            errorText = null;
            messageInfo = null;
            userInputRetryCount = 0;
            resultCode = 0;
            detailedErrorCode = 0;
            errorMessage = "";
        }
        // Start times are volatile and reset outside the lock.
        flowStartTimeMs = 0;
        credentialStartTimeMs = 0;
        userInputStartTimeMs = 0;
        downloadStartTimeMs = 0;
        activateStartTimeMs = 0;
        endSessionStartTimeMs = 0;
        EuiccLog.get().i(
                "Preparing companion profile: profileId=%s, isCloud=%b, fromSettings=%b, suw=%b",
                profileData.profileInfo != null ? ViewCompat$Api28Impl.iccid(
                        profileData.profileInfo.profileIccId) : "null", isCloud,
                !suw, suw);
    }

    /**
     * Maps a retrieveCredential failure for the active session to a credential retrieval failure.
     */
    final void handleRetrieveCredentialException(Exception exception, String preciseUuid, String iccid) {
        int currentState;
        synchronized (requestLock) {
            currentState = state;
            // Terminal states are checked before the UUID so that a late failure after a cancel
            // returns without logging.
            if (currentState == 7 || currentState == 3
                    || currentState == 5) {
                return;
            }
            if (!TextUtils.equals(preciseUuid, sessionUuid)) {
                EuiccLog.get().i(
                        "Skipping retrieveCredential failure callback for stale session %s; active "
                                + "session is %s", preciseUuid, sessionUuid);
                return;
            }
        }
        String rawExceptionMessage =
                exception.getMessage() != null ? exception.getMessage() : exception.toString();
        // Failures that are not ApiException are reported with status 715, and an API status
        // message, when present, replaces the exception text.
        int statusCode = 715;
        if (exception instanceof ApiException) {
            final ApiException apiException = (ApiException) exception;
            statusCode = apiException.getStatusCode();
            String statusMsg = apiException.getStatusMessage();
            if (!TextUtils.isEmpty(statusMsg)) {
                rawExceptionMessage = statusMsg;
            }
        }
        onCredentialRetrievalFailed(iccid, statusCode, rawExceptionMessage);
    }

    /**
     * Fires when credential retrieval fails and maps the status code to a result code.
     */
    public void onCredentialRetrievalFailed(String failingIccid, int errorCode, String errorMsg) {
        // A credential failure arriving after success, failure or cancellation must not start a
        // second end sequence.
        int currentState = getState();
        if (currentState == 7 || currentState == 3
                || currentState == 5) {
            EuiccLog.get().i(
                    "Ignoring onCredentialRetrievalFailed; sidecar is in terminal state %s",
                    ViewCompat$Api29Impl.stateToString(currentState));
            return;
        }

        final int gmsError = errorCode;
        final String exceptionMsg = TextUtils.isEmpty(errorMsg) ? "Credential retrieval failed with "
                + "statusCode=" + gmsError : errorMsg;

        // These status codes end the flow as a cancellation rather than a failure.
        boolean isCancellation = gmsError == 48544 || gmsError == 48530 || gmsError == 748
                || gmsError == 732 || gmsError == 735 || gmsError == 6 || gmsError == 17;

        // State 15 here means the user was being asked for consent, so a non-cancelling failure
        // counts as rejection.
        boolean isCredentialPromptPending = getState() == 15;

        int mappedResultCode;
        // Order matters: 17 maps to 735, 6 to 732, other cancellation codes to 748, then 756 if
        // consent was pending, listed codes pass through, and the rest become 704. For example,
        // error 13 in state 0 maps to 704.
        if (gmsError == 17 || gmsError == 735) {
            mappedResultCode = 735;
        } else if (gmsError == 6 || gmsError == 732) {
            mappedResultCode = 732;
        } else if (isCancellation) {
            mappedResultCode = 748;
        } else if (isCredentialPromptPending) {
            mappedResultCode = 756;
        } else if (gmsError == 703 || gmsError == 711 || gmsError == 739 || gmsError == 741
                || gmsError == 722) {
            mappedResultCode = gmsError;
        } else {
            mappedResultCode = 704;
        }

        synchronized (requestLock) {
            // The signal is cleared because the request it belonged to has finished.
            provisioningSignal = null;
            resultCode = mappedResultCode;
            detailedErrorCode = gmsError;
            if (isCredentialPromptPending) {
                primaryConsentRejected = true;
            }
            if (!TextUtils.isEmpty(exceptionMsg)) {
                // Stored error text is replaced only when the mapping yields a non-empty string.
                final String resolvedText = TransferUtil.getErrorText(exceptionMsg);
                if (!TextUtils.isEmpty(resolvedText)) {
                    errorText = resolvedText;
                }
            }
        }
        EuiccLog.get().e(
                "Credential retrieval failed: statusCode=%d, mappedResultCode=%d, reason=%s, iccid=%s",
                gmsError, mappedResultCode, exceptionMsg,
                ViewCompat$Api28Impl.iccid(failingIccid));

        logCompanionMetric(2, credentialStartTimeMs, isCancellation ? 3 : 2, gmsError,
                exceptionMsg);

        transitionToState(isCancellation ? 7 : 5, mappedResultCode, exceptionMsg);
        endCompanionSessionAndReset(isCancellation ? 1 : 2);
    }

    /**
     * Resumes credential retrieval with the user's input added to the provisioning metadata.
     */
    public void onUserInputCompleted(String userInput, boolean accepted) {
        // Input is accepted only while the flow waits for user input in state 11; any other state
        // ignores it.
        if (getState() != 11) {
            return;
        }
        // Accepted input logs result 1 and code 0; declined input logs 3 and 742.
        logCompanionMetric(27, userInputStartTimeMs, accepted ? 1 : 3, accepted ? 0 : 742,
                userInput);
        EsimProvisioningSignal signal = new EsimProvisioningSignal();
        ProfileProvisioningData updatedData;
        synchronized (requestLock) {
            // The new signal is stored before the request is sent, so a cancel can reach this
            // retry.
            provisioningSignal = signal;
            ProfileProvisioningMetaData metaData = companionProvisioningData != null
                    ? companionProvisioningData.profileProvisioningMetaData : null;
            if (metaData != null) {
                ProfileProvisioningMetaData$Builder metaDataBuilder =
                        new ProfileProvisioningMetaData$Builder(metaData);
                metaDataBuilder.userInput = userInput;
                metaDataBuilder.userAccepted = accepted ? "1" : "0";
                ProfileProvisioningMetaData updatedMetaData = metaDataBuilder.build();
                UUID.randomUUID().toString();
                // The provisioning data is rebuilt with the updated metadata, keeping its device
                // info, profile info, uuid and session id.
                updatedData = new ProfileProvisioningData(companionProvisioningData.deviceInfo,
                        companionProvisioningData.profileInfo, updatedMetaData,
                        companionProvisioningData.uuid, companionProvisioningData.xosSessionId);
                companionProvisioningData = updatedData;
            } else {
                updatedData = null;
            }
        }
        // Missing metadata fails as credential retrieval with code 722.
        if (updatedData == null) {
            onCredentialRetrievalFailed(null, 722, "Missing ProfileProvisioningData after UserInput");
            return;
        }
        // Restarting the credential timer makes a failure metric measure only this retry.
        credentialStartTimeMs = SystemClock.elapsedRealtime();
        transitionToState(0, 0, null);
        final String preciseUuid = getSessionUuid();
        final String iccid = extractIccid(updatedData);
        EsimProvisioningClient client = new InternalEsimProvisioningClient(context);
        client.retrieveProvisioningCredential$ar$class_merging$ar$class_merging(ImmutableList.of(updatedData), signal,
                        credentialCallbacks)
                .addOnFailureListener(new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda6(this,
                        preciseUuid, iccid, 1));
    }

    /**
     * Records the download start time and, when a slots manager exists, switches to the embedded
     * slot before downloading.
     */
    public void startSlotSwitchAndDownload(String activationCode) {
        // The download timer starts before any slot switch, so download metrics include the switch
        // time.
        downloadStartTimeMs = SystemClock.elapsedRealtime();
        if (slotsManager == null) {
            // With no slots manager the download starts on the calling thread without a switch.
            startMetadataAndDownload(activationCode);
        } else {
            // The captured UUID lets the switch continuation ignore a session that changed while
            // it ran.
            final String preciseUuid = getSessionUuid();
            slotSwitchExecutor.execute(new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1((Object) this, (Object) preciseUuid, (Object) activationCode, 8, (short[]) null));
        }
    }

    public void onDownloadOrActivationFailed(boolean isActivation, int drvoEnumType, int errorCode,
            String reason) {
        int endReason;
        ProfileProvisioningData activeProfile;
        final String safeReason = WizardActionDependency$Companion.nullToEmpty(reason);
        synchronized (requestLock) {
            // resultCode, detailedErrorCode and errorMessage feed the summary's failure outcome
            // line.
            resultCode = drvoEnumType;
            detailedErrorCode = errorCode;
            errorMessage = safeReason;
            activeProfile = companionProvisioningData;
        }
        // Activation failures log event 4 with end reason 3, and download failures log event 3
        // with end reason 2.
        if (isActivation) {
            logCompanionMetric(4,
                    activateStartTimeMs, 2, errorCode, safeReason);
            endReason = 3;
        } else {
            logCompanionMetric(3, downloadStartTimeMs, 2, errorCode, safeReason);
            endReason = 2;
        }
        // State 5 is set before the status call so that callbacks arriving meanwhile see a
        // terminal state.
        transitionToState(5, drvoEnumType, safeReason);
        // With no profile to report on, the session ends directly instead of after the status
        // call.
        if (activeProfile != null) {
            notifyProvisioningStatusWithTimeout(activeProfile, 3, endReason);
        } else {
            endCompanionSessionAndReset(endReason);
        }
    }

    public void notifyProvisioningStatusWithTimeout(ProfileProvisioningData provisioningData, int status, int endReason) {
        // Shared with the runnable, which receives it together with the session UUID and end
        // reason.
        AtomicBoolean isTimeout = new AtomicBoolean(false);
        final String preciseUuid = getSessionUuid();
        Runnable timeoutRunnable = new TransferSessionRunnable(this, isTimeout, preciseUuid, endReason, 1);
        // The runnable runs after 5000 ms if notifyProvisioningStatus has not completed by then;
        // the completion listener removes it and runs it right away.
        mainThreadHandler.postDelayed(timeoutRunnable, 5000);
        new InternalEsimProvisioningClient(context).notifyProvisioningStatus(provisioningData, status).addOnCompleteListener(new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda14(this, timeoutRunnable, status));
    }

    public void transitionToState(int newState, int newResultCode,
            String newErrorMessage) {
        int currentState;
        // State, result and message change together under the lock, so readers never see a new
        // state with an old result code; detailedErrorCode is left unchanged.
        synchronized (requestLock) {
            currentState = state;
            state = newState;
            resultCode = newResultCode;
            // A null message is stored as "", which the summary and metrics rely on.
            errorMessage = newErrorMessage != null ? newErrorMessage : "";
        }
        EuiccLog.get().i(
                "State transition: %s -> %s (resultCode=%d, error=%s)",
                ViewCompat$Api29Impl.stateToString(currentState),
                ViewCompat$Api29Impl.stateToString(newState),
                newResultCode, newErrorMessage);
        // Listeners are updated on the main thread in posting order, and prepareCompanionProfile
        // can drop dispatches that have not run yet.
        mainThreadHandler.post(new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda11(this, newState, newResultCode));
    }
}
