/*
 * Runs the screen for companion eSIM onboarding, and all of its shared flow state lives in the
 * FastSwitchOnboardingSidecar singleton. On a fresh create with sidecar state -1 and neither
 * relaunch flag set, onCreate clears the sidecar's per-session fields, prepares the
 * ProfileProvisioningData (target fields, push token, session UUID) and asks
 * InternalEsimProvisioningClient for a provisioning credential, with task failures sent to a
 * sidecar lambda. After that, updateCompanionUi maps the current sidecar state to a continue
 * screen, a loading screen, a sub-activity launch, or finishing on success, failure or cancel. The
 * screen re-renders on create, resume and configuration change, and stays registered as a sidecar
 * listener while resumed. Results from the user-input and carrier web portal sub-activities go
 * back to the sidecar through onActivityResult, and sidecar fields are read and written under
 * sidecar.requestLock.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat$Api29Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.EuiccApplication;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingCompleteActivity;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingLpaHelper;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar$$ExternalSyntheticLambda6;
import com.android.euicc.fastswitchonboarding.ProfileProvisioningErrorActivity;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.TransferUtil;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.google.android.euicc.R;
import com.google.android.gms.esim.CarrierInfo;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferMessageInfo;
import com.google.android.gms.esim.provisioning.EsimProvisioningSignal;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData$Builder;
import com.google.android.gms.esim.provisioning.model.ProvisioningMessageInfo;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.ImmutableList;

import java.util.UUID;

public final class FastSwitchOnboardingActivityLogic extends BaseActivityLogic {

    /**
     * Request codes that onActivityResult uses to tell the carrier web portal result from the
     * user-input result.
     */
    private static final int REQUEST_TS43_CARRIER_WEB_PORTAL_ACTIVITY = 1;
    private static final int REQUEST_USER_INPUT_ACTIVITY = 3;

    /**
     * Only one of these two layouts is non-null at a time, because inflating one clears the other.
     * updateCompanionUi therefore calls setContentView only when it switches between the continue
     * screen and the loading screen, and otherwise just refreshes the texts.
     */
    private GlifLayout mGlifLayout;
    private GlifLoadingLayout mGlifLoadingLayout;
    /**
     * These flags stop a second launch while the sidecar stays in state 9 or 11 across repeated
     * renders, for example on resume or on a configuration change. They are saved in
     * onSaveInstanceState, restored in onCreate and cleared when the matching result arrives.
     */
    private boolean mIsWebSheetLaunched;
    private boolean mIsUserInputLaunched;

    public FastSwitchOnboardingActivityLogic() {
        super(null);
        EuiccLog.get().i("FastSwitchOnboardingActivityLogic initialized");
    }

    @Override
    public int getUiActionCode() {
        return 54;
    }

    @Override
    public OnboardingActivityApiContract getActivityContract() {
        return TransferProfileContract.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State -1 is the only state in which onCreate starts a new flow. In any other state the
        // screen just renders what the sidecar already holds.
        int state = FastSwitchOnboardingSidecar.get().getState();

        // Either intent flag skips starting a flow, so a relaunch or a delayed-notification entry
        // reattaches to the existing session instead of resetting it.
        boolean isTriggeredFromDelayedNotification = getDualIntent().getBooleanExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", false);
        boolean isRelaunchingLpa = getDualIntent().getBooleanExtra("RELAUNCH_LPA", false);

        // A recreated instance only restores its launch flags and never starts a flow, even when
        // the state is -1.
        if (savedInstanceState != null) {
            mIsWebSheetLaunched = savedInstanceState.getBoolean("is_web_sheet_launched", false);
            mIsUserInputLaunched = savedInstanceState.getBoolean("is_user_input_launched", false);
        } else if (!isRelaunchingLpa && !isTriggeredFromDelayedNotification && state == -1) {
            EuiccLog.get().i("Triggering companion onboarding flow");
            FastSwitchOnboardingSidecar sidecar = FastSwitchOnboardingSidecar.get();
            ProfileProvisioningData provisioningData;
            // The data is read under requestLock, the same lock this class holds for every other
            // read or write of sidecar session fields.
            synchronized (sidecar.requestLock) {
                provisioningData = sidecar.companionProvisioningData;
            }
            if (provisioningData == null) {
                // With no provisioning data the failure is reported with an empty ICCID, and
                // control falls through to re-read the state and render it.
                sidecar.onCredentialRetrievalFailed("", 722,
                        "Missing ProfileProvisioningData for companion onboarding");
            } else {
                // Reset all per-session state before starting a new flow.
                synchronized (sidecar.requestLock) {
                    sidecar.stage3PollAttempts = 0;
                    sidecar.primaryConsentApproved = false;
                    sidecar.primaryConsentRejected = false;
                    sidecar.tempTokenAcquired = false;
                    sidecar.acquireConfigSucceeded = false;
                    sidecar.downloadAndActivateSucceeded = false;
                    sidecar.summaryLogged = false;
                    sidecar.iccIdsBeforeDownload = null;
                    sidecar.lastSummaryBlock = null;
                    sidecar.activationCode = null;
                    sidecar.webSheetUrl = null;
                    sidecar.webViewServiceUserData = null;
                    sidecar.webViewServiceContentType = null;
                    sidecar.errorText = null;
                    sidecar.messageInfo = null;
                    sidecar.userInputRetryCount = 0;
                    sidecar.resultCode = 0;
                    sidecar.detailedErrorCode = 0;
                    sidecar.errorMessage = "";
                }
                // The timers are zeroed outside the lock. Because flowStartTimeMs is now 0, the
                // check further down always stamps a new flow start time for this session.
                sidecar.flowStartTimeMs = 0L;
                sidecar.credentialStartTimeMs = 0L;
                sidecar.userInputStartTimeMs = 0L;
                sidecar.downloadStartTimeMs = 0L;
                sidecar.activateStartTimeMs = 0L;
                sidecar.endSessionStartTimeMs = 0L;
                // The flag is checked after the reset, so a flow aborted here still leaves the
                // sidecar with cleared per-session fields and reports the ICCID taken from the
                // stored data.
                if (!FastSwitchOnboardingLpaHelper.isFastSwitchCompanionOnboardingEnabled()) {
                    EuiccLog.get().w("Companion onboarding flag disabled; aborting startCompanionOnboarding");
                    sidecar.onCredentialRetrievalFailed(FastSwitchOnboardingSidecar.extractIccid(provisioningData),
                            16, "Fast Switch Companion Onboarding flag is disabled");
                } else {
                    ProfileProvisioningMetaData metaData = provisioningData.profileProvisioningMetaData;
                    DeviceInfo deviceInfo = provisioningData.deviceInfo;
                    // The companion target fields are applied when the metadata is missing, the
                    // mode is not 12, or the device info has no target model. For example,
                    // metadata with mode 12 but an empty targetDeviceModel is still passed through
                    // applyCompanionTargetFields.
                    if (metaData == null || metaData.provisioningMode != 12
                            || deviceInfo == null
                            || TextUtils.isEmpty(deviceInfo.targetDeviceModel)) {
                        provisioningData = FastSwitchOnboardingLpaHelper.applyCompanionTargetFields(provisioningData);
                    }
                    String fcmToken = EuiccPrefs.getFcmToken();
                    ProfileProvisioningMetaData currentMetaData = provisioningData.profileProvisioningMetaData;
                    // The metadata is rebuilt only when it exists or an FCM token is stored. For
                    // example, null metadata with an empty token leaves the data unchanged.
                    // Rebuilding from existing metadata drops userInput and userAccepted, so
                    // answers from an earlier session are not sent with this request.
                    if (currentMetaData != null || !TextUtils.isEmpty(fcmToken)) {
                        ProfileProvisioningMetaData$Builder builder;
                        if (currentMetaData == null) {
                            builder = new ProfileProvisioningMetaData$Builder();
                        } else {
                            builder = new ProfileProvisioningMetaData$Builder(currentMetaData);
                            builder.userInput = null;
                            builder.userAccepted = null;
                        }
                        if (!TextUtils.isEmpty(fcmToken)) {
                            builder.pushTokenForDelayedProvisioning = fcmToken;
                        }
                        // ProfileProvisioningData is rebuilt from its parts rather than edited,
                        // keeping deviceInfo, profileInfo, uuid and xosSessionId and swapping in
                        // only the new metadata.
                        provisioningData = new ProfileProvisioningData(provisioningData.deviceInfo,
                                provisioningData.profileInfo, builder.build(), provisioningData.uuid,
                                provisioningData.xosSessionId);
                    }
                    EsimProvisioningSignal signal = new EsimProvisioningSignal();
                    String sessionUuid;
                    synchronized (sidecar.requestLock) {
                        // A non-empty UUID from the data is reused as the session id, otherwise a
                        // random one is made. When they differ the data is rebuilt with the new
                        // id, so the request and the sidecar carry the same session UUID.
                        sidecar.sessionUuid = !TextUtils.isEmpty(provisioningData.uuid)
                                ? provisioningData.uuid : UUID.randomUUID().toString();
                        sessionUuid = sidecar.sessionUuid;
                        if (!sessionUuid.equals(provisioningData.uuid)) {
                            provisioningData = new ProfileProvisioningData(provisioningData.deviceInfo,
                                    provisioningData.profileInfo, provisioningData.profileProvisioningMetaData,
                                    sessionUuid, provisioningData.xosSessionId);
                        }
                        // The final data is stored back on the sidecar, so the delayed-download
                        // retry in onActivityResult builds from this version and not the original
                        // input.
                        sidecar.companionProvisioningData = provisioningData;
                        sidecar.provisioningSignal = signal;
                        sidecar.resultCode = 0;
                        sidecar.errorMessage = "";
                        sidecar.summaryLogged = false;
                        // The session type comes from three cases: a cloud transfer asks the
                        // helper for a settings session type, a setup-wizard flow not started from
                        // settings gets 0, and everything else gets 1.
                        if (sidecar.isCloudTransfer) {
                            sidecar.sessionType = FastSwitchOnboardingLpaHelper.resolveSettingsSessionType(true);
                        } else if (!sidecar.isFromSettings && sidecar.inSetupWizard) {
                            sidecar.sessionType = 0;
                        } else {
                            sidecar.sessionType = 1;
                        }
                        // A carrierId of -1 stands in when profileInfo is absent, and it is used
                        // only in the log line.
                        int carrierId = provisioningData.profileInfo != null
                                ? provisioningData.profileInfo.carrierId
                                : -1;
                        EuiccLog.get().i(
                                "Requesting provisioning credential: session=%s, carrierId=%d, mode=%d, sessionType=%d, inSetupWizard=%b",
                                sessionUuid, carrierId, 12, sidecar.sessionType, sidecar.inSetupWizard);
                    }
                    if (sidecar.flowStartTimeMs <= 0L) {
                        sidecar.flowStartTimeMs = SystemClock.elapsedRealtime();
                    }
                    // The state moves to 0 and a metric is logged before the request is sent, so
                    // the sidecar is already in its request state when callbacks or failures
                    // arrive.
                    sidecar.credentialStartTimeMs = SystemClock.elapsedRealtime();
                    sidecar.transitionToState(0, 0, null);
                    sidecar.logCompanionMetric(0, sidecar.credentialStartTimeMs, 1, 0, sessionUuid);
                    String iccid = FastSwitchOnboardingSidecar.extractIccid(provisioningData);
                    // The single data item goes out in an ImmutableList together with the new
                    // signal, and the result is delivered to sidecar.credentialCallbacks. A task
                    // failure is handed to the sidecar lambda with the session UUID, the ICCID and
                    // the tag 0, whereas the WebSheet retry uses tag 2.
                    new InternalEsimProvisioningClient(sidecar.context)
                            .retrieveProvisioningCredential$ar$class_merging$ar$class_merging(
                                    ImmutableList.of(provisioningData), signal,
                                    sidecar.credentialCallbacks)
                            .addOnFailureListener$ar$ds$cdc8d67c_0(
                                    new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda6(sidecar,
                                            sessionUuid, iccid, 0));
                }
            }
            // The state is read again because the branch above may have changed it through a
            // transition or a failure, so the first render shows the updated state.
            state = FastSwitchOnboardingSidecar.get().getState();
        }
        updateCompanionUi(state);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_web_sheet_launched", mIsWebSheetLaunched);
        outState.putBoolean("is_user_input_launched", mIsUserInputLaunched);
    }

    @Override
    public void finish() {
        // Every finish path runs this reset first, including back press, success, failure and
        // cancel.
        EuiccPrefs.resetStartTransferOrConversionTime();
        super.finish();
    }

    @Override
    public void onResume() {
        // The listener is held only while resumed. The immediate render picks up any state change
        // that happened while the screen was paused.
        FastSwitchOnboardingSidecar.get().addListener(this);
        updateCompanionUi(FastSwitchOnboardingSidecar.get().getState());
    }

    @Override
    public void onPause() {
        FastSwitchOnboardingSidecar.get().removeListener(this);
    }

    @Override
    public void onConfigurationChanged() {
        // Dropping both references makes updateCompanionUi inflate a fresh layout for the new
        // configuration instead of reusing views from the old one.
        mGlifLayout = null;
        mGlifLoadingLayout = null;
        updateCompanionUi(FastSwitchOnboardingSidecar.get().getState());
    }

    @Override
    public void onDestroy() {
        FastSwitchOnboardingSidecar.get().removeListener(this);
        // The cancel runs only when the activity is really finishing, not when it is recreated.
        // States 3, 5 and 7, which updateCompanionUi treats as success, failure and cancel, are
        // left alone.
        if (isFinishing()) {
            int state = FastSwitchOnboardingSidecar.get().getState();
            if (state != 3
                    && state != 5
                    && state != 7) {
                EuiccLog.get().i("Cancelling companion onboarding on destroy");
                FastSwitchOnboardingSidecar.get().cancelCompanionOnboarding();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, DualIntent data) {
        if (requestCode == REQUEST_USER_INPUT_ACTIVITY) {
            mIsUserInputLaunched = false;
            String userInput = data != null
                    ? data.getStringExtra("user_input")
                    : null;
            // Acceptance needs all three of RESULT_OK, non-null data and a true user_accepted
            // extra. userInput is still forwarded when the user did not accept.
            boolean accepted = resultCode == Activity.RESULT_OK
                    && data != null
                    && data.getBooleanExtra("user_accepted", false);
            // The listener is added before the result is reported, so a state change caused by
            // onUserInputCompleted can reach this screen.
            FastSwitchOnboardingSidecar.get().addListener(this);
            FastSwitchOnboardingSidecar.get().onUserInputCompleted(userInput, accepted);
            return;
        }
        if (requestCode == REQUEST_TS43_CARRIER_WEB_PORTAL_ACTIVITY) {
            mIsWebSheetLaunched = false;
            // The default error is 6 for a cancelled result and 0 otherwise, and an error_code
            // extra overrides it. For example, RESULT_CANCELED with error_code 17 gives 17 and
            // takes the cancel path.
            int errorCode = resultCode == Activity.RESULT_CANCELED
                    ? 6
                    : 0;
            if (data != null) {
                errorCode = data.getIntExtra("error_code", errorCode);
            }
            String activationCode = data != null
                    ? data.getStringExtra("activation_code")
                    : null;
            boolean isDelayedDownload = data != null
                    && data.getBooleanExtra("delayed_download", false);
            FastSwitchOnboardingSidecar.get().addListener(this);
            FastSwitchOnboardingSidecar sidecar = FastSwitchOnboardingSidecar.get();
            int state = sidecar.getState();
            // Results that arrive after the flow has ended or before it started are dropped, so
            // they cannot restart or change a finished session.
            if (state == 7 || state == 3 || state == 5 || state == -1) {
                EuiccLog.get().i(
                        "Ignoring onWebSheetCompleted; sidecar is in terminal or uninitialized state %s",
                        ViewCompat$Api29Impl.stateToString(state));
                return;
            }
            EuiccLog.get().i(
                    "Carrier WebSheet completed: hasActivationCode=%b, errorCode=%d, isDelayedDownload=%b",
                    !TextUtils.isEmpty(activationCode), errorCode, isDelayedDownload);
            if (errorCode == 6 || errorCode == 17 || errorCode == 732 || errorCode == 735) {
                // The user backed out of the carrier WebSheet.
                int cancelResultCode = (errorCode == 17 || errorCode == 735) ? 735 : 732;
                synchronized (sidecar.requestLock) {
                    sidecar.resultCode = cancelResultCode;
                    sidecar.detailedErrorCode = errorCode;
                    sidecar.errorMessage = "User cancelled carrier WebSheet";
                }
                sidecar.transitionToState(7, cancelResultCode, "User cancelled carrier WebSheet");
                // The session is ended only after the transition to 7, which is the state that
                // updateCompanionUi turns into RESULT_CANCELED and finish.
                sidecar.endCompanionSessionAndReset(1);
                return;
            }
            // Any other non-zero code is a failure, and it is reported without an ICCID.
            if (errorCode != 0) {
                sidecar.onCredentialRetrievalFailed(null, errorCode,
                        "Carrier WebSheet failed with errorCode=" + errorCode);
                return;
            }
            // An activation code counts as final only when the portal did not ask for a delayed
            // download. In that case the config is marked acquired and the slot switch and
            // download start at once.
            if (!TextUtils.isEmpty(activationCode) && !isDelayedDownload) {
                synchronized (sidecar.requestLock) {
                    sidecar.acquireConfigSucceeded = true;
                    sidecar.activationCode = activationCode;
                }
                sidecar.transitionToState(1, 754, null);
                sidecar.startSlotSwitchAndDownload(activationCode);
                return;
            }
            // No activation code yet: request the credential again as a delayed download.
            EsimProvisioningSignal signal = new EsimProvisioningSignal();
            ProfileProvisioningData provisioningData;
            synchronized (sidecar.requestLock) {
                // Each retry increments the poll counter and replaces the signal, so the new
                // request uses its own signal.
                sidecar.stage3PollAttempts++;
                sidecar.provisioningSignal = signal;
                ProfileProvisioningData current = sidecar.companionProvisioningData;
                // The retry sets isDelayedDownload on a copy of the stored metadata. When the
                // metadata is null, the stored data is resent unchanged.
                if (current != null && current.profileProvisioningMetaData != null) {
                    ProfileProvisioningMetaData$Builder builder =
                            new ProfileProvisioningMetaData$Builder(current.profileProvisioningMetaData);
                    builder.isDelayedDownload = true;
                    sidecar.companionProvisioningData = new ProfileProvisioningData(current.deviceInfo,
                            current.profileInfo, builder.build(), current.uuid, current.xosSessionId);
                }
                provisioningData = sidecar.companionProvisioningData;
            }
            // Without stored data there is nothing to resend, so the flow fails with code 722.
            if (provisioningData == null) {
                sidecar.onCredentialRetrievalFailed(null, 722, "Missing ProfileProvisioningData after WebSheet");
            } else {
                sidecar.credentialStartTimeMs = SystemClock.elapsedRealtime();
                sidecar.transitionToState(0, 0, null);
                // The existing session UUID is reused, not regenerated, so the retry stays in the
                // same session. The failure lambda gets tag 2 here, where onCreate used 0.
                String sessionUuid = sidecar.getSessionUuid();
                String iccid = FastSwitchOnboardingSidecar.extractIccid(provisioningData);
                new InternalEsimProvisioningClient(sidecar.context)
                        .retrieveProvisioningCredential$ar$class_merging$ar$class_merging(
                                ImmutableList.of(provisioningData), signal,
                                sidecar.credentialCallbacks)
                        .addOnFailureListener$ar$ds$cdc8d67c_0(
                                new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda6(sidecar,
                                        sessionUuid, iccid, 2));
            }
        }
    }

    @Override
    public void onBackPressed() {
        EuiccLog.get().i("User cancelled companion onboarding via back press");
        // The cancel runs whatever the current state is. finish then also resets the stored
        // transfer or conversion time.
        FastSwitchOnboardingSidecar.get().cancelCompanionOnboarding();
        setResult(Activity.RESULT_CANCELED);
        finish();
        setFinishAnimation$ar$ds$c0b5c694_0();
    }

    public void updateCompanionUi(int state) {
        // When the screen is not using UI, no layout is set and no sub-activity is launched for
        // any state.
        if (!isUsingUi()) {
            return;
        }
        // States 15 and the default case draw screens. States 11 and 9 launch sub-activities once
        // each, 3 and 5 hand off to the success and failure screens, and 7 closes with
        // RESULT_CANCELED.
        switch (state) {
            case 15 -> {
                // The continue layout is inflated only when it is not already shown, while the
                // icon and texts below are refreshed on every call.
                if (mGlifLayout == null) {
                    setContentView(Lifecycle$Event$Companion.getContentViewBasedOnTheme(context,
                            R.layout.bc_gliflayout_fragment, R.style.ContinueTransferScreenStyle,
                            R.style.ContinueTransferScreenStyleExpressive));
                    mGlifLayout = (GlifLayout) findViewById(R.id.glif_layout);
                    mGlifLoadingLayout = null;
                }
                if (mGlifLayout != null) {
                    // The expressive style shows no icon. Otherwise a static icon is set and then
                    // the animated icon.
                    if (Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(context)) {
                        mGlifLayout.setIcon(null);
                    } else {
                        Drawable image =
                                context.getDrawable(R.drawable.ic_continue_transfer_screen);
                        mGlifLayout.setIcon(image);
                        setGlifAnimatedIcon(
                                mGlifLayout,
                                R.raw.animated_icon_compare_arrows);
                    }
                    // The title uses the source device model from prefs, then the companion's
                    // deviceInfo.deviceModel, and falls back to the generic title. For example,
                    // empty prefs with a deviceModel of "X" give the cloud-device title with "X".
                    String sourceDeviceModel = EuiccPrefs.getSourceDeviceModel();

                    if (TextUtils.isEmpty(sourceDeviceModel)) {
                        ProfileProvisioningData profileProvisioningData =
                                FastSwitchOnboardingSidecar.get().getCompanionProfile();
                        if (profileProvisioningData != null && profileProvisioningData.deviceInfo
                                != null && (
                                !TextUtils.isEmpty(profileProvisioningData.deviceInfo.deviceModel))) {
                            sourceDeviceModel = profileProvisioningData.deviceInfo.deviceModel;
                        }
                    }
                    String title = !TextUtils.isEmpty(sourceDeviceModel)
                            ? context.getString(R.string.transfer_continue_on_cloud_device_title,
                            sourceDeviceModel)
                            : context.getString(R.string.transfer_continue_on_new_device_title);
                    String description = context.getString(
                            R.string.transfer_continue_on_new_device_message);
                    mGlifLayout.setHeaderText(title);
                    mGlifLayout.setDescriptionText(description);
                    mGlifLayout.setAccessibilityPaneTitle(title);
                    // The floating back button is hidden only when transfer back navigation is
                    // disabled and the layout has that mixin.
                    if (!TransferUtil.isTransferBackButtonEnabled(context, inSetupWizard)
                            && mGlifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
                        mGlifLayout.<FloatingBackButtonMixin>getMixin(FloatingBackButtonMixin.class)
                                .setVisibility(View.GONE);
                    }
                }
            }
            case 11 -> startUserInputActivity();
            case 9 ->
                    startTS43CarrierWebPortalActivity();
            case 3 -> handleSuccess();
            case 5 ->
                    handleFailure(FastSwitchOnboardingSidecar.get().getResultCode());
            case 7 -> {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
            default -> {
                // Like the continue screen, the loading layout is inflated once and its texts are
                // refreshed on every render.
                if (mGlifLoadingLayout == null) {
                    setContentView(Lifecycle$Event$Companion.getContentViewBasedOnTheme(context,
                            R.layout.bc_loading_fragment, R.style.TransferWaitingScreenStyle,
                            R.style.TransferWaitingScreenStyleExpressive));
                    mGlifLoadingLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
                    mGlifLayout = null;
                }
                if (mGlifLoadingLayout != null) {
                    mGlifLoadingLayout.setIllustrationType("default");
                    boolean applyExpressiveBg = Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(context);
                    if (applyExpressiveBg) {
                        mGlifLoadingLayout.setIcon(null);
                    } else {
                        mGlifLoadingLayout.setIcon(
                                context.getDrawable(R.drawable.ic_transferring_screen_icon));
                        setGlifAnimatedIcon(
                                mGlifLoadingLayout,
                                R.raw.animated_icon_compare_arrows);
                    }
                    ProfileProvisioningData companionProfile = FastSwitchOnboardingSidecar.get()
                            .getCompanionProfile();
                    // A profile nickname wins over the carrier name, and nullToEmpty turns a null
                    // result into "". For example, nickname "" with carrierName "Y" gives "Y", and
                    // a null carrierName gives the title without a carrier.
                    String carrierName = "";
                    if (companionProfile != null && companionProfile.profileInfo != null) {
                        ProfileInfo profileInfo = companionProfile.profileInfo;
                        carrierName = TextUtils.isEmpty(profileInfo.profileNickName)
                                ? profileInfo.carrierName : profileInfo.profileNickName;
                        carrierName = WizardActionDependency$Companion.nullToEmpty(carrierName);
                    }
                    String title;
                    if (!TextUtils.isEmpty(carrierName)) {
                        title = context.getString(
                                R.string.transfer_profile_title_with_carrier_esim_only,
                                carrierName);
                    } else {
                        title = context.getString(
                                R.string.transfer_profile_title_without_carrier_esim_only);
                    }
                    String description = context.getString(
                            R.string.q_download_sub_text);
                    mGlifLoadingLayout.setHeaderText(title);
                    mGlifLoadingLayout.setDescriptionText(description);
                    mGlifLoadingLayout.setAccessibilityPaneTitle(title);
                    if (!TransferUtil.isTransferBackButtonEnabled(context, inSetupWizard)
                            && mGlifLoadingLayout.getMixin(FloatingBackButtonMixin.class) != null) {
                        mGlifLoadingLayout.<FloatingBackButtonMixin>getMixin(
                                FloatingBackButtonMixin.class).setVisibility(View.GONE);
                    }
                    // The overlap fix is applied after the texts and the back button are set, on
                    // every render of the loading screen.
                    Lifecycle$Event$Companion.applySuwUiOverlapFix(mGlifLoadingLayout);
                }
            }
        }
    }

    public void startTS43CarrierWebPortalActivity() {
        // The flag is set before launching, so later state-9 renders do not open a second portal
        // before the result arrives.
        if (!mIsWebSheetLaunched) {
            mIsWebSheetLaunched = true;
            FastSwitchOnboardingSidecar sidecar = FastSwitchOnboardingSidecar.get();
            ProfileProvisioningData companion = sidecar.getCompanionProfile();
            // With no companion profile, carrier id -1 is used for the transfer carrier lookup.
            int carrierId = companion != null && companion.profileInfo != null
                    ? companion.profileInfo.carrierId
                    : -1;
            com.android.euicc.data.CarrierInfo carrierInfo = EuiccApplication.sInstance
                    .getActivationFlags$ar$class_merging$ar$class_merging()
                    .getTransferCarrierInfo(carrierId);
            String webSheetUrl;
            // The URL, user data and content type are each read under requestLock in a separate
            // block, then passed to the portal intent.
            synchronized (sidecar.requestLock) {
                webSheetUrl = sidecar.webSheetUrl;
            }
            String webViewServiceUserData;
            synchronized (sidecar.requestLock) {
                webViewServiceUserData = sidecar.webViewServiceUserData;
            }
            String webViewServiceContentType;
            synchronized (sidecar.requestLock) {
                webViewServiceContentType = sidecar.webViewServiceContentType;
            }
            DualIntent intent = TS43CarrierWebPortalActivity.getDualIntent(context,
                    carrierInfo, inSetupWizard, null, webSheetUrl, webViewServiceUserData,
                    webViewServiceContentType, false);
            startActivityForResultDual(intent, REQUEST_TS43_CARRIER_WEB_PORTAL_ACTIVITY);
            setForwardNoneTransition();
        }
    }

    public void startUserInputActivity() {
        // Unlike the portal, the flag is set only once a launch actually happens.
        if (!mIsUserInputLaunched) {
            FastSwitchOnboardingSidecar sidecar = FastSwitchOnboardingSidecar.get();
            ProvisioningMessageInfo messageInfo;
            synchronized (sidecar.requestLock) {
                messageInfo = sidecar.messageInfo;
            }
            // Without message info, the sidecar is told that no input was given and nothing was
            // accepted. The flag stays false, so a later state-11 render may try again.
            if (messageInfo == null) {
                EuiccLog.get().e(
                        "Error: Trying to launch UserInputActivity with null MessageInfo.");
                sidecar.onUserInputCompleted(null, false);
            } else {
                mIsUserInputLaunched = true;
                ProfileProvisioningData companion = sidecar.getCompanionProfile();
                String carrierName = companion != null && companion.profileInfo != null
                        ? companion.profileInfo.carrierName
                        : null;
                String userInput = companion != null && companion.profileProvisioningMetaData != null
                        ? companion.profileProvisioningMetaData.userInput
                        : null;
                String errorText = sidecar.getErrorText();
                // Message, button texts and free-text flag are turned from null into "", while
                // labels, title, hint, validation fields and auth token pass through as they are.
                ProfileTransferMessageInfo transferMessageInfo =
                        new ProfileTransferMessageInfo(
                                WizardActionDependency$Companion.nullToEmpty(messageInfo.message),
                                WizardActionDependency$Companion.nullToEmpty(messageInfo.acceptButton),
                                messageInfo.acceptButtonLabel,
                                WizardActionDependency$Companion.nullToEmpty(messageInfo.rejectButton),
                                messageInfo.rejectButtonLabel,
                                WizardActionDependency$Companion.nullToEmpty(messageInfo.acceptFreetext),
                                messageInfo.title,
                                messageInfo.acceptFreetextHint,
                                messageInfo.acceptFreetextValidation,
                                messageInfo.acceptFreetextValidationFailedErrorText,
                                messageInfo.authToken);
                // The earlier userInput from the stored metadata and the sidecar's error text are
                // handed to UserInputActivity along with the message.
                DualIntent intent = UserInputActivity.getDualIntent(
                        context, inSetupWizard, carrierName, transferMessageInfo, userInput,
                        errorText);
                startActivityForResultDual(intent, REQUEST_USER_INPUT_ACTIVITY);
            }
        }
    }

    public void handleSuccess() {
        EuiccLog.get().i(
                "Companion onboarding completed successfully (inSetupWizard=%b)", inSetupWizard);
        // Inside the setup wizard the screen returns result 2 and closes. Outside it, the
        // completion screen is started with SUB_ID -1 and FLAG_ACTIVITY_FORWARD_RESULT so the
        // result reaches this screen's caller.
        if (inSetupWizard) {
            setResult(2);
            finish();
            setFinishAnimation$ar$ds$c0b5c694_0();
        } else {
            try {
                DualIntent intent = new DualIntent(context,
                        FastSwitchOnboardingCompleteActivity.class);
                intent.putExtra$ar$ds("android.provider.extra.SUB_ID", -1);
                intent.setFlags$ar$ds(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivityDual(intent);
            } finally {
                finish();
                setFinishAnimation$ar$ds$c0b5c694_0();
            }
        }
    }

    public void handleFailure(int resultCode) {
        EuiccLog.get().w("Companion onboarding failed with resultCode=%d", resultCode);
        try {
            FastSwitchOnboardingSidecar sidecar = FastSwitchOnboardingSidecar.get();
            // The sidecar's error text is used first, and the metadata's errorText fills in only
            // when it is empty.
            String errorText = sidecar.getErrorText();
            ProfileProvisioningData data = sidecar.getCompanionProfile();
            String carrierName = null;
            String contactInfo = null;
            if (data != null) {
                if (data.profileInfo != null) {
                    carrierName = data.profileInfo.carrierName;
                }
                if (data.profileProvisioningMetaData != null) {
                    if (TextUtils.isEmpty(errorText)) {
                        errorText = data.profileProvisioningMetaData.errorText;
                    }
                    // The contact shown is the customer service contact, or the carrier contact
                    // URL when that is empty. Both stay null without carrier info.
                    CarrierInfo carrierInfo = data.profileProvisioningMetaData.carrierInfo;
                    if (carrierInfo != null) {
                        contactInfo = carrierInfo.customerServiceContact;
                        if (TextUtils.isEmpty(contactInfo)) {
                            contactInfo = carrierInfo.carrierContactUrl;
                        }
                    }
                }
            }
            DualIntent intent = ProfileProvisioningErrorActivity.getDualIntent(
                    context, inSetupWizard, carrierName, contactInfo, errorText, resultCode);
            // The error screen forwards its result to this screen's caller, and finish in finally
            // closes this screen even if the start throws.
            intent.setFlags$ar$ds(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivityDual(intent);
        } finally {
            finish();
            setFinishAnimation$ar$ds$c0b5c694_0();
        }
    }
}
