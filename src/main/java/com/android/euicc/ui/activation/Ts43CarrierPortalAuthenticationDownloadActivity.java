/*
 * Runs a carrier-portal eSIM download in stages. An activation-code fragment supplies the code,
 * the profile is downloaded, and the existing profiles are then listed and completed. Each hosted
 * fragment reports back through onNext with its request code and a result value. In onCreate, a
 * request code stored in EuiccPrefs before an earlier finish decides whether to resume at the
 * download, existing-profiles or error stage, or to start a new flow. downloadResultContainers
 * carries per-profile download results between stages and survives re-creation through the
 * saved-instance bundle, or through EuiccPrefs when leaving from the detailed error screen.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;

import java.util.ArrayList;

/**
 * Download activity for TS.43 carrier portal authentication.
 */
public class Ts43CarrierPortalAuthenticationDownloadActivity extends DownloadActivity
        implements BaseFragment.FlowController {

    /**
     * Results of the latest download round, replaced as a whole by each request-5 report and
     * passed to the existing-profiles handling. On the stage-5 and stage-7 resume paths of
     * onCreate it stays null until a later report fills it.
     */
    private ArrayList downloadResultContainers;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // When finishForTransfer returns true, the rest of setup is skipped.
        if (finishForTransfer()) {
            return;
        }
        resetIfSelectedCarrierDoesNotMatch();

        // The stored code is read once and cleared at once, so a later re-creation without a newly
        // stored code starts a new flow instead of resuming the same stage again.
        int requstCode = EuiccPrefs.getDownloadRequestCode();
        EuiccPrefs.resetDownloadRequestCode();
        switch (requstCode) {
            // Request 5 resumes the profile download stage, with 3 as its argument, the same value
            // showDownloadFragment gets in onNext.
            case 5:
                restoreDownloadProfileStage(3);
                return;

            // Requests 6 and 10 both resume the existing-profiles stage, and the list it returns
            // becomes the result containers for the later stages.
            case 6:
            case 10:
                downloadResultContainers = restoreGetExistingProfilesStage();
                return;

            case 7:
                restoreDownloadErrorStage();
                return;

            default:
                // A fresh launch starts with an empty list, while a re-creation reads back the
                // list that onSaveInstanceState stored under the same key.
                if (savedInstanceState == null) {
                    downloadResultContainers = new ArrayList<>();
                } else {
                    downloadResultContainers =
                            savedInstanceState.getParcelableArrayList(
                                    "download_result_containers");
                }
                // Without carrier info there is no URL for the first fragment, so the flow goes to
                // the generic error path; 8 is only the download type printed in the log.
                if (carrier == null) {
                    EuiccLog.get()
                            .e("Carrier info cannot be empty for download type[%d].", 8);
                    handleError();
                    return;
                }
                // Start a new flow
                if (getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                        == null) {
                    // Runs only when no fragment is attached, so a re-created activity keeps its
                    // restored fragment instead of adding a second one. The URL comes from the
                    // carrier for its own download type, and 1 is the request code onNext later
                    // receives.
                    showGetActivationCodeFragment(
                            1,
                            null,
                            carrier.getUrlForDownloadType(carrier.mDownloadType));
                }
        }
    }

    @Override
    public final void onBackPressed() {
        BaseFragment fragment =
                (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The error fragment handles the back press first, before the activity saves its state and
        // finishes.
        if (fragment instanceof DetailedErrorFragment) {
            DetailedErrorFragment detailedError = (DetailedErrorFragment) fragment;
            detailedError.onBackPressed();
        }
        // When back button is being clicked from DetailedErrorFragment, store request code to
        // recover to the same state when the activity is re-created.
        if (fragment instanceof DetailedErrorFragment) {
            // The stored code and carrier select the matching resume branch in the next onCreate.
            // For example, backing out of an error shown for request 6 also stores the result
            // list, so the existing-profiles stage is restored with it.
            EuiccPrefs.setDownloadRequestCode(fragment.mRequestCode);
            EuiccPrefs.setPendingDownloadCarrierInfo(carrier);
            if (fragment.mRequestCode == 10
                    || fragment.mRequestCode == 6) {
                EuiccPrefs.setDownloadResultContainers(downloadResultContainers);
            }
        }
        // A back press always ends the activity with result 3, whatever fragment is showing.
        finishWithResult(3);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stored under the key that onCreate reads back when the activity is re-created.
        outState.putParcelableArrayList("download_result_containers", downloadResultContainers);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected final void handleError(Bundle errorBundle) {
        // A missing or empty bundle gives a generic error screen, using the (2, 1) variant when a
        // carrier name is known; otherwise the bundle's details are shown.
        if (errorBundle == null || errorBundle.isEmpty()) {
            if (TextUtils.isEmpty(mCarrierName)) {
                showErrorFragment(0, 0);
            } else showErrorFragment(2, 1);
        } else {
            showDetailedErrorFragment(errorBundle);
        }
    }

    /**
     * Only request 5 has a resolvable case: the confirmation-code request is started, and if
     * sending its intent throws, the generic error path runs; other request codes are ignored.
     */
    private final void handleResolvableError(int requestCode, Bundle errorBundle) {
        switch (requestCode) {
            case 5:
                try {
                    handleConfirmationCodeRequest(errorBundle);
                    break;
                } catch (IntentSender.SendIntentException e) {
                    EuiccLog.get().e(e, "Failed calling startResolutionActivity.");
                    handleError();
                }
                break;

            default: // fall out
        }
    }

    @Override
    public final void onNext(int requestCode, Bundle data) {
        int result = data.getInt("result");

        EuiccLog.get()
                .v(
                        "Ts43 Carrier portal authentication flow: requestCode = %d, result = %d",
                        requestCode, result);
        // Result 0 advances according to which fragment reported; 1 and 2 finish with 2 and 3; 3
        // shows an error; 4 tries to resolve the error.
        switch (result) {
            case 0:
                if (requestCode == 1) {
                    String activationCode =
                            data.getString("activation_code");
                    // A success report that carries no code is treated as an error, using any
                    // error bundle the fragment attached.
                    if (TextUtils.isEmpty(activationCode)) {
                        handleError(data.getBundle("error_code_bundle"));
                        return;
                    }
                    // Exactly one subscription is built from the code and downloaded.
                    ArrayList<DownloadableSubscription> subs = new ArrayList<>(1);
                    subs.add(DownloadableSubscription.forActivationCode(activationCode));
                    showDownloadFragment(subs, 3);
                } else if (requestCode == 10) {
                    // shouldSeparateDownloadAndEnable decides whether the report completes the
                    // download directly or goes through the existing-profiles handling with the
                    // current result list.
                    if (shouldSeparateDownloadAndEnable()) {
                        handleProfileDownloadComplete(data);
                    } else {
                        handleGetExistingProfiles(data, downloadResultContainers);
                    }
                } else if (requestCode == 5) {
                    // Update after each iteration.
                    downloadResultContainers =
                            data.getParcelableArrayList("all_download_results");
                    // If every result failed, the error path gets the whole list; otherwise the
                    // displayable subscriptions are listed.
                    if (isAllFailed(downloadResultContainers)) {
                        handleError(downloadResultContainers);
                    } else {
                        showGetDisplayableSubscriptionInfoListFragment();
                    }
                } else if (requestCode == 6) {
                    handleCompleteDownload(data);
                } else if (requestCode == 7) {
                    // Success reported by request 7 ends the flow with result 4.
                    finishWithResult(4);
                }
                break;
            case 1:
                finishWithResult(2);
                break;
            case 2:
                finishWithResult(3);
                break;
            case 3:
                handleError(data.getBundle("error_code_bundle"));
                break;
            case 4:
                handleResolvableError(requestCode, data);
                break;
            default: // fall out
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 8 carries the confirmation-code outcome: result code 0 finishes with 3, 1
            // finishes without setting a result here, and other codes leave the activity open.
            case 8:
                EuiccLog.get().v("onActivityResult is triggered for confirmation code.");
                if (resultCode == 0) {
                    finishWithResult(3);
                } else if (resultCode == 1) {
                    finish();
                }
                break;
            default: // fall out
        }
    }
}
