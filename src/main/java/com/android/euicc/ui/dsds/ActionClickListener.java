/*
 * Routes a view click to one of twenty-one actions picked by a fixed integer case id. Each action
 * casts the stored target to the screen or preference it expects and calls into it. Cases 0–5
 * drive a missing-SIM screen, 6–8 a help screen and 9–11 the QR scanner. Cases 12–16 serve
 * code-entry and device-info screens, and 17–19 a download confirmation fragment. Every other id
 * opens profile settings for an info button preference. The id and target are set once at
 * construction, so a target that does not match its case's cast throws ClassCastException on
 * click.
 */
package com.android.euicc.ui.dsds;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.EuiccManager;
import android.view.TextureView;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0;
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
import com.android.euicc.ui.settings.ProfileSettingsActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin$1;

/**
 * Click listener that runs the action selected by its case id on the target object.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0–19 have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    private final int caseId;
    /**
     * Object the chosen action runs on; it must have the type cast in the branch that caseId
     * selects.
     */
    public final Object target;

    /**
     * Binds a QR scanner activity as target, so only ids 9–11, which cast to that type, fit it.
     */
    public ActionClickListener(QrScannerActivity activity, int caseId, char[] unused) {
        this.caseId = caseId;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                SimMissingActivity simMissingActivity = (SimMissingActivity) target;
                // The update-page result is stored in isUpdatingSimManager; only when it is false
                // does the screen show the waiting illustration and start profile discovery, so a
                // pending update skips discovery.
                simMissingActivity.isUpdatingSimManager = simMissingActivity.launchUpdatePage("com.google.android.euicc", 4);
                if (!simMissingActivity.isUpdatingSimManager) {
                    simMissingActivity.setWaitingIllustration();
                    simMissingActivity.startProfileDiscovery();
                }
                return;
            case 1:
                ((SimMissingActivity) target).onButtonClick(false);
                return;
            case 2:
                ((SimMissingActivity) target).finish();
                return;
            case 3:
                ((SimMissingActivity) target).onButtonClick(true);
                return;
            case 4:
                ((SimMissingActivity) target).finish();
                return;
            case 5:
                ((SimMissingActivity) target).launchUpdatePage("com.google.android.gms", 3);
                return;
            case 6:
                HelpAddNetworkActivity helpAddNetworkActivity = (HelpAddNetworkActivity) target;
                // Opt-in metrics are logged only inside setup wizard; the device info screen opens
                // either way, with the same flag passed on.
                if (helpAddNetworkActivity.inSetupWizard) {
                    EuiccNtnProfileClassOverrideMapping.logOptinMetric(helpAddNetworkActivity.helpAddNetworkScreenKey, "HelpAddNetworkShowEid", helpAddNetworkActivity.getApplicationContext(), true);
                }
                helpAddNetworkActivity.startActivity(DeviceInfoActivity.getIntent(helpAddNetworkActivity, helpAddNetworkActivity.inSetupWizard));
                return;
            case 7:
                // UI action 37 is logged on every tap, before and regardless of the setup-wizard
                // check.
                ServerLog.get().logUiAction(37);
                HelpAddNetworkActivity helpAddNetworkActivity2 = (HelpAddNetworkActivity) target;
                if (helpAddNetworkActivity2.inSetupWizard) {
                    EuiccNtnProfileClassOverrideMapping.logOptinMetric(helpAddNetworkActivity2.helpAddNetworkScreenKey, "HelpAddNetworkInsertPsim", helpAddNetworkActivity2.getApplicationContext(), true);
                }
                // Request code 2 marks the insert-SIM result apart from the manual code screen,
                // which case 8 starts with request code 1.
                helpAddNetworkActivity2.startActivityForResult(InsertSimActivity.getIntent(helpAddNetworkActivity2, helpAddNetworkActivity2.inSetupWizard, false, false), 2);
                return;
            case 8:
                ServerLog.get().logUiAction(36);
                HelpAddNetworkActivity helpAddNetworkActivity3 = (HelpAddNetworkActivity) target;
                if (helpAddNetworkActivity3.inSetupWizard) {
                    EuiccNtnProfileClassOverrideMapping.logOptinMetric(helpAddNetworkActivity3.helpAddNetworkScreenKey, "HelpAddNetworkAddCodeManually", helpAddNetworkActivity3.getApplicationContext(), true);
                }
                helpAddNetworkActivity3.startActivityForResult(ActivationCodeActivity.getIntent(helpAddNetworkActivity3, helpAddNetworkActivity3.inSetupWizard), 1);
                return;
            case 9:
                ((QrScannerActivity) this.target).onActivationCode();
                return;
            case 10:
                ((QrScannerActivity) this.target).onImagePicker();
                return;
            case 11:
                QrScannerActivity qrScannerActivity = (QrScannerActivity) target;
                QrCamera qrCamera = qrScannerActivity.mCamera;
                if (qrCamera != null) {
                    SwitchCameraButton switchCameraButton = qrScannerActivity.switchCameraButton;
                    // Taps on a disabled switch button do nothing; the button is disabled below
                    // before the camera switch starts.
                    if (switchCameraButton.isEnabled()) {
                        // Example: facing 0 becomes 1 and the description switches to the
                        // back-camera text; any other value becomes 0 with the front-camera text.
                        if (switchCameraButton.cameraFacing == 0) {
                            switchCameraButton.cameraFacing = 1;
                            switchCameraButton.setContentDescription(switchCameraButton.getString(R.string.camera_switch_back));
                        } else {
                            switchCameraButton.cameraFacing = 0;
                            switchCameraButton.setContentDescription(switchCameraButton.getString(R.string.camera_switch_front));
                        }
                        qrScannerActivity.switchCameraButton.setEnabled(false);
                        TextureView textureView = qrScannerActivity.mTextureView;
                        // The camera is stopped before its id changes, and a new decoding task is
                        // then built on the same texture view.
                        qrCamera.stop();
                        // Any current id other than the back camera's, front included, switches to
                        // the back camera; the back camera switches to the front.
                        if (qrCamera.currentCameraId == qrCamera.findBackCameraId()) {
                            qrCamera.currentCameraId = qrCamera.findFrontCameraId();
                        } else {
                            qrCamera.currentCameraId = qrCamera.findBackCameraId();
                        }
                        qrCamera.mDecodeTask = new DecodingTask(qrCamera, textureView);
                        // Runs on the shared thread pool so decoding stays off the UI thread.
                        qrCamera.mDecodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        // A callback built from this listener with tag 6 runs on the main looper
                        // 300 ms after the switch.
                        new Handler(qrScannerActivity.getMainLooper()).postDelayed(new WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0(this, 6), 300L);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // RESULT_CANCELED carries back_to_qr_scanner=true, marking this cancel as a return
                // to the QR scanner.
                Intent intent = new Intent();
                intent.putExtra("back_to_qr_scanner", true);
                ActivationCodeActivity activationCodeActivity = (ActivationCodeActivity) target;
                activationCodeActivity.setResult(Activity.RESULT_CANCELED, intent);
                activationCodeActivity.finish();
                // The backward slide is set right after finish, for the exit from this screen.
                activationCodeActivity.setBackwardSlideTransition();
                return;
            case 13:
                ConfirmationCodeActivity confirmationCodeActivity = (ConfirmationCodeActivity) target;
                // Result 1 is a plain integer code, not RESULT_OK, which is -1.
                confirmationCodeActivity.setResult(1);
                confirmationCodeActivity.finish();
                return;
            case 14:
                // Only shows the wrong-code alert with the screen's string; the activity stays
                // open.
                AlertDialogFragment.show((AppCompatActivity) target, AlertDialogFragment$OnDismissListener.class, 1, null, ((ConfirmationCodeActivity) target).getString(R.string.wrong_code_dialog_text), null);
                return;
            case 15:
                ConfirmationCodeActivity confirmationCodeActivity2 = (ConfirmationCodeActivity) target;
                // A card id of -1 keeps the default manager; for example, mCardId 2 gives a
                // manager scoped to card 2 through createForCardId.
                EuiccManager euiccManager = (EuiccManager) confirmationCodeActivity2.getSystemService("euicc");
                int cardId = confirmationCodeActivity2.mCardId;
                (cardId != -1 ? euiccManager.createForCardId(cardId) : euiccManager)
                        .continueOperation(confirmationCodeActivity2.getIntent(), new Bundle());
                // Result 2048 and the forward slide follow only after continueOperation receives
                // this screen's own intent and an empty bundle.
                confirmationCodeActivity2.setResult(2048);
                confirmationCodeActivity2.finish();
                confirmationCodeActivity2.setForwardSlideTransition();
                return;
            case 16:
                DeviceInfoActivity deviceInfoActivity = (DeviceInfoActivity) target;
                // Closes the device info screen with RESULT_OK, no extras.
                deviceInfoActivity.setResult(Activity.RESULT_OK);
                deviceInfoActivity.finish();
                return;
            case 17:
                DownloadConfirmationFragment downloadConfirmationFragment = (DownloadConfirmationFragment) target;
                // Hands the fragment's subscription list to the activity callback; cases 17 and 18
                // differ only in which callback method runs.
                downloadConfirmationFragment.mActivityCallback.onDownload(downloadConfirmationFragment.mSubscriptionList);
                return;
            case 18:
                DownloadConfirmationFragment downloadConfirmationFragment2 = (DownloadConfirmationFragment) target;
                downloadConfirmationFragment2.mActivityCallback.onDownloadNeedHelp(downloadConfirmationFragment2.mSubscriptionList);
                return;
            case 19:
                // The download-abandoned action is queued through the app-wide local broadcast
                // manager before the skip callback runs.
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance).sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
                ((DownloadConfirmationFragment) target).mActivityCallback.onDownloadSkip();
                return;
            default:
                // Reads the click listener held by the info button preference, which supplies both
                // the fragment to launch from and the subscription id to pass.
                FooterBarMixin$1 footerBarMixin$1 = ((InfoButtonPreference) target).mClickListener$ar$class_merging$ar$class_merging;
                Object listenerFragment = footerBarMixin$1.FooterBarMixin$1$ar$this$0;
                int subscriptionId = footerBarMixin$1.val$id;
                // The fragment's activity is the context for the settings intent, so the fragment
                // must be attached when clicked.
                AppCompatActivity appCompatActivity = (AppCompatActivity) ((Fragment) listenerFragment).getActivity();
                Intent settingsIntent = new Intent(appCompatActivity, ProfileSettingsActivity.class);
                // The id reaches ProfileSettingsActivity as the subscription_id extra, and the
                // fragment, not the activity, starts it.
                settingsIntent.putExtra("subscription_id", subscriptionId);
                ((Fragment) listenerFragment).startActivity$ar$ds(settingsIntent);
                return;
        }
    }

    /**
     * General constructor; the caller pairs caseId with a target whose type matches that case's
     * cast.
     */
    public ActionClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
