/*
 * Runs the screen that drives one or more eSIM profile transfers, each held as a
 * ProfileTransferRequest. onCreate reads the requests from the intent or from saved state and keys
 * them into a concurrent map. It then attaches to the process-wide MultiTransferProfileSidecar
 * singleton, registers new requests with it and starts the transfer. The sidecar reports each
 * request's progress through onTransferStateChanged, which switches on the state to redraw the
 * loading or continue layout, or to launch a follow-up screen with request code 1, 2, 3 or 4.
 * onActivityResult feeds those screens' results back to the sidecar, or drops the request from the
 * map and finishes once the map is empty. While any follow-up screen is showing,
 * mIsStartedActivityForTransferResult makes state callbacks a no-op, and the flag is persisted
 * across recreation together with the request list.
 */
package com.android.euicc.ui.transfer;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.icu.text.ListFormatter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import android.view.View;
import android.view.WindowManager;
import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;
import com.android.euicc.entitlement.SubscriptionVerificationInfo$PersistableCreator;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingProfileSelectionActivity$$ExternalSyntheticLambda1;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda29;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivityClickListener;
import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.euicc.ui.suw.TaskMetadataUpdater.UlsSimMetadata;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.ServiceStateMonitor;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;
import com.android.euicc.util.TransferUtil;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.google.android.euicc.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.ProfileConversionData;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;
import com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingInitialMetadata$Group;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.CollectCollectors$$ExternalSyntheticLambda18;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import j$.util.Collection$_EL;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.stream.Collectors;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Acts as the sidecar's TransferListener, so each per-request state change arrives here while this
 * instance is registered, which is between onCreate or onResume and onPause.
 */
public final class MultiTransferProfileActivityLogic extends BaseActivityLogic implements MultiTransferProfileSidecar$TransferListener {
    /**
     * Public state sets for callers to test a request's state with contains; the state switch in
     * this class branches on raw numbers instead.
     */
    public static final ImmutableSet TRANSFER_FAILED_STATES;
    public static final ImmutableSet TRANSFER_SUCCESS_STATES;
    /**
     * elapsedRealtime stamp taken when the confirm-on-other-device screen appears; 0 means no
     * measurement has started. Together with isConfirmOnDeviceEventLogged it limits the
     * CONFIRM_ON_DEVICE metric to one log per screen visit.
     */
    private long confirmOnDeviceStartTime;
    private boolean isConfirmOnDeviceEventLogged;
    /**
     * True when any request matches ProfileTransferPredicate(5); setTransferringUi uses it to
     * choose the eSIM-only title variants.
     */
    private boolean isPsimProfile;
    /**
     * Reset to false in onCreate; when true, updateUi shows the Next button straight away instead
     * of arming the wait timer.
     */
    public boolean isWaitForTransferProfileUxTimerExpired;
    /**
     * At most one of these two layouts is kept after an inflate: code that inflates one sets the
     * other to null, so a null field means that layout is not on screen.
     */
    private GlifLayout mGlifLayout;
    private GlifLoadingLayout mGlifLoadingLayout;
    /**
     * Set by onPause and always saved as true in onSaveInstanceState, so a recreated or resumed
     * instance replays request states rather than starting the transfer again.
     */
    private boolean mIsCalledPause;
    /**
     * True from the launch of a follow-up screen until its onActivityResult; while true,
     * onTransferStateChanged ignores every callback, so only one follow-up screen is launched at a
     * time.
     */
    private boolean mIsStartedActivityForTransferResult;
    /**
     * Read from the TRIGGERED_FROM_DELAYED_NOTIFICATION extra; it blocks a fresh transfer trigger
     * and hides the Continue button.
     */
    private boolean mIsTriggeredFromNotification;
    private boolean mRelaunch;
    private ServiceStateMonitor$SimReadyListener mSimReadyListener;
    private ServiceStateMonitor mSimStateMonitor;
    /**
     * Main-looper handler created in onCreate for the delayed UX timeouts; all of its callbacks
     * are removed in onDestroy and when the web portal opens.
     */
    private Handler mTimeOutHandler;
    private long mUserInputStartTime;
    private long mWebViewStartTime;
    public MultiTransferProfileSidecar multiTransferProfileSidecar;
    /**
     * Maps each request's unique key to the request. Entries are removed as requests reach a final
     * screen, and several paths finish the activity only when the map becomes empty.
     */
    private Map profileTransferRequests;

    static {
        // Only states 3 and 8 count as success, and only 4, 5 and 13 count as failure.
        TRANSFER_SUCCESS_STATES = ImmutableSet.of(Integer.valueOf(3), Integer.valueOf(8));
        TRANSFER_FAILED_STATES = ImmutableSet.of(Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(13));
    }

    /**
     * The map starts empty, so members that stream over the requests see an empty collection until
     * onCreate replaces the map.
     */
    public MultiTransferProfileActivityLogic(TaskMetadataUpdater taskMetadataUpdater) {
        super(taskMetadataUpdater);
        this.profileTransferRequests = new ConcurrentHashMap();
        this.isConfirmOnDeviceEventLogged = false;
    }

    /**
     * Collapses all requests into one UI state for updateUiOnConfigChange. Predicate 1 is tested
     * first, so if any request matches it the result is 2 even when others match predicate 0
     * (giving 6). If neither matches, the result is 0, which is also the result for an empty map.
     * Only 0, 2 or 6 come out of this method.
     */
    private final int getTransferUiState() {
        return Collection$_EL.stream(this.profileTransferRequests.values()).anyMatch(new ProfileTransferPredicate(1)) ? 2 : Collection$_EL.stream(this.profileTransferRequests.values()).anyMatch(new ProfileTransferPredicate(0)) ? 6 : 0;
    }

    /**
     * Maps each request with CloudProfilesTransferDataSidecarFunction(2) and allows cancelling
     * only if no mapped value matches predicate 3. On an empty map noneMatch is true, so
     * cancelling is allowed.
     */
    private final boolean isCancelAllowed() {
        return Collection$_EL.stream(this.profileTransferRequests.values()).map(new CloudProfilesTransferDataSidecarFunction(2)).noneMatch(new ProfileTransferPredicate(3));
    }

    /**
     * Shows the loading layout with a title chosen from the request count and profile kind. It
     * first closes any pending confirm-on-device measurement, because that screen is being
     * replaced.
     */
    private final void setTransferringUi() {
        logConfirmOnDeviceEvent();
        if (isUsingUi()) {
            // The loading layout is inflated only once, so repeated calls just refresh its icon
            // and texts; mGlifLayout is cleared because setContentView has replaced it.
            if (this.mGlifLoadingLayout == null) {
                setContentView(Lifecycle$Event$Companion.getContentViewBasedOnTheme(this.context, R.layout.bc_loading_fragment, R.style.TransferWaitingScreenStyle, R.style.TransferWaitingScreenStyleExpressive));
                this.mGlifLoadingLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
                this.mGlifLayout = null;
            }
            EuiccLog.get().d("Set the transferring page");
            // The floating back button is hidden only when TransferUtil reports back as disabled
            // for this context and the layout actually carries the mixin.
            if (!TransferUtil.isTransferBackButtonEnabled(this.context, this.inSetupWizard) && this.mGlifLoadingLayout.getMixin(FloatingBackButtonMixin.class) != null) {
                ((FloatingBackButtonMixin) this.mGlifLoadingLayout.getMixin(FloatingBackButtonMixin.class)).setVisibility(View.GONE);
            }
            this.mGlifLoadingLayout.setIllustrationType("default");
        }
        if (isUsingUi()) {
            // The expressive theme shows no icon unless this is an OEM cross-OS transfer. Other
            // cases get the static transfer icon plus the animated arrows.
            if (!this.isOemXosTransfer && Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(this.context)) {
                this.mGlifLoadingLayout.setIcon(null);
            } else {
                this.mGlifLoadingLayout.setIcon(this.context.getDrawable(R.drawable.ic_transferring_screen_icon));
                setGlifAnimatedIcon(this.mGlifLoadingLayout, R.raw.animated_icon_compare_arrows);
            }
            // One mapped value per request, in map iteration order; ListFormatter joins them into
            // a single locale-aware "A and B" style string used as the carrier argument of the
            // title.
            ImmutableList list = (ImmutableList) Collection$_EL.stream(this.profileTransferRequests.values()).map(new CloudProfilesTransferDataSidecarFunction(5)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
            String carrierNames = ListFormatter.getInstance(Locale.getDefault(), ListFormatter.Type.AND, ListFormatter.Width.SHORT).format(list);
            // The eSIM-only wording applies only to a physical-SIM profile during setup wizard on
            // a device that reports itself as eSIM-only.
            boolean esimOnly = this.isPsimProfile && this.inSetupWizard && Lifecycle$Event$Companion.isEsimOnlyDevice(this.context.getApplicationContext());
            boolean anyMatch = Collection$_EL.stream(list).anyMatch(new ProfileTransferPredicate(6));
            Context context = this.context;
            String title;
            // OEM cross-OS transfers always use the generic title. Otherwise, if any mapped value
            // matches predicate 6, the generic title is used unless esimOnly is set. Each branch
            // then picks the multi variant when more than one request exists; for example, one
            // request with no match and esimOnly false gives transfer_profile_title_with_carrier
            // filled with the single name.
            if (this.isOemXosTransfer || (anyMatch && !esimOnly)) {
                if (this.profileTransferRequests.size() > 1) {
                    title = context.getString(R.string.multi_transfer_profile_title);
                } else {
                    title = context.getString(R.string.transfer_profile_title);
                }
            } else if (anyMatch) {
                if (this.profileTransferRequests.size() > 1) {
                    title = context.getString(R.string.multi_transfer_profile_title_without_carrier_esim_only);
                } else {
                    title = context.getString(R.string.transfer_profile_title_without_carrier_esim_only);
                }
            } else if (this.profileTransferRequests.size() > 1) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = carrierNames;
                title = context.getString(esimOnly ? R.string.multi_transfer_profile_title_with_carrier_esim_only : R.string.multi_transfer_profile_title_with_carrier, formatArgs);
            } else {
                title = context.getString(esimOnly ? R.string.transfer_profile_title_with_carrier_esim_only : R.string.transfer_profile_title_with_carrier, carrierNames);
            }
            // The header is also set as the accessibility pane title, so screen readers announce
            // the same text when the pane changes.
            this.mGlifLoadingLayout.setHeaderText(title);
            this.mGlifLoadingLayout.setDescriptionText(this.context.getString(R.string.q_download_sub_text));
            this.mGlifLoadingLayout.setAccessibilityPaneTitle(title);
            Lifecycle$Event$Companion.applySuwUiOverlapFix(this.mGlifLoadingLayout);
        }
    }

    /**
     * The Continue button is only offered in the plain flow: not from settings, not for a
     * provisioning profile, not an OEM or setup-wizard cross-OS transfer, and not opened from the
     * delayed notification.
     */
    private final boolean shouldShowContinueButton() {
        return !this.transferFromSetting && !this.isExtraForProvProfile && !this.isOemXosTransfer && !isXosTransferInSuw() && !this.mIsTriggeredFromNotification;
    }

    /**
     * Opens the completion screen for one finished request with request code 4. The request's key
     * is stored in this activity's own intent so onActivityResult can find the request again, and
     * the result flag is raised before the launch so later callbacks wait.
     */
    private final void startTransferCompleteActivity(ProfileTransferRequest profileTransferRequest, boolean switchAfterDownload) {
        ProfileInfo profileInfo = profileTransferRequest.mProfileTransferData.profileInfo;
        getDualIntent().putExtra$ar$ds$bf7be7a4_0("UNIQUE_KEY", profileTransferRequest.getUniqueKey());
        String carrierName = profileInfo.carrierName;
        String nickname = profileInfo.profileNickName;
        int profileType = profileInfo.profileType;
        DeviceInfo deviceInfo = profileTransferRequest.mProfileTransferData.deviceInfo;
        String deviceModel = null;
        if (deviceInfo != null) {
            deviceModel = deviceInfo.deviceModel;
        }
        // profileType 1 is passed on as the physical-SIM flag; every other type counts as eSIM
        // here.
        boolean isPsim = profileType == 1;
        Context context = this.context;
        DualIntent dualIntent = TransferCompleteActivity.getDualIntent(context, profileTransferRequest.getDownloadedProfileIccId(), carrierName, nickname, this.transferFromSetting, switchAfterDownload, this.isExtraForProvProfile, this.multiTransferProfileSidecar.isSourceOffline, isPsim, deviceModel);
        // The request's own cross-OS flag is checked as well, because the state-3 path removes the
        // request from the map before calling here, which can turn isXosTransferInSuw false.
        dualIntent.putExtra$ar$ds$6f1f1d18_0("xos_transfer_in_suw", isXosTransferInSuw() || (this.inSetupWizard && profileTransferRequest.isXosTransferRequest));
        dualIntent.putExtra$ar$ds$bf7be7a4_0("PROFILE_MSISDN", profileInfo.profileMsisdn);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", this.isOemXosTransfer);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", this.inSetupWizard);
        this.mIsStartedActivityForTransferResult = true;
        startActivityForResultDual(dualIntent, 4);
    }

    /**
     * Opens the error screen for a request with request code 4 and passes the raw result code
     * along. Like the other launchers, it stores the request key and raises the result flag first.
     */
    private final void startTransferErrorActivity(ProfileTransferRequest profileTransferRequest, boolean isTransferFailed, int resultCode) {
        getDualIntent().putExtra$ar$ds$bf7be7a4_0("UNIQUE_KEY", profileTransferRequest.getUniqueKey());
        this.mIsStartedActivityForTransferResult = true;
        // When the timeout-message flag is on, result code 48542 during setup wizard sends non-OEM
        // flows to RetryActivationAfterSuwActivity and returns. OEM cross-OS flows continue to the
        // regular error screen with that code.
        if (EsimActivation.enableCustomMessageForTransferTimeout() && this.inSetupWizard && resultCode == 48542) {
            if (!this.isOemXosTransfer) {
                startActivityForResultDual(new DualIntent(this.context, RetryActivationAfterSuwActivity.class), 4);
                return;
            }
            resultCode = 48542;
        }
        // The intent that originally started this flow is passed to the error screen, so that
        // screen can act on it.
        DualIntent subIntent = getDualIntent().getSubIntent("original_intent");
        Context context = this.context;
        DualIntent dualIntent = ProfileTransferErrorActivity.getDualIntent(context, this.inSetupWizard, isTransferFailed, subIntent, profileTransferRequest, this.transferFromSetting, this.isExtraForProvProfile, true);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", this.isOemXosTransfer);
        dualIntent.putExtra$ar$ds("transfer_result_code", resultCode);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_cloud_transfer", this.isCloudTransfer);
        startActivityForResultDual(dualIntent, 4);
    }

    /**
     * Opens the web-view setup guide for a request with request code 4, labelled with the
     * request's display name.
     */
    private final void startWebviewTransferSuwGuideActivity(ProfileTransferRequest profileTransferRequest) {
        getDualIntent().putExtra$ar$ds$bf7be7a4_0("UNIQUE_KEY", profileTransferRequest.getUniqueKey());
        Context context = this.context;
        DualIntent dualIntent = WebviewTransferSuwGuideActivity.getDualIntent(context, this.inSetupWizard, TransferUtil.getProfileDisplayName(profileTransferRequest));
        this.mIsStartedActivityForTransferResult = true;
        startActivityForResultDual(dualIntent, 4);
    }

    /**
     * Switches to the animated cellular-signal loading screen, reusing the loading layout if it is
     * already inflated.
     */
    private final void updateActivatingUi() {
        String headerText = this.context.getString(R.string.profile_transfer_connecting_description);
        Context context = this.context;
        Drawable drawable = context.getDrawable(R.drawable.ic_network_signal_blue);
        if (isUsingUi()) {
            if (this.mGlifLoadingLayout == null) {
                setContentView(Lifecycle$Event$Companion.getContentViewBasedOnTheme(context, R.layout.bc_loading_fragment, R.style.TransferWaitingScreenStyle, R.style.TransferWaitingScreenStyleExpressive));
                this.mGlifLoadingLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
                this.mGlifLayout = null;
            }
            EuiccLog.get().i("updateActivatingUi");
            this.mGlifLoadingLayout.setIcon(drawable);
            setGlifAnimatedIcon(this.mGlifLoadingLayout, R.raw.animated_icon_signal_cellular_alt);
            this.mGlifLoadingLayout.setHeaderText(headerText);
            // The description is cleared so text left by setTransferringUi or the Continue prompt
            // does not stay under the new header.
            this.mGlifLoadingLayout.setDescriptionText((CharSequence) null);
            Lifecycle$Event$Companion.applySuwUiOverlapFix(this.mGlifLoadingLayout);
        }
    }

    /**
     * Chooses between two screens. The loading screen is used when not started from settings and
     * no request matches predicate 4. Otherwise the confirm-on-other-device or
     * continue-on-new-device screen is shown with its own layout.
     */
    private final void updateUi() {
        boolean anyMatch = Collection$_EL.stream(this.profileTransferRequests.values()).anyMatch(new ProfileTransferPredicate(4));
        // Loading path: after drawing the spinner, decides whether to offer Next now, arm a timer
        // to offer it later, or just wait for state callbacks.
        if (!this.transferFromSetting && !anyMatch) {
            setTransferringUi();
            // Once the wait timer has expired, Next is shown at once unless some request needs the
            // web portal, which will be opened by a later state callback.
            if (this.isWaitForTransferProfileUxTimerExpired && this.multiTransferProfileSidecar != null && !isWebViewRequired()) {
                setContinueButtonAndDescriptionText();
                return;
            }
            // After a relaunch into setup wizard, the transfer is already running, so Next is
            // shown at once instead of making the user wait again.
            if (this.inSetupWizard && !this.mIsTriggeredFromNotification) {
                if (this.mRelaunch && !this.isExtraForProvProfile) {
                    EuiccLog.get().i("Relaunch LPA and show the transferring page");
                    setContinueButtonAndDescriptionText();
                    return;
                } else if ((Collection$_EL.stream(this.profileTransferRequests.values()).allMatch(new ProfileTransferPredicate(2)) || !EsimActivation.suwEsimTransferBlockingStatesList().element_.isEmpty()) && !this.isExtraForProvProfile) {
                    long waitForTransferProfileUxTimeoutMillis = EsimTimeout.waitForTransferProfileUxTimeoutMillis();
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = waitForTransferProfileUxTimeoutMillis;
                    EuiccLog.get().i("waitForTransferProfileUxTimeoutMillis[%d]", formatArgs);
                    // All pending callbacks on the handler are removed first, so repeated updateUi
                    // calls leave one countdown, started from the latest call.
                    Handler handler = this.mTimeOutHandler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    this.mTimeOutHandler.postDelayed(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7(this, 4, null), waitForTransferProfileUxTimeoutMillis);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // A new measurement starts when none is running or the previous one has already been
        // logged, so each return to this screen is timed separately.
        if (this.confirmOnDeviceStartTime == 0 || this.isConfirmOnDeviceEventLogged) {
            int noOp = EsimMetricsUtil.com_android_euicc_util_EsimMetricsUtil$ar$NoOp;
            this.confirmOnDeviceStartTime = SystemClock.elapsedRealtime();
            this.isConfirmOnDeviceEventLogged = false;
        }
        Drawable drawable = this.context.getDrawable(R.drawable.ic_continue_transfer_screen);
        Context context = this.context;
        // With a predicate-4 match the header resource comes from TransferUtil and the text asks
        // to continue on the new device; otherwise both ask for confirmation on the other device.
        String headerText = context.getString(anyMatch ? TransferUtil.getTransferHeaderText(context, this.inSetupWizard) : R.string.transfer_confirm_from_other_device_title);
        String descriptionText = this.context.getString(anyMatch ? R.string.transfer_continue_on_new_device_message : R.string.transfer_confirm_from_other_device_message);
        if (isUsingUi()) {
            // The continue layout is always re-inflated, and the loading field is cleared so a
            // later setTransferringUi inflates its layout again.
            setContentView(Lifecycle$Event$Companion.getContentViewBasedOnTheme(this.context, R.layout.bc_gliflayout_fragment, R.style.ContinueTransferScreenStyle, R.style.ContinueTransferScreenStyleExpressive));
            this.mGlifLayout = (GlifLayout) findViewById(R.id.glif_layout);
            this.mGlifLoadingLayout = null;
            if (!TransferUtil.isTransferBackButtonEnabled(this.context, this.inSetupWizard) && this.mGlifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
                ((FloatingBackButtonMixin) this.mGlifLayout.getMixin(FloatingBackButtonMixin.class)).setVisibility(View.GONE);
            }
            this.mGlifLayout.setIcon(drawable);
            setGlifAnimatedIcon(this.mGlifLayout, R.raw.animated_icon_compare_arrows);
            this.mGlifLayout.setHeaderText(headerText);
            this.mGlifLayout.setDescriptionText(descriptionText);
            this.mGlifLayout.setAccessibilityPaneTitle(headerText);
            // Only the settings flow gets a secondary footer button on this screen; setup wizard
            // flows wait for state callbacks instead.
            if (this.transferFromSetting) {
                FooterButton$Builder builder = new FooterButton$Builder(this.context.getApplicationContext());
                builder.setText$ar$ds(R.string.transfer_continue_on_new_device_button);
                builder.onClickListener = new SuwSimMissingActivityClickListener(this, 18);
                builder.buttonType = 3;
                builder.theme = R.style.ContinueTransferScreenButtonStyle;
                ((FooterBarMixin) this.mGlifLayout.getMixin(FooterBarMixin.class)).setSecondaryButton(builder.build(), false);
            }
        }
    }

    /**
     * Any pending confirm-on-device metric is written before the activity finishes, so a visit
     * that ends by closing the screen is still logged.
     */
    @Override
    public final void finish() {
        if (isUsingUi()) {
            logConfirmOnDeviceEvent();
        }
        super.finish();
    }

    /**
     * Reduces all requests to one result code. The map is empty or every mapped value matches
     * lambda 18 gives 2. Otherwise, all matching lambda 19 gives 1, all matching lambda 20 gives
     * 3, and any mixture gives 4. For example, two requests where only one matches lambda 19
     * finish with 4.
     */
    public final void finishWithResult() {
        ImmutableList list = (ImmutableList) Collection$_EL.stream(this.profileTransferRequests.values()).map(new CloudProfilesTransferDataSidecarFunction(2)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
        int resultCode = 2;
        // The allMatch checks run in order, so lambda 18 takes precedence over 19, and 19 over 20,
        // when a value satisfies more than one.
        if (!this.profileTransferRequests.isEmpty() && !Collection$_EL.stream(list).allMatch(new UiccSlotsManager$$ExternalSyntheticLambda29(18))) {
            if (Collection$_EL.stream(list).allMatch(new UiccSlotsManager$$ExternalSyntheticLambda29(19))) {
                resultCode = 1;
            } else if (Collection$_EL.stream(list).allMatch(new UiccSlotsManager$$ExternalSyntheticLambda29(20))) {
                resultCode = 3;
            } else {
                resultCode = 4;
            }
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
     * True as soon as one request matches lambda 17; updateUi then holds back the Next button,
     * since the portal will be opened for that request.
     */
    public final boolean isWebViewRequired() {
        return Collection$_EL.stream(this.profileTransferRequests.values()).anyMatch(new UiccSlotsManager$$ExternalSyntheticLambda29(17));
    }

    /**
     * False before onCreate attaches the sidecar, and outside setup wizard; otherwise true when
     * any request matches predicate 4.
     */
    public final boolean isXosTransferInSuw() {
        return this.inSetupWizard && this.multiTransferProfileSidecar != null && Collection$_EL.stream(this.profileTransferRequests.values()).anyMatch(new ProfileTransferPredicate(4));
    }

    /**
     * Logs event 32 once per confirm-screen visit for every request whose state is not -1, timed
     * from confirmOnDeviceStartTime. The flag is set after the loop even if every request was
     * skipped, so a visit is never logged twice.
     */
    public final void logConfirmOnDeviceEvent() {
        if (this.confirmOnDeviceStartTime != 0 && !this.isConfirmOnDeviceEventLogged) {
            for (ProfileTransferRequest profileTransferRequest : (Collection<ProfileTransferRequest>) this.profileTransferRequests.values()) {
                // State 5 is reported as result 2 and state 7 as result 3, each with the request's
                // own result code; any other state is reported as result 1 with code 733.
                if (profileTransferRequest.getTransferState() != -1) {
                    try {
                        int resultCode = 733;
                        int eventResult = 1;
                        if (profileTransferRequest.getTransferState() == 5) {
                            eventResult = 2;
                            resultCode = profileTransferRequest.getTransferResultCode();
                        } else if (profileTransferRequest.getTransferState() == 7) {
                            resultCode = profileTransferRequest.getTransferResultCode();
                            eventResult = 3;
                        }
                        TransferUtil.logEsimTransferEventData(32, this.confirmOnDeviceStartTime, profileTransferRequest, eventResult, resultCode, this.transferFromSetting, 0, "");
                    } catch (RuntimeException e) {
                        EuiccLog.get().e("Error logging CONFIRM_ON_DEVICE event", e);
                    }
                }
            }
            // Setting this flag ends the visit: a later logConfirmOnDeviceEvent call does nothing
            // until updateUi starts a new measurement.
            this.isConfirmOnDeviceEventLogged = true;
        }
    }

    /**
     * Handles results of the four follow-up screens by request code. It first recovers which
     * request the screen was about from the UNIQUE_KEY stored before launch.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, DualIntent dualIntent) {
        EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_0(resultCode, requestCode, "onActivityResult requestCode: ", " resultCode: "));
        // Clearing the flag first re-enables state callbacks, so the sidecar updates triggered
        // below are handled by onTransferStateChanged.
        this.mIsStartedActivityForTransferResult = false;
        // The key is looked up in the sidecar's pending-transfer map, then the nickname map, then
        // the completed map. The request is null when no key was stored or no map holds it.
        String stringExtra = getDualIntent().getStringExtra("UNIQUE_KEY");
        ProfileTransferRequest profileTransferRequest;
        if (stringExtra != null) {
            MultiTransferProfileSidecar sidecar = this.multiTransferProfileSidecar;
            profileTransferRequest = sidecar.getPendingProfileTransferRequest(stringExtra);
            if (profileTransferRequest == null) {
                profileTransferRequest = (ProfileTransferRequest) sidecar.pendingNicknameRequests.get(stringExtra);
            }
            if (profileTransferRequest == null) {
                profileTransferRequest = (ProfileTransferRequest) sidecar.completedTransferRequests.get(stringExtra);
            }
        } else {
            profileTransferRequest = null;
        }
        // requestCode 1 handles the carrier web portal result. It ends in one of three outcomes:
        // failure, a download with the returned activation code, or a delayed download.
        if (requestCode == 1) {
            // Result of the carrier web portal
            int errorCode = 0;
            // With no result intent the error code stays 0, which the metrics below count as
            // success.
            if (dualIntent != null) {
                errorCode = TransferUtil.mapWebUtilErrorCodeToTransferReasonCode(dualIntent.getIntExtra("error_code", 0));
            }
            String activationCode = null;
            boolean isDelayedDownload = false;
            if (dualIntent != null) {
                activationCode = dualIntent.getStringExtra("activation_code");
                isDelayedDownload = dualIntent.getBooleanExtra("delayed_download", false);
            }
            // The delayed-download flag is kept on the request so later steps and metrics see how
            // the portal ended.
            if (profileTransferRequest != null) {
                profileTransferRequest.isWebviewDelayedDownload = isDelayedDownload;
            }
            // Event 22 covers the time since mWebViewStartTime, which is recorded when state 9
            // opens the portal.
            int sessionType = this.multiTransferProfileSidecar.getSessionType(profileTransferRequest, this.transferFromSetting);
            EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
            esimTransferEventInfo$Builder.eventType = 22;
            esimTransferEventInfo$Builder.timeElapsedInMillis = EsimMetricsUtil.getDuration(this.mWebViewStartTime);
            esimTransferEventInfo$Builder.carrierId = TransferUtil.getCarrierIdFromTransferRequest(profileTransferRequest);
            esimTransferEventInfo$Builder.transferType = TransferUtil.getTransferTypeFromTransferRequest(profileTransferRequest);
            esimTransferEventInfo$Builder.transferEventResultCode = errorCode;
            String sourceDeviceType = "ANDROID";
            // Source device type is IOS only for a cross-OS session type; every other session is
            // reported as ANDROID.
            if (TransferUtil.isXosSessionType(sessionType)) {
                sourceDeviceType = "IOS";
            }
            esimTransferEventInfo$Builder.sourceDeviceType = sourceDeviceType;
            esimTransferEventInfo$Builder.profileType = TransferUtil.getProfileTypeFromTransferRequest(profileTransferRequest);
            esimTransferEventInfo$Builder.esimTransferSessionType = sessionType;
            esimTransferEventInfo$Builder.networkConnectionType = EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);
            esimTransferEventInfo$Builder.isWebviewDelayedDownload = isDelayedDownload;
            esimTransferEventInfo$Builder.webPageInfos = dualIntent != null ? dualIntent.getParcelableArrayListExtra("webview_metrics", SubscriptionVerificationInfo$PersistableCreator.INSTANCE$ar$class_merging$f535a12d_0, WebUtils$WebviewPageInfo.class) : Collections.EMPTY_LIST;
            // Error codes 0 and 733 both count as result 1 and every other code as 2; for example,
            // errorCode 733 logs eventResult 1 but still carries 733 as its result code.
            if (errorCode == 0) {
                esimTransferEventInfo$Builder.eventResult = 1;
            } else if (errorCode != 733) {
                esimTransferEventInfo$Builder.eventResult = 2;
            } else {
                esimTransferEventInfo$Builder.eventResult = 1;
            }
            TransferUtil.logTransferMetricInfo(esimTransferEventInfo$Builder);
            EuiccLog.get().i("onActivityResult activationCode: [%s] isDelayedDownload: [%b] errorCode: [%d]", ViewCompat$Api28Impl.s(activationCode), Boolean.valueOf(isDelayedDownload), Integer.valueOf(errorCode));
            // onActivityResult runs before onResume, and onPause removed this listener, so it is
            // registered again here to receive the state changes made just below.
            this.multiTransferProfileSidecar.addListener(this);
            MultiTransferProfileSidecar sidecar = this.multiTransferProfileSidecar;
            // No activation code and no delayed download means the portal failed. The request
            // moves from pending to completed and is set to state 5 with the mapped error code,
            // which the state switch turns into an error or exit screen.
            if (!isDelayedDownload && TextUtils.isEmpty(activationCode)) {
                EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
                if (profileTransferRequest.convertFromSetting) {
                    TransferUtil.logEsimTransferEventData(16, profileTransferRequest.esimRetrieveTokenStartTime, profileTransferRequest, 2, errorCode, profileTransferRequest.convertFromSetting, 0, "");
                } else {
                    TransferUtil.logEsimTransferEventData(21, profileTransferRequest.esimRetrieveTokenStartTime, profileTransferRequest, 2, errorCode, sidecar.mIsTransferRequestFromSetting, 0, "");
                }
                // The completed map is filled before the pending entry is removed, so the request
                // is never missing from both maps when the state change is broadcast.
                sidecar.completedTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                sidecar.pendingTransferRequests.remove(profileTransferRequest.getUniqueKey());
                sidecar.onTransferStateChanged(profileTransferRequest, 5, errorCode);
                return;
            }
            // For non-converted requests, event 21 is logged as success whenever the portal
            // produced a code or a delayed download; converted requests log event 16 only when an
            // activation code is present.
            if (!profileTransferRequest.convertFromSetting) {
                TransferUtil.logEsimTransferEventData(21, profileTransferRequest.esimRetrieveTokenStartTime, profileTransferRequest, 1, 0, sidecar.mIsTransferRequestFromSetting, 0, "");
            }
            // With an activation code, the request moves from pending transfers to pending
            // downloads, is set to state 1, and gets the code before switching to the embedded
            // slot.
            if (!TextUtils.isEmpty(activationCode)) {
                if (profileTransferRequest.convertFromSetting) {
                    TransferUtil.logEsimTransferEventData(16, profileTransferRequest.esimRetrieveTokenStartTime, profileTransferRequest, 1, 0, profileTransferRequest.convertFromSetting, 0, "");
                }
                sidecar.pendingDownloadRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                sidecar.pendingTransferRequests.remove(profileTransferRequest.getUniqueKey());
                // State 1 is broadcast before the activation code is set, so the listener sees the
                // new state first.
                sidecar.onTransferStateChanged(profileTransferRequest, 1, 393222);
                // An IllegalStateException from setting the code is only logged, and the slot
                // switch still runs.
                try {
                    EuiccLog.get().i("startProfileDownload activationCode: %s", ViewCompat$Api28Impl.s(activationCode));
                    profileTransferRequest.setActivationCode(activationCode);
                    profileTransferRequest.setIsWebviewTransfer$ar$ds();
                    EuiccLog.get().i("Setting state to downloading profile.");
                } catch (IllegalStateException e) {
                    EuiccLog.get().w(e.getMessage());
                }
                // The operation-status call and the slot switch run only on the activation-code
                // path; the other paths have returned by this point.
                android.support.v7.widget.RecyclerView$Api35Impl.notifyEsimOperationStatus(1);
                sidecar.switchToEmbeddedSlot(profileTransferRequest);
                return;
            }
            ProfileTransferMetaData metaData = profileTransferRequest.mProfileTransferData.profileTransferMetaData;
            // A delayed download needs the stored metadata to rebuild it. Without metadata the
            // request completes in state 5 with 723, just like the failure path.
            if (metaData == null) {
                EuiccLog.get().i("ProfileTransferMetaData is null");
                sidecar.completedTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                sidecar.pendingTransferRequests.remove(profileTransferRequest.getUniqueKey());
                sidecar.onTransferStateChanged(profileTransferRequest, 5, 723);
                return;
            }
            sidecar.onTransferStateChanged(profileTransferRequest, 10, 0);
            // Same metadata, marked as a delayed download
            ProfileTransferMetaData updatedMetaData = new ProfileTransferMetaData(metaData.transferType, metaData.profileActivationCode, metaData.transferFailureType, metaData.transferFailureReason, metaData.esFqdn, metaData.activationCodeExpiryTimeMillis, metaData.carrierApp, metaData.token, metaData.tokenExpiryTimeMillis, metaData.carrierContactNumber, metaData.carrierContactUrl, metaData.retry511Limit, metaData.errorText, true, metaData.userInput, metaData.userAccepted, metaData.smdpFqdn, metaData.errorCode, metaData.carrierInfo, metaData.pushTokenForDelayedTransfer, metaData.profileRole);
            String uuid = profileTransferRequest.mProfileTransferData.uuid;
            UUID.randomUUID().toString();
            ProfileTransferData transferData = profileTransferRequest.mProfileTransferData;
            // The rebuilt transfer data keeps the device and profile info, uses the updated
            // metadata, replaces a null uuid with an empty string, and passes 0L as the last
            // argument.
            ProfileTransferData updatedTransferData = new ProfileTransferData(transferData.deviceInfo, transferData.profileInfo, updatedMetaData, uuid == null ? "" : uuid, 0L);
            profileTransferRequest.mProfileTransferData = updatedTransferData;
            // The resubmission runs on the sidecar's gmsQueue rather than on this thread;
            // converted and non-converted requests use different task variants.
            if (profileTransferRequest.convertFromSetting) {
                sidecar.gmsQueue.execute(new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1((Object) sidecar, (Object) updatedTransferData, (Object) profileTransferRequest, 13, (char[]) null));
                return;
            }
            sidecar.gmsQueue.execute(new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1((Object) sidecar, (Object) updatedTransferData, (Object) profileTransferRequest, 14, (char[]) null));
        } else if (requestCode == 3) {
            // Result of the user input screen
            String userInput;
            // requestCode 3 handles the user-input screen. The user's answer is stored in the
            // metadata and the transfer is resubmitted.
            boolean userAccepted;
            // With no result intent the input counts as declined with an empty string.
            if (dualIntent != null) {
                userInput = dualIntent.getStringExtra("user_input");
                userAccepted = dualIntent.getBooleanExtra("user_accepted", false);
            } else {
                userAccepted = false;
                userInput = "";
            }
            // Event 27 is logged as result 1 with code 733 when accepted, and as result 3 with
            // code 742 otherwise, together with the entered text.
            TransferUtil.logEsimTransferEventData(27, this.mUserInputStartTime, profileTransferRequest, userAccepted ? 1 : 3, userAccepted ? 733 : 742, this.transferFromSetting, 0, userInput);
            this.multiTransferProfileSidecar.addListener(this);
            MultiTransferProfileSidecar sidecar = this.multiTransferProfileSidecar;
            EuiccLog.get().i("userInput: %s, userAccepted: %b", ViewCompat$Api28Impl.s(userInput), userAccepted);
            ProfileTransferMetaData metaData = profileTransferRequest.mProfileTransferData.profileTransferMetaData;
            if (metaData == null) {
                EuiccLog.get().i("ProfileTransferMetaData is null");
                sidecar.completedTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                sidecar.pendingTransferRequests.remove(profileTransferRequest.getUniqueKey());
                sidecar.onTransferStateChanged(profileTransferRequest, 5, 723);
                return;
            }
            // The request is reset to state 0 with result -1 before resubmitting, so the screen
            // returns to its starting state.
            sidecar.onTransferStateChanged(profileTransferRequest, 0, -1);
            // A non-empty auth token from the message info overrides the token stored in the
            // metadata.
            String token = TextUtils.isEmpty(profileTransferRequest.profileTransferMessageInfo.authToken) ? metaData.token : profileTransferRequest.profileTransferMessageInfo.authToken;
            ProfileTransferMetaData updatedMetaData = new ProfileTransferMetaData(metaData.transferType, metaData.profileActivationCode, metaData.transferFailureType, metaData.transferFailureReason, metaData.esFqdn, metaData.activationCodeExpiryTimeMillis, metaData.carrierApp, token, metaData.tokenExpiryTimeMillis, metaData.carrierContactNumber, metaData.carrierContactUrl, metaData.retry511Limit, metaData.errorText, metaData.isDelayedDownload, userInput, userAccepted ? "1" : "0", metaData.smdpFqdn, metaData.errorCode, metaData.carrierInfo, metaData.pushTokenForDelayedTransfer, metaData.profileRole);
            String uuid = profileTransferRequest.mProfileTransferData.uuid;
            UUID.randomUUID().toString();
            ProfileTransferData transferData = profileTransferRequest.mProfileTransferData;
            ProfileTransferData updatedTransferData = new ProfileTransferData(transferData.deviceInfo, transferData.profileInfo, updatedMetaData, uuid == null ? "" : uuid, 0L);
            profileTransferRequest.mProfileTransferData = updatedTransferData;
            // Converted requests are resubmitted only when both the new conversion API and user
            // input in conversion are enabled; otherwise the request is left in state 0 with
            // nothing queued.
            if (profileTransferRequest.convertFromSetting) {
                if (EsimActivation.enableNewConversionApi() && EsimActivation.supportUserInputInConversion()) {
                    int subId = profileTransferRequest.subId;
                    ImmutableList overrideCarrierInfoList = ViewCompat$Api30Impl.getOverrideCarrierInfoListForGmsCore();
                    ProfileConversionData conversionData = new ProfileConversionData(overrideCarrierInfoList, subId, updatedTransferData);
                    // With push notifications enabled, a fresh EsimTransferSignal is stored on the
                    // sidecar before the conversion task is queued.
                    if (EsimActivation.enableTs43PushNotification()) {
                        sidecar.transferSignal = new EsimTransferSignal();
                        sidecar.gmsQueue.execute(new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1((Object) sidecar, (Object) conversionData, (Object) profileTransferRequest, 19, (char[]) null));
                    } else {
                        sidecar.gmsQueue.execute(new MultiTransferProfileSidecar$$ExternalSyntheticLambda71(sidecar, conversionData, profileTransferRequest, 1));
                    }
                }
            } else {
                // Non-converted requests send the updated transfer data straight to the sidecar
                // queue.
                sidecar.gmsQueue.execute(new MultiTransferProfileSidecar$$ExternalSyntheticLambda71(sidecar, updatedTransferData, profileTransferRequest, 0));
            }
        } else if (requestCode == 2) {
            if (resultCode == 1) {
                setResult(1);
                finish();
            } else if (resultCode == 2) {
                setResult(8);
                finish();
            } else {
                // The flow finishes with the child's result code only when this was the last
                // request; otherwise the remaining requests keep the screen open.
                if (stringExtra != null) {
                    this.profileTransferRequests.remove(stringExtra);
                }
                if (this.profileTransferRequests.isEmpty()) {
                    setResult(resultCode);
                    finish();
                    setFinishAnimation$ar$ds$c0b5c694_0();
                }
            }
        } else if (requestCode == 4) {
            // Result 4 keeps the request and links the current map to the sidecar again. Any other
            // result drops the request by its stored key. For example, with two requests, one
            // result 1 leaves one request and the screen stays open.
            if (stringExtra != null && resultCode != 4) {
                this.profileTransferRequests.remove(stringExtra);
            } else if (resultCode == 4) {
                this.multiTransferProfileSidecar.linkTransferRequests(this.profileTransferRequests);
            }
            // When the last request is gone, the child's result and its data, if any, are
            // forwarded as this activity's result.
            if (this.profileTransferRequests.isEmpty()) {
                if (dualIntent != null) {
                    setResult(resultCode, dualIntent);
                } else {
                    setResult(resultCode);
                }
                finish();
                setFinishAnimation$ar$ds$c0b5c694_0();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        EuiccLog.get().i("onBackPressed, isOemXosTransfer: " + this.isOemXosTransfer + ", getTransferFromSetting: " + this.transferFromSetting + ", isExtraForProvProfile: " + this.isExtraForProvProfile + ", getInSetupWizard: " + this.inSetupWizard);
        // The settings flow and OEM cross-OS transfers may cancel from back. Other UI flows only
        // get an explanatory dialog, and a flow without UI ignores back.
        if (this.transferFromSetting || this.isOemXosTransfer) {
            onCancelTransfer();
        } else if (isUsingUi()) {
            AlertDialogFragment.show(activity, AlertDialogFragment$OnDismissListener.class, 1, this.context.getString(R.string.back_button_error_title), this.context.getString(R.string.back_button_error_msg), null);
        }
    }

    public final void onCancelTransfer() {
        boolean isMultiple = false;
        EuiccLog.get().i("onCancelTransfer");
        // The confirmation dialog carries the cancel action; the expressive and legacy dialog
        // helpers differ only in style.
        if (isCancelAllowed()) {
            FastSwitchOnboardingProfileSelectionActivity$$ExternalSyntheticLambda1 cancelAction = new FastSwitchOnboardingProfileSelectionActivity$$ExternalSyntheticLambda1(this, 9, null);
            boolean shouldApplyGlifExpressiveStyle = Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(this.context);
            Context context = this.context;
            // The dialog wording switches to the plural form when more than one request is in
            // progress.
            if (this.profileTransferRequests.size() > 1) {
                isMultiple = true;
            }
            if (shouldApplyGlifExpressiveStyle) {
                WindowInsetsCompat$TypeImpl34.showCancelTransferDialog(context, cancelAction, isMultiple);
                return;
            } else {
                EdgeEffectCompat$Api31Impl.showCancelTransferDialog(context, cancelAction, isMultiple);
                return;
            }
        }
        // When cancelling is not allowed, only the informational cannot-cancel dialog is shown.
        boolean shouldApplyGlifExpressiveStyle2 = Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(this.context);
        Context context = this.context;
        if (shouldApplyGlifExpressiveStyle2) {
            WindowInsetsCompat$TypeImpl34.showCannotCancelTransferDialog(context);
        } else {
            EdgeEffectCompat$Api31Impl.showCannotCancelTransferDialog(context);
        }
    }

    @Override
    public final void onConfigurationChanged() {
        EuiccLog.get().i("onConfigurationChanged");
        // The layout is rebuilt from the combined state of all requests, not from the last
        // callback.
        updateUiOnConfigChange(getTransferUiState());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extras give the first values. A saved Bundle then overrides the pause flag,
        // the result flag and the request list, so recreation restores the last state.
        this.mIsTriggeredFromNotification = getDualIntent().getBooleanExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", false);
        DualIntent dualIntent = getDualIntent();
        SubscriptionVerificationInfo$PersistableCreator subscriptionVerificationInfo$PersistableCreator = SubscriptionVerificationInfo$PersistableCreator.INSTANCE$ar$class_merging$fa1acff9_0;
        List parcelableArrayListExtra = dualIntent.getParcelableArrayListExtra("TRANSFER_REQUEST", subscriptionVerificationInfo$PersistableCreator, ProfileTransferRequest.class);
        this.mIsCalledPause = getDualIntent().getBooleanExtra("called_pause", false);
        this.mIsStartedActivityForTransferResult = getDualIntent().getBooleanExtra("started_activity_for_transfer_result", false);
        if (savedInstanceState != null) {
            this.mIsCalledPause = savedInstanceState.getBoolean("called_pause", false);
            this.mIsStartedActivityForTransferResult = savedInstanceState.getBoolean("started_activity_for_transfer_result", this.mIsStartedActivityForTransferResult);
            parcelableArrayListExtra = EdgeEffectCompat$Api31Impl.getPersistableParcelableArrayList(savedInstanceState, "TRANSFER_REQUEST", subscriptionVerificationInfo$PersistableCreator, (Class) ProfileTransferRequest.class);
            // The key of the request whose follow-up screen was open is put back into the intent,
            // so onActivityResult can still find the request after recreation.
            getDualIntent().putExtra$ar$ds$bf7be7a4_0("UNIQUE_KEY", savedInstanceState.getString("UNIQUE_KEY"));
        }
        this.mRelaunch = getDualIntent().getBooleanExtra("RELAUNCH_LPA", false);
        this.isWaitForTransferProfileUxTimerExpired = false;
        // With nothing to transfer, the activity cancels and closes before any sidecar or timer is
        // set up.
        if (parcelableArrayListExtra == null || parcelableArrayListExtra.isEmpty()) {
            EuiccLog.get().w("No profile to transfer, finish TransferProfile");
            setResult(Activity.RESULT_CANCELED);
            finish();
            setFinishAnimation$ar$ds$c0b5c694_0();
            return;
        }
        // Requests are keyed by function 3 and stored as function 4; requests with the same key
        // are merged by lambda 18 instead of throwing.
        this.profileTransferRequests = (Map) Collection$_EL.stream(parcelableArrayListExtra).collect(Collectors.toConcurrentMap(new CloudProfilesTransferDataSidecarFunction(3), new CloudProfilesTransferDataSidecarFunction(4), new CollectCollectors$$ExternalSyntheticLambda18(1)));
        // Without UI, progress is reported through the ESIM_TRANSFER task group instead of
        // layouts.
        if (!isUsingUi()) {
            TaskMetadataUpdater taskMetadataUpdater = this.metadataUpdater;
            EuiccLog log = EuiccLog.get();
            String updaterText = String.valueOf(taskMetadataUpdater);
            Object[] logArgs = new Object[0];
            log.v("Attaching transfer task, updater: ".concat(updaterText), logArgs);
            startTask(IowaLoadingInitialMetadata$Group.GROUP_ESIM_TRANSFER);
        }
        DualIntent subIntent = getDualIntent().getSubIntent("original_intent");
        boolean isDeferredSetup = false;
        // Deferred setup started from setup wizard is not treated as setup-wizard-only.
        if (subIntent != null) {
            isDeferredSetup = subIntent.getBooleanExtra("deferredSetup", false);
        }
        boolean fromSetting = this.transferFromSetting;
        // The sidecar is created lazily under LOCK, so concurrent onCreate calls share one
        // instance.
        boolean isSetupWizardOnly = this.inSetupWizard && !isDeferredSetup;
        synchronized (MultiTransferProfileSidecar.LOCK) {
            if (MultiTransferProfileSidecar.sInstance == null) {
                MultiTransferProfileSidecar.sInstance = new MultiTransferProfileSidecar();
            }
        }
        // The shared sidecar is given this activity's flags on every onCreate, so the most
        // recently created instance's flags apply.
        MultiTransferProfileSidecar multiTransferProfileSidecar = MultiTransferProfileSidecar.sInstance;
        multiTransferProfileSidecar.mIsTransferRequestFromSetting = fromSetting;
        multiTransferProfileSidecar.isSetupWizardOnly = isSetupWizardOnly;
        this.multiTransferProfileSidecar = multiTransferProfileSidecar;
        multiTransferProfileSidecar.inSetupWizard = this.inSetupWizard;
        this.multiTransferProfileSidecar.addListener(this);
        this.mTimeOutHandler = new Handler(Looper.getMainLooper());
        // A transfer is started only on a first launch: no saved state, no relaunch, no
        // notification entry and no earlier pause. Every other path reattaches to work the sidecar
        // already holds.
        if (savedInstanceState == null && !this.mRelaunch && !this.mIsTriggeredFromNotification && !this.mIsCalledPause) {
            EuiccLog.get().i("Trigger to transfer");
            final MultiTransferProfileSidecar sidecar = this.multiTransferProfileSidecar;
            final Collection values = this.profileTransferRequests.values();
            EuiccLog log2 = EuiccLog.get();
            Object[] logArgs = new Object[1];
            logArgs[0] = values.toString();
            log2.i("onTransferStarted: %s", logArgs);
            EuiccLog log3 = EuiccLog.get();
            int noOp = EsimMetricsUtil.com_android_euicc_util_EsimMetricsUtil$ar$NoOp;
            log3.d("QA latency - Transfer start timestamp: %d", SystemClock.elapsedRealtime());
            boolean hasNewRequests = false;
            // The key snapshot and the inserts happen under mRequestLock, so another caller cannot
            // add the same requests between the check and the put.
            Object requestLock = sidecar.mRequestLock;
            synchronized (requestLock) {
                // Keys of requests the sidecar already knows about
                Set<String> set = new HashSet<>(sidecar.pendingTransferRequests.keySet());
                set.addAll(sidecar.pendingDownloadRequests.keySet());
                set.addAll(sidecar.pendingNicknameRequests.keySet());
                set.addAll(sidecar.completedTransferRequests.keySet());
                // Requests pass predicate 13 and a test against the collected keys. Only a
                // non-empty result changes sidecar state or starts the transfer.
                ImmutableList newRequests = (ImmutableList) Collection$_EL.stream(values).filter(new ProfileTransferPredicate(13)).filter(new CarrierInfoStore$$ExternalSyntheticLambda7(set, 16)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
                if (newRequests.isEmpty()) {
                    EuiccLog.get().i("No new requests to add");
                } else {
                    // simMetadataMap is cleared only when no transfer or download is pending, so
                    // entries from an earlier batch are dropped but a running batch keeps its
                    // entries.
                    if (sidecar.pendingTransferRequests.isEmpty()) {
                        if (sidecar.pendingDownloadRequests.isEmpty()) {
                            sidecar.simMetadataMap.clear();
                            EuiccLog.get().i("Clear simMetadataMap as new transfer is started");
                        }
                    }
                    Iterator listIterator = newRequests.listIterator(0);
                    while (listIterator.hasNext()) {
                        ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) listIterator.next();
                        EuiccLog log4 = EuiccLog.get();
                        Object[] requestLogArgs = new Object[1];
                        requestLogArgs[0] = profileTransferRequest.toString();
                        log4.d("Add a request: %s", requestLogArgs);
                        // The request is queued even when its key is empty; only its metadata
                        // entry is skipped.
                        sidecar.pendingTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                        String uniqueKey = profileTransferRequest.getUniqueKey();
                        if (TextUtils.isEmpty(uniqueKey)) {
                            EuiccLog.get().w("key is empty, skip addNewSimMetadata");
                        } else {
                            ProfileTransferData transferData = profileTransferRequest.mProfileTransferData;
                            ProfileInfo profileInfo = transferData != null ? transferData.profileInfo : null;
                            int simType = 2;
                            // A request converted from settings, or one whose profile type is 1,
                            // is recorded as SIM type 1; anything else, including missing profile
                            // info, is recorded as type 2.
                            if (profileTransferRequest.convertFromSetting || (profileInfo != null && profileInfo.profileType == 1)) {
                                simType = 1;
                            }
                            sidecar.simMetadataMap.put(uniqueKey, new TaskMetadataUpdater.UlsSimMetadata(3, simType, TransferUtil.getProfileDisplayName(profileTransferRequest)));
                        }
                    }
                    hasNewRequests = true;
                }
            }
            // startTransfer is called outside the lock, and only when something new was queued.
            if (hasNewRequests) {
                sidecar.startTransfer();
            }
            // isPsimProfile must be set before updateUi, because setTransferringUi reads it for
            // the title.
            this.isPsimProfile = Collection$_EL.stream(this.profileTransferRequests.values()).anyMatch(new ProfileTransferPredicate(5));
            updateUi();
        } else {
            // On re-entry the sidecar is linked to this map; then the screen is rebuilt from the
            // aggregate state, unless the transfer finished while no result screen was pending.
            this.multiTransferProfileSidecar.linkTransferRequests(this.profileTransferRequests);
            // An empty map with no follow-up screen pending means every request ended while the
            // activity was away, so the result is computed and the activity closes.
            if (this.mIsStartedActivityForTransferResult || !this.profileTransferRequests.isEmpty()) {
                updateUiOnConfigChange(getTransferUiState());
            } else {
                EuiccLog.get().i("Transfer completed without launching transfer result activity, finish with result");
                finishWithResult();
                return;
            }
        }
        long waitForTransferUlsUxTimeoutMillis = EsimTimeout.waitForTransferUlsUxTimeoutMillis();
        EuiccLog.get().i("original intent: " + subIntent + " isDeferredSetup: " + isDeferredSetup + " isUsingUi: " + isUsingUi() + " isXosTransferInSuw: " + isXosTransferInSuw() + " waitForTransferUlsUxTimeoutMillis: " + waitForTransferUlsUxTimeoutMillis);
        // Without UI, the ULS timeout is scheduled only when the flag is on and none of the
        // requests needs Wi-Fi.
        if (EsimActivation.migrateTransferBlockingUpdateToTransferProfileActivity() && !isUsingUi() && !TransferUtil.transferRequestsNeedWifi(this.profileTransferRequests.values())) {
            this.mTimeOutHandler.postDelayed(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7(this, 3), waitForTransferUlsUxTimeoutMillis);
        }
        // The task metadata is refreshed last, after the requests are loaded and the sidecar is
        // attached.
        updateTransferUlsMetadata();
    }

    @Override
    public final void onDestroy() {
        // With no foreground service, each request is handed to the delayed notification on
        // destroy. This is skipped for a settings flow waiting on a result screen and while a PIN
        // response is pending.
        if (!EsimActivation.enableForegroundServiceForTransfer() && (!this.transferFromSetting || !this.mIsStartedActivityForTransferResult) && !MultiTransferProfileSidecar.get().mWaitingForPinResponse) {
            for (ProfileTransferRequest profileTransferRequest : (Collection<ProfileTransferRequest>) this.profileTransferRequests.values()) {
                ViewCompat$Api30Impl.showDelayedNotification(profileTransferRequest.getTransferState(), profileTransferRequest, this.inSetupWizard, true);
            }
        }
        // The session ends only for the settings flow while cancelling is still allowed.
        boolean shouldEndSession = isCancelAllowed() && this.transferFromSetting;
        // With user-cancel validation on, the session also ends only if the activity is finishing
        // and the sidecar still holds a pending request, so a configuration-change destroy keeps
        // the transfer running.
        if (EsimActivation.validateIsUserCancel()) {
            boolean hasPendingTransferRequest = this.multiTransferProfileSidecar != null && this.multiTransferProfileSidecar.hasPendingTransferRequest();
            if (!shouldEndSession || !isFinishing() || !hasPendingTransferRequest) {
                shouldEndSession = false;
            }
        }
        // cancelTransfer is called on the shared sidecar with code 110, which affects every
        // request it holds, not just this screen's.
        if (shouldEndSession) {
            EuiccLog.get().i("End the session");
            MultiTransferProfileSidecar.get().cancelTransfer(110);
        }
        // Removing the handler's callbacks keeps the UX timeouts from running against a destroyed
        // activity.
        Handler handler = this.mTimeOutHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onPause() {
        // The listener is removed while paused. State changes in that time are missed and are
        // replayed by onResume.
        this.multiTransferProfileSidecar.mListeners.remove(this);
        // Marks that states must be replayed on resume; a recreated instance gets the same mark
        // from onSaveInstanceState.
        this.mIsCalledPause = true;
        if (isUsingUi()) {
            // Clears the keep-screen-on flag that onResume adds, so the screen may turn off while
            // paused.
            getWindow().clearFlags(128);
        }
    }

    @Override
    public final void onResume() {
        this.multiTransferProfileSidecar.addListener(this);
        // Each request's current state is replayed once. The first one that opens a follow-up
        // screen raises the result flag, so the replays after it do nothing.
        if (this.mIsCalledPause) {
            EuiccLog.get().i("handle the transfer state when the activity on resumes");
            for (ProfileTransferRequest profileTransferRequest : (Collection<ProfileTransferRequest>) this.profileTransferRequests.values()) {
                onTransferStateChanged(profileTransferRequest);
            }
        }
        // The flag is cleared after the replay, so a resume without an earlier pause replays
        // nothing.
        this.mIsCalledPause = false;
        if (isUsingUi()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle dualIntent) {
        // Saved as true unconditionally, so a recreated instance never starts the transfer a
        // second time.
        dualIntent.putBoolean("called_pause", true);
        dualIntent.putBoolean("started_activity_for_transfer_result", this.mIsStartedActivityForTransferResult);
        // The map's values are copied into an ArrayList, the type putParcelableArrayList requires;
        // onCreate rebuilds the keyed map from this list.
        dualIntent.putParcelableArrayList("TRANSFER_REQUEST", new java.util.ArrayList<>(this.profileTransferRequests.values()));
        // The pending request key is saved with the list, so a result delivered after recreation
        // can be matched.
        dualIntent.putString("UNIQUE_KEY", getDualIntent().getStringExtra("UNIQUE_KEY"));
    }

    @Override
    public final void onStart() {
        // With the foreground service, returning to the settings screen removes the delayed
        // notifications for these requests.
        if (EsimActivation.enableForegroundServiceForTransfer() && this.transferFromSetting) {
            EuiccNotificationManager.get().cancelDelayedTransferNotification(this.profileTransferRequests.values());
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        // Foreground-service counterpart of the notification step in onDestroy: requests are
        // handed to the delayed notification when the screen stops, with the same exclusions.
        if (EsimActivation.enableForegroundServiceForTransfer() && (!this.transferFromSetting || !this.mIsStartedActivityForTransferResult)) {
            boolean waitingForPinResponse = MultiTransferProfileSidecar.get().mWaitingForPinResponse;
            if (!waitingForPinResponse) {
                for (ProfileTransferRequest profileTransferRequest : (Collection<ProfileTransferRequest>) this.profileTransferRequests.values()) {
                    ViewCompat$Api30Impl.showDelayedNotification(profileTransferRequest.getTransferState(), profileTransferRequest, this.inSetupWizard, true);
                }
            }
        }
        super.onStop();
    }

    @Override
    public final void onTransferStateChanged(ProfileTransferRequest profileTransferRequest) {
        // Synchronized on this instance, so a state change and the result flag it checks or sets
        // are handled one callback at a time.
        synchronized (this) {
            // While a follow-up screen is open, every callback is dropped; the state is recovered
            // later by the onResume replay or by onActivityResult.
            if (!this.mIsStartedActivityForTransferResult) {
                int transferState = profileTransferRequest.getTransferState();
                int transferResultCode = profileTransferRequest.getTransferResultCode();
                Object[] logArgs = new Object[2];
                logArgs[0] = transferState;
                logArgs[1] = Boolean.valueOf(this.inSetupWizard);
                EuiccLog.get().i("Changed the transfer state[%d] inSetupWizard[%b]", logArgs);
                // State 3 posts its delayed notification before any screen change, even if the
                // request is later removed.
                if (transferState == 3) {
                    ViewCompat$Api30Impl.showDelayedNotification(3, profileTransferRequest, this.inSetupWizard, true);
                }
                // The task metadata is refreshed for every state that gets past the flag check.
                updateTransferUlsMetadata();
                boolean isXosTransferRequest = profileTransferRequest.isXosTransferRequest;
                switch (transferState) {
                    case 1:
                    case 10:
                        // States 1 and 10 only add the Continue button, and only in the plain
                        // flow; otherwise the current screen stays.
                        if (shouldShowContinueButton()) {
                            setContinueButtonAndDescriptionText();
                            return;
                        }
                        return;
                    case 2:
                        updateActivatingUi();
                        return;
                    case 3:
                        // The cross-OS check is taken before removal, because removing the last
                        // predicate-4 request would turn isXosTransferInSuw false.
                        boolean wasXosTransferInSuw = isXosTransferInSuw();
                        // The finished request leaves the map in every branch, so later empty-map
                        // checks count it as done.
                        this.profileTransferRequests.remove(profileTransferRequest.getUniqueKey());
                        if (this.inSetupWizard) {
                            // For a provisioning profile in setup wizard, the next step waits for
                            // the SIM to become ready. One ServiceStateMonitor is started with a
                            // listener bound to this request, and a monitor already running is
                            // left as it is.
                            if (this.isExtraForProvProfile) {
                                ServiceStateMonitor serviceStateMonitor = this.mSimStateMonitor;
                                if (serviceStateMonitor == null || !serviceStateMonitor.isRunning()) {
                                    EuiccLog.get().i("esim_bootstrap: startServiceStateMonitor");
                                    this.mSimStateMonitor = new ServiceStateMonitor(this.context);
                                    this.mSimStateMonitor.startMonitoring();
                                    this.mSimReadyListener = new TransferSimReadyListener(this, profileTransferRequest);
                                    this.mSimStateMonitor.mListener = this.mSimReadyListener;
                                    return;
                                }
                                EuiccLog.get().i("esim_bootstrap: ServiceStateMonitor is already registered");
                                return;
                            }
                            // In setup wizard, cross-OS transfers show the completion screen;
                            // other transfers finish the flow silently once the last request is
                            // done.
                            if (wasXosTransferInSuw) {
                                startTransferCompleteActivity(profileTransferRequest, profileTransferRequest.switchAfterDownload);
                                return;
                            } else if (this.profileTransferRequests.isEmpty()) {
                                finishWithResult();
                                setFinishAnimation$ar$ds$c0b5c694_0();
                                return;
                            } else {
                                return;
                            }
                        } else {
                            // Outside setup wizard, each finished request gets its own completion
                            // screen.
                            startTransferCompleteActivity(profileTransferRequest, profileTransferRequest.switchAfterDownload);
                            return;
                        }
                    case 4:
                        // State 4 opens the error screen with isTransferFailed true, passing the
                        // request's result code.
                        startTransferErrorActivity(profileTransferRequest, true, transferResultCode);
                        return;
                    case 5:
                    case 14:
                        // OEM cross-OS transfers always get the plain error screen. Other flows
                        // branch on the result code: 48502, 718, web-view errors, 719, then
                        // everything else.
                        if (this.isOemXosTransfer) {
                            startTransferErrorActivity(profileTransferRequest, false, transferResultCode);
                            return;
                        } else if (transferResultCode == 48502) {
                            getDualIntent().putExtra$ar$ds$bf7be7a4_0("UNIQUE_KEY", profileTransferRequest.getUniqueKey());
                            Context context = this.context;
                            boolean isCloudTransfer = this.isCloudTransfer;
                            DualIntent dualIntent = ProfileTransferGenericErrorActivity.getDualIntent(context, isCloudTransfer);
                            this.mIsStartedActivityForTransferResult = true;
                            startActivityForResultDual(dualIntent, 4);
                            return;
                        } else if (transferResultCode == 718) {
                            getDualIntent().putExtra$ar$ds$bf7be7a4_0("UNIQUE_KEY", profileTransferRequest.getUniqueKey());
                            Context context = this.context;
                            boolean inSetupWizard = this.inSetupWizard;
                            boolean isCloudTransfer = this.isCloudTransfer;
                            DualIntent dualIntent2 = InsertSimActivity.getDualIntent(context, inSetupWizard, true, isCloudTransfer);
                            this.mIsStartedActivityForTransferResult = true;
                            startActivityForResultDual(dualIntent2, 2);
                            return;
                        } else {
                            // A web-view error drops the request silently. When it was the last
                            // one, the result flag is raised before finishing so further callbacks
                            // are ignored.
                            if (TransferUtil.isWebviewErrorCode(transferResultCode)) {
                                this.profileTransferRequests.remove(profileTransferRequest.getUniqueKey());
                                if (this.profileTransferRequests.isEmpty()) {
                                    this.mIsStartedActivityForTransferResult = true;
                                    finish();
                                    setFinishAnimation$ar$ds$c0b5c694_0();
                                    return;
                                }
                                return;
                            } else if (transferResultCode == 719) {
                                startWebviewTransferSuwGuideActivity(profileTransferRequest);
                                return;
                            } else {
                                startTransferErrorActivity(profileTransferRequest, false, transferResultCode);
                                return;
                            }
                        }
                    case 6:
                        // State 6 redraws the transferring screen only for the settings flow or
                        // for a cross-OS request in setup wizard.
                        if (this.transferFromSetting || (isXosTransferRequest && this.inSetupWizard)) {
                            setTransferringUi();
                            return;
                        }
                        return;
                    case 7:
                        // A state-7 request no longer needs its delayed notification, so that
                        // notification is cancelled before the next step is chosen.
                        EuiccNotificationManager.get().cancelDelayedTransferNotification(ImmutableList.of(profileTransferRequest));
                        // In state 7, result 719 still opens the web-view guide, except for OEM
                        // cross-OS transfers.
                        if (transferResultCode == 719 && !this.isOemXosTransfer) {
                            startWebviewTransferSuwGuideActivity(profileTransferRequest);
                            return;
                        }
                        // A cancelled status on a cross-OS request, outside OEM flows, hands off
                        // to a SIM-missing screen; in setup wizard that screen uses the legacy
                        // transfer flow without the cross-OS selection UI.
                        if (transferResultCode == Status.RESULT_CANCELED.statusCode && isXosTransferRequest && !this.isOemXosTransfer) {
                            if (this.inSetupWizard) {
                                EuiccLog.get().i("Start to download an Esim");
                                boolean booleanExtra = getDualIntent().getBooleanExtra("for_prov_profile", false);
                                DualIntent dualIntent3 = SuwSimMissingActivity.getDualIntent(this.context, this.inSetupWizard);
                                dualIntent3.putExtra$ar$ds$6f1f1d18_0("LEGACY_TRANSFER_FLOW", true);
                                dualIntent3.putExtra$ar$ds$6f1f1d18_0("TRIGGERED_FROM_DELAYED_NOTIFICATION", this.mIsTriggeredFromNotification);
                                dualIntent3.putExtra$ar$ds$6f1f1d18_0("for_prov_profile", booleanExtra);
                                dualIntent3.putExtra$ar$ds$6f1f1d18_0("show_xos_transfer_selection_ui", false);
                                // FLAG_ACTIVITY_FORWARD_RESULT makes the new screen return its
                                // result to whoever started this activity, because this activity
                                // finishes right away.
                                dualIntent3.setFlags$ar$ds(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                                // finish runs in finally, so this activity closes even if starting
                                // the next screen throws.
                                try {
                                    startActivityDual(dualIntent3);
                                } finally {
                                    finish();
                                    setFinishAnimation$ar$ds$c0b5c694_0();
                                }
                                return;
                            }
                            // Outside setup wizard, the SIM-missing screen opens without
                            // discovery, and this activity closes the same way.
                            DualIntent dualIntent4 = SimMissingActivity.getDualIntent(this.context, false);
                            dualIntent4.putExtra$ar$ds$6f1f1d18_0("show_page_without_discovery", true);
                            try {
                                startActivityDual(dualIntent4);
                            } finally {
                                finish();
                                setFinishAnimation$ar$ds$c0b5c694_0();
                            }
                            return;
                        }
                        // Any other state-7 outcome drops the request, and the activity finishes
                        // once none remain.
                        this.profileTransferRequests.remove(profileTransferRequest.getUniqueKey());
                        if (this.profileTransferRequests.isEmpty()) {
                            EuiccLog.get().i("Transfer cancelled. Finish");
                            finish();
                            setFinishAnimation$ar$ds$c0b5c694_0();
                            return;
                        }
                        return;
                    case 8:
                        // State 8 opens the delayed-transfer screen named after the request's
                        // carrier, with request code 4.
                        ProfileInfo profileInfo = profileTransferRequest.mProfileTransferData.profileInfo;
                        getDualIntent().putExtra$ar$ds$bf7be7a4_0("UNIQUE_KEY", profileTransferRequest.getUniqueKey());
                        String carrierName = profileInfo.carrierName;
                        DualIntent dualIntent5 = DelayedTransferActivity.getDualIntent(this.context, this.inSetupWizard, carrierName);
                        dualIntent5.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", this.isOemXosTransfer);
                        this.mIsStartedActivityForTransferResult = true;
                        startActivityForResultDual(dualIntent5, 4);
                        return;
                    case 9:
                        int noOp = EsimMetricsUtil.com_android_euicc_util_EsimMetricsUtil$ar$NoOp;
                        this.mWebViewStartTime = SystemClock.elapsedRealtime();
                        getDualIntent().putExtra$ar$ds$bf7be7a4_0("UNIQUE_KEY", profileTransferRequest.getUniqueKey());
                        // Opening the portal cancels every pending UX timeout, so the Next prompt
                        // cannot fire while the user is in the portal.
                        Handler handler = this.mTimeOutHandler;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        int carrierId = profileTransferRequest.mProfileTransferData.profileInfo.carrierId;
                        com.android.euicc.data.CarrierInfo transferCarrierInfo = EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().getTransferCarrierInfo(carrierId);
                        // The portal gets the carrier info for the request's carrier id plus the
                        // request's service URL, user data and content type; its result returns
                        // with request code 1.
                        DualIntent dualIntent6 = TS43CarrierWebPortalActivity.getDualIntent(this.context, transferCarrierInfo, this.inSetupWizard, null, profileTransferRequest.webViewServiceUrl, profileTransferRequest.webViewServiceUserData, profileTransferRequest.webViewServiceContentType, false);
                        dualIntent6.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", this.isOemXosTransfer);
                        this.mIsStartedActivityForTransferResult = true;
                        // The forward transition is set to none right after the launch, so the
                        // switch to the portal shows no animation.
                        startActivityForResultDual(dualIntent6, 1);
                        setForwardNoneTransition();
                        return;
                    case 11:
                        int noOp2 = EsimMetricsUtil.com_android_euicc_util_EsimMetricsUtil$ar$NoOp;
                        // The start time feeds event 27, which is logged when the input screen
                        // returns with request code 3.
                        this.mUserInputStartTime = SystemClock.elapsedRealtime();
                        getDualIntent().putExtra$ar$ds$bf7be7a4_0("UNIQUE_KEY", profileTransferRequest.getUniqueKey());
                        int carrierId2 = profileTransferRequest.mProfileTransferData.profileInfo.carrierId;
                        com.android.euicc.data.CarrierInfo transferCarrierInfo2 = EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().getTransferCarrierInfo(carrierId2);
                        String transferCarrierName = "";
                        if (transferCarrierInfo2 != null) {
                            transferCarrierName = transferCarrierInfo2.mCarrierName;
                        }
                        String userInput = profileTransferRequest.mProfileTransferData.profileTransferMetaData.userInput;
                        // The carrier name is empty when no carrier info exists for the id. The
                        // stored user input and the request's error text are shown again, so a
                        // rejected entry can be corrected.
                        DualIntent dualIntent7 = UserInputActivity.getDualIntent(this.context, this.inSetupWizard, transferCarrierName, profileTransferRequest.profileTransferMessageInfo, userInput, profileTransferRequest.errorText);
                        dualIntent7.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", this.isOemXosTransfer);
                        this.mIsStartedActivityForTransferResult = true;
                        startActivityForResultDual(dualIntent7, 3);
                        return;
                    // States not listed, including 0, 12 and 13, are only logged and leave the
                    // screen as it is.
                    default:
                        EuiccLog.get().i("Do nothing in the state[%d]", transferState);
                        return;
                }
            }
        }
    }

    /**
     * Adds the Next button and a description naming this device. The name is Build.MODEL when the
     * model check is on, otherwise a generic device string.
     */
    public final void setContinueButtonAndDescriptionText() {
        String deviceName;
        if (EsimActivation.enableBuildModelCheck()) {
            deviceName = Build.MODEL;
        } else {
            deviceName = this.context.getString(R.string.device);
        }
        String descriptionText = this.context.getString(R.string.transfer_profile_description_suw, deviceName);
        if (isUsingUi()) {
            // If the continue layout is on screen, the loading layout is inflated first, so the
            // button always lands on the loading screen.
            if (this.mGlifLoadingLayout == null) {
                setTransferringUi();
            }
            this.mGlifLoadingLayout.setDescriptionText(descriptionText);
            FooterBarMixin footerBarMixin = (FooterBarMixin) this.mGlifLoadingLayout.getMixin(FooterBarMixin.class);
            FooterButton$Builder builder = new FooterButton$Builder(this.context.getApplicationContext());
            builder.setText$ar$ds(R.string.next_button);
            builder.onClickListener = new SuwSimMissingActivityClickListener(this, 19);
            builder.buttonType = 5;
            builder.theme = R.style.SudGlifButton_Primary;
            footerBarMixin.setPrimaryButton(builder.build());
        } else if (!wizardMetadataSupported()) {
            finishWithResult();
        }
    }

    /**
     * Completion screen used after the provisioning-profile path. It passes an empty ICCID and
     * false for both the settings flag and the switch-after-download flag, and returns with
     * request code 4.
     */
    public final void startTransferCompleteActivityOverProvProfile(ProfileTransferRequest profileTransferRequest) {
        EuiccLog.get().i("startTransferCompleteActivityOverProvProfile()");
        getDualIntent().putExtra$ar$ds$bf7be7a4_0("UNIQUE_KEY", profileTransferRequest.getUniqueKey());
        ProfileTransferData transferData = profileTransferRequest.mProfileTransferData;
        ProfileInfo profileInfo = transferData.profileInfo;
        Context context = this.context;
        boolean isExtraForProvProfile2 = this.isExtraForProvProfile;
        boolean isSourceOffline = this.multiTransferProfileSidecar.isSourceOffline;
        int profileType = profileInfo.profileType;
        DeviceInfo deviceInfo = transferData.deviceInfo;
        String deviceModel = null;
        if (deviceInfo != null) {
            deviceModel = deviceInfo.deviceModel;
        }
        // profileType 1 marks a physical-SIM profile, as in startTransferCompleteActivity.
        DualIntent dualIntent = TransferCompleteActivity.getDualIntent(context, "", profileInfo.carrierName, profileInfo.profileNickName, false, false, isExtraForProvProfile2, isSourceOffline, profileType == 1, deviceModel);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", this.isOemXosTransfer);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", this.inSetupWizard);
        this.mIsStartedActivityForTransferResult = true;
        startActivityForResultDual(dualIntent, 4);
    }

    /**
     * Rebuilds the whole screen for a combined state, as produced by getTransferUiState. 0
     * delegates to updateUi, 1 shows the transferring screen plus Continue, 2 shows the activating
     * screen, and 6 handles the confirm state.
     */
    public final void updateUiOnConfigChange(int transferUiState) {
        Object[] logArgs = new Object[2];
        logArgs[0] = Integer.valueOf(transferUiState);
        logArgs[1] = Boolean.valueOf(this.inSetupWizard);
        EuiccLog.get().i("updateUiOnConfigChange transfer state[%d] inSetupWizard[%b]", logArgs);
        // The loading field is cleared so the next builder inflates a fresh layout for the new
        // configuration instead of reusing the old view.
        this.mGlifLoadingLayout = null;
        if (transferUiState != 0) {
            if (transferUiState != 1) {
                if (transferUiState != 2) {
                    if (transferUiState != 6) {
                        EuiccLog.get().i("Do nothing in the state[%d]", Integer.valueOf(transferUiState));
                    } else {
                        logConfirmOnDeviceEvent();
                        // In the confirm state, any running measurement is logged first. The
                        // settings flow and setup-wizard cross-OS transfers then redraw the
                        // transferring screen.
                        boolean anyMatch = Collection$_EL.stream(this.profileTransferRequests.values()).anyMatch(new ProfileTransferPredicate(4));
                        if (this.transferFromSetting || (anyMatch && this.inSetupWizard)) {
                            setTransferringUi();
                        } else if (EsimActivation.enableFixTransferLayoutOnConfigChange() || this.mRelaunch || this.mIsTriggeredFromNotification) {
                            updateUi();
                        }
                    }
                } else {
                    updateActivatingUi();
                }
            } else {
                setTransferringUi();
                if (shouldShowContinueButton()) {
                    setContinueButtonAndDescriptionText();
                }
            }
        } else {
            updateUi();
        }
    }
}
