/*
 * Hosts the eSIM profile download flow by swapping fragments into R.id.fragment_container, passing
 * each one the flow state that onCreate read from the launch intent and its CarrierInfo. The
 * static getIntent and getDualIntent pick a target activity class from the carrier's download type
 * and write the same extra keys that onCreate reads back. Download outcomes arrive as
 * DownloadResultContainer lists, which handleError, getChooseNumberTheme and
 * handleGetExistingProfiles reduce to a theme number and a next screen. finishWithResult ends the
 * flow and clears the back-navigation data in EuiccPrefs for every result code except 3. The
 * restore* methods rebuild a step from results stored in EuiccPrefs.
 */
package com.android.euicc.ui.activation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.ArraySet;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.proto.ErrorParams$DetailedErrorFragmentParams;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.sidecar.BootstrapSimReadyListener;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.transfer.ProfileTransferRequest$PersistableCreator;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.ServiceStateMonitor;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;
import com.google.android.euicc.R;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.protobuf.GeneratedMessageLite$Builder;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Activity used for download workflow. */

public class DownloadActivity extends BaseActivity {
    /**
     * Set to 6 by showDefaultActivationCompleteFragment and read by
     * showActivationCompleteFragment, so it must be assigned before that fragment is built.
     */
    public int mRequestCode;
    /**
     * Theme handed to ActivationCompleteFragment; showDefaultActivationCompleteFragment sets it to
     * 0 before the fragment is shown.
     */
    public int mTheme;
    /**
     * Copied from the carrier in onCreate and replaced in onResume when the saved counter is
     * nonzero; it is the download type handed to nearly every fragment this class creates.
     */
    protected int mDownloadType;
    /**
     * Comes from the "carrier_info" extra and can be null, in which case the carrier-derived
     * fields keep their Java defaults; configureNewCarrierInfo swaps it for a rebuilt copy
     * carrying mCarrierName and mCsTel.
     */
    public CarrierInfo carrier;
    /**
     * Read from the "activation_type" extra with default 1; hasGoogleAccounts and
     * finishForTransfer branch on values 1, 3 and 4.
     */
    protected int mActivationType;
    /**
     * Holds the same value as carrierPkgName after onCreate and is the package passed to
     * ActivationCompleteFragment.
     */
    protected String mCarrierApp;
    protected boolean mMulProfileSupported;
    /**
     * Forwarded to GetCarrierSubscriptionsFragment as "service_provider_name".
     */
    protected String mSpn;
    /**
     * Forwarded to the carrier portal fragment (download type 6) as "data_plan_select_supported".
     */
    protected boolean mSupportedDataPlanSelect;
    /**
     * Package handed to most fragment argument builders; stays null when no carrier was supplied.
     */
    protected String carrierPkgName;
    /**
     * Filled from the carrier on a fresh start or from the saved state after recreation, and may
     * later be set from a download result in handleError or from stored carrier info in
     * restoreDownloadErrorStage.
     */
    protected String mCarrierName;
    /**
     * Customer support number kept in step with mCarrierName; saved and restored under
     * "customer_service_tel".
     */
    protected String mCsTel;
    protected boolean mMuteError;
    /**
     * Read from the "hide_use_different_network" extra and forwarded to the confirmation fragment.
     */
    protected boolean hideUseDifferentNetworkButton;
    /**
     * Copied from the carrier and passed to ActivationCompleteFragment.
     */
    protected boolean mIsCarrierPkgLoaded;
    /**
     * Together with the next two flags, selects which branch hasGoogleAccounts takes.
     */
    protected boolean mLegacyTransferFlow;
    protected boolean mSmdsDownloadFlowFromProfileDs;
    protected boolean mDownloadFlowWithoutSmds;
    protected boolean mHasAccount;
    /**
     * Checked in handleGetExistingProfiles: when true and a removable subscription exists, the
     * choose-number screen is skipped even if every active slot is in use.
     */
    protected boolean mSupportsMultipleActiveSlots;
    /** Whether the user's selected profile will be enabled after download success. */
    private boolean mEnableEsimAfterDownload;
    /**
     * True only when shouldSeparateDownloadAndEnable holds in onCreate and the launching intent
     * asked for it; forwarded to DownloadFragment.
     */
    protected boolean switchBackToRemovable;
    protected boolean isDownloadFlowFromOtherApps;
    protected String activationCode;

    /**
     * Raw list handed to ActivationCompleteFragment; showDefaultActivationCompleteFragment
     * replaces it with an empty list before use.
     */
    public ArrayList mDownloadResultContainers;

    /**
     * Result of visibleSubscriptionsFound taken once in onCreate; shouldSeparateDownloadAndEnable
     * returns it when auto-enable is on.
     */
    private boolean mIsAvailableSims;
    /**
     * Non-null only between startServiceStateMonitor and onDestroy; a non-null, running monitor
     * blocks a second start.
     */
    private ServiceStateMonitor mSimStateMonitor;
    /**
     * Keeps a reference to the listener attached to mSimStateMonitor and is cleared in onDestroy.
     */
    private ServiceStateMonitor$SimReadyListener mSimReadyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any show* method runs, because each one places its
        // fragment in R.id.fragment_container.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        Intent intent = getIntent();
        // A missing extra yields activation type 1, which hasGoogleAccounts counts as having
        // accounts in the default branch.
        mActivationType = intent.getIntExtra("activation_type", 1);
        carrier = intent.getParcelableExtra("carrier_info");
        mMuteError = intent.getBooleanExtra("mute_error", false);
        mLegacyTransferFlow = getIntent().getBooleanExtra("legacy_transfer_flow", false);
        mSmdsDownloadFlowFromProfileDs =
                getIntent().getBooleanExtra("smds_download_from_profile_ds", false);
        mDownloadFlowWithoutSmds =
                getIntent().getBooleanExtra("download_flow_without_smds", false);
        mHasAccount = getIntent().getBooleanExtra("has_account", false);
        hideUseDifferentNetworkButton =
                getIntent().getBooleanExtra("hide_use_different_network", false);
        // isExtraForProvProfile is inherited; when true, showDefaultActivationCompleteFragment
        // starts the SIM state monitor instead of showing the completion screen.
        isExtraForProvProfile = getIntent().getBooleanExtra("for_prov_profile", false);
        // With a null carrier the download type stays 0, the value getDualIntent treats as
        // unsupported.
        if (carrier != null) {
            mDownloadType = carrier.mDownloadType;
            carrierPkgName = carrier.mCarrierApp;
            mMulProfileSupported = carrier.mSupportedMultipleProfiles;
            mSpn = carrier.mSpn;
            mSupportedDataPlanSelect = carrier.mSupportedDataPlanSelect;
            mCarrierApp = carrierPkgName;
            mIsCarrierPkgLoaded = carrier.mCarrierPkgLoaded;
            mEnableEsimAfterDownload = carrier.enableEsimAfterDownload;
        }
        // Both mEnableEsimAfterDownload and mIsAvailableSims must be set before the
        // switchBackToRemovable line, because shouldSeparateDownloadAndEnable reads them.
        mIsAvailableSims = GenericDocumentToPlatformConverter$ApiHelperForB.visibleSubscriptionsFound(this);
        EuiccLog.get().i("isEnableEsimAfterDownload=%b  mIsAvailableSims=%b",
                mEnableEsimAfterDownload, mIsAvailableSims);
        // The extra is honoured only when download and enable are separated; otherwise the flag
        // stays false whatever the intent says.
        switchBackToRemovable =
                shouldSeparateDownloadAndEnable()
                    && intent.getBooleanExtra("switch_back_to_removable", false);
        mSupportsMultipleActiveSlots = EuiccApplication.sInstance
                .getUiccSlotsManager$ar$class_merging().multiSimEnabled();

        // On a fresh start the name and support number come from the carrier; after recreation
        // they come from the saved bundle, since handleError and restoreDownloadErrorStage can
        // change them after launch.
        if (savedInstanceState == null) {
            if (carrier != null) {
                mCarrierName = carrier.mCarrierName;
                mCsTel = carrier.mCustomerSupportNumber;
            }
        } else {
            mCarrierName = savedInstanceState.getString("carrier_name");
            mCsTel = savedInstanceState.getString("customer_service_tel");
        }

        isDownloadFlowFromOtherApps =
                getIntent().getBooleanExtra("download_flow_from_other_apps", false);
        activationCode = getIntent().getStringExtra("activation_code");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only these two values are saved, because every other field is rebuilt from the intent in
        // onCreate.
        outState.putString("carrier_name", mCarrierName);
        outState.putString("customer_service_tel", mCsTel);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected final void onPause() {
        // The slot change handler is toggled by this class's simple name: notifications are
        // disabled in onResume and re-enabled here, so they are suppressed while this activity is
        // in the foreground.
        SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Restore the saved download type, if any.
        int savedDownloadType = WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count;
        if (savedDownloadType != 0) {
            mDownloadType = savedDownloadType;
        }
        SlotChangeHandler.get().disableNotification(getClass().getSimpleName());
    }

    /**
     * Returns false in setup wizard. Otherwise it returns true when the carrier flag and both
     * app-level enable flags are off, and mIsAvailableSims when any of them is on. Example:
     * outside setup wizard, carrier flag true, mIsAvailableSims false gives false, so fragments
     * are told to enable the profile after download.
     */
    protected final boolean shouldSeparateDownloadAndEnable() {
        // Cannot separate download and enabling during suw.
        if (!inSetupWizard) {
            int extensionVersion = BuildCompat.T_EXTENSION_INT;
            if (!mEnableEsimAfterDownload
                    && !AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                            .getEnableEsimAfterDownload()
                    && !AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                            .supportForEsimAutoEnable()) {
                return true;
            }
            EuiccLog.get().i("auto enable feature is true");
            return mIsAvailableSims;
        }
        return false;
    }

    /**
     * Compares the pending-download carrier stored in EuiccPrefs with the current one. A null
     * stored value or an equal carrier leaves everything as is; a different carrier clears the
     * back-navigation data and broadcasts ACTION_DOWNLOAD_ABANDONED locally.
     */
    protected final void resetIfSelectedCarrierDoesNotMatch() {
        CarrierInfo storedCarrier = EuiccPrefs.getPendingDownloadCarrierInfo();
        EuiccLog.get().i("carrier: " + carrier + " storedCarrier: " + storedCarrier);
        if (storedCarrier == null || storedCarrier.equals(carrier)) {
            return;
        }

        EuiccLog.get().i("carrier does not match, reset back key navigation related data");
        EuiccPrefs.resetAllBackNavigationRelatedData();
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
        .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
    }

    /**
     * settingsBundle must be non-null because it is logged with toString before use. Result code 3
     * keeps the back-navigation data and plays the backward slide; any other code clears that
     * data.
     */
    protected void finishWithResult(int resultCode, Bundle settingsBundle) {
        EuiccLog.get().i("finishWithResult: result code = %d, data = %s.",
                resultCode, settingsBundle.toString());

        final Intent intent = new Intent();
        intent.putExtras(settingsBundle);
        this.setResult(resultCode, intent);
        this.finish();
        if (resultCode == 3) {
            setBackwardSlideTransition();
        } else {
            // After user intentionally finish activation flow, reset all the "back navigation
            // related data" outside of the flow.
            EuiccPrefs.resetAllBackNavigationRelatedData();
        }
    }

    /**
     * Same split as the bundle variant: code 3 keeps back-navigation data and slides backward,
     * while other codes reset it.
     */
    public void finishWithResult(int resultCode) {
        EuiccLog.get().i("finishWithResult: result code = %d.", resultCode);
        this.setResult(resultCode);
        this.finish();
        if (resultCode == 3) {
            setBackwardSlideTransition();
        } else {
            EuiccPrefs.resetAllBackNavigationRelatedData();
        }
    }

    @Override
    public void onBackPressed() {
        // Branches on the fragment currently in the container rather than on the back stack.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof ProgressFragment) {
            // Not allow to go back when progress view is displayed.
            finishWithResult(3);
        } else if (fragment instanceof GetHelpFragment) {
            // Back to the previous fragment in backstack.
            super.onBackPressed();
        } else {
            // Leaving from the confirmation step also tells local listeners the download was
            // abandoned; every non-help path then finishes with result code 3, which keeps
            // back-navigation data.
            if (fragment instanceof ConfirmDownloadFragment) {
                // Notify that the download was abandoned.
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                    .sendBroadcast$ar$ds(
                        new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
            }
            finishWithResult(3);
        }
    }

    @Override
    protected final void deserializeIntentIfNeeded() {
        getIntent().putParcelableArrayListExtra(
            "subscriptions_from_notification",
            AppSearchEnvironmentFactory.getPersistableParcelableArrayListExtra(
                getIntent(),
                "subscriptions_from_notification",
                CarrierInfoList$PersistableCreator
                    .INSTANCE$ar$class_merging$9e06a8ca_0,
                DownloadableSubscription.class))
        .putExtra("subscription_verification_info",
            AppSearchEnvironmentFactory.getPersistableParcelableExtra(
                getIntent(),
                "subscription_verification_info",
                ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$3caf079_0,
                SubscriptionVerificationInfo.class))
        .putExtra(
            "carrier_info",
            AppSearchEnvironmentFactory.getPersistableParcelableExtra(
                getIntent(),
                "carrier_info",
                CarrierInfoList$PersistableCreator
                    .INSTANCE$ar$class_merging$6266d9a3_0,
                CarrierInfo.class));
    }

    /**
     * Unwraps the DualIntent built by getDualIntent and returns null when the carrier's download
     * type is unsupported.
     */
    public static Intent getIntent(
            int activationType,
            CarrierInfo carrier,
            boolean inSetupWizard,
            boolean iosPairedOrTransferSetting,
            boolean muteError,
            boolean switchBackToRemovable,
            boolean legacyTransferFlow,
            boolean smdsDownloadFromProfileDs,
            boolean downloadFlowWithoutSmds,
            boolean hasAccount,
            Context context,
            ArrayList<DownloadableSubscription> subscriptionsFromNotification,
            SubscriptionVerificationInfo subscriptionVerificationInfo,
            boolean hideUseDifferentNetwork,
            boolean forProvProfile,
            boolean isDownloadFlowFromOtherApps,
            String activationCode) {
        DualIntent targetIntent =
            getDualIntent(
                activationType,
                carrier,
                inSetupWizard,
                iosPairedOrTransferSetting,
                muteError,
                switchBackToRemovable,
                legacyTransferFlow,
                smdsDownloadFromProfileDs,
                downloadFlowWithoutSmds,
                hasAccount,
                context,
                subscriptionsFromNotification,
                subscriptionVerificationInfo,
                hideUseDifferentNetwork,
                forProvProfile,
                isDownloadFlowFromOtherApps,
                activationCode);
        if (targetIntent == null) {
            return null;
        }

        return targetIntent.intent;
    }

    /**
     * carrier must be non-null because its download type is read first. The switch maps the
     * download type to a target activity class; types 0, 11, 12, 13 and 15 and any unlisted value
     * are logged and yield null. Types 3, 14 and 16 all open QrDownloadActivity.
     */
    public static DualIntent getDualIntent(
            int activationType,
            CarrierInfo carrier,
            boolean inSetupWizard,
            boolean iosPairedOrTransferSetting,
            boolean muteError,
            boolean switchBackToRemovable,
            boolean legacyTransferFlow,
            boolean smdsDownloadFromProfileDs,
            boolean downloadFlowWithoutSmds,
            boolean hasAccount,
            Context context,
            ArrayList<DownloadableSubscription> subscriptionsFromNotification,
            SubscriptionVerificationInfo subscriptionVerificationInfo,
            boolean hideUseDifferentNetwork,
            boolean forProvProfile,
            boolean isDownloadFlowFromOtherApps,
            String activationCode) {
        int downloadType = carrier.mDownloadType;
        DualIntent targetIntent;
        switch(downloadType) {
            case 0:
            case 11:
            case 12:
            case 13:
            case 15:
                EuiccLog.get().e("Unsupported download  type: %d", downloadType);
                return null;
            case 1:
                targetIntent = new DualIntent(context, SmdpDownloadActivity.class);
                break;
            case 2:
                targetIntent = new DualIntent(context, CarrierAppDownloadActivity.class);
                break;
            case 3:
            case 14:
            case 16:
                targetIntent = new DualIntent(context, QrDownloadActivity.class);
                break;
            case 4:
                targetIntent = new DualIntent(context, WebPortalDownloadActivity.class);
                break;
            case 5:
                targetIntent = new DualIntent(context, SmdsDownloadActivity.class);
                break;
            case 6:
                targetIntent = new DualIntent(context, CarrierPortalDownloadActivity.class);
                break;
            case 7:
                targetIntent = new DualIntent(context, TransferDownloadActivity.class);
                break;
            case 8:
                targetIntent = new DualIntent(context, Ts43CarrierPortalAuthenticationDownloadActivity.class);
                break;
            case 9:
                targetIntent = new DualIntent(context, Ts43OpenIdAuthenticationDownloadActivity.class);
                break;
            case 10:
                targetIntent = new DualIntent(context, CarrierContactActivity.class);
                break;
            default:
                EuiccLog.get().e("Unsupported download type: %d", downloadType);
                return null;
        }
        // The extra keys written from here on match the keys onCreate and
        // deserializeIntentIfNeeded read, so a rename must be made on both sides.
        targetIntent.putExtra$ar$ds("activation_type", activationType);
        // Written through the persistable creator, the counterpart of the
        // getPersistableParcelableExtra call in deserializeIntentIfNeeded.
        targetIntent.putExtra$ar$ds$877d533f_0(
            "carrier_info",
            carrier,
            CarrierInfoList$PersistableCreator
                .INSTANCE$ar$class_merging$6266d9a3_0);
        targetIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        targetIntent.putExtra$ar$ds$6f1f1d18_0(
            "ios_paired_or_transfer_setting", iosPairedOrTransferSetting);
        targetIntent.putExtra$ar$ds$6f1f1d18_0("mute_error", muteError);
        targetIntent.putExtra$ar$ds$6f1f1d18_0(
            "switch_back_to_removable", switchBackToRemovable);
        targetIntent.putExtra$ar$ds$5583fa51_0(
            "subscriptions_from_notification",
            subscriptionsFromNotification,
            CarrierInfoList$PersistableCreator
                .INSTANCE$ar$class_merging$9e06a8ca_0);
        targetIntent.putExtra$ar$ds$877d533f_0(
            "subscription_verification_info",
            subscriptionVerificationInfo,
            ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$3caf079_0);
        targetIntent.putExtra$ar$ds$6f1f1d18_0(
                "legacy_transfer_flow",
                legacyTransferFlow);
        targetIntent.putExtra$ar$ds$6f1f1d18_0(
                "smds_download_from_profile_ds",
                smdsDownloadFromProfileDs);
        targetIntent.putExtra$ar$ds$6f1f1d18_0(
                "download_flow_without_smds",
                downloadFlowWithoutSmds);
        targetIntent.putExtra$ar$ds$6f1f1d18_0("has_account", hasAccount);
        targetIntent.putExtra$ar$ds$6f1f1d18_0(
                "hide_use_different_network",
                hideUseDifferentNetwork);
        targetIntent.putExtra$ar$ds$6f1f1d18_0("for_prov_profile", forProvProfile);

        targetIntent.putExtra$ar$ds$6f1f1d18_0(
                "download_flow_from_other_apps",
                isDownloadFlowFromOtherApps);
        targetIntent.putExtra$ar$ds$bf7be7a4_0(
                "activation_code", activationCode);
        return targetIntent;
    }

    /**
     * Shows the confirmation fragment.
     *
     * @param theme theme of confirmation fragment. It can be used to decide which subject/title
     *     show in the confirmation fragment.
     */
    protected final void showConfirmFragment(
            int theme,
            boolean inSetupWizard,
            List<String> phoneNumbers,
            List<DownloadableSubscription> subs) {
        // Request code 4 identifies this confirmation step to the fragment.
        int requestCode = 4;
        int downloadType = mDownloadType;
        String carrierPkgName = this.carrierPkgName;
        boolean iosPairedInSuwOrTransferInSetting = this.iosPairedInSuwOrTransferInSetting;
        int activationType = mActivationType;
        boolean usePartnerOverlay = this.usePartnerOverlay;
        // The fragment's enable flag is the inverse of the separation decision.
        boolean enableEsimAfterDownload = !shouldSeparateDownloadAndEnable();
        boolean hideUseDifferentNetworkButton = this.hideUseDifferentNetworkButton;

        Fragment fragment;
        // Collects distinct carrier names and stops once two are seen, since the code only needs
        // to know whether exactly one carrier is involved. Example: names A, A, B end the loop at
        // the third entry with size 2.
        Set<String> carrierNames = new ArraySet<>();
        for (DownloadableSubscription sub : subs) {
            carrierNames.add(sub.getCarrierName());
            if (carrierNames.size() > 1) {
                break;
            }
        }

        Bundle arguments =
                ConfirmDownloadFragment.createArguments(
                        requestCode, downloadType, carrierPkgName, inSetupWizard, usePartnerOverlay);
        arguments.putInt("theme", theme);
        arguments.putInt("activation_type", activationType);
        // Both lists are copied into ArrayList because the Bundle calls require that type;
        // phoneNumbers must be non-null.
        arguments.putStringArrayList(
                "phone_numbers", new ArrayList<String>(phoneNumbers));
        arguments.putParcelableArrayList(
                "subscriptions", new ArrayList<DownloadableSubscription>(subs));
        arguments.putBoolean(
                "ios_paired_or_transfer_setting",
                iosPairedInSuwOrTransferInSetting);
        arguments.putBoolean(
                "enable_esim_after_download", enableEsimAfterDownload);
        arguments.putBoolean(
                "hide_use_different_network", hideUseDifferentNetworkButton);
        // Exactly one distinct name selects the single-carrier fragment; an empty subs list gives
        // size 0 and falls to the multiple-carrier fragment.
        if (carrierNames.size() == 1) {
            fragment = new SingleCarrierConfirmDownloadFragment();
        } else {
            fragment = new MultipleCarrierConfirmDownloadFragment();
        }
        fragment.setArguments(arguments);
        replaceFragment(fragment);
    }

    /**
     * Returns 1 at the first insufficient-memory error; otherwise a temporary error sets
     * hasSubAlreadyInUse and a nonzero result code sets permError. The result is 3 for a permanent
     * error (per isPermError), 2 for temporary errors only, and 0 when nothing failed.
     */
    protected final int getChooseNumberTheme(List<DownloadResultContainer> containers) {
        boolean permError = false;
        boolean hasSubAlreadyInUse = false;
        for (DownloadResultContainer downloadResult : containers) {
            final int errorCode = downloadResult.mErrorCode;
            if (GenericDocumentToPlatformConverter$ApiHelperForB.isInsufficientMemoryError(errorCode)) {
                return 1;
            }
            if (GenericDocumentToPlatformConverter$ApiHelperForB.isTemporaryError(errorCode)) {
                hasSubAlreadyInUse = true;
            } else if (downloadResult.mResultCode != 0) {
                permError = true;
            }
        }

        // Example: one temporary and one permanent failure gives 2 in setup wizard, because
        // isPermError ignores permanent errors there when a temporary one exists, and 3 outside
        // it.
        if (isPermError(hasSubAlreadyInUse, permError)) {
            return 3;
        }

        if (hasSubAlreadyInUse) {
            return 2;
        }

        return 0;
    }

    protected final boolean hasGoogleAccounts() {
        // In the legacy transfer flow mHasAccount counts only for activation types 3 and 4; every
        // other type returns false.
        if (mLegacyTransferFlow) {
            return mActivationType == 4
                    || mActivationType == 3
                    ? mHasAccount : false;
        } else if (mSmdsDownloadFlowFromProfileDs || mDownloadFlowWithoutSmds) {
            // These two flows rely solely on the extra supplied by the caller.
            return mHasAccount;
        } else {
            // In the default flow types 1, 3 and 4 count as having accounts without consulting
            // mHasAccount.
            return mActivationType == 4
                    || mActivationType == 3
                    || mActivationType == 1;
        }
    }

    protected final boolean finishForTransfer() {
        // carrier is dereferenced only after the type-3 check passes, so it must be non-null for
        // activation type 3.
        if (mActivationType == 3
                && carrier.mSupportedTransfer) {
            EuiccLog.get().i("No default profile found, let's try eSIM seamless transfer.");

            Intent intent = new Intent();
            intent.putExtra("transfer_required", true);
            // Result 7 with "transfer_required" bypasses finishWithResult, so the back-navigation
            // data is not reset on this path.
            setResult(7, intent);
            finish();
            return true;
        }
        return false;
    }

    protected final void showDownloadFragment(
            ArrayList<DownloadableSubscription> subs, int theme) {
        // Request code 5 identifies the download step.
        int requestCode = 5;
        int downloadType = mDownloadType;
        int activationType = mActivationType;
        boolean inSetupWizard = this.inSetupWizard;
        boolean switchBackToRemovable = this.switchBackToRemovable;
        String carrierPkgName = this.carrierPkgName;
        boolean enableEsimAfterDownload = !shouldSeparateDownloadAndEnable();

        Bundle arguments = DownloadFragment.createArguments(
                requestCode, downloadType, carrierPkgName);
        arguments.putInt("theme", theme);
        arguments.putParcelableArrayList("subscriptions",
                new ArrayList<DownloadableSubscription>(subs));
        arguments.putInt("activation_type", activationType);
        arguments.putBoolean("in_setup_wizard", inSetupWizard);
        arguments.putBoolean("switch_back_to_removable", switchBackToRemovable);
        arguments.putBoolean("enable_esim_after_download",
                enableEsimAfterDownload);

        Fragment fragment = new DownloadFragment();
        fragment.setArguments(arguments);

        // Stores the download type on the counter that onResume reads, so a resumed activity
        // restores this type.
        WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(downloadType);
        replaceFragment(fragment);
    }

    protected final void showGetMetadataFragment(int requestCode, int theme,
            List<DownloadableSubscription> downloadResultList) {
        // Uses the activity's current download type and carrier package; the caller supplies
        // request code, theme and subscriptions.
        replaceFragment(GetMetadataFragment
                .newInstance(requestCode, mDownloadType, carrierPkgName, theme,
                downloadResultList));
    }

    protected final void showGetDisplayableSubscriptionInfoListFragment() {
        Fragment fragment = new GetDisplayableSubscriptionInfoListFragment();
        Bundle arguments = new Bundle();
        // Request code 10 marks the displayable-subscription lookup step.
        arguments.putInt("request_code", 10);
        fragment.setArguments(arguments);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is built directly on the fragment manager and adds rather than replaces,
        // so the new fragment sits over the current one in the container, tagged by its class's
        // simple name and not put on the back stack.
        FragmentTransaction transaction = new BackStackRecord(fragmentManager);
        transaction.add$ar$ds(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        transaction.commit();
    }

    protected final void showChooseNumberFragment(int requestCode,
            ArrayList<SubscriptionInfo> displayableSubscriptionsList,
            boolean hasRemovableCard,
            int theme) {
        Fragment fragment = new ChooseNumberFragment();
        Bundle arguments = new Bundle();
        // The list passed in is stored directly; the caller chooses the request code and theme,
        // for example 6 and the value from getChooseNumberTheme in handleGetExistingProfiles.
        arguments.putParcelableArrayList("available_subscriptions",
                displayableSubscriptionsList);
        arguments.putInt("theme", theme);
        arguments.putInt("request_code", requestCode);
        arguments.putBoolean("has_removable_card",
                hasRemovableCard);
        arguments.putBoolean("in_setup_wizard", inSetupWizard);
        arguments.putBoolean("use_partner_overlay", usePartnerOverlay);
        fragment.setArguments(arguments);
        replaceFragment(fragment);
    }

    /**
     * Scans the displayable carrier list for the first exact name match and returns its support
     * number. Returns null for a null or empty name or when no carrier matches.
     */
    protected final String getCsTel(String carrierName) {
        String csTel = null;
        if (!TextUtils.isEmpty(carrierName)) {
            List<CarrierInfo> carriers = (List<CarrierInfo>) EuiccApplication.sInstance
                    .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                    .getDisplayableCarrierList(inSetupWizard, iosPairedInSuwOrTransferInSetting)
                    .getCarrierList();
            for (CarrierInfo item : carriers) {
                if (carrierName.equals(item.mCarrierName)) {
                    csTel = item.mCustomerSupportNumber;
                    break;
                }
            }
        }
        return csTel;
    }

    protected final void configureNewCarrierInfo() {
        // Copies the carrier with name and number overwritten, because showErrorFragment reads the
        // number from carrier rather than from mCsTel.
        CarrierInfo$Builder builder = new CarrierInfo$Builder(carrier);
        builder.mCarrierName = mCarrierName;
        builder.mCustomerSupportNumber = mCsTel;
        carrier = builder.build();
    }

    protected final void showErrorFragment(int theme, int numPendingSubs) {
        // Delegates with no error message.
        showErrorFragment(theme, numPendingSubs, null);
    }

    protected final void showErrorFragment(
            int theme, int numPendingSubs, String errorMessage) {
        // The number shown comes from carrier, so callers that changed mCsTel must run
        // configureNewCarrierInfo first, as handleError and restoreDownloadErrorStage do.
        String csTel = carrier == null ? null : carrier.mCustomerSupportNumber;
        // Request code 7 is the error step, the same code showDetailedErrorFragment uses.
        replaceFragment(
                ErrorFragment
                        .newInstance(
                                7,
                                mDownloadType,
                                inSetupWizard,
                                carrierPkgName,
                                theme,
                                mCarrierName,
                                csTel,
                                numPendingSubs,
                                errorMessage,
                                usePartnerOverlay));
        setForwardSlideTransition();
    }

    /**
     * Returns false at the first container with result code 0; an empty list returns true.
     */
    protected static boolean isAllFailed(List<DownloadResultContainer> containers) {
        for (DownloadResultContainer container : containers) {
            if (container.mResultCode == 0) {
                return false;
            }
        }
        return true;
    }

    public final void showActivationCompleteFragment() {
        // Reads mRequestCode, mTheme and mDownloadResultContainers, so they must be set first, as
        // showDefaultActivationCompleteFragment does.
        replaceFragment(ActivationCompleteFragment.newInstance(mRequestCode, mTheme,
                inSetupWizard, mCarrierName, mCsTel, mCarrierApp, mDownloadType, mIsCarrierPkgLoaded,
                usePartnerOverlay, mDownloadResultContainers));
    }

    /**
     * Counts containers whose result code is 0, the same success test as isAllFailed.
     */
    protected static int getSuccessfulCount(List<DownloadResultContainer> containers) {
        int successful = 0;
        for (DownloadResultContainer container : containers) {
            if (container.mResultCode == 0) {
                ++successful;
            }
        }
        return successful;
    }

    public final boolean isPermError(boolean hasSubAlreadyInUse, boolean permError) {
        // True only for a permanent error, except that in setup wizard a temporary error outweighs
        // it. Example: in setup wizard with both flags true the result is false; outside it the
        // result is true.
        return (!inSetupWizard || !hasSubAlreadyInUse) && permError;
    }

    protected final void showDetailedErrorFragment(Bundle output) {
        // Builds the protobuf lite parameters field by field: each step copies the builder's
        // instance if it is not mutable, so the shared default instance is never altered, then
        // sets the field's presence bit (0x1 through 0x200) and its value.
        GeneratedMessageLite$Builder builder =
                ErrorParams$DetailedErrorFragmentParams.DEFAULT_INSTANCE.createBuilder();

        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        ErrorParams$DetailedErrorFragmentParams params =
                (ErrorParams$DetailedErrorFragmentParams) builder.instance;
        params.bitField0_ |= 0x1;
        params.requestCode_ = 7;

        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        params = (ErrorParams$DetailedErrorFragmentParams) builder.instance;
        params.bitField0_ |= 0x2;
        params.downloadType_ = mDownloadType;

        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        params = (ErrorParams$DetailedErrorFragmentParams) builder.instance;
        params.bitField0_ |= 0x4;
        params.inSetupWizard_ = inSetupWizard;

        // String fields get non-null values: the package name, carrier name and number pass
        // through blankIfNull, and the Bundle reads default to "".
        String pkgName = GlobalSearchSessionImpl$ApiHelperForT.blankIfNull(carrierPkgName);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        params = (ErrorParams$DetailedErrorFragmentParams) builder.instance;
        params.bitField0_ |= 0x8;
        params.carrierPkgName_ = pkgName;

        // Missing operation or error codes in the output Bundle are stored as 0.
        int operationCode =
                output.getInt(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE, 0);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        params = (ErrorParams$DetailedErrorFragmentParams) builder.instance;
        params.bitField0_ |= 0x10;
        params.operationCode_ = operationCode;

        int errorCode = output.getInt(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE, 0);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        params = (ErrorParams$DetailedErrorFragmentParams) builder.instance;
        params.bitField0_ |= 0x20;
        params.errorCode_ = errorCode;

        String subjectCode =
                output.getString(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE, "");
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        params = (ErrorParams$DetailedErrorFragmentParams) builder.instance;
        params.bitField0_ |= 0x40;
        params.subjectCode_ = subjectCode;

        String reasonCode =
                output.getString(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE, "");
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        params = (ErrorParams$DetailedErrorFragmentParams) builder.instance;
        params.bitField0_ |= 0x80;
        params.reasonCode_ = reasonCode;

        String carrierName = GlobalSearchSessionImpl$ApiHelperForT.blankIfNull(mCarrierName);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        params = (ErrorParams$DetailedErrorFragmentParams) builder.instance;
        params.bitField0_ |= 0x100;
        params.carrierName_ = carrierName;

        String tel = GlobalSearchSessionImpl$ApiHelperForT.blankIfNull(mCsTel);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        params = (ErrorParams$DetailedErrorFragmentParams) builder.instance;
        params.bitField0_ |= 0x200;
        params.tel_ = tel;

        // The built params travel as one message together with the overlay and setup wizard flags.
        Fragment fragment = DetailedErrorFragment
                .newInstance((ErrorParams$DetailedErrorFragmentParams) builder.build(),
                        usePartnerOverlay, inSetupWizard);
        replaceFragment(fragment);
        setForwardSlideTransition();
    }

    protected final void handleError() {
        // Routes to the overridable Bundle variant with no result.
        handleError((Bundle) null);
    }

    /**
     * The default handling ends the flow with result code 4, which also clears the back-navigation
     * data.
     */
    protected void handleError(Bundle result) {
        finishWithResult(4);
    }

    /**
     * Classifies the failures, picks an error theme, fills in carrier details when unknown and
     * shows either the detailed or the plain error screen.
     */
    protected final void handleError(List<DownloadResultContainer> containers) {
        EuiccLog.get().e("handleError: request code %d.", 7);
        boolean hasInsufficientMemory = false;
        boolean hasSubAlreadyInUse = false;
        boolean permError = false;
        for (DownloadResultContainer downloadResult : containers) {
            final int errorCode = downloadResult.mErrorCode;
            // An insufficient-memory error ends the scan; every other error code that is not
            // temporary counts as permanent, whatever its result code.
            if (GenericDocumentToPlatformConverter$ApiHelperForB.isInsufficientMemoryError(errorCode)) {
                hasInsufficientMemory = true;
                break;
            } else if (GenericDocumentToPlatformConverter$ApiHelperForB.isTemporaryError(errorCode)) {
                hasSubAlreadyInUse = true;
            } else {
                permError = true;
            }
        }

        // This boolean from the helper picks the first theme of each pair below (3, 2, 1) over the
        // second (6, 5, 4).
        final boolean hasRetryCount =
                RecyclerView$Api35Impl.ActivationActivity_IA$ar$MethodMerging(containers);
        int theme;
        // Example: outside setup wizard, one temporary and one permanent error with the retry flag
        // set gives isPermError true and theme 2; without the retry flag it gives 5.
        if (hasInsufficientMemory) {
            if (hasRetryCount) {
                theme = 3;
            } else {
                theme = 6;
            }
        } else if (isPermError(hasSubAlreadyInUse, permError)) {
            if (hasRetryCount) {
                theme = 2;
            } else {
                theme = 5;
            }
        } else {
            if (hasRetryCount) {
                theme = 1;
            } else {
                theme = 4;
            }
        }

        // Only runs when the name is still unknown. Themes 1 to 3 take the first container's
        // carrier name, so the list must be non-empty then; the number is looked up from that name
        // and the carrier rebuilt for showErrorFragment.
        if (mCarrierName == null) {
            // Retry themes show the carrier name of the first subscription.
            if (theme == 1
                    || theme == 2
                    || theme == 3) {
                mCarrierName = containers.get(0).mSubscription.getCarrierName();
            }
            mCsTel = mCarrierName == null ? null : getCsTel(mCarrierName);
            configureNewCarrierInfo();
        }

        Bundle errorCodeBundle = null;
        // The last container with an error bundle wins when several have one.
        for (DownloadResultContainer downloadResult : containers) {
            if (downloadResult.errorCodeBundle != null) {
                errorCodeBundle = downloadResult.errorCodeBundle;
            }
        }
        if (errorCodeBundle != null) {
            showDetailedErrorFragment(errorCodeBundle);
        } else {
            // Each container adds one line, for example a name "Net", error code 31 and result 2
            // give "Debug only: Net: 0x1f (2)".
            StringBuilder errorStringBuilder = new StringBuilder();
            for (DownloadResultContainer downloadResult : containers) {
                errorStringBuilder.append("Debug only: ");
                errorStringBuilder.append(downloadResult.mSubscription.getCarrierName());
                errorStringBuilder.append(": 0x");
                errorStringBuilder.append(Integer.toHexString(downloadResult.mErrorCode));
                errorStringBuilder.append(" (");
                errorStringBuilder.append(downloadResult.mResultCode);
                errorStringBuilder.append(")\n");
            }
            // The container count is passed as the number of pending subscriptions shown on the
            // error screen.
            showErrorFragment(theme, containers.size(), errorStringBuilder.toString());
        }
    }

    protected final void handleGetExistingProfiles(
            Bundle output, List<DownloadResultContainer> containers) {
        SubscriptionManager subscriptionManager = getSystemService(SubscriptionManager.class);
        // The choose-number branch runs only when every active slot is in use and the device
        // cannot take another active slot: either multiple active slots are unsupported or no
        // removable subscription was found.
        int activeCount = subscriptionManager.getActiveSubscriptionInfoCount();
        int activeCountMax = subscriptionManager.getActiveSubscriptionInfoCountMax();
        SubscriptionInfo removableSubscription =
                GenericDocumentToPlatformConverter$ApiHelperForB.getRemovableSubscription(this, -1);
        // No free active slot: the user may have to choose which number to keep.
        if (activeCount >= activeCountMax
                && (!mSupportsMultipleActiveSlots || removableSubscription == null)) {
            ArrayList<SubscriptionInfo> subList =
                    output.getParcelableArrayList("subscription_info_list");
            boolean hasRemovableCard = output.getBoolean("has_removable_card");
            // With at most one subscription and no removable card there is nothing to choose, so
            // the default completion screen is shown. Example: one active slot in use, single-slot
            // device, two subscriptions in the output leads to the choose-number screen with
            // request code 6.
            if (subList.size() <= 1 && !hasRemovableCard) {
                showDefaultActivationCompleteFragment();
                return;
            }
            showChooseNumberFragment(6, subList, hasRemovableCard,
                    getChooseNumberTheme(containers));
            return;
        }
        showDefaultActivationCompleteFragment();
    }

    protected final void handleConfirmationCodeRequest(Bundle result)
            throws IntentSender.SendIntentException {
        // The resolution intent and its callback are taken from the result Bundle under
        // "cc_result_intent" and "cc_callback_intent".
        Intent intent = result.getParcelable("cc_result_intent");
        PendingIntent callbackIntent =
                (PendingIntent)
                result.getParcelable("cc_callback_intent");

        ((EuiccManager) getSystemService(Context.EUICC_SERVICE))
                .startResolutionActivity(
                        this,
                        8,
                        intent,
                        callbackIntent);
    }

    /**
     * Chooses the fragment that obtains an activation code for the given download type and shows
     * it; types 3, 14 and 16 share the QR scanner fragment, matching their shared activity in
     * getDualIntent.
     */
    protected final void showGetActivationCodeFragment(int requestCode, int downloadType,
            ArrayList<DownloadableSubscription> availableSubs,
            String tsPortalUrl, SubscriptionServiceInfo subscriptionServiceInfo) {
        Fragment fragment;
        String carrierPkgName = this.carrierPkgName;
        boolean inSetupWizard = this.inSetupWizard;
        boolean usePartnerOverlay = this.usePartnerOverlay;
        CarrierInfo carrier = this.carrier;
        String mCarrierName = this.mCarrierName;
        boolean mSupportedDataPlanSelect = this.mSupportedDataPlanSelect;
        String mCsTel = this.mCsTel;

        switch(downloadType) {
            case 2:
                // The carrier-app fragment takes its package from carrier.mCarrierApp and also
                // receives the whole carrier.
                fragment = new GetAcFromCarrierFragment();
                Bundle argument = GetAcFromCarrierFragment
                        .createArguments(requestCode, downloadType,
                                carrier.mCarrierApp, inSetupWizard,
                                usePartnerOverlay);
                argument.putParcelable("carrier_info", carrier);
                fragment.setArguments(argument);
                break;
            case 3:
            case 14:
            case 16:
                argument = GetAcFromQrScannerFragment
                        .createArguments(requestCode, downloadType,
                                    carrierPkgName, inSetupWizard,
                                    usePartnerOverlay);
                argument.putString("carrier_name", mCarrierName);
                argument.putString("cs_tel", mCsTel);
                fragment = new GetAcFromQrScannerFragment();
                fragment.setArguments(argument);
                break;
            case 4:
                fragment = new GetAcFromWebPortalFragment();
                argument = GetAcFromWebPortalFragment.createArguments(requestCode, downloadType,
                        carrierPkgName, inSetupWizard, usePartnerOverlay);
                argument.putParcelable("carrier_info", carrier);
                argument.putParcelableArrayList("profiles",
                        availableSubs);
                fragment.setArguments(argument);
                break;
            case 6:
                fragment = new GetAcFromCarrierPortalFragment();
                argument = GetAcFromCarrierPortalFragment
                    .createArguments(
                        requestCode,
                        downloadType,
                        carrierPkgName,
                        inSetupWizard,
                        usePartnerOverlay);
                argument.putString("carrier_name", mCarrierName);
                argument.putBoolean(
                    "data_plan_select_supported", mSupportedDataPlanSelect);
                // The support number is added only when non-empty.
                if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(mCsTel)) {
                    argument.putString("customer_service_tel", mCsTel);
                }
                fragment.setArguments(argument);
                break;
            case 7:
                fragment = new GetAcFromSmartSetupFragment();
                argument = GetAcFromSmartSetupFragment
                    .createArguments(
                        requestCode,
                        downloadType,
                        carrierPkgName,
                        inSetupWizard,
                        usePartnerOverlay);
                argument.putString("carrier_name", mCarrierName);
                fragment.setArguments(argument);
                break;
            case 8:
                // Types 8 and 9 use the same portal fragment and differ in arguments: type 8 gets
                // "portal_url", type 9 gets the service URL, user data and content type.
                fragment = new TS43CarrierPortalFragment();
                argument = TS43CarrierPortalFragment.createArguments(requestCode, downloadType,
                        carrierPkgName, inSetupWizard, usePartnerOverlay);
                argument.putParcelable("carrier_info", carrier);
                argument.putString("portal_url", tsPortalUrl);
                fragment.setArguments(argument);
                break;
            case 9:
                fragment = new TS43CarrierPortalFragment();
                argument = TS43CarrierPortalFragment.createArguments(requestCode, downloadType,
                        carrierPkgName, inSetupWizard, usePartnerOverlay);
                argument.putParcelable("carrier_info", carrier);
                // subscriptionServiceInfo must be non-null on this path; the overload below passes
                // null, so it is suitable only for other types.
                argument.putString("service_url",
                        subscriptionServiceInfo.url);
                argument.putString("user_data",
                        subscriptionServiceInfo.userData);
                argument.putString("content_type",
                        subscriptionServiceInfo.contentsType);
                fragment.setArguments(argument);
                break;
            default:
                // An unsupported type leaves fragment null and still reaches replaceFragment.
                EuiccLog.get().e("Cannot get activation code for download type %d", downloadType);
                fragment = null;
        }
        replaceFragment(fragment);

        // Type 9 opens with no transition; every other type slides forward.
        if (downloadType == 9) {
            setForwardNoneTransition();
        } else {
            setForwardSlideTransition();
        }
    }

    protected final void showGetActivationCodeFragment(int requestCode,
            ArrayList<DownloadableSubscription> availableSubs,
            String tsPortalUrl) {
        // Uses the activity's current download type and no service info.
        showGetActivationCodeFragment(requestCode, mDownloadType, availableSubs,
                tsPortalUrl, null);
    }

    /** Launch certain step on profile download flow based on previous complete states. */
    protected final ArrayList<DownloadableSubscription> restoreDownloadProfileStage(
            int theme) {
        // Reads the stored results without clearing them, unlike restoreGetExistingProfilesStage.
        // An empty list triggers handleError and the empty list is returned; otherwise the
        // download screen is reopened with the stored subscriptions in stored order.
        ArrayList<DownloadResultContainer> downloadResultContainers =
                EuiccPrefs.getDownloadResultContainers();
        ArrayList<DownloadableSubscription> downloadableSubscriptionList = new ArrayList<>();
        if (downloadResultContainers.isEmpty()) {
            handleError();
        } else {
            downloadableSubscriptionList = getSubscriptionsFromResultContainers(
                    downloadResultContainers);
            showDownloadFragment(downloadableSubscriptionList, theme);
        }
        return downloadableSubscriptionList;
    }

    /**
     * Launch certain step on get existing profiles flow based on previous complete states.
     */
    protected final ArrayList<DownloadResultContainer> restoreGetExistingProfilesStage() {
        // Load the stored download results from Prefs and clear them.
        ArrayList<DownloadResultContainer> downloadResultContainerList =
                EuiccPrefs.getDownloadResultContainers();
        // Clearing happens before the empty check, so a second call finds nothing; the caller
        // receives the only remaining copy of the list.
        EuiccPrefs.resetDownloadResultContainers();
        if (downloadResultContainerList.isEmpty()) {
            handleError();
            return new ArrayList<>();
        } else {
            // The displayable-subscription lookup fragment is added on top, and the loaded
            // containers are returned for the caller to keep.
            showGetDisplayableSubscriptionInfoListFragment();
        }
        return downloadResultContainerList;
    }

    /** Shows unknown error to the user. */
    protected final void restoreDownloadErrorStage() {
        // Integer.MIN_VALUE is the sentinel for a missing theme; a missing failure count reads as
        // 0.
        final int activationErrorTheme =
                EuiccPrefs.open()
                        .getInt(
                                "activation_error_theme",
                                /* default= */ Integer.MIN_VALUE);
        final int numberFailedSubs =
                EuiccPrefs.open()
                        .getInt(
                                "number_failed_subs", /* default= */ 0);
        CarrierInfo carrierInfo = EuiccPrefs.getPendingDownloadCarrierInfo();
        // Name and number are taken from the stored pending carrier even when carrier is null; the
        // carrier is rebuilt only when present, since showErrorFragment reads the number from it.
        if (carrierInfo != null) {
            mCarrierName = carrierInfo.mCarrierName;
            mCsTel = carrierInfo.mCustomerSupportNumber;
            // The error screen reads the number from the carrier, so it is rebuilt too.
            if (carrier != null) {
                configureNewCarrierInfo();
            }
        }
        // With no stored theme, handleError runs and the stored theme, count and pending carrier
        // are left in place.
        if (activationErrorTheme == Integer.MIN_VALUE){
            EuiccLog.get().e("invalid activation error theme.");
            handleError();
        } else {
            EuiccLog.get().e("unknown error, request code = %d.", 7);
            // The stored theme, failure count and pending carrier are cleared before showing the
            // error, so the stage is not restored a second time.
            EuiccPrefs.open().edit().remove("activation_error_theme").apply();
            EuiccPrefs.resetNumberFailedSubs();
            EuiccPrefs.resetPendingDownloadCarrierInfo();
            showErrorFragment(activationErrorTheme, numberFailedSubs);
        }
    }

    protected final void showGetCarrierSubscriptionsFragment(int requestCode) {
        int downloadType = mDownloadType;
        String carrierPkgName = this.carrierPkgName;
        // The SPN copied from the carrier goes to the fragment as "service_provider_name".
        String serviceProviderName = mSpn;
        Bundle arguments =
                GetCarrierSubscriptionsFragment.createArguments(requestCode, downloadType,
                        carrierPkgName);
        arguments.putString("service_provider_name",
                serviceProviderName);
        Fragment fragment = new GetCarrierSubscriptionsFragment();
        fragment.setArguments(arguments);
        replaceFragment(fragment);
    }

    /** Handles complete scenario for the different download flows. */
    protected final void handleProfileDownloadComplete(
            Bundle output) {
        // Request code 6 is shared with the choose-number step and the activation complete screen;
        // the whole output Bundle is handed on unchanged.
        int requestCode = 6;
        boolean inSetupWizard = this.inSetupWizard;
        boolean usePartnerOverlay = this.usePartnerOverlay;
        String carrierName = this.mCarrierName;

        Bundle arguments = new Bundle();
        arguments.putInt("request_code", requestCode);
        arguments.putParcelable("output", output);
        arguments.putBoolean("in_setup_wizard", inSetupWizard);
        arguments.putBoolean("use_partner_overlay", usePartnerOverlay);
        arguments.putString("carrier_name", carrierName);
        Fragment fragment = new DownloadCompleteFragment();
        fragment.setArguments(arguments);
        replaceFragment(fragment);
    }

    /**
     * Builds the Settings launch Intent for either one carrier or multiple carriers when the
     * activation flow finishes.
     */
    private final Intent createSettingsLaunchIntent(Bundle settingsData) {
        if (settingsData == null) {
            // wtf only logs, so execution continues into the Bundle reads.
            EuiccLog.get().wtf("Output from DownloadCompleteFragment is null");
        }
        ArrayList<SubscriptionInfo> subList =
                settingsData.getParcelableArrayList("subscription_info_list");
        if (subList == null || subList.isEmpty()) {
            EuiccLog.get().wtf("Output from DownloadCompleteFragment does not contain subscription "
                    + "list.");
        }
        boolean hasRemovableCard = settingsData.getBoolean("has_removable_card");

        // Support OEM customization when launching the settings menu.
        if (DeviceInfo.supportOemCustomization(this)) {
            EuiccLog.get().i("Launch OEM custom intent telephony");
            Intent intent = new Intent("android.telephony.euicc.action.MANAGE_EMBEDDED_SUBSCRIPTIONS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("source_type", 2);
            return intent;
        }

        if (subList != null && subList.size() == 1 && !hasRemovableCard) {
            // Launch network settings for specific eSIM.
            Intent intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The subscription ID is passed under "android.provider.extra.SUB_ID" so settings
            // opens that specific eSIM.
            int subId = subList.get(0).getSubscriptionId();
            intent.putExtra("android.provider.extra.SUB_ID", subId);
            return intent;
        } else {
            // Otherwise let the user pick from all SIM profiles.
            return new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /** Returns the subscriptions of the given download results. */
    protected static ArrayList<DownloadableSubscription>
        getSubscriptionsFromResultContainers(
            ArrayList<DownloadResultContainer> containers) {
        // Produces one subscription per container, in container order.
        ArrayList<DownloadableSubscription> downloadableSubscriptionList = new ArrayList<>();
        for (int i = 0; i < containers.size(); i++) {
            downloadableSubscriptionList.add(containers.get(i).mSubscription);
        }
        return downloadableSubscriptionList;
    }

    /**
     * Show activation complete fragment.
     */
    protected final void handleCompleteDownload(Bundle output) {
        // When the flag is on and enabling is separate, the settings intent is not started here
        // but returned to the caller under "settings_after_finish" with result code 0.
        if (EsimActivation.INSTANCE.get().activationActivityLaunchesSettings()
                && shouldSeparateDownloadAndEnable()) {
            Intent launchIntent = createSettingsLaunchIntent(output);
            Bundle msg = new Bundle();
            msg.putParcelable("settings_after_finish", launchIntent);
            finishWithResult(0, msg);
        } else {
            // Without the flag, a separated flow starts settings itself before finishing; when not
            // separated it just finishes with code 0. Either way the back-navigation data is
            // cleared.
            if (shouldSeparateDownloadAndEnable()) {
                // If we need to perform additional operations related to enabling, launch a
                // Settings intent.
                Intent launchIntent = createSettingsLaunchIntent(output);
                startActivity(launchIntent);
            }
            finishWithResult(0);
        }
    }

    protected final void handleConfirmDownloadResult(
            int requestCode, int choice, ArrayList<DownloadableSubscription> subs) {
        // Choice 0 starts the download with theme 1 for one subscription and 2 for several;
        // choices 1, 3 and 4 finish with codes 2, 5 and 3; choice 2 opens help; other values are
        // only logged and the screen stays.
        switch (choice) {
            case 0:
                int theme =
                        subs.size() == 1 ? 1
                                : 2;
                showDownloadFragment(subs, theme);
                return;
            case 1:
                finishWithResult(2);
                return;
            case 2:
                showGetHelpFragmentOnSwitchNetwork(requestCode, subs);
                return;
            case 3:
                finishWithResult(5);
                return;
            case 4:
                finishWithResult(3);
                return;
            default:
                EuiccLog.get().e("Invalid user choice: %d", choice);
                return;
        }
    }

    /**
     * subs must be non-empty because the first subscription's name is always read. With several
     * subscriptions, any non-empty name differing from the first (a null first name counts as "")
     * opens help with activation type code 1 and no name or count.
     */
    private void showGetHelpFragmentOnSwitchNetwork(
            int requestCode, ArrayList<DownloadableSubscription> subs) {
        String carrierName;
        int activationTypeCode;

        // Profiles from different carriers get the multi-profile help theme.
        Bundle arguments;
        if (subs.size() > 1) {
            String carrier = subs.get(0).getCarrierName();
            final String carrierName0 = carrier == null ? "" : carrier;
            for (int i = 0; i < subs.size(); i++) {
                String subCarrierName = subs.get(i).getCarrierName();
                if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(subCarrierName)
                        && !carrierName0.equals(subCarrierName)) {
                    EuiccLog.get().i("fromSameCarrier: DownloadableSubscription carrier name is "
                            + "different");
                    arguments = GetHelpFragment.createArguments(requestCode, mDownloadType,
                            carrierPkgName, inSetupWizard, 1,
                            usePartnerOverlay);
                    Fragment fragment = new GetHelpFragment();
                    fragment.setArguments(arguments);
                    replaceFragmentAndAddToBackstack(fragment);
                    return;
                }
            }
        }

        // Example: names A, empty, A count as one carrier, since empty names are skipped, giving
        // code 0 with name A and number_of_subs 3.
        carrierName = subs.get(0).getCarrierName();
        activationTypeCode = 0;

        arguments =
                GetHelpFragment.createArguments(
                        requestCode,
                        mDownloadType,
                        carrierPkgName,
                        inSetupWizard,
                        activationTypeCode,
                        usePartnerOverlay);
        arguments.putInt("number_of_subs", subs.size());

        arguments.putString("carrier_name", carrierName);

        // Pass the customer service phone number to the help fragment if it is known.
        final String csTel = mCsTel;
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(csTel)) {
            arguments.putString("customer_service_tel", csTel);
        }

        Fragment fragment = new GetHelpFragment();
        fragment.setArguments(arguments);
        // Added to the back stack so that back press, via the GetHelpFragment branch of
        // onBackPressed, returns to the previous screen.
        replaceFragmentAndAddToBackstack(fragment);
    }

    /** Starts monitoring the SIM state, unless a monitor is already running. */
    public final void startServiceStateMonitor() {
        // A running monitor is kept as is, so repeated calls do not create duplicates; a stopped
        // one is replaced.
        if (mSimStateMonitor != null && mSimStateMonitor.isRunning()) {
            EuiccLog.get().i("esim_bootstrap: ServiceStateMonitor is already registered");
            return;
        }

        EuiccLog.get().i("esim_bootstrap: startServiceStateMonitor");

        // Monitoring starts before the listener is attached, and the activity keeps its own
        // reference to the listener in mSimReadyListener.
        mSimStateMonitor = new ServiceStateMonitor(this);
        mSimStateMonitor.startMonitoring();
        BootstrapSimReadyListener listener = new BootstrapSimReadyListener(this, 2);
        mSimReadyListener = listener;

        mSimStateMonitor.mListener = listener;
    }

    @Override
    protected final void onDestroy() {
        // Monitor teardown runs after the superclass's onDestroy; both the monitor and the
        // listener reference are dropped.
        super.onDestroy();

        if (mSimStateMonitor != null) {
            mSimReadyListener = null;
            mSimStateMonitor.stopMonitoring();
            mSimStateMonitor = null;
        }
    }

    protected final void showDefaultActivationCompleteFragment() {
        // These fields are set before either branch so they are ready whenever
        // showActivationCompleteFragment runs.
        mRequestCode = 6;
        mTheme = 0;
        mDownloadResultContainers = new ArrayList<>();
        // For a provisioning profile the SIM state monitor is started instead of showing the
        // completion screen directly.
        if (isExtraForProvProfile) {
            startServiceStateMonitor();
        } else {
            showActivationCompleteFragment();
        }
    }

    @Override
    protected int getUiActionCode() {
        // This activity reports UI action code 0.
        return 0;
    }
}
