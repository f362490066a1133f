/*
 * Runs one of twenty-one deferred actions chosen by the selector given at construction, on the
 * single stored target. Branches 0 and 1 work as a pair: the camera-switch click posts branch 0
 * with the click listener as target, and branch 0 reads the QrScannerActivity back through that
 * listener's public field and runs branch 1 on the UI thread to re-enable the button. Other
 * branches handle a camera failure, carrier web-portal errors and page display, setup-flow
 * finishing, downloads and seamless transfer, and three timeouts. Branches 7 and 13 wrap branches
 * 6 and 12 in registerAnimationFinish, so the finish waits for the running animation.
 */
package com.android.euicc.ui.qrscanner;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.app.NotificationCompat$Builder$Api21Impl;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.view.ViewCompat$Api20Impl;
import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionActivity;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.euicc.R;

public final class QrScannerActivity$3$$ExternalSyntheticLambda0 implements Runnable {
    private final int switching_field;
    /**
     * Holds a different type per branch: a click listener, an activity, a portal wrapper or a
     * logic object, and each branch casts it to the type it needs.
     */
    public final Object QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0;

    /**
     * Typed overload for BaseActivity targets; it fills the same two fields as the Object
     * constructor at the end of the class.
     */
    public QrScannerActivity$3$$ExternalSyntheticLambda0(BaseActivity activity, int switchingField) {
        this.switching_field = switchingField;
        this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0 = activity;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                // The target here is the click listener, not the activity, so the activity is
                // reached through the listener's public field.
                QrScannerActivity$$ExternalSyntheticLambda4 clickListener = (QrScannerActivity$$ExternalSyntheticLambda4) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0;
                QrScannerActivity$3$$ExternalSyntheticLambda0 reenableButton = new QrScannerActivity$3$$ExternalSyntheticLambda0(clickListener.QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0, 1);
                QrScannerActivity qrScannerActivity = (QrScannerActivity) clickListener.QrScannerActivity$$ExternalSyntheticLambda4$ar$f$0;
                // The Handler already posts on the main looper; runOnUiThread still hands the
                // re-enable step to the UI thread as a separate runnable.
                qrScannerActivity.runOnUiThread(reenableButton);
                return;
            case 1:
                SwitchCameraButton switchCameraButton = ((QrScannerActivity) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).switchCameraButton;
                // A null button is skipped, so a late-running re-enable has nothing to act on.
                if (switchCameraButton != null) {
                    switchCameraButton.setEnabled(true);
                    EuiccLog.get().i("Switch camera button re-enabled.");
                    return;
                }
                return;
            case 2:
                QrScannerActivity qrScannerActivity2 = (QrScannerActivity) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0;
                // The camera is destroyed before the error dialog is shown, so a failed camera is
                // not left open behind the dialog.
                qrScannerActivity2.destroyCamera();
                if (qrScannerActivity2.inSetupWizard) {
                    EmbeddingConfiguration$Builder.logErrorMetric(
                            qrScannerActivity2.qrScannerScreenKey,
                            "qrScannerCameraFailed",
                            qrScannerActivity2.getApplicationContext(),
                            0);
                }
                // The error metric is logged on every camera failure; the setup-wizard metric
                // above is logged only inside setup wizard.
                NotificationCompat$Builder$Api21Impl.logEsimErrorMetric("EuiccQrScanner", 1);
                AlertDialogFragment.show(
                        qrScannerActivity2,
                        AlertDialogFragment$OnDismissListener.class,
                        0,
                        qrScannerActivity2.getString(R.string.qr_scanner_failed_title),
                        qrScannerActivity2.getString(R.string.qr_scanner_failed_msg));
                // Disabling the button blocks the switch-camera click path, which only acts while
                // the button is enabled.
                SwitchCameraButton switchCameraButton2 = qrScannerActivity2.switchCameraButton;
                if (switchCameraButton2 != null) {
                    switchCameraButton2.setEnabled(false);
                    return;
                }
                return;
            case 3:
                ((SuwCarrierWebPortalActivity) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).handleError(2);
                return;
            case 4:
                SuwCarrierWebPortalActivity suwCarrierWebPortalActivity = (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).activity;
                // The page-load timer is cancelled first, so the timeout that leads to handleError
                // cannot fire after the page has appeared.
                suwCarrierWebPortalActivity.cancelPageLoadTimer();
                suwCarrierWebPortalActivity.mProgressLayout.setVisibility(View.GONE);
                WebView webView = suwCarrierWebPortalActivity.mWebView;
                // Adding a view that already has a parent throws IllegalStateException, so a
                // missing web view or one already attached is left as it is.
                if (webView == null || webView.getParent() != null) {
                    return;
                }
                // Inserted at index 0 with MATCH_PARENT in both directions, so the web view fills
                // the container and sits beneath views added later.
                suwCarrierWebPortalActivity.mWebViewContainer.addView(suwCarrierWebPortalActivity.mWebView, 0, new ViewGroup.LayoutParams(-1, -1));
                return;
            case 5:
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).activity).handleError(6);
                return;
            case 6:
                SuwFlowControllerActivity suwFlowControllerActivity = (SuwFlowControllerActivity) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0;
                suwFlowControllerActivity.finish();
                // The forward slide is chosen right after finish so it applies to this activity's
                // exit.
                suwFlowControllerActivity.setForwardSlideTransition();
                return;
            case 7:
                ((SuwFlowControllerActivity) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).registerAnimationFinish(new QrScannerActivity$3$$ExternalSyntheticLambda0(this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0, 6));
                return;
            case 8:
                NotificationCompat$BigPictureStyle$Api31Impl.BaseActivityLogic$Companion$ar$MethodMerging$ar$class_merging((NetworkCache) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0);
                return;
            case 9:
                ((SuwFlowControllerActivity) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).startDownloadEsim();
                return;
            case 10:
                ((SuwFlowControllerActivity) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).startDownloadEsim();
                return;
            case 11:
                SuwFlowControllerActivity suwFlowControllerActivity2 = (SuwFlowControllerActivity) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0;
                // The transfer list is read through the activity's getter here, while branch 15
                // reads the logic object's field directly.
                suwFlowControllerActivity2.startSeamlessTransfer(suwFlowControllerActivity2.getTransferProfileInfoList());
                return;
            case 12:
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0;
                baseActivityLogic.finish();
                BaseActivity baseActivity = baseActivityLogic.activity;
                // The transition needs the attached activity; with none attached only finish runs.
                if (baseActivity != null) {
                    baseActivity.setForwardSlideTransition();
                    return;
                }
                return;
            case 13:
                ((SuwFlowControllerActivityLogic) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).registerAnimationFinish(new QrScannerActivity$3$$ExternalSyntheticLambda0(this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0, 12));
                return;
            case 14:
                ((SuwFlowControllerActivityLogic) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).startDownloadEsim();
                return;
            case 15:
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0;
                suwFlowControllerActivityLogic.startSeamlessTransfer(suwFlowControllerActivityLogic.transferProfileInfoList);
                return;
            case 16:
                ((SuwFlowControllerActivityLogic) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).startDownloadEsim();
                return;
            case 17:
                NotificationCompat$BigPictureStyle$Api31Impl.BaseActivityLogic$Companion$ar$MethodMerging$ar$class_merging((NetworkCache) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0);
                return;
            case 18:
                // On the eSIM-ready timeout the slots-status sidecar runs anyway, so the flow
                // moves on instead of waiting further.
                EuiccLog.get().e("Timed out waiting for eSIM to be ready, moving to next phase");
                ((SuwSimMissingActivity) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0).mGetSlotsStatusSidecar.run();
                return;
            case 19:
                EuiccLog.get().i("Timeout waiting to complete the transfer.");
                TransferProfileSidecar sidecar = TransferProfileSidecar.get();
                TransferBlockingStateCompletionActivityLogic transferBlockingStateCompletionActivity = (TransferBlockingStateCompletionActivityLogic) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0;
                // Event 24 is logged with the sidecar's current transfer request and this screen's
                // start time before result 11 is set and the screen finishes.
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(24, transferBlockingStateCompletionActivity.startTime, sidecar.mProfileTransferRequest, 5, 0, false);
                transferBlockingStateCompletionActivity.setResult(11);
                transferBlockingStateCompletionActivity.finish();
                return;
            default:
                TransferProfileActivityLogic transferProfileActivity = (TransferProfileActivityLogic) this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0;
                // The expired flag is set before the state check, so it is recorded even when the
                // button stays hidden.
                transferProfileActivity.isWaitForTransferProfileUxTimerExpired = true;
                TransferProfileSidecar transferProfileSidecar = transferProfileActivity.mTransferProfileSidecar;
                // A missing sidecar reads as state -1, so the button is shown. Only state 9
                // suppresses it; for example state 3 still shows the continue button.
                int i = transferProfileSidecar != null ? transferProfileSidecar.mState : -1;
                EuiccLog.get().i("Timeout, show continue button. State[%d]", i);
                if (i != 9) {
                    transferProfileActivity.setContinueButtonAndDescriptionText();
                }
                return;
        }
    }

    /**
     * General constructor, also used when branches 0, 7 and 13 build their follow-up runnables.
     */
    public QrScannerActivity$3$$ExternalSyntheticLambda0(Object obj, int switchingField) {
        this.switching_field = switchingField;
        this.QrScannerActivity$3$$ExternalSyntheticLambda0$ar$f$0 = obj;
    }
}
