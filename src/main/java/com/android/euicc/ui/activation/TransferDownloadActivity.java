/*
 * Runs an eSIM transfer download. A fragment (request code 17) obtains activation payloads, the
 * first payload's activation code becomes a pending subscription, and the user confirms with the
 * first payload's phone number before the download and completion stages. onCreate resumes a stage
 * from the request code that onBackPressed stored in EuiccPrefs, rebuilding the payloads from the
 * string saved under "transfer_activation_payloads". Otherwise it starts fresh or restores from
 * instance state. onNext dispatches first on the result and then on the request code, logging
 * transfer outcomes to ServerLog on errors and after downloads.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import com.android.euicc.data.EuiccActivationPayload;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Profile transfer download flow.
 */
public class TransferDownloadActivity extends DownloadActivity implements BaseFragment.FlowController {
    /**
     * Subscriptions to confirm and download; filled at request code 17 or restored from prefs or
     * the download stage.
     */
    private ArrayList mPendingDownloadableSubs;
    /**
     * Payloads from the code-17 fragment. The first one supplies the activation code and phone
     * number, and the size picks the confirm dialog type.
     */
    private ArrayList mActivationPayloads;
    /**
     * Per-subscription download results from request code 5, saved to prefs when backing out at
     * code 6 or 10.
     */
    private ArrayList mDownloadResultContainers;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        resetIfSelectedCarrierDoesNotMatch();

        int requestCode = EuiccPrefs.getDownloadRequestCode();
        EuiccPrefs.resetDownloadRequestCode();
        EuiccLog.get()
                .i("onCreate: transfer download with request code = %d.", requestCode);

        switch (requestCode) {
            case 4:
                List<DownloadableSubscription> pendingDownloadableSubs =
                        EuiccPrefs.getPendingDownloadableSubs();
                if (pendingDownloadableSubs != null) {
                    List<EuiccActivationPayload> activationPayload = null;
                    // This string is written by onBackPressed when leaving a detailed error
                    // screen.
                    String payloadString =
                            EuiccPrefs.open().getString("transfer_activation_payloads", null);
                    if (payloadString != null) {
                        activationPayload = EuiccPrefs.convertStringToParcelableArrayList(
                                payloadString, EuiccActivationPayload.CREATOR);
                    }
                    EuiccPrefs.resetPendingDownloadableSubs();
                    // Resuming at stored code 4 needs both a pending list and a non-empty payload
                    // list; otherwise the flow falls through to handleError.
                    if (activationPayload != null && !activationPayload.isEmpty()) {
                        mActivationPayloads = new ArrayList<>(activationPayload);
                        EuiccPrefs.resetPendingDownloadableSubs();
                        mPendingDownloadableSubs = new ArrayList<>(pendingDownloadableSubs);
                        showTransferConfirmFragment();
                        return;
                    }
                }
                handleError();
                return;
            case 5:
                mPendingDownloadableSubs = restoreDownloadProfileStage(1);
                return;
            case 6:
            case 10:
                break;
            case 7:
                restoreDownloadErrorStage();
                return;
            default:
                mPendingDownloadableSubs = new ArrayList<>();
                mActivationPayloads = new ArrayList<>();

                // A null bundle means a first launch; otherwise the three lists come back under
                // the keys written by onSaveInstanceState.
                if (savedInstanceState == null) {
                    mPendingDownloadableSubs = new ArrayList<>();
                    mActivationPayloads = new ArrayList<>();
                    mDownloadResultContainers = new ArrayList<>();
                } else {
                    mPendingDownloadableSubs =
                            savedInstanceState.getParcelableArrayList("downloadable_subscriptions");
                    mActivationPayloads = savedInstanceState.getParcelableArrayList(
                            "activation_payloads");
                    mDownloadResultContainers = savedInstanceState.getParcelableArrayList(
                            "download_result_containers");
                }
                if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                    // Starts the payload fetch with request code 17. Its result returns to onNext
                    // case 17 only when no fragment was already restored.
                    showGetActivationCodeFragment(17, null, null);
                }
                return;
        }

        mDownloadResultContainers = restoreGetExistingProfilesStage();
    }

    @Override
    protected final void handleError(Bundle errorRes) {
        if (finishWithMuteError()) {
            return;
        }
        if (errorRes != null && !errorRes.isEmpty()) {
            showDetailedErrorFragment(errorRes);
            return;
        }
        showErrorFragment(2, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 8, a cancel shows the transfer confirmation again; other result codes
        // are ignored.
        if (requestCode == 8) {
            EuiccLog.get().v("onActivityResult is triggered for confirmation code.");
            if (resultCode == Activity.RESULT_CANCELED) {
                showTransferConfirmFragment();
            }
        }
    }

    @Override
    public final void onNext(int requestCode, Bundle args) {
        int result = args.getInt("result");
        EuiccLog.get().v("eSIM transfer activation flow: requestCode = %d, result = %d", requestCode,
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
                // A failure at the payload stage also logs transfer result 5 before the error
                // handling.
                if (requestCode == 17) {
                    ServerLog.get().logTransferResult(5);
                }
                handleError(args.getBundle("error_code_bundle"));
                return;
            case 4:
                handleResolvableError(requestCode, args);
                return;
            default:
                return;
        }

        switch (requestCode) {
            case 4:
                handleConfirmDownloadResult(18,
                        args.getInt("user_choice"), mPendingDownloadableSubs);
                return;
            case 5:
                mDownloadResultContainers =
                        args.getParcelableArrayList("all_download_results");
                // Transfer result 7 is logged even when a mute error has already finished the
                // activity.
                if (isAllFailed(mDownloadResultContainers)) {
                    if (!finishWithMuteError()) {
                        handleError(mDownloadResultContainers);
                    }
                    ServerLog.get().logTransferResult(7);
                    return;
                }
                if (TextUtils.isEmpty(carrierPkgName)) {
                    showGetDisplayableSubscriptionInfoListFragment();
                    ServerLog.get().logTransferResult(8);
                } else {
                    finishWithResult(0);
                    ServerLog.get().logTransferResult(6);
                }
                return;
            case 10:
                if (shouldSeparateDownloadAndEnable()) {
                    handleProfileDownloadComplete(args);
                } else {
                    handleGetExistingProfiles(args, mDownloadResultContainers);
                }
                return;
            case 6:
                handleCompleteDownload(args);
                return;
            case 17:
                List<EuiccActivationPayload> activationPayloads =
                        args.getParcelableArrayList("activation_payloads");

                // A null or empty payload list cannot produce a subscription, so the flow errors
                // out before the list is copied.
                if (activationPayloads == null || activationPayloads.isEmpty()) {
                    EuiccLog.get().e("The activation payload is empty.");
                    handleError();
                    return;
                }
                mActivationPayloads = new ArrayList<>(activationPayloads);
                // Only the first payload is validated and used. Extra payloads only change the
                // dialog type in showTransferConfirmFragment.
                if (TextUtils.isEmpty(activationPayloads.get(0).activationCode)
                        || TextUtils.isEmpty(activationPayloads.get(0).phoneNumber)) {
                    EuiccLog.get().e("Invalid activation code ot phone number.");
                    handleError();
                    return;
                }

                // Appends to the pending list rather than replacing it, and tags the subscription
                // with mCarrierName.
                mPendingDownloadableSubs.add(new DownloadableSubscription.Builder(DownloadableSubscription.forActivationCode(activationPayloads.get(0).activationCode))
                        .setCarrierName(mCarrierName).build());
                showTransferConfirmFragment();
                return;
            case 7:
                finishWithResult(4);
                return;
            default:
                EuiccLog.get().e("Invalid request code %d for profile transfer.", requestCode);
        }
    }

    @Override
    public final void onBackPressed() {
        BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(
                R.id.fragment_container);
        // Only a detailed error screen saves resume state here. The payloads are serialized so
        // that onCreate case 4 can rebuild them.
        if (currentFragment instanceof DetailedErrorFragment) {
            ((DetailedErrorFragment) currentFragment).onBackPressed();
            EuiccPrefs.setDownloadRequestCode(currentFragment.mRequestCode);
            EuiccPrefs.setPendingDownloadCarrierInfo(carrier);
            EuiccPrefs.open().edit()
                    .putString("transfer_activation_payloads",
                            EuiccPrefs.convertParcelableArrayListToString(mActivationPayloads))
                    .apply();
            int requestCode = currentFragment.mRequestCode;
            // Results are kept only for codes 6 and 10, the codes whose onCreate path calls
            // restoreGetExistingProfilesStage.
            if (requestCode == 10
                    || requestCode == 6) {
                EuiccPrefs.setDownloadResultContainers(mDownloadResultContainers);
            }
        }
        finishWithResult(3);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("downloadable_subscriptions", mPendingDownloadableSubs);
        outState.putParcelableArrayList("activation_payloads", mActivationPayloads);
        outState.putParcelableArrayList("download_result_containers", mDownloadResultContainers);
        super.onSaveInstanceState(outState);
    }

    private void showTransferConfirmFragment() {
        // Requires at least one payload. For example, three payloads give dialog type 2 and one
        // payload gives type 1; the phone number always comes from the first payload.
        int dialogType = mActivationPayloads.size() > 1 ? 2 : 1;
        showConfirmFragment(dialogType, inSetupWizard,
                Collections.singletonList(((EuiccActivationPayload) mActivationPayloads.get(0)).phoneNumber),
                mPendingDownloadableSubs);
    }

    /**
     * Returns mMuteError so callers can stop; the finish with result 4 happens only when it is
     * true.
     */
    private boolean finishWithMuteError() {
        if (mMuteError) {
            finishWithResult(4);
            setForwardSlideTransition();
        }
        return mMuteError;
    }

    private void handleResolvableError(int requestCode, Bundle args) {
        // Only request code 5 is resolvable. If the resolution cannot be started, the generic
        // error is shown.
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
