/*
 * Runs eSIM activation as a chain of child screens started with startActivityForResult, and
 * onActivityResult routes each returned code to the next screen or to handleFinalResult. onCreate
 * copies launch extras into fields, then either starts an in-app update sidecar or calls
 * activationWithoutAppUpdate. That method may enable a bootstrap network or sync flags before
 * continueActivation picks the first screen. Request codes 1, 2 and 3 carry the
 * PreActivationActivityLogic, download and PostActivationActivity screens. handleFinalResult
 * stores mFinalResult, sets this activity's result and usually starts the post-activation screen,
 * whose return leads to finishActivity.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.async.HandlerExecutor;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda12;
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
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest$PersistableCreator;
import com.android.euicc.ui.transfer.SelectTransferOptionActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.WiFiConnectionErrorActivity;
import com.android.euicc.util.DualIntent;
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

public class ActivationActivity extends BaseActivity
        implements ConfirmDialogFragment$OnConfirmListener,
                AbstractSidecar$Listener,
                ProfileDiscoverySidecar$DiscoveryListener {

    /**
     * Flag-sync sidecar, fetched on every activationWithoutAppUpdate call. Its listener is removed
     * in onPause and re-added in onResume whenever the field is set.
     */
    private PhenotypeSyncSidecar phenotypeSyncSidecar;
    /**
     * Set only when the bootstrap network has to be enabled. Its success or failure arrives in
     * onStateChange, which detaches the listener and resets the sidecar before acting.
     */
    private AbstractEnableBootstrapSidecar enableBootstrapSidecar;
    /**
     * Carrier choices handed to the pre-activation screen, built on a fresh start or restored from
     * saved state. startDownloadOtherCarriers and the cancel handling for request 2 read its
     * isDirect flag and whether its list is empty.
     */
    private CarrierInfoList mCarrierInfoList;
    /**
     * Carrier being activated. It comes from the calling_carrier extra, a pre-activation result or
     * a generic carrier built in code. It stays null until then, and getIcon, finishActivity,
     * startPostActivationFlow and needCarrierPrivileges all allow for that.
     */
    public CarrierInfo mSelectedCarrier;
    private View view;
    private GlifLoadingLayout layout;
    /**
     * Registered only while waiting for carrier privileges after the post-activation screen
     * returns; finishActivity unregisters it when set.
     */
    private ActivationActivityLogic$CarrierServiceChangeCallback mCarrierServiceChangeCallback;
    /**
     * Main-looper handler that both runs the carrier privileges callback and carries the timeout.
     * It stays null when no callback was registered, and then no timeout is posted either.
     */
    public Handler mCarrierPrivilegesCallbackHandler;
    /**
     * Timeout task that calls finishActivity. finishActivity removes it, so it cannot run after
     * the activity has already finished by another path.
     */
    private Runnable mCarrierPrivilegesCallbackRunnable;
    /**
     * Taken from the download screen's settings_after_finish extra and started once the
     * post-activation screen returns. It survives recreation through saved state.
     */
    private Intent settingsLaunchIntent = null;
    /**
     * Extras of the latest child result that had any, copied by setErrorBundleResult. They are
     * forwarded in this activity's result and passed to PostActivationActivity.
     */
    private Bundle errorBundle;
    private boolean mLegacyTransferFlow;
    /**
     * Downloadable subscriptions from the launch intent or from profile discovery, passed to
     * DownloadActivity and kept across recreation. handleSmdsPushOrPolling replaces a missing list
     * with an empty one.
     */
    private ArrayList mSubsFromSmds;
    private SubscriptionVerificationInfo mSubscriptionVerificationInfo;
    private boolean mSmdsDownloadFlowFromProfileDs;
    private boolean hideUseDifferentNetworkButton;
    private boolean mDownloadFlowWithoutSmds;
    private boolean disableProvProfile;
    private boolean mHasAccount;
    private boolean mForceProvision;
    /**
     * Read from the slots manager on a fresh start only. onDestroy uses it to schedule a switch
     * back to the removable slot when the flow ends unfinished.
     */
    private boolean switchToRemovableSlotAfterActivationFailure;
    private ScreenKey activationScreenKey;
    /**
     * Kept from onCreate because continueActivation may run later, after a sidecar completes, and
     * must still restore from it then.
     */
    private Bundle savedInstanceState;
    /**
     * -1 means no final result yet. handleFinalResult sets it; finishActivity reads it to pick the
     * transition and onDestroy reads it to decide the slot switch-back.
     */
    private int mFinalResult;
    /**
     * Launch extra with default 1. Types 2 and 4 need a previous selected carrier in
     * shouldSkipSetup. startDownloadOtherCarriers turns 2 into 1 before reopening the carrier
     * list.
     */
    private int mActivationType;
    private boolean isPaired;
    private boolean iosPaired;
    private AbstractInAppUpdateSidecar inAppUpdateSidecar;
    private ProfileDiscoverySidecar profileDiscoverySidecar;
    private boolean isDownloadFlowFromOtherApps;
    private boolean isUniversalLinkDownload;

    /**
     * Continues the flow when no in-app update is run or the update did not go ahead. With no
     * default network, the bootstrap network not in use and the provisioning profile to be
     * enabled, it starts the bootstrap-enable sidecar. Otherwise it continues at once when flags
     * are available or bootstrap is in use, or it syncs flags first. Every success path ends in
     * continueActivation, directly or through onStateChange.
     */
    private void activationWithoutAppUpdate() {
        phenotypeSyncSidecar =
                PhenotypeSyncSidecar.get(getSupportFragmentManager(), "ACTIVATION_ACTIVITY");
        EuiccLog.get()
                .i(
                        "Phenotype flag available at ActivationActivity: "
                                + EsimPhenotype.isAvailable());

        if (!AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)
                && !EuiccApplication.sInstance.isBootstrapNetworkInUse
                && GenericDocumentToPlatformConverter$ApiHelperForB.shouldEnableProvisioningProfile(this)) {
            // Held in a field so onStateChange can recognise this sidecar by identity.
            enableBootstrapSidecar =
                    EnableBootstrapSidecar.get(getSupportFragmentManager(), "ACTIVATION_ACTIVITY");
            enableBootstrapSidecar.addListener(this);
            enableBootstrapSidecar.run();
            // Stored as well as shown, so updateUi can show the same text and enlarged header
            // again after a configuration change.
            descriptionTextResId = R.string.suw_pii_sent_msg;
            layout.setDescriptionText(getString(R.string.suw_pii_sent_msg));
            GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(view, this);
        } else {
            // The flag sync is skipped when flags are already available or the bootstrap network
            // is in use. When the sync does run, both its success and failure states lead back to
            // continueActivation through onStateChange.
            if (EsimPhenotype.isAvailable()
                    || EuiccApplication.sInstance.isBootstrapNetworkInUse) {
                continueActivation();
            } else {
                phenotypeSyncSidecar.addListener(this);
                phenotypeSyncSidecar.run();
            }
        }
    }

    // Returns the intent for the migrated activity when the migration flag is enabled.
    public static Intent getIntent(Context context) {
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            return new Intent(context, ActivationActivityMigrated.class);
        } else {
            return new Intent(context, ActivationActivity.class);
        }
    }

    /**
     * Chooses the first child screen, and the order of steps matters. The setup-skip check runs
     * first and may finish the activity. Restored state then only reloads fields and starts
     * nothing. Only a fresh start builds the carrier list, then routes by notification action,
     * profile-DS SM-DS flag, calling carrier, other-app download, OTA need, or the generic
     * pre-activation screen.
     */
    private void continueActivation() {
        // Activation type 3 records the transfer-setup flag from isExtraForProvProfile.
        // shouldSkipSetupWizardWithNetworkType reads that pref, so this write has to come before
        // shouldSkipSetup.
        if (mActivationType == 3) {
            EuiccLog.get().i("set transfer setup flow");
            EuiccPrefs.setTransferSetupFlowStartedForProv(isExtraForProvProfile);
        }
        // A false return means setup is skipped. On Android U and later the caller gets result 1,
        // and the activity finishes without opening any screen.
        if (!shouldSkipSetup()) {
            if (BuildCompat.isAtLeastU()) {
                setResult(1);
            }
            finishActivity();
            return;
        }
        // Recreated activity: reload the fields saved by onSaveInstanceState under the same keys
        // and start nothing new. final_result falls back to -1 when absent.
        if (savedInstanceState != null) {
            mCarrierInfoList = savedInstanceState.getParcelable("carrier_info_list");
            mSelectedCarrier = savedInstanceState.getParcelable("selected_carrier");
            mSubscriptionVerificationInfo =
                    savedInstanceState.getParcelable("subscription_verification_info");
            mSubsFromSmds = savedInstanceState.getParcelableArrayList(
                    "subscriptions_from_notification");
            // The -1 default keeps a missing value meaning no final result yet, as onDestroy
            // expects.
            mFinalResult = savedInstanceState.getInt("final_result", -1);
            switchToRemovableSlotAfterActivationFailure =
                    savedInstanceState.getBoolean(
                            "switch_to_removable_slot_after_activation_failure");
            settingsLaunchIntent =
                    savedInstanceState.getParcelable("settings_after_finish", Intent.class);
            return;
        }
        // A fresh start resets the result to -1, which onDestroy counts as an unfinished flow.
        mFinalResult = -1;

        // Roaming transfer from settings uses the region transfer list, filtered by the store
        // lambda; other launches use the displayable list for the setup-wizard and iOS/transfer
        // state. The rebuilt list keeps the unfiltered list's isDirect and isExclusive flags.
        if (isRoamingTransferSupportedInSetting) {
            CarrierInfoList carrierInfoList =
                    EuiccApplication.sInstance
                            .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                            .getTransferCarrierListForRegion();
            List<CarrierInfo> filteredCarrierList = (List<CarrierInfo>)
                    Collection$_EL.stream(carrierInfoList.getCarrierList())
                            .filter(new CarrierInfoStore$$ExternalSyntheticLambda12(20))
                            .collect(Collectors.toList());
            mCarrierInfoList =
                    new CarrierInfoList(
                            filteredCarrierList,
                            carrierInfoList.isDirect,
                            carrierInfoList.isExclusive);
        } else {
            mCarrierInfoList =
                    EuiccApplication.sInstance
                            .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                            .getDisplayableCarrierList(inSetupWizard, iosPairedInSuwOrTransferInSetting);
        }
        switchToRemovableSlotAfterActivationFailure =
                EuiccApplication.sInstance
                        .getUiccSlotsManager$ar$class_merging()
                        .isSwitchBackToRemovableSlotRequired();
        // May be null. Only a non-null value takes the direct carrier path further down.
        CarrierInfo callingCarrier =
                (CarrierInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                        getIntent(), "calling_carrier", CarrierInfo.class);

        // A notification launch is routed solely by its action extra (default -1) and returns
        // before any of the later branches.
        if (isStartedByNotification()) {
            int notificationAction = getIntent().getIntExtra("notification_action", -1);
            EuiccLog.get().i("handling notification action [%d]", notificationAction);

            // Action 1 opens background monitoring under request code 2, so its result is handled
            // like a download's. Action 2 opens pre-activation for the deferred carrier. Action 0
            // takes the subscription path, and any other value opens pre-activation with download
            // type 5.
            switch (notificationAction) {
                case 1:
                    EuiccLog.get().i("startBackgroundMonitoringFlow: Starting background monitor flow");
                    startActivityForResult(
                            BackgroundDownloadMonitoringActivity.getDualIntent(
                                            this, inSetupWizard, iosPairedInSuwOrTransferInSetting)
                                    .intent,
                            2);
                    break;

                case 2:
                    // The stored deferred carrier is cleared before use, and the notification is
                    // cancelled after the pre-activation screen is started.
                    EuiccPrefs.resetDeferredSetupCarrierInfo();
                    CarrierInfo carrierInfo =
                            (CarrierInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                                    getIntent(),
                                    "deferred_setup_carrier_info",
                                    CarrierInfo.class);
                    startPreActivationFlow(carrierInfo);
                    EuiccNotificationManager.get().cancelDeferredSetupNotification();
                    break;

                case 0:
                    ServerLog.get().logUiAction(93);
                    handleSmdsPushOrPolling();
                    break;

                default:
                    EuiccLog.get().e("Unknown notification action, defaulting to normal "
                            + "activation flow");
                    startPreActivationFlow(5);
            }
            return;
        }

        // The profile-DS SM-DS launch uses the subscriptions in the launch intent, the same as
        // notification action 0.
        if (mSmdsDownloadFlowFromProfileDs) {
            handleSmdsPushOrPolling();
            return;
        }

        // Direct paths run when the no-SMDS flag is off and either the setup wizard is active or
        // the iOS/transfer flag is off. Example: in settings with that flag true this block is
        // skipped, and startPreActivationFlow() opens with download type 0 and flow type 1.
        if (!mDownloadFlowWithoutSmds && (inSetupWizard || !iosPairedInSuwOrTransferInSetting)) {
            // If we're in setup wizard or not started by ios app, perform a direct download &
            // activation.
            if (callingCarrier != null) {
                mSelectedCarrier = callingCarrier;

                // Download type 2 that needs the EID first shows a confirm dialog with request
                // code 1. mSelectedCarrier is set beforehand so onConfirm can open pre-activation
                // for it, or cancel with result 3.
                if (mSelectedCarrier.mDownloadType == 2
                        && mSelectedCarrier.mCarrierAppNeedsEid) {
                    // Show a privacy warning and allow the user to cancel.
                    String message =
                            getString(R.string.privacy_warning_message, mSelectedCarrier.mCarrierName);
                    EuiccLog.get().i("Showing privacy dialog");
                    ConfirmDialogFragment.show$ar$ds$f0b34711_0(
                            this,
                            ConfirmDialogFragment$OnConfirmListener.class,
                            1,
                            null /* title */,
                            message);
                    return;
                }

                startPreActivationFlow(callingCarrier);
                return;
            } else if (isDownloadFlowFromOtherApps) {
                // Other-app launches have no carrier, so a generic one is built: download type 14
                // for a universal link, otherwise 3, with multiple profiles allowed.
                CarrierInfo$Builder builder = new CarrierInfo$Builder();
                builder.mDownloadType = isUniversalLinkDownload ? 14 : 3;
                builder.mSupportedMultipleProfiles = true;

                startPreActivationFlow(builder.build());
                return;
            }

            // Outside the setup wizard, a qualifying OTA update runs first under request code 4. A
            // 0 result from it opens pre-activation with type 5; any other code becomes the final
            // result.
            if (!inSetupWizard
                    && EuiccApplication.sInstance.getPreActivationOta$ar$class_merging().isOtaQualified()) {
                startActivityForResult(
                        PreActivationOtaUpdateActivity.getDualIntent(this, inSetupWizard).intent,
                        4);
                return;
            }
            // Direct path without a calling carrier: pre-activation with download type 5, which
            // always yields flow type 1.
            startPreActivationFlow(5);
            setForwardFadeTransition();
            return;
        }
        // Remaining launches are the no-SMDS flow, or the iOS/transfer flag outside the setup
        // wizard; both use download type 0.
        startPreActivationFlow();
    }

    /**
     * Same value as useOrchestratedFlow. When true, the selected carrier is also put into
     * errorBundle, and the 102 result intent is built from the persistable form.
     */
    private boolean isBackportScenario() {
        return useOrchestratedFlow();
    }

    // Returns false when the setup has to be skipped.
    private boolean shouldSkipSetup() {
        // The checks run in order and the first match returns false. Only when all of them pass
        // are types other than 2 and 4 cleared of the previous selected carrier, so types 2 and 4
        // keep it.
        if (shouldSkipSetupWizardWithNetworkType()) {
            EuiccLog.get().i("shouldSkipSetup: Skip the second eSIM setup with network type.");
            return false;
        }
        // Types 2 and 4 rely on the carrier remembered from an earlier run. A missing carrier
        // skips both; type 2 further needs mSupportedTransfer and type 4 needs
        // mGaiaAccountRequired.
        CarrierInfo preSelectedCarrier = EuiccPrefs.getPrevSelectedCarrier();
        // Skip setup when there is no previous selected carrier for these activation types.
        if (preSelectedCarrier == null
                && (mActivationType == 2
                        || mActivationType == 4)) {
            EuiccLog.get()
                    .i("No previous selected carrier for activation type %d.", mActivationType);
            EuiccLog.get()
                    .i("shouldSkipSetup: Skipping setup, previous selected carrier is not valid.");
            return false;
        }
        if (preSelectedCarrier != null
                && mActivationType == 2
                && !preSelectedCarrier.mSupportedTransfer) {
            EuiccLog.get()
                    .i("Previous selected carrier doesn't support eSIM transfer, skip eSIM backup "
                            + "transfer.");
            EuiccLog.get()
                    .i("shouldSkipSetup: Skipping setup, previous selected carrier is not valid.");
            return false;
        }
        if (preSelectedCarrier != null
                && mActivationType == 4
                && !preSelectedCarrier.mGaiaAccountRequired) {
            EuiccLog.get()
                    .i(
                            "Previous selected carrier doesn't require account log in, skip eSIM "
                                    + "setup for account required.");
            EuiccLog.get()
                    .i("shouldSkipSetup: Skipping setup, previous selected carrier is not valid.");
            return false;
        }
        // In the setup wizard, visible active subscriptions with the stored download request code
        // still equal to Integer.MIN_VALUE also skip setup.
        if (inSetupWizard
                && GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(this)
                && EuiccPrefs.getDownloadRequestCode() == Integer.MIN_VALUE) {
            EuiccLog.get().i("shouldSkipSetup: Skipping setup, invalid download request code");
            return false;
        }
        if (mActivationType != 4
                && mActivationType != 2) {
            // Reset the selected carrier when starting activation flow
            EuiccLog.get().i("onCreate: reset previous selected carrier");
            EuiccPrefs.resetPrevSelectedCarrier();
        }
        return true;
    }

    /**
     * True only in the setup wizard, with neither Wi-Fi nor Ethernet connected and the
     * transfer-setup flag unset. Example: a setup wizard on mobile data alone returns true, so
     * shouldSkipSetup returns false and the flow ends.
     */
    private boolean shouldSkipSetupWizardWithNetworkType() {
        return !EuiccPrefs.isTransferSetupFlowStartedForProv()
                && !AppSearchEnvironmentFactory.isWiFiConnected(this)
                && !AppSearchEnvironmentFactory.isEthernetConnected(this)
                && inSetupWizard;
    }

    /**
     * Reads the downloadable subscriptions from the launch intent. A missing list becomes an empty
     * one, so DownloadActivity and onSaveInstanceState get a non-null list. Pre-activation then
     * always opens with download type 5.
     */
    private void handleSmdsPushOrPolling() {
        mSubsFromSmds =
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableArrayListExtra(
                        getIntent(),
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS",
                        DownloadableSubscription.class);
        if (mSubsFromSmds == null) {
            EuiccLog.get().e("Started by smds push/polling action, but no profiles to download");
            mSubsFromSmds = new ArrayList<>();
        }
        startPreActivationFlow(5);
    }

    /**
     * Only the presence of the extra counts, so any action value, -1 included, marks a
     * notification launch.
     */
    private boolean isStartedByNotification() {
        return getIntent().hasExtra("notification_action");
    }

    /**
     * Offers transfer in settings only outside the setup wizard and notification launches, with at
     * least one transfer feature flag on, and a carrier whose download types include 7 or 9.
     * mSelectedCarrier is dereferenced, so it must be set before calling.
     */
    private boolean isTransferSupportedInSetting() {
        if (inSetupWizard || isStartedByNotification()) {
            return false;
        }

        if (!AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .enableEsimTransferInSetting()
                && !AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .getEnableEsimD2DTransferInSetting()) {
            return false;
        }

        // Check if this host eSIM has any available transfer option.
        return mSelectedCarrier.mDownloadTypes.contains(7)
                || mSelectedCarrier.mDownloadTypes.contains(9);
    }

    @Override
    protected final void deserializeIntentIfNeeded() {
        getIntent()
                .putExtra(
                        "SUBSCRIPTION_VERIFICATION_INFO",
                        AppSearchEnvironmentFactory.getPersistableParcelableExtra(
                                getIntent(),
                                "SUBSCRIPTION_VERIFICATION_INFO",
                                ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$3caf079_0,
                                SubscriptionVerificationInfo.class))
                .putParcelableArrayListExtra(
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS",
                        AppSearchEnvironmentFactory.getPersistableParcelableArrayListExtra(
                                getIntent(),
                                "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS",
                                CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$9e06a8ca_0,
                                DownloadableSubscription.class));
    }

    /**
     * Generic pre-activation with download type 0. The flow type then depends only on the no-SMDS
     * and iOS/transfer flags.
     */
    private void startPreActivationFlow() {
        startPreActivationFlow(0);
    }

    /**
     * When the carrier list offers no choice (direct or empty), a generic carrier with type 3 and
     * multiple profiles goes straight to the download step. Otherwise the carrier list is shown
     * again, with activation type 2 first changed to 1.
     */
    private void startDownloadOtherCarriers() {
        if (mCarrierInfoList.isDirect || mCarrierInfoList.getCarrierList().isEmpty()) {
            CarrierInfo$Builder builder = new CarrierInfo$Builder();
            builder.mDownloadType = 3;
            builder.mSupportedMultipleProfiles = true;
            mSelectedCarrier = builder.build();
            startActivationFlow();
        } else {
            if (mActivationType == 2) {
                mActivationType = 1;
            }
            startPreActivationFlow();
        }
    }

    /**
     * Flow type 1 is used for download type 5, the no-SMDS flow or the iOS/transfer flag, and flow
     * type 2 otherwise. The current carrier list goes along with no preset carrier. Example: 5
     * gives flow type 1, while 0 with both flags off gives 2. Results return under request code 1.
     */
    private void startPreActivationFlow(int downloadType) {
        EuiccLog.get().i("startPreActivationFlow: download type = %d.", downloadType);
        int startFlowType;
        if (downloadType == 5
                || mDownloadFlowWithoutSmds
                || iosPairedInSuwOrTransferInSetting) {
            startFlowType = 1;
        } else {
            startFlowType = 2;
        }
        startActivityForResult(
                PreActivationActivityLogic.getDualIntent(
                                this,
                                mCarrierInfoList,
                                inSetupWizard,
                                iosPairedInSuwOrTransferInSetting,
                                mForceProvision,
                                downloadType,
                                mActivationType,
                                startFlowType,
                                /* selectedCarrier= */ null)
                        .intent,
                1);
    }

    /**
     * Preset-carrier variant: an empty list, download type 0 and flow type 3, with the carrier
     * itself passed along. carrierInfo must be non-null, since its name is logged first.
     */
    private void startPreActivationFlow(CarrierInfo carrierInfo) {
        EuiccLog.get().i("startPreActivationFlow: carrier = %s.", carrierInfo.mCarrierName);
        startActivityForResult(
                PreActivationActivityLogic.getDualIntent(
                                this,
                                new CarrierInfoList(),
                                inSetupWizard,
                                iosPairedInSuwOrTransferInSetting,
                                mForceProvision,
                                0,
                                mActivationType,
                                3,
                                carrierInfo)
                        .intent,
                1);
    }

    /**
     * Opens the download step for mSelectedCarrier under request code 2. A carrier with more than
     * one download type gets the MultiTypeDownloadActivity chooser; otherwise DownloadActivity
     * opens directly. A null intent from either factory ends the flow with result 4.
     */
    private void startActivationFlow() {
        Intent intent = getIntent();

        int numTypes = mSelectedCarrier.mDownloadTypes.size();
        // Notification action 0 or the profile-DS flag is passed to either screen as one flag. For
        // DownloadActivity, the hide-different-network flag (default true) applies only with
        // action 0, the profile-DS flag or an other-app launch.
        int notificationAction = intent.getIntExtra("notification_action", -1);
        EuiccLog.get().i("startActivationFlow: %d download types.", numTypes);

        Intent flowIntent;
        if (numTypes > 1) {
            // If the carrier supports multiple download methods, then get the user to choose
            flowIntent =
                    MultiTypeDownloadActivity.getDualIntent(
                                    this,
                                    mActivationType,
                                    mSelectedCarrier,
                                    inSetupWizard,
                                    iosPairedInSuwOrTransferInSetting,
                                    switchToRemovableSlotAfterActivationFailure,
                                    mLegacyTransferFlow,
                                    mSmdsDownloadFlowFromProfileDs,
                                    mDownloadFlowWithoutSmds,
                                    mHasAccount,
                                    notificationAction == 0
                                            || mSmdsDownloadFlowFromProfileDs,
                                    isExtraForProvProfile)
                            .intent;
        } else {
            // Otherwise, start download immediately
            flowIntent =
                    DownloadActivity.getIntent(
                            mActivationType,
                            mSelectedCarrier,
                            inSetupWizard,
                            iosPairedInSuwOrTransferInSetting,
                            false,
                            switchToRemovableSlotAfterActivationFailure,
                            mLegacyTransferFlow,
                            mSmdsDownloadFlowFromProfileDs,
                            mDownloadFlowWithoutSmds,
                            mHasAccount,
                            this,
                            mSubsFromSmds,
                            mSubscriptionVerificationInfo,
                            (notificationAction == 0
                                            || mSmdsDownloadFlowFromProfileDs
                                            || isDownloadFlowFromOtherApps)
                                    && hideUseDifferentNetworkButton,
                            isExtraForProvProfile,
                            isDownloadFlowFromOtherApps,
                            intent.getStringExtra("activation_code"));
        }

        if (flowIntent == null) {
            handleFinalResult(4);
            return;
        }

        // Marked before launching. The mark is cleared when request 2 returns and again in
        // onDestroy.
        EuiccPrefs.setIsDownloadingProfile();
        startActivityForResult(flowIntent, 2);
        // An intent without a component gives a null class name, which matches no check and keeps
        // the default transition.
        String className =
                flowIntent.getComponent() != null ? flowIntent.getComponent().getClassName() : null;
        if (SmdsDownloadActivity.class.getName().equals(className)
                || Ts43OpenIdAuthenticationDownloadActivity.class.getName().equals(className)) {
            setForwardNoneTransition();
        }
        if (MultiTypeDownloadActivity.class.getName().equals(className)) {
            setForwardSlideTransition();
        }
    }

    /**
     * Opens PostActivationActivity under request code 3 with the final result and errorBundle.
     * Without a selected carrier it passes download type 0 and no carrier app.
     */
    private void startPostActivationFlow() {
        EuiccLog.get()
                .i(
                        "startPostActivationFlow: result = %d, legacy_transfer_flow = %b, smds_download_flow_from_suw_ds = %b, download_flow_without_smds = %b, iosPairedInSuwOrTransferInSetting = %b",
                        mFinalResult,
                        mLegacyTransferFlow,
                        mSmdsDownloadFlowFromProfileDs,
                        mDownloadFlowWithoutSmds,
                        iosPairedInSuwOrTransferInSetting);
        int downloadType = 0;
        String carrierApp = null;
        if (mSelectedCarrier != null) {
            downloadType = mSelectedCarrier.mDownloadType;
            carrierApp = mSelectedCarrier.mCarrierApp;
        }

        Intent intent =
                PostActivationActivity.getDualIntent(
                                this,
                                mFinalResult,
                                downloadType,
                                inSetupWizard,
                                mLegacyTransferFlow,
                                carrierApp,
                                errorBundle)
                        .intent;
        startActivityForResult(intent, 3);
    }

    /**
     * Records the final result, hides the loading layout and maps the result onto this activity's
     * result. 0 gives RESULT_OK, 1 and 11 give 1, and 8 to 10 pass through. 4 passes through on
     * the legacy transfer flow or Android U and later, and becomes 1 otherwise. Any other code
     * leaves the result set earlier untouched, as with 101 before 7.
     */
    private void handleFinalResult(int result) {
        EuiccLog.get().i("eSIM activation flow final result = %d.", result);
        mFinalResult = result;
        ServerLog.get().logCompleteSuw(mFinalResult);
        // Kept in the field so updateUi restores the hidden state after a configuration change.
        layoutVisibility = View.INVISIBLE;
        layout.setVisibility(View.INVISIBLE);

        switch (result) {
            case 0:
                setResult(RESULT_OK);
                break;

            case 1:
            case 11:
                setResult(1);
                break;

            case 8:
            case 9:
            case 10:
                setResult(result);
                break;

            case 4:
                if (mLegacyTransferFlow || BuildCompat.isAtLeastU()) {
                    setResult(result);
                } else {
                    setResult(1);
                }
                break;

            // Cancel: clears the skipped-in-setup-wizard mark and returns errorBundle plus
            // intentionally_canceled as RESULT_CANCELED. It finishes with a backward slide and
            // never reaches the post-activation screen.
            case 3:
                EuiccPrefs.resetSkippedEsimActivationFlowInSuw();
                // Pass back the appropriate error result
                Intent intent = new Intent();
                if (errorBundle != null) {
                    intent.putExtras(errorBundle);
                }
                intent.putExtra("intentionally_canceled", true);
                setResult(RESULT_CANCELED, intent);
                // Finish immediately without advancing to post activation
                finishActivity();
                setBackwardSlideTransition();
                return;

            default:
                break;
        }
        // Remembered-carrier activations (types 2 and 4) clear the carrier portal preferences only
        // on success.
        if ((mActivationType == 2 || mActivationType == 4) && result == 0) {
            EuiccPrefs.resetCarrierPortalPrefs();
        }
        // Result 7 finishes directly; every other code that reaches here goes on to the
        // post-activation screen.
        if (result == 7) {
            finishActivity();
            return;
        }
        startPostActivationFlow();
    }

    /**
     * Finishes the whole task and reports status 2, the counterpart of status 1 reported in
     * onCreate. The carrier privileges cleanup uses the same condition as the registration in
     * request 3 handling. Removing the pending timeout stops it from calling this method again
     * later.
     */
    public final void finishActivity() {
        RecyclerView$Api35Impl.notifyEsimOperationStatus(2);
        if (BuildCompat.isAtLeastT() && inSetupWizard && needCarrierPrivileges()) {
            if (mCarrierServiceChangeCallback != null) {
                EuiccApplication.sInstance
                        .getSystemService(TelephonyManager.class)
                        .unregisterCarrierPrivilegesCallback(mCarrierServiceChangeCallback);
            }
            if (mCarrierPrivilegesCallbackHandler != null && mCarrierPrivilegesCallbackRunnable != null) {
                mCarrierPrivilegesCallbackHandler.removeCallbacks(mCarrierPrivilegesCallbackRunnable);
            }
        }

        finishAndRemoveTask();

        // No transition after result 0 or 1 for a carrier whose package is loaded. Otherwise it
        // slides forward, including when no carrier was selected.
        if ((mSelectedCarrier != null && mSelectedCarrier.mCarrierPkgLoaded)
                && (mFinalResult == 0 || mFinalResult == 1)) {
            setForwardNoneTransition();
        } else {
            setForwardSlideTransition();
        }
    }

    /**
     * Inflates the loading layout and rebuilds the icon, header, description and visibility from
     * fields, so it can run again from onConfigurationChanged without losing state. The header
     * scroll area is enlarged only for the bootstrap description.
     */
    private void updateUi() {
        setContentView(R.layout.bc_loading_fragment);
        view = findViewById(R.id.bc_loading_layout);
        layout = view.findViewById(R.id.bc_loading_layout);
        layout.setIllustrationType("default");
        layout.setIcon(getIcon());
        layout.setHeaderText(R.string.get_default_sub_title);
        if (descriptionTextResId != 0) {
            layout.setDescriptionText(getString(descriptionTextResId));
            if (descriptionTextResId == R.string.suw_pii_sent_msg) {
                GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(view, this);
            }
        }
        layout.setVisibility(layoutVisibility);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // The setup-wizard and deferred-setup state is stored in prefs, written back into the
        // launch intent and copied into fields. This happens before super.onCreate, together with
        // the iOS/transfer and roaming flags.
        EuiccPrefs.setInSetupWizard(inSetupWizard = DisplayStats.isAnySetupWizard(getIntent()));
        getIntent().putExtra("in_setup_wizard", inSetupWizard);
        EuiccPrefs.setInDeferredSetupWizard(inDeferredSetupWizard =
                DisplayStats.isDeferredSetupWizard(getIntent()));
        getIntent().putExtra("deferredSetup", inDeferredSetupWizard);

        iosPairedInSuwOrTransferInSetting =
                getIntent().getBooleanExtra("ios_paired_or_transfer_setting", false);
        getIntent().putExtra("ios_paired_or_transfer_setting", iosPairedInSuwOrTransferInSetting);
        isRoamingTransferSupportedInSetting =
                getIntent().getBooleanExtra("transfer_from_setting_roaming_supported", false);
        super.onCreate(savedInstanceState);
        Intent bootstrapIntent = getIntent();
        Bundle bootstrapBundle = bootstrapIntent.getBundleExtra("eSimSetupBundle");
        // The setup bundle is optional. Without it both paired flags stay false, which rules out
        // the backup-transfer retry in request 2 handling.
        if (bootstrapBundle != null) {
            isPaired = bootstrapBundle.getBoolean("IS_PAIRED_RESULT_OK", false);
            iosPaired = bootstrapBundle.getBoolean("IS_PAIRED_RESULT_IOS", false);
        }
        activationScreenKey = ScreenKey.of("EuiccActivation", this);

        updateUi();
        GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(layout, this);
        mDownloadFlowWithoutSmds = getIntent().getBooleanExtra("DOWNLOAD_FLOW_WITHOUT_SMDS", false);
        mSmdsDownloadFlowFromProfileDs =
                getIntent().getBooleanExtra("smds_download_from_profile_ds", false);
        mLegacyTransferFlow = getIntent().getBooleanExtra("LEGACY_TRANSFER_FLOW", false);
        mSubscriptionVerificationInfo =
                (SubscriptionVerificationInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                        getIntent(), "SUBSCRIPTION_VERIFICATION_INFO", SubscriptionVerificationInfo.class);
        hideUseDifferentNetworkButton =
                getIntent().getBooleanExtra("hide_use_different_network", true);
        mHasAccount = getIntent().getBooleanExtra("HAS_ACCOUNT", false);
        mForceProvision =
                getIntent().getBooleanExtra("android.telephony.euicc.extra.FORCE_PROVISION", false);
        mActivationType =
                getIntent()
                        .getIntExtra(
                                "android.telephony.euicc.extra.ACTIVATION_TYPE",
                                1);
        disableProvProfile = getIntent().getBooleanExtra("DISABLE_PROV_PROFILE", false);
        isDownloadFlowFromOtherApps =
                getIntent().getBooleanExtra("download_flow_from_other_apps", false);
        isUniversalLinkDownload =
                getIntent().getBooleanExtra("is_universal_link_download_type", false);
        EuiccLog.get()
                .i(
                        "onCreate: inSetupWizard = %b, forceProvision = %b, activationType = %d,"
                                + " hasAccount = %b, legacyTransferFlow = %b, "
                                + "smdsDownloadFlowFromSuwDs = %b, downloadFlowWithoutSMDS = %b, "
                                + "iosPairedInSuwOrTransferInSetting = %b, isPaired = %b, iosPaired"
                                + " = %b, isRoamingTransferSupportedInSetting = %b, "
                                + "isDownloadFlowFromOtherApps = %b, isExtraForProvProfile = %b , "
                                + "isUniversalLinkDownload = %b, is_orchestrated = %b",
                        inSetupWizard,
                        mForceProvision,
                        mActivationType,
                        mHasAccount,
                        mLegacyTransferFlow,
                        mSmdsDownloadFlowFromProfileDs,
                        mDownloadFlowWithoutSmds,
                        iosPairedInSuwOrTransferInSetting,
                        isPaired,
                        iosPaired,
                        isRoamingTransferSupportedInSetting,
                        isDownloadFlowFromOtherApps,
                        isExtraForProvProfile,
                        isUniversalLinkDownload,
                        isBackportScenario());
        // A provisioning-profile launch that is not allowed ends at once with result 9, before any
        // sidecar or screen starts.
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isAllowedToUseProvisioningProfile(this)
                && getIntent().getBooleanExtra("for_prov_profile", false)) {
            setResult(9);
            finish();
            return;
        }

        // Forced provisioning in the setup wizard marks the flow as skipped; within this class
        // only a cancel (result 3) clears the mark.
        if (inSetupWizard && mForceProvision) {
            EuiccPrefs.setSkippedEsimActivationFlowInSuw();
        }

        EuiccPrefs.setProvisioningProfileAvailable(
                GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfileFound(getApplicationContext()));
        // Stored for continueActivation, which may run only after a sidecar finishes.
        this.savedInstanceState = savedInstanceState;
        // The in-app update check runs only outside the setup wizard, with the iOS/transfer flag,
        // a default network and the on-demand update flag. Its outcome arrives in onStateChange
        // and under request code 10.
        if (EsimActivation.enableOnDemandUpdate()
                && !inSetupWizard
                && iosPairedInSuwOrTransferInSetting
                && AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)) {
            inAppUpdateSidecar = InAppUpdateSidecar.get(getSupportFragmentManager());
            inAppUpdateSidecar.addListener(this);
            inAppUpdateSidecar.run();
        } else {
            activationWithoutAppUpdate();
        }

        // The transfer sidecar is given the same setup-wizard state.
        TransferProfileSidecar.get().inSetupWizard = this.inSetupWizard;
        // Status 1 is reported only on first creation, not when the activity is recreated.
        if (savedInstanceState == null) {
            RecyclerView$Api35Impl.notifyEsimOperationStatus(1);
        }
    }

    @Override
    public final void onDestroy() {
        if (EuiccPrefs.getPsimSwitchBackCheckNeeded()) {
            if (switchToRemovableSlotAfterActivationFailure && isFinishing()) {
                if (mFinalResult == -1
                        || mFinalResult == 2
                        || mFinalResult == 3
                        || mFinalResult == 4) {
                    EuiccLog.get().i("Existing ActivationActivity."
                            + " User was on pSIM before eSIM activation started. Switch back to pSIM.");
                    UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(this);
                }
            }
        }
        EuiccPrefs.resetPsimSwitchBackCheckNeeded();
        EuiccPrefs.resetIsDownloadingProfile();

        // Any pending downloadable subscriptions left at exit clear the back-navigation data and
        // send ACTION_DOWNLOAD_ABANDONED through the local broadcast manager.
        List<?> downloadableList = EuiccPrefs.getPendingDownloadableSubs();
        if (downloadableList != null && !downloadableList.isEmpty()) {
            EuiccLog.get().i("Reset back navigation related data since user exists LPA.");
            EuiccPrefs.resetAllBackNavigationRelatedData();
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                    .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
        }

        // The provisioning profile is disabled on exit only when the feature is enabled and the
        // launch carried DISABLE_PROV_PROFILE.
        if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .provisioningProfileEnabled()
                && disableProvProfile) {
            EuiccLog.get().i("esim_bootstrap onDestroy");
            DisableProvProfileService.disableProvProfile(this);
        }
        // Profile discovery may still be running, so it is reset and this activity is detached
        // before destruction.
        if (profileDiscoverySidecar != null) {
            profileDiscoverySidecar.reset();
            profileDiscoverySidecar.removeListener$ar$ds$fa405e09_0(this);
        }
        super.onDestroy();
    }

    @Override
    protected final void onPause() {
        EuiccLog.get().i("onPause");
        SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
        if (phenotypeSyncSidecar != null) {
            phenotypeSyncSidecar.removeListener(this);
        }
        if (inAppUpdateSidecar != null) {
            inAppUpdateSidecar.removeListener(this);
        }
        super.onPause();
        if (inSetupWizard) {
            EsimSetupFunctions.logWaitingEndMetric(activationScreenKey, "eSIMActivationActivityTask",
                    getApplicationContext());
        }
    }

    @Override
    protected final void onResume() {
        EuiccLog.get().i("onResume");
        super.onResume();
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(activationScreenKey, "EuiccActivation",
                    getApplicationContext());
            EsimSetupFunctions.logWaitingStartMetric(activationScreenKey, "eSIMActivationActivityTask",
                    getApplicationContext());
        }
        if (phenotypeSyncSidecar != null) {
            phenotypeSyncSidecar.addListener(this);
        }
        if (inAppUpdateSidecar != null) {
            inAppUpdateSidecar.addListener(this);
        }
        SlotChangeHandler.get().disableNotification(getClass().getSimpleName());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("carrier_info_list", mCarrierInfoList);
        outState.putParcelable("selected_carrier", mSelectedCarrier);
        outState.putParcelable("subscription_verification_info", mSubscriptionVerificationInfo);
        outState.putParcelableArrayList("subscriptions_from_notification", mSubsFromSmds);
        outState.putInt("final_result", mFinalResult);
        outState.putBoolean("switch_to_removable_slot_after_activation_failure",
                switchToRemovableSlotAfterActivationFailure);
        outState.putParcelable("settings_after_finish", settingsLaunchIntent);
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == phenotypeSyncSidecar) {
            int state = sidecar.getState();
            // State 2 is logged as success, but both states refresh the carrier store and
            // continue; the sidecar is reset only afterwards.
            if (state == 2 || state == 3) {
                EuiccLog.get()
                        .i(
                                "Phenotype flag sync successful: "
                                        + (sidecar.getState() == 2));
                CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
                continueActivation();
                phenotypeSyncSidecar.reset();
            }
        } else if (sidecar == inAppUpdateSidecar) {
            int state = sidecar.getState();
            if (state == 2) {
                EuiccLog.get().i("inAppUpdateSidecar:State.SUCCESS");
                requestUpdate(
                        inAppUpdateSidecar.getAppUpdateManager$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging(),
                        inAppUpdateSidecar.getAppUpdateInfo());
                inAppUpdateSidecar.reset();
            } else if (state == 3) {
                EuiccLog.get().i("inAppUpdateSidecar:State.ERROR");
                activationWithoutAppUpdate();
                inAppUpdateSidecar.reset();
            }
        } else if (sidecar == enableBootstrapSidecar) {
            int state = sidecar.getState();
            if (state == 2) {
                EuiccLog.get().i("esim_bootstrap: Enable bootstrap is completed");
                enableBootstrapSidecar.removeListener(this);
                enableBootstrapSidecar.reset();
                if (isExtraForProvProfile) {
                    // A discovery state of -1 starts a new discovery. 1 or 2 is passed straight to
                    // onProfileDiscoveryComplete, and any other state leaves the running discovery
                    // alone.
                    profileDiscoverySidecar = ProfileDiscoverySidecar.get();
                    int discoveryState = profileDiscoverySidecar.mState;
                    if (discoveryState == -1) {
                        EuiccLog.get().i("esim_bootstrap: Checking for downloadable profiles");
                        profileDiscoverySidecar.addListener(this);
                        profileDiscoverySidecar.startProfilesDiscovery(true);
                    } else if (discoveryState == 2 || discoveryState == 1) {
                        onProfileDiscoveryComplete(discoveryState);
                    } else {
                        EuiccLog.get().i("esim_bootstrap: Profile discovery is in progress.");
                    }
                } else {
                    continueActivation();
                }
            } else if (state == 3) {
                EuiccLog.get().e("esim_bootstrap: Enable bootstrap is failed");
                enableBootstrapSidecar.removeListener(this);
                enableBootstrapSidecar.reset();
                if (isExtraForProvProfile) {
                    handleFinalResult(9);
                } else {
                    startActivityForResult(
                            WiFiConnectionErrorActivity.getIntent(this, false),
                            9);
                }
            }
        }
    }

    @Override
    public final void onConfirm(int requestCode, boolean confirm, int phoneId) {
        if (requestCode == 1) {
            if (confirm) {
                startPreActivationFlow(mSelectedCarrier);
            } else {
                handleFinalResult(3);
            }
        }
    }

    @Override
    public final void onProfileDiscoveryComplete(int state) {
        if (state != 1) {
            List subscriptionList = profileDiscoverySidecar.mSubscriptions;
            SubscriptionVerificationInfo subscriptionVerificationInfo =
                    profileDiscoverySidecar.mSubscriptionVerificationInfo;
            EuiccLog.get()
                    .i(
                            "esim_bootstrap: Profile discovery completed with subscriptions=%s and "
                                    + "subscriptionVerificationInfo=%s",
                            subscriptionList, subscriptionVerificationInfo);
            if (subscriptionList != null && !subscriptionList.isEmpty()) {
                mSubsFromSmds = new ArrayList<>(subscriptionList);
            }
            mSubscriptionVerificationInfo = subscriptionVerificationInfo;
            profileDiscoverySidecar.removeListener$ar$ds$fa405e09_0(this);
            profileDiscoverySidecar.reset();
            continueActivation();
        } else {
            EuiccLog.get().e("esim_bootstrap: Profile discovery failed");
            profileDiscoverySidecar.removeListener$ar$ds$fa405e09_0(this);
            profileDiscoverySidecar.reset();
            continueActivation();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EuiccLog.get()
                .i(
                        "onActivityResult: request code = %d and result code = %d.",
                        requestCode, resultCode);
        EuiccLog.get().i("Data : " + data);
        switch (requestCode) {
            case 1:
                // errorBundle is captured before any branch, so later steps and handleFinalResult
                // see this screen's extras.
                setErrorBundleResult(resultCode, data);
                // The skip flag is read once and then cleared in the launch intent, so a later
                // pre-activation return does not take the startDownloadOtherCarriers shortcut
                // again.
                boolean skipToDownloadOnActivation =
                        getIntent().getBooleanExtra("skip_to_download_on_activation_flow", false);
                EuiccLog.get()
                        .d(
                                "loadDownloadConfig: skipToDownloadOnActivation=%b",
                                skipToDownloadOnActivation);
                Intent currentIntent = getIntent();
                currentIntent.putExtra("skip_to_download_on_activation_flow", false);
                setIntent(currentIntent);
                // Code 0 with a selected_carrier extra continues the flow. A 0 without one ends
                // only as a settings transfer with no data; otherwise it is logged and nothing
                // further starts.
                if (resultCode == 0) {
                    if (data != null && data.hasExtra("selected_carrier")) {
                        mSelectedCarrier =
                                (CarrierInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                                        data,
                                        "selected_carrier",
                                        CarrierInfo.class);
                        if (isBackportScenario() && errorBundle != null) {
                            errorBundle.putParcelable(
                                    "selected_carrier",
                                    CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0.toPersistableBundle(mSelectedCarrier));
                        }
                        // A setup-wizard iOS/transfer launch whose carrier uses deferred
                        // authentication stops here with result 102 carrying the carrier.
                        if (inSetupWizard
                                && iosPairedInSuwOrTransferInSetting
                                && mSelectedCarrier.deferredAuth) {
                            DualIntent dualIntent = new DualIntent();
                            dualIntent.putExtra$ar$ds$877d533f_0(
                                    "selected_carrier",
                                    mSelectedCarrier,
                                    CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
                            if (isBackportScenario()) {
                                setResult(102, dualIntent.persistableIntent.toIntent());
                            } else {
                                setResult(102, dualIntent.intent);
                            }
                            finish();
                            return;
                        }
                        // Transfer in settings with roaming support forces the carrier to the
                        // single download type 9 and downloads at once. Without roaming support
                        // the user picks a transfer option under request code 5, where 100 leads
                        // to the same forced type 9.
                        if ((mSelectedCarrier != null)
                                && (isRoamingTransferSupportedInSetting
                                        && isTransferSupportedInSetting())) {
                            mSelectedCarrier.mDownloadType = 9;
                            mSelectedCarrier.mDownloadTypes = Collections.singletonList(9);
                            startActivationFlow();
                        } else if (!isRoamingTransferSupportedInSetting
                                && isTransferSupportedInSetting()) {
                            startActivityForResult(
                                    SelectTransferOptionActivity.getIntent(
                                            this, mSelectedCarrier, /*skipCheckTransferOp=*/ false),
                                    5);
                        } else if (skipToDownloadOnActivation) {
                            startDownloadOtherCarriers();
                        } else {
                            startActivationFlow();
                        }
                    } else {
                        boolean transferForSetting =
                                !inSetupWizard && iosPairedInSuwOrTransferInSetting && data == null;
                        if (transferForSetting) {
                            EuiccLog.get().d("finish the transfer in setting");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            EuiccLog.get().wtf("No download configuration returned.");
                        }
                    }
                } else if (isExtraForProvProfile
                        && resultCode == 4) {
                    EuiccLog.get()
                            .i("request:PRE_ACTIVATION_FLOW, result:NetworkError");
                    handleFinalResult(9);
                } else {
                    handleFinalResult(resultCode);
                }
                break;
            case 2:
                if (resultCode == 0) {
                    // The intent is kept in its own field and removed from data before
                    // setErrorBundleResult copies the extras, so it never lands in errorBundle.
                    if (data != null && data.hasExtra("settings_after_finish")) {
                        settingsLaunchIntent =
                                data.getParcelableExtra("settings_after_finish");
                        data.removeExtra("settings_after_finish");
                    }
                }
                setErrorBundleResult(resultCode, data);
                // Codes 6 and 7 in the setup wizard hide the layout, also after a configuration
                // change. Otherwise the header is refreshed with the icon of the now selected
                // carrier.
                if (inSetupWizard && (resultCode == 6
                        || resultCode == 7)) {
                    layoutVisibility = View.GONE;
                    layout.setVisibility(View.GONE);
                } else {
                    layout.setIcon(getIcon());
                    layout.setHeaderText(getString(R.string.get_default_sub_title));
                    GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(layout, this);
                }
                EuiccPrefs.resetIsDownloadingProfile();
                EuiccLog.get().i("eSIM activation result = %d.", resultCode);
                // A provisioning-profile launch from a paired device retries as a backup transfer
                // under request code 8 for any code except 0, 5 and 11. Activation type 2 is
                // written into this activity's own launch intent, and is_smds_result_empty records
                // whether the code was 6.
                if (isExtraForProvProfile
                        && (isPaired || iosPaired)
                        && resultCode != 0
                        && resultCode != 5) {
                    if (resultCode != 11) {
                        EuiccLog.get()
                                .i(
                                        "esim_bootstrap: startActivationTypeBackup result= "
                                                + resultCode);
                        Intent intent = getIntent();
                        intent.putExtra(
                                "android.telephony.euicc.extra.ACTIVATION_TYPE",
                                2);
                        startActivityForResult(
                                SuwFlowControllerActivity.getIntent(this, inSetupWizard, intent)
                                        .putExtra("for_prov_profile", isExtraForProvProfile)
                                        .putExtra("is_smds_result_empty",
                                                resultCode == 6),
                                8);
                        return;
                    }
                }
                // In the setup wizard, 5 opens the SIM missing screen under request 7. With the
                // flag and the profile-DS flow, SimMissingActivity starts and this activity
                // finishes even if starting throws. Otherwise startDownloadOtherCarriers picks a
                // generic carrier or the list.
                if (resultCode == 5) {
                    if (inSetupWizard) {
                        startSuwSimMissingActivity(5);
                    } else if (EsimActivation.enableUseDifferentSimButtonOnSmdsDownloadFlow()
                            && mSmdsDownloadFlowFromProfileDs) {
                        Intent intent = SimMissingActivity.getIntent(this, inSetupWizard);
                        intent.putExtra("show_page_without_discovery", true);
                        intent.putExtra("skip_to_download_on_activation_flow", true);
                        try {
                            startActivity(intent);
                        } finally {
                            finish();
                            setForwardSlideTransition();
                        }
                    } else {
                        startDownloadOtherCarriers();
                    }
                } else if (resultCode == 3) {
                    // 3 returns to the carrier list only when none of these holds: returned
                    // download_type 5, type 2 or 4, a direct or empty list, a calling carrier,
                    // notification action 2, the iOS/transfer flag, or a provisioning profile.
                    // Example: cancelling a download picked from a non-direct list of carriers
                    // reopens the list; any match ends with 3.
                    boolean downloadTypeMatched =
                            data != null
                                    && data.getIntExtra("download_type", 0) == 5;
                    boolean isSrpActivationFlow =
                            (mActivationType == 2
                                    || mActivationType == 4);
                    boolean noCarrierChoice =
                            mCarrierInfoList != null
                                    && (mCarrierInfoList.isDirect
                                            || mCarrierInfoList.getCarrierList().isEmpty());
                    boolean hasCallingCarrier = getIntent().hasExtra("calling_carrier");
                    int notificationAction = getIntent().getIntExtra("notification_action", -1);
                    if (!downloadTypeMatched
                            && !isSrpActivationFlow
                            && !noCarrierChoice
                            && !hasCallingCarrier
                            && notificationAction != 2
                            && !iosPairedInSuwOrTransferInSetting
                            && !isExtraForProvProfile) {
                        startPreActivationFlow();
                    } else {
                        // Finish without returning to the pre-activation flow
                        handleFinalResult(3);
                    }
                } else if (resultCode == 6) {
                    // 6 opens the SIM missing screen under request 6 for a provisioning-profile
                    // launch, and reopens pre-activation otherwise.
                    if (isExtraForProvProfile) {
                        startSuwSimMissingActivity(6);
                    } else {
                        startPreActivationFlow();
                    }
                } else if (resultCode == 7) {
                    // Save the current carrier selection in EuiccPrefs
                    EuiccPrefs.setPrevSelectedCarrier(mSelectedCarrier);
                    boolean transferRequired =
                            (data != null)
                                    && data.getBooleanExtra(
                                            "transfer_required", false);
                    EuiccLog.get()
                            .i(
                                    "setUnfinishedResult: Setting unfinished result with transferRequired"
                                            + " = %b.",
                                    transferRequired);
                    Intent resultData = null;
                    if (transferRequired) {
                        resultData = new Intent();
                        resultData.putExtra(
                                "carrier_name", mSelectedCarrier.mCarrierName);
                        resultData.putExtra(
                                "carrier_id", mSelectedCarrier.mCarrierId);
                    }
                    setResult(101, resultData);
                    handleFinalResult(7);
                } else {
                    handleFinalResult(resultCode);
                }
                break;
            case 3:
                setErrorBundleResult(resultCode, data);
                // The post-activation code is forwarded only on the legacy transfer flow or
                // Android U and later; otherwise the result set earlier stays.
                if (mLegacyTransferFlow || BuildCompat.isAtLeastU()) {
                    if (errorBundle != null) {
                        setResult(resultCode, new Intent().putExtras(errorBundle));
                    } else {
                        setResult(resultCode);
                    }
                }
                if (settingsLaunchIntent != null) {
                    startActivity(settingsLaunchIntent);
                }
                // On Android T and later in the setup wizard, with a carrier app and certificates,
                // finishing waits for carrier privileges on the first active eUICC profile slot,
                // up to the configured timeout. A slot of -1 finishes at once.
                if (BuildCompat.isAtLeastT()
                        && inSetupWizard
                        && needCarrierPrivileges()) {
                    EuiccLog.get().i("wait for CarrierPrivileges");
                    int slotId =
                            EuiccApplication.sInstance
                                    .getUiccSlotsManager$ar$class_merging()
                                    .getFirstActiveEuiccProfileLogicalSlotIndex();
                    EuiccLog.get()
                            .i("register a carrier privileges callback with slotId " + slotId);
                    if (slotId == -1) {
                        finishActivity();
                    } else {
                        mCarrierServiceChangeCallback =
                                new ActivationActivityLogic$CarrierServiceChangeCallback(this, 1);
                        // The same main-looper handler backs the callback executor and, below, the
                        // timeout.
                        mCarrierPrivilegesCallbackHandler = new Handler(Looper.getMainLooper());
                        TelephonyManager telephonyManager = EuiccApplication.sInstance.getSystemService(TelephonyManager.class);
                        telephonyManager.registerCarrierPrivilegesCallback(
                                slotId,
                                new HandlerExecutor(mCarrierPrivilegesCallbackHandler, 0),
                                mCarrierServiceChangeCallback);
                    }
                    // The timeout is posted only when a handler exists. When it fires,
                    // finishActivity unregisters the callback and drops this runnable.
                    if (mCarrierPrivilegesCallbackHandler != null) {
                        mCarrierPrivilegesCallbackRunnable = () -> finishActivity();
                        long timeoutMillis = EsimTimeout.waitCarrierPrivilegeCallbackMillis();
                        EuiccLog.get()
                                .i(
                                        "Setting CarrierPrivilegeCallbackTimer to %d milliseconds",
                                        timeoutMillis);
                        mCarrierPrivilegesCallbackHandler.postDelayed(
                                mCarrierPrivilegesCallbackRunnable, timeoutMillis);
                    }
                } else {
                    EuiccLog.get().i("finish without waiting for CarrierPrivileges");
                    finishActivity();
                }
                break;
            case 5:
                // 100 forces the carrier to the single download type 9 and starts the download;
                // any other code becomes the final result.
                if (resultCode == 100) {
                    mSelectedCarrier.mDownloadType = 9;
                    mSelectedCarrier.mDownloadTypes = Collections.singletonList(9);
                    startActivationFlow();
                } else {
                    handleFinalResult(resultCode);
                }
                break;
            case 10:
                // A successful update flow re-reads the update info and, on success, hands it to a
                // listener built with this activity and the manager. A failed flow continues
                // without the update.
                if (resultCode == RESULT_OK) {
                    EuiccLog.get().i("in app update flow is succeed");
                    RemoteModelManager$RemoteModelManagerRegistration appUpdateManager =
                            inAppUpdateSidecar.getAppUpdateManager$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging();
                    if (appUpdateManager != null) {
                        appUpdateManager
                                .getAppUpdateInfo()
                                .addOnSuccessListener$ar$ds$da2406da_0(
                                        new ActivationActivityLogic$$ExternalSyntheticLambda0(
                                                this, appUpdateManager, 1));
                    }
                } else {
                    EuiccLog.get().i("in app update flow not succeed.");
                    activationWithoutAppUpdate();
                }
                break;
            case 8:
                EuiccLog.get().i("REQUEST_CODE_SUW_TRANSFER_FLOW: " + resultCode);
                // Backup transfer: 2 becomes final result 10, 0 becomes cancel 3, and other codes
                // pass through.
                if (resultCode == 2) {
                    handleFinalResult(10);
                } else if (resultCode == 0) {
                    handleFinalResult(3);
                } else {
                    handleFinalResult(resultCode);
                }
                break;
            case 6:
                EuiccLog.get().i("REQUEST_SMDS_EMPTY_FLOW");
                // RESULT_OK reopens pre-activation; 1, 0 and 8 become final results 1, 3 and 8.
                // Other codes take no action here.
                if (resultCode == RESULT_OK) {
                    startPreActivationFlow();
                } else if (resultCode == 1) {
                    handleFinalResult(1);
                } else if (resultCode == 0) {
                    handleFinalResult(3);
                } else if (resultCode == 8) {
                    handleFinalResult(8);
                }
                break;
            case 7:
                EuiccLog.get().i("REQUEST_USE_DIFFERENT_NETWORK_FLOW");
                // RESULT_OK goes to startDownloadOtherCarriers; 1, 0 and 8 become final results 1,
                // 3 and 8. Other codes take no action here.
                if (resultCode == RESULT_OK) {
                    startDownloadOtherCarriers();
                } else if (resultCode == 1) {
                    handleFinalResult(1);
                } else if (resultCode == 0) {
                    handleFinalResult(3);
                } else if (resultCode == 8) {
                    handleFinalResult(8);
                }
                break;
            case 4:
                EuiccLog.get().i("handlePreActivationOtaUpdateResult result code: " + resultCode);
                if (resultCode == 0) {
                    startPreActivationFlow(5);
                } else {
                    handleFinalResult(resultCode);
                }
                break;
            case 9:
                // The error screen's extras are kept for the result, and the activity finishes
                // whatever the code.
                setErrorBundleResult(resultCode, data);
                finishActivity();
                break;
        }
    }

    /**
     * Only a result carrying extras replaces errorBundle and sets this activity's result; a result
     * without extras leaves both as they were.
     */
    private void setErrorBundleResult(int resultCode, Intent data) {
        if (data != null && data.getExtras() != null) {
            errorBundle = data.getExtras();
            setResult(resultCode, new Intent().putExtras(errorBundle));
        }
    }

    /**
     * Code 6 returns under request 6 and every other code under request 7. On RESULT_OK, request 6
     * reopens pre-activation and request 7 goes to other carriers.
     */
    private void startSuwSimMissingActivity(int resultCode) {
        boolean triggeredFromNotification =
                getIntent().getBooleanExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", false);
        Intent suwSimMissingIntent = SuwSimMissingActivity.getDualIntent(this, inSetupWizard).intent;
        suwSimMissingIntent.putExtra("LEGACY_TRANSFER_FLOW", true)
                .putExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", triggeredFromNotification)
                .putExtra("for_prov_profile", isExtraForProvProfile);
        if (resultCode == 6) {
            startActivityForResult(suwSimMissingIntent, 6);
        } else {
            startActivityForResult(suwSimMissingIntent, 7);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EuiccLog.get().i("onConfigurationChanged");
        updateUi();
    }

    @Override
    public final void onBackPressed() {
        handleFinalResult(3);
    }

    @Override
    protected final int getUiActionCode() {
        return 0;
    }

    /**
     * True only with a selected carrier that names a carrier app and lists at least one
     * certificate.
     */
    private boolean needCarrierPrivileges() {
        String carrierApp = mSelectedCarrier != null ? mSelectedCarrier.mCarrierApp : null;
        List<String> carrierAppCerts =
                mSelectedCarrier != null ? mSelectedCarrier.mCarrierAppCerts : null;
        return !TextUtils.isEmpty(carrierApp) && carrierAppCerts != null && !carrierAppCerts.isEmpty();
    }

    /**
     * Returns the placeholder unless the selected carrier names a carrier app and its download
     * type is not 3. An icon resource in the app's carriericon metadata wins over the app icon,
     * and a package that cannot be found falls back to the placeholder.
     */
    protected final Drawable getIcon() {
        Drawable icon = getDrawable(R.drawable.ic_placeholder);
        if (mSelectedCarrier != null
                && mSelectedCarrier.mDownloadType != 3
                && !TextUtils.isEmpty(mSelectedCarrier.mCarrierApp)) {
            String carrierAppName = mSelectedCarrier.mCarrierApp;
            try {
                PackageManager packageManager = getPackageManager();
                ApplicationInfo appInfo =
                        packageManager.getApplicationInfo(
                                carrierAppName,
                                536904320);
                Drawable carrierIcon = null;
                if (appInfo.metaData != null) {
                    int carrierIconMetadata =
                            appInfo.metaData.getInt("android.telephony.euicc.carriericon");
                    if (carrierIconMetadata != 0) {
                        Resources carrierRes =
                                packageManager.getResourcesForApplication(appInfo);
                        carrierIcon = carrierRes.getDrawable(carrierIconMetadata, null);
                    }
                }
                if (carrierIcon == null) {
                    carrierIcon = packageManager.getApplicationIcon(appInfo);
                }
                return carrierIcon;
            } catch (PackageManager.NameNotFoundException e) {
                EuiccLog.get().w("Cannot find package: %s", carrierAppName);
            }
        }
        return icon;
    }

    /**
     * A missing manager or info, or a failing intent sender, falls back to activation without the
     * update. Otherwise the update flow returns under request code 10.
     */
    private void requestUpdate(
            RemoteModelManager$RemoteModelManagerRegistration appUpdateManager,
            AppUpdateInfo appUpdateInfo) {
        if (appUpdateManager == null || appUpdateInfo == null) {
            activationWithoutAppUpdate();
        } else {
            try {
                EuiccLog.get().i("start update flow");
                RemoteModelManager$RemoteModelManagerRegistration.startUpdateFlowForResult$ar$ds$568ee02d_0(
                        appUpdateInfo,
                        this,
                        10);
            } catch (IntentSender.SendIntentException e) {
                EuiccLog.get().e("SendIntentException:" + e.getMessage());
                activationWithoutAppUpdate();
            }
        }
    }

    /**
     * Availability 3 restarts the update flow under request code 10. Any other value, or a failing
     * intent sender, continues without the update.
     */
    public final void _lambda$resumeUpdateIfNecessary$0$ar$class_merging$ar$ds(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability == 3) {
            try {
                EuiccLog.get().i("update is progress.");
                RemoteModelManager$RemoteModelManagerRegistration.startUpdateFlowForResult$ar$ds$568ee02d_0(
                        appUpdateInfo,
                        this,
                        10);
            } catch (IntentSender.SendIntentException e) {
                EuiccLog.get().e("SendIntentException:" + e.getMessage());
                activationWithoutAppUpdate();
            }
        } else {
            activationWithoutAppUpdate();
        }
    }
}
