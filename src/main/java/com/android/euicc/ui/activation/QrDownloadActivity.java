/*
 * Runs the activation-code download flow as a chain of fragments, each of which reports back
 * through onNext with a request code and a result bundle that decides the next screen or the
 * activity result. onCreate handles three kinds of start. A view intent is forwarded to
 * CurrentSuwInitActivity. A stage recorded in EuiccPrefs is resumed. Otherwise the flow starts
 * fresh, either scanning for an activation code or fetching metadata for a code passed in by
 * another app. mPendingDownloadableSubs, mActivationCode and downloadResultContainers carry data
 * between steps and survive recreation through onSaveInstanceState. The stored request code is
 * read and cleared once in each onCreate, so a resumed stage is entered only once.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.Pii;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Activity for downloading from an activation code from QR code. */
public class QrDownloadActivity extends DownloadActivity implements
        BaseFragment.FlowController {
    /**
     * Subscriptions returned by the metadata step (request code 3) and shown for confirmation; the
     * list is raw, so elements are cast to DownloadableSubscription when read.
     */
    private ArrayList mPendingDownloadableSubs;
    /**
     * Set from the scanner result (request code 1) or from the inherited activationCode on a fresh
     * start; getMetadata wraps it in a DownloadableSubscription.
     */
    private String mActivationCode;
    /**
     * Per-profile results of the download step (request code 5); used to detect total failure and,
     * when there is exactly one, to take the carrier name.
     */
    private ArrayList downloadResultContainers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        super.onCreate(savedInstanceState);
        // Devices that fail the check get RESULT_CANCELED and finish before any layout is set.
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("This won't be displayed on the device");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        setContentView(R.layout.activity_single_fragment);
        // View launches do not run the flow here: the data string is forwarded as
        // "activation_code" with "download_flow_from_other_apps" set, and this activity finishes
        // without setting a result.
        if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)) {
            EuiccLog.get().i("activity is launched with action view");
            // An empty data string finishes at once; with no setResult call the caller sees the
            // default RESULT_CANCELED.
            if (TextUtils.isEmpty(intent.getDataString())) {
                EuiccLog.get().e("activation code is empty, exit");
                finish();
                return;
            }
            Intent downloadIntent = new Intent(QrDownloadActivity.this, CurrentSuwInitActivity.class);
            // Don't launch current QrDownload activity directly, instead launch new SUW download intent
            // with activation code
            downloadIntent.putExtra("download_flow_from_other_apps", true);
            downloadIntent.putExtra("activation_code", intent.getDataString());

            // Check if the request came from a universal link and the feature is enabled.
            if (intent.getBooleanExtra("IS_UNIVERSAL_LINK_DOWNLOAD", false)
                    && EsimActivation.enableUniversalLinkDownload()) {
                String dataString = intent.getDataString();
                String smdpAddress = null;
                // A code that fails to parse only logs the error; smdpAddress stays null and the
                // prefs write, extra and event below still happen.
                if (!TextUtils.isEmpty(dataString)) {
                    try {
                        smdpAddress = ActivationCode.fromString(dataString).mSmdpAddr;
                    } catch (ParseActivationCodeException e) {
                        EuiccLog.get().e(e, "Failed to parse the smdpAddrFromDataString.");
                    }
                }
                EuiccLog.get()
                        .i(
                                "Request is from Universal Download Link called by %s package"
                                        + " with smdp address %s",
                                intent.getStringExtra("UNIVERSAL_LINK_CALLING_PACKAGE"),
                                smdpAddress);
                String callingPackage =
                        intent.getStringExtra("UNIVERSAL_LINK_CALLING_PACKAGE");
                // apply() writes the caller package asynchronously, under
                // "universal_link_caller_package".
                EuiccPrefs.open().edit()
                        .putString("universal_link_caller_package", callingPackage).apply();
                downloadIntent.putExtra("is_universal_link_download_type", true);
                // The event carries the parsed SM-DP address (possibly null), the calling package,
                // download type 14 and the LPA prefix flag from the extras.
                LoggingEvent$Builder builder = new LoggingEvent$Builder();
                builder.smdpAddress = smdpAddress;
                builder.packageName = intent.getStringExtra("UNIVERSAL_LINK_CALLING_PACKAGE");
                builder.downloadType = 14;
                builder.startsWithLpaPrefix =
                        intent.getBooleanExtra("UNIVERSAL_LINK_DATA_STARTS_WITH_LPA_PREFIX", false);
                ServerLog.get().logEuiccEvent(builder.build$ar$edu(16));
            }
            startActivity(downloadIntent);
            finish();
            return;
        }
        // When finishForTransfer reports true, the activity is already finishing and no stage is
        // restored.
        if (finishForTransfer()) {
            return;
        }
        resetIfSelectedCarrierDoesNotMatch();
        EuiccPrefs.resetSubIccidRequiresSimPin();
        // The stored request code is cleared right after reading, so a later recreation without a
        // newly stored code falls to the default branch.
        final int requestCode = EuiccPrefs.getDownloadRequestCode();
        EuiccPrefs.resetDownloadRequestCode();
        switch (requestCode) {
            case 3:
                ArrayList pendingSubs = EuiccPrefs.getPendingDownloadableSubs();
                // A null list means no pending subscriptions were stored, so the stage cannot be
                // resumed and the generic error is shown.
                if (pendingSubs == null) {
                    // Invalid state or activity is killed in the middle
                    handleError();
                    return;
                }
                EuiccPrefs.resetPendingDownloadableSubs();
                // Resumes the metadata stage with the stored subscriptions, after clearing them
                // from prefs.
                showGetMetadataFragment(3, 1, pendingSubs);
                break;
            case 4:
                pendingSubs = EuiccPrefs.getPendingDownloadableSubs();
                if (pendingSubs == null) {
                    handleError();
                    return;
                }

                EuiccPrefs.resetPendingDownloadableSubs();
                // Resumes right after metadata: handleGetMetadataResult(null) shows the confirm
                // screen, or the generic error if the copied list is empty.
                mPendingDownloadableSubs = new ArrayList(pendingSubs);
                handleGetMetadataResult(null);
                break;
            case 5:
                mPendingDownloadableSubs = restoreDownloadProfileStage(1);
                break;
            case 7:
                restoreDownloadErrorStage();
                break;
            case 10:
            case 6:
                downloadResultContainers = restoreGetExistingProfilesStage();
                break;
            default:
                // A fresh start uses empty lists and the inherited activationCode; a recreation
                // reads the same keys that onSaveInstanceState writes.
                if (savedInstanceState == null) {
                    mPendingDownloadableSubs = new ArrayList<>();
                    mActivationCode = activationCode;
                    downloadResultContainers = new ArrayList<>();
                } else {
                    mPendingDownloadableSubs =
                            savedInstanceState.getParcelableArrayList("downloadable_subscriptions");
                    mActivationCode = savedInstanceState.getString("activation_code");
                    downloadResultContainers =
                            savedInstanceState.getParcelableArrayList("download_result_containers");
                }
                EuiccLog.get()
                        .i(
                                "handleInitialStage isDownloadFlowFromOtherApps=%b, activationCode=%s",
                                isDownloadFlowFromOtherApps,
                                Pii.s(mActivationCode));

                // A code supplied by another app skips scanning and goes straight to metadata with
                // mActivationCode.
                if (isDownloadFlowFromOtherApps) {
                    getMetadata();
                    return;
                }
                // The scanner fragment is added only when the fragment manager restored nothing,
                // so a restored screen is kept after recreation.
                if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                    // No fragment just restored
                    showGetActivationCodeFragment(1, null, null);
                }
                break;
        }
    }

    /**
     * Wraps mActivationCode in a one-element list and starts the metadata fragment with request
     * code 3; its result comes back to onNext case 3.
     */
    private void getMetadata() {
        List<DownloadableSubscription> availableSubscriptions = new ArrayList<>(1);
        availableSubscriptions.add(DownloadableSubscription.forActivationCode(mActivationCode));
        showGetMetadataFragment(3, 1, availableSubscriptions);
    }

    /**
     * An empty result list ends in an error built from the operation bundle. Otherwise
     * mCarrierName is filled from the first subscription only if still empty, and the confirm
     * screen gets an empty list as its first list.
     */
    private void handleGetMetadataResult(Bundle operationError) {
        if (mPendingDownloadableSubs.isEmpty()) {
            handleError(operationError);
            return;
        }
        if (TextUtils.isEmpty(mCarrierName)) {
            mCarrierName =
                    ((DownloadableSubscription) mPendingDownloadableSubs.get(0)).getCarrierName();
        }
        showConfirmFragment(
                0, inSetupWizard, Collections.emptyList(),
                mPendingDownloadableSubs);
    }

    /**
     * Only request code 5 has a resolution path; a failure to send the resolution intent falls
     * back to the generic error, and other request codes are ignored.
     */
    private void handleResolvableError(int requestCode, Bundle args) {
        switch (requestCode) {
            case 5:
                try {
                    handleConfirmationCodeRequest(args);
                } catch (IntentSender.SendIntentException e) {
                    EuiccLog.get().e(e, "Failed calling startResolutionActivity.");
                    handleError();
                }
                break;
        }
    }

    @Override
    public void onNext(int requestCode, Bundle res) {
        // Result 0 advances by request code. Result 1 finishes with 2, or with 0 for request 11.
        // Result 2 finishes with 3, result 3 shows an error and result 4 tries a resolution.
        int result = res.getInt("result");
        EuiccLog.get()
                .v(
                        "eSIM QR scanner activation flow: requestCode = %d, result = %d",
                        requestCode, result);
        switch (result) {
            case 0:
                switch (requestCode) {
                    case 1:
                        mActivationCode = res.getString("activation_code");
                        // An empty code from the scanner goes to the error screen with the
                        // fragment's error bundle instead of continuing.
                        if (TextUtils.isEmpty(mActivationCode)) {
                            // Read mActivationCode failed, fall back to default error
                            handleError(res.getBundle("error_code_bundle"));
                            break;
                        }
                        // With multi-profile support the code goes straight to metadata; otherwise
                        // the carrier subscriptions are checked first (request code 2).
                        if (mMulProfileSupported) {
                            getMetadata();
                        } else {
                            showGetCarrierSubscriptionsFragment(2);
                        }
                        break;
                    case 2:
                        List<DownloadableSubscription> availableSubscriptions =
                                res.getParcelableArrayList("subscriptions");
                        // Request code 2 continues only when the device has no carrier
                        // subscriptions; any existing one ends in an error.
                        if (availableSubscriptions.isEmpty()) {
                            getMetadata();
                            break;
                        } else {
                            EuiccLog.get()
                                    .e("Download failed due to multiple profile not supported");
                            handleError(res.getBundle("error_code_bundle"));
                            break;
                        }
                    case 3:
                        // Replaces the pending list with the metadata result;
                        // handleGetMetadataResult then confirms or reports the error bundle.
                        mPendingDownloadableSubs = res.getParcelableArrayList("subscriptions");
                        handleGetMetadataResult(res.getBundle("error_code_bundle"));
                        break;
                    case 4:
                        // Passes the user's choice from the confirm screen on with code 9,
                        // together with the pending subscriptions.
                        handleConfirmDownloadResult(
                                9,
                                res.getInt("user_choice"),
                                mPendingDownloadableSubs);
                        break;
                    case 5:
                        downloadResultContainers =
                                res.getParcelableArrayList("all_download_results");
                        // Only a total failure stops the flow; with at least one success the
                        // displayable subscription info step follows.
                        if (isAllFailed(downloadResultContainers)) {
                            handleError(downloadResultContainers);
                            break;
                        }
                        showGetDisplayableSubscriptionInfoListFragment();
                        break;
                    case 6:
                        handleCompleteDownload(res);
                        break;
                    case 10:
                        // With no active embedded subscription and an ICCID still recorded as
                        // needing a SIM PIN, the profile-disabled confirmation (request code 11)
                        // is shown instead of finishing.
                        if (GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActiveEmbeddedSubscription() == null
                                && EuiccPrefs.getSubIccidRequiresSimPin() != null) {
                            handleUserSkippedSimLock();
                            return;
                        }
                        // With a single downloaded profile and no carrier name yet, take the
                        // carrier name of the downloaded profile and update the carrier info.
                        if (downloadResultContainers.size() == 1 && mCarrierName == null) {
                            mCarrierName =
                                    ((DownloadResultContainer) downloadResultContainers.get(0))
                                            .mSubscription
                                            .getCarrierName();
                            mCsTel = getCsTel(mCarrierName);
                            configureNewCarrierInfo();
                        }

                        // Selects either the separate download-then-enable path or the
                        // existing-profiles path, passing the download results.
                        if (shouldSeparateDownloadAndEnable()) {
                            handleProfileDownloadComplete(res);
                        } else {
                            handleGetExistingProfiles(res, downloadResultContainers);
                        }
                        break;
                    case 7:
                        finishWithResult(4, res);
                        break;
                    case 9:
                        finishWithResult(5);
                        break;
                    // Same SIM-PIN check as request code 10, applied after the enable step; if it
                    // passes, the activity finishes with 0.
                    case 12:
                        if (GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActiveEmbeddedSubscription() == null
                                && EuiccPrefs.getSubIccidRequiresSimPin() != null) {
                            handleUserSkippedSimLock();
                            return;
                        }
                        finishWithResult(0);
                        break;
                    case 11:
                        // The ICCID is cleared before the enable screen, so request code 12
                        // returns here only if an ICCID is recorded again.
                        String iccid = EuiccPrefs.getSubIccidRequiresSimPin();
                        EuiccPrefs.resetSubIccidRequiresSimPin();
                        SubscriptionInfo subscription =
                                GenericDocumentToPlatformConverter$ApiHelperForB.getSubscriptionByIccid(this, iccid);
                        Bundle enableProfileArgs = new Bundle();
                        enableProfileArgs.putInt("request_code", 12);
                        enableProfileArgs.putParcelable(
                                "subscription_to_enable", subscription);
                        Fragment fragment = new EnableProfileFragment();
                        fragment.setArguments(enableProfileArgs);
                        replaceFragment(fragment);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                // Leaving the profile-disabled screen finishes with 0 and clears the recorded
                // ICCID; any other request finishes with 2.
                if (requestCode == 11) {
                    finishWithResult(0);
                    EuiccPrefs.resetSubIccidRequiresSimPin();
                    return;
                }
                finishWithResult(2);
                break;
            case 2:
                finishWithResult(3);
                break;
            case 3:
                // For the scanner step the reported error code is logged, with 0 when absent.
                if (requestCode == 1) {
                    EuiccLog.get()
                            .e(
                                    "QR scanner failed with reason: %d",
                                    res.getInt("error_code", 0));
                }
                handleError(res.getBundle("error_code_bundle"));
                break;
            case 4:
                handleResolvableError(requestCode, res);
                break;
        }
    }

    @Override
    protected void handleError(Bundle operationError) {
        if (TextUtils.isEmpty(mCarrierName)) {
            if (operationError == null || operationError.isEmpty()) {
                showErrorFragment(0, 0);
            } else {
                showDetailedErrorFragment(operationError);
            }
        } else {
            if (operationError == null || operationError.isEmpty()) {
                showErrorFragment(2, 1);
            } else {
                showDetailedErrorFragment(operationError);
            }
        }
    }

    @Override
    public void onBackPressed() {
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(
                R.id.fragment_container);
        // The request code of the visible fragment decides whether back is blocked or ends the
        // flow.
        EuiccLog.get().i("onBackPressed for request: %d", fragment.mRequestCode);

        switch (fragment.mRequestCode) {
            case 5:
            case 10:
                // During download (5) or existing-profiles (10) in a provisioning-profile or
                // setup-wizard flow, back shows a dialog instead of leaving; otherwise these codes
                // fall through.
                if (isExtraForProvProfile || inSetupWizard) {
                    AlertDialogFragment.show(this,
                            AlertDialogFragment$OnDismissListener.class,
                            1,
                            getString(R.string.back_button_error_title),
                            getString(R.string.back_button_error_msg));
                    return;
                }
                // fall through
            default:
                // From a detailed error, the request code and carrier info go to prefs so the next
                // onCreate resumes that stage. For 6 and 10 the download results are stored too,
                // matching the stages onCreate restores.
                if (fragment instanceof DetailedErrorFragment) {
                    ((DetailedErrorFragment) fragment).onBackPressed();
                    EuiccPrefs.setDownloadRequestCode(fragment.mRequestCode);
                    EuiccPrefs.setPendingDownloadCarrierInfo(carrier);
                    switch (fragment.mRequestCode) {
                        case 10:
                        case 6:
                            EuiccPrefs.setDownloadResultContainers(downloadResultContainers);
                        default:
                            // No-op
                    }
                }
                // Every back press that reaches here finishes with 3, whether or not stage data
                // was stored.
                finishWithResult(3);
        }
    }

    /** Handle the case when user click skip or is unable to enter the sim lock details. */
    private void handleUserSkippedSimLock() {
        // Shows the profile-disabled confirmation with request code 11; its result is handled in
        // onNext.
        EuiccLog.get()
                .i(
                        "The user needs to enter SIM PIM to activate the profile. Show profile"
                                + " disabled confirmation screen.");
        Bundle args = new Bundle();
        args.putInt("request_code", 11);

        Fragment fragment = new ProfileDisabledConfirmationFragment();
        fragment.setArguments(args);
        replaceFragment(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EuiccLog.get().i("onActivityResult requestCode: %d, resultCode: %d", requestCode,
                resultCode);
        switch (requestCode) {
            case 8:
                // For request 8, result 0 reopens the confirm screen with the pending
                // subscriptions and result 1 finishes with a fade; other results do nothing.
                if (resultCode == 0) {
                    showConfirmFragment(
                            0, inSetupWizard,
                            Collections.emptyList(), mPendingDownloadableSubs);
                } else if (resultCode == 1) {
                    finish();
                    setForwardFadeTransition();
                }
                break;
            default:
                // No-op
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys match those read in the default branch of onCreate; carrier info goes to prefs,
        // where the resumed stages can also find it.
        outState.putParcelableArrayList("downloadable_subscriptions", mPendingDownloadableSubs);
        outState.putString("activation_code", mActivationCode);
        outState.putParcelableArrayList("download_result_containers", downloadResultContainers);
        EuiccPrefs.setPendingDownloadCarrierInfo(carrier);
        super.onSaveInstanceState(outState);
    }
}
