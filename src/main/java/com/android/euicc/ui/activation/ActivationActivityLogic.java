/*
 * Runs the eSIM activation flow as a chain of child screens started for a result, and
 * onActivityResult routes each reply by its request code. onCreate reads the launch extras, then
 * either runs an in-app update check or calls activationWithoutAppUpdate. That method may first
 * enable a bootstrap network or sync experiment flags through sidecars, whose onStateChange
 * callbacks lead on to continueActivation. continueActivation picks the carrier list and starts
 * the pre-activation, background monitoring or OTA screen; a chosen carrier leads to the download
 * screen, and handleFinalResult sets the activity result and starts the post-activation screen.
 * When that screen returns, the flow may wait, with a timeout, for the carrier's app to gain
 * carrier privileges before finishActivity.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.ui.suw.TaskMetadataUpdater;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.TelephonyManager;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.view.View;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.async.HandlerExecutor;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.service.UiccSlotsSwitchService;
import com.android.euicc.sidecar.AbstractEnableBootstrapSidecar;
import com.android.euicc.sidecar.AbstractInAppUpdateSidecar;
import com.android.euicc.sidecar.AbstractPhenotypeSyncSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.EnableBootstrapSidecar;
import com.android.euicc.sidecar.InAppUpdateSidecar;
import com.android.euicc.sidecar.PhenotypeSyncSidecar;
import com.android.euicc.sidecar.ProfileDiscoverySidecar;
import com.android.euicc.sidecar.ProfileDiscoverySidecar$DiscoveryListener;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.ota.PreActivationOtaUpdateActivity;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest$PersistableCreator;
import com.android.euicc.ui.transfer.SelectTransferOptionActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.WiFiConnectionErrorActivity;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.google.android.euicc.R;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivationActivityLogic
        extends BaseActivityLogic<ActivationActivityContract>
        implements ConfirmDialogFragment$OnConfirmListener,
        AbstractSidecar$Listener, ProfileDiscoverySidecar$DiscoveryListener {
    /**
     * Carriers offered by the pre-activation screen. Filled once in continueActivation, or
     * restored from saved state.
     */
    private CarrierInfoList mCarrierInfoList;
    /**
     * Carrier the flow is acting on. It is public so the privileges callback can match its app
     * package. It is null until a carrier is chosen, passed in or restored.
     */
    public CarrierInfo mSelectedCarrier;
    private boolean mForceProvision;
    /**
     * Activation type from the launch intent, default 1. Types 2 and 4 need a previously selected
     * carrier (see shouldSkipSetup), type 3 marks the transfer setup flow, and
     * startDownloadOtherCarriers lowers 2 to 1.
     */
    private int mActivationType;
    private boolean mHasAccount;
    private boolean mSmdsDownloadFlowFromProfileDs;
    private boolean mDownloadFlowWithoutSmds;
    private boolean mLegacyTransferFlow;
    private boolean disableProvProfile;
    /**
     * Subscriptions from an SM-DS push or polling intent, or from profile discovery. They are
     * handed to the download screen and saved across recreation.
     */
    private ArrayList mSubsFromSmds;
    private SubscriptionVerificationInfo mSubscriptionVerificationInfo;
    /**
     * Copy of the extras of the last child reply that carried data. It is reused as the cancel
     * result and passed to the post-activation screen.
     */
    private DualIntent errorBundle;
    private boolean hideUseDifferentNetworkButton;
    /**
     * Whether a failed activation should switch back to the removable slot; onDestroy checks it.
     */
    private boolean switchToRemovableSlotAfterActivationFailure;

    private ProfileDiscoverySidecar profileDiscoverySidecar;
    private GlifLoadingLayout layout;
    private View view;

    private boolean isPaired = false;
    private boolean iosPaired = false;
    private boolean isDownloadFlowFromOtherApps;
    private boolean isUniversalLinkDownload;

    private AbstractInAppUpdateSidecar inAppUpdateSidecar;

    /**
     * Intent that a finished download asked to launch; it is started once the post-activation
     * screen returns.
     */
    private DualIntent settingsLaunchIntent = null;
    private AbstractPhenotypeSyncSidecar phenotypeSyncSidecar;
    private AbstractEnableBootstrapSidecar enableBootstrapSidecar;
    /**
     * Last final result, -1 until handleFinalResult runs. onDestroy and the exit transition in
     * finishActivity read it.
     */
    private int mFinalResult;
    private ScreenKey activationScreenKey;
    /**
     * Registered only while waiting for carrier privileges after post-activation. The timeout
     * runnable or finishActivity unregisters it.
     */
    private ActivationActivityLogic$CarrierServiceChangeCallback mCarrierServiceChangeCallback;
    /**
     * Main-looper handler that runs both the privileges callback and the wait timeout. It is
     * public so the callback can post to it.
     */
    public Handler mCarrierPrivilegesCallbackHandler;
    private Runnable mCarrierPrivilegesCallbackRunnable;

    /**
     * Bundle given to onCreate. It is kept because continueActivation may run later, after a
     * sidecar finishes.
     */
    private Bundle savedInstanceState;

    public ActivationActivityLogic() {
        super(null);
    }

    /** The logic as a task runs it, reporting its metadata through the task's updater. */
    public ActivationActivityLogic(TaskMetadataUpdater taskMetadataUpdater) {
        super(taskMetadataUpdater);
    }

    @Override
    public final OnboardingActivityApiContract getActivityContract() {
        return ActivationActivityContract.INSTANCE;
    }

    /**
     * Chooses which activity class hosts this logic, based on a feature flag.
     */
    public static DualIntent getDualIntent(Context packageContext) {
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            return new DualIntent(packageContext, ActivationActivityMigrated.class);
        } else {
            return new DualIntent(packageContext, ActivationActivity.class);
        }
    }

    /**
     * Has three outcomes. With no default network, no bootstrap network in use and the
     * provisioning profile enabled, the bootstrap sidecar runs and onStateChange continues. With
     * flags unavailable and no bootstrap network, the flag sync sidecar runs first. Otherwise
     * activation continues right away.
     */
    private void activationWithoutAppUpdate() {
        // The flag sync sidecar is fetched even when it does not run, so onResume and onPause can
        // attach and detach this listener.
        phenotypeSyncSidecar =
                PhenotypeSyncSidecar.get(getSupportFragmentManager(), "ACTIVATION_ACTIVITY");
        EuiccLog.get().i(
                "Phenotype flag available at ActivationActivity: " + EsimPhenotype
                        .isAvailable());
        boolean notConnectedToNetwork = !AppSearchEnvironmentFactory.isDefaultNetworkAvailable(context);
        if (notConnectedToNetwork && !EuiccApplication.sInstance.isBootstrapNetworkInUse
                && GenericDocumentToPlatformConverter$ApiHelperForB.shouldEnableProvisioningProfile(activity)) {
            enableBootstrapSidecar = EnableBootstrapSidecar.get(
                    getSupportFragmentManager(), "ACTIVATION_ACTIVITY");
            enableBootstrapSidecar.addListener(this);
            enableBootstrapSidecar.run();
            // The description res id is stored as well as shown, so updateUi and saved state can
            // bring the text back after recreation.
            if (isUsingUi()) {
                descriptionTextResId = R.string.suw_pii_sent_msg;
                layout.setDescriptionText(context.getString(R.string.suw_pii_sent_msg));
                GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(view, activity);
            }
        } else if (!EsimPhenotype.isAvailable() && !EuiccApplication.sInstance.isBootstrapNetworkInUse) {
            phenotypeSyncSidecar.addListener(this);
            phenotypeSyncSidecar.run();
        } else {
            continueActivation();
        }
    }

    private void continueActivation() {
        // Type 3 records that the transfer setup flow started. shouldSkipSetup reads that pref
        // next, so this step has to come first.
        if (mActivationType == 3) {
            EuiccLog.get().i("set transfer setup flow");
            EuiccPrefs.setTransferSetupFlowStartedForProv(isExtraForProvProfile);
        }
        if (shouldSkipSetup()) {
            // On U and later a skipped setup reports result 1; earlier releases finish here
            // without setting a result.
            if (BuildCompat.isAtLeastU()) {
                setResult(1);
            }
            finishActivity();
            return;
        }

        // A fresh start builds the carrier list and chooses the first screen. A recreated instance
        // restores the saved fields instead and starts nothing.
        if (savedInstanceState == null) {
            mFinalResult = -1;

            // For a roaming-capable transfer from settings, only carriers marked as supporting
            // transfer are kept, and the source list's direct and exclusive flags are copied over.
            if (isRoamingTransferSupportedInSetting) {
                CarrierInfoList carrierInfoList = EuiccApplication.sInstance
                        .getActivationFlags()
                        .getTransferCarrierListForRegion();

                List carriers = (List) Collection$_EL.stream(carrierInfoList.getCarrierList())
                        .filter(carrierInfo -> ((CarrierInfo) carrierInfo).mSupportedTransfer)
                        .collect(Collectors.toList());

                boolean direct = carrierInfoList.isDirect;
                boolean exclusive = carrierInfoList.isExclusive;
                mCarrierInfoList = new CarrierInfoList(carriers, direct, exclusive);
            } else {
                mCarrierInfoList =
                        EuiccApplication.sInstance
                                .getActivationFlags()
                                .getDisplayableCarrierList(inSetupWizard,
                                        iosPairedInSuwOrTransferInSetting);
            }

            // Read once on a fresh start and then saved, so onDestroy decides on the value seen
            // when the flow began.
            switchToRemovableSlotAfterActivationFailure =
                    EuiccApplication.sInstance.getUiccSlotsManager().isSwitchBackToRemovableSlotRequired();

            CarrierInfo callingCarrier = (CarrierInfo) dualIntent.getParcelableExtra(
                    "calling_carrier", CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0,
                    CarrierInfo.class);
            // Notification action 1 starts background monitoring. Action 2 clears the deferred
            // carrier pref, opens pre-activation with that carrier and cancels its notification.
            // Action 0 logs and handles SM-DS subscriptions. Any other value falls back to
            // pre-activation with type 5.
            if (isStartedByNotification()) {
                int action = dualIntent.getIntExtra("notification_action", -1);
                EuiccLog.get().i("handling notification action [%d]", action);
                switch (action) {
                    case 1:
                        startBackgroundMonitoringFlow();
                        break;
                    case 2:
                        EuiccPrefs.resetDeferredSetupCarrierInfo();
                        CarrierInfo deferredSetupCarrierInfo = (CarrierInfo) dualIntent.getParcelableExtra(
                                "deferred_setup_carrier_info",
                                CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0,
                                CarrierInfo.class);
                        startPreActivationFlow(deferredSetupCarrierInfo);
                        EuiccNotificationManager.get().cancelDeferredSetupNotification();
                        break;
                    case 0:
                        ServerLog.get().logUiAction(93);
                        handleSmdsPushOrPolling();
                        break;
                    default:
                        EuiccLog.get().e(
                                "Unknown notification action, defaulting to normal activation flow");
                        startPreActivationFlow(5);
                        return;
                }
            } else if (mSmdsDownloadFlowFromProfileDs) {
                handleSmdsPushOrPolling();
            } else if (!mDownloadFlowWithoutSmds
                    && (inSetupWizard || !iosPairedInSuwOrTransferInSetting)) {
                // Normal download flow, in this order of priority: a calling carrier, then a
                // request from other apps, then a qualified OTA update outside setup, then the
                // generic pre-activation screen with type 5.
                if (callingCarrier != null) {
                    mSelectedCarrier = callingCarrier;
                    // A type 2 carrier whose app needs the EID asks for privacy consent first, and
                    // onConfirm continues with the same carrier.
                    if (mSelectedCarrier.mDownloadType == 2
                            && mSelectedCarrier.mCarrierAppNeedsEid) {
                        showDownloadConfigurationPrivacyDialog(mSelectedCarrier.mCarrierName);
                    } else {
                        startPreActivationFlow(callingCarrier);
                    }
                } else if (isDownloadFlowFromOtherApps) {
                    CarrierInfo$Builder builder = new CarrierInfo$Builder();
                    // A generic carrier is built for requests from other apps: type 14 for
                    // universal links, otherwise 3, with multiple profiles allowed.
                    builder.mDownloadType = isUniversalLinkDownload ? 14 : 3;
                    builder.mSupportedMultipleProfiles = true;
                    CarrierInfo otherAppsCarrier = builder.build();
                    startPreActivationFlow(otherAppsCarrier);
                } else if (!inSetupWizard && EuiccApplication
                        .sInstance
                        .getPreActivationOta()
                        .isOtaQualified()) {
                    startPreActivationOtaFlow();
                } else {
                    startPreActivationFlow(5);
                    setForwardFadeTransition();
                }
            } else {
                // Reached for downloads without SM-DS, and for flows outside setup with the
                // iOS-paired or transfer-in-settings flag. These open the picker with calling type
                // 0.
                startPreActivationFlow();
            }
        } else {
            // Mirrors onSaveInstanceState; final_result defaults to -1 when it is missing.
            mCarrierInfoList = (CarrierInfoList) savedInstanceState.getParcelable("carrier_info_list");
            mSelectedCarrier = (CarrierInfo) savedInstanceState.getParcelable("selected_carrier");
            mSubscriptionVerificationInfo = (SubscriptionVerificationInfo) savedInstanceState.getParcelable(
                    "subscription_verification_info");
            mSubsFromSmds = savedInstanceState.getParcelableArrayList(
                    "subscriptions_from_notification");
            mFinalResult = savedInstanceState.getInt("final_result", -1);
            switchToRemovableSlotAfterActivationFailure =
                    savedInstanceState.getBoolean("switch_to_removable_slot_after_activation_failure");
            Intent settingsAfterFinishIntent = savedInstanceState.getParcelable(
                    "settings_after_finish", Intent.class);
            if (settingsAfterFinishIntent != null) {
                // Only the plain Intent is saved, so it is wrapped again in a DualIntent with a
                // null second part.
                settingsLaunchIntent = new DualIntent(settingsAfterFinishIntent, null);
            }
        }
    }

    /**
     * Returns true when the flow should end at once. The checks run in order. First, in setup with
     * no Wi-Fi or Ethernet and no transfer flow started. Then type 2 or 4 with no previous
     * carrier, type 2 with a previous carrier that lacks transfer support, and type 4 with a
     * previous carrier that needs no account. Last, in setup with visible active subscriptions and
     * no stored download request code.
     */
    private boolean shouldSkipSetup() {
        boolean skipActivationFlow = false;
        if (!EuiccPrefs.isTransferSetupFlowStartedForProv()
                && !AppSearchEnvironmentFactory.isWiFiConnected(context)
                && !AppSearchEnvironmentFactory.isEthernetConnected(context)
                && inSetupWizard) {
            skipActivationFlow = true;
            EuiccLog.get().i(
                    "shouldSkipSetup: Skip the second eSIM setup with network type.");
        } else {
            CarrierInfo prevSelectedCarrier = EuiccPrefs.getPrevSelectedCarrier();
            if (prevSelectedCarrier == null
                    && (mActivationType == 2
                    || mActivationType == 4)) {
                skipActivationFlow = true;
                EuiccLog.get().i("No previous selected carrier for activation type %d.",
                        mActivationType);
                EuiccLog.get().i(
                        "shouldSkipSetup: Skipping setup, previous selected carrier is not valid.");
            } else if (prevSelectedCarrier != null
                    && (!prevSelectedCarrier.mSupportedTransfer
                    && mActivationType == 2)) {
                skipActivationFlow = true;
                EuiccLog.get().i(
                        "Previous selected carrier doesn't support eSIM"
                                + " transfer, skip eSIM backup transfer.");
                EuiccLog.get().i(
                        "shouldSkipSetup: Skipping setup, previous selected carrier "
                                + "is not valid.");
            } else if (prevSelectedCarrier != null
                    && (!prevSelectedCarrier.mGaiaAccountRequired
                    && mActivationType == 4)) {
                skipActivationFlow = true;
                EuiccLog.get().i("Previous selected carrier doesn't require account log in,"
                        + " skip eSIM setup for account required.");
                EuiccLog.get().i(
                        "shouldSkipSetup: Skipping setup, previous selected carrier is not valid.");
            } else {
                // Integer.MIN_VALUE means no download request code has been stored.
                if (inSetupWizard
                        && GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(context)
                        && EuiccPrefs.getDownloadRequestCode() == Integer.MIN_VALUE) {
                    skipActivationFlow = true;
                    EuiccLog.get().i(
                            "shouldSkipSetup: Skipping setup, invalid download request code");
                } else {
                    // Only types other than 2 and 4 clear the stored carrier, because those two
                    // types are checked against it above.
                    if (mActivationType != 4
                            && mActivationType != 2) {
                        EuiccLog.get().i("onCreate: reset previous selected carrier");
                        EuiccPrefs.resetPrevSelectedCarrier();
                    }
                }
            }
        }
        return skipActivationFlow;
    }

    /**
     * Shows the dialog with action id 1, which onConfirm maps back to the selected carrier.
     * Nothing is shown without a UI, and the flow then waits.
     */
    private void showDownloadConfigurationPrivacyDialog(String carrierName) {
        EuiccLog.get().i("Showing privacy dialog");
        if (isUsingUi()) {
            ConfirmDialogFragment.show$ar$ds$f0b34711_0(activity,
                    ConfirmDialogFragment$OnConfirmListener.class, 1, null,
                    context.getString(R.string.privacy_warning_message, carrierName));
        }
    }

    /**
     * Uses request code 2, the same as the download screen, so its reply goes through the download
     * result handling.
     */
    private void startBackgroundMonitoringFlow() {
        EuiccLog.get().i("startBackgroundMonitoringFlow: Starting background monitor flow");
        startActivityForResultDual(
                BackgroundDownloadMonitoringActivity.getDualIntent(
                        activity, inSetupWizard, iosPairedInSuwOrTransferInSetting),
                2);
    }

    /**
     * A direct or empty carrier list leaves nothing to pick, so a generic carrier (type 3,
     * multiple profiles) goes straight to download. Otherwise the picker opens again, after type 2
     * is lowered to 1.
     */
    private void startDownloadOtherCarriers() {
        if (mCarrierInfoList.isDirect
                || mCarrierInfoList.getCarrierList().isEmpty()) {
            CarrierInfo$Builder builder = new CarrierInfo$Builder();
            builder.mDownloadType = 3;
            builder.mSupportedMultipleProfiles = true;
            CarrierInfo otherCarrierInfo = builder.build();
            mSelectedCarrier = otherCarrierInfo;
            startActivationFlow();
        } else {
            if (mActivationType == 2) {
                mActivationType = 1;
            }
            startPreActivationFlow();
        }
    }

    /**
     * Carrier privileges are awaited only when the selected carrier names an app and lists at
     * least one certificate. Returns false when no carrier is selected.
     */
    private boolean needCarrierPrivileges() {
        if (mSelectedCarrier != null) {
            String carrierApp = mSelectedCarrier.mCarrierApp;
            List<String> carrierAppCerts = mSelectedCarrier.mCarrierAppCerts;
            return !TextUtils.isEmpty(carrierApp)
                    && carrierAppCerts != null && !carrierAppCerts.isEmpty();
        }
        return false;
    }

    /**
     * Clears both the privileges callback and its pending timeout before finishing, so neither can
     * fire after the task is removed.
     */
    public void finishActivity() {
        // Report that the eSIM operation has ended.
        RecyclerView$Api35Impl.notifyEsimOperationStatus(2);
        if (BuildCompat.isAtLeastT() && inSetupWizard) {
            if (needCarrierPrivileges()) {
                if (mCarrierServiceChangeCallback != null) {
                    EuiccApplication.sInstance
                            .getSystemService(TelephonyManager.class)
                            .unregisterCarrierPrivilegesCallback(mCarrierServiceChangeCallback);
                }
                if (mCarrierPrivilegesCallbackHandler != null
                        && mCarrierPrivilegesCallbackRunnable != null) {
                    mCarrierPrivilegesCallbackHandler
                            .removeCallbacks(mCarrierPrivilegesCallbackRunnable);
                }
            }
        }

        if (activity != null) {
            activity.finishAndRemoveTask();
        }
        // Results 0 and 1 use no transition when the carrier's package is loaded; every other case
        // slides.
        if (mSelectedCarrier != null && mSelectedCarrier.mCarrierPkgLoaded) {
            if (mFinalResult == 0 || mFinalResult == 1) {
                setForwardNoneTransition();
            } else {
                setForwardSlideTransition();
            }
        } else {
            setForwardSlideTransition();
        }
    }

    @Override
    public int getUiActionCode() {
        return 0;
    }

    /**
     * Records the final result, hides the loading layout and maps the result to an activity
     * result. 3 cancels with the intentionally_canceled flag and returns at once. 8, 9 and 10 pass
     * through, 0 becomes RESULT_OK, and 1 and 11 become 1. 4 passes through for the legacy
     * transfer flow or on U and later, and becomes 1 otherwise.
     */
    void handleFinalResult(int result) {
        EuiccLog.get().i("eSIM activation flow final result = %d.", result);
        mFinalResult = result;

        ServerLog.get().logCompleteSuw(mFinalResult);
        if (isUsingUi()) {
            layoutVisibility = View.INVISIBLE;
            layout.setVisibility(layoutVisibility);
        }
        switch (mFinalResult) {
            case 3:
                EuiccPrefs.resetSkippedEsimActivationFlowInSuw();
                // Without an earlier error bundle, a new empty intent carries the cancel flag.
                DualIntent cancelledIntent = errorBundle != null ? errorBundle : new DualIntent();
                cancelledIntent.putExtra("intentionally_canceled", true);
                setResult(Activity.RESULT_CANCELED, cancelledIntent);
                finishActivity();
                if (activity != null) {
                    activity.setBackwardSlideTransition();
                }
                return;
            case 8:
            case 9:
            case 10:
                setResult(mFinalResult);
                break;
            case 0:
                setResult(Activity.RESULT_OK);
                break;
            case 1:
                setResult(1);
                break;
            case 4:
                if (mLegacyTransferFlow || BuildCompat.isAtLeastU()) {
                    setResult(mFinalResult);
                } else {
                    setResult(1);
                }
                break;
            case 11:
                setResult(1);
                break;
            default:
                break;
        }
        // After a successful type 2 or 4 activation the carrier portal prefs are cleared, and the
        // result stays 0.
        if ((mActivationType == 2
                || mActivationType == 4)
                && mFinalResult == 0) {
            EuiccPrefs.resetCarrierPortalPrefs();
            mFinalResult = 0;
        }
        // Result 7 finishes directly. Any other result starts the post-activation screen under
        // request code 3, but only when a UI is present.
        if (mFinalResult == 7) {
            finishActivity();
        } else if (isUsingUi()) {
            EuiccLog.get()
                    .i("startPostActivationFlow: result = %d, legacy_transfer_flow = %b, "
                            + "smds_download_flow_from_suw_ds = %b, "
                            + "download_flow_without_smds = %b, "
                            + "getIosPairedInSuwOrTransferInSetting() = %b",
                            mFinalResult,
                            mLegacyTransferFlow,
                            mSmdsDownloadFlowFromProfileDs,
                            mDownloadFlowWithoutSmds,
                            iosPairedInSuwOrTransferInSetting);
            // Without a selected carrier, the post-activation screen gets type 0 and a null app.
            String carrierApp = null;
            int callingPackageType = 0;
            if (mSelectedCarrier != null) {
                callingPackageType = mSelectedCarrier.mDownloadType;
                carrierApp = mSelectedCarrier.mCarrierApp;
            }
            startActivityForResultDual(
                    PostActivationActivity.getDualIntent(
                            activity,
                            mFinalResult,
                            callingPackageType,
                            inSetupWizard,
                            mLegacyTransferFlow,
                            carrierApp,
                            errorBundle != null ? errorBundle.getExtras() : null),
                    3);
        }
    }

    /**
     * Returns the carrier's own icon when the selected carrier has an app and its type is not 3:
     * the carriericon metadata resource if it is nonzero, otherwise the app icon. A missing
     * package, or no such carrier, gives the placeholder.
     */
    protected Drawable getIcon() {
        Drawable icon = context.getDrawable(R.drawable.ic_placeholder);

        if (mSelectedCarrier != null) {
            if (mSelectedCarrier.mDownloadType != 3
                    && !TextUtils.isEmpty(mSelectedCarrier.mCarrierApp)) {
                String carrierApp = mSelectedCarrier.mCarrierApp;
                try {
                    PackageManager pm = context.getPackageManager();
                    ApplicationInfo ai = pm.getApplicationInfo(carrierApp, 536904320);

                    Drawable carrierIcon = null;
                    if (ai.metaData != null) {
                        int carrierIconId =
                                ai.metaData.getInt("android.telephony.euicc.carriericon");
                        if (carrierIconId != 0) {
                            // A resource id of 0 means the key is absent or unset, which leads to
                            // the app icon below.
                            carrierIcon = pm.getResourcesForApplication(ai).getDrawable(carrierIconId, null);
                        }
                    }
                    if (carrierIcon == null) {
                        carrierIcon = pm.getApplicationIcon(ai);
                    }
                    return carrierIcon;
                } catch (PackageManager.NameNotFoundException e) {
                    EuiccLog.get().w("Cannot find package: %s", carrierApp);
                }
            }
        }
        return icon;
    }

    private boolean isStartedByNotification() {
        return dualIntent.hasExtra("notification_action");
    }

    /**
     * A missing subscription list becomes an empty one, so this path never leaves the field null.
     * The picker then opens with type 5.
     */
    private void handleSmdsPushOrPolling() {
        mSubsFromSmds =
                dualIntent.getParcelableArrayListExtra(
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS",
                        CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$9e06a8ca_0,
                        DownloadableSubscription.class);
        if (mSubsFromSmds == null) {
            EuiccLog.get().e("Started by smds push/polling action, but no profiles to download");
            mSubsFromSmds = new ArrayList<>();
        }
        startPreActivationFlow(5);
    }

    private void startPreActivationFlow() {
        startPreActivationFlow(0);
    }

    private void startPreActivationOtaFlow() {
        if (isUsingUi()) {
            startActivityForResultDual(PreActivationOtaUpdateActivity.getDualIntent(activity,
                    inSetupWizard), 4);
        }
    }

    /**
     * The next-to-last argument is 2 only when the type is not 5, SM-DS is used, and the flow is
     * neither iOS-paired nor a transfer in settings; otherwise it is 1. The reply returns under
     * request code 1.
     */
    private void startPreActivationFlow(int callingType) {
        if (isUsingUi()) {
            EuiccLog.get().i("startPreActivationFlow: download type = %d.", callingType);
            startActivityForResultDual(PreActivationActivityLogic.getDualIntent(activity,
                    mCarrierInfoList, inSetupWizard, iosPairedInSuwOrTransferInSetting,
                    mForceProvision, callingType, mActivationType,
                    (callingType != 5
                            && !mDownloadFlowWithoutSmds
                            && !iosPairedInSuwOrTransferInSetting
                            ? 2
                            : 1), null),
                    1);
        }
    }

    /**
     * Opens the picker for one known carrier, with an empty list, calling type 0 and value 3. The
     * reply still returns under request code 1.
     */
    private void startPreActivationFlow(CarrierInfo carrierInfo) {
        if (isUsingUi()) {
            EuiccLog.get().i("startPreActivationFlow: carrier = %s.", carrierInfo.mCarrierName);
            startActivityForResultDual(PreActivationActivityLogic.getDualIntent(activity,
                    new CarrierInfoList(), inSetupWizard,
                    iosPairedInSuwOrTransferInSetting, mForceProvision,
                    0,
                    mActivationType, 3,
                    carrierInfo), 1);
        }
    }

    /**
     * Request code 6 stays 6. Any other value, including the 5 passed for a SIM-missing download
     * result, starts the screen under 7.
     */
    private void startSuwSimMissingActivity(int requestCode) {
        boolean triggeredByDelayedNotification =
                dualIntent.getBooleanExtra(
                        "TRIGGERED_FROM_DELAYED_NOTIFICATION", false);
        DualIntent dualIntent = SuwSimMissingActivity.getDualIntent(
                getContext(),
                ActivationActivityLogic.this.inSetupWizard);
        dualIntent.putExtra("LEGACY_TRANSFER_FLOW", true);
        dualIntent.putExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION",
                triggeredByDelayedNotification);
        dualIntent.putExtra("for_prov_profile", isExtraForProvProfile);
        if (requestCode == 6) {
            startActivityForResultDual(dualIntent, 6);
        } else {
            startActivityForResultDual(dualIntent, 7);
        }
    }

    /**
     * Needs mSelectedCarrier set, with a non-null download type list. More than one type opens the
     * multi-type screen; otherwise the single download screen gets the activation code from the
     * launch intent. A null intent ends the flow with result 4. Otherwise the downloading flag is
     * set and the screen starts under request code 2.
     */
    private void startActivationFlow() {
        if (isUsingUi()) {
            int action = dualIntent.getIntExtra("notification_action", -1);
            int downloadTypeCount =
                    mSelectedCarrier.mDownloadTypes.size();
            EuiccLog.get().i("startActivationFlow: %d download types.", downloadTypeCount);
            DualIntent activationIntent;
            if (downloadTypeCount > 1) {
                boolean autoCheckSmds = action == 0
                        || mSmdsDownloadFlowFromProfileDs;
                activationIntent =
                        MultiTypeDownloadActivity.getDualIntent(activity, mActivationType,
                                mSelectedCarrier, inSetupWizard,
                                iosPairedInSuwOrTransferInSetting,
                                switchToRemovableSlotAfterActivationFailure,
                                mLegacyTransferFlow,
                                mSmdsDownloadFlowFromProfileDs, mDownloadFlowWithoutSmds,
                                mHasAccount, autoCheckSmds, isExtraForProvProfile);
            } else {
                // For a single type, the automatic SM-DS check also needs the
                // use-different-network button hidden, unlike the multi-type case.
                boolean autoCheckSmds =
                        (action == 0
                                || mSmdsDownloadFlowFromProfileDs
                                || this.isDownloadFlowFromOtherApps)
                                && hideUseDifferentNetworkButton;
                String activationCode = dualIntent.getStringExtra("activation_code");
                activationIntent = DownloadActivity.getDualIntent(mActivationType,
                        mSelectedCarrier,
                        inSetupWizard, iosPairedInSuwOrTransferInSetting, false,
                        switchToRemovableSlotAfterActivationFailure, mLegacyTransferFlow,
                        mSmdsDownloadFlowFromProfileDs,
                        mDownloadFlowWithoutSmds, mHasAccount, activity, mSubsFromSmds,
                        mSubscriptionVerificationInfo, autoCheckSmds,
                        isExtraForProvProfile, isDownloadFlowFromOtherApps, activationCode);
            }
            if (activationIntent == null) {
                handleFinalResult(4);
            } else {
                EuiccPrefs.setIsDownloadingProfile();
                startActivityForResultDual(activationIntent, 2);

                Intent intent = activationIntent.intent;
                String downloadActivityClass =
                        intent.getComponent() != null
                                ? intent.getComponent().getClassName()
                                : null;
                // The transition is chosen from the resolved class name. An intent with no
                // component keeps the default transition.
                if (SmdsDownloadActivity.class.getName().equals(downloadActivityClass)
                        || Ts43OpenIdAuthenticationDownloadActivity.class.getName().equals(
                        downloadActivityClass)) {
                    setForwardNoneTransition();
                }
                if (MultiTypeDownloadActivity.class.getName().equals(downloadActivityClass)) {
                    setForwardSlideTransition();
                }

            }
        }
    }

    /**
     * Rebuilds the loading screen from the description and visibility fields rather than from
     * views, so the same state returns after a configuration change.
     */
    private void updateUi() {
        setContentView(R.layout.bc_loading_fragment);
        view = findViewById(R.id.bc_loading_layout);
        layout = view.findViewById(R.id.bc_loading_layout);
        layout.setIllustrationType("default");
        layout.setIcon(getIcon());
        layout.setHeaderText(R.string.get_default_sub_title);
        if (descriptionTextResId != 0) {
            layout.setDescriptionText(context.getString(descriptionTextResId));
            if (descriptionTextResId == R.string.suw_pii_sent_msg) {
                GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(view, activity);
            }
        }
        layout.setVisibility(layoutVisibility);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup flags are written back into the launch intent and prefs, so screens built from
        // that intent and later readers of the prefs see the same values.
        inSetupWizard = DisplayStats.isAnySetupWizard(dualIntent.intent);
        EuiccPrefs.setInSetupWizard(inSetupWizard);
        dualIntent.putExtra("in_setup_wizard", inSetupWizard);

        inDeferredSetupWizard = DisplayStats.isDeferredSetupWizard(dualIntent.intent);
        EuiccPrefs.setInDeferredSetupWizard(inDeferredSetupWizard);
        dualIntent.putExtra("deferredSetup", inDeferredSetupWizard);

        iosPairedInSuwOrTransferInSetting =
                dualIntent.getBooleanExtra("ios_paired_or_transfer_setting", false);
        dualIntent.putExtra("ios_paired_or_transfer_setting",
                iosPairedInSuwOrTransferInSetting);

        isRoamingTransferSupportedInSetting =
                dualIntent.getBooleanExtra("transfer_from_setting_roaming_supported", false);

        super.onCreate(savedInstanceState);

        Bundle args = dualIntent.getBundleExtra();
        if (args != null) {
            isPaired = args.getBoolean("IS_PAIRED_RESULT_OK", false);
            iosPaired = args.getBoolean("IS_PAIRED_RESULT_IOS", false);
        }

        if (isUsingUi()) {
            updateUi();
            GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(layout, activity);
        }

        if (savedInstanceState != null) {
            descriptionTextResId = savedInstanceState.getInt(
                    "description_text_res_id", 0);
            layoutVisibility =
                    savedInstanceState.getInt("layout_visibility", 0);
        }
        activationScreenKey = ScreenKey.of("EuiccActivation", context);

        mDownloadFlowWithoutSmds =
                dualIntent.getBooleanExtra("DOWNLOAD_FLOW_WITHOUT_SMDS", false);
        mSmdsDownloadFlowFromProfileDs =
                dualIntent.getBooleanExtra(
                        "smds_download_from_profile_ds", false);
        mLegacyTransferFlow = dualIntent.getBooleanExtra("LEGACY_TRANSFER_FLOW", false);
        mSubscriptionVerificationInfo =
                (SubscriptionVerificationInfo) dualIntent.getParcelableExtra("SUBSCRIPTION_VERIFICATION_INFO",
                        ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$3caf079_0,
                        SubscriptionVerificationInfo.class);
        hideUseDifferentNetworkButton =
                dualIntent.getBooleanExtra("hide_use_different_network", true);
        mHasAccount = dualIntent.getBooleanExtra("HAS_ACCOUNT", false);
        mForceProvision = dualIntent.getBooleanExtra("android.telephony.euicc.extra.FORCE_PROVISION", false);
        // Activation type defaults to 1 when the extra is missing.
        mActivationType =
                dualIntent.getIntExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 1);
        disableProvProfile = dualIntent.getBooleanExtra("DISABLE_PROV_PROFILE", false);

        isDownloadFlowFromOtherApps = dualIntent
                .getBooleanExtra("download_flow_from_other_apps", false);
        isUniversalLinkDownload = dualIntent
                .getBooleanExtra("is_universal_link_download_type", false);

        EuiccLog.get().i("onCreate: inSetupWizard = %b, forceProvision = %b, activationType = %d, "
                        + "hasAccount = %b, legacyTransferFlow = %b, "
                        + "smdsDownloadFlowFromSuwDs = %b, downloadFlowWithoutSMDS = %b, "
                        + "iosPairedInSuwOrTransferInSetting = %b, isPaired = %b, iosPaired = %b, "
                        + "isRoamingTransferSupportedInSetting = %b, "
                        + "isDownloadFlowFromOtherApps = %b, isExtraForProvProfile = %b , "
                        + "isUniversalLinkDownload = %b, is_orchestrated = %b",
                inSetupWizard, mForceProvision, mActivationType, mHasAccount, mLegacyTransferFlow,
                mSmdsDownloadFlowFromProfileDs, mDownloadFlowWithoutSmds,
                iosPairedInSuwOrTransferInSetting,
                isPaired, iosPaired, isRoamingTransferSupportedInSetting,
                isDownloadFlowFromOtherApps, isExtraForProvProfile,
                isUniversalLinkDownload, useOrchestratedFlow());

        // A provisioning-profile request on a device that may not use one ends at once with result
        // 9.
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isAllowedToUseProvisioningProfile(context)
                && dualIntent.getBooleanExtra("for_prov_profile", false)) {
            setResult(9);
            finish();
            return;
        }

        if (inSetupWizard && mForceProvision) {
            EuiccPrefs.setSkippedEsimActivationFlowInSuw();
        }
        EuiccPrefs.setProvisioningProfileAvailable(
                GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfileFound(this.getApplicationContext()));

        this.savedInstanceState = savedInstanceState;
        // The update check runs only outside setup, for the iOS-paired or transfer-in-settings
        // flow, with a default network available. Its sidecar reply arrives in onStateChange.
        if (EsimActivation.enableOnDemandUpdate()
                && !inSetupWizard
                && iosPairedInSuwOrTransferInSetting
                && AppSearchEnvironmentFactory.isDefaultNetworkAvailable(context)) {
            inAppUpdateSidecar = InAppUpdateSidecar.get(getSupportFragmentManager());
            inAppUpdateSidecar.addListener(this);
            inAppUpdateSidecar.run();
        } else {
            activationWithoutAppUpdate();
        }

        TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
        transferProfileSidecar.inSetupWizard = inSetupWizard;

        // Start status is reported only on a fresh start, not on recreation, which matches the
        // single end report in finishActivity.
        if (savedInstanceState == null) {
            // Report that the eSIM operation has started.
            RecyclerView$Api35Impl.notifyEsimOperationStatus(1);
        }
    }

    /**
     * Dispatches by request code: 1 pre-activation, 2 download or monitoring, 3 post-activation, 4
     * OTA, 5 transfer option, 6 and 7 SIM-missing screens, 8 setup flow controller, 9 Wi-Fi error,
     * 10 in-app update. Other codes are ignored.
     */
    @Override
    public void onActivityResult(
            int requestCode, int resultCode, DualIntent data) {
        EuiccLog.get().i("onActivityResult: request code = %d and result code = %d.",
                requestCode, resultCode);
        EuiccLog.get().i("Data : " + data);
        if (requestCode == 4) {
            EuiccLog.get().i("handlePreActivationOtaUpdateResult result code: " + resultCode);
            // An OTA reply of 0 continues to the picker with type 5; any other code ends the flow
            // with that code.
            if (resultCode == 0) {
                startPreActivationFlow(5);
            } else {
                handleFinalResult(resultCode);
            }
        } else if (requestCode == 1) {
            setErrorBundleResult(resultCode, data);
            // The skip flag is read before it is cleared in the launch intent, so it applies to
            // this reply only.
            boolean skipToDownloadOnActivationFlow = dualIntent.getBooleanExtra(
                    "skip_to_download_on_activation_flow", false);
            EuiccLog.get().d("loadDownloadConfig: skipToDownloadOnActivation=%b",
                    skipToDownloadOnActivationFlow);
            DualIntent downloadIntent = getDualIntent();
            downloadIntent.putExtra("skip_to_download_on_activation_flow", false);
            setDualIntent(downloadIntent);
            if (resultCode == 0) {
                if (data != null && data.hasExtra("selected_carrier")) {
                    mSelectedCarrier =
                            (CarrierInfo) data.getParcelableExtra("selected_carrier",
                                    CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0,
                                    CarrierInfo.class);
                    if (useOrchestratedFlow()) {
                        if (errorBundle != null) {
                            errorBundle.putExtra$ar$ds$877d533f_0("selected_carrier", mSelectedCarrier,
                                    CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
                        }
                    }
                    // In setup with an iOS pairing, a carrier with deferred authentication is
                    // returned to the caller with result 102 instead of being downloaded.
                    if (inSetupWizard
                            && iosPairedInSuwOrTransferInSetting
                            && mSelectedCarrier.deferredAuth) {
                        DualIntent intent = new DualIntent();
                        intent.putExtra$ar$ds$877d533f_0("selected_carrier", mSelectedCarrier,
                                CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
                        setResult(102, intent);
                        finish();
                    } else if (mSelectedCarrier != null
                            && isRoamingTransferSupportedInSetting
                            && isTransferSupportedInSetting()) {
                        // A roaming transfer from settings forces transfer type 9 and downloads
                        // directly. Without roaming support, the transfer option screen decides
                        // under request code 5.
                        mSelectedCarrier.mDownloadType = 9;
                        mSelectedCarrier.mDownloadTypes =
                                Collections.singletonList(9);
                        startActivationFlow();
                    } else if (!isRoamingTransferSupportedInSetting
                            && isTransferSupportedInSetting()) {
                        startActivityForResultDual(
                                SelectTransferOptionActivity.getDualIntent(
                                        context, mSelectedCarrier, false),
                                5);
                    } else if (skipToDownloadOnActivationFlow) {
                        startDownloadOtherCarriers();
                    } else {
                        startActivationFlow();
                    }
                } else {
                    // An empty reply is expected only for a transfer in settings outside setup,
                    // which finishes with RESULT_OK. Any other empty reply is logged and the flow
                    // stays where it is.
                    if (!inSetupWizard
                            && iosPairedInSuwOrTransferInSetting
                            && data == null) {
                        EuiccLog.get().d("finish the transfer in setting");
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        EuiccLog.get().wtf("No download configuration returned.");
                    }
                }
            } else if (isExtraForProvProfile
                    && resultCode == 4) {
                // For provisioning profiles, a result of 4 becomes final result 9.
                EuiccLog.get()
                        .i("request:PRE_ACTIVATION_FLOW, result:NetworkError");
                handleFinalResult(9);
            } else {
                handleFinalResult(resultCode);
            }
        } else if (requestCode == 2) {
            if (resultCode == 0) {
                // On success, the post-finish settings intent is moved out of the reply before the
                // reply is copied into the error bundle.
                if (data != null && data.hasExtra("settings_after_finish")) {
                    settingsLaunchIntent = data.getSubIntent("settings_after_finish");
                    data.removeExtra("settings_after_finish");
                }
            }
            setErrorBundleResult(resultCode, data);
            if (isUsingUi()) {
                // In setup, results 6 and 7 hide the loading layout. Other results refresh the
                // icon and header for the carrier that is now known.
                if (inSetupWizard
                        && (resultCode == 6
                        || resultCode == 7)) {
                    layoutVisibility = View.GONE;
                    layout.setVisibility(layoutVisibility);
                } else {
                    layout.setIcon(getIcon());
                    layout.setHeaderText(getContext().getString(R.string.get_default_sub_title));
                    GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(layout, activity);
                }
            }
            EuiccPrefs.resetIsDownloadingProfile();
            EuiccLog.get().i("eSIM activation result = %d.", resultCode);
            // Provisioning-profile flow after pairing: a failure other than 5 or 11 relaunches the
            // setup flow controller with activation type 2, telling it whether the SM-DS result
            // was empty (6). It then returns, and does nothing at all without a UI. Result 11
            // falls through unchanged.
            if (isExtraForProvProfile && ((isPaired || iosPaired))) {
                if ((resultCode != 0)
                        && (resultCode != 5)) {
                    if (resultCode == 11) {
                        resultCode = 11;
                    } else {
                        EuiccLog.get().i(
                                "esim_bootstrap: startActivationTypeBackup result= " + resultCode);
                        if (isUsingUi()) {
                            DualIntent dualIntent = this.dualIntent;
                            dualIntent.putExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 2);
                            DualIntent intent = SuwFlowControllerActivityLogic.getDualIntent(
                                    getContext(), inSetupWizard, dualIntent);
                            intent.putExtra("for_prov_profile", isExtraForProvProfile);
                            intent.putExtra("is_smds_result_empty",
                                    resultCode == 6);
                            startActivityForResultDual(intent, 8);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            }
            // Result 5 shows the SIM-missing screen in setup. Outside setup, with the flag on and
            // the SM-DS flow, it opens the SIM-missing screen on its own and finishes this one
            // even if the start throws. Otherwise it reopens the carrier choice.
            if (resultCode == 5) {
                if (inSetupWizard) {
                    startSuwSimMissingActivity(5);
                } else if (EsimActivation
                        .enableUseDifferentSimButtonOnSmdsDownloadFlow()
                        && mSmdsDownloadFlowFromProfileDs) {
                    DualIntent dualIntent =
                            SimMissingActivity
                                    .getDualIntent(getContext(), inSetupWizard);
                    dualIntent.putExtra("show_page_without_discovery", true);
                    dualIntent.putExtra("skip_to_download_on_activation_flow", true);
                    try {
                        startActivityDual(dualIntent);
                    } finally {
                        finish();
                        setForwardSlideTransition();
                    }
                } else {
                    startDownloadOtherCarriers();
                }
            } else if (resultCode == 3) {
                // Result 3 ends the flow when any of these holds: the multi-type download returned
                // type 5, type is 2 or 4, there is no list to pick from, a calling carrier was
                // given, the notification action is 2, the flow is iOS-paired or a transfer, or a
                // provisioning profile is involved. Otherwise the user goes back to the picker.
                boolean isMultiTypeDownloadSucceeded = data != null
                        && data.getIntExtra("download_type", 0) == 5;
                boolean downloadActivationType = mActivationType == 2
                        || mActivationType == 4;
                boolean downloadListEmpty =
                        mCarrierInfoList != null && (mCarrierInfoList.isDirect
                                || mCarrierInfoList.getCarrierList().isEmpty());
                boolean callingCarrierExists = dualIntent.hasExtra("calling_carrier");
                int notifAction = dualIntent.getIntExtra("notification_action", -1);
                if (isMultiTypeDownloadSucceeded
                        || downloadActivationType
                        || downloadListEmpty
                        || callingCarrierExists
                        || notifAction == 2
                        || iosPairedInSuwOrTransferInSetting
                        || isExtraForProvProfile) {
                    handleFinalResult(resultCode);
                } else {
                    startPreActivationFlow();
                }
            } else if (resultCode == 6) {
                // Result 6 shows the SIM-missing screen for provisioning profiles and the picker
                // otherwise.
                if (isExtraForProvProfile) {
                    startSuwSimMissingActivity(6);
                } else {
                    startPreActivationFlow();
                }
            } else if (resultCode == 7) {
                // Result 7 stores the carrier and returns 101, with its name and id when a
                // transfer is required. handleFinalResult sets no other result for 7 and just
                // finishes.
                EuiccPrefs.setPrevSelectedCarrier(mSelectedCarrier);
                boolean transferRequired =
                        data != null && data.getBooleanExtra(
                                "transfer_required", false);
                EuiccLog.get().i(
                        "setUnfinishedResult: Setting unfinished result"
                                + " with transferRequired = %b.", transferRequired);
                DualIntent intent = new DualIntent();
                if (transferRequired) {
                    intent.putExtra$ar$ds$bf7be7a4_0("carrier_name", mSelectedCarrier.mCarrierName);
                    intent.putExtra$ar$ds$bf7be7a4_0("carrier_id", mSelectedCarrier.mCarrierId);
                }
                setResult(101, intent);
                handleFinalResult(resultCode);
            } else {
                handleFinalResult(resultCode);
            }
        } else if (requestCode == 5) {
            // A transfer option reply of 100 switches the carrier to type 9 and downloads; any
            // other code ends the flow.
            if (resultCode == 100) {
                mSelectedCarrier.mDownloadType = 9;
                mSelectedCarrier.mDownloadTypes = Collections.singletonList(9);
                startActivationFlow();
            } else {
                handleFinalResult(resultCode);
            }
        } else if (requestCode == 3) {
            // The post-activation result is passed up only for the legacy transfer flow or on U
            // and later.
            setErrorBundleResult(resultCode, data);
            if (mLegacyTransferFlow || BuildCompat.isAtLeastU()) {
                if (errorBundle != null) {
                    setResult(resultCode, errorBundle);
                } else {
                    setResult(resultCode);
                }
            }
            if (settingsLaunchIntent != null) {
                startActivityDual(settingsLaunchIntent);
            }
            // On T or later in setup, with a carrier that needs privileges, finishing waits for
            // the callback or the timeout. With no active eUICC profile slot (-1) it finishes at
            // once and no handler is created, so no timeout is posted.
            if (BuildCompat.isAtLeastT() && inSetupWizard && needCarrierPrivileges()) {
                EuiccLog.get().i("wait for CarrierPrivileges");
                int slotId = EuiccApplication.sInstance.getUiccSlotsManager()
                        .getFirstActiveEuiccProfileLogicalSlotIndex();
                EuiccLog.get().i("register a carrier privileges callback with slotId " + slotId);
                if (slotId == -1) {
                    finishActivity();
                } else {
                    mCarrierServiceChangeCallback =
                            new ActivationActivityLogic$CarrierServiceChangeCallback(this, 0);
                    mCarrierPrivilegesCallbackHandler = new Handler(Looper.getMainLooper());
                    EuiccApplication.sInstance.getSystemService(TelephonyManager.class)
                            .registerCarrierPrivilegesCallback(slotId,
                                    new HandlerExecutor(mCarrierPrivilegesCallbackHandler, 0),
                                    mCarrierServiceChangeCallback);
                }
                if (mCarrierPrivilegesCallbackHandler != null) {
                    // The timeout unregisters the callback and finishes. finishActivity removes
                    // this runnable when it is called first.
                    mCarrierPrivilegesCallbackRunnable = () -> {
                        if (mCarrierServiceChangeCallback != null) {
                            EuiccApplication.sInstance
                                    .getSystemService(TelephonyManager.class)
                                    .unregisterCarrierPrivilegesCallback(
                                            mCarrierServiceChangeCallback);
                        }
                        finishActivity();
                    };
                    long callbackTimer = EsimTimeout.waitCarrierPrivilegeCallbackMillis();
                    EuiccLog.get().i(
                            "Setting CarrierPrivilegeCallbackTimer "
                                    + "to %d milliseconds", callbackTimer);
                    mCarrierPrivilegesCallbackHandler.postDelayed(
                            mCarrierPrivilegesCallbackRunnable, callbackTimer);
                }
            } else {
                EuiccLog.get().i("finish without waiting for CarrierPrivileges");
                finishActivity();
            }
        } else if (requestCode == 10) {
            // Any update result other than RESULT_OK (-1) continues without updating. On success
            // the update info is fetched again and handled through case 0 of the listener, which
            // calls resumeUpdateIfNecessary.
            if (resultCode != -1) {
                EuiccLog.get().i("in app update flow not succeed.");
                activationWithoutAppUpdate();
            } else {
                EuiccLog.get().i("in app update flow is succeed");
                RemoteModelManager$RemoteModelManagerRegistration appUpdateManager =
                        inAppUpdateSidecar.getAppUpdateManager$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging();
                if (appUpdateManager != null) {
                    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                            new ActivationActivityLogic$$ExternalSyntheticLambda0(
                                    this, appUpdateManager, 0));
                }
            }
        } else if (requestCode == 6) {
            EuiccLog.get().i("REQUEST_SMDS_EMPTY_FLOW");
            // SIM-missing reply: -1 reopens the picker, 1 and 8 end with that code, and 0 ends as
            // cancelled (3). Other codes do nothing.
            if (resultCode == -1) {
                startPreActivationFlow();
            } else if (resultCode == 1) {
                handleFinalResult(1);
            } else if (resultCode == 0) {
                handleFinalResult(3);
            } else if (resultCode == 8) {
                handleFinalResult(8);
            }
        } else if (requestCode == 7) {
            EuiccLog.get().i("REQUEST_USE_DIFFERENT_NETWORK_FLOW");
            // Same mapping as above, except that -1 goes back to the carrier choice through
            // startDownloadOtherCarriers.
            if (resultCode == -1) {
                startDownloadOtherCarriers();
            } else if (resultCode == 1) {
                handleFinalResult(1);
            } else if (resultCode == 0) {
                handleFinalResult(3);
            } else if (resultCode == 8) {
                handleFinalResult(8);
            }
        } else if (requestCode == 8) {
            EuiccLog.get().i("REQUEST_CODE_SUW_TRANSFER_FLOW: " + resultCode);
            // A setup flow controller result of 2 maps to final result 10, and 0 maps to cancel
            // (3); other codes pass through.
            if (resultCode == 2) {
                handleFinalResult(10);
            } else if (resultCode == 0) {
                handleFinalResult(3);
            } else {
                handleFinalResult(resultCode);
            }
        } else if (requestCode == 9) {
            setErrorBundleResult(resultCode, data);
            finishActivity();
        }
    }

    /**
     * Only replies with data replace the error bundle and set a result; a null reply leaves both
     * unchanged.
     */
    private void setErrorBundleResult(int resultCode, DualIntent data) {
        if (data != null) {
            DualIntent copiedBundle = DualIntent.copyFromExtras(data);
            errorBundle = copiedBundle;
            setResult(resultCode, copiedBundle);
        }
    }

    /**
     * True only outside setup and outside notification starts, with a settings transfer feature
     * enabled and the carrier offering type 7 or 9. Requires mSelectedCarrier to be set.
     */
    private boolean isTransferSupportedInSetting() {
        if (inSetupWizard || isStartedByNotification()) {
            return false;
        } else {
            if (!AppSearchEnvironmentFactory.get()
                    .enableEsimTransferInSetting()
                    && !AppSearchEnvironmentFactory.get()
                    .getEnableEsimD2DTransferInSetting()) {
                return false;
            }
            return mSelectedCarrier.mDownloadTypes.contains(7)
                    || mSelectedCarrier.mDownloadTypes.contains(9);
        }
    }

    @Override
    public void onBackPressed() {
        // Back counts as an intentional cancel and goes through the result 3 path.
        handleFinalResult(3);
    }

    @Override
    public void onConfigurationChanged() {
        EuiccLog.get().i("onConfigurationChanged");
        if (isUsingUi()) {
            updateUi();
        }
    }

    /**
     * The keys here must match those read in onCreate and continueActivation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("description_text_res_id", descriptionTextResId);
        outState.putInt("layout_visibility", layoutVisibility);
        outState.putParcelable("carrier_info_list", mCarrierInfoList);
        outState.putParcelable("selected_carrier", mSelectedCarrier);
        outState.putParcelable("subscription_verification_info", mSubscriptionVerificationInfo);
        outState.putParcelableArrayList("subscriptions_from_notification", mSubsFromSmds);
        outState.putInt("final_result", mFinalResult);
        outState.putBoolean("switch_to_removable_slot_after_activation_failure",
                switchToRemovableSlotAfterActivationFailure);
        if (settingsLaunchIntent != null) {
            outState.putParcelable("settings_after_finish", settingsLaunchIntent.intent);
        }
    }

    /**
     * Only action 1, the privacy dialog, is handled. Accepting opens the picker for the selected
     * carrier, and declining cancels with result 3.
     */
    @Override
    public void onConfirm(int action, boolean positive, int requestCode) {
        switch (action) {
            // Download configuration privacy dialog
            case 1:
                if (positive) {
                    startPreActivationFlow(mSelectedCarrier);
                } else {
                    handleFinalResult(3);
                }
                break;
        }
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        super.onStateChange(sidecar);
        // Sidecar states: 2 = success, 3 = error.
        if (sidecar == phenotypeSyncSidecar) {
            // Flag sync continues on success or error alike, after refreshing the carrier store.
            int phenotypeSyncSideCarState = sidecar.getState();
            if (phenotypeSyncSideCarState == 2
                    || phenotypeSyncSideCarState == 3) {
                EuiccLog.get().i("Phenotype flag sync successful: "
                        + (sidecar.getState() == 2));
                CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
                continueActivation();
                phenotypeSyncSidecar.reset();
            }
        } else if (sidecar == inAppUpdateSidecar) {
            int inAppUpdateSideCarState = sidecar.getState();
            if (inAppUpdateSideCarState == 2) {
                EuiccLog.get().i("inAppUpdateSidecar:State.SUCCESS");
                // A successful update check starts the update flow, which comes back under request
                // code 10. On error, activation goes ahead without an update.
                requestUpdate(inAppUpdateSidecar.getAppUpdateManager$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging(),
                        inAppUpdateSidecar.getAppUpdateInfo());
                inAppUpdateSidecar.reset();
            } else if (inAppUpdateSideCarState == 3) {
                EuiccLog.get().i("inAppUpdateSidecar:State.ERROR");
                activationWithoutAppUpdate();
                inAppUpdateSidecar.reset();
            }
        } else if (sidecar == enableBootstrapSidecar) {
            // Bootstrap success: provisioning-profile flows run profile discovery, or reuse its
            // result, before continuing; other flows continue at once. Failure ends with 9 for
            // provisioning profiles, or shows the Wi-Fi error screen under request code 9.
            boolean forProvProfile = isExtraForProvProfile;
            int enableBootstrapSideCarState = sidecar.getState();
            if (enableBootstrapSideCarState == 2) {
                EuiccLog.get().i("esim_bootstrap: Enable bootstrap is completed");
                enableBootstrapSidecar.removeListener(this);
                enableBootstrapSidecar.reset();
                if (forProvProfile) {
                    profileDiscoverySidecar = ProfileDiscoverySidecar.get();
                    int discoveryState = profileDiscoverySidecar.mState;
                    // -1: discovery not started yet.
                    if (discoveryState == -1) {
                        EuiccLog.get().i("esim_bootstrap: Checking for downloadable profiles");
                        profileDiscoverySidecar.addListener(this);
                        profileDiscoverySidecar
                                .startProfilesDiscovery(true);
                    } else {
                        // A discovery that already finished (2) or failed (1) is reused. Any other
                        // state only logs, without adding a listener here.
                        if (discoveryState == 2
                                || discoveryState == 1) {
                            this.onProfileDiscoveryComplete(discoveryState);
                        } else {
                            EuiccLog.get()
                                    .i("esim_bootstrap:"
                                            + " Profile discovery is in progress.");
                        }
                    }
                } else {
                    continueActivation();
                }
            } else if (enableBootstrapSideCarState == 3) {
                EuiccLog.get().e("esim_bootstrap: Enable bootstrap is failed");
                enableBootstrapSidecar.removeListener(this);
                enableBootstrapSidecar.reset();
                if (forProvProfile) {
                    handleFinalResult(9);
                } else {
                    DualIntent intent = WiFiConnectionErrorActivity.getDualIntent(context, false);
                    startActivityForResultDual(
                            intent, 9);
                }
            }
        }
    }

    @Override
    public void onProfileDiscoveryComplete(int state) {
        // State 1 means the discovery failed.
        if (state != 1) {
            // Discovered subscriptions replace mSubsFromSmds only when the list is non-empty.
            // Verification info is always replaced, even with null.
            List subscriptions = profileDiscoverySidecar.mSubscriptions;
            SubscriptionVerificationInfo subscriptionVerificationInfo =
                    profileDiscoverySidecar.mSubscriptionVerificationInfo;
            EuiccLog.get().i("esim_bootstrap: Profile discovery completed with subscriptions=%s" +
                            " and subscriptionVerificationInfo=%s",
                    subscriptions,
                    subscriptionVerificationInfo);
            if (subscriptions != null && !subscriptions.isEmpty()) {
                mSubsFromSmds = new ArrayList<>(subscriptions);
            }
            mSubscriptionVerificationInfo = subscriptionVerificationInfo;
        } else {
            EuiccLog.get().e("esim_bootstrap: Profile discovery failed");
        }
        // Activation continues either way, so a failed discovery still leads on to
        // continueActivation.
        profileDiscoverySidecar.removeListener$ar$ds$fa405e09_0(this);
        profileDiscoverySidecar.reset();
        continueActivation();
    }

    @Override
    public void onPause() {
        EuiccLog.get().i("onPause");
        // Slot change notifications are enabled while paused and disabled again on resume. Sidecar
        // listeners are detached here and reattached in onResume.
        SlotChangeHandler.get()
                .enableNotification(
                        getClass().getSimpleName());
        if (phenotypeSyncSidecar != null) {
            phenotypeSyncSidecar.removeListener(this);
        }
        if (inAppUpdateSidecar != null) {
            inAppUpdateSidecar.removeListener(this);
        }
        if (inSetupWizard) {
            EsimSetupFunctions.logWaitingEndMetric(
                    activationScreenKey,
                    "eSIMActivationActivityTask",
                    getApplicationContext());
        }
    }

    @Override
    public void onResume() {
        EuiccLog.get().i("onResume");
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(activationScreenKey,
                    "EuiccActivation", getApplicationContext());
            EsimSetupFunctions.logWaitingStartMetric(
                    activationScreenKey,
                    "eSIMActivationActivityTask",
                    getApplicationContext());
        }
        if (phenotypeSyncSidecar != null) {
            phenotypeSyncSidecar.addListener(this);
        }
        if (inAppUpdateSidecar != null) {
            inAppUpdateSidecar.addListener(this);
        }
        SlotChangeHandler.get()
                .disableNotification(
                        getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        // When the flow is finishing with final result -1, 2, 3 or 4 and a switch back to the
        // removable slot applies, the switch is scheduled.
        if (EuiccPrefs.getPsimSwitchBackCheckNeeded() && switchToRemovableSlotAfterActivationFailure)
        {
            if (activity != null
                    && activity.isFinishing()
                    && (mFinalResult == -1
                        || mFinalResult == 2
                        || mFinalResult == 3
                        || mFinalResult == 4)) {
                EuiccLog.get().i("Existing ActivationActivity. User was on pSIM before eSIM"
                        + " activation started. Switch back to pSIM.");
                UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(context);
            }
        }
        // These prefs are reset on every destroy, whichever branch ran above.
        EuiccPrefs.resetPsimSwitchBackCheckNeeded();
        EuiccPrefs.resetIsDownloadingProfile();
        ArrayList pendingDownloadableSubs = EuiccPrefs.getPendingDownloadableSubs();
        // Pending subscriptions left at exit clear the back-navigation data and broadcast that the
        // download was abandoned.
        if (pendingDownloadableSubs != null && !pendingDownloadableSubs.isEmpty()) {
            EuiccLog.get().i("Reset back navigation related data since user exists LPA.");
            EuiccPrefs.resetAllBackNavigationRelatedData();
            Intent intent = new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED);
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance).sendBroadcast(intent);
        }

        if (AppSearchEnvironmentFactory.get()
                .provisioningProfileEnabled()
                && disableProvProfile) {
            EuiccLog.get().i("esim_bootstrap onDestroy");
            DisableProvProfileService.disableProvProfile(context);
        }

        if (profileDiscoverySidecar != null) {
            profileDiscoverySidecar.reset();
            profileDiscoverySidecar.removeListener$ar$ds$fa405e09_0(this);
        }
    }

    /**
     * Called through the success listener after an update flow succeeds. Availability 3 starts the
     * update flow again under request code 10; any other value continues without an update.
     */
    public void resumeUpdateIfNecessary(AppUpdateInfo update) {
        // 3: an update is already in progress.
        if (update.updateAvailability == 3) {
            if (isUsingUi()) {
                try {
                    EuiccLog.get().i("update is progress.");
                    RemoteModelManager$RemoteModelManagerRegistration.startUpdateFlowForResult(
                            update,
                            activity,
                            10);
                } catch (IntentSender.SendIntentException e) {
                    EuiccLog.get().e("SendIntentException:" + e.getMessage());
                    activationWithoutAppUpdate();
                }
            }
        } else {
            activationWithoutAppUpdate();
        }
    }

    private void requestUpdate(
            RemoteModelManager$RemoteModelManagerRegistration appUpdateManager, AppUpdateInfo appUpdateInfo) {
        // A missing manager or missing info skips the update, and a send failure falls back the
        // same way. Without a UI, neither the update nor the fallback runs.
        if (appUpdateManager == null || appUpdateInfo == null) {
            activationWithoutAppUpdate();
        } else {
            if (isUsingUi()) {
                try {
                    EuiccLog.get().i("start update flow");
                    RemoteModelManager$RemoteModelManagerRegistration.startUpdateFlowForResult(
                            appUpdateInfo,
                            activity,
                            10);
                } catch (IntentSender.SendIntentException e) {
                    EuiccLog.get().e(
                            "SendIntentException:" + e.getMessage());
                    activationWithoutAppUpdate();
                }
            }
        }
    }
}
