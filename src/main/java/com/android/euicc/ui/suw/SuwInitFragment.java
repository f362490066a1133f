/*
 * Runs the start of an eSIM download for one carrier and hands the chosen subscriptions to the
 * host activity's confirm or download screens. onCreate picks a start path from the carrier's
 * download type: a slot switch, the QR scanner, the web portal or the carrier app. Results come
 * back through onActivityResult (request codes 1, 2 and 3) and, for background work, through
 * onStateChange, which sidecars call only while this fragment is resumed. The paths meet in
 * runSwitchToEmbeddedSlotSidecar, then handleSwitchSuccess, an optional check of installed
 * profiles, and initDownload. The shared state is carrierInfo, which can be rebuilt mid-flow,
 * mActivationCode and mSubscriptionUpdated.
 */
package com.android.euicc.ui.suw;

import com.android.euicc.util.WebUtils$Settings;

import com.android.euicc.data.CarrierInfo$Builder;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetDefaultDownloadableSubscriptionListSidecar;
import com.android.euicc.sidecar.AbstractGetDownloadableSubscriptionMetadataSidecar;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSwitchSlotSidecar;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar;
import com.android.euicc.sidecar.GetDefaultDownloadableSubscriptionListSidecar;
import com.android.euicc.sidecar.GetDefaultSmdpMetadataSidecar;
import com.android.euicc.sidecar.GetDownloadableSubscriptionMetadataSidecar;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.sidecar.SwitchSlotSidecar;
import com.android.euicc.ui.qrscanner.DeprecatedQrScannerActivity;
import com.android.euicc.ui.settings.ResultContinueFragment;
import com.android.euicc.util.WebUtils;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimSuw;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fragment controlling the SUW init flow. It drives the download state machine according to the
 * carrier's download type, including help from the carrier such as carrier apps and web portals.
 */
public final class SuwInitFragment extends SuwProgressFragment
        implements AbstractSidecar$Listener, SuwInitActivity$GetTag {

    /**
     * Puts the three values in the argument Bundle; it never sets "qr_scanner_result_code" or
     * "qr_scanner_result_data", so onCreate reads 0 and null for them and takes the download-type
     * switch instead of the scanner-result path.
     */
    public static SuwInitFragment newInstance(boolean suw, CarrierInfo carrierInfo,
            boolean usePartnerOverlay) {
        Bundle args = new Bundle();
        args.putBoolean("in_setup_wizard", suw);
        args.putBoolean("use_partner_overlay", usePartnerOverlay);
        args.putParcelable("carrier_info", carrierInfo);
        SuwInitFragment fragment = new SuwInitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each sidecar comes from the child fragment manager in onCreate and reports back through
     * onStateChange, which tells them apart by reference equality.
     */
    private AbstractGetEidSidecar mEidSidecar;
    private GetActivationCodeFromCarrierSidecar mGetActivationCodeSidecar;
    private AbstractGetDefaultDownloadableSubscriptionListSidecar mGetSmdsSubscriptionsSidecar;
    private AbstractSwitchSlotSidecar mSwitchToEmbeddedSidecar;
    private AbstractGetDownloadableSubscriptionMetadataSidecar mGetMetadataSidecar;
    private AbstractGetSubscriptionInfoListSidecar mGetSubscriptionInfoListSidecar;
    /**
     * Stays null until initDownload runs download type 1, which is why onResume and onPause check
     * it before adding or removing the listener.
     */
    private GetDefaultSmdpMetadataSidecar mGetSmdpMetadataSidecar;
    /**
     * Set only when the host context casts to SuwInitActivity; otherwise it stays null and the
     * empty SM-DS result notices are skipped.
     */
    private SuwInitActivity mSmdsNoResultsCallback;

    /**
     * Every branch decision reads mDownloadType from this value. onActivityResult can replace it
     * with a copy switched to type 3, so later steps follow the QR scanner path.
     */
    private CarrierInfo carrierInfo;
    /**
     * Filled by the QR scanner, the web portal or the carrier activation code sidecar, and read
     * only by initDownload for types 2, 3 and 4.
     */
    private String mActivationCode;
    /**
     * Becomes true once the installed-profile check passes, so onResume stops re-registering on
     * that sidecar and later updates cannot start initDownload a second time.
     */
    private boolean mSubscriptionUpdated;

    @Override
    public String getFragmentTag() {
        return "SuwInitFragment";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host of another type throws ClassCastException here, which is logged and leaves
            // the callback null rather than failing the attach.
            mSmdsNoResultsCallback = (SuwInitActivity) context;
        } catch (ClassCastException e) {
            EuiccLog.get()
                    .w(context.toString() + " does not implement SmdsNoResultsCallback.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must be set, for example by newInstance, because the reads below use args
        // without a null check.
        final Bundle args = getArguments();

        // Initialize data values
        int qrScannerResultCode = args.getInt("qr_scanner_result_code");
        // A missing key yields null here and 0 for the result code above, which sends onCreate to
        // the download-type switch.
        Intent qrScannerResultData = args.getParcelable("qr_scanner_result_data");
        carrierInfo = args.getParcelable("carrier_info");
        // Falls back to QR scanner carrier info so that the code below, and every later method,
        // can read carrierInfo fields without null checks.
        if (carrierInfo == null) {
            EuiccLog.get().wtf("Carrier info is null. This should never happen.");
            carrierInfo = CarrierInfo.makeForQrScanner();
        }

        // All sidecars are fetched before the savedInstanceState return, so the fields are also
        // set on re-creation, when onResume and onStateChange still need them.
        mEidSidecar = GetEidSidecar.get(getChildFragmentManager());
        mGetActivationCodeSidecar = GetActivationCodeFromCarrierSidecar
                .get(getChildFragmentManager(), carrierInfo.mCarrierApp);
        mGetSmdsSubscriptionsSidecar = GetDefaultDownloadableSubscriptionListSidecar
                .get(getChildFragmentManager());
        mSwitchToEmbeddedSidecar = SwitchSlotSidecar
                .get(getChildFragmentManager());
        mGetMetadataSidecar = GetDownloadableSubscriptionMetadataSidecar
                .get(getChildFragmentManager());
        mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecar
                .get(getChildFragmentManager());
        // Reset on every creation, so after re-creation the installed-profile sidecar is listened
        // to again in onResume.
        mSubscriptionUpdated = false;

        // The start path runs only on first creation. A re-created fragment launches no activity
        // and starts no sidecar; it only re-registers its listeners in onResume.
        if (savedInstanceState != null) {
            return;
        }

        // If a scanning result is retrieved at init, just handle that result.
        if (qrScannerResultData != null) {
            // A scanner result passed in the arguments takes priority over the download type. For
            // example, RESULT_OK with a non-empty "result_string" goes straight on to the slot
            // switch.
            handleQrScannerResult(qrScannerResultCode, qrScannerResultData);
            return;
        }

        // Download types: 1 default SM-DP+, 2 carrier app, 3 QR scanner, 4 web portal, 5 SM-DS.
        switch (carrierInfo.mDownloadType) {

            // Perform default download
            case 1:
            // Default SM-DP+ and SM-DS downloads need no activation code, so they start with the
            // slot switch. A type outside 1 to 5 matches no case, and nothing starts.
            case 5:
                runSwitchToEmbeddedSlotSidecar();
                break;
            // The scanner is launched with request code 2, so its result comes back through
            // onActivityResult to handleQrScannerResult.
            case 3:
                // Directly show QR scanner, will get activation code there.
                startQrScanner();
                break;
            case 4:
                // Show SUW carrier web portal of the carrier.
                long webPortalPageLoadTimeoutMillis =
                        EsimSuw.INSTANCE.get().webPortalPageLoadTimeoutMillis();
                // Combines the page-load timeout from the EsimSuw flag with the carrier's allowed
                // domain list for the portal activity.
                WebUtils$Settings settings = new WebUtils$Settings(webPortalPageLoadTimeoutMillis,
                        carrierInfo.mWhitelistedDomains);
                // Request code 1 routes the portal's result to the web portal branch of
                // onActivityResult.
                startActivityForResult(SuwCarrierWebPortalActivity.getIntent(
                        (AppCompatActivity) getActivity(), carrierInfo, settings, inSetupWizard),
                        1);
                break;
            case 2:
                handleCarrierApp();
                break;
        }
    }

    /**
     * Registers on every sidecar so that finished work reaches onStateChange only while resumed.
     * The installed-profile sidecar is skipped once its check has passed.
     */
    @Override
    public void onResume() {
        super.onResume();
        mGetSmdsSubscriptionsSidecar.addListener(this);
        mEidSidecar.addListener(this);
        mGetActivationCodeSidecar.addListener(this);
        mSwitchToEmbeddedSidecar.addListener(this);
        mGetMetadataSidecar.addListener(this);
        if (!mSubscriptionUpdated) {
            mGetSubscriptionInfoListSidecar.addListener(this);
        }
        // Null until download type 1 has run initDownload, which adds the listener itself at that
        // point.
        if (mGetSmdpMetadataSidecar != null) {
            mGetSmdpMetadataSidecar.addListener(this);
        }
    }

    /**
     * Mirrors onResume. Removing the installed-profile listener even when it was never added keeps
     * the two methods simple.
     */
    @Override
    public void onPause() {
        mGetSubscriptionInfoListSidecar.removeListener(this);
        mGetMetadataSidecar.removeListener(this);
        mSwitchToEmbeddedSidecar.removeListener(this);
        mGetActivationCodeSidecar.removeListener(this);
        mEidSidecar.removeListener(this);
        mGetSmdsSubscriptionsSidecar.removeListener(this);
        if (mGetSmdpMetadataSidecar != null) {
            mGetSmdpMetadataSidecar.removeListener(this);
        }
        super.onPause();
    }

    @Override
    protected CharSequence getProgressInfo() {
        return null;
    }

    @Override
    protected String getProgressTitle() {
        // Type 3 (QR scanner) gets its own title; every other type, including a type rebuilt to 3
        // after carrier app login, is read here at call time.
        return carrierInfo.mDownloadType == 3
                ? getString(R.string.download_sub_transform_title)
                : getString(R.string.get_default_sub_title);
    }

    @Override
    protected boolean showProgressAnimation() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Dispatches on request code: 2 for the QR scanner and the resolution activities started
        // in onStateChange, 1 for the web portal, 3 for carrier app login. Any other code is
        // ignored.
        if (requestCode == 2) {
            // QR scanner
            handleQrScannerResult(resultCode, intent);
        } else if (requestCode == 1) {
            // Carrier web portal
            if (resultCode == Activity.RESULT_OK) {
                // A restored profile from the portal takes priority over an activation code: the
                // download is skipped and a result page with exactly one entry is shown.
                EuiccProfileInfo restoredProfile = (EuiccProfileInfo)
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                                .getParcelableExtra(intent, "restored_euicc_profile",
                                        EuiccProfileInfo.class);
                if (restoredProfile != null) {
                    // For the restore profile case, just go to result page.
                    ArrayList<DownloadResultContainer> results = new ArrayList<>(1);
                    results.add(DownloadResultContainer.fromEuiccProfile(restoredProfile));
                    ResultContinueFragment.show((AppCompatActivity) getActivity(),
                            GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(
                                    restoredProfile.getServiceProviderName()),
                            inSetupWizard, R.id.fragment_container, 1,
                            results, usePartnerOverlay);
                } else {
                    // Without a restored profile the portal must return an activation code. A
                    // missing or empty code ends the flow; a good one goes on to the slot switch,
                    // and from there to initDownload's type 4 branch, which builds the
                    // subscription from it.
                    mActivationCode = intent.getExtras().getString("activation_code");
                    if (TextUtils.isEmpty(mActivationCode)) {
                        // The result doesn't include profile nor activation code, something goes
                        // wrong and we can't go to confirmation page.
                        EuiccLog.get().e("Error activation code is empty.");
                        mActivity.maybeFinish(9);
                        return;
                    }
                    runSwitchToEmbeddedSlotSidecar();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancel with no result intent returns to carrier selection instead of ending
                // the flow.
                if (intent == null) {
                    EuiccLog.get().e("Error code from web portal is empty.");
                    mActivity.startCarrierSelectionActivityOrFinish();
                    return;
                }
                // error_code defaults to 0 when absent. Only 6, which is logged as a user cancel,
                // returns to carrier selection; 0 and every other value end the flow.
                int errorCode = intent.getIntExtra("error_code", 0);
                String serverCode = intent.getStringExtra("server_error_code");
                EuiccLog.get().e("Web portal failed with errorCode = %s, serverCode = %s",
                        errorCode, serverCode);
                if (errorCode == 6) {
                    EuiccLog.get().i("User canceled web portal.");
                    mActivity.startCarrierSelectionActivityOrFinish();
                    return;
                }
                mActivity.maybeFinish(9);
            }
        } else if (requestCode == 3) {
            // Carrier app login
            switch (resultCode) {
                case Activity.RESULT_OK:
                    EuiccLog.get().i("Carrier app login result is ok, proceeding with download flow");

                    // The carrier app can ask for the QR scanner instead. carrierInfo is rebuilt
                    // as type 3 before the scanner starts, so handleSwitchSuccess and initDownload
                    // later take the scanner path with the scanned code.
                    if (intent != null && intent.getBooleanExtra(
                            "android.telephony.euicc.extra.USE_QR_SCANNER", false)) {
                        EuiccLog.get().i(
                                "Carrier app requested QR scanner, changing download type");
                        CarrierInfo$Builder builder = new CarrierInfo$Builder(carrierInfo);
                        builder.mDownloadType = 3;
                        carrierInfo = builder.build();
                        startQrScanner();
                        break;
                    }

                    // Otherwise the flow continues as if no login screen were needed: it fetches
                    // the EID or asks the carrier for an activation code.
                    getEidOrActivationCode();
                    break;
                case Activity.RESULT_CANCELED:
                    EuiccLog.get()
                            .w("Carrier app login result is canceled, return to carrier list or finish");
                    mActivity.startCarrierSelectionActivityOrFinish();
                    break;
                // Any result code other than OK or CANCELED ends the flow.
                default:
                    EuiccLog.get().e("Unknown result code %d from carrier app", resultCode);
                    mActivity.maybeFinish(18);
                    break;
            }
        }
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Each branch below reads the sidecar's current state. The code treats 1 as running (keep
        // the screen on), 2 as finished with a result and 3 as failed; a state with no case is
        // ignored.
        if (sidecar == mGetSmdsSubscriptionsSidecar) {
            int state = mGetSmdsSubscriptionsSidecar.getState();
            switch (state) {
                // Keep the screen on while running.
                case 1:
                    ((AppCompatActivity) getActivity()).getWindow()
                            .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                case 2:
                    logSmdsResult();
                    // The subscription array is read from the result intent before reset below,
                    // and the result intent is read again on failure.
                    Bundle bundle = mGetSmdsSubscriptionsSidecar.getResultIntent().getExtras();
                    Parcelable[] subs = bundle.getParcelableArray(
                            "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS");
                    mGetSmdsSubscriptionsSidecar.reset();
                    // Processing if sub list valid.
                    if (subs != null && subs.length > 0) {
                        ArrayList<DownloadableSubscription> availableSubs =
                                new ArrayList<DownloadableSubscription>(subs.length);
                        for (int i = 0; i < subs.length; i++) {
                            availableSubs.add((DownloadableSubscription) subs[i]);
                        }
                        // Show download confirm fragment for sub list
                        mActivity.showDownloadConfirmFragment(availableSubs);
                    } else {
                        EuiccLog.get().i("No default subscription found: finish.");
                        if (mSmdsNoResultsCallback != null) {
                            mSmdsNoResultsCallback.onSmdsEmptyEvents();
                        }
                    }
                    ((AppCompatActivity) getActivity()).getWindow()
                            .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                case 3:
                    logSmdsResult();
                    mGetSmdsSubscriptionsSidecar.reset();
                    // A resolvable error starts the system resolution activity with request code
                    // 2, so its result reaches handleQrScannerResult. The break after a successful
                    // start skips the empty-result notice and leaves the keep-screen-on flag set.
                    if (mGetSmdsSubscriptionsSidecar.getResultCode()
                            == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                        EuiccManager euiccManager =
                                (EuiccManager) getContext().getSystemService(
                                        Context.EUICC_SERVICE);
                        try {
                            euiccManager.startResolutionActivity((AppCompatActivity) getActivity(),
                                    2,
                                    mGetSmdsSubscriptionsSidecar.getResultIntent(),
                                    mGetSmdsSubscriptionsSidecar.getCallbackIntent());
                            break;
                        } catch (IntentSender.SendIntentException e) {
                            EuiccLog.get().e(e, "Failed calling startResolutionActivity.");
                        }
                    }

                    // Reached for any other error code, or when the resolution activity could not
                    // be started; both are reported the same way as an empty SM-DS result.
                    EuiccLog.get().e("Error retrieving subscriptions from SM-DS");
                    // Notify that SM-DS returned no subscriptions.
                    if (mSmdsNoResultsCallback != null) {
                        mSmdsNoResultsCallback.onSmdsEmptyEvents();
                    }
                    // Clear keep screen on flag.
                    ((AppCompatActivity) getActivity()).getWindow()
                            .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
            }
        } else if (sidecar == mEidSidecar) {
            // A failed fetch and an empty EID both end the flow. A non-empty EID is passed to the
            // carrier activation code sidecar, whose result arrives in the next branch.
            switch (mEidSidecar.getState()) {
                case 3:
                    mEidSidecar.reset();
                    EuiccLog.get().e("Failed to get EID for carrier app");
                    mActivity.maybeFinish(5);
                    break;
                case 2:
                    mEidSidecar.reset();
                    String eid = mEidSidecar.getEid();
                    if (TextUtils.isEmpty(eid)) {
                        EuiccLog.get().e("Failed to get EID for carrier app");
                        mActivity.maybeFinish(5);
                    } else {
                        mGetActivationCodeSidecar.run(eid);
                    }
                    break;
            }
        } else if (sidecar == mGetActivationCodeSidecar) {
            // On success the code is stored, and the slot switch starts only if that sidecar's
            // state is 0. In any other state no second switch is started here.
            switch (mGetActivationCodeSidecar.mState) {
                case 3:
                    mActivity.maybeFinish(9);
                    break;
                case 2:
                    mActivationCode = mGetActivationCodeSidecar.mActivationCode;
                    if (mSwitchToEmbeddedSidecar.getState() == 0) {
                        runSwitchToEmbeddedSlotSidecar();
                    }
                    break;
            }
        } else if (sidecar == mSwitchToEmbeddedSidecar) {
            // Success leads to the same step as a download outside setup wizard. Failure resets
            // the sidecar before ending the flow.
            switch (mSwitchToEmbeddedSidecar.getState()) {
                case 2:
                    handleSwitchSuccess();
                    break;
                case 3:
                    EuiccLog.get().w("Failed switching to the embedded slot.");
                    mSwitchToEmbeddedSidecar.reset();
                    mActivity.maybeFinish(7);
                    break;
            }
        } else if (sidecar == mGetMetadataSidecar) {
            switch (mGetMetadataSidecar.getState()) {
                // Keep the screen on while running.
                case 1:
                    ((AppCompatActivity) getActivity()).getWindow()
                            .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                case 2: {
                    // A successful lookup yields exactly one subscription, which goes to the
                    // confirm fragment. The sidecar is reset only after its result intent has been
                    // read.
                    DownloadableSubscription subscription = mGetMetadataSidecar.getResultIntent()
                            .getExtras()
                            .getParcelable(
                                    EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION);
                    // Show download confirm fragment for the retrieved subscription.
                    mActivity.showDownloadConfirmFragment(subscription);
                    ((AppCompatActivity) getActivity()).getWindow()
                            .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    mGetMetadataSidecar.reset();
                    break;
                }
                case 3: {
                    int resultCode = mGetMetadataSidecar.getResultCode();
                    EuiccLog.get().i("Get subscription metadata with result code: %d.", resultCode);
                    // A resolvable error opens the resolution activity with request code 2, which
                    // is handled by handleQrScannerResult. A send failure or any other code ends
                    // the flow. In every case the screen flag is cleared and the sidecar reset.
                    if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                        EuiccManager euiccManager =
                                (EuiccManager) getContext().getSystemService(
                                        Context.EUICC_SERVICE);
                        try {
                            euiccManager.startResolutionActivity((AppCompatActivity) getActivity(),
                                    2,
                                    mGetMetadataSidecar.getResultIntent(),
                                    mGetMetadataSidecar.getCallbackIntent());
                        } catch (IntentSender.SendIntentException e) {
                            EuiccLog.get().e(e, "Failed calling startResolutionActivity.");
                            mActivity.maybeFinish(12);
                        }
                    } else {
                        EuiccLog.get().e("Failed to get metadata.");
                        mActivity.maybeFinish(12);
                    }
                    ((AppCompatActivity) getActivity()).getWindow()
                            .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    mGetMetadataSidecar.reset();
                    break;
                }
            }
        } else if (sidecar == mGetSubscriptionInfoListSidecar) {
            int state = mGetSubscriptionInfoListSidecar.getState();
            switch (state) {
                case 2:
                    // For carriers without multiple profile support, the flow stops if any
                    // installed embedded subscription has the same carrier name. For example,
                    // target carrier "Foo" and an installed profile with carrier name "Foo" end
                    // the flow here.
                    List<SubscriptionInfo> allEmbeddedSubscriptions =
                            mGetSubscriptionInfoListSidecar.getAllEmbeddedSubscriptions();
                    // With a null list or a carrier name that fails the notEmpty check, the loop
                    // is skipped and the download starts.
                    if (allEmbeddedSubscriptions != null && GlobalSearchSessionImpl$ApiHelperForT
                            .notEmpty(carrierInfo.mCarrierName)) {
                        for (SubscriptionInfo subscriptionInfo : allEmbeddedSubscriptions) {
                            if (TextUtils.equals(subscriptionInfo.getCarrierName(),
                                    carrierInfo.mCarrierName)) {
                                EuiccLog.get().e(
                                        "Multiple profile isn't supported for carrier %s",
                                        carrierInfo.mCarrierName);
                                mActivity.maybeFinish(14);
                                // Returning here skips the listener removal and the
                                // mSubscriptionUpdated flag below, so the sidecar stays
                                // registered.
                                return;
                            }
                        }
                    }
                    initDownload();

                    // In edge case that the sidecar may receive many updates after this screen
                    // starts downloading, remove listener.
                    mGetSubscriptionInfoListSidecar.removeListener(this);

                    // Mark the task as done, so that after updating profile, it won't need to check
                    // multiple profile again.
                    mSubscriptionUpdated = true;
                    break;
                // Failing to read the installed profiles ends the flow rather than risking a
                // second profile.
                case 3:
                    EuiccLog.get().e("Failed to get installed eSIM profiles.");
                    mGetSubscriptionInfoListSidecar.reset();
                    mActivity.maybeFinish(15);
                    break;
            }
        } else if (sidecar == mGetSmdpMetadataSidecar) {
            // Reports the default SM-DP+ lookup started by initDownload type 1. Only the first
            // retrieved subscription is used: with three found, subs.get(0) is shown and the rest
            // are dropped.
            switch (mGetSmdpMetadataSidecar.mState) {
                case 1:
                    ((AppCompatActivity) getActivity()).getWindow()
                            .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                case 2: {
                    ((AppCompatActivity) getActivity()).getWindow()
                            .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    List<DownloadableSubscription> subs = mGetSmdpMetadataSidecar.mRetrievedSubs;
                    if (subs != null && !subs.isEmpty()) {
                        // Without a carrier name, the single subscription goes to the confirm
                        // screen; with one, it goes straight to the download screen as a
                        // one-element list.
                        EuiccLog.get().i("%d default subscriptions found", subs.size());
                        // Without a carrier name, let the user confirm the download first.
                        if (TextUtils.isEmpty(carrierInfo.mCarrierName)) {
                            mActivity.showDownloadConfirmFragment(subs.get(0));
                        } else {
                            ArrayList<DownloadableSubscription> availableSubs =
                                    new ArrayList<DownloadableSubscription>(1);
                            availableSubs.add(subs.get(0));
                            mActivity.showDownloadFragment(availableSubs);
                        }
                    } else {
                        // An empty or null list ends the flow without the QR fallback used on
                        // failure below.
                        EuiccLog.get().i("No default subscription found: finish.");
                        mActivity.maybeFinish(6);
                    }
                    break;
                }
                case 3: {
                    EuiccLog.get().e("Error retrieving subscriptions from "
                            + "default SM-DP+, fall back to QR scanner.");
                    // Unlike the success case, a failure resets the sidecar before ending the
                    // flow.
                    mGetSmdpMetadataSidecar.reset();
                    ((AppCompatActivity) getActivity()).getWindow()
                            .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    // Fall back to the QR scanner.
                    mActivity.maybeFinish(3);
                    break;
                }
            }
        }
    }

    /**
     * Also receives the results of the resolution activities started with request code 2 in
     * onStateChange. RESULT_OK needs a non-empty "result_string", which becomes the activation
     * code before the slot switch.
     */
    private void handleQrScannerResult(int resultCode, Intent resultData) {
        if (resultCode == Activity.RESULT_OK) {
            // If a valid QR code scanned result is retrieved, go to confirmation page.
            mActivationCode =
                    resultData.getExtras().getString("result_string");
            if (TextUtils.isEmpty(mActivationCode)) {
                EuiccLog.get().e("Error activation code is empty.");
                mActivity.maybeFinish(9);
                return;
            }
            runSwitchToEmbeddedSlotSidecar();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel with no data is treated as the user backing out, so the flow returns to
            // carrier selection.
            if (resultData == null) {
                EuiccLog.get().i("User canceled scanning activation code.");
                mActivity.startCarrierSelectionActivityOrFinish();
                return;
            }
            // cancel_reason defaults to -1, so a cancel intent without it takes the default branch
            // back to carrier selection. Reasons 0 and 2 share one finish code; reason 1 has its
            // own.
            int cancelReason = resultData.getIntExtra("cancel_reason", -1);
            switch (cancelReason){
                case 0:
                    // Fall-through
                case 2:
                    mActivity.maybeFinish(8);
                    break;
                case 1:
                    mActivity.maybeFinish(0);
                    break;
                default:
                    EuiccLog.get().e("Qr scanner canceled by invalid reason: %d", cancelReason);
                    mActivity.startCarrierSelectionActivityOrFinish();
            }
        } else {
            // Any result code other than OK or CANCELED ends the flow.
            EuiccLog.get().e(
                    "Invalid resultCode %d of QR scanner activity.", resultCode);
            mActivity.maybeFinish(9);
        }
    }

    /**
     * Request code 2 routes the scan result back to handleQrScannerResult through
     * onActivityResult.
     */
    private void startQrScanner() {
        startActivityForResult(DeprecatedQrScannerActivity
                .getIntent((AppCompatActivity) getActivity(), inSetupWizard),
                2);
    }

    /**
     * The slot switch runs only inside setup wizard. Outside it, the flow goes straight to
     * handleSwitchSuccess, the same step a successful switch leads to in onStateChange.
     */
    private void runSwitchToEmbeddedSlotSidecar() {
        if (inSetupWizard) {
            mSwitchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
        } else {
            handleSwitchSuccess();
        }
    }

    private void handleSwitchSuccess() {
        // For example, a type 2 carrier without multiple profile support first checks the
        // installed profiles, whose result decides in onStateChange whether initDownload runs. A
        // type 3 or 4 download, or a carrier that supports multiple profiles, starts at once.
        int downloadType = carrierInfo.mDownloadType;
        // Carriers without multiple profile support need a check of the installed profiles
        // first, except for QR scanner and web portal downloads.
        if (carrierInfo.mSupportedMultipleProfiles
                || downloadType == 3
                || downloadType == 4) {
            initDownload();
        } else {
            mGetSubscriptionInfoListSidecar.run();
        }
    }

    /**
     * Starts the actual download for the current download type. Results arrive later through
     * onStateChange, except for types 2 and 4, which hand off to the download screen at once.
     */
    private void initDownload() {
        // Download according to download type.
        switch (carrierInfo.mDownloadType) {
            case 1: {
                // Look up the metadata of the carrier's default SM-DP+ addresses.
                Bundle args = new Bundle();
                // The resolution request code 2 is stored in the sidecar's arguments and read back
                // below, so resolution results also return through request code 2.
                args.putInt("resolution_activity", 2);
                mGetSmdpMetadataSidecar = (GetDefaultSmdpMetadataSidecar) SidecarFragment.get(
                        getChildFragmentManager(), "GetDefaultSmdpMetadataSidecar",
                        GetDefaultSmdpMetadataSidecar.class, args);
                // The listener is added here because this sidecar did not exist when onResume ran,
                // so its state changes would otherwise go unheard.
                mGetSmdpMetadataSidecar.reset();
                mGetSmdpMetadataSidecar.addListener(this);

                List<DownloadableSubscription> result = new ArrayList<>();
                // The type 1 URL holds comma-separated default SM-DP+ addresses, each turned into
                // an activation-code subscription. Two addresses give two subscriptions, or one if
                // the other fails to parse and is skipped after logging. An empty URL gives an
                // empty list.
                String activationCodeString =
                        carrierInfo != null ? carrierInfo.getUrlForDownloadType(1) : null;
                List<DownloadableSubscription> defaultSubs;
                if (TextUtils.isEmpty(activationCodeString)) {
                    defaultSubs = Collections.EMPTY_LIST;
                } else {
                    for (String defaultSmdpAddress
                            : Arrays.asList(TextUtils.split(activationCodeString, ","))) {
                        try {
                            result.add(DownloadableSubscription.forActivationCode(
                                    ActivationCode.getInstanceForDefaultSmdpAddress(defaultSmdpAddress)
                                            .asEncodedString()));
                        } catch (ParseActivationCodeException e) {
                            EuiccLog.get().e(e, "Unable to create activation code for address: %s",
                                    defaultSmdpAddress);
                        }
                    }
                    defaultSubs = DesugarCollections.unmodifiableList(result);
                }

                // Start fetching the metadata of the default subscriptions one by one.
                mGetSmdpMetadataSidecar.setState(AbstractSidecar.State.RUNNING, 0);
                // All of the sidecar's working fields are filled in before
                // processNextOrDeliverResults is called. Its inner metadata sidecar reports to the
                // outer sidecar, not to this fragment.
                mGetSmdpMetadataSidecar.mRequestCodeResolutionActivity =
                        mGetSmdpMetadataSidecar.getArguments().getInt("resolution_activity");
                mGetSmdpMetadataSidecar.mPendingSubs = defaultSubs;
                mGetSmdpMetadataSidecar.mRetrievedSubs = new ArrayList<>();
                mGetSmdpMetadataSidecar.mGetMetadataSidecar =
                        GetDownloadableSubscriptionMetadataSidecar.get(
                                mGetSmdpMetadataSidecar.getChildFragmentManager());
                mGetSmdpMetadataSidecar.mGetMetadataSidecar.addListener(mGetSmdpMetadataSidecar);
                mGetSmdpMetadataSidecar.processNextOrDeliverResults();
                break;
            }
            // Carrier app and web portal downloads use the activation code already stored and go
            // straight to the download screen, with no metadata lookup or confirmation step.
            case 2:
            case 4: {
                // Download with activation code.
                DownloadableSubscription subscription =
                        DownloadableSubscription.forActivationCode(mActivationCode);
                ArrayList<DownloadableSubscription> availableSubs =
                        new ArrayList<DownloadableSubscription>(1);
                availableSubs.add(subscription);
                mActivity.showDownloadFragment(availableSubs);
                break;
            }
            // A scanned code first gets its metadata, whose result goes to the confirm screen
            // through the mGetMetadataSidecar branch of onStateChange.
            case 3: {
                // Call GetMetadata sidecar to get metadata.
                DownloadableSubscription subscription =
                        DownloadableSubscription.forActivationCode(mActivationCode);
                mGetMetadataSidecar.run(subscription);
                break;
            }
            // The SM-DS result is handled in the first branch of onStateChange.
            case 5:
                mGetSmdsSubscriptionsSidecar.run();
                break;
            // Reachable for any type outside 1 to 5, since handleSwitchSuccess does not check the
            // range.
            default:
                EuiccLog.get()
                        .e("Unsupported download type: " + carrierInfo.mDownloadType);
                mActivity.maybeFinish(19);
        }
    }

    /**
     * Three checks each end the flow with the same code: no carrier app, a failed config match and
     * an unresolvable login activity. Only when all three pass does the flow continue.
     */
    private void handleCarrierApp() {
        if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(carrierInfo.mCarrierApp)) {
            EuiccLog.get().e("No carrier and no default info");
            mActivity.maybeFinish(4);
            return;
        }

        if (!AppSearchEnvironmentFactory.carrierAppMatchesConfig(getContext(),
                CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance
                        .getCarrierAppByConfigName$ar$ds(carrierInfo.carrierConfigName))) {
            EuiccLog.get().e("Installed app does not match");
            mActivity.maybeFinish(4);
            return;
        }

        // A carrier app with its own UI first shows its login activity with request code 3. The
        // flow continues in onActivityResult, and a launch failure is only logged.
        if (carrierInfo.mCarrierAppHasOwnUi) {
            Intent loginActivityIntent = AppSearchEnvironmentFactory.getCarrierAppOwnUiIntent(
                    getContext(), carrierInfo.mCarrierApp);
            if (loginActivityIntent == null) {
                EuiccLog.get().e("Cannot resolve login activity for carrier app "
                        + carrierInfo.mCarrierApp);
                mActivity.maybeFinish(4);
                return;
            } else {
                try {
                    startActivityForResult(loginActivityIntent, 3);
                } catch (ActivityNotFoundException e) {
                    EuiccLog.get().e(e, "Cannot find specified activity");
                }
                return;
            }
        }

        // A carrier app without its own UI goes straight to the EID or activation code step.
        getEidOrActivationCode();
    }

    /**
     * When the carrier app needs the EID, it is fetched first and the EID branch of onStateChange
     * passes it on; otherwise the activation code sidecar runs at once with a null EID.
     */
    private void getEidOrActivationCode() {
        if (carrierInfo.mCarrierAppNeedsEid) {
            EuiccLog.get().i("Carrier app needs EID");
            mEidSidecar.run();
        } else {
            mGetActivationCodeSidecar.run(null /* eid */);
        }
    }

    /**
     * Called before the SM-DS sidecar's success and failure handling, so the log records the
     * result code as it stands at that point.
     */
    private void logSmdsResult() {
        final int result = mGetSmdsSubscriptionsSidecar.getResultCode();
        EuiccLog.get().i("Get default subscription list with result code: %d.", result);
    }
}
