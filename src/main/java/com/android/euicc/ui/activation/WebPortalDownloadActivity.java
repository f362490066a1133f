/*
 * Drives a multi-step activation flow from fragment results. onNext switches first on the "result"
 * value in the extras and then on the request code of the step that finished, so each step either
 * picks the next fragment or ends the activity. mDownloadResultContainers carries per-profile
 * download results between steps; it is saved in onSaveInstanceState and restored in onCreate.
 * When the user backs out of a detailed error screen, the request code and carrier are written to
 * EuiccPrefs, and for request codes 6 and 10 the result list is written too. onCreate reads and
 * clears that request code on the next launch to resume the matching stage.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;

import java.util.ArrayList;

/** Activity running the download flow for users who activate through an eSIM web portal. */
public class WebPortalDownloadActivity extends DownloadActivity
        implements BaseFragment.FlowController {
    /**
     * Replaced as a whole when request code 5 succeeds and when a restored profile is found. It is
     * also saved across recreation and, for request codes 6 and 10, across a relaunch after
     * backing out.
     */
    private ArrayList<DownloadResultContainer> mDownloadResultContainers;

    /**
     * Only request code 5 is handled; a resolvable error from any other step does nothing. A
     * SendIntentException from the confirmation-code request is logged and falls back to the
     * generic error path.
     */
    private void handleResolvableError(int requestCode, Bundle extras) {
        switch (requestCode) {
            case 5:
                try {
                    handleConfirmationCodeRequest(extras);
                } catch (IntentSender.SendIntentException e) {
                    EuiccLog.get().e(e, "Failed calling startResolutionActivity.");
                    handleError();
                }
                break;
        }
    }

    /**
     * Picks one of three error screens. A non-empty error bundle gets the detailed screen.
     * Otherwise the plain screen gets (0, 0) when mCarrierName is empty or null, and (2, 1) when a
     * carrier name is known.
     */
    @Override
    protected final void handleError(Bundle errorBundle) {
        if (errorBundle != null && !errorBundle.isEmpty()) {
            showDetailedErrorFragment(errorBundle);
        } else if (TextUtils.isEmpty(mCarrierName)) {
            showErrorFragment(0, 0);
        } else {
            showErrorFragment(2, 1);
        }
    }

    /**
     * super runs first so the base class still sees every result; only request code 8 is acted on
     * here. A cancel finishes with result 3 and RESULT_FIRST_USER finishes plainly; any other
     * result code leaves the activity running.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8:
                EuiccLog.get().v("onActivityResult is triggered for confirmation code.");
                if (resultCode == RESULT_CANCELED) {
                    finishWithResult(3);
                } else if (resultCode == RESULT_FIRST_USER) {
                    finish();
                }
                break;
        }
    }

    /**
     * Leaving from any screen ends the flow with result 3.
     */
    @Override
    public final void onBackPressed() {
        BaseFragment currentFragment =
                (BaseFragment)
                        getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Only the detailed error screen records its stage, so the next onCreate can resume at
        // that request code.
        if (currentFragment instanceof DetailedErrorFragment) {
            ((DetailedErrorFragment) currentFragment).onBackPressed();
            EuiccPrefs.setDownloadRequestCode(currentFragment.mRequestCode);
            EuiccPrefs.setPendingDownloadCarrierInfo(carrier);
            // Only request codes 6 and 10 also store the result list, and those are the same codes
            // for which onCreate restores it.
            switch (currentFragment.mRequestCode) {
                case 10:
                case 6:
                    EuiccPrefs.setDownloadResultContainers(mDownloadResultContainers);
                    break;
            }
        }
        finishWithResult(3);
        return;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // Ends here when finishForTransfer reports true, before any saved stage is read or
        // cleared.
        if (finishForTransfer()) {
            return;
        }
        resetIfSelectedCarrierDoesNotMatch();
        int downloadRequestCode = EuiccPrefs.getDownloadRequestCode();
        // Cleared right after reading, so a saved stage is resumed at most once.
        EuiccPrefs.resetDownloadRequestCode();
        // Every resume case returns early and skips the carrier check and the fresh start below.
        switch (downloadRequestCode) {
            case 5:
                restoreDownloadProfileStage(3);
                return;
            case 6:
            case 10:
                mDownloadResultContainers = restoreGetExistingProfilesStage();
                return;
            case 7:
                restoreDownloadErrorStage();
                return;
            default:
                // A fresh start gets an empty list; after recreation, the list stored by
                // onSaveInstanceState under the same key is used.
                if (savedInstanceState == null) {
                    mDownloadResultContainers = new ArrayList<>();
                } else {
                    mDownloadResultContainers =
                            savedInstanceState.getParcelableArrayList(
                                    "download_result_containers");
                }
                // Web portal downloads need carrier info, so a null carrier goes straight to the
                // error path.
                if (carrier == null) {
                    EuiccLog.get().e("Carrier info cannot be empty for download type web portal.");
                    handleError();
                } else if (getSupportFragmentManager()
                                .findFragmentById(R.id.fragment_container)
                        == null) {
                    // Start the flow by fetching the carrier's subscriptions.
                    showGetCarrierSubscriptionsFragment(19);
                }
        }
    }

    @Override
    public final void onNext(int requestCode, Bundle extras) {
        // A missing "result" key reads as 0, which takes the success branch.
        int result = extras.getInt("result");
        EuiccLog.get()
                .v(
                        "eSIM Web Portal activation flow: requestCode = %d, result = %d",
                        requestCode, result);
        switch (result) {
                /** SUCCESS, go to next fragment. */
            case 0:
                switch (requestCode) {
                    case 1:
                        EuiccProfileInfo euiccProfile =
                                extras.getParcelable("restored_euicc_profile");
                        if (euiccProfile != null) {
                            // The euicc profile has been previously downloaded, so skip to display
                            // eSIM profile info list.
                            mDownloadResultContainers = new ArrayList<>(1);
                            mDownloadResultContainers.add(
                                    DownloadResultContainer.fromEuiccProfile(euiccProfile));
                            showGetDisplayableSubscriptionInfoListFragment();
                        } else {
                            // Normal flow: show download fragment with a known activation code.
                            String scannedActivationCode =
                                    extras.getString("activation_code");
                            if (TextUtils.isEmpty(scannedActivationCode)) {
                                // sometimes result okay yet no activation code is returned.
                                handleError(extras.getBundle("error_code_bundle"));
                            } else {
                                // The single activation code is wrapped in a one-element
                                // subscription list for the download step.
                                ArrayList<DownloadableSubscription> subscriptions =
                                        new ArrayList<>(1);
                                subscriptions.add(
                                        DownloadableSubscription.forActivationCode(
                                                scannedActivationCode));
                                showDownloadFragment(subscriptions, 3);
                            }
                        }
                        break;

                    case 10:
                        // Depending on shouldSeparateDownloadAndEnable, this either finishes a
                        // separate download step or handles existing profiles against the current
                        // result list.
                        if (shouldSeparateDownloadAndEnable()) {
                            handleProfileDownloadComplete(extras);
                        } else {
                            handleGetExistingProfiles(extras, mDownloadResultContainers);
                        }
                        break;

                    // The first step's carrier subscriptions are passed to the activation-code
                    // step, with no third argument.
                    case 19:
                        ArrayList<DownloadableSubscription> subscriptions =
                                extras.getParcelableArrayList("subscriptions");
                        showGetActivationCodeFragment(
                                1,
                                subscriptions,
                                null);
                        break;

                    case 5:
                        mDownloadResultContainers =
                                extras.getParcelableArrayList("all_download_results");
                        // If every download failed, the whole result list goes to the error path
                        // and the display step is skipped.
                        if (isAllFailed(mDownloadResultContainers)) {
                            handleError(mDownloadResultContainers);
                            return;
                        }
                        showGetDisplayableSubscriptionInfoListFragment();
                        return;

                    case 6:
                        handleCompleteDownload(extras);
                        break;

                    case 7:
                        finishWithResult(4);
                        return;
                }
                break;

            // Result 1 finishes with 2 and result 2 finishes with 3, whichever step reported it.
            case 1:
                finishWithResult(2);
                return;

            case 2:
                finishWithResult(3);
                return;

                /** Error, show the error screen. */
            case 3:
                // A null bundle ends up in handleError's plain error branch, chosen by whether a
                // carrier name is known.
                handleError(extras.getBundle("error_code_bundle"));
                return;

                /** Resolvable error, user action required. */
            case 4:
                handleResolvableError(requestCode, extras);
                return;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Pairs with the read in onCreate's default branch, which uses the same key.
        outState.putParcelableArrayList("download_result_containers", mDownloadResultContainers);
        super.onSaveInstanceState(outState);
    }
}
