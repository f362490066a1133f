/*
 * Runs the same download stages as the carrier-portal activity, but begins with OpenID
 * authentication. A new flow shows a progress screen and hands the carrier URL to a single-thread
 * executor. The auth fragment (request 20) then returns service details, which become a
 * SubscriptionServiceInfo for the activation-code fragment. From there the activation code,
 * download (5), existing profiles (10) and completion (6) follow through onNext, with download
 * duration and outcome logged. Each onNext call hides the progress layout. Both finishWithResult
 * overloads remove the entitlement server communicator keyed by the carrier's URL before
 * finishing.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.view.View;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1;

import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLoadingLayout;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Download activity for TS.43 OpenID authentication.
 */
public class Ts43OpenIdAuthenticationDownloadActivity extends DownloadActivity
        implements BaseFragment.FlowController {
    /**
     * Per-profile results of the latest download round. As in onCreate's resume branches, it stays
     * null on the stage-5 and stage-7 paths until a report fills it.
     */
    private ArrayList downloadResultContainers;
    private GlifLoadingLayout progressLayout;
    /**
     * Bound to the main looper in onCreate; it is public, so code outside this class can reach it.
     */
    public Handler entitleServerHandler;
    /**
     * Set when an activation code is accepted; passed to getDuration for the request-5 failure log
     * and the request-6 completion log.
     */
    private long profileDownloadStartTime;
    public long checkOidcAuthEligibilityStartTime;

    /**
     * The URL passed to the auth fragment when the activation-code step reports result 2; the
     * oidcUrl in onCreate is a separate local variable.
     */
    public String oidcUrl;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        if (finishForTransfer()) {
            return;
        }

        // Both must be set before any onNext call, since onNext calls hideProgress on every
        // report.
        progressLayout = findViewById(R.id.activity_progress);
        entitleServerHandler = new Handler(Looper.getMainLooper());
        resetIfSelectedCarrierDoesNotMatch();

        // Read once and cleared at once, so a re-created activity with no newly stored code starts
        // a new flow.
        int requstCode = EuiccPrefs.getDownloadRequestCode();
        EuiccPrefs.resetDownloadRequestCode();
        switch (requstCode) {
            // Request 5 resumes the download stage, 6 and 10 resume the existing-profiles stage
            // with the list they return, and 7 resumes the error stage.
            case 5:
                restoreDownloadProfileStage(3);
                return;

            case 6:
            case 10:
                downloadResultContainers = restoreGetExistingProfilesStage();
                return;

            case 7:
                restoreDownloadErrorStage();
                return;

            default:
                // A fresh launch starts with an empty list, while a re-creation reads back the
                // list saved under the same key.
                if (savedInstanceState == null) {
                    downloadResultContainers = new ArrayList<>();
                } else {
                    downloadResultContainers =
                            savedInstanceState.getParcelableArrayList(
                                    "download_result_containers");
                }
                // Without carrier info there is no URL to authenticate against; 9 is only the
                // download type printed in the log.
                if (carrier == null) {
                    EuiccLog.get()
                            .e("Carrier info cannot be empty for download type [%d].", 9);
                    handleError();
                    return;
                }
                // Start a new flow
                if (getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                        == null) {
                    // Runs only when no fragment is attached yet. The progress screen stays up
                    // until the next fragment reports through onNext.
                    showProgress();

                    String oidcUrl = carrier.getUrlForDownloadType(carrier.mDownloadType);
                    EuiccLog.get().i("The request is sent to %s", oidcUrl);
                    // The single-thread executor runs a task built from this activity, the URL and
                    // the executor itself.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1(
                            (Object) this, (Object) oidcUrl, (Object) executorService, 8, (short[]) null));

                }
        }
    }

    @Override
    public final void onBackPressed() {
        BaseFragment fragment =
                (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The error fragment handles the back press before the activity stores its state.
        if (fragment instanceof DetailedErrorFragment) {
            DetailedErrorFragment detailedError = (DetailedErrorFragment) fragment;
            detailedError.onBackPressed();
            // The auth fragment keeps the activity open while it can still navigate back.
            if (fragment instanceof TS43OpenIDAuthFragment && ((TS43OpenIDAuthFragment) fragment).canGoBack)
                return;
        }
        // When back button is being clicked from DetailedErrorFragment, store request code to
        // recover to the same state when the activity is re-created.
        if (fragment instanceof DetailedErrorFragment) {
            // The stored code and carrier select the matching resume branch in the next onCreate;
            // for requests 10 and 6, the result list is also stored so the existing-profiles stage
            // gets it back.
            EuiccPrefs.setDownloadRequestCode(fragment.mRequestCode);
            EuiccPrefs.setPendingDownloadCarrierInfo(carrier);
            if (fragment.mRequestCode == 10
                    || fragment.mRequestCode == 6) {
                EuiccPrefs.setDownloadResultContainers(downloadResultContainers);
            }
        }
        // Goes through this class's override, so the carrier's communicator is removed before
        // finishing.
        finishWithResult(3);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Written before super, under the key that onCreate reads on re-creation.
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
     * sending its intent throws, the generic error path runs.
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
        EuiccLog.get().i("TS43 OpenId Authentication flow: requestCode = %d, result = %d", requestCode, result);
        // Called for every report, so the progress screen shown in onCreate or before
        // re-authentication is hidden before the next step.
        hideProgress();
        switch (result) {
            case 0:
                if (requestCode == 1) {
                    String activationCode =
                            data.getString("activation_code");
                    if (TextUtils.isEmpty(activationCode)) {
                        handleError(data.getBundle("error_code_bundle"));
                        return;
                    }
                    // Download timing starts here, just before the download fragment is shown.
                    profileDownloadStartTime = SystemClock.elapsedRealtime();
                    ArrayList<DownloadableSubscription> subs = new ArrayList<>(1);
                    subs.add(DownloadableSubscription.forActivationCode(activationCode));
                    showDownloadFragment(subs, 3);
                } else if (requestCode == 10) {
                    if (shouldSeparateDownloadAndEnable()) {
                        handleProfileDownloadComplete(data);
                    } else {
                        handleGetExistingProfiles(data, downloadResultContainers);
                    }
                } else if (requestCode == 20) {
                    // On success, the auth fragment's service URL, user data and content type
                    // become a SubscriptionServiceInfo, which opens the activation-code fragment
                    // under request 1.
                    String serviceUrl = data.getString("service_url");
                    String userData = data.getString("user_data");
                    String contentType = data.getString("content_type");
                    SubscriptionServiceInfo serviceInfo = new SubscriptionServiceInfo(serviceUrl, userData, contentType);
                    showGetActivationCodeFragment(
                            1,
                            mDownloadType,
                            null,
                            null,
                            serviceInfo);

                } else if (requestCode == 5) {
                    // Update after each iteration.
                    downloadResultContainers =
                            data.getParcelableArrayList("all_download_results");
                    if (isAllFailed(downloadResultContainers)) {
                        // When every result failed, the duration is logged with the failure
                        // outcome before the error path receives the whole list.
                        long duration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(profileDownloadStartTime);
                        carrier.getUrlForDownloadType(carrier.mDownloadType);
                        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(
                                3, duration, 2, 715);
                        handleError(downloadResultContainers);
                    } else {
                        showGetDisplayableSubscriptionInfoListFragment();
                    }
                } else if (requestCode == 6) {
                    // Completion is logged with the duration and a different outcome pair (1, 0
                    // instead of 2, 715) before the download is completed.
                    long duration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(profileDownloadStartTime);
                    carrier.getUrlForDownloadType(carrier.mDownloadType);
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(
                            3, duration, 1, 0);
                    handleCompleteDownload(data);
                } else if (requestCode == 7) {
                    finishWithResult(4);
                }
                break;
            case 1:
                finishWithResult(2);
                break;
            case 2:
                // Result 2 from the activation-code fragment goes back to OpenID authentication
                // with the progress screen showing; from any other fragment it finishes with 3.
                if (requestCode == 1) {
                    showProgress();
                    showTS43OpenIDAuthFragment$ar$ds(oidcUrl);
                } else {
                    finishWithResult(3);
                }
                break;
            case 3:
                if (requestCode == 20) {
                    // A failure from the auth fragment hands off to CarrierContactActivity.
                    // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target to it, so
                    // its result reaches this activity's caller, and this activity then finishes.
                    startActivity(
                            new Intent(this, CarrierContactActivity.class)
                                    .putExtra("in_setup_wizard", inSetupWizard)
                                    .putExtra("ios_paired_or_transfer_setting",
                                            iosPairedInSuwOrTransferInSetting)
                                    .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                    finish();
                } else {
                    handleError(data.getBundle("error_code_bundle"));
                }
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

    /**
     * Removes the entitlement server communicator of the carrier and finishes as cancelled.
     *
     * @param resultCode Ignored; the activity always finishes as cancelled.
     * @param data       The data to propagate.
     */
    @Override
    protected final void finishWithResult(int resultCode, Bundle data) {
        // When carrier is null there is nothing to remove, and finishing still goes ahead.
        if (carrier != null) {
            String keyValue = carrier.getUrlForDownloadType(carrier.mDownloadType);
            EntitlementServerCommunicatorWrapper.get().removeCommunicator$ar$ds(keyValue);
        }
        super.finishWithResult(Activity.RESULT_CANCELED, data);
    }

    @Override
    public final void finishWithResult(int resultCode) {
        if (carrier != null) {
            // The key is the carrier's URL for its download type, the same value onCreate sends to
            // the background task.
            String carrierOidcUrl = carrier.getUrlForDownloadType(carrier.mDownloadType);
            EntitlementServerCommunicatorWrapper.get().removeCommunicator$ar$ds(carrierOidcUrl);
        }
        super.finishWithResult(resultCode);
    }

    public final void showTS43OpenIDAuthFragment$ar$ds(String url) {
        // Arguments carry request code 20, plus the carrier info and URL, so the auth fragment's
        // report reaches onNext as request 20; the new fragment replaces the current one.
        Bundle bundle =
                TS43OpenIDAuthFragment.createArguments(
                        20,
                        mDownloadType,
                        carrierPkgName,
                        inSetupWizard,
                        usePartnerOverlay);
        bundle.putParcelable("carrier_info", carrier);
        bundle.putString("oidc_url", url);
        Fragment fragment = new TS43OpenIDAuthFragment();
        fragment.setArguments(bundle);
        replaceFragment(fragment);
    }

    private final void showProgress() {
        // Icon, header and illustration are set again on each call, before the layout is made
        // visible.
        progressLayout.setIcon(getDrawable(R.drawable.ic_placeholder));
        progressLayout.setHeaderText(getString(R.string.get_default_sub_title));
        progressLayout.setIllustrationType("default");
        progressLayout.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        progressLayout.setVisibility(View.GONE);
    }
}
