/*
 * Dispatches a button click to one step of the eSIM transfer and convert flow, choosing the step
 * by an integer case number fixed at construction. The untyped target is cast to the screen type
 * that the chosen branch expects, so the case number and target must be paired correctly. Most
 * branches either start the next screen and then finish the current one in a finally block, or set
 * a result code and finish. Other branches delegate to a method on the target screen, the shared
 * TransferProfileSidecar, or a fragment's listener.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.ActivatedEsimCounter;
import androidx.appsearch.platformstorage.converter.IntentExtrasHelper;
import androidx.core.os.BuildCompat;

import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.TransferUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Each instance serves one button: the case number picks the branch and the target is the object
 * that branch acts on.
 */
public final class ConnectOtherDeviceToWifiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 19 each have their own branch, and every other value, including negatives, runs
     * the default branch.
     */
    private final int caseId;
    /**
     * The runtime type must match the cast in the chosen branch, or the click throws
     * ClassCastException; for example, case 7 requires a DelayedTransferActivity and case 18 any
     * support Fragment.
     */
    public final Object target;

    public ConnectOtherDeviceToWifiClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity =
                        (ConnectOtherDeviceToWifiActivity) this.target;
                // A transfer started from settings lets the activity handle its own cancellation.
                // Otherwise the shared sidecar's transfer is cancelled with code 101, and the
                // activity returns RESULT_FIRST_USER to its caller before closing.
                if (connectOtherDeviceToWifiActivity.transferFromSetting) {
                    connectOtherDeviceToWifiActivity.onCancelTransfer();
                    return;
                } else {
                    TransferProfileSidecar.get()
                            .cancelTransfer(101);
                    connectOtherDeviceToWifiActivity.setResult(Activity.RESULT_FIRST_USER);
                    connectOtherDeviceToWifiActivity.finish();
                    return;
                }
            // Asks the activity to check Wi-Fi on the source device; nothing else happens here.
            case 1:
                ((ConnectOtherDeviceToWifiActivity) this.target).checkWifiOnSourceDevice();
                return;
            case 2:
                ConvertConfirmActivity convertConfirmActivity = (ConvertConfirmActivity) this.target;
                try {
                    // With neither Wi-Fi nor Ethernet connected, the user goes to the connection
                    // error screen instead of continuing.
                    if (!AppSearchEnvironmentFactory.isWifiOrEthernetConnected(convertConfirmActivity)) {
                        Intent intent = WiFiConnectionErrorActivity.getIntent(convertConfirmActivity, true);
                        ConvertConfirmActivity thisActivity = (ConvertConfirmActivity) convertConfirmActivity;
                        thisActivity.startActivity(intent);
                        thisActivity.finish();
                        BuildCompat.isAtLeastU();
                    } else if (TransferUtil.isDeviceSupportsMultipleEnabledProfiles() || ActivatedEsimCounter.getActivatedEsimCount(convertConfirmActivity) <= 0) {
                        ProfileTransferRequest profileTransferRequest =
                                ((ConvertConfirmActivity) convertConfirmActivity).request;
                        Intent intent =
                                PinLockVerificationActivity.getIntent(
                                        convertConfirmActivity, profileTransferRequest);
                        ConvertConfirmActivity thisActivity = (ConvertConfirmActivity) convertConfirmActivity;
                        thisActivity.startActivity(intent);
                    } else {
                        ProfileTransferRequest profileTransferRequest =
                                ((ConvertConfirmActivity) convertConfirmActivity).request;
                        Intent intent =
                                new Intent(
                                        convertConfirmActivity, ConvertPrecautionsConfirmActivity.class);
                        // The request is stored under TRANSFER_REQUEST, the same key that case 4
                        // reads back on the precautions screen.
                        intent.putExtra(
                                "TRANSFER_REQUEST", profileTransferRequest);
                        ConvertConfirmActivity thisActivity = (ConvertConfirmActivity) convertConfirmActivity;
                        thisActivity.startActivity(intent);
                    }
                } finally {
                    // Closes the confirm screen whichever branch ran, including when starting the
                    // next activity throws.
                    ConvertConfirmActivity thisActivity = (ConvertConfirmActivity) convertConfirmActivity;
                    thisActivity.finish();
                    BuildCompat.isAtLeastU();
                }
                return;
            case 3:
                ConvertConfirmActivity convertConfirmActivity2 =
                        (ConvertConfirmActivity) this.target;
                // The cancel button on the confirm screen returns RESULT_CANCELED to the caller
                // and closes.
                convertConfirmActivity2.setResult(Activity.RESULT_CANCELED);
                convertConfirmActivity2.finish();
                BuildCompat.isAtLeastU();
                return;
            case 4:
                ConvertPrecautionsConfirmActivity convertPrecautionsConfirmActivity =
                        (ConvertPrecautionsConfirmActivity) this.target;
                try {
                    // Reads back the request that case 2 placed in the launching intent and
                    // forwards it unchanged to PIN verification.
                    ProfileTransferRequest profileTransferRequest =
                            (ProfileTransferRequest)
                                    IntentExtrasHelper.getParcelableExtra(
                                            convertPrecautionsConfirmActivity.getIntent(),
                                            "TRANSFER_REQUEST",
                                            ProfileTransferRequest.class);
                    Intent intent =
                            PinLockVerificationActivity.getIntent(
                                    convertPrecautionsConfirmActivity, profileTransferRequest);
                    ConvertPrecautionsConfirmActivity convertPrecautionsConfirmActivity2 =
                            (ConvertPrecautionsConfirmActivity) convertPrecautionsConfirmActivity;
                    convertPrecautionsConfirmActivity2.startActivity(intent);
                } finally {
                    // Closes the precautions screen even if reading the extra or starting PIN
                    // verification throws.
                    ConvertPrecautionsConfirmActivity convertPrecautionsConfirmActivity3 =
                            (ConvertPrecautionsConfirmActivity) convertPrecautionsConfirmActivity;
                    convertPrecautionsConfirmActivity3.finish();
                    BuildCompat.isAtLeastU();
                }
                return;
            case 5:
                ConvertPrecautionsConfirmActivity convertPrecautionsConfirmActivity4 =
                        (ConvertPrecautionsConfirmActivity) this.target;
                // The cancel button on the precautions screen returns RESULT_CANCELED and closes.
                convertPrecautionsConfirmActivity4.setResult(Activity.RESULT_CANCELED);
                convertPrecautionsConfirmActivity4.finish();
                BuildCompat.isAtLeastU();
                return;
            case 6:
                EuiccLog.get().i("onDoneClick");
                ConvertProfileActivity convertProfileActivity = (ConvertProfileActivity) this.target;
                try {
                    ProfileTransferRequest data = convertProfileActivity.getProfileTransferRequestData();
                    // Opens the system network operator settings screen after the conversion
                    // completes.
                    Intent intent =
                            new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                    // If there is no request data, or no newly added subscription, the settings
                    // screen opens without the SUB_ID extra.
                    if (data != null) {
                        SubscriptionInfo subscriptionInfo = data.newlyAddedSubInfo;
                        if (subscriptionInfo != null) {
                            EuiccLog.get()
                                    .i(
                                            "converted subId:[" + "%d" + "]",
                                            subscriptionInfo.getSubscriptionId());
                            intent.putExtra(
                                    "android.provider.extra.SUB_ID",
                                    subscriptionInfo.getSubscriptionId());
                        }
                    }
                    convertProfileActivity.startActivity(intent);
                } finally {
                    // The convert screen closes even if starting settings throws.
                    convertProfileActivity.finish();
                    BuildCompat.isAtLeastU();
                }
                return;
            case 7:
                DelayedTransferActivity delayedTransferActivity = (DelayedTransferActivity) this.target;
                // The activity handles both cancel and close itself.
                delayedTransferActivity.onCancelOrCloseClick();
                return;
            case 8:
                final MultiTransferProfileActivityLogic multiTransferProfileActivityLogic =
                        (MultiTransferProfileActivityLogic) this.target;
                multiTransferProfileActivityLogic.onCancelTransfer();
                return;
            case 9:
                final MultiTransferProfileActivityLogic multiTransferProfileActivityLogic2 =
                        (MultiTransferProfileActivityLogic) this.target;
                // Sets the activity result first, then applies the finish animation.
                multiTransferProfileActivityLogic2.finishWithResult();
                multiTransferProfileActivityLogic2.setFinishAnimation();
                return;
            case 10:
                ProfileTransferErrorActivity profileTransferErrorActivity = (ProfileTransferErrorActivity) this.target;
                try {
                    // Inside setup wizard, a retry logs an opt-in metric and restarts the transfer
                    // through the shared sidecar with the same request. Outside setup wizard, a
                    // new TransferProfileActivity is launched for that single request, carrying
                    // over the settings, provisioning, cloud and OEM flags.
                    EuiccLog.get().i("onRetryClick: inSetupWizard [" + "%b" + "]", Boolean.valueOf(profileTransferErrorActivity.inSetupWizard));
                    if (profileTransferErrorActivity.inSetupWizard) {
                        EuiccNtnProfileClassOverrideMapping.logOptinMetric(profileTransferErrorActivity.profileTransferErrorScreen, "ProfileTransferErrorOptInRetry", profileTransferErrorActivity.getApplicationContext(), true);
                        TransferProfileSidecar sidecar = TransferProfileSidecar.get();
                        ProfileTransferRequest request = profileTransferErrorActivity.mProfileTransferRequest;
                        sidecar.onTransferStarted(request);
                    } else {
                        ProfileTransferRequest request2 = profileTransferErrorActivity.mProfileTransferRequest;
                        // Arrays.asList wraps the single request in a fixed-size list, which is
                        // the form TransferProfileActivity.getIntent takes.
                        List<ProfileTransferRequest> profileList = Arrays.asList(request2);
                        boolean transferFromSetting = profileTransferErrorActivity.transferFromSetting;
                        boolean isExtraForProvProfile = profileTransferErrorActivity.isExtraForProvProfile;
                        boolean isCloudTransfer = profileTransferErrorActivity.isCloudTransfer;
                        Intent intent = TransferProfileActivity.getIntent(profileTransferErrorActivity, false, false, profileList, transferFromSetting, isExtraForProvProfile, isCloudTransfer);
                        intent.putExtra("is_oem_xos_transfer", profileTransferErrorActivity.isOemXosTransfer);
                        profileTransferErrorActivity.startActivity(intent);
                    }
                } finally {
                    // Whichever retry path ran, and even if it threw, this clears
                    // shouldResetTransferTimer, returns result code 4 and closes the error screen.
                    profileTransferErrorActivity.shouldResetTransferTimer = false;
                    profileTransferErrorActivity.setResult(4);
                    profileTransferErrorActivity.finish();
                    BuildCompat.isAtLeastU();
                }
                return;
            case 11:
                ((ProfileTransferErrorActivity) this.target).onSkipClick();
                return;
            case 12:
                ProfileTransferErrorActivity profileTransferErrorActivity2 =
                        (ProfileTransferErrorActivity) this.target;
                // Calls the same skip handler as case 11, for a second button.
                profileTransferErrorActivity2.onSkipClick();
                return;
            case 13:
                ((ProfileTransferErrorActivity) this.target).onDownloadEsimClick();
                return;
            case 14:
                ProfileTransferErrorActivity profileTransferErrorActivity3 = (ProfileTransferErrorActivity) this.target;
                // Closing the error screen returns RESULT_CANCELED.
                profileTransferErrorActivity3.setResult(Activity.RESULT_CANCELED);
                profileTransferErrorActivity3.finish();
                BuildCompat.isAtLeastU();
                return;
            case 15:
                ProfileTransferGenericErrorActivity profileTransferGenericErrorActivity =
                        (ProfileTransferGenericErrorActivity) this.target;
                // Cancel and close on the generic error screen share one activity handler.
                profileTransferGenericErrorActivity.onCancelOrCloseClick();
                return;
            case 16:
                ProfileTransferGenericErrorActivity profileTransferGenericErrorActivity2 =
                        (ProfileTransferGenericErrorActivity) this.target;
                // Cases 16 and 17 both call the try-different-way handler, so two buttons can
                // share the action.
                profileTransferGenericErrorActivity2.onTryDifferentWayClick();
                return;
            case 17:
                ProfileTransferGenericErrorActivity profileTransferGenericErrorActivity3 =
                        (ProfileTransferGenericErrorActivity) this.target;
                profileTransferGenericErrorActivity3.onTryDifferentWayClick();
                return;
            case 18:
                Fragment fragment = (Fragment) this.target;
                ((AppCompatActivity) fragment.getActivity()).onBackPressed();
                return;
            case 19:
                QrCodeFragment qrCodeFragment = (QrCodeFragment) this.target;
                // Passes action code 1004 to the fragment's listener, which decides what follows.
                qrCodeFragment.listener.onAction(1004);
                return;
            default:
                // Every case number not matched above lands here, so the target must be a
                // RetryActivationAfterSuwActivity; it returns result code 3 and closes.
                RetryActivationAfterSuwActivity retryActivationAfterSuwActivity =
                        (RetryActivationAfterSuwActivity) this.target;
                retryActivationAfterSuwActivity.setResult(3);
                retryActivationAfterSuwActivity.finish();
                BuildCompat.isAtLeastU();
                return;
        }
    }

    /**
     * Binds the listener to a ProfileTransferGenericErrorActivity, the target type that cases 15
     * to 17 cast to; the case number is stored exactly as in the two-argument constructor.
     */
    public ConnectOtherDeviceToWifiClickListener(
            ProfileTransferGenericErrorActivity profileTransferGenericErrorActivity,
            int caseId,
            char[] unused) {
        this.caseId = caseId;
        this.target = profileTransferGenericErrorActivity;
    }
}
