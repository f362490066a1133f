/*
 * Runs the eSIM download flow for a carrier app as a step machine driven by fragment results.
 * onCreate either resumes a stage saved in EuiccPrefs, chosen by its request code, or checks the
 * carrier app and opens the activation-code fragment with request code 1. Each fragment reports
 * back through onNext. An outer switch on the result code and an inner switch on the request code
 * then choose the next fragment, an error screen or a finish result. The pending subscriptions,
 * activation code, download results and QR choice carry across steps; they are saved in
 * onSaveInstanceState and restored in onCreate.
 */
package com.android.euicc.ui.activation;

import androidx.core.app.NotificationCompat$Builder;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.proto.CarrierApp;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Download flow activity for a carrier app.
 */
public class CarrierAppDownloadActivity extends DownloadActivity
        implements BaseFragment.FlowController {

    /**
     * Filled either by getMetadata from the activation code or from the request-3 result. Used by
     * the confirm and download steps.
     */
    private ArrayList<DownloadableSubscription> mPendingDownloadableSubs;
    /**
     * An untyped list taken from "all_download_results". It is written to EuiccPrefs on a back
     * press from the request-10 or request-6 error screen, and restored in onCreate for those
     * codes.
     */
    private ArrayList mDownloadResultContainers;
    private String mActivationCode;
    /**
     * Becomes true when the user picks the QR scanner at step 1. getMetadata then goes through the
     * metadata fragment (request 3) instead of starting the download directly.
     */
    private boolean mSwitchToQr;

    private void handleError(int errorTheme) {
        EuiccLog.get().e("handleError: with theme = %d.", errorTheme);
        // The given theme is always sent with 1 as the second argument.
        showErrorFragment(errorTheme, 1);
    }

    @Override
    protected final void handleError(Bundle detailedErrorInfo) {
        // A non-empty detailed-error bundle takes priority. An empty bundle is handled the same
        // way as null.
        if (detailedErrorInfo != null && !detailedErrorInfo.isEmpty()) {
            showDetailedErrorFragment(detailedErrorInfo);
            return;
        }
        int errorTheme;

        // Picks the theme: 0 when the carrier name or package is missing, 7 when both are present
        // but the carrier package is not loaded, and 2 otherwise.
        if ((TextUtils.isEmpty(mCarrierName) || TextUtils.isEmpty(carrierPkgName))) {
            errorTheme = 0;
        } else {
            if (!carrier.mCarrierPkgLoaded) {
                // app is installed but not loaded
                handleError(7);
                return;
            }
            errorTheme = 2;
        }
        handleError(errorTheme);
    }

    private void handleResolvableError(int requestCode, Bundle result) {
        // Only request code 5 has a resolution here. Other request codes leave the flow unchanged.
        switch (requestCode) {
            case 5:
                try {
                    handleConfirmationCodeRequest(result);
                } catch (IntentSender.SendIntentException e) {
                    EuiccLog.get().e(e, "Failed calling startResolutionActivity.");
                    // If the resolution intent cannot be sent, the flow falls back to the generic
                    // error path.
                    handleError();
                }
                break;
            default:
                return;
        }
    }

    private void handleActivationCodeSuccess(Bundle result) {
        EuiccLog.get().i("handleActivationCodeSuccess.");
        mActivationCode = result.getString("activation_code");
        // A null or empty activation code ends this step with the generic error.
        if (TextUtils.isEmpty(mActivationCode)) {
            handleError();
            return;
        }
        // With multi-profile support, the subscription is built straight from the code. Otherwise
        // request 2 runs first, and onNext calls getMetadata only if that step returns an empty
        // list.
        if (mMulProfileSupported) {
            getMetadata();
            return;
        }
        showGetCarrierSubscriptionsFragment(2);
    }

    private void getMetadata() {
        // Replaces any earlier pending list with one subscription built from the current
        // activation code.
        mPendingDownloadableSubs = new ArrayList<>(1);
        mPendingDownloadableSubs.add(
                DownloadableSubscription.forActivationCode(mActivationCode));
        if (mSwitchToQr) {
            // The metadata fragment's result comes back to onNext under request code 3, which
            // fills the pending list again before confirmation.
            showGetMetadataFragment(3, 1, mPendingDownloadableSubs);
        } else {
            showDownloadFragment(mPendingDownloadableSubs, 0);
        }
    }

    @Override
    public final void onBackPressed() {
        // The cast expects the container to hold a BaseFragment or nothing; instanceof is false
        // for null.
        BaseFragment currentFragment =
                (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (currentFragment instanceof DetailedErrorFragment) {
            ((DetailedErrorFragment) currentFragment).onBackPressed();
            // The back press happened in the detailed error screen, save the current fragment
            // requestCode into shared preferences so that we can recover at certain state.
            EuiccPrefs.setDownloadRequestCode(currentFragment.mRequestCode);
            // The pending carrier is saved alongside the request code, so onCreate can resume the
            // same stage on the next launch.
            EuiccPrefs.setPendingDownloadCarrierInfo(carrier);
            // Download results are kept only for stages 10 and 6, the same codes whose restore in
            // onCreate reads them back.
            if (currentFragment.mRequestCode == 10
                    || currentFragment.mRequestCode == 6) {
                EuiccPrefs.setDownloadResultContainers(mDownloadResultContainers);
            }
        }

        // Every back press finishes with result 3, whether or not an error screen was showing.
        finishWithResult(3);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        resetIfSelectedCarrierDoesNotMatch();
        // The saved stage is read and cleared straight away, so it resumes at most once; later
        // launches start fresh unless a new stage is saved.
        int requestCode = EuiccPrefs.getDownloadRequestCode();
        EuiccPrefs.resetDownloadRequestCode();
        EuiccLog.get().i("onCreate: download request code = %d.", requestCode);

        switch (requestCode) {
            case 10:
            case 6:
                mDownloadResultContainers = restoreGetExistingProfilesStage();
                break;
            case 5:
                mPendingDownloadableSubs = restoreDownloadProfileStage(0);
                break;
            case 7:
                restoreDownloadErrorStage();
                break;
            default:
                // Looks up the carrier app by package name first, then by the carrier's config
                // name.
                CarrierApp carrierApp = CarrierInfoStore.getCarrierAppByPackageName$ar$ds(carrierPkgName);
                if (carrierApp == null) {
                    carrierApp = CarrierInfoStore
                            .getCarrierAppByConfigName$ar$ds(carrier.carrierConfigName);
                }
                // If any check fails, the error screen is shown and no flow fragment is added.
                if (TextUtils.isEmpty(mCarrierName)
                        || TextUtils.isEmpty(carrierPkgName)
                        || !carrier.mCarrierPkgLoaded
                        || !AppSearchEnvironmentFactory.carrierAppMatchesConfig(this, carrierApp)) {
                    EuiccLog.get().e("No carrier app provided.");
                    handleError();
                    break;
                }
                // A first start clears every flow field. A recreated activity reads them back from
                // the keys written in onSaveInstanceState.
                if (savedInstanceState == null) {
                    mPendingDownloadableSubs = new ArrayList<>();
                    mActivationCode = null;
                    mDownloadResultContainers = new ArrayList<>();
                    mSwitchToQr = false;
                } else {
                    mPendingDownloadableSubs =
                            savedInstanceState.getParcelableArrayList(
                                    "downloadable_subscriptions");
                    mActivationCode =
                            savedInstanceState.getString("activation_code");
                    mDownloadResultContainers =
                            savedInstanceState.getParcelableArrayList(
                                    "download_result_containers");
                    mSwitchToQr = savedInstanceState.getBoolean("switch_to_qr");
                }

                // On recreation the fragment manager restores the current fragment itself, so
                // adding the first step again would stack a second copy.
                if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
                    // The flow is already initialized.
                    break;
                }
                boolean accountRequired = carrier.mGaiaAccountRequired;
                // When a required account is missing, activation type 3 finishes with 7, the
                // legacy transfer flow finishes with 4, and any other case shows the error screen.
                if (accountRequired && !hasGoogleAccounts()) {
                    // handle gaia account not available for either legacy transfer or LPA
                    // transfer flow.
                    if (mActivationType == 3) {
                        finishWithResult(7);
                    } else if (mLegacyTransferFlow) {
                        finishWithResult(4);
                    } else {
                        handleError();
                    }
                    break;
                }
                // The flow starts at request code 1, the activation-code step.
                showGetActivationCodeFragment(1, null, null);
                break;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves the four flow fields that the default branch of onCreate reads back.
        savedInstanceState.putParcelableArrayList("downloadable_subscriptions",
                mPendingDownloadableSubs);
        savedInstanceState.putString("activation_code", mActivationCode);
        savedInstanceState.putParcelableArrayList("download_result_containers",
                mDownloadResultContainers);
        savedInstanceState.putBoolean("switch_to_qr", mSwitchToQr);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EuiccLog.get().i("onActivityResult requestCode: %d, resultCode: %d", requestCode, resultCode);
        // Only request 8 is handled here. Result 0 opens confirmation for the pending
        // subscriptions, 1 finishes, and any other code is ignored.
        if (requestCode == 8) {
            if (resultCode == 0) {
                showConfirmFragment(0, inSetupWizard,
                        Collections.emptyList(), mPendingDownloadableSubs);
            } else if (resultCode == 1) {
                finish();
            }
        }
    }

    @Override
    public final void onNext(int requestCode, Bundle result) {
        // The result code comes from the "result" key that BaseFragment.handleResult writes into
        // every report.
        int resultCode = result.getInt("result");
        EuiccLog.get().v("eSIM Carrier App activation flow: requestCode = %d, result = %d", requestCode,
                resultCode);
        switch (resultCode) {
            case 0:
                switch (requestCode) {
                    case 1:
                        // Both routes meet in handleActivationCodeSuccess: directly from step 1,
                        // or through the QR scanner fragment that reports as request 13.
                        mSwitchToQr = result.getBoolean("switch_to_qr_scanner");
                        if (mSwitchToQr) {
                            showGetActivationCodeFragment(13, 3, null, null, null);
                        } else {
                            handleActivationCodeSuccess(result);
                        }
                        return;
                    case 13:
                        handleActivationCodeSuccess(result);
                        return;
                    case 3:
                        mPendingDownloadableSubs =
                                result.getParcelableArrayList("subscriptions");
                        // An empty subscription list from the metadata step is treated as an
                        // error.
                        if (mPendingDownloadableSubs.isEmpty()) {
                            handleError();
                            return;
                        }
                        if (TextUtils.isEmpty(mCarrierName)) {
                            // When the carrier name is not known yet, it is taken from the first
                            // subscription. For example, a list of two takes the name from index
                            // 0.
                            mCarrierName = mPendingDownloadableSubs.get(0).getCarrierName();
                        }
                        showConfirmFragment(0, inSetupWizard,
                                Collections.emptyList(), mPendingDownloadableSubs);
                        return;
                    case 4:
                        // Passes the user's choice from the confirm screen together with the
                        // pending subscriptions.
                        handleConfirmDownloadResult(9,
                                result.getInt("user_choice"),
                                mPendingDownloadableSubs);
                        return;
                    case 5:
                        mDownloadResultContainers =
                                result.getParcelableArrayList("all_download_results");
                        // If every download failed, the overload that takes the result containers
                        // builds the error screen.
                        if (isAllFailed(mDownloadResultContainers)) {
                            // Show the error screen if all downloads failed.
                            handleError(mDownloadResultContainers);
                            return;
                        }
                        // In the setup wizard the flow finishes with 0; otherwise it goes on to
                        // list the displayable subscriptions.
                        if (inSetupWizard) {
                            finishWithResult(0);
                        } else {
                            showGetDisplayableSubscriptionInfoListFragment();
                        }
                        return;
                    case 7:
                        finishWithResult(4, result);
                        return;
                    case 9:
                        finishWithResult(5);
                        return;
                    case 2:
                        // multiple profile is not supported.
                        ArrayList<DownloadableSubscription> subList =
                                result.getParcelableArrayList("subscriptions");
                        // Only an empty list lets the flow continue to getMetadata. Any entries
                        // end the flow with the bundled error, because multiple profiles are not
                        // supported.
                        if (subList.isEmpty()) {
                            getMetadata();
                        } else {
                            EuiccLog.get().e("Download failed due to multiple profile not supported");
                            handleError(result.getBundle("error_code_bundle"));
                        }
                        return;
                    case 6:
                        handleCompleteDownload(result);
                        return;
                    case 10:
                        // Which path a completed download takes depends on whether download and
                        // enable are kept as separate steps.
                        if (shouldSeparateDownloadAndEnable()) {
                            handleProfileDownloadComplete(result);
                            return;
                        }
                        handleGetExistingProfiles(result, mDownloadResultContainers);
                        return;
                    case 14: {
                        // Notify the user to install the carrier app from the Play Store.
                        EuiccNotificationManager manager = EuiccNotificationManager.get();
                        // The notification is posted only on devices allowed to use the LPA
                        // feature. In both cases the flow then finishes with 4.
                        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                            EuiccLog.get().i("Device not allowed to use LPA feature");
                        } else {
                            Context context = manager.context;
                            String title = context.getString(
                                    R.string.title_install_app_notification, mCarrierName);
                            String text = context.getString(R.string.msg_install_app_notification);
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + carrierPkgName));
                            intent.setPackage("com.android.vending");
                            // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent
                            // before creating this one, so the notification opens the current
                            // target.
                            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            NotificationCompat$Builder builder =
                                    new NotificationCompat$Builder(context, "ota_update");
                            builder.setContentTitle$ar$ds(title);
                            builder.setContentText$ar$ds(text);
                            builder.setSmallIcon$ar$ds(R.drawable.ic_sim_card_alt_24dp_blue);
                            builder.mColor = GenericDocumentToPlatformConverter$ApiHelperForB
                                    .getColorFromAttribute(context, R.attr.colorPrimary);
                            builder.mContentIntent = contentIntent;
                            builder.setAutoCancel$ar$ds(true);
                            builder.setOngoing$ar$ds();
                            // Uses the fixed id 4, so posting it again replaces the earlier
                            // notification.
                            manager.mNotificationManager.notify(4, builder.build());
                        }
                        finishWithResult(4);
                        return;
                    }
                    default:
                        EuiccLog.get().wtf("CarrierAppDownloadActivity: invalid request code.");
                        return;
                }
            case 1:
                // Result 1 finishes with 2. Result 2, below, finishes with 3 and passes the
                // fragment's bundle back.
                finishWithResult(2);
                return;
            case 2:
                finishWithResult(3, result);
                return;
            case 3:
                switch (requestCode) {
                    case 1:
                    case 13:
                        // For the activation-code steps (1 and 13), the reason code, defaulting to
                        // 0, is logged before the shared error handling runs.
                        int errorCode = result.getInt("error_code", 0);
                        EuiccLog.get().e("Getting activation code failed with reason: %d", errorCode);
                        break;
                }
                // Something went wrong. Show appropriate error fragment.
                handleError(result.getBundle("error_code_bundle"));
                return;
            case 4:
                // Result 4 marks an error the user may be able to resolve; it is handled per
                // request code.
                handleResolvableError(requestCode, result);
                return;
            default:
                // Unknown result codes are ignored, leaving the current fragment in place.
                return;
        }
    }
}
