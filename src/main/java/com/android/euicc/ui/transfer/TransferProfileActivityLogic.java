/*
 * Runs the screen for one eSIM profile transfer. onCreate reads the transfer requests from the
 * launching intent and hands each one to the shared TransferProfileSidecar, which reports progress
 * back through onTransferStateChanged. That callback swaps between the loading, activating and
 * continue-on-other-device layouts, or hands off to the completion, error, delayed, web-portal,
 * user-input or insert-SIM screens. Results from the web-portal and user-input screens come back
 * through onActivityResult and are passed to the sidecar so the download can go on. The listener
 * is registered in onCreate and onResume and removed in onPause, and onResume replays the current
 * state. A main-looper Handler holds the UI timeouts, and the layouts are only built when
 * isUsingUi() is true.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog$Builder;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.text.TextUtils;
import android.view.View;

import android.view.WindowManager;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.EnableBootstrapServiceStateListener;
import com.android.euicc.ui.activation.SwitchingActionListener;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.euicc.util.DialogUtil$$ExternalSyntheticLambda13;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.ServiceStateMonitor;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.google.android.euicc.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingInitialMetadata$Group;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransferProfileActivityLogic extends BaseActivityLogic<TransferProfileContract> implements TransferProfileSidecar$TransferListener {
    /**
     * The two layout fields are kept exclusive: each method that inflates one of them sets the
     * other to null. A null mGlifLoadingLayout is the signal to inflate the loading page again.
     */
    private GlifLayout mGlifLayout;
    private GlifLoadingLayout mGlifLoadingLayout;
    /**
     * Set in onPause and cleared in onResume and after a web-portal result. onResume replays the
     * sidecar state only when this flag is true.
     */
    private boolean mIsCalledPause;
    /**
     * Set once a follow-up screen has been launched from here. For transfers from settings,
     * onDestroy reads it to skip the delayed notification.
     */
    private boolean mIsStartedActivityForTransferResult;
    /**
     * Both start times are elapsedRealtime stamps. They are taken when the user-input or
     * web-portal screen opens and are used as the start of the duration metrics logged when that
     * screen returns.
     */
    private long mUserInputStartTime;
    private long mWebViewStartTime;
    /**
     * Taken from the TRANSFER_REQUEST extra in onCreate. A null or empty list finishes the screen
     * with RESULT_CANCELED before the sidecar is touched.
     */
    private List profileTransferRequests;
    private ServiceStateMonitor$SimReadyListener mSimReadyListener;
    private ServiceStateMonitor mSimStateMonitor;
    /**
     * Zero means no confirm-on-device measurement is running. updateUi restarts the timer when it
     * is zero or when the last measurement has already been logged, so each measurement is logged
     * at most once.
     */
    private long confirmOnDeviceStartTime;
    private boolean isConfirmOnDeviceEventLogged = false;
    private boolean mIsTriggeredFromNotification;
    public TransferProfileSidecar mTransferProfileSidecar;
    private boolean mRelaunch;
    private boolean isPsimProfile;
    /**
     * Reset to false in onCreate. When it is true and the sidecar is not in state 9, updateUi
     * shows the Next button instead of arming the wait timer.
     */
    public boolean isWaitForTransferProfileUxTimerExpired;
    private Handler mTimeOutHandler;
    /**
     * Every onTransferStateChanged call overwrites these two fields with the latest state and
     * result code. logConfirmOnDeviceEvent turns them into the logged outcome, and until the first
     * callback the defaults -1 and 733 apply.
     */
    private int mTerminalState = -1;
    private int mTerminalResultCode = 733;

    public TransferProfileActivityLogic(TaskMetadataUpdater metadataUpdater) {
        super(metadataUpdater);
    }

    /**
     * Builds the launch intent for TransferProfileActivity. onCreate reads back the flags and the
     * request list under the same extra keys.
     */
    public static DualIntent getDualIntent(
            Context context,
            boolean inSetupWizard,
            boolean triggeredFromDelayedNotification,
            List profileTransferRequests,
            boolean transferFromSetting,
            boolean isExtraForProvProfile,
            boolean isCloudTransfer) {
        DualIntent intent = new DualIntent(context, TransferProfileActivity.class);
        intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        intent.putExtra$ar$ds$6f1f1d18_0("TRIGGERED_FROM_DELAYED_NOTIFICATION", triggeredFromDelayedNotification);
        // The requests are copied into a new ArrayList before being stored, so a null list throws
        // NullPointerException here rather than later in onCreate.
        intent.putExtra$ar$ds$5583fa51_0("TRANSFER_REQUEST",
                new ArrayList<>(profileTransferRequests),
                ProfileTransferRequest$PersistableCreator.INSTANCE);
        intent.putExtra$ar$ds$6f1f1d18_0("transfer_from_setting", transferFromSetting);
        intent.putExtra$ar$ds$6f1f1d18_0("for_prov_profile", isExtraForProvProfile);
        intent.putExtra$ar$ds$6f1f1d18_0("is_cloud_transfer", isCloudTransfer);
        return intent;
    }

    /** Also marks whether the requests belong to a transfer of several profiles at once. */
    public static DualIntent getDualIntent(
            Context context,
            boolean inSetupWizard,
            boolean triggeredFromDelayedNotification,
            List profileTransferRequests,
            boolean transferFromSetting,
            boolean isExtraForProvProfile,
            boolean isCloudTransfer,
            boolean isMultiTransfer) {
        // Delegates to the seven-argument overload and only adds the is_multi_transfer flag on
        // top.
        DualIntent intent = getDualIntent(context, inSetupWizard, triggeredFromDelayedNotification,
                profileTransferRequests, transferFromSetting, isExtraForProvProfile, isCloudTransfer);
        intent.putExtra$ar$ds$6f1f1d18_0("is_multi_transfer", isMultiTransfer);
        return intent;
    }

    /**
     * When the sidecar is in state -1, it reads the request from mPreviousProfileTransferRequest
     * instead of the current one. The completion, error and delayed screens all get their data
     * this way, so they still have carrier details after the sidecar has moved past the request.
     */
    private final ProfileTransferRequest getProfileTransferRequestData() {
        if (mTransferProfileSidecar.mState == -1) {
            return mTransferProfileSidecar.mPreviousProfileTransferRequest;
        }
        return mTransferProfileSidecar.mProfileTransferRequest;
    }

    /**
     * Cancelling is refused while the sidecar is in state 1, 2, 6, 10 or 11. onCancelTransfer
     * shows a cannot-cancel dialog in those states, and onDestroy only ends a settings session
     * outside them.
     */
    private final boolean isCancelAllowed() {
        int state = mTransferProfileSidecar.mState;
        return state != 1 &&
                state != 2 &&
                state != 6 &&
                state != 10 &&
                state != 11;
    }

    /**
     * Calls logConfirmOnDeviceEvent first, so a running confirm-on-device measurement is closed as
     * soon as the transferring page appears. The layout is inflated only when none is cached. The
     * icon, animation and title are then chosen from the transfer kind and the current request.
     */
    private final void setTransferringUi() {
        logConfirmOnDeviceEvent();

        if (isUsingUi()) {
            // Initialize UI
            if (mGlifLoadingLayout == null) {
                View contentViewId = GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(
                        context,
                        R.layout.bc_loading_fragment,
                        R.style.TransferWaitingScreenStyle,
                        R.style.TransferWaitingScreenStyleExpressive);
                setContentView(contentViewId);
                mGlifLoadingLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
                mGlifLayout = null;
            }

            EuiccLog.get().d("Set the transferring page");

            // The floating back button is hidden unless the helper allows it for this context. The
            // mixin null check skips layouts that do not carry the button.
            if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(context, inSetupWizard)
                    && mGlifLoadingLayout.getMixin(FloatingBackButtonMixin.class) != null) {
                mGlifLoadingLayout.<FloatingBackButtonMixin>getMixin(FloatingBackButtonMixin.class).setVisibility(View.GONE);
            }
            mGlifLoadingLayout.setIllustrationType("default");
        }

        Drawable drawable;
        int rawId;
        String title;

        // OEM cross-OS transfers always get the compare-arrows icon. Otherwise the expressive
        // style gets a placeholder with animation id 0. Any other case depends on
        // transferFromSetting: true gives compare arrows, false gives the SIM-download animation.
        if (isOemXosTransfer) {
            drawable = context.getDrawable(R.drawable.ic_transferring_screen_icon);
            rawId = R.raw.animated_icon_compare_arrows;
        } else {
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(context)) {
                drawable = context.getDrawable(R.drawable.ic_placeholder);
                rawId = 0;
            } else {
                drawable = context.getDrawable(transferFromSetting
                        ? R.drawable.ic_transferring_screen_icon
                        : R.drawable.ic_sim_card_alt_32dp_blue);
                rawId = transferFromSetting
                        ? R.raw.animated_icon_compare_arrows
                        : R.raw.animated_icon_sim_card_download;
            }
        }

        // This reads the current request directly rather than through
        // getProfileTransferRequestData. A null request therefore falls back to the title without
        // a carrier name.
        ProfileTransferRequest profileTransferRequest = mTransferProfileSidecar.mProfileTransferRequest;
        if (isOemXosTransfer) {
            title = context.getString(R.string.transfer_profile_title);
        } else if (profileTransferRequest == null) {
            // The eSIM-only wording needs all three conditions: a physical-SIM profile
            // (isPsimProfile, which onCreate sets from the last request), setup wizard, and an
            // eSIM-only device. Failing any one of them selects the general title.
            title = isPsimProfile && inSetupWizard
                    && GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(context.getApplicationContext())
                    ? context.getString(R.string.transfer_profile_title_without_carrier_esim_only)
                    : context.getString(R.string.transfer_profile_title);
        } else {
            String carrierName = profileTransferRequest.mProfileTransferData.profileInfo.carrierName;
            // An empty or null carrier name is handled the same way as a missing request. With a
            // name present, it is passed as the format argument of the carrier title strings.
            if (TextUtils.isEmpty(carrierName)) {
                title = isPsimProfile && inSetupWizard
                        && GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(context.getApplicationContext())
                        ? context.getString(R.string.transfer_profile_title_without_carrier_esim_only)
                        : context.getString(R.string.transfer_profile_title);
            } else {
                title = isPsimProfile && inSetupWizard
                        && GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(context.getApplicationContext())
                        ? context.getString(R.string.transfer_profile_title_with_carrier_esim_only, carrierName)
                        : context.getString(R.string.transfer_profile_title_with_carrier, carrierName);
            }
        }

        if (isUsingUi()) {
            mGlifLoadingLayout.setIcon(drawable);
            setGlifAnimatedIcon(mGlifLoadingLayout, rawId);
            mGlifLoadingLayout.setHeaderText(title);
            // The sub-text only appears for a cross-OS transfer inside setup wizard. Passing null
            // clears any description left over from an earlier call on the same layout.
            mGlifLoadingLayout.setDescriptionText(isXosTransferInSuw()
                    ? context.getString(R.string.q_download_sub_text)
                    : null);
            mGlifLoadingLayout.setAccessibilityPaneTitle(title);
        }
    }

    /**
     * The Continue/Next button is offered only on the plain setup-wizard path. Settings,
     * provisioning-profile, OEM and cross-OS transfers, and launches from the delayed
     * notification, never get it.
     */
    private final boolean shouldShowContinueButton() {
        return !transferFromSetting && !isExtraForProvProfile && !isOemXosTransfer
                && !isXosTransferInSuw() && !mIsTriggeredFromNotification;
    }

    /**
     * The finally block finishes this screen even if reading the request or starting the activity
     * throws. mIsStartedActivityForTransferResult is set only after startActivityDual returns
     * normally.
     */
    private final void startTransferCompleteActivity(boolean switchSlotAfterTransfer) {
        try {
            ProfileTransferRequest request = getProfileTransferRequestData();
            ProfileInfo profile = request.mProfileTransferData.profileInfo;
            String carrierName = profile.carrierName;
            String nickname = profile.profileNickName;
            DualIntent intent = TransferCompleteActivity.getDualIntent(
                    context,
                    request.getDownloadedProfileIccId(),
                    carrierName,
                    nickname,
                    transferFromSetting,
                    switchSlotAfterTransfer,
                    isExtraForProvProfile);
            intent.putExtra$ar$ds$6f1f1d18_0("xos_transfer_in_suw", isXosTransferInSuw());
            intent.putExtra$ar$ds$bf7be7a4_0("PROFILE_MSISDN", profile.profileMsisdn);
            intent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", isOemXosTransfer);
            intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
            // Each hand-off intent calls setFlags$ar$ds() before it is started. The flags
            // themselves are set inside DualIntent.
            intent.setFlags$ar$ds();
            startActivityDual(intent);
            mIsStartedActivityForTransferResult = true;
        } finally {
            finish();
            setFinishAnimation$ar$ds$c0b5c694_0();
        }
    }

    /**
     * With the custom-timeout flag on, in setup wizard with result code 48542, a non-OEM transfer
     * goes to the retry screen instead of the error screen. The early return still runs the
     * finally block, so this screen finishes either way.
     */
    private final void startTransferErrorActivity(boolean showRetryButton, int resultCode) {
        try {
            if (EsimActivation.enableCustomMessageForTransferTimeout()
                    && inSetupWizard
                    && resultCode == 48542) {
                if (!isOemXosTransfer) {
                    DualIntent retryIntent = new DualIntent(context, RetryActivationAfterSuwActivity.class);
                    retryIntent.setFlags$ar$ds();
                    startActivityDual(retryIntent);
                    return;
                }
                resultCode = 48542;
            }

            // The launching intent's original_intent sub-intent is forwarded unchanged, together
            // with the request from getProfileTransferRequestData.
            DualIntent originalIntent = getDualIntent().getSubIntent("original_intent");
            DualIntent errorIntent = ProfileTransferErrorActivity.getDualIntent(
                    context,
                    inSetupWizard,
                    showRetryButton,
                    originalIntent,
                    getProfileTransferRequestData(),
                    transferFromSetting,
                    isExtraForProvProfile);

            errorIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", isOemXosTransfer);
            errorIntent.putExtra$ar$ds("transfer_result_code", resultCode);
            errorIntent.putExtra$ar$ds$6f1f1d18_0("is_cloud_transfer", isCloudTransfer);
            errorIntent.setFlags$ar$ds();
            errorIntent.putExtra$ar$ds("transfer_result_code", resultCode);
            errorIntent.putExtra$ar$ds$6f1f1d18_0("is_cloud_transfer", isCloudTransfer);

            startActivityDual(errorIntent);
            mIsStartedActivityForTransferResult = true;
        } finally {
            finish();
            setFinishAnimation$ar$ds$c0b5c694_0();
        }
    }

    /**
     * Opens the web-view setup guide and then finishes this screen in the finally block, the same
     * way as the other hand-offs. onTransferStateChanged uses it for result code 719.
     */
    private final void startWebviewTransferSuwGuideActivity() {
        boolean inSetupWizard = this.inSetupWizard;
        DualIntent intent = new DualIntent(context, WebviewTransferSuwGuideActivity.class);
        intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        intent.setFlags$ar$ds();
        try {
            startActivityDual(intent);
            mIsStartedActivityForTransferResult = true;
        } finally {
            finish();
            setFinishAnimation$ar$ds$c0b5c694_0();
        }
    }

    /**
     * Shows the connecting page used for state 2. It reuses the cached loading layout when there
     * is one, and it clears the description so text from the transferring page does not remain.
     */
    private final void updateActivatingUi() {
        String title = context.getString(R.string.profile_transfer_connecting_description);
        Drawable icon = context.getDrawable(R.drawable.ic_network_signal_blue);

        if (isUsingUi()) {
            if (mGlifLoadingLayout == null) {
                View contentViewId = GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(
                        context,
                        R.layout.bc_loading_fragment,
                        R.style.TransferWaitingScreenStyle,
                        R.style.TransferWaitingScreenStyleExpressive);
                setContentView(contentViewId);
                mGlifLoadingLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
                mGlifLayout = null;
            }

            EuiccLog.get().i("updateActivatingUi");
            mGlifLoadingLayout.setIcon(icon);
            setGlifAnimatedIcon(mGlifLoadingLayout, R.raw.animated_icon_signal_cellular_alt);
            mGlifLoadingLayout.setHeaderText(title);
            mGlifLoadingLayout.setDescriptionText(null);
        }
    }

    /**
     * Has two branches. Settings and cross-OS transfers get a continue-on-other-device page and
     * start the confirm-on-device timer. Every other transfer gets the transferring page, and in
     * setup wizard either the Next button or a wait timeout is added.
     */
    private final void updateUi() {
        ProfileTransferRequest profileTransferRequest = mTransferProfileSidecar.mProfileTransferRequest;
        boolean isXosTransferRequest = mTransferProfileSidecar.isXosTransferRequest();

        if (transferFromSetting || isXosTransferRequest) {
            // Restarting only when the timer is unset or already logged keeps a measurement that
            // is still open. A rotation that re-runs updateUi therefore does not reset its start
            // time.
            if (confirmOnDeviceStartTime == 0 || isConfirmOnDeviceEventLogged) {
                confirmOnDeviceStartTime = SystemClock.elapsedRealtime();
                isConfirmOnDeviceEventLogged = false;
            }

            Drawable icon = context.getDrawable(R.drawable.ic_continue_transfer_screen);
            String title;
            String description;

            if (isXosTransferRequest) {
                title = context.getString(
                        GenericDocumentToPlatformConverter$ApiHelperForB.getTransferHeaderText(
                                context,
                                inSetupWizard));
                description = context.getString(R.string.transfer_continue_on_new_device_message);
            } else {
                title = context.getString(R.string.transfer_confirm_from_other_device_title);
                description = context.getString(R.string.transfer_confirm_from_other_device_message);
            }

            // Unlike the loading-page helpers, this branch always inflates a fresh layout. It then
            // drops the loading layout so later calls to setTransferringUi inflate theirs again.
            if (isUsingUi()) {
                setContentView(
                        GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(
                                context,
                                R.layout.bc_gliflayout_fragment,
                                R.style.ContinueTransferScreenStyle,
                                R.style.ContinueTransferScreenStyleExpressive));
                mGlifLayout = (GlifLayout) findViewById(R.id.glif_layout);
                mGlifLoadingLayout = null;
                if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(context, inSetupWizard)
                        && mGlifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
                    mGlifLayout.<FloatingBackButtonMixin>getMixin(FloatingBackButtonMixin.class).setVisibility(View.GONE);
                }
                mGlifLayout.setIcon(icon);
                setGlifAnimatedIcon(mGlifLayout, R.raw.animated_icon_compare_arrows);
                mGlifLayout.setHeaderText(title);
                mGlifLayout.setDescriptionText(description);
                mGlifLayout.setAccessibilityPaneTitle(title);

                // Only transfers from settings get the secondary Continue button, wired to
                // TransferClickListener with code 15. Cross-OS setup-wizard transfers show just
                // the text.
                if (transferFromSetting) {
                    FooterButton$Builder builder = new FooterButton$Builder(context.getApplicationContext());
                    builder.setText$ar$ds(R.string.transfer_continue_on_new_device_button);
                    builder.onClickListener =
                            new TransferClickListener(
                                    this, 15);
                    builder.buttonType = 3;
                    builder.theme = R.style.ContinueTransferScreenButtonStyle;
                    FooterButton continueButton = builder.build();
                    mGlifLayout.<FooterBarMixin>getMixin(FooterBarMixin.class)
                            .setSecondaryButton(continueButton);
                }
            }
        } else {
            setTransferringUi();
            // Once the wait timer has expired, any state other than 9 shows the Next button at
            // once. Returning here also avoids arming a second timer.
            if (isWaitForTransferProfileUxTimerExpired
                    && mTransferProfileSidecar != null
                    && mTransferProfileSidecar.mState != 9) {
                setContinueButtonAndDescriptionText();
                return;
            }

            if (inSetupWizard && !mIsTriggeredFromNotification) {
                // A relaunched screen, unless it is for a provisioning profile, shows Next
                // immediately instead of waiting.
                if (mRelaunch && !isExtraForProvProfile) {
                    EuiccLog.get().i("Relaunch LPA and show the transferring page");
                    setContinueButtonAndDescriptionText();
                } else if ((profileTransferRequest != null
                                && profileTransferRequest.mProfileTransferData.profileTransferMetaData
                                        .transferType != 6
                                || !EsimActivation.suwEsimTransferBlockingStatesList()
                                        .element_
                                        .isEmpty())
                        && !isExtraForProvProfile) {
                    long timeoutMillis =
                            EsimTimeout.INSTANCE
                                    .get()
                                    .waitForTransferProfileUxTimeoutMillis();
                    EuiccLog.get().i("waitForTransferProfileUxTimeoutMillis[%d]", timeoutMillis);
                    // The callback is posted to the main-looper handler after the configured
                    // delay. It is removed when onDestroy runs or when state 9 clears the handler.
                    mTimeOutHandler.postDelayed(
                            new TransferProfileSidecar$$ExternalSyntheticLambda4(
                                    this,
                                    1,
                                    null),
                            timeoutMillis);
                }
            }
        }
    }

    /**
     * Cancels through the sidecar singleton with reason 110, reports RESULT_CANCELED and finishes.
     */
    public final void cancelDialogAction() {
        TransferProfileSidecar sidecar = TransferProfileSidecar.get();
        sidecar.cancelTransfer(110);
        setResult(Activity.RESULT_CANCELED);
        finish();
        setFinishAnimation$ar$ds$c0b5c694_0();
    }

    /**
     * Maps the sidecar state to the activity result. For example, 3 and 8 give 2, 4, 5 and 13 give
     * 3, 7 gives 1, and every other state gives 4. It does not run the finish animation, so the
     * state-3 caller adds it.
     */
    public final void finishWithResult(int state) {
        int resultCode;
        switch (state) {
            case 3:
                resultCode = 2;
                break;
            case 4:
            case 5:
                resultCode = 3;
                break;
            case 7:
                resultCode = 1;
                break;
            case 8:
                resultCode = 2;
                break;
            case 13:
                resultCode = 3;
                break;
            default:
                resultCode = 4;
                break;
        }
        setResult(resultCode);
        finish();
    }

    @Override
    public final OnboardingActivityApiContract getActivityContract() {
        return TransferProfileContract.INSTANCE;
    }

    @Override
    public final int getUiActionCode() {
        return 54;
    }

    /**
     * Null-safe, so it can be called before onCreate has assigned the sidecar and simply returns
     * false then.
     */
    public final boolean isXosTransferInSuw() {
        return inSetupWizard
                && mTransferProfileSidecar != null
                && mTransferProfileSidecar.isXosTransferRequest();
    }

    /**
     * Logs event 32 at most once per measurement. It needs a started timer, an unlogged
     * measurement, a sidecar, and a sidecar state other than -1.
     */
    public final void logConfirmOnDeviceEvent() {
        if (confirmOnDeviceStartTime != 0
                && !isConfirmOnDeviceEventLogged
                && mTransferProfileSidecar != null
                && mTransferProfileSidecar.mState != -1) {
            try {
                // The flag is set before the log call, so a logging exception is recorded and the
                // attempt is not repeated.
                isConfirmOnDeviceEventLogged = true;
                int isSuccess;
                int errorCode;
                // Terminal state 5 is logged as outcome 2 and state 7 as outcome 3, each with the
                // last result code. Any other state is logged as outcome 1 with code 733.
                if (mTerminalState == 5) {
                    isSuccess = 2;
                    errorCode = mTerminalResultCode;
                } else if (mTerminalState == 7) {
                    isSuccess = 3;
                    errorCode = mTerminalResultCode;
                } else {
                    isSuccess = 1;
                    errorCode = 733;
                }
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                        32,
                        confirmOnDeviceStartTime,
                        mTransferProfileSidecar.mProfileTransferRequest,
                        isSuccess,
                        errorCode,
                        transferFromSetting);
            } catch (Exception e) {
                EuiccLog.get().e("Error logging CONFIRM_ON_DEVICE event", e);
            }
        }
    }

    /**
     * Request code 1 returns from the web portal, 3 from the user-input screen and 2 from the
     * insert-SIM screen. The first two hand the outcome back to the sidecar so the download can
     * continue.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, DualIntent data) {
        EuiccLog.get().i("onActivityResult requestCode: " + requestCode + " resultCode: " + resultCode);
        ProfileTransferRequest request = mTransferProfileSidecar.mProfileTransferRequest;

        int errorCode = 733;

        if (requestCode == 1) {
            // Handle WebView result
            int mapped = 0;
            String activationCode = null;
            boolean isDelayedDownload = false;

            // A missing result intent leaves mapped at 0 and the activation code null. That case
            // follows the success path with errorCode 0.
            if (data != null) {
                int rawErrorCode = data.getIntExtra("error_code", 0);
                mapped = GenericDocumentToPlatformConverter$ApiHelperForB.mapWebUtilErrorCodeToTransferReasonCode(rawErrorCode);
                activationCode = data.getStringExtra("activation_code");
                isDelayedDownload = data.getBooleanExtra("delayed_download", false);
            }
            // onActivityResult runs just before onResume, so clearing the flag stops onResume from
            // replaying the state that opened the portal.
            mIsCalledPause = false;

            if (request != null) {
                request.isWebviewDelayedDownload = isDelayedDownload;
            }

            int sessionType = mTransferProfileSidecar.getSessionType(transferFromSetting);
            EsimTransferEventInfo$Builder metricsBuilder = new EsimTransferEventInfo$Builder();
            metricsBuilder.eventType = 22;
            metricsBuilder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(mWebViewStartTime);
            metricsBuilder.carrierId = GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(request);
            metricsBuilder.transferType = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferTypeFromTransferRequest(request);
            metricsBuilder.transferEventResultCode = mapped;
            metricsBuilder.sourceDeviceType = GenericDocumentToPlatformConverter$ApiHelperForB.isXosSessionType(sessionType) ? "IOS" : "ANDROID";
            metricsBuilder.profileType = GenericDocumentToPlatformConverter$ApiHelperForB.getProfileTypeFromTransferRequest(request);
            metricsBuilder.esimTransferSessionType = sessionType;
            metricsBuilder.networkConnectionType = AppSearchEnvironmentFactory.getNetworkType(EuiccApplication.sInstance);
            metricsBuilder.isWebviewDelayedDownload = isDelayedDownload;
            metricsBuilder.webPageInfos = data != null ? data.getParcelableArrayListExtra("webview_metrics", ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$f535a12d_0, WebUtils$WebviewPageInfo.class) : Collections.EMPTY_LIST;

            // Three cases decide the result. For example, mapped 0 sets errorCode 0 and result 1;
            // mapped 733 keeps the default 733 with result 1; any other value, say 5, becomes the
            // error code with result 2.
            if (mapped == 0) {
                errorCode = 0;
                metricsBuilder.eventResult = 1;
            } else if (mapped == 733) {
                metricsBuilder.eventResult = 1;
            } else {
                errorCode = mapped;
                metricsBuilder.eventResult = 2;
            }

            GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(metricsBuilder);
            EuiccLog.get().i(
                    "onActivityResult activationCode: [%s] isDelayedDownload: [%b] errorCode: [%d]",
                    com.android.euicc.logging.Pii.s(activationCode), isDelayedDownload, errorCode);

            if (mTransferProfileSidecar == null) {
                EuiccLog.get().e("Error: TransferProfileSidecar is null");
                return;
            }
            // Re-registering is needed because onPause removed this listener and onResume has not
            // yet run. Without it, the sidecar's next state change would not reach this screen.
            mTransferProfileSidecar.addListener(this);
            mTransferProfileSidecar.startDownloadFromWebviewResult(activationCode, errorCode, isDelayedDownload);
            return;
        }

        if (requestCode == 3) {
            // Handle user input result
            String userInput = "";
            boolean userAccepted = false;

            // Without a result intent, the input stays "" and userAccepted stays false, so the
            // request counts as declined.
            if (data != null) {
                userInput = data.getStringExtra("user_input");
                userAccepted = data.getBooleanExtra("user_accepted", false);
            }

            // Event 27 is logged with outcome 1 and the default code when accepted, and with
            // outcome 3 and code 742 when declined. The start time is the stamp taken when state
            // 11 opened the input screen.
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                    27,
                    mUserInputStartTime,
                    request,
                    userAccepted ? 1 : 3,
                    userAccepted ? errorCode : 742,
                    transferFromSetting,
                    userInput);

            if (mTransferProfileSidecar == null) {
                EuiccLog.get().e("Error: TransferProfileSidecar is null");
                return;
            }
            mTransferProfileSidecar.addListener(this);
            mTransferProfileSidecar.startDownloadWithUserInput(userInput, userAccepted);
        } else if (requestCode == 2) {
            // Handle insert SIM result
            if (resultCode == 1) {
                setResult(1);
                finish();
            } else if (resultCode == 2) {
                setResult(8);
                finish();
            }
        }
    }

    /**
     * Settings and OEM transfers go through the cancel flow. Provisioning-profile and setup-wizard
     * transfers only show an error dialog, and only when a UI is shown. Everything else finishes
     * with RESULT_CANCELED.
     */
    @Override
    public final void onBackPressed() {
        EuiccLog.get().i(
                "onBackPressed, isOemXosTransfer: " + isOemXosTransfer
                        + ", getTransferFromSetting: " + transferFromSetting
                        + ", isExtraForProvProfile: " + isExtraForProvProfile
                        + ", getInSetupWizard: " + inSetupWizard);

        if (transferFromSetting || isOemXosTransfer) {
            onCancelTransfer();
        } else if (isExtraForProvProfile || inSetupWizard) {
            if (isUsingUi()) {
                AlertDialogFragment.show(
                        activity,
                        AlertDialogFragment$OnDismissListener.class,
                        1,
                        context.getString(R.string.back_button_error_title),
                        context.getString(R.string.back_button_error_msg));
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
            setFinishAnimation$ar$ds$c0b5c694_0();
        }
    }

    /**
     * When cancelling is allowed, it shows a confirm dialog whose SwitchingActionListener code (13
     * or 14) depends on the expressive style. Otherwise it shows a cannot-cancel dialog that
     * offers only a dismiss button.
     */
    public final void onCancelTransfer() {
        EuiccLog.get().i("onCancelTransfer");
        if (isCancelAllowed()) {
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(context)) {
                AppSearchEnvironmentFactory.showCancelTransferDialog(
                        context,
                        new SwitchingActionListener(this, 13));
            } else {
                GlobalSearchSessionImpl$ApiHelperForT.showCancelTransferDialog(
                        context,
                        new SwitchingActionListener(this, 14));
            }
        } else if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(context)) {
            final AlertDialog$Builder builder = AppSearchEnvironmentFactory.createMaterialAlertDialogBuilder(context);
            builder.setTitle$ar$ds$b68022f0_0(R.string.esim_transfer_cannot_cancel_dialog__tittle);
            builder.setPositiveButton$ar$ds$828b9d1f_0(
                    R.string.transfer_cannot_cancel_dialog_button,
                    new DialogUtil$$ExternalSyntheticLambda13(6));
            // Both cannot-cancel dialogs are made non-cancelable, so only the button closes them.
            builder.setCancelable$ar$ds$11e802b7_0();
            builder.show();
        } else {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.esim_transfer_cannot_cancel_dialog__tittle)
                    .setPositiveButton(
                            R.string.transfer_cannot_cancel_dialog_button,
                            new DialogUtil$$ExternalSyntheticLambda13(0))
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public final void onConfigurationChanged() {
        EuiccLog.get().i("onConfigurationChanged");
        // Rebuilds the layout for the sidecar's current state, because a configuration change
        // needs the view built again.
        updateUiOnConfigChange(mTransferProfileSidecar.mState);
    }

    /**
     * Reads the intent extras, validates the request list, binds to the sidecar and either starts
     * the transfer or re-renders the current state. It then arms the UI timeout and updates the
     * metadata.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // === Get parameters from intent ===
        mIsTriggeredFromNotification = getDualIntent().getBooleanExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", false);
        profileTransferRequests = getDualIntent()
                .getParcelableArrayListExtra("TRANSFER_REQUEST",
                        ProfileTransferRequest$PersistableCreator.INSTANCE,
                        ProfileTransferRequest.class);
        mRelaunch = getDualIntent().getBooleanExtra("RELAUNCH_LPA", false);

        // === Initialize state flags ===
        mIsStartedActivityForTransferResult = false;
        mIsCalledPause = false;
        isWaitForTransferProfileUxTimerExpired = false;

        // === Validate profile transfer request ===
        if (profileTransferRequests == null || profileTransferRequests.isEmpty()) {
            EuiccLog.get().w("No profile to transfer, finish TransferProfile");
            setResult(Activity.RESULT_CANCELED);
            finish();
            setFinishAnimation$ar$ds$c0b5c694_0();
            return;
        }

        // === If not using UI, attach the transfer task ===
        if (!isUsingUi()) {
            EuiccLog.get().v("Attaching transfer task, updater: " + metadataUpdater, new Object[0]);
            startTask(IowaLoadingInitialMetadata$Group.GROUP_ESIM_TRANSFER);
        }

        // === Get the transfer sidecar ===
        DualIntent originalIntent = getDualIntent().getSubIntent("original_intent");
        // A deferred setup launch passes false as the sidecar's second argument, even when it runs
        // in setup wizard.
        boolean isDeferredSetup = originalIntent != null
                && originalIntent.getBooleanExtra("deferredSetup", false);

        mTransferProfileSidecar = TransferProfileSidecar.get(
                transferFromSetting,
                inSetupWizard && !isDeferredSetup);

        // The sidecar is shared, so it is told the setup-wizard mode before this screen registers
        // as its listener and before any request starts.
        mTransferProfileSidecar.inSetupWizard = inSetupWizard;
        mTransferProfileSidecar.addListener(this);
        mTimeOutHandler = new Handler(Looper.getMainLooper());

        // === Trigger transfer or attach ===
        if (savedInstanceState == null
                && !mRelaunch
                && !mIsTriggeredFromNotification) {
            EuiccLog.get().i("Trigger to transfer");

            for (ProfileTransferRequest request : (List<ProfileTransferRequest>) profileTransferRequests) {
                // isPsimProfile is overwritten on each pass, so with several requests it reflects
                // the last one.
                isPsimProfile = request.mProfileTransferData.profileInfo.profileType == 1;
                mTransferProfileSidecar.onTransferStarted(request);
            }
            updateUi();
        } else {
            updateUiOnConfigChange(mTransferProfileSidecar.mState);
        }

        // === Set timeout for transfer UI ===
        long uiTimeoutMs = EsimTimeout.INSTANCE.get().waitForTransferUlsUxTimeoutMillis();

        EuiccLog.get().i(
                "original intent: " + originalIntent +
                        " isDeferredSetup: " + isDeferredSetup +
                        " isUsingUi: " + isUsingUi() +
                        " isXosTransferInSuw: " + isXosTransferInSuw() +
                        " waitForTransferUlsUxTimeoutMillis: " + uiTimeoutMs);

        // The UI timeout is armed only when its feature flag is on and none of the requests needs
        // Wi-Fi.
        if (EsimActivation.migrateTransferBlockingUpdateToTransferProfileActivity()
                && !GenericDocumentToPlatformConverter$ApiHelperForB.transferRequestsNeedWifi(profileTransferRequests)) {
            mTimeOutHandler.postDelayed(
                    new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 20),
                    uiTimeoutMs);
        }

        // === Final transfer metadata setup ===
        updateTransferUlsMetadata();
    }

    @Override
    public final void onDestroy() {
        // The delayed notification is skipped when a settings transfer has already launched a
        // follow-up screen, or while the sidecar awaits a PIN response.
        if (!transferFromSetting || !mIsStartedActivityForTransferResult) {
            if (!TransferProfileSidecar.get().mWaitingForPinResponse) {
                RecyclerView$Api35Impl.showDelayedNotification();
            }
        }

        // A settings transfer still in a cancellable state has its session ended with reason 110
        // when this screen is destroyed.
        if (mTransferProfileSidecar != null && isCancelAllowed() && transferFromSetting) {
            EuiccLog.get().i("End the session");
            TransferProfileSidecar.get().cancelTransfer(110);
        }

        // Clearing every pending callback stops timeouts posted in onCreate or updateUi from
        // running after destroy.
        if (mTimeOutHandler != null) {
            mTimeOutHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onPause() {
        // Removing the listener means state changes while paused are not delivered. onResume makes
        // up for them by replaying the current state.
        mTransferProfileSidecar.removeListener$ar$ds$b97cf27a_0(this);
        mIsCalledPause = true;
        if (isUsingUi()) {
            // Clears window flag 128 (FLAG_KEEP_SCREEN_ON), the same flag onResume adds, so the
            // screen may sleep while this activity is in the background.
            getWindow().clearFlags(128);
        }
    }

    @Override
    public final void onResume() {
        mTransferProfileSidecar.addListener(this);

        int state = mTransferProfileSidecar.mState;
        // State 11 is not replayed because handling it launches the user-input screen, which would
        // open a second copy. State -1 is replaced by the sidecar's previous state before
        // replaying.
        if (mIsCalledPause && state != 11) {
            if (state == -1) {
                state = mTransferProfileSidecar.mPreviousState;
                EuiccLog.get().i("Previous transfer state[%d]", state);
            }

            EuiccLog.get().i("handle the transfer state when the activity on resumes");
            onTransferStateChanged(state, 0);
        }

        mIsCalledPause = false;
        if (isUsingUi()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Stores the state and result code for logConfirmOnDeviceEvent, then routes them. States 14
     * and 5 go by result code to an error, insert-SIM or guide screen. Every other state picks a
     * layout or the next screen.
     */
    @Override
    public final void onTransferStateChanged(int state, int resultCode) {
        mTerminalState = state;
        mTerminalResultCode = resultCode;

        EuiccLog.get().i("Changed the transfer state[%d] inSetupWizard[%b]", state, inSetupWizard);
        updateTransferUlsMetadata();

        // Handle error codes explicitly
        if (state == 14 || state == 5) {
            // OEM transfers always get the error screen without a retry button. Otherwise 48502
            // opens the generic error screen, 718 asks for a SIM under request code 2, web-view
            // error codes just finish, 719 opens the guide, and anything else opens the error
            // screen.
            if (isOemXosTransfer) {
                startTransferErrorActivity(false, resultCode);
            } else if (resultCode == 48502) {
                DualIntent intent = ProfileTransferGenericErrorActivity.getDualIntent(context, isCloudTransfer);
                intent.setFlags$ar$ds();
                try {
                    startActivityDual(intent);
                    mIsStartedActivityForTransferResult = true;
                } finally {
                    finish();
                    setFinishAnimation$ar$ds$c0b5c694_0();
                }
            } else if (resultCode == 718) {
                startActivityForResultDual(
                        InsertSimActivity.getDualIntent(context, inSetupWizard, true, isCloudTransfer),
                        2);
                mIsStartedActivityForTransferResult = true;
            } else if (GenericDocumentToPlatformConverter$ApiHelperForB.isWebviewErrorCode(resultCode)) {
                // For web-view error codes, this screen finishes without launching anything and is
                // marked as having handed off.
                mIsStartedActivityForTransferResult = true;
                finish();
                setFinishAnimation$ar$ds$c0b5c694_0();
            } else if (resultCode == 719) {
                startWebviewTransferSuwGuideActivity();
            } else {
                startTransferErrorActivity(false, resultCode);
            }
        } else {
            switch (state) {
                case 1:
                // States 1 and 10 only add the Continue button. The transferring page itself is
                // drawn elsewhere, for example by updateUi or updateUiOnConfigChange.
                case 10:
                    if (shouldShowContinueButton()) {
                        setContinueButtonAndDescriptionText();
                    }
                    break;

                case 2:
                    updateActivatingUi();
                    break;

                case 3:
                    // In setup wizard, a provisioning profile waits for service through a
                    // ServiceStateMonitor. A cross-OS transfer shows completion, and any other
                    // transfer finishes with its mapped result.
                    if (inSetupWizard) {
                        if (isExtraForProvProfile) {
                            // Returning early keeps a repeated state 3 from starting a second
                            // monitor.
                            if (mSimStateMonitor != null && mSimStateMonitor.isRunning()) {
                                EuiccLog.get().i("esim_bootstrap: ServiceStateMonitor is already registered");
                                return;
                            }
                            EuiccLog.get().i("esim_bootstrap: startServiceStateMonitor");
                            mSimStateMonitor = new ServiceStateMonitor(context);
                            mSimStateMonitor.startMonitoring();
                            EnableBootstrapServiceStateListener simReadyListener = new EnableBootstrapServiceStateListener(this, 4);
                            mSimReadyListener = simReadyListener;
                            // The listener is kept in a field and also set on the monitor, which
                            // reports the ready SIM through it.
                            mSimStateMonitor.mListener = simReadyListener;
                        } else if (isXosTransferInSuw()) {
                            startTransferCompleteActivity(mTransferProfileSidecar.switchAfterDownload);
                        } else {
                            finishWithResult(state);
                            setFinishAnimation$ar$ds$c0b5c694_0();
                        }
                    } else if (mTransferProfileSidecar.mPendingTransferRequests.isEmpty()) {
                        startTransferCompleteActivity(mTransferProfileSidecar.switchAfterDownload);
                    }
                    break;

                case 4:
                    startTransferErrorActivity(true, resultCode);
                    break;

                case 6:
                    // Only settings transfers and cross-OS transfers in setup wizard redraw the
                    // transferring page here. That redraw also logs the confirm-on-device event.
                    if (transferFromSetting
                            || (mTransferProfileSidecar.isXosTransferRequest() && inSetupWizard)) {
                        setTransferringUi();
                    }
                    break;

                case 7:
                    // For a non-OEM transfer, result 719 opens the web-view guide. For an OEM
                    // transfer, it falls through to the checks below.
                    if (resultCode == 719) {
                        if (!isOemXosTransfer) {
                            startWebviewTransferSuwGuideActivity();
                            return;
                        }
                        resultCode = 719;
                    }

                    // A cancelled status on a non-OEM cross-OS transfer sends the user to the
                    // SIM-missing screen: the setup-wizard variant with the legacy-flow extras, or
                    // the discovery-free page otherwise. Every other cancellation just finishes.
                    if (resultCode == Status.RESULT_CANCELED.statusCode
                            && mTransferProfileSidecar.isXosTransferRequest()
                            && !isOemXosTransfer) {
                        if (inSetupWizard) {
                            EuiccLog.get().i("Start to download an Esim");
                            boolean isProvProfile = getDualIntent().getBooleanExtra("for_prov_profile", false);
                            DualIntent simMissingIntent = SuwSimMissingActivity.getDualIntent(context, inSetupWizard);
                            simMissingIntent.putExtra$ar$ds$6f1f1d18_0("LEGACY_TRANSFER_FLOW", true);
                            simMissingIntent.putExtra$ar$ds$6f1f1d18_0("TRIGGERED_FROM_DELAYED_NOTIFICATION", mIsTriggeredFromNotification);
                            simMissingIntent.putExtra$ar$ds$6f1f1d18_0("for_prov_profile", isProvProfile);
                            simMissingIntent.putExtra$ar$ds$6f1f1d18_0("show_xos_transfer_selection_ui", false);
                            simMissingIntent.setFlags$ar$ds();
                            try {
                                startActivityDual(simMissingIntent);
                            } finally {
                                finish();
                                setFinishAnimation$ar$ds$c0b5c694_0();
                            }
                        } else {
                            DualIntent simMissingIntent = SimMissingActivity.getDualIntent(context, false);
                            simMissingIntent.putExtra$ar$ds$6f1f1d18_0("show_page_without_discovery", true);
                            try {
                                startActivityDual(simMissingIntent);
                            } finally {
                                finish();
                                setFinishAnimation$ar$ds$c0b5c694_0();
                            }
                        }
                    } else {
                        EuiccLog.get().i("Transfer cancelled. Finish");
                        finish();
                        setFinishAnimation$ar$ds$c0b5c694_0();
                    }
                    break;

                case 8:
                    // The carrier name comes from getProfileTransferRequestData, so it still
                    // resolves when the sidecar state is -1.
                    String profileName = getProfileTransferRequestData().mProfileTransferData.profileInfo.carrierName;
                    DualIntent delayedIntent = new DualIntent(context, DelayedTransferActivity.class);
                    delayedIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
                    delayedIntent.putExtra$ar$ds$bf7be7a4_0("CARRIER_NAME", profileName);
                    delayedIntent.setFlags$ar$ds();
                    delayedIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", isOemXosTransfer);
                    try {
                        startActivityDual(delayedIntent);
                        mIsStartedActivityForTransferResult = true;
                    } finally {
                        finish();
                        setFinishAnimation$ar$ds$c0b5c694_0();
                    }
                    break;

                case 9:
                    // Opening the portal clears every pending timeout, and its start time feeds
                    // the metric logged in onActivityResult.
                    mWebViewStartTime = SystemClock.elapsedRealtime();
                    if (mTimeOutHandler != null) {
                        mTimeOutHandler.removeCallbacksAndMessages(null);
                    }

                    ProfileTransferRequest request = mTransferProfileSidecar.mProfileTransferRequest;
                    CarrierInfo carrierInfo = EuiccApplication.sInstance
                            .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                            .getTransferCarrierInfo(request.mProfileTransferData.profileInfo.carrierId);

                    DualIntent webviewIntent = TS43CarrierWebPortalActivity.getDualIntent(
                            context,
                            carrierInfo,
                            inSetupWizard,
                            null,
                            request.webViewServiceUrl,
                            request.webViewServiceUserData,
                            request.webViewServiceContentType,
                            false);
                    webviewIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", isOemXosTransfer);
                    // Request code 1 routes the portal's result to the web-view branch of
                    // onActivityResult. setForwardNoneTransition then sets the forward transition.
                    startActivityForResultDual(webviewIntent, 1);
                    setForwardNoneTransition();
                    break;

                case 11:
                    // Marks when input began, for event 27 in onActivityResult. A missing carrier
                    // entry passes "" as the carrier name.
                    mUserInputStartTime = SystemClock.elapsedRealtime();
                    ProfileTransferRequest req = mTransferProfileSidecar.mProfileTransferRequest;
                    CarrierInfo carrierInfo2 = EuiccApplication.sInstance
                            .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                            .getTransferCarrierInfo(req.mProfileTransferData.profileInfo.carrierId);

                    DualIntent userInputIntent = UserInputActivity.getDualIntent(
                            context,
                            inSetupWizard,
                            carrierInfo2 != null ? carrierInfo2.mCarrierName : "",
                            req.profileTransferMessageInfo,
                            req.mProfileTransferData.profileTransferMetaData.userInput,
                            req.errorText);

                    userInputIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", isOemXosTransfer);
                    // Request code 3 routes the result to the user-input branch of
                    // onActivityResult.
                    startActivityForResultDual(userInputIntent, 3);
                    break;

                default:
                    EuiccLog.get().i("Do nothing in the state[%d]", state);
                    break;
            }
        }
    }

    /**
     * The description names the device: Build.MODEL when the model-check flag is on, or a generic
     * string otherwise. Without a UI, the screen finishes with the mapped state unless wizard
     * metadata is supported.
     */
    public final void setContinueButtonAndDescriptionText() {
        String model;
        if (EsimActivation.enableBuildModelCheck()) {
            model = Build.MODEL;
        } else {
            model = context.getString(R.string.device);
        }

        String description = context.getString(R.string.transfer_profile_description_suw, model);
        if (!isUsingUi()) {
            if (!wizardMetadataSupported()) {
                finishWithResult(mTransferProfileSidecar.mState);
            }
        } else {
            // If no loading layout exists yet, it is inflated first so the description and the
            // Next button (TransferClickListener code 14) have a view to attach to.
            if (mGlifLoadingLayout == null) {
                setTransferringUi();
            }
            mGlifLoadingLayout.setDescriptionText(description);

            FooterBarMixin mixin = mGlifLoadingLayout.<FooterBarMixin>getMixin(FooterBarMixin.class);
            FooterButton$Builder builder = new FooterButton$Builder(context.getApplicationContext());
            builder.setText$ar$ds(R.string.next_button);
            builder.onClickListener =
                    new TransferClickListener(
                            this, 14);
            builder.buttonType = 5;
            builder.theme = R.style.SudGlifButton_Primary;
            FooterButton nextBtn = builder.build();
            mixin.setPrimaryButton(nextBtn);
        }
    }

    /**
     * Used for provisioning-profile completion, which has no request data. Empty strings stand in
     * for the ICCID, carrier name and nickname, and both switch flags are false.
     */
    public final void startTransferCompleteActivityOverProvProfile() {
        EuiccLog.get().i("startTransferCompleteActivityOverProvProfile()");
        try {
            DualIntent intent =
                    TransferCompleteActivity.getDualIntent(context, "", "", "", false, false, isExtraForProvProfile);
            intent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", isOemXosTransfer);
            intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
            intent.setFlags$ar$ds();
            startActivityDual(intent);
            mIsStartedActivityForTransferResult = true;
        } finally {
            finish();
            setFinishAnimation$ar$ds$c0b5c694_0();
        }
    }

    /**
     * Dropping the cached loading layout makes the helpers below inflate a fresh one for the new
     * configuration. States -1 and 0 take the full updateUi path, 2 shows the activating page, and
     * 1 or 10 show the transferring page plus Continue.
     */
    public final void updateUiOnConfigChange(int state) {
        EuiccLog.get().i("updateUiOnConfigChange transfer state[%d] inSetupWizard[%b]", state, inSetupWizard);
        mGlifLoadingLayout = null;

        switch (state) {
            case -1:
            case 0:
                updateUi();
                break;

            case 2:
                updateActivatingUi();
                break;

            case 1:
            case 10:
                setTransferringUi();
                if (shouldShowContinueButton()) {
                    setContinueButtonAndDescriptionText();
                }
                break;

            case 6:
                // State 6 first logs any open confirm-on-device measurement. A relaunch or
                // notification launch outside the transferring cases goes through updateUi, and
                // any other case draws no layout.
                logConfirmOnDeviceEvent();
                if (transferFromSetting
                        || (mTransferProfileSidecar.isXosTransferRequest() && inSetupWizard)) {
                    setTransferringUi();
                } else if (mRelaunch || mIsTriggeredFromNotification) {
                    updateUi();
                }
                break;

            default:
                EuiccLog.get().i("Do nothing in the state[%d]", state);
                break;
        }
    }
}
