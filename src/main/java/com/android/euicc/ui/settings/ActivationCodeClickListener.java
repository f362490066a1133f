/*
 * Routes a click to one of twenty actions chosen by the integer given at construction, casting the
 * stored target to the type that action expects. Most cases end an activation, confirmation,
 * device-info, insert-SIM, carrier-selection or no-QR screen with a result code and sometimes a
 * slide transition. Others forward to fragment callbacks, open profile settings, show dialogs or
 * switch the QR scanner camera. The caller must pair the id with a matching target, because a
 * mismatched target fails its cast with a ClassCastException only when the click happens.
 */
package com.android.euicc.ui.settings;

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

import androidx.activity.ComponentActivity;
import androidx.core.os.BuildCompat;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.activation.EuiccPortalRunnable;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.qrscanner.QrCamera;
import com.android.euicc.ui.qrscanner.DecodingTask;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.SwitchCameraButton;
import com.android.euicc.ui.suw.CarrierSelectionActivity;
import com.android.euicc.ui.suw.MultipleCarrierConfirmDownloadFragment;
import com.android.euicc.ui.suw.SuwErrorFragment;
import com.android.euicc.ui.suw.SuwGetHelpFragment;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin$1;

/** Click listener shared by several screens; the case id selects the action run on the target. */
public final class ActivationCodeClickListener implements View.OnClickListener {

    /**
     * Receiver of the action; its real type depends on caseId and is checked only by the cast
     * inside onClick.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; any value outside 0 to 19 falls through to the default
     * SuwGetHelpFragment branch.
     */
    private final int caseId;

    /**
     * Typed overload for the QR scanner; it stores the activity just as the Object overload does.
     */
    public ActivationCodeClickListener(QrScannerActivity activity, int caseId) {
        this.caseId = caseId;
        this.target = activity;
    }

    public ActivationCodeClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.caseId) {
            // Cancels with the back_to_qr_scanner extra set, then finishes and plays the backward
            // slide after finish.
            case 0:
                Intent intent = new Intent();
                intent.putExtra("back_to_qr_scanner", true);
                ((ActivationCodeActivity) target).setResult(Activity.RESULT_CANCELED, intent);
                ((ActivationCodeActivity) target).finish();
                ((ActivationCodeActivity) target).setBackwardSlideTransition();
                return;
            case 1:
                QrScannerActivity activity = (QrScannerActivity) target;
                // Acts only while a camera exists and the button is enabled; the button is
                // disabled below, so taps are ignored for as long as it stays disabled.
                if (activity.mCamera != null && activity.switchCameraButton.isEnabled()) {
                    SwitchCameraButton switchCameraButton = activity.switchCameraButton;
                    // Any nonzero facing becomes 0 and 0 becomes 1, and the content description is
                    // updated to match.
                    if (switchCameraButton.cameraFacing != 0) {
                        switchCameraButton.cameraFacing = 0;
                        switchCameraButton.setContentDescription(switchCameraButton.getString(R.string.camera_switch_front));
                    } else {
                        switchCameraButton.cameraFacing = 1;
                        switchCameraButton.setContentDescription(switchCameraButton.getString(R.string.camera_switch_back));
                    }

                    activity.switchCameraButton.setEnabled(false);
                    QrCamera qrCamera = activity.mCamera;
                    TextureView textureView = activity.mTextureView;
                    // Stops the running camera before choosing the other id and starting a fresh
                    // decoding task on the thread pool.
                    qrCamera.stop();
                    // Only the back camera id leads to the front one; any other current id,
                    // including the front id, switches to the back camera.
                    if (qrCamera.currentCameraId == qrCamera.findBackCameraId()) {
                        qrCamera.currentCameraId = qrCamera.findFrontCameraId();
                    } else {
                        qrCamera.currentCameraId = qrCamera.findBackCameraId();
                    }
                    qrCamera.mDecodeTask = new DecodingTask(qrCamera, textureView);
                    qrCamera.mDecodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

                    // After 300 ms, posts on the main looper a runnable built from this listener
                    // with code 13.
                    new Handler(activity.getMainLooper()).postDelayed(
                            new EuiccPortalRunnable(this, 13), 300);
                    return;
                }
                return;
            case 2:
                // Leaves the confirmation screen with result 1 and no transition.
                ConfirmationCodeActivity confirmationCodeActivity = (ConfirmationCodeActivity) target;
                confirmationCodeActivity.setResult(1);
                confirmationCodeActivity.finish();
                return;
            // Shows the wrong-code text as an alert with request code 1 and no title.
            case 3:
                ConfirmationCodeActivity wrongCodeActivity = (ConfirmationCodeActivity) target;
                String wrongCodeText = wrongCodeActivity.getString(R.string.wrong_code_dialog_text);
                AlertDialogFragment.show((AppCompatActivity) wrongCodeActivity, AlertDialogFragment$OnDismissListener.class, 1, null, wrongCodeText, null);
                return;
            case 4:
                ConfirmationCodeActivity continueActivity = (ConfirmationCodeActivity) target;
                EuiccManager euiccManager = (EuiccManager) continueActivity.getSystemService("euicc");
                int noOp = BuildCompat.androidx_core_os_BuildCompat$ar$NoOp;
                // A card id of -1 keeps the default manager; any other id targets that card, so
                // mCardId 2 calls createForCardId(2) first.
                int cardId = continueActivity.mCardId;
                if (cardId != -1) {
                    euiccManager = euiccManager.createForCardId(cardId);
                }
                euiccManager.continueOperation(continueActivity.getIntent(), new Bundle());
                // Result 2048 is set only after the operation has been continued with an empty
                // bundle, then the screen finishes with a forward slide.
                continueActivity.setResult(2048);
                continueActivity.finish();
                continueActivity.setForwardSlideTransition();
                return;
            // Acknowledges device info with RESULT_OK.
            case 5:
                ((DeviceInfoActivity) target).setResult(Activity.RESULT_OK);
                ((DeviceInfoActivity) target).finish();
                return;
            case 6:
                // Cases 6 and 7 forward the fragment's subscription list to its activity callback,
                // here as a download request and in case 7 as a help request.
                DownloadConfirmationFragment downloadConfirmationFragment = (DownloadConfirmationFragment) target;
                downloadConfirmationFragment.mActivityCallback.onDownload(downloadConfirmationFragment.mSubscriptionList);
                return;
            case 7:
                DownloadConfirmationFragment needHelpFragment = (DownloadConfirmationFragment) target;
                needHelpFragment.mActivityCallback.onDownloadNeedHelp(needHelpFragment.mSubscriptionList);
                return;
            case 8:
                // The abandoned-download broadcast goes out on the app's local broadcast manager
                // before the skip callback runs.
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance).sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
                DownloadConfirmationFragment skipFragment = (DownloadConfirmationFragment) target;
                skipFragment.mActivityCallback.onDownloadSkip();
                return;
            case 9:
                // The preference's stored listener holds the owning fragment and a subscription
                // id; that id is passed as subscription_id to ProfileSettingsActivity, started
                // from the fragment.
                FooterBarMixin$1 listener = ((InfoButtonPreference) target).mClickListener$ar$class_merging$ar$class_merging;
                Fragment profileFragment = (Fragment) listener.FooterBarMixin$1$ar$this$0;
                int subscriptionId = listener.val$id;
                AppCompatActivity appCompatActivity = (AppCompatActivity) profileFragment.getActivity();
                Intent profileSettingsIntent = new Intent(appCompatActivity, ProfileSettingsActivity.class);
                profileSettingsIntent.putExtra("subscription_id", subscriptionId);
                profileFragment.startActivity$ar$ds(profileSettingsIntent);
                return;
            case 10:
                InsertSimActivity insertSimActivity = (InsertSimActivity) target;
                // isResultSet is marked before setResult(1) and the forward slide.
                insertSimActivity.isResultSet = true;
                insertSimActivity.setResult(1);
                insertSimActivity.finish();
                insertSimActivity.setForwardSlideTransition();
                return;
            // Delegates to the activity's normal back handling.
            case 11:
                ((ComponentActivity) target).onBackPressed();
                return;
            case 12:
                ((NoQrCodeActivity) target).finish();
                return;
            case 13:
                // Cancels with cancel_reason 0 in the result intent.
                Intent cancelIntent = new Intent();
                cancelIntent.putExtra("cancel_reason", 0);
                ((NoQrCodeActivity) target).setResult(Activity.RESULT_CANCELED, cancelIntent);
                ((NoQrCodeActivity) target).finish();
                return;
            case 14:
                Fragment fragment = (Fragment) target;
                // Shows a reset confirmation dialog targeting the fragment tagged
                // ResetCarriersFragment in the host's fragment manager, with request code 1 and
                // the reset button label.
                String title = fragment.getString(R.string.reset_dialog_carriers_title);
                String body = fragment.getString(R.string.reset_dialog_carriers_body);
                AppCompatActivity hostActivity = (AppCompatActivity) fragment.getActivity();
                ConfirmDialogFragment.show$ar$ds(hostActivity.getSupportFragmentManager().findFragmentByTag("ResetCarriersFragment"), ConfirmDialogFragment$OnConfirmListener.class, 1, title, body, R.string.reset_button, true);
                return;
            // Finishes the fragment's host activity.
            case 15:
                ((AppCompatActivity) ((Fragment) target).getActivity()).finish();
                return;
            // Carrier selection finishes with result 1.
            case 16:
                ((CarrierSelectionActivity) target).setResult(1);
                ((CarrierSelectionActivity) target).finish();
                return;
            case 17:
                // Cases 17 and 18 report to the controller under the fragment's request code;
                // confirming sends output 0 and declining sends output 2.
                MultipleCarrierConfirmDownloadFragment confirmDownloadFragment = (MultipleCarrierConfirmDownloadFragment) target;
                confirmDownloadFragment.mController.onNext(confirmDownloadFragment.mRequestCode, confirmDownloadFragment.generateOutput(0));
                return;
            case 18:
                MultipleCarrierConfirmDownloadFragment declineDownloadFragment = (MultipleCarrierConfirmDownloadFragment) target;
                declineDownloadFragment.mController.onNext(declineDownloadFragment.mRequestCode, declineDownloadFragment.generateOutput(2));
                return;
            case 19:
                // Enables and notifies the carrier app named by the error fragment, then finishes
                // its activity; the target is cast to Fragment for the context and to
                // SuwErrorFragment for the rest.
                com.android.euicc.util.CarrierAppUtil.enableAndNotifyCarrierApp(((Fragment) target).getContext(), ((SuwErrorFragment) target).mCarrierPackageName);
                ((SuwErrorFragment) target).mActivity.finish();
                return;
            // Every other id, including those beyond 19, asks the help fragment's activity to
            // finish with code 8.
            default:
                ((SuwGetHelpFragment) target).mActivity.maybeFinish(8);
                return;
        }
    }
}
