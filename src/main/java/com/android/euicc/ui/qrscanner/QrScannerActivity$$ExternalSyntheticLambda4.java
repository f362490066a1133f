/*
 * Runs one of several click actions, chosen by the int selector given at construction and applied
 * to the single target object stored beside it. Each branch first casts that target to the screen
 * or fragment type it expects, so a selector paired with the wrong kind of object fails with
 * ClassCastException only when the click happens. The branches cover the QR scanner's own buttons
 * and buttons on the activation-code, confirmation-code, device-info, download-confirmation,
 * profile-list, insert-SIM, no-QR-code, reset-carriers, result and carrier-selection screens. The
 * camera-switch branch disables its button and posts a
 * QrScannerActivity$3$$ExternalSyntheticLambda0 with selector 0 that reads the activity back
 * through this object's public field to re-enable it.
 */
package com.android.euicc.ui.qrscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.euicc.EuiccManager;
import android.view.TextureView;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.settings.ConfirmationCodeActivity;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.ui.settings.DownloadConfirmationFragment;
import com.android.euicc.ui.settings.InfoButtonPreference;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.settings.NoQrCodeActivity;
import com.android.euicc.ui.settings.ProfileListFragment;
import com.android.euicc.ui.settings.ProfileSettingsActivity;
import com.android.euicc.ui.settings.ResetCarriersFragment;
import com.android.euicc.ui.settings.ResultContinueFragment;
import com.android.euicc.ui.suw.CarrierSelectionActivity;
import com.android.euicc.ui.suw.MultipleCarrierConfirmDownloadFragment;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin$1;

public final class QrScannerActivity$$ExternalSyntheticLambda4 implements View.OnClickListener {
    /**
     * Fixed at construction, so a given instance always takes the same branch; any value outside 0
     * to 19 falls into the default branch.
     */
    private final int switching_field;
    /**
     * Public because the delayed re-enable runnable built in the camera-switch branch holds this
     * listener and reads the activity back from this field.
     */
    public final Object QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;

    /**
     * Typed overload that binds a QrScannerActivity; it fills the same two fields as the Object
     * constructor at the end of the class.
     */
    public QrScannerActivity$$ExternalSyntheticLambda4(QrScannerActivity activity, int switchingField, char[] unused) {
        this.switching_field = switchingField;
        this.QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every branch casts the target and returns, so no case falls through into the next one.
        switch (this.switching_field) {
            case 0:
                ((QrScannerActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0).onActivationCode();
                return;
            case 1:
                // The UI action is logged on every tap, inside or outside setup wizard; only the
                // opt-in metric below depends on inSetupWizard.
                ServerLog.get().logUiAction(36);
                HelpAddNetworkActivity helpAddNetworkActivity = (HelpAddNetworkActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                if (helpAddNetworkActivity.inSetupWizard) {
                    EmbeddingConfiguration$Builder.logOptinMetric(
                            helpAddNetworkActivity.helpAddNetworkScreenKey,
                            "HelpAddNetworkAddCodeManually",
                            helpAddNetworkActivity.getApplicationContext(),
                            true);
                }
                // Request code 1 means the activation-code result comes back to this help
                // activity's onActivityResult under that code; the same inSetupWizard flag is
                // passed on so the next screen keeps the setup-wizard mode.
                helpAddNetworkActivity.startActivityForResult(
                        ActivationCodeActivity.getIntent(
                                helpAddNetworkActivity, helpAddNetworkActivity.inSetupWizard),
                        1);
                return;
            case 2:
                ((QrScannerActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0).onImagePicker();
                return;
            case 3:
                QrScannerActivity qrScannerActivity = (QrScannerActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                // Without a camera the tap is ignored and the button's enabled state is left as it
                // is.
                if (qrScannerActivity.mCamera == null) {
                    return;
                }
                // Acts as a debounce: the button is disabled at once and re-enabled only by the
                // runnable posted below, so taps arriving before that runnable runs do nothing.
                if (qrScannerActivity.switchCameraButton.isEnabled()) {
                    qrScannerActivity.switchCameraButton.setEnabled(false);
                    QrCamera qrCamera = qrScannerActivity.mCamera;
                    TextureView textureView = qrScannerActivity.mTextureView;
                    // The camera is stopped before the id changes and a new DecodingTask is built,
                    // so the new task starts against the newly chosen id rather than the old one.
                    qrCamera.stop();
                    // Toggle rule: only when the current id equals the back id does it switch to
                    // front; any other id goes to back. With back 0 and front 1, current 0 becomes
                    // 1 and current 1 becomes 0.
                    if (qrCamera.currentCameraId == qrCamera.findBackCameraId()) {
                        qrCamera.currentCameraId = qrCamera.findFrontCameraId();
                    } else {
                        qrCamera.currentCameraId = qrCamera.findBackCameraId();
                    }
                    // The old task reference is replaced; THREAD_POOL_EXECUTOR lets this task run
                    // in parallel rather than waiting behind other AsyncTasks on the default
                    // serial executor.
                    qrCamera.mDecodeTask = new DecodingTask(qrCamera, textureView);
                    qrCamera.mDecodeTask.executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    // Re-enables the switch button on the UI thread after a short delay.
                    new Handler(qrScannerActivity.getMainLooper())
                            .postDelayed(new QrScannerActivity$3$$ExternalSyntheticLambda0(this, 0), 300L);
                    return;
                }
                return;
            case 4:
                // RESULT_CANCELED alone carries no reason, so the boolean extra marks that this
                // cancel came from this back action.
                Intent notifyResult = new Intent();
                notifyResult.putExtra("back_to_qr_scanner", true);
                ActivationCodeActivity activationCodeActivity = (ActivationCodeActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                activationCodeActivity.setResult(Activity.RESULT_CANCELED, notifyResult);
                // Finish runs first and the slide transition is chosen right after it, so the
                // backward animation applies to this activity's exit.
                activationCodeActivity.finish();
                activationCodeActivity.setBackwardSlideTransition();
                return;
            case 5:
                ConfirmationCodeActivity confirmationCodeActivity = (ConfirmationCodeActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                confirmationCodeActivity.setResult(1);
                confirmationCodeActivity.finish();
                return;
            case 6:
                ConfirmationCodeActivity confirmationCodeActivity2 = (ConfirmationCodeActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                // Dialog id 1 with a null title shows only the wrong-code message; dismissal is
                // reported through the AlertDialogFragment$OnDismissListener type given here.
                AlertDialogFragment.show(
                        confirmationCodeActivity2,
                        AlertDialogFragment$OnDismissListener.class,
                        1,
                        null,
                        confirmationCodeActivity2.getString(R.string.wrong_code_dialog_text));
                return;
            case 7:
                ConfirmationCodeActivity confirmationCodeActivity3 = (ConfirmationCodeActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                // A card id of -1 keeps the default manager; any other id scopes it with
                // createForCardId, for example mCardId 2 gives a manager bound to card 2.
                EuiccManager euiccManager =
                        (EuiccManager) confirmationCodeActivity3.getSystemService("euicc");
                euiccManager =
                        confirmationCodeActivity3.mCardId != -1
                                ? euiccManager.createForCardId(confirmationCodeActivity3.mCardId)
                                : euiccManager;
                // The activity's own launching intent is handed back to continueOperation with an
                // empty Bundle before the result is set and the activity finishes, so the pending
                // eUICC operation resumes first.
                euiccManager.continueOperation(confirmationCodeActivity3.getIntent(), new Bundle());
                confirmationCodeActivity3.setResult(2048);
                confirmationCodeActivity3.finish();
                confirmationCodeActivity3.setForwardSlideTransition();
                return;
            case 8:
                DeviceInfoActivity deviceInfoActivity = (DeviceInfoActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                deviceInfoActivity.setResult(Activity.RESULT_OK);
                deviceInfoActivity.finish();
                return;
            case 9:
                DownloadConfirmationFragment downloadConfirmationFragment =
                        (DownloadConfirmationFragment) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                // Passes the fragment's current subscription list to the hosting activity's
                // callback; the fragment does no download work itself.
                downloadConfirmationFragment.mActivityCallback.onDownload(
                        downloadConfirmationFragment.mSubscriptionList);
                return;
            case 10:
                DownloadConfirmationFragment downloadConfirmationFragment2 =
                        (DownloadConfirmationFragment) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                downloadConfirmationFragment2.mActivityCallback.onDownloadNeedHelp(
                        downloadConfirmationFragment2.mSubscriptionList);
                return;
            case 11:
                // The abandoned broadcast is sent on the app-local bus before the skip callback,
                // so local receivers hear of the abandonment before the activity moves on.
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                        .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
                ((DownloadConfirmationFragment) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0).mActivityCallback.onDownloadSkip();
                return;
            case 12:
                // Reaches through the preference's stored click listener to its owner and id; the
                // owner must be a ProfileListFragment or the cast below fails.
                FooterBarMixin$1 clickListener = ((InfoButtonPreference) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0).mClickListener$ar$class_merging$ar$class_merging;
                Object listenerOwner = clickListener.FooterBarMixin$1$ar$this$0;
                int subscriptionId = clickListener.val$id;
                ProfileListFragment profileListFragment = (ProfileListFragment) listenerOwner;
                Intent intent = new Intent(profileListFragment.getActivity(), ProfileSettingsActivity.class);
                // The subscription id carried by the listener selects which profile the settings
                // screen opens.
                intent.putExtra("subscription_id", subscriptionId);
                profileListFragment.startActivity(intent);
                return;
            case 13:
                InsertSimActivity insertSimActivity = (InsertSimActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                insertSimActivity.setResult(1);
                insertSimActivity.finish();
                insertSimActivity.setForwardSlideTransition();
                return;
            case 14:
                ((NoQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0).finish();
                return;
            case 15:
                Intent cancelIntent = new Intent();
                cancelIntent.putExtra("cancel_reason", 0);
                NoQrCodeActivity noQrCodeActivity = (NoQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                // Unlike the finish-only branch above, this one reports a cancel with
                // cancel_reason 0 before closing.
                noQrCodeActivity.setResult(Activity.RESULT_CANCELED, cancelIntent);
                noQrCodeActivity.finish();
                return;
            case 16:
                ResetCarriersFragment resetCarriersFragment = (ResetCarriersFragment) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                Activity activity = resetCarriersFragment.getActivity();
                // The confirm dialog targets the fragment found under the tag
                // ResetCarriersFragment, uses dialog id 1 and labels its confirm button with
                // reset_button.
                ConfirmDialogFragment.show$ar$ds(resetCarriersFragment.getActivity().getSupportFragmentManager().findFragmentByTag("ResetCarriersFragment"),
                        ConfirmDialogFragment$OnConfirmListener.class, 1,
                        resetCarriersFragment.getString(R.string.reset_dialog_carriers_title),
                        resetCarriersFragment.getString(R.string.reset_dialog_carriers_body),
                        R.string.reset_button,
                        true);
                return;
            case 17:
                ((ResultContinueFragment) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0).getActivity().finish();
                return;
            case 18:
                CarrierSelectionActivity carrierSelectionActivity = (CarrierSelectionActivity) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                carrierSelectionActivity.setResult(1);
                carrierSelectionActivity.finish();
                return;
            case 19:
                MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment =
                        (MultipleCarrierConfirmDownloadFragment) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                // Both multiple-carrier branches report through the same controller and request
                // code; they differ only in the argument to generateOutput, 0 here and 2 in the
                // default branch.
                multipleCarrierConfirmDownloadFragment.mController.onNext(
                        multipleCarrierConfirmDownloadFragment.mRequestCode,
                        multipleCarrierConfirmDownloadFragment.generateOutput(0));
                return;
            // Handles selector 20 and any other value not listed above.
            default:
                MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment2 =
                        (MultipleCarrierConfirmDownloadFragment) QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                multipleCarrierConfirmDownloadFragment2.mController.onNext(
                        multipleCarrierConfirmDownloadFragment2.mRequestCode,
                        multipleCarrierConfirmDownloadFragment2.generateOutput(2));
                return;
        }
    }

    /**
     * General constructor used when the target is not a QrScannerActivity.
     */
    public QrScannerActivity$$ExternalSyntheticLambda4(Object obj, int switchingField) {
        this.switching_field = switchingField;
        this.QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0 = obj;
    }
}
