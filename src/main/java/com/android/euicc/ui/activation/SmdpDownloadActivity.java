/*
 * Runs an eSIM profile download whose SM-DP+ addresses come from the carrier's configured download
 * URL, moving from one fragment to the next as each reports back through onNext. onCreate first
 * reads and clears a request code that onBackPressed stored in EuiccPrefs, and uses it to resume
 * the stage the user backed out of. With no stored code it starts fresh or restores from saved
 * instance state, checks the account requirement, and then either fetches metadata or lists
 * carrier subscriptions. onNext maps each fragment's result to finishing, error handling or the
 * next stage: metadata, then confirm or download, then existing-profile or completion handling.
 * mPendingDownloadableSubs and mDownloadResultContainers carry state between stages and are
 * persisted on save and on back press.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.google.android.euicc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * SM-DP+ activation flow.
 */
public class SmdpDownloadActivity extends DownloadActivity implements BaseFragment.FlowController {
    /**
     * Subscriptions waiting to be confirmed or downloaded. They come from the metadata result
     * (request code 3), from prefs (stored code 4) or from the download-stage restore, and are
     * handed to the confirm and download fragments.
     */
    private ArrayList mPendingDownloadableSubs;
    /**
     * Per-subscription results from the download stage (request code 5). isAllFailed checks them,
     * existing-profile handling receives them, and onBackPressed writes them to prefs when backing
     * out at code 6 or 10.
     */
    private ArrayList mDownloadResultContainers;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        resetIfSelectedCarrierDoesNotMatch();

        int requestCode = EuiccPrefs.getDownloadRequestCode();
        // The stored code is cleared right away, so a later launch does not resume the same stage
        // a second time.
        EuiccPrefs.resetDownloadRequestCode();
        EuiccLog.get().i("onCreate: smdp download request code = %d.", requestCode);

        // Codes 6 and 10 break out of the switch so they reach the existing-profiles restore after
        // it; every other case returns inside the switch.
        switch (requestCode) {
            case 4:
                List<DownloadableSubscription> pendingDownloadableSubs =
                        EuiccPrefs.getPendingDownloadableSubs();
                // Without a stored pending list there is nothing to resume, so the flow goes
                // straight to the error path.
                if (pendingDownloadableSubs != null) {
                    EuiccPrefs.resetPendingDownloadableSubs();
                    mPendingDownloadableSubs = new ArrayList<>(pendingDownloadableSubs);
                } else {
                    handleError();
                    return;
                }
                handleGetMetadataResult();
                return;
            case 5:
                // Restores the download stage and takes back the subscriptions it was downloading.
                mPendingDownloadableSubs = restoreDownloadProfileStage(1);
                return;
            case 6:
            case 10:
                break;
            case 7:
                restoreDownloadErrorStage();
                return;
            default:
                // A null bundle means a first launch with empty lists; otherwise the lists come
                // back under the keys written by onSaveInstanceState.
                if (savedInstanceState == null) {
                    mPendingDownloadableSubs = new ArrayList<>();
                    mDownloadResultContainers = new ArrayList<>();
                } else {
                    mPendingDownloadableSubs =
                            savedInstanceState.getParcelableArrayList("downloadable_subscriptions");
                    mDownloadResultContainers = savedInstanceState.getParcelableArrayList(
                            "download_result_containers");
                }
                // When the fragment manager has already restored a fragment into the container, no
                // new stage is started.
                if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                    // When the carrier requires an account and the device has none, activation
                    // type 3 finishes with result 7 instead of showing the error screen.
                    if (carrier.mGaiaAccountRequired && !hasGoogleAccounts()) {
                        if (mActivationType == 3) {
                            finishWithResult(7);
                        } else {
                            handleError();
                        }
                        return;
                    }
                    // With multi-profile support, metadata is fetched directly. Otherwise request
                    // code 2 lists carrier subscriptions first, and onNext continues to
                    // getMetadata only when that list is empty.
                    if (mMulProfileSupported) {
                        getMetadata();
                        return;
                    }
                    showGetCarrierSubscriptionsFragment(2);
                }
                return;
        }

        // Reached only for stored codes 6 and 10.
        mDownloadResultContainers = restoreGetExistingProfilesStage();
    }

    @Override
    protected final void handleError(Bundle errorRes) {
        // A mute error finishes quietly before any error UI is shown.
        if (finishWithMuteError()) {
            return;
        }
        // A non-empty error bundle gets the detailed error screen; a null or empty bundle falls
        // back to the generic error fragment.
        if (errorRes != null && !errorRes.isEmpty()) {
            showDetailedErrorFragment(errorRes);
            return;
        }
        showErrorFragment(2, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EuiccLog.get()
                .i("onActivityResult requestCode: %d, resultCode: %d", requestCode, resultCode);

        // For request code 8, a cancel shows the confirmation screen again with the same pending
        // subscriptions, and RESULT_FIRST_USER closes the activity. Any other result code does
        // nothing here.
        if (requestCode == 8) {
            if (resultCode == Activity.RESULT_CANCELED) {
                showConfirmFragment(0, inSetupWizard, Collections.EMPTY_LIST, mPendingDownloadableSubs);
            } else if (resultCode == Activity.RESULT_FIRST_USER) {
                finish();
            }
        }
    }

    @Override
    public final void onNext(int requestCode, Bundle args) {
        // The result is checked first, and only result 0 goes on to the per-stage switch. For
        // example, result 2 from any stage finishes with 3, and unknown results are ignored.
        int result = args.getInt("result");
        EuiccLog.get().v("eSIM SMDP activation flow: requestCode = %d, result = %d", requestCode,
                result);

        switch (result) {
            case 0:
                break;
            case 1:
                finishWithResult(2);
                return;
            case 2:
                finishWithResult(3);
                return;
            case 3:
                handleError(args.getBundle("error_code_bundle"));
                return;
            case 4:
                handleResolvableError(requestCode, args);
                return;
            default:
                return;
        }

        switch (requestCode) {
            case 2:
                List<DownloadableSubscription> subscriptions =
                        args.getParcelableArrayList("subscriptions");
                // Only an empty list moves on to metadata. The log treats a non-empty list as the
                // unsupported multi-profile case and routes it to the error handling.
                if (subscriptions.isEmpty()) {
                    getMetadata();
                } else {
                    EuiccLog.get().e("Download failed due to multiple profile not supported");
                    handleError(args.getBundle("error_code_bundle"));
                }
                return;
            case 3:
                // The metadata output replaces the pending list before it is checked.
                mPendingDownloadableSubs = args.getParcelableArrayList("subscriptions");
                handleGetMetadataResult();
                return;
            case 4:
                handleConfirmDownloadResult(9,
                        args.getInt("user_choice"), mPendingDownloadableSubs);
                return;
            case 5:
                mDownloadResultContainers =
                        args.getParcelableArrayList("all_download_results");
                // When every download failed, a mute error finishes quietly; otherwise the failed
                // results drive the error screen.
                if (isAllFailed(mDownloadResultContainers)) {
                    if (finishWithMuteError()) {
                        return;
                    }
                    handleError(mDownloadResultContainers);
                    return;
                }
                // Without a carrier package the flow goes on to the displayable subscription info
                // list; with one, the activity finishes with result 0.
                if (TextUtils.isEmpty(carrierPkgName)) {
                    showGetDisplayableSubscriptionInfoListFragment();
                } else {
                    finishWithResult(0);
                }
                return;
            case 10:
                // Code 10 either completes the download as its own step or continues
                // existing-profile handling with the stored results.
                if (shouldSeparateDownloadAndEnable()) {
                    handleProfileDownloadComplete(args);
                } else {
                    handleGetExistingProfiles(args, mDownloadResultContainers);
                }
                return;
            case 6:
                handleCompleteDownload(args);
                return;
            case 7:
                finishWithResult(4);
                return;
            case 9:
                finishWithResult(5);
                return;
            default:
                EuiccLog.get().e("Invalid request code %d for download type default SM-DP+.",
                        requestCode);
        }
    }

    @Override
    public final void onBackPressed() {
        // Requires a BaseFragment in the container, because its request code decides whether going
        // back is allowed and what gets saved.
        BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(
                R.id.fragment_container);
        int requestCode = currentFragment.mRequestCode;
        switch (requestCode) {
            case 5:
            case 10:
                // Going back is blocked at these stages in setup wizard or for provisioning profiles.
                if (isExtraForProvProfile || inSetupWizard) {
                    AlertDialogFragment.show(this,
                            AlertDialogFragment$OnDismissListener.class,
                            1,
                            getString(R.string.back_button_error_title),
                            getString(R.string.back_button_error_msg));
                    return;
                }
                break;
            default:
                break;
        }

        // Only fragments implementing the back listener save resume state. The request code and
        // carrier go to prefs so the next onCreate resumes this stage. Results are saved only for
        // codes 6 and 10, the codes whose onCreate path calls restoreGetExistingProfilesStage.
        if (currentFragment instanceof ActivationActivity$FragmentBackButtonListener) {
            ((ActivationActivity$FragmentBackButtonListener) currentFragment).onBackPressed();
            EuiccPrefs.setDownloadRequestCode(requestCode);
            EuiccPrefs.setPendingDownloadCarrierInfo(carrier);
            if (requestCode == 10
                    || requestCode == 6) {
                EuiccPrefs.setDownloadResultContainers(mDownloadResultContainers);
            }
        }
        // Every back press that is not blocked above ends with result 3.
        finishWithResult(3);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("downloadable_subscriptions", mPendingDownloadableSubs);
        outState.putParcelableArrayList("download_result_containers", mDownloadResultContainers);
        super.onSaveInstanceState(outState);
    }

    /**
     * With an empty pending list, finishForTransfer gets the first chance to end the flow, and the
     * error path runs only if it returns false.
     */
    private void handleGetMetadataResult() {
        if (mPendingDownloadableSubs.isEmpty()) {
            if (!finishForTransfer()) {
                EuiccLog.get().e("No valid default profile found.");
                handleError();
            }
            return;
        }
        if (TextUtils.isEmpty(carrierPkgName)) {
            // No carrier app is attached; ask the user to confirm the download.
            showConfirmFragment(0, inSetupWizard, Collections.emptyList(), mPendingDownloadableSubs);
        } else {
            // When a carrier package is present, confirmation is skipped and the download starts
            // directly.
            showDownloadFragment(mPendingDownloadableSubs, 1);
        }
    }

    /**
     * Returns mMuteError so callers can stop when it is true; the finish and the transition happen
     * only in that case.
     */
    private boolean finishWithMuteError() {
        if (mMuteError) {
            finishWithResult(4);
            setForwardSlideTransition();
        }
        return mMuteError;
    }

    /**
     * Builds the SM-DP+ activation codes and opens the metadata fragment with request code 3,
     * whose result returns to onNext case 3. A missing or empty URL gives an empty list.
     */
    private void getMetadata() {
        List<DownloadableSubscription> primaryProfiles = new ArrayList<>();
        String urlForProfiles = carrier.getUrlForDownloadType(1);
        if (!TextUtils.isEmpty(urlForProfiles)) {
            // Each comma-separated entry becomes an activation code of the form "1$<entry>$".
            for (String token : Arrays.asList(TextUtils.split(urlForProfiles, ","))) {
                primaryProfiles.add(DownloadableSubscription.forActivationCode(
                        "1$" + token + "$"));
            }
        }
        showGetMetadataFragment(3, 1, primaryProfiles);
    }

    private void handleResolvableError(int requestCode, Bundle args) {
        EuiccLog.get()
                .i("handleResolvableError: handing error with request code = %d.", requestCode);
        // Only request code 5 is resolvable. If the resolution cannot be started, the generic
        // error is shown; other codes are ignored.
        switch (requestCode) {
            case 5:
                try {
                    handleConfirmationCodeRequest(args);
                } catch (IntentSender.SendIntentException exception) {
                    EuiccLog.get().e(exception, "Failed calling startResolutionActivity.");
                    handleError();
                }
                return;
            default:
                // Do nothing
        }
    }
}
