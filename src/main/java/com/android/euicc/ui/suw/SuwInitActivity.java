/*
 * Drives the eSIM setup flow inside one fragment container, choosing among the SM-DS,
 * calling-carrier, carrier-list and QR-scanner paths. onCreate reads the intent extras and picks
 * the first screen; later steps arrive through fragment callbacks (onNext, the onDownload methods,
 * onConfirm) and through onActivityResult from the carrier-selection, insert-SIM and resolution
 * activities. mDownloadType, mCarrierPackageName and mCarrierName are shared state that each path
 * updates before showInitFragment or showDownloadFragment builds fragment arguments from them, so
 * they must be set first. Flow exits go through maybeFinish, which records a result code, sets the
 * activity result, and then either shows an error or init screen or finishes.
 */
package com.android.euicc.ui.suw;

import com.android.euicc.ui.activation.BaseFragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.BaseFragment.FlowController;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.settings.BaseSuwActivity;
import com.android.euicc.ui.settings.DownloadConfirmationFragment;
import com.android.euicc.ui.settings.DownloadConfirmationFragment$DownloadConfirmationActionCallback;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.google.android.euicc.R;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;

import java.util.ArrayList;
import java.util.List;

// The main android class to handle the setup wizard's flow.
public class SuwInitActivity extends BaseSuwActivity implements
        DownloadConfirmationFragment$DownloadConfirmationActionCallback,
        ConfirmDialogFragment$OnConfirmListener, AlertDialogFragment$OnDismissListener,
        BaseFragment.FlowController {

    /**
     * Package of the expected carrier app, set from the calling carrier or by
     * loadPackageAndCarrierName; when it is empty, maybeFinish always reports RESULT_FIRST_USER.
     */
    public String mCarrierPackageName;
    /**
     * Carrier display name, normally the app label of mCarrierPackageName; it is null when the
     * package is empty or not found, and then the carrier-app flow in showInitFragment ends with
     * code 4.
     */
    private String mCarrierName;

    // Carrier read from the calling_carrier extra, and the carrier chosen from the carrier list.
    private CarrierInfo mCallingCarrierInfo;
    /**
     * Stays null until a carrier is picked from the list or taken as the direct default in
     * onSmdsEmptyEvents; showInitFragment reads its URL only when there is no calling carrier.
     */
    private CarrierInfo mChosenCarrierInfo;
    /**
     * Carriers to offer, fetched once in onCreate; when isDirect is set,
     * showCarrierListOrInitFragment never opens carrier selection.
     */
    private CarrierInfoList mCarrierInfoList;

    // Download types: 1 SM-DP+ address, 2 carrier app, 3 QR scanner, 5 SM-DS.
    public int mDownloadType;
    /**
     * Last code passed to maybeFinish; it is saved in onSaveInstanceState so that it survives
     * recreation.
     */
    private int mResult;
    /**
     * Subscriptions offered for download; isSingleCarrier iterates this field, so it must be
     * assigned before that call.
     */
    private ArrayList mDownloadableSubscriptionList;


    /**
     * Picks the first screen: without FORCE_PROVISION it finishes with code 8, a non-empty
     * subscription list goes to download confirmation, a calling carrier enters its own flow, and
     * otherwise the init fragment starts in SM-DS mode.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_fragment);
        // A saved state means the activity is being recreated, so the earlier result is restored
        // and the UI action session is not initialized again.
        if (savedInstanceState != null) {
            mResult = savedInstanceState.getInt("activity_result");
        } else {
            EuiccPrefs.initializeUiActionSessionIfAbsent();
        }

        final boolean forceProvision = getIntent().getBooleanExtra(
                "android.telephony.euicc.extra.FORCE_PROVISION", false /* default */);
        // inSetupWizard is set before any fragment or list is built, since the carrier list and
        // every getArgs and newInstance call take it.
        inSetupWizard = DisplayStats.isAnySetupWizard(getIntent());
        mCallingCarrierInfo = (CarrierInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                .getParcelableExtra(getIntent(), "calling_carrier", CarrierInfo.class);
        mCarrierInfoList = EuiccApplication.sInstance
                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                .getDisplayableCarrierList(inSetupWizard, false /* allProfiles */);

        if (!forceProvision) {
            // Without the force-provision extra there is nothing to set up, so finish.
            if (mCarrierInfoList.isDirect && mCarrierInfoList.getDefaultCarrier() != null) {
                // Loading the default carrier here gives maybeFinish a package name, so code 8 can
                // enable and notify that carrier app.
                loadPackageAndCarrierName(mCarrierInfoList.getDefaultCarrier().mCarrierApp);
            }
            maybeFinish(8);
            EuiccLog.get().i("Expected carrier app: %s, carrier name: %s",
                    mCarrierPackageName, mCarrierName);
            return;
        }

        ArrayList downloadableSubscriptionList = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                .getParcelableArrayListExtra(getIntent(),
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS",
                        DownloadableSubscription.class);
        // Only a non-null, non-empty list selects this path, because showDownloadConfirmFragment
        // reads element 0.
        if (downloadableSubscriptionList != null && !downloadableSubscriptionList.isEmpty()) {
            // SM-DS flow. Instead of asking the user to choose a carrier, skip directly to
            // profile download.
            mDownloadType = 5;
            showDownloadConfirmFragment(downloadableSubscriptionList);
            return;
        }

        if (mCallingCarrierInfo != null) {
            // Called by a carrier app.
            mCarrierPackageName = mCallingCarrierInfo.mCarrierApp;
            mCarrierName = mCallingCarrierInfo.mCarrierName;
            // The calling carrier may omit its name; the app label is then loaded instead, which
            // reassigns mCarrierPackageName to the same value.
            if (TextUtils.isEmpty(mCarrierName)) {
                EuiccLog.get().w("No carrier name for calling carrier app " + mCarrierPackageName);
                loadPackageAndCarrierName(mCarrierPackageName);
            }
            EuiccLog.get().i("Directly using calling carrier app %s for download type %d",
                    mCarrierPackageName, mCallingCarrierInfo.mDownloadType);

            // A carrier-app download that needs the EID shows the carrier app init fragment, then
            // a privacy confirmation with request code 2; confirming it continues in onConfirm
            // through initWithCarrier.
            if (mCallingCarrierInfo.mDownloadType == 2
                    && mCallingCarrierInfo.mCarrierAppNeedsEid) {
                Bundle suwBundle = SuwCarrierAppInitFragment.getArgs(mCarrierPackageName,
                        mCallingCarrierInfo.mCarrierName,
                        2, inSetupWizard, usePartnerOverlay);

                Fragment fragment = new SuwCarrierAppInitFragment();
                fragment.setArguments(suwBundle);
                showFragment(fragment);
                showConfirmDialog(2);
                return;
            } else {
                // Other calling carriers go straight to their own download type.
                initWithCarrier(mCallingCarrierInfo);
            }

        } else {
            // No calling carrier: start with the SM-DS download type.
            mDownloadType = 5;

            // The builder carries only the download type; showInitFragment fills in the package
            // and name, which have not been set on this path.
            CarrierInfo$Builder builder = new CarrierInfo$Builder();
            builder.mDownloadType = 5;
            showInitFragment(builder.build());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outBundle) {
        // Only mResult is persisted; onCreate rebuilds the other fields from the intent.
        super.onSaveInstanceState(outBundle);
        outBundle.putInt("activity_result", mResult);
    }

    @Override
    public final void onNext(int requestCode, Bundle data) {
        // Request code 5 matches the one given to MultipleCarrierConfirmDownloadFragment in
        // showDownloadConfirmFragment; code 6 ends the flow with code 0, and other codes do
        // nothing.
        switch (requestCode) {
            case 5:
                // user_action 2 finishes with code 8; values other than 0, 1 and 2 do nothing.
                int userAction = data.getInt("user_action");
                if (userAction == 0) { // Continue
                    mDownloadableSubscriptionList = data.getParcelableArrayList(
                            "downloadable_subscription_list"
                    );
                    showDownloadFragment(mDownloadableSubscriptionList);
                } else if (userAction == 1) { // Add different carrier
                    // A direct default carrier replaces the current download type before the SM-DS
                    // fallback below is checked; for example, type 5 becomes the direct carrier's
                    // type 1, so no fallback to 3 happens.
                    if (mCarrierInfoList.isDirect
                            && mCarrierInfoList.getDefaultCarrier() != null) {
                        mDownloadType = mCarrierInfoList.getDefaultCarrier().mDownloadType;
                    }

                    if (mDownloadType == 5) {
                        // This is deprecated, just use QR scanner.
                        EuiccLog.get()
                                .w("Download type 5 (SMDS) is deprecated -- falling back to QR scanner.");
                        mDownloadType = 3;
                    }
                    showCarrierListOrInitFragment();
                } else if (userAction == 2) {
                    maybeFinish(8);
                }
                break;
            case 6:
                maybeFinish(0);
                break;
        }
    }

    @Override
    public final void onDismiss(int requestCode) {
        // Do nothing
    }

    /**
     * Handles an SM-DS lookup that found no profiles by switching to the direct carrier's download
     * type or to the QR scanner, then showing the carrier list or the init screen.
     */
    public final void onSmdsEmptyEvents() {
        EuiccLog.get().w("SM-DS returns 0 events");
        if (mCarrierInfoList.isDirect
                && mCarrierInfoList.getDefaultCarrier() != null) {
            // If current device is assigned to one direct carrier, use its download type.
            CarrierInfo carrierInfo = mCarrierInfoList.getDefaultCarrier();
            mDownloadType = carrierInfo.mDownloadType;
            // Set chosen carrier as default carrier from direct carrier list.
            mChosenCarrierInfo = carrierInfo;
            EuiccLog.get()
                    .i("Change download type to %d and proceed to normal activation flow.",
                            mDownloadType);
            // Type 4, or type 2 when the carrier app has its own UI or needs the EID, first asks
            // for privacy confirmation; request code 3 resumes in onConfirm at
            // showCarrierListOrInitFragment. Because && binds tighter than ||, the app flags
            // qualify only type 2.
            if (mDownloadType == 4
                    || mDownloadType == 2
                            && (carrierInfo.mCarrierAppHasOwnUi
                                    || carrierInfo.mCarrierAppNeedsEid)) {
                showConfirmDialog(3);
                return;
            }
        }

        if (mDownloadType == 5) {
            // This is deprecated, just use QR scanner.
            EuiccLog.get().w("Download type 5 (SMDS) is deprecated -- falling back to QR scanner.");
            mDownloadType = 3;
        }

        showCarrierListOrInitFragment();
    }

    @Override
    public final void onDownload(ArrayList downloadableSubscriptionList) {
        // Keeps the list in the shared field and shows the download page with the current download
        // type and carrier.
        mDownloadableSubscriptionList = downloadableSubscriptionList;
        showDownloadFragment(mDownloadableSubscriptionList);
    }

    @Override
    public final void onDownloadSkip() {
        // Skipping ends with code 8, which enables and notifies the carrier app before finishing.
        maybeFinish(8);
    }

    @Override
    public final void onDownloadAddDifferentCarrier() {
        // In SM-DS mode this matches the user_action 1 branch of onNext; in other modes it either
        // starts carrier selection or shows the QR-scanner init screen directly.
        if (mDownloadType == 5) {
            if (mCarrierInfoList.isDirect && mCarrierInfoList.getDefaultCarrier() != null) {
                // If current device is assigned to one direct carrier, use its download type.
                mDownloadType = mCarrierInfoList.getDefaultCarrier().mDownloadType;
            }

            if (mDownloadType == 5) {
                // This is deprecated, just use QR scanner.
                EuiccLog.get()
                        .w("Download type 5 (SMDS) is deprecated -- falling back to QR scanner.");
                mDownloadType = 3;
            }

            showCarrierListOrInitFragment();
        } else {
            // With a direct carrier or an empty carrier list there is nothing to pick, so
            // fall back to the QR scanner. Otherwise the carrier list is displayed.
            if (mCarrierInfoList.isDirect || mCarrierInfoList.getCarrierList().isEmpty()) {
                EuiccLog.get().i("There is a direct carrier or the carrier list is empty,"
                        + "falling back to QR scanner.");
                mDownloadType = 3;
                CarrierInfo carrierInfo = CarrierInfo.makeForQrScanner();
                // SuwInitFragment is built directly here, so unlike showInitFragment the QR
                // carrier info is not merged with mCarrierPackageName and mCarrierName.
                showFragment(SuwInitFragment.newInstance(
                        inSetupWizard, carrierInfo, usePartnerOverlay));
            } else {
                // The result comes back to onActivityResult under request code 3.
                startActivityForResult(CarrierSelectionActivity.getIntent(this,
                        inSetupWizard, mCarrierInfoList), 3);
            }
        }
    }


    @Override
    public final void onDownloadNeedHelp(ArrayList downloadableSubscriptions) {
        mDownloadableSubscriptionList = downloadableSubscriptions;
        if (mDownloadType == 5 &&
                mDownloadableSubscriptionList != null &&
                !mDownloadableSubscriptionList.isEmpty()
        ) {
            // The last element names the carrier; with three subscriptions, lastIndex is 2.
            final int lastIndex = mDownloadableSubscriptionList.size() - 1;
            String carrierName
                    = ((DownloadableSubscription)
                    mDownloadableSubscriptionList.get(lastIndex)).getCarrierName();
            List<CarrierInfo> carrierInfoList = mCarrierInfoList.getCarrierList();
            String customerSupportNumber = null;
            if (!carrierInfoList.isEmpty()) {
                for (CarrierInfo info : carrierInfoList) {
                    // The first case-insensitive match wins; with no match the number stays null
                    // and is left out of the arguments.
                    if (info.mCarrierName.equalsIgnoreCase(carrierName)) {
                        customerSupportNumber = info.mCustomerSupportNumber;
                        break;
                    }
                }
            }
            int numberOfSubscriptionsToDownload = mDownloadableSubscriptionList.size();
            // theme is 1 when the names differ and 0 when all match the last name or there is a
            // single subscription; for names [A, B], B is compared against A, so the result is
            // false and the theme is 1.
            int theme = !isSingleCarrier(TextUtils.isEmpty(carrierName) ? "" : carrierName)
                    ? 1 : 0;
            Bundle args = SuwGetHelpFragment.getArgs(null, carrierName,
                    5, inSetupWizard, usePartnerOverlay);
            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(customerSupportNumber)) {
                args.putString("customer_supported_tel", customerSupportNumber);
            }
            args.putInt("line_number", numberOfSubscriptionsToDownload);
            args.putInt("theme", theme);
            Fragment fragment = new SuwGetHelpFragment();
            fragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Unlike showFragment, this transaction is added to the back stack, so onBackPressed
            // can pop it and return to the previous page.
            FragmentTransaction fragmentTransaction = new BackStackRecord(fragmentManager);
            fragmentTransaction.replace$ar$ds(R.id.fragment_container, fragment,
                    "SuwGetHelpFragment");
            fragmentTransaction.addToBackStack$ar$ds();
            fragmentTransaction.commit();
        } else {
            EuiccLog.get().e("Not showing GetHelpFragment; it's meant for multiple profile "
                    + "downloads through SM-DS.");
        }
    }

    /**
     * Checks pages in order: a visible download confirmation goes to carrier selection or
     * finishes, a visible help page is popped, and otherwise the container fragment's back hook
     * runs.
     */
    @Override
    public final void onBackPressed() {
        // If current page is download confirmation page, send broadcast to
        // abort download before going back.
        DownloadConfirmationFragment downloadConfirmationFragment =
                (DownloadConfirmationFragment) getSupportFragmentManager()
                        .findFragmentByTag("DownloadConfirmationFragment");
        if (downloadConfirmationFragment != null && downloadConfirmationFragment.isVisible()) {
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance).sendBroadcast$ar$ds(
                    new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
            startCarrierSelectionActivityOrFinish();
            return;
        }

        SuwGetHelpFragment suwGetHelpFragment = (SuwGetHelpFragment)
                getSupportFragmentManager().findFragmentByTag("SuwGetHelpFragment");
        if (suwGetHelpFragment != null && suwGetHelpFragment.isVisible()) {
            getSupportFragmentManager().popBackStack();
            return;
        }


        // Only the multiple-carrier page below reaches super.onBackPressed; any other fragment
        // gets just its own hook, so back does nothing more for it.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof SuwInitActivity$BackButtonAction) {
            ((SuwInitActivity$BackButtonAction) fragment).onBackButtonPressed();
        }


        // Leaving the multiple-carrier confirmation page abandons the download.
        if (fragment instanceof MultipleCarrierConfirmDownloadFragment
                && fragment.isVisible()) {
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance).sendBroadcast$ar$ds(
                    new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
            // In setup wizard, back cancels with code 11; elsewhere it falls through to the
            // default back handling.
            if (inSetupWizard) {
                maybeFinish(11);
            } else {
                super.onBackPressed();
            }

        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 returns from InsertSimActivity, 3 from CarrierSelectionActivity, and 1 or
        // 2 from a resolution activity; other codes are ignored.
        switch (requestCode) {
            case 4:
                // Returned from InsertSimActivity.
                if (resultCode == RESULT_OK) {
                    maybeFinish(0);
                } else {
                    startCarrierSelectionActivityOrFinish();
                }
                break;
            case 3: {
                // Returned from CarrierSelectionActivity.
                if (resultCode == RESULT_OK) {
                    if (data != null) {

                        // carrier_index is a position in the carrier list or a negative marker: -2
                        // opens InsertSimActivity, -1 (also the default when the extra is missing)
                        // switches to the QR scanner, and any other negative value finishes with
                        // code 13.
                        int index = data.getIntExtra("carrier_index", -1);
                        if (index == -2) {
                            startActivityForResult(InsertSimActivity.getIntent(this,
                                    inSetupWizard, /* currentSimPresent */ false, false),
                                    4);
                            break;
                        }

                        if (index == -1) {

                            mDownloadType = 3;
                            CarrierInfo carrierInfo = CarrierInfo.makeForQrScanner();
                            showInitFragment(carrierInfo);
                            return;
                        }

                        if (index < 0) {
                            EuiccLog.get().e("Invalid index for carrier list.");
                            maybeFinish(13);
                            return;
                        }

                        // The chosen entry is kept so that showInitFragment can read its SM-DP+
                        // URL when there is no calling carrier.
                        mChosenCarrierInfo =
                                (CarrierInfo) mCarrierInfoList.getCarrierList().get(index);
                        EuiccLog.get()
                                .i("Carrier %s is chosen.", mChosenCarrierInfo.mCarrierName);
                        initWithCarrier(mChosenCarrierInfo);
                        return;
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    maybeFinish(11);
                    return;
                }

                // Reached for RESULT_OK without data, or for any result other than OK and
                // CANCELED; both end with code 8.
                maybeFinish(8);
                break;
            }
            case 1:
            case 2: {
                EuiccLog.get().v(
                        "onActivityResult is triggered by startResolutionActivity.");
                // RESULT_OK or 2048 leaves the flow as it is; any other result finishes with code
                // 17.
                if (resultCode == RESULT_OK || resultCode == 2048) {
                    return;
                }
                maybeFinish(17);
                return;
            }
        }
    }

    @Override
    public final void onConfirm(int requestCode, boolean confirmed, int extra) {
        if (confirmed) {
            switch (requestCode) {
                case 3:
                    showCarrierListOrInitFragment();
                    break;
                case 2:
                    initWithCarrier(mCallingCarrierInfo);
                    break;
            }
        } else {
            maybeFinish(8);
        }
    }

    /**
     * Opens carrier selection with request code 3 only for a non-direct, non-empty list; otherwise
     * it uses the default carrier, or QR-scanner info when there is none, and shows its init
     * screen.
     */
    final void showCarrierListOrInitFragment() {
        List<CarrierInfo> carrierInfoList = mCarrierInfoList.getCarrierList();
        if (!mCarrierInfoList.isDirect && !carrierInfoList.isEmpty()) {
            startActivityForResult(CarrierSelectionActivity.getIntent(this,
                    inSetupWizard, mCarrierInfoList), 3);
        } else {
            EuiccLog.get()
                    .i("Use default settings.");
            // Fall back to the QR scanner when there is no default carrier.
            CarrierInfo carrierInfo = mCarrierInfoList.getDefaultCarrier() != null
                    ? mCarrierInfoList.getDefaultCarrier() : CarrierInfo.makeForQrScanner();
            // This resets both the package and the name from the chosen carrier, overwriting any
            // values taken from a calling carrier.
            loadPackageAndCarrierName(carrierInfo.mCarrierApp);
            EuiccLog.get().i("Expected carrier app: %s, carrier name: %s",
                    mCarrierPackageName, mCarrierName);
            showInitFragment(carrierInfo);
        }
    }

    final void showDownloadFragment(ArrayList downloadableSubscriptionList) {
        // Builds the download page from the current carrier fields and download type, so these
        // must be current before this call.
        Bundle args = SuwDownloadFragment.getArgs(mCarrierPackageName, mCarrierName, mDownloadType,
                inSetupWizard, usePartnerOverlay);
        args.putParcelableArrayList("subscription_list",
                downloadableSubscriptionList);

        Fragment fragment = new SuwDownloadFragment();
        fragment.setArguments(args);
        WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(mDownloadType);
        showFragment(fragment);
    }

    /**
     * Wraps one subscription in a one-element list for the confirmation page; unlike the list
     * overload, this leaves mDownloadableSubscriptionList unchanged.
     */
    final void showDownloadConfirmFragment(DownloadableSubscription downloadableSubscription) {

        ArrayList<DownloadableSubscription> downloadableSubscriptionList = new ArrayList<>(1);
        downloadableSubscriptionList.add(downloadableSubscription);

        DownloadConfirmationFragment.show$ar$ds$841d82de_0(this,
                downloadableSubscriptionList,
                inSetupWizard,
                R.id.fragment_container);
    }

    /**
     * Needs a non-empty list because element 0 is read; when every carrier name matches that first
     * one, the standard confirmation page is shown, and mixed lists go to the multiple-carrier
     * page, whose request code 5 is handled in onNext.
     */
    final void showDownloadConfirmFragment(ArrayList downloadableSubscriptionList) {


        // The field must be set before isSingleCarrier, which reads it.
        mDownloadableSubscriptionList = downloadableSubscriptionList;
        String carrierName = ((DownloadableSubscription)
                mDownloadableSubscriptionList.get(0)).getCarrierName();
        boolean isSingleCarrier = isSingleCarrier(
                TextUtils.isEmpty(carrierName) ? ""
                        : carrierName);

        if (isSingleCarrier) {
            DownloadConfirmationFragment.show$ar$ds$841d82de_0(this,
                    mDownloadableSubscriptionList,
                    inSetupWizard,
                    R.id.fragment_container);
        } else {
            EuiccLog.get().i("Found profiles from multiple different carriers.");
            Bundle args = new Bundle();
            args.putInt("request_code", 5);
            args.putBoolean("in_setup_wizard", inSetupWizard);
            args.putBoolean("ios_paired_or_transfer_setting", false);
            args.putParcelableArrayList("subscriptions",
                    new ArrayList<>(mDownloadableSubscriptionList));
            args.putBoolean("use_partner_overlay", usePartnerOverlay);
            Fragment fragment = new MultipleCarrierConfirmDownloadFragment();
            fragment.setArguments(args);
            showFragment(fragment);
        }

    }

    /**
     * Checks the download type, then lays the current package, name and type over the given
     * carrier info and shows the init fragment.
     */
    final void showInitFragment(CarrierInfo carrierInfo) {

        String smdpAddress = null;
        if (mDownloadType == 1) {
            // The calling carrier's URL takes priority over the chosen carrier's; with neither,
            // the address stays null and the type drops to 3.
            if (mCallingCarrierInfo != null) {
                smdpAddress = mCallingCarrierInfo.getUrl();
            } else if (mChosenCarrierInfo != null) {
                smdpAddress = mChosenCarrierInfo.getUrl();
            }
            EuiccLog.get().i("SM-DP+ Address: %s", smdpAddress);

            if (TextUtils.isEmpty(smdpAddress)) {
                EuiccLog.get().e("SM-DP+ address cannot be empty, change download type to QR scanner.");
                mDownloadType = 3;
            }
        } else if (mDownloadType == 2) {
            // The carrier app flow needs a carrier name.
            if (TextUtils.isEmpty(mCarrierName)) {
                // Code 4 shows the error page instead of the init page.
                maybeFinish(4);
                return;
            }
        }

        // The copy keeps the other fields of carrierInfo and replaces only the app, name and type,
        // so these fields must already hold the intended values.
        CarrierInfo$Builder builder = new CarrierInfo$Builder(carrierInfo);
        builder.mCarrierApp = mCarrierPackageName;
        builder.mCarrierName = mCarrierName;
        builder.mDownloadType = mDownloadType;
        CarrierInfo customizedCarrierInfo = builder.build();
        Fragment fragment = SuwInitFragment.newInstance(inSetupWizard,
                customizedCarrierInfo, usePartnerOverlay);
        showFragment(fragment);
    }

    /**
     * Returns true for zero or one subscriptions, or when every carrier name equals
     * firstCarrierName exactly; the comparison is case-sensitive and a null name never matches, so
     * [A, A, B] with A returns false at B.
     */
    private final boolean isSingleCarrier(String firstCarrierName) {
        if (mDownloadableSubscriptionList.size() == 1) {
            return true;
        }
        for (Object object : mDownloadableSubscriptionList) {
            DownloadableSubscription subscription = (DownloadableSubscription) object;
            String carrierName = subscription.getCarrierName();
            if (!firstCarrierName.equals(carrierName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the container without adding to the back stack, so back does not return to the
     * previous page; a fragment that does not implement GetTag gets no tag and cannot be found
     * with findFragmentByTag.
     */
    public final void showFragment(Fragment fragment) {
        String fragmentTag = null;
        if (fragment instanceof SuwInitActivity$GetTag) {
            fragmentTag = ((SuwInitActivity$GetTag) fragment).getFragmentTag();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.replace$ar$ds(R.id.fragment_container, fragment, fragmentTag);
        fragmentTransaction.commit();


    }

    /**
     * Records the result, writes the switched_to_esim_in_suw flag, logs, sets the activity result,
     * and then picks the next step; codes 3, 10 and the error codes keep the activity open.
     */
    public final void maybeFinish(int result) {
        mResult = result;

        EuiccPrefs.open().edit()
                .putBoolean("switched_to_esim_in_suw", true)
                .apply();

        EuiccLog.get().i("Finish: %s", mResult);
        ServerLog.get().logCompleteSuw(mResult);

        // With no carrier package the result is always RESULT_FIRST_USER; with one, only codes 0
        // and 10 give RESULT_OK, so code 8 with a package set still gives RESULT_FIRST_USER.
        if (!GlobalSearchSessionImpl$ApiHelperForT.notEmpty(mCarrierPackageName)) {
            setResult(RESULT_FIRST_USER);
        } else {
            switch (mResult) {
                case 0:
                case 10:
                    setResult(RESULT_OK);
                    break;
                default:
                    setResult(RESULT_FIRST_USER);
            }
        }

        switch (mResult) {
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 12:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19: {
                // The error page receives the package and download type but no carrier name.
                Bundle args = SuwErrorFragment.getArgs(mCarrierPackageName, /* carrierName */
                        null, mDownloadType, inSetupWizard, usePartnerOverlay);

                String customerSupportNumber = null;
                if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(customerSupportNumber)) {
                    args.putString("customer_supported_tel", customerSupportNumber);
                }
                Fragment fragment = new SuwErrorFragment();
                fragment.setArguments(args);

                showFragment(fragment);
                break;
            }

            case 3: {
                // Code 3 does not finish; it switches to the QR scanner and shows its init screen.
                mDownloadType = 3;
                showInitFragment(CarrierInfo.makeForQrScanner());
                break;
            }
            case 8: {
                // Code 8 enables and notifies the carrier app named by mCarrierPackageName before
                // finishing.
                AppSearchEnvironmentFactory.enableAndNotifyCarrierApp(this, mCarrierPackageName);
                finish();
                break;
            }
            case 10:
                break;
            // Code 11 overrides the result set above with RESULT_CANCELED plus the
            // intentionally_canceled extra.
            case 11: {
                Intent data = new Intent();
                data.putExtra("intentionally_canceled", true);
                setResult(RESULT_CANCELED, data);
                finish();
                break;
            }
            default:
                // Any other code, such as 0, 13 or 17, simply finishes with the result set above.
                finish();
        }
    }

    /**
     * Called after a download is abandoned or InsertSimActivity returns without success; it
     * reopens carrier selection when a choice is possible, and otherwise cancels with code 11.
     */
    public final void startCarrierSelectionActivityOrFinish() {
        // A calling carrier app was given, do not start carrier selection
        if (mCallingCarrierInfo != null) {
            maybeFinish(11);
            return;
        }

        if (mCarrierInfoList.isDirect || mCarrierInfoList.getCarrierList().isEmpty()) {
            // If there is a direct carrier or this carrier list is empty, cannot select a new
            // carrier. Instead, finish this activity.
            maybeFinish(11);
        } else {
            startActivityForResult(CarrierSelectionActivity.getIntent(this,
                    inSetupWizard, mCarrierInfoList), 3);
        }
    }

    /**
     * mCarrierName is formatted into the privacy warning, so it must be loaded first; the answer
     * arrives in onConfirm under requestCode.
     */
    private final void showConfirmDialog(int requestCode) {
        ConfirmDialogFragment.show$ar$ds$f0b34711_0(this,
                ConfirmDialogFragment$OnConfirmListener.class, requestCode, null,
                getString(R.string.privacy_warning_message,
                        mCarrierName));
    }

    /**
     * Loads the label of the given carrier app as the carrier name.
     */
    private final void loadPackageAndCarrierName(String defaultCarrierApp) {
        // Both fields are always reassigned, so earlier values are lost even when the lookup
        // fails.
        mCarrierPackageName = defaultCarrierApp;

        if (TextUtils.isEmpty(mCarrierPackageName)) {
            EuiccLog.get().i("No expected carrier app.");
            mCarrierName = null;
            return;
        }

        try {
            PackageManager packageManager = getPackageManager();
            // With the INSTALL_EXISTING_PACKAGES permission, the carrier app is installed for the
            // user from the existing package before its label is read.
            if (checkCallingOrSelfPermission(
                    "com.android.permission.INSTALL_EXISTING_PACKAGES")
                    == PackageManager.PERMISSION_GRANTED) {
                packageManager.installExistingPackage(mCarrierPackageName);
            }

            ApplicationInfo applicationInfo = packageManager
                    .getPackageInfo(mCarrierPackageName, /* flags */ 0)
                    .applicationInfo;
            mCarrierName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().w("Cannot find package: %s", mCarrierPackageName);
            mCarrierName = null;
        }
    }


    /*
     * initialize SetupWizard fragment with selected carrier info
     */
    private final void initWithCarrier(CarrierInfo chosenCarrierInfo) {
        // Loading must come first, because showInitFragment reads mCarrierPackageName and
        // mCarrierName, and the type 2 check needs the name.
        loadPackageAndCarrierName(chosenCarrierInfo.mCarrierApp);
        EuiccLog.get().i("Expected carrier app: %s, carrier name: %s",
                mCarrierPackageName, mCarrierName);
        // The carrier's own type replaces any earlier one, such as the 5 set for SM-DS in
        // onCreate.
        mDownloadType = chosenCarrierInfo.mDownloadType;

        if (mDownloadType == 5) {
            // This is deprecated, just use QR scanner.
            EuiccLog.get().w("Download type 5 (SMDS) is invalid for a carrier");
            mDownloadType = 3;
        }
        showInitFragment(chosenCarrierInfo);
    }

}
