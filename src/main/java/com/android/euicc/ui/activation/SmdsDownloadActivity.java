/*
 * Runs an eSIM download flow that starts from subscriptions passed in the intent, from an SM-DS
 * metadata lookup, or from a carrier "parked profile" that needs a user response sent to an
 * entitlement server. onCreate picks the entry stage, either from a request code saved in
 * EuiccPrefs when the user last left from a detailed error screen, or from intent extras and saved
 * instance state. Each fragment reports back through onNext(requestCode, data), whose "result" int
 * and request code decide the next fragment or the finish result. The pending subscriptions,
 * verification info, parked carrier info and download results are shared across these steps,
 * carried through onSaveInstanceState and, on exit, partly through EuiccPrefs. The parked-profile
 * exchange runs on a single background thread and then replaces the fragment with the outcome
 * screen.
 */
package com.android.euicc.ui.activation;

import com.android.libraries.entitlement.EsimOdsaOperation$Builder;

import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;

import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.entitlement.SubscriptionActivationInfo;
import com.android.euicc.entitlement.SubscriptionActivationRequest;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.util.DualIntent;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.euicc.R;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as the FlowController for its fragments: each fragment's step ends in onNext with the
 * request code that identifies the stage, and this class chooses the next fragment or finishes
 * with a result code.
 */
public class SmdsDownloadActivity extends DownloadActivity implements BaseFragment.FlowController {
    /**
     * Subscriptions waiting for confirmation or download. They come from the notification extra,
     * saved state, the metadata step (request 15), the result containers of a restored stage, or a
     * confirm step (request 3). They are also written to EuiccPrefs before the confirm screen is
     * shown.
     */
    private ArrayList mPendingDownloadableSubs;
    /**
     * When non-null, onCreate takes the parked-profile path. Its retries counter is increased in
     * place on each invalid user input, so the count survives through saved state and is shared
     * with the user input fragment.
     */
    public SubscriptionVerificationInfo mSubscriptionVerificationInfo;
    /**
     * Carrier details for the parked profile: name, URL, retry limit, input type and support
     * number. onCreate looks them up only when saved state did not supply them.
     * onConfigurationChanged reads the name to retitle the progress screen.
     */
    public CarrierInfo mParkedProfileCarrierInfo;
    /**
     * The fragment whose view onConfigurationChanged re-inflates by hand. It is set by the replace
     * methods and cleared when GetHelpFragment is popped, after which it is found again from the
     * fragment manager.
     */
    private BaseFragment currentFragment;
    /**
     * True while showProgress has replaced the fragment layout with the loading layout. On request
     * 22 it makes back press show the quit dialog, and it makes a configuration change redraw the
     * progress screen instead of the fragment.
     */
    public boolean isShowingProgressView;
    /**
     * Per-subscription download outcomes, each with a result code, error code and subscription.
     * Request 5 fills the list. It is used for the success count, the carrier name, the completion
     * theme, and is saved to prefs when the user leaves from stages 6, 10 or 16.
     */
    private ArrayList mDownloadResultContainers;

    /**
     * Only request 15, the SM-DS metadata lookup, gets special handling. Every other code shows
     * the generic error fragment (0, 0). For example, onCreate's empty restore passes 7 and
     * reaches that default.
     */
    private final void handleError(int requestCode, Bundle details) {
        switch (requestCode) {
            default:
                showErrorFragment(0, 0);
                break;
            case 15:
                // With no carrier name there is nothing to put on an error screen, so the flow
                // finishes with result 6 and shows no fragment.
                if (TextUtils.isEmpty(carrier.mCarrierName)) {
                    finishWithResult(6);
                    return;
                } else {
                    // A muted error finishes with result 4. The second check below is then false,
                    // so no error fragment is added on top.
                    if (mMuteError) {
                        finishWithResult(4);
                        setForwardSlideTransition();
                    }
                    if (!mMuteError) {
                        // A non-empty details bundle gets the detailed error screen. A null or
                        // empty bundle falls back to error fragment (2, 1).
                        if (details != null && !details.isEmpty()) {
                            showDetailedErrorFragment(details);
                        } else {
                            this.showErrorFragment(2, 1);
                        }
                    }
                }
        }
    }

    /**
     * The only case handled is request 8 returning result code 0, which reopens the confirm screen
     * for the pending subscriptions. Every other pair is only logged.
     */
    @Override
    protected final void onActivityResult(int result, int reason, Intent intent) {
        // The super call runs first, so the base class sees every result before this switch.
        super.onActivityResult(result, reason, intent);
        EuiccLog.get().i("onActivityResult requestCode: %d, resultCode: %d", result, reason);
        switch (result) {
            default:
                break;
            case 8:
                switch (reason) {
                    default:
                        break;
                    case 0: {
                        List downloadableSubs =
                                Collections.EMPTY_LIST;
                        this.showConfirmFragment(0, inSetupWizard,
                                downloadableSubs, this.mPendingDownloadableSubs);
                    }
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // The cast requires the container to hold a BaseFragment, because its mRequestCode decides
        // the whole path below.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        EuiccLog.get().i("onBackPressed for request: %d", fragment.mRequestCode);
        int fragmentRequestCode = fragment.mRequestCode;
        // Leaving is blocked while provisioning or in setup, and while a parked profile request is in progress
        boolean showQuitDialog = (fragmentRequestCode == 5 || fragmentRequestCode == 10)
                ? (this.isExtraForProvProfile || this.inSetupWizard)
                : (fragmentRequestCode == 22 && this.isShowingProgressView);
        // For example, request 22 with the progress view showing gives the quit dialog, while
        // request 22 without it leaves the activity. Requests 5 and 10 outside provisioning and
        // setup also leave.
        if (!showQuitDialog) {
            // From GetHelpFragment, back returns to the previous fragment instead of ending the
            // flow.
            if (!(fragment instanceof GetHelpFragment)) {
                // Leaving from a detailed error screen, other than one for request 4, records the
                // stage so the next onCreate can resume it.
                if ((fragment instanceof DetailedErrorFragment) && fragment.mRequestCode != 4) {
                    ((DetailedErrorFragment) fragment).onBackPressed();
                    int requestCode = fragment.mRequestCode;
                    // onCreate reads this code once and resets it at once, so a saved stage is
                    // resumed only on the very next launch.
                    EuiccPrefs.setDownloadRequestCode(requestCode);
                    EuiccPrefs.setPendingDownloadCarrierInfo(this.carrier);
                    // Stages 6, 10 and 16 keep the download results, which
                    // restoreGetExistingProfilesStage reads back. Stages 21 and 22 keep the
                    // verification info as a one-element list string, which onCreate decodes and
                    // takes element 0 from.
                    switch (requestCode) {
                        case 10:
                        case 16:
                        case 6:
                            EuiccPrefs.setDownloadResultContainers(mDownloadResultContainers);
                            break;
                        case 21:
                        case 22: {
                            ArrayList verificationInfos = new ArrayList<>();
                            verificationInfos.add(this.mSubscriptionVerificationInfo);
                            EuiccPrefs.open().edit()
                                    .putString("subscription_verification_info",
                                            EuiccPrefs.convertParcelableArrayListToString(verificationInfos))
                                    .apply();
                            break;
                        }
                    }
                }
                // Every exit from this branch reports result 3 with download_type 5, whether or
                // not a stage was saved.
                DualIntent response = new DualIntent();
                response.putExtra("download_type", 5);
                setResultDual(3, response);
                finish();
                return;
            }
            // Clearing currentFragment makes the next configuration change look up the fragment
            // that the pop reveals.
            getSupportFragmentManager().popBackStack();
            this.currentFragment = null;
            return;
        }
        // Leaving is refused here with a dialog identified by request 1. The activity stays on the
        // current fragment.
        AlertDialogFragment.show(
                SmdsDownloadActivity.this,
                AlertDialogFragment$OnDismissListener.class,
                1,
                getString(R.string.back_button_error_title),
                getString(R.string.back_button_error_msg));

    }

    /**
     * Rebuilds the screen by hand after a configuration change. If the progress view is up, only
     * the progress screen is redrawn, titled with the parked carrier name or an empty string.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EuiccLog.get().i("onConfigurationChanged");
        if (this.isShowingProgressView) {
            CarrierInfo carrierInfo = this.mParkedProfileCarrierInfo;
            showProgress(carrierInfo == null ? "" : carrierInfo.mCarrierName);
            return;
        }
        // Resetting the content view drops the old views, so the current fragment's view has to be
        // recreated and reinserted below.
        setContentView(R.layout.activity_single_fragment);
        // currentFragment can be null after a pop or on first use, so the container's fragment is
        // taken if it is a BaseFragment. If neither exists, nothing is drawn.
        if (this.currentFragment == null) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment instanceof BaseFragment) {
                this.currentFragment = (BaseFragment) fragment;
            }
        }
        if (this.currentFragment == null) {
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup container = (ViewGroup) findViewById(R.id.fragment_container);
        // The fragment's own onCreateView is called directly with a null saved state. The result
        // is placed into the new container by hand instead of through a fragment transaction.
        View view = this.currentFragment.onCreateView(inflater, container, null);
        if (container != null) {
            // manuallyAddedView remembers the view inserted on the last change, so repeated
            // rotations replace it instead of stacking copies.
            View viewToReplace = this.currentFragment.manuallyAddedView;
            if (viewToReplace != null) {
                container.removeView(viewToReplace);
            }
            if (view != null) {
                container.addView(view);
                this.currentFragment.manuallyAddedView = view;
            }
        }
        // onViewCreated runs even when the container is missing, so the fragment still binds to
        // the newly created view.
        this.currentFragment.onViewCreated(view, null);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // This runs before the saved request code is read and cleared.
        resetIfSelectedCarrierDoesNotMatch();
        int requestCode = EuiccPrefs.getDownloadRequestCode();
        // Reading and resetting together means a crash or relaunch after this point starts the
        // default flow instead of repeating the restore.
        EuiccPrefs.resetDownloadRequestCode();
        // The root SM-DS address is cleared on every start. The default branch writes it again
        // only when it starts a metadata lookup.
        EuiccPrefs.resetCarrierRootSmdsAddress();
        EuiccLog.get().i("onCreate: smds downloading request code = %d.", requestCode);
        switch (requestCode) {
            // Restores the download stage from saved results. One container starts the download
            // fragment in mode 1 and several start mode 2. An empty list goes to handleError(7),
            // which shows the generic error fragment.
            case 5:
                ArrayList downloadResultContainers = EuiccPrefs.getDownloadResultContainers();
                this.mPendingDownloadableSubs = getSubscriptionsFromResultContainers(downloadResultContainers);
                if (!downloadResultContainers.isEmpty()) {
                    int totalCount = downloadResultContainers.size();
                    showDownloadFragment(this.mPendingDownloadableSubs, totalCount == 1 ? 1 : 2);
                    return;
                }
                handleError(7, new Bundle());
                return;
            case 6:
            case 10:
            case 16:
                // The restore helper rebuilds the screen for these stages and returns the result
                // list, so later steps such as request 10 can count successes.
                this.mDownloadResultContainers = restoreGetExistingProfilesStage();
                return;
            case 7:
                restoreDownloadErrorStage();
                return;
            // Covers a fresh start and recreation. Request codes 21 and 22 still reach their own
            // case below, even though this default label is written first.
            default:
                ArrayList downloadableSubs =
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableArrayListExtra(
                                getIntent(), "subscriptions_from_notification", DownloadableSubscription.class);
                SubscriptionVerificationInfo info = (SubscriptionVerificationInfo)
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                                getIntent(), "subscription_verification_info", SubscriptionVerificationInfo.class);
                // A fresh launch takes the intent extras. A recreation reads the four keys written
                // by onSaveInstanceState, and the intent values are ignored except for the
                // emptiness check below.
                if (savedInstanceState == null) {
                    this.mPendingDownloadableSubs = downloadableSubs;
                    this.mSubscriptionVerificationInfo = info;
                    this.mDownloadResultContainers = new ArrayList();
                } else {
                    this.mPendingDownloadableSubs =
                            (ArrayList)
                                    savedInstanceState.getParcelableArrayList("downloadable_subscriptions") ;
                    this.mSubscriptionVerificationInfo =
                            (SubscriptionVerificationInfo)
                                    savedInstanceState.getParcelable("subscription_verification_info");
                    this.mParkedProfileCarrierInfo =
                            (CarrierInfo) savedInstanceState.getParcelable("parked_profile_carrier_info");
                    this.mDownloadResultContainers =
                            (ArrayList)
                                    savedInstanceState.getParcelableArrayList("download_result_containers");
                }
                // After recreation the fragment manager has already restored a fragment, so adding
                // another would duplicate the screen.
                if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
                    return;
                }
                // This flag is set at the end of a delayed parked download in setup. A later start
                // then finishes with result 0 instead of repeating the flow.
                if (EuiccPrefs.getParkedProfileDelayedDownload()) {
                    EuiccLog.get().i("Skip for parked profile delayed download.");
                    finishWithResult(0);
                    return;
                } else if (this.mSubscriptionVerificationInfo != null) {
                    EuiccLog.get().i("Parked profile found: %s", this.mSubscriptionVerificationInfo);
                    CarrierInfo carrierInfo = this.mParkedProfileCarrierInfo;
                    if (carrierInfo == null) {
                        carrierInfo = RecyclerView$Api35Impl.getParkedProfileCarrierInfo(
                                inSetupWizard,
                                iosPairedInSuwOrTransferInSetting);
                    }
                    this.mParkedProfileCarrierInfo = carrierInfo;
                    if (carrierInfo == null) {
                        finishWithResult(6);
                        return;
                    }
                    replaceFragment(
                            ParkedProfileConfirmationFragment.newInstance(
                                    mDownloadType, carrierPkgName, inSetupWizard, usePartnerOverlay,
                                    this.mParkedProfileCarrierInfo.mCarrierName) );
                    return;
                } else if (downloadableSubs == null || downloadableSubs.isEmpty()) {
                    // When provisioning, a missing carrier name ends the flow with result 6 before
                    // any lookup.
                    if (this.isExtraForProvProfile && TextUtils.isEmpty(carrier.mCarrierName)) {
                        finishWithResult(6);
                        return;
                    }
                    String carrierSmDsAddress = carrier.getUrlForDownloadType(5);
                    EuiccLog.get().i("Carrier sm-ds address:" + carrierSmDsAddress);
                    EuiccPrefs.open().edit().putString("carrier_root_smds_address", carrierSmDsAddress).apply();
                    showGetMetadataFragment(15, Integer.MAX_VALUE, Collections.EMPTY_LIST);
                    return;
                } else {
                    // The subscriptions from the notification are persisted and then confirmed
                    // directly, with no lookup.
                    EuiccPrefs.setPendingDownloadableSubs(this.mPendingDownloadableSubs);
                    showConfirmFragment(0,
                            inSetupWizard, Collections.emptyList(), this.mPendingDownloadableSubs);
                    return;
                }
            // Resumes a parked flow that was left from a detailed error screen. The stored string
            // is removed after reading so it is used only once, and the carrier details are looked
            // up fresh. If either piece is missing, the flow finishes with result 6.
            case 21:
            case 22:
                EuiccLog.get().i("Retry parked profile download");
                SharedPreferences preferences = EuiccPrefs.open();
                SubscriptionVerificationInfo restoredInfo = null;
                String storedInfo = preferences.getString("subscription_verification_info", null);
                if (!TextUtils.isEmpty(storedInfo)) {
                    ArrayList storedInfos = EuiccPrefs.convertStringToParcelableArrayList(storedInfo,
                            SubscriptionVerificationInfo.CREATOR);
                    if (!storedInfos.isEmpty()) {
                        restoredInfo = (SubscriptionVerificationInfo) storedInfos.get(0);
                    }
                }
                this.mSubscriptionVerificationInfo = restoredInfo;
                EuiccPrefs.open().edit().remove("subscription_verification_info").apply();
                this.mParkedProfileCarrierInfo = RecyclerView$Api35Impl.getParkedProfileCarrierInfo(
                        inSetupWizard,
                        iosPairedInSuwOrTransferInSetting);
                if (this.mSubscriptionVerificationInfo == null || this.mParkedProfileCarrierInfo == null) {
                    finishWithResult(6);
                    return;
                }
                // Stage 21 returns to the confirmation screen. Stage 22 returns to user input with
                // no previous input and no error text.
                if (requestCode == 21) {
                    replaceFragment(
                            ParkedProfileConfirmationFragment.newInstance(
                                    mDownloadType, carrierPkgName, inSetupWizard, usePartnerOverlay,
                                    this.mParkedProfileCarrierInfo.mCarrierName) );
                    return;
                } else if (requestCode == 22) {
                    replaceFragment(
                            Ts43UserInputFragment.newInstance(
                                    mDownloadType, carrierPkgName, inSetupWizard, usePartnerOverlay,
                                    this.mParkedProfileCarrierInfo.mCarrierName,
                                    this.mParkedProfileCarrierInfo.userInputType,
                                    this.mSubscriptionVerificationInfo, null, null) );
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Central step dispatcher. The "result" value picks the branch: 0 moves to the next stage
     * based on requestCode, 1 and 2 finish, 3 shows an error, and 4 attempts a resolution. Any
     * other result value does nothing.
     */
    @Override
    public final void onNext(int requestCode, Bundle data) {
        EuiccLog.get().i("eSIM SMDS activation flow: requestCode = %d, result = %d",
                requestCode, data.getInt("result"));
        int activationCode = data.getInt("result");
        // The SM-DS root address is needed only for the metadata step, so it is cleared whatever
        // that step's result was.
        if (requestCode == 15) {
            EuiccPrefs.resetCarrierRootSmdsAddress();
        }
        switch (activationCode) {
            case 0:
                switch (requestCode) {
                    // A confirm from request 3 stores the returned subscriptions and forces
                    // user_choice to 0, then falls through to the same download handling as
                    // request 4.
                    case 3:
                        this.mPendingDownloadableSubs = data.getParcelableArrayList("subscriptions");
                        data.putInt("user_choice", 0);
                        // fall through
                    case 4: {
                        // The list in the bundle wins. When the bundle has none, the pending list
                        // is used.
                        ArrayList downloadableSubs =
                                (ArrayList)
                                        data.getParcelableArrayList("downloadable_subscription_list");
                        if (downloadableSubs == null) {
                            downloadableSubs = this.mPendingDownloadableSubs;
                        }
                        handleConfirmDownloadResult(
                                9,
                                data.getInt("user_choice"),
                                downloadableSubs);
                        // In the parked flow, 11 is stored through this instance after the
                        // download is handed off. The URL for type 11 is also the one used for the
                        // entitlement request.
                        if (this.mSubscriptionVerificationInfo != null) {
                            EuiccLog.get().i("Parked profile flow, update download type");
                            WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(11);
                            return;
                        }
                        return;
                    }
                    // With no successful download, the result list goes to the list overload of
                    // handleError. Otherwise the flow moves on to reading the displayable
                    // subscription info.
                    case 5: {
                        this.mDownloadResultContainers =
                                (ArrayList)
                                        data.getParcelableArrayList("all_download_results");
                        if (getSuccessfulCount(this.mDownloadResultContainers) == 0) {
                            handleError(this.mDownloadResultContainers);
                            return;
                        } else {
                            showGetDisplayableSubscriptionInfoListFragment();
                            return;
                        }
                    }
                    case 6:
                        handleCompleteDownload(data);
                        return;
                    case 7:
                        finishWithResult(4);
                        return;
                    case 9:
                        finishWithResult(5);
                        return;
                    // When download and enable are not separate steps, there are three outcomes: a
                    // plain completion screen, a themed completion screen, or a number chooser.
                    case 10:
                        if (!shouldSeparateDownloadAndEnable()) {
                            List infos = data.getParcelableArrayList("subscription_info_list");
                            boolean hasRemovableCard = data.getBoolean("has_removable_card");
                            SubscriptionManager
                                    subMgr = (SubscriptionManager) getSystemService(SubscriptionManager.class);
                            // On a device with several active slots, an active physical SIM and
                            // exactly one result container, the default completion screen is shown
                            // with no support number.
                            if (this.mSupportsMultipleActiveSlots
                                    && GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActivePsimSubscription(
                                    this) != null && this.mDownloadResultContainers.size() == 1) {
                                mCsTel = null;
                                mCarrierName = getSuccessfulCarrierName();
                                showDefaultActivationCompleteFragment();
                                EuiccLog.get().i("Device is DSDS with enabled pSIM and there is one"
                                        + " eSIM profile downloaded. Display activation "
                                        + "complete screen.");
                                return;
                            } else if ((infos.size() == 1
                                    || subMgr.getActiveSubscriptionInfoCount()
                                    < subMgr.getActiveSubscriptionInfoCountMax())
                                    && !hasRemovableCard) {
                                int theme = 0;
                                // The theme stays 0 unless some container failed. Each container,
                                // successful ones included, goes through the error checks, and the
                                // first insufficient-memory error ends the scan.
                                if (this.mDownloadResultContainers.size()
                                        != getSuccessfulCount(this.mDownloadResultContainers)) {
                                    ArrayList failedResults =
                                            this.mDownloadResultContainers;
                                    boolean foundMemError = false;
                                    boolean hasTemporaryError = false;
                                    boolean foundPermError = false;
                                    Iterator it =
                                            failedResults.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        int errorCode = ((DownloadResultContainer) it.next()).mErrorCode;
                                        if (GenericDocumentToPlatformConverter$ApiHelperForB.isInsufficientMemoryError(errorCode)) {
                                            foundMemError = true;
                                            break;
                                        }
                                        boolean isTemporary =
                                                GenericDocumentToPlatformConverter$ApiHelperForB.isTemporaryError(errorCode);
                                        foundPermError = foundPermError || !isTemporary;
                                        hasTemporaryError = hasTemporaryError || isTemporary;
                                    }
                                    // Themes come in pairs, and the first of each pair applies
                                    // when an enabled profile exists: memory errors give 3 or 4,
                                    // permanent errors give 2 or 6, others give 1 or 5. For
                                    // example, a memory error with an enabled profile gives theme
                                    // 3.
                                    if (foundMemError || hasTemporaryError || foundPermError) {
                                        boolean hasEnabledProfile =
                                                RecyclerView$Api35Impl.ActivationActivity_IA$ar$MethodMerging(failedResults);
                                        if (foundMemError) {
                                            theme = hasEnabledProfile ? 3 : 4;
                                        } else if (super.isPermError(hasTemporaryError, foundPermError)) {
                                            theme = hasEnabledProfile ? 2 : 6;
                                        } else {
                                            theme = hasEnabledProfile ? 1 : 5;
                                        }
                                    }
                                }
                                mCarrierName = getSuccessfulCarrierName();
                                // Only themes 1 to 3 carry the carrier's support number. Theme 0
                                // and themes 4 to 6 pass null.
                                mCsTel = theme == 1 || theme == 2 || theme == 3
                                        ? getCsTel(mCarrierName)
                                        : null;
                                EuiccLog.get().i("One eSIM profile exists. "
                                        + "Display activation complete screen with theme "
                                        + theme);
                                ArrayList downloadResults = this.mDownloadResultContainers;
                                // Request code, theme and results are set on the base class before
                                // it draws the completion screen or starts the monitor.
                                mRequestCode = 6;
                                mTheme = theme;
                                super.mDownloadResultContainers = downloadResults;
                                // In provisioning, a service state monitor is started instead of
                                // showing the completion screen directly.
                                if (this.isExtraForProvProfile) {
                                    super.startServiceStateMonitor();
                                    return;
                                }
                                super.showActivationCompleteFragment();
                                return;
                            } else {
                                // If the first active eUICC slot supports multiple enabled
                                // profiles, the flow finishes with 0. Otherwise the user picks a
                                // number on the request 16 screen, which finishes with 0 when
                                // done.
                                NetworkCache cache = EuiccApplication.sInstance.getUiccSlotsManager();
                                if (NetworkCache.isMultipleEnabledProfilesSupported(cache.getCardIdFromSlotIndex(cache.getFirstActiveEuiccSlotId()))) {
                                    EuiccLog.get().i("MEP capable device, ignore showing number"
                                            + " fragment");
                                    finishWithResult(0);
                                    return;
                                } else {
                                    int showActivationChoiceTheme =
                                            getChooseNumberTheme(this.mDownloadResultContainers);
                                    EuiccLog.get().i("Multiple eSIM profiles exist. Display "
                                            + "choose a number screen");
                                    showChooseNumberFragment(16, new ArrayList(infos), hasRemovableCard, showActivationChoiceTheme);
                                    return;
                                }
                            }
                        } else {
                            // When download and enable are separate, the base class handles
                            // completion.
                            handleProfileDownloadComplete(data);
                            return;
                        }
                    // Subscriptions found by the SM-DS lookup become the pending list, are
                    // persisted, and go to the confirm screen.
                    case 15:
                        this.mPendingDownloadableSubs =
                                (ArrayList)
                                        data.getParcelableArrayList("subscriptions");
                        EuiccPrefs.setPendingDownloadableSubs(this.mPendingDownloadableSubs);
                        showConfirmFragment(0, this.inSetupWizard, Collections.emptyList(), this.mPendingDownloadableSubs);
                        return;
                    case 16:
                    case 23:
                        finishWithResult(0);
                        return;
                    // After the parked profile is confirmed, the user input screen opens with no
                    // previous input or error. mParkedProfileCarrierInfo must be set by this
                    // point.
                    case 21: {
                        CarrierInfo carrierInfo = this.mParkedProfileCarrierInfo;
                        replaceFragment(
                                Ts43UserInputFragment.newInstance(
                                        mDownloadType,
                                        carrierPkgName,
                                        inSetupWizard,
                                        usePartnerOverlay,
                                        carrierInfo.mCarrierName,
                                        carrierInfo.userInputType,
                                        mSubscriptionVerificationInfo,
                                        null,
                                        null));
                        return;
                    }
                    // Sends the user's response for the parked profile. A progress screen is shown
                    // while one background task runs the entitlement exchange and then replaces
                    // the fragment with the outcome.
                    case 22: {
                        CarrierInfo carrierInfo = this.mParkedProfileCarrierInfo;
                        // The URL for download type 11 both selects the communicator and is the
                        // key used to remove it afterwards.
                        String urlForSmds = carrierInfo.getUrlForDownloadType(11);
                        int maxRetries = carrierInfo.userInputRetryMax;
                        String userInput = data.getString("user_response");
                        EuiccLog.get().i("Handle user response: %s", userInput);
                        runOnUiThread(() -> {
                            SmdsDownloadActivity.this.showProgress("");
                        });
                        // The elapsed-time start is passed to each event log call, so every
                        // outcome is logged against the same starting point.
                        long startTime = SystemClock.elapsedRealtime();
                        // A new single-thread executor is created per response. The shutdown after
                        // submission lets the thread end once this one task finishes.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(
                                () -> {
                                    DefaultQrCodeRenderer communicator =
                                            EntitlementServerCommunicatorWrapper.get().getCommunicator$ar$class_merging(urlForSmds, this.mParkedProfileCarrierInfo);
                                    // The request pairs the verification's token and ICCID with
                                    // the text the user entered.
                                    SubscriptionActivationRequest request =
                                            new SubscriptionActivationRequest(this.mSubscriptionVerificationInfo.authToken,
                                                    this.mSubscriptionVerificationInfo.iccId,
                                                    userInput);
                                    // activationResult stays empty when parked profiles are
                                    // unsupported, when the EID or terminal id is blank, or when
                                    // the server call throws. All three lead to the generic parked
                                    // error screen.
                                    Optional<SubscriptionActivationInfo> activationResult = Optional.empty();
                                    if (!AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().supportParkedProfiles()) {
                                        EuiccLog.get().e("Parked profiles unsupported.");
                                    } else {
                                        EuiccManager euiccManager = (EuiccManager)
                                                ((Context) communicator.qrCodeEncoder)
                                                        .getSystemService("euicc");
                                        // Without an EuiccManager the EID is empty, and the check
                                        // below then stops the request.
                                        String terminalEid = euiccManager != null
                                                ? FocusRingDrawable_IA.nullToEmpty(euiccManager.getEid())
                                                : "";
                                        String terminalId = (String) communicator.moduleRenderer;
                                        if (FocusRingDrawable_IA.stringIsNullOrEmpty(terminalEid)
                                                || FocusRingDrawable_IA.stringIsNullOrEmpty(terminalId)) {
                                            EuiccLog.get().e("Invalid values terminalEid=%s and terminalId=%s",
                                                    terminalEid, terminalId);
                                        } else {
                                            // The entitlement request sets version "8.0", the
                                            // device maker, model and software version, an XML
                                            // accept type, the verification auth token, and the
                                            // communicator's app name.
                                            ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
                                            requestBuilder.entitlementVersion = "8.0";
                                            requestBuilder.setTerminalId$ar$ds(terminalId);
                                            requestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
                                            requestBuilder.setTerminalModel$ar$ds(Build.MODEL);
                                            requestBuilder.setTerminalSoftwareVersion$ar$ds(
                                                    MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
                                            requestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
                                            requestBuilder.setAuthenticationToken$ar$ds(request.authToken);
                                            requestBuilder.setAppName$ar$ds((String) communicator.iconRenderer);
                                            ServiceEntitlementRequest entitlementRequest = requestBuilder.build();
                                            // ODSA ManageSubscription carrying the user's response
                                            EsimOdsaOperation$Builder operationBuilder = EsimOdsaOperation.builder();
                                            // Operation type 0, the terminal EID, the profile
                                            // ICCID, the user's response as the message response,
                                            // and message button "1" form the request.
                                            operationBuilder.operation = "ManageSubscription";
                                            operationBuilder.setOperationType$ar$ds(0);
                                            operationBuilder.terminalEid = terminalEid;
                                            operationBuilder.setTerminalIccid$ar$ds(request.iccId);
                                            operationBuilder.setMessageResponse$ar$ds(request.userResponse);
                                            operationBuilder.messageButton = "1";
                                            EsimOdsaOperation operation = operationBuilder.build();
                                            String response = null;
                                            boolean requestSucceeded = false;
                                            // A ServiceEntitlementException is logged and leaves
                                            // requestSucceeded false, so no result is built.
                                            try {
                                                response = ((TopicsStore) communicator.finderPatternRenderer)
                                                        .performEsimOdsa$ar$ds(entitlementRequest, operation);
                                                EuiccLog.get().i("%s", response);
                                                requestSucceeded = true;
                                            } catch (ServiceEntitlementException e) {
                                                EuiccLog.get().e("Failed to subscribe to parked profile: " + e.getMessage());
                                            }
                                            if (requestSucceeded) {
                                                // The XML reply is flattened into the map, and
                                                // values are read by path under APPLICATION or
                                                // APPLICATION/DownloadInfo. nullToEmpty turns
                                                // missing values into empty strings, so the
                                                // comparisons below never see null.
                                                ArrayMap map = new ArrayMap<>();
                                                SearchResultToPlatformConverter$ApiHelperForB.parseXmlResponse$ar$objectUnboxing(response, map);
                                                String generalErrorText = FocusRingDrawable_IA.nullToEmpty(
                                                        SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(
                                                                ImmutableList.of("APPLICATION"), "GeneralErrorText", map));
                                                String operationResult = FocusRingDrawable_IA.nullToEmpty(
                                                        SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(
                                                                ImmutableList.of("APPLICATION"), "OperationResult", map));
                                                String subscriptionResult = FocusRingDrawable_IA.nullToEmpty(
                                                        SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(
                                                                ImmutableList.of("APPLICATION"), "SubscriptionResult", map));
                                                String encodedActivationCode = FocusRingDrawable_IA.nullToEmpty(
                                                        SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(
                                                                ImmutableList.of("APPLICATION", "DownloadInfo"),
                                                                "ProfileActivationCode", map));
                                                String smdpAddress = FocusRingDrawable_IA.nullToEmpty(
                                                        SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(
                                                                ImmutableList.of("APPLICATION", "DownloadInfo"),
                                                                "ProfileSmdpAddress", map));
                                                String profileIccid = FocusRingDrawable_IA.nullToEmpty(
                                                        SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(
                                                                ImmutableList.of("APPLICATION", "DownloadInfo"),
                                                                "ProfileIccid", map));
                                                // Any OperationResult other than "1" is a failure.
                                                // "104" maps to result 2, which allows a retry, and
                                                // anything else maps to result 3. Both keep the
                                                // server's general error text.
                                                if (!"1".equals(operationResult)) {
                                                    int failure;
                                                    if ("104".equals(operationResult)) {
                                                        EuiccLog.get().e("Invalid user input: %s", request.userResponse);
                                                        failure = 2;
                                                    } else {
                                                        EuiccLog.get().e("Invalid operation result: %s", operationResult);
                                                        failure = 3;
                                                    }
                                                    activationResult = Optional.of(
                                                            new SubscriptionActivationInfo(failure, "", generalErrorText));
                                                } else {
                                                    String lpaActivationCode = "";
                                                    // 5 is the fallback status. It remains when a
                                                    // delayed result is not supported or when "2" comes
                                                    // with an undecodable code, missing fields, or a
                                                    // different ICCID.
                                                    int status = 5;
                                                    // SubscriptionResult "4" means delayed download. It
                                                    // becomes status 1 only when the communicator's
                                                    // backgroundColor equals 1187.
                                                    if ("4".equals(subscriptionResult)) {
                                                        if (communicator.backgroundColor == 1187) {
                                                            status = 1;
                                                        } else {
                                                            EuiccLog.get().w("Polling unsupported for delayed download.");
                                                        }
                                                    } else if ("2".equals(subscriptionResult)) {
                                                        if (!FocusRingDrawable_IA.stringIsNullOrEmpty(encodedActivationCode)) {
                                                            try {
                                                                lpaActivationCode = new String(
                                                                        Base64.getDecoder().decode(encodedActivationCode));
                                                                status = 0;
                                                            } catch (IllegalArgumentException e) {
                                                                EuiccLog.get().e("Failed to decode activation code: %s",
                                                                        encodedActivationCode);
                                                            }
                                                        } else if (FocusRingDrawable_IA.stringIsNullOrEmpty(profileIccid)
                                                                || FocusRingDrawable_IA.stringIsNullOrEmpty(smdpAddress)) {
                                                            EuiccLog.get().e("Missing either smdpAddress=%s or iccId=%s",
                                                                    smdpAddress, profileIccid);
                                                        } else if (!profileIccid.equals(request.iccId)) {
                                                            EuiccLog.get().e("Mismatched ICCID: request=%s, response=%s",
                                                                    request.iccId, profileIccid);
                                                        } else {
                                                            // Use the first listed SM-DP+ address without its scheme
                                                            String address = smdpAddress.split("\\s*,\\s*")[0];
                                                            if (address.startsWith("https://")) {
                                                                address = address.substring(8);
                                                            } else if (address.startsWith("http://")) {
                                                                address = address.substring(7);
                                                            }
                                                            lpaActivationCode =
                                                                    _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_6(address, "1$", "$");
                                                            status = 0;
                                                        }
                                                    } else {
                                                        // Any other SubscriptionResult gives status 4.
                                                        EuiccLog.get().e("Unsupported subscription result: %s",
                                                                subscriptionResult);
                                                        status = 4;
                                                    }
                                                    activationResult = Optional.of(
                                                            new SubscriptionActivationInfo(status, lpaActivationCode, generalErrorText));
                                                }
                                            }
                                        }
                                    }
                                    // The communicator for this URL is removed whatever the
                                    // outcome, so the next response gets a new one.
                                    EntitlementServerCommunicatorWrapper.get().removeCommunicator$ar$ds(urlForSmds);
                                    // The progress flag and layout are reset on the UI thread,
                                    // ahead of the outcome fragment that the code below adds.
                                    runOnUiThread(() -> {
                                        SmdsDownloadActivity.this.isShowingProgressView = false;
                                        SmdsDownloadActivity.this.setContentView(R.layout.activity_single_fragment);
                                    });
                                    // No result was produced, so the event is logged with 304 and
                                    // the parked error screen is shown with no server text.
                                    if (activationResult.isEmpty()) {
                                        EuiccLog.get().e("SubscriptionActivationInfo is empty.");
                                        RecyclerView$Api35Impl.logEsimParkedProfileEventData(
                                                this.mParkedProfileCarrierInfo.mCarrierName,
                                                202,
                                                304,
                                                "",
                                                startTime);
                                        replaceFragment(
                                                ErrorFragment.newInstance(
                                                        7,
                                                        mDownloadType,
                                                        inSetupWizard,
                                                        carrierPkgName,
                                                        8,
                                                        this.mParkedProfileCarrierInfo.mCarrierName,
                                                        this.mParkedProfileCarrierInfo.mCustomerSupportNumber,
                                                        1,
                                                        null,
                                                        null,
                                                        usePartnerOverlay));
                                        return;
                                    }
                                    SubscriptionActivationInfo info = activationResult.get();
                                    int result = info.result;
                                    // Delayed download. In setup, a flag is set so the next
                                    // onCreate finishes at once. The delayed screen uses request
                                    // 23, and onNext ends the flow with 0 when it reports back.
                                    if (result == 1) {
                                        EuiccLog.get().i("Successful delayed download: %s", info);
                                        RecyclerView$Api35Impl.logEsimParkedProfileEventData(
                                                mParkedProfileCarrierInfo.mCarrierName,
                                                202,
                                                302,
                                                "",
                                                startTime);
                                        if (inSetupWizard) {
                                            EuiccPrefs.open().edit().putBoolean("parked_profile_delayed_download", true).apply();
                                        }
                                        Bundle args = DelayedDownloadFragment.createArguments(23, mDownloadType,
                                                carrierPkgName, inSetupWizard, usePartnerOverlay);
                                        args.putString("carrier_name", this.mParkedProfileCarrierInfo.mCarrierName);
                                        Fragment delayedFragment = new DelayedDownloadFragment();
                                        delayedFragment.setArguments(args);
                                        replaceFragment(delayedFragment);
                                        return;
                                    } else if (result == 0) {
                                        EuiccLog.get().i("Successful direct download: %s", info);
                                        RecyclerView$Api35Impl.logEsimParkedProfileEventData(
                                                mParkedProfileCarrierInfo.mCarrierName,
                                                202,
                                                303,
                                                "",
                                                startTime);
                                        List<DownloadableSubscription> subs = new ArrayList<>();
                                        subs.add(DownloadableSubscription.forActivationCode(info.activationCode));
                                        replaceFragment(
                                                GetMetadataFragment.newInstance(
                                                        3,
                                                        0,
                                                        carrierPkgName,
                                                        Integer.MAX_VALUE,
                                                        subs));
                                        return;
                                    } else {
                                        // An invalid input is retried while retries is below the
                                        // carrier's max, and the input screen is reshown with the
                                        // user's last input and the server's error text. For
                                        // example, with max 3 the fourth invalid input logs 307
                                        // and shows the error screen.
                                        if (result == 2) {
                                            if (maxRetries > this.mSubscriptionVerificationInfo.retries) {
                                                ++this.mSubscriptionVerificationInfo.retries;
                                                EuiccLog.get().i(
                                                        "Retry user input: %d of %d max retries",
                                                        this.mSubscriptionVerificationInfo.retries,
                                                        maxRetries);
                                                RecyclerView$Api35Impl.logEsimParkedProfileEventData(
                                                        mParkedProfileCarrierInfo.mCarrierName,
                                                        202,
                                                        306,
                                                        info.errorText,
                                                        startTime);
                                                replaceFragment(
                                                        Ts43UserInputFragment.newInstance(
                                                                mDownloadType,
                                                                carrierPkgName,
                                                                inSetupWizard,
                                                                usePartnerOverlay,
                                                                mParkedProfileCarrierInfo.mCarrierName,
                                                                mParkedProfileCarrierInfo.userInputType,
                                                                mSubscriptionVerificationInfo,
                                                                userInput,
                                                                info.errorText));
                                                return;
                                            }
                                        }
                                        EuiccLog.get().e("Activation failed: %s.", info);
                                        // Exhausted retries log 307, and every other failure logs
                                        // 305. Both show the parked error screen with the server's
                                        // text.
                                        RecyclerView$Api35Impl.logEsimParkedProfileEventData(
                                                mParkedProfileCarrierInfo.mCarrierName,
                                                202,
                                                result == 2 ? 307 : 305,
                                                info.errorText,
                                                startTime);
                                        replaceFragment(
                                                ErrorFragment.newInstance(
                                                        7,
                                                        mDownloadType,
                                                        inSetupWizard,
                                                        carrierPkgName,
                                                        8,
                                                        mParkedProfileCarrierInfo.mCarrierName,
                                                        mParkedProfileCarrierInfo.mCustomerSupportNumber,
                                                        1,
                                                        info.errorText,
                                                        null,
                                                        usePartnerOverlay));
                                        return;
                                    }
                                });
                        executor.shutdown();
                        return;
                    }
                    default:
                        EuiccLog.get().e("Invalid request code %d for download type default SM-DS.", requestCode);
                        return;
                }
            case 1:
                // Only the provisioning flow's request 6 maps result 1 to finish code 11. Every
                // other request finishes with 2.
                if (this.isExtraForProvProfile && requestCode == 6) {
                    finishWithResult(11);
                    return;
                } else {
                    finishWithResult(2);
                    return;
                }
            case 2:
                finishWithResult(3);
                return;
            case 3:
                // The error bundle may be null or empty. handleError then falls back to the
                // generic or the two-argument error screen.
                handleError(requestCode, data.getBundle("error_code_bundle"));
                return;
            case 4:
                handleResolvableError(requestCode, data);
                return;
        }
    }

    /**
     * Only request 5, the download step, can resolve an error, through the confirmation-code flow.
     * A SendIntentException is logged and leads to the generic error screen through code 8.
     */
    private final void handleResolvableError(int requestCode, Bundle data) {
        if (requestCode != 5) {
            return;
        }
        try {
            handleConfirmationCodeRequest(data);
        } catch (IntentSender.SendIntentException e) {
            EuiccLog.get().e(e, "Failed calling startResolutionActivity.");
            handleError(8, new Bundle());
        }
    }

    /**
     * These four keys are exactly the ones the default branch of onCreate restores.
     * currentFragment and the progress flag are not saved.
     */
    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelableArrayList("downloadable_subscriptions", mPendingDownloadableSubs);
        outState.putParcelable("subscription_verification_info", this.mSubscriptionVerificationInfo);
        outState.putParcelable("parked_profile_carrier_info", this.mParkedProfileCarrierInfo);
        outState.putParcelableArrayList("download_result_containers", mDownloadResultContainers);
    }

    /**
     * The detail bundle is not used. Every call shows the generic error fragment, because code 7
     * reaches handleError's default branch.
     */
    @Override
    protected final void handleError(Bundle detail) {
        handleError(7, null);
    }

    /**
     * Only a BaseFragment updates currentFragment. A plain Fragment leaves the previous reference
     * in place for configuration changes.
     */
    @Override
    protected final void replaceFragment(Fragment fragment) {
        super.replaceFragment(fragment);
        EuiccLog.get().i("replaceFragment: %s", fragment.getClass().getSimpleName());
        if (fragment instanceof BaseFragment) {
            this.currentFragment = (BaseFragment) fragment;
        }
    }

    @Override
    public final void replaceFragmentAndAddToBackstack(Fragment fragment) {
        super.replaceFragmentAndAddToBackstack(fragment);
        EuiccLog.get().i("replaceFragmentAndAddToBackstack: %s",
                fragment.getClass().getSimpleName());
        // Unlike replaceFragment, this casts without checking, so the argument has to be a
        // BaseFragment.
        this.currentFragment = (BaseFragment) fragment;
    }

    /** Leaves the progress screen for the layout the result screens use. */
    public final void dismissProgressView() {
        // These are the same two steps the parked-profile task posts to the UI thread once its
        // server call ends.
        this.isShowingProgressView = false;
        setContentView(R.layout.activity_single_fragment);
    }

    /**
     * Replaces the whole content view with the loading layout, so the fragment container is gone
     * until the layout is reset. The flag it sets is read by back press and by configuration
     * changes.
     */
    public final void showProgress(String carrierName) {
        setContentView(R.layout.bc_loading_fragment);
        GlifLayout layout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
        layout.setIcon(getDrawable(R.drawable.ic_placeholder));
        layout.setHeaderText(getString(R.string.downloading_with_carrier_name_title, carrierName));
        layout.setDescriptionText(getString(R.string.q_download_sub_text));
        GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(layout, this);
        this.isShowingProgressView = true;
    }

    /**
     * Returns the carrier of the first container with result code 0. With no success, or an empty
     * list, it returns an empty string.
     */
    private final String getSuccessfulCarrierName() {
        for (Object item : this.mDownloadResultContainers) {
            DownloadResultContainer result = (DownloadResultContainer) item;
            if (result.mResultCode == 0) {
                return result.mSubscription.getCarrierName();
            }
        }
        return "";
    }
}
