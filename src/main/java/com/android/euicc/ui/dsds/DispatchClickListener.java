/*
 * Routes many screens' clicks through one View.OnClickListener. The constructor stores an int code
 * and a target object, and onClick casts the target to the type that code expects before running
 * that screen's action. Nothing checks that the code and the target match, so a wrong pairing
 * fails with a ClassCastException only when the view is clicked. Codes 0 to 19 each have a fixed
 * action. Any other code takes the default branch, which finishes a NoQrCodeActivity with a
 * canceled result.
 */
package com.android.euicc.ui.dsds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.telephony.euicc.EuiccManager;
import android.view.TextureView;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.qrscanner.HelpAddNetworkActivity;
import com.android.euicc.ui.qrscanner.QrCamera;
import com.android.euicc.ui.qrscanner.DecodingTask;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.SwitchCameraButton;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.settings.ConfirmationCodeActivity;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.ui.settings.DownloadConfirmationFragment;
import com.android.euicc.ui.settings.InfoButtonPreference;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.settings.NoQrCodeActivity;
import com.android.euicc.ui.settings.ProfileSettingsActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin$1;

/** Click listener shared by several screens; {@code caseId} picks the action. */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. It also fixes what type target must have: for example,
     * 0 and 1 need a SimMissingActivity, 2 to 4 a HelpAddNetworkActivity, and 5 to 7 a
     * QrScannerActivity.
     */
    private final int caseId;
    /**
     * Held as Object and cast inside each branch, so one listener class can serve activities,
     * fragments and preferences alike.
     */
    public final Object target;

    /**
     * The char[] argument is ignored; this overload differs only in accepting a QrScannerActivity
     * target directly, which suits codes 5 to 7.
     */
    public DispatchClickListener(QrScannerActivity activity, int caseId, char[] unused) {
        this.caseId = caseId;
        this.target = activity;
    }

    public DispatchClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right after its action, so no case falls through into the next one.
        switch (caseId) {
            // Opens the update page for the package string given, using
            // DOWNLOAD_TRANSFER_REQUEST_CODE. SimMissingActivity.onActivityResult handles that
            // code by resetting its update sidecar and going on with its startup chain.
            case 0:
                ((SimMissingActivity) target)
                        .launchUpdatePage(
                                "com.google.android.gms",
                                SimMissingActivity.DOWNLOAD_TRANSFER_REQUEST_CODE);
                return;
            // Finishes the SIM-missing page and returns no result.
            case 1:
                ((SimMissingActivity) target).finish();
                return;
            case 2:
                final HelpAddNetworkActivity helpAddNetworkActivity =
                        (HelpAddNetworkActivity) target;
                // The opt-in metric is logged only inside the setup wizard, and the same flag is
                // passed to DeviceInfoActivity so that it opens in the matching mode.
                if (helpAddNetworkActivity.inSetupWizard) {
                    EsimSetupFunctions.logOptinMetric(
                            helpAddNetworkActivity.helpAddNetworkScreenKey,
                            "HelpAddNetworkShowEid",
                            helpAddNetworkActivity.getApplicationContext(),
                            true);
                }
                helpAddNetworkActivity.startActivity(
                        DeviceInfoActivity.getIntent(
                                helpAddNetworkActivity, helpAddNetworkActivity.inSetupWizard));
                return;
            case 3:
                // The UI action is logged on every click; the opt-in metric is logged only in the
                // setup wizard.
                ServerLog.get().logUiAction(37);
                final HelpAddNetworkActivity helpAddNetworkActivity2 =
                        (HelpAddNetworkActivity) target;
                if (helpAddNetworkActivity2.inSetupWizard) {
                    EsimSetupFunctions.logOptinMetric(
                            helpAddNetworkActivity2.helpAddNetworkScreenKey,
                            "HelpAddNetworkInsertPsim",
                            helpAddNetworkActivity2.getApplicationContext(),
                            true);
                }
                // Request code 2 brings InsertSimActivity's result back to HelpAddNetworkActivity.
                // The two false arguments are passed as given.
                helpAddNetworkActivity2.startActivityForResult(
                        InsertSimActivity.getIntent(
                                helpAddNetworkActivity2,
                                helpAddNetworkActivity2.inSetupWizard,
                                false, false),
                      2);
                return;
            case 4:
                // Same pattern as code 3, but it opens manual activation-code entry and asks for
                // its result under request code 1.
                ServerLog.get().logUiAction(36);
                final HelpAddNetworkActivity helpAddNetworkActivity3 =
                        (HelpAddNetworkActivity) target;
                if (helpAddNetworkActivity3.inSetupWizard) {
                    EsimSetupFunctions.logOptinMetric(
                            helpAddNetworkActivity3.helpAddNetworkScreenKey,
                            "HelpAddNetworkAddCodeManually",
                                helpAddNetworkActivity3
                                        .getApplicationContext(),
                            true);
                }
                helpAddNetworkActivity3.startActivityForResult(
                        ActivationCodeActivity.getIntent(
                                helpAddNetworkActivity3, helpAddNetworkActivity3.inSetupWizard),
                      1);
                return;
            // Codes 5 and 6 hand the click straight to the scanner's own handlers for manual code
            // entry and the image picker.
            case 5:
                ((QrScannerActivity) target).onActivationCode();
                return;
            case 6:
                ((QrScannerActivity) target).onImagePicker();
                return;
            case 7:
                final QrScannerActivity qrScannerActivity = (QrScannerActivity) target;
                // Taps are ignored when there is no camera or the switch button is disabled.
                // Disabling the button further down makes this guard reject repeated taps until
                // something enables the button again.
                if (qrScannerActivity.mCamera != null && qrScannerActivity.switchCameraButton.isEnabled()) {
                    // Flip the facing shown by the switch button
                    SwitchCameraButton switchCameraButton = qrScannerActivity.switchCameraButton;
                    // Toggles between the two facings: 1 becomes 0 and sets the front-camera
                    // description, while 0 becomes 1 and sets the back-camera description.
                    if (switchCameraButton.cameraFacing != 0) {
                        switchCameraButton.cameraFacing = 0;
                        switchCameraButton.setContentDescription(
                                switchCameraButton.getString(R.string.camera_switch_front));
                    } else {
                        switchCameraButton.cameraFacing = 1;
                        switchCameraButton.setContentDescription(
                                switchCameraButton.getString(R.string.camera_switch_back));
                    }
                    qrScannerActivity.switchCameraButton.setEnabled(false);
                    // Restart decoding on the other camera
                    QrCamera camera = qrScannerActivity.mCamera;
                    TextureView textureView = qrScannerActivity.mTextureView;
                    // Stops the running camera before it picks a new camera id and starts a fresh
                    // DecodingTask on it.
                    camera.stop();
                    // If the current id is the back camera it switches to the front one; for any
                    // other id, including the front one, it switches to the back one.
                    if (camera.currentCameraId == camera.findBackCameraId()) {
                        camera.currentCameraId = camera.findFrontCameraId();
                    } else {
                        camera.currentCameraId = camera.findBackCameraId();
                    }
                    camera.mDecodeTask = new DecodingTask(camera, textureView);
                    // The task runs on AsyncTask's thread pool, so decoding stays off the main
                    // thread.
                    camera.mDecodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    // Schedules a callback on the main looper 300 ms later, built with this
                    // listener and the code 8.
                    new Handler(qrScannerActivity.getMainLooper())
                            .postDelayed(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(
                                    this, 8), 300L);
                    return;
                }
                return;
            case 8:
                // Cancels with back_to_qr_scanner set to true, so the caller can tell a return to
                // the scanner apart from other cancels. The slide transition is applied after
                // finish().
                final ActivationCodeActivity activationCodeActivity = (ActivationCodeActivity) target;
                Intent result = new Intent();
                result.putExtra("back_to_qr_scanner", true);
                activationCodeActivity.setResult(Activity.RESULT_CANCELED, result);
                activationCodeActivity.finish();
                activationCodeActivity.setBackwardSlideTransition();
                return;
            case 9:
                final ConfirmationCodeActivity confirmationCodeActivity = (ConfirmationCodeActivity) target;
                // Returns the raw result code 1 before finishing.
                confirmationCodeActivity.setResult(1);
                confirmationCodeActivity.finish();
                return;
            case 10:
                final ConfirmationCodeActivity confirmationCodeActivity2 = (ConfirmationCodeActivity) target;
                // Shows the wrong-code alert with dialog request code 1 and no title.
                String wrongCodeDialogText =
                        confirmationCodeActivity2.getString(R.string.wrong_code_dialog_text);

                AlertDialogFragment.show(
                        confirmationCodeActivity2,
                        AlertDialogFragment$OnDismissListener.class,
                        1,
                        /* title= */ null,
                        wrongCodeDialogText);
                return;
            case 11:
                final ConfirmationCodeActivity confirmationCodeActivity3 = (ConfirmationCodeActivity) target;
                EuiccManager euiccManager =
                        (EuiccManager) confirmationCodeActivity3.getSystemService(Context.EUICC_SERVICE);
                // A card id of -1 keeps the default EuiccManager; any other id gets a manager
                // bound to that card.
                euiccManager = confirmationCodeActivity3.mCardId == -1
                        ? euiccManager : euiccManager.createForCardId(confirmationCodeActivity3.mCardId);
                final Bundle resolutionExtras = new Bundle();
                // Resumes the pending eUICC operation with the intent this activity was launched
                // with and empty resolution extras, then finishes with result code 2048.
                euiccManager.continueOperation(confirmationCodeActivity3.getIntent(), resolutionExtras);
                confirmationCodeActivity3.setResult(2048);
                confirmationCodeActivity3.finish();
                confirmationCodeActivity3.setForwardSlideTransition();
                return;
            case 12:
                final DeviceInfoActivity deviceInfoActivity = (DeviceInfoActivity) target;
                // Reports RESULT_OK and closes the device info screen.
                deviceInfoActivity.setResult(Activity.RESULT_OK);
                deviceInfoActivity.finish();
                return;
            case 13:
                final DownloadConfirmationFragment downloadConfirmationFragment = (DownloadConfirmationFragment) target;
                // Codes 13 to 15 pass the fragment's choice to its activity callback; download and
                // need-help both receive the fragment's subscription list.
                downloadConfirmationFragment.mActivityCallback.onDownload(
                        downloadConfirmationFragment.mSubscriptionList);
                return;
            case 14:
                final DownloadConfirmationFragment downloadConfirmationFragment2 = (DownloadConfirmationFragment) target;
                downloadConfirmationFragment2.mActivityCallback.onDownloadNeedHelp(
                        downloadConfirmationFragment2.mSubscriptionList);
                return;
            case 15:
                // The abandon broadcast goes out through the application-wide
                // LocalBroadcastManager before the skip callback runs.
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                        .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
                ((DownloadConfirmationFragment) target).mActivityCallback
                        .onDownloadSkip();
                return;
            case 16:
                // Reads the host fragment and the subscription id from the preference's stored
                // click listener, then opens ProfileSettingsActivity for that id under the
                // subscription_id extra.
                final FooterBarMixin$1 clickListener = ((InfoButtonPreference) target).mClickListener$ar$class_merging$ar$class_merging;
                final Fragment fragment = (Fragment) clickListener.FooterBarMixin$1$ar$this$0;
                final int subscriptionId = clickListener.val$id;
                final Intent intent = new Intent(fragment.getActivity(), ProfileSettingsActivity.class);
                intent.putExtra("subscription_id", subscriptionId);
                fragment.startActivity(intent);
                return;
            case 17:
                // Finishes with the raw result code 1 and a forward slide.
                final InsertSimActivity insertSimActivity = (InsertSimActivity) target;
                insertSimActivity.setResult(1);
                insertSimActivity.finish();
                insertSimActivity.setForwardSlideTransition();
                return;
            case 18:
                ((ComponentActivity) target).onBackPressed();
                return;
            case 19:
                ((NoQrCodeActivity) target).finish();
                return;
            // Reached by every code outside 0 to 19. It cancels with cancel_reason 0 and finishes
            // a NoQrCodeActivity.
            default:
                final Intent result2 = new Intent();
                result2.putExtra("cancel_reason", 0);
                final NoQrCodeActivity noQrCodeActivity =
                        (NoQrCodeActivity) target;
                noQrCodeActivity.setResult(Activity.RESULT_CANCELED, result2);
                noQrCodeActivity.finish();
                return;
        }
    }
}
