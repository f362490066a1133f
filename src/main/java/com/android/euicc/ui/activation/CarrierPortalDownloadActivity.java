/*
 * Drives the download side of carrier-portal activation as a chain of fragments whose replies come
 * back through onNext, keyed by request code. The first fragment yields an activation code, which
 * is wrapped as one DownloadableSubscription and handed to the download fragment. A download that
 * has not entirely failed leads to the completion screen, and completing or leaving the error
 * screen finishes with a result code. Resolvable download errors start a confirmation-code
 * activity whose reply arrives in onActivityResult.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import com.android.euicc.R;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.logging.EuiccLog;

import java.util.ArrayList;

/**
 * Gets an activation code from the carrier portal, downloads the profile with it and shows
 * the result or the errors.
 */
public class CarrierPortalDownloadActivity extends DownloadActivity
        implements BaseFragment.FlowController {
    private static final String STATE_ACTIVATION_CODE = "activation_code";

    private static final int REQUEST_CODE_GET_ACTIVATION_CODE = 1;
    private static final int REQUEST_CODE_DOWNLOAD_PROFILE = 5;
    private static final int REQUEST_CODE_COMPLETE_DOWNLOAD = 6;
    private static final int REQUEST_CODE_SHOW_ERROR = 7;
    private static final int REQUEST_CODE_CONFIRMATION_CODE = 8;

    private String mActivationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        // When finishForTransfer returns true, setup stops here.
        if (finishForTransfer()) {
            return;
        }

        // Without a carrier name there is no carrier portal to get the activation code from.
        if (TextUtils.isEmpty(mCarrierName)) {
            EuiccLog.get().e("No carrier portal provided.");
            handleError();
            return;
        }

        if (savedInstanceState != null) {
            mActivationCode = savedInstanceState.getString(STATE_ACTIVATION_CODE);
        }

        // After recreation the fragment manager restores the current fragment, so the first
        // fragment is added only when the container is empty; otherwise it would be stacked a
        // second time.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            showGetActivationCodeFragment(REQUEST_CODE_GET_ACTIVATION_CODE, null, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(STATE_ACTIVATION_CODE, mActivationCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EuiccLog.get()
                .i(
                    "onActivityResult: request code = %d and result code = %d.",
                    requestCode, resultCode);
        // Only the confirmation-code request is handled: result 0 finishes with result 3, result 1
        // just finishes, and any other result code leaves the activity as it is.
        if (requestCode == REQUEST_CODE_CONFIRMATION_CODE) {
            EuiccLog.get().v("onActivityResult is triggered for confirmation code.");
            if (resultCode == 0) {
                finishWithResult(3);
            } else if (resultCode == 1) {
                finish();
            }
        }
    }

    @Override
    public void onNext(int requestCode, Bundle result) {
        int resultCode = result.getInt("result");
        EuiccLog.get()
                .v(
                    "eSIM Carrier Portal activation flow: requestCode = %d, result = %d",
                    requestCode, resultCode);

        // The outer switch reads the fragment's result and the inner one the step that reported
        // it; nonzero results act the same for every step, e.g. result 1 from any fragment gives
        // finishWithResult(2), and unlisted values are ignored.
        switch (resultCode) {
            case 0:
                switch (requestCode) {
                    case REQUEST_CODE_GET_ACTIVATION_CODE:
                        String activationCode =
                                result.getString("activation_code");
                        // An empty code counts as a failure and is shown from the fragment's error
                        // bundle, if it has one.
                        if (TextUtils.isEmpty(activationCode)) {
                            handleError(result.getBundle(
                                    "error_code_bundle"));
                        } else {
                            // Download profile with new activation code.
                            ArrayList<DownloadableSubscription> pendingDownloadableSubs =
                                        new ArrayList<>(1);
                            pendingDownloadableSubs.add(
                                        DownloadableSubscription.forActivationCode(activationCode));
                            showDownloadFragment(pendingDownloadableSubs, 3);
                        }
                        break;
                    case REQUEST_CODE_DOWNLOAD_PROFILE:
                        ArrayList<DownloadResultContainer> downloadResults =
                                result.getParcelableArrayList("all_download_results");
                        // Downloads that are not all failed lead to the completion screen.
                        if (isAllFailed(downloadResults)) {
                            handleError(downloadResults);
                        } else {
                            showDefaultActivationCompleteFragment();
                        }
                        break;
                    case REQUEST_CODE_COMPLETE_DOWNLOAD:
                        finishWithResult(0);
                        break;
                    case REQUEST_CODE_SHOW_ERROR:
                        finishWithResult(4);
                        break;
                }
                break;
            case 1:
                finishWithResult(2);
                break;
            case 2:
                finishWithResult(3);
                break;
            case 3:
                handleError(result.getBundle("error_code_bundle"));
                break;
            case 4:
                handleResolvableError(requestCode, result);
                break;
        }
    }

    private void handleResolvableError(int requestCode,
            Bundle result) {
        // Only download errors can be resolved; a resolvable result from any other step is
        // dropped. If the resolution cannot be launched, the generic error is shown instead.
        if (requestCode == REQUEST_CODE_DOWNLOAD_PROFILE) {
            try {
                handleConfirmationCodeRequest(result);
            } catch (IntentSender.SendIntentException e) {
                EuiccLog.get().e(e, "Failed calling startResolutionActivity.");
                handleError();
            }
        }
    }

    @Override
    protected void handleError(Bundle errorCodeBundle) {
        // A non-empty bundle gets the detailed error screen; otherwise the generic error
        // fragment's arguments depend on whether a carrier name is known.
        if (errorCodeBundle != null && !errorCodeBundle.isEmpty()) {
            showDetailedErrorFragment(errorCodeBundle);
            return;
        }
        if (TextUtils.isEmpty(mCarrierName)) {
            showErrorFragment(0, 0);
        } else {
            showErrorFragment(2, 1);
        }
    }
}
