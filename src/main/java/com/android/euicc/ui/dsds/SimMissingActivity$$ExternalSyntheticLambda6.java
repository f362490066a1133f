/*
 * Click listener that runs one of twenty-one actions, chosen by a stored case index, on one stored
 * target object. The target's type must match its case, since each branch casts it. Branches cover
 * the SIM-missing screen, the add-network help screen, the QR scanner, activation and confirmation
 * code entry, device info, download confirmation, a profile list preference and the insert-SIM
 * screen. Most branches either open another activity, sometimes for a result with a request code,
 * or set a result and finish the target.
 */
package com.android.euicc.ui.dsds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.euicc.EuiccManager;
import android.view.TextureView;
import android.view.View;

import androidx.core.view.ViewCompat$Api26Impl;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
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
import com.android.euicc.ui.settings.ProfileListFragment;
import com.android.euicc.ui.settings.ProfileSettingsActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin$1;

public final class SimMissingActivity$$ExternalSyntheticLambda6 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; the default branch covers every index from 20 upward and any
     * negative value.
     */
    private final int switching_field;
    public final Object SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;

    public SimMissingActivity$$ExternalSyntheticLambda6(Activity activity, int caseIndex, char[] unusedMarker) {
        this.switching_field = caseIndex;
        this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0 = activity;
    }

    /**
     * The target is kept as a plain Object and cast in each branch, so one listener class serves
     * every screen.
     */
    public SimMissingActivity$$ExternalSyntheticLambda6(Object obj, int caseIndex) {
        this.switching_field = caseIndex;
        this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                SimMissingActivity simMissingActivity = (SimMissingActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                simMissingActivity.finish();
                return;
            case 1:
                ((SimMissingActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).onButtonClick(true);
                return;
            case 2:
                // Package name passed to launchUpdatePage together with the value 3.
                final String GMSCORE_PACKAGE_NAME = "com.google.android.gms";
                SimMissingActivity simMissingActivity2 = (SimMissingActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                simMissingActivity2.launchUpdatePage(GMSCORE_PACKAGE_NAME, 3);
                return;
            case 3:
                HelpAddNetworkActivity helpAddNetworkActivity = (HelpAddNetworkActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                // The opt-in metric is logged only inside the setup wizard; the following
                // startActivity call runs in both cases.
                if (helpAddNetworkActivity.inSetupWizard) {
                    ViewCompat$Api26Impl.logOptinMetric(helpAddNetworkActivity.helpAddNetworkScreenKey, "HelpAddNetworkShowEid", helpAddNetworkActivity.getApplicationContext(), true);
                }
                HelpAddNetworkActivity helpAddNetworkActivity2 = (HelpAddNetworkActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                helpAddNetworkActivity2.startActivity(DeviceInfoActivity.getIntent(helpAddNetworkActivity2, helpAddNetworkActivity2.inSetupWizard));
                return;
            case 4:
                ServerLog.get().logUiAction(37);
                HelpAddNetworkActivity helpAddNetworkActivity3 = (HelpAddNetworkActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                if (helpAddNetworkActivity3.inSetupWizard) {
                    ViewCompat$Api26Impl.logOptinMetric(helpAddNetworkActivity3.helpAddNetworkScreenKey, "HelpAddNetworkInsertPsim", helpAddNetworkActivity3.getApplicationContext(), true);
                }
                HelpAddNetworkActivity helpAddNetworkActivity4 = (HelpAddNetworkActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                // Request code 2 is what the help activity's onActivityResult receives when the
                // insert-SIM screen returns.
                helpAddNetworkActivity4.startActivityForResult(InsertSimActivity.getIntent(helpAddNetworkActivity4, helpAddNetworkActivity4.inSetupWizard, false, false), 2);
                return;
            case 5:
                ServerLog.get().logUiAction(36);
                HelpAddNetworkActivity helpAddNetworkActivity5 = (HelpAddNetworkActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                if (helpAddNetworkActivity5.inSetupWizard) {
                    ViewCompat$Api26Impl.logOptinMetric(helpAddNetworkActivity5.helpAddNetworkScreenKey, "HelpAddNetworkAddCodeManually", helpAddNetworkActivity5.getApplicationContext(), true);
                }
                HelpAddNetworkActivity helpAddNetworkActivity6 = (HelpAddNetworkActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                // Request code 1 tells the activation code result apart from the insert-SIM
                // result, which uses 2.
                helpAddNetworkActivity6.startActivityForResult(ActivationCodeActivity.getIntent(helpAddNetworkActivity6, helpAddNetworkActivity6.inSetupWizard), 1);
                return;
            case 6:
                ((QrScannerActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).onActivationCode();
                return;
            case 7:
                ((QrScannerActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).onImagePicker();
                return;
            case 8:
                QrScannerActivity qrScannerActivity = (QrScannerActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                // A click does nothing when no camera exists or the button is disabled; the button
                // is disabled further down, so repeated taps are ignored until something enables
                // it again.
                if (qrScannerActivity.mCamera != null && qrScannerActivity.switchCameraButton.isEnabled()) {
                    SwitchCameraButton switchCameraButton = qrScannerActivity.switchCameraButton;
                    // Any nonzero facing becomes 0, and 0 becomes 1; for example 1 becomes 0 and
                    // gets the camera_switch_front description, and 0 becomes 1 and gets
                    // camera_switch_back.
                    if (switchCameraButton.cameraFacing != 0) {
                        switchCameraButton.cameraFacing = 0;
                        switchCameraButton.setContentDescription(switchCameraButton.getString(R.string.camera_switch_front));
                    } else {
                        switchCameraButton.cameraFacing = 1;
                        switchCameraButton.setContentDescription(switchCameraButton.getString(R.string.camera_switch_back));
                    }
                    qrScannerActivity.switchCameraButton.setEnabled(false);
                    QrCamera qrCamera = qrScannerActivity.mCamera;
                    TextureView textureView = qrScannerActivity.mTextureView;
                    // The running camera is stopped before the id changes, so the new decoding
                    // task starts on the other camera.
                    qrCamera.stop();
                    // Only the back camera id moves to the front id; any other current id, the
                    // front one included, moves to the back id.
                    if (qrCamera.currentCameraId == qrCamera.findBackCameraId()) {
                        qrCamera.currentCameraId = qrCamera.findFrontCameraId();
                    } else {
                        qrCamera.currentCameraId = qrCamera.findBackCameraId();
                    }
                    qrCamera.mDecodeTask = new DecodingTask(qrCamera, textureView);
                    // Runs the decoding on the shared thread pool, not on the UI thread that
                    // handles this click.
                    qrCamera.mDecodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    // Schedules a callback that receives this listener with the value 5, run on
                    // the main looper 300 ms later.
                    new Handler(qrScannerActivity.getMainLooper()).postDelayed(new WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0(this, 5), 300L);
                }
                return;
            case 9:
                ActivationCodeActivity activationCodeActivity = (ActivationCodeActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                Intent intent = new Intent();
                intent.putExtra("back_to_qr_scanner", true);
                // RESULT_CANCELED carrying back_to_qr_scanner set to true lets the caller tell
                // this back action apart from a cancel that has no extras.
                activationCodeActivity.setResult(Activity.RESULT_CANCELED, intent);
                activationCodeActivity.finish();
                activationCodeActivity.setBackwardSlideTransition();
                return;
            case 10:
                ConfirmationCodeActivity confirmationCodeActivity = (ConfirmationCodeActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                // Returns the plain result code 1 to the caller, with no intent data.
                confirmationCodeActivity.setResult(1);
                confirmationCodeActivity.finish();
                return;
            case 11:
                ConfirmationCodeActivity confirmationCodeActivity2 = (ConfirmationCodeActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                String wrongCodeText = confirmationCodeActivity2.getString(R.string.wrong_code_dialog_text);
                AlertDialogFragment.show(confirmationCodeActivity2, AlertDialogFragment$OnDismissListener.class, 1, null, wrongCodeText);
                return;
            case 12:
                ConfirmationCodeActivity confirmationCodeActivity3 = (ConfirmationCodeActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                EuiccManager systemService = (EuiccManager) confirmationCodeActivity3.getSystemService(Context.EUICC_SERVICE);
                int cardId = confirmationCodeActivity3.mCardId;
                // A card id of -1 keeps the default manager; any other id gets a manager bound to
                // that card.
                EuiccManager euiccManager = cardId != -1 ? systemService.createForCardId(cardId) : systemService;
                // Resumes the pending eUICC operation with the intent that started this activity
                // and an empty Bundle, so no extra data is added.
                euiccManager.continueOperation(confirmationCodeActivity3.getIntent(), new Bundle());
                // Result code 2048 is returned only after continueOperation has been called.
                confirmationCodeActivity3.setResult(2048);
                confirmationCodeActivity3.finish();
                confirmationCodeActivity3.setForwardSlideTransition();
                return;
            case 13:
                ((DeviceInfoActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).setResult(Activity.RESULT_OK);
                ((DeviceInfoActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).finish();
                return;
            case 14:
                ((DownloadConfirmationFragment) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).mActivityCallback.onDownload(((DownloadConfirmationFragment) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).mSubscriptionList);
                return;
            case 15:
                ((DownloadConfirmationFragment) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).mActivityCallback.onDownloadNeedHelp(((DownloadConfirmationFragment) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).mSubscriptionList);
                return;
            case 16:
                // The abandoned-download broadcast is sent inside the app only and goes out before
                // the callback, so receivers hear of it before the skip is handled.
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance).sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
                ((DownloadConfirmationFragment) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).mActivityCallback.onDownloadSkip();
                return;
            case 17:
                // The preference's stored click listener holds the owning ProfileListFragment and
                // the subscription id that this row opens.
                FooterBarMixin$1 onClickListener = ((InfoButtonPreference) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).mClickListener$ar$class_merging$ar$class_merging;
                ProfileListFragment profileListFragment = (ProfileListFragment) onClickListener.FooterBarMixin$1$ar$this$0;
                int subscriptionId = onClickListener.val$id;
                Activity activity = profileListFragment.getActivity();
                Intent settingsIntent = new Intent(activity, ProfileSettingsActivity.class);
                // ProfileSettingsActivity reads the profile from the subscription_id extra.
                settingsIntent.putExtra("subscription_id", subscriptionId);
                profileListFragment.startActivity(settingsIntent);
                return;
            case 18:
                InsertSimActivity insertSimActivity = (InsertSimActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                // Result code 1 goes back to the caller before the activity finishes.
                insertSimActivity.setResult(1);
                insertSimActivity.finish();
                insertSimActivity.setForwardSlideTransition();
                return;
            case 19:
                ((InsertSimActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).onBackPressed();
                return;
            default:
                InsertSimActivity insertSimActivity2 = (InsertSimActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                // Opens the SIM-missing screen with show_page_without_discovery set to true and
                // keeps the setup wizard flag of this activity.
                Intent simMissingIntent = SimMissingActivity.getIntent(insertSimActivity2, insertSimActivity2.inSetupWizard);
                simMissingIntent.putExtra("show_page_without_discovery", true);
                // The finally block finishes this activity and sets its transition even if
                // startActivity throws, and it still runs after the return.
                try {
                    ((InsertSimActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).startActivity(simMissingIntent);
                    return;
                } finally {
                    ((InsertSimActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).finish();
                    ((InsertSimActivity) this.SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0).setForwardSlideTransition();
                }
        }
    }
}
