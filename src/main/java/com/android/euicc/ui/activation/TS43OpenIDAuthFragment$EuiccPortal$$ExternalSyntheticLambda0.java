/*
 * One Runnable type serves many screens: the eSIM sign-in fragment, two web-portal activities, the
 * QR scanner, setup-wizard flow logic, a slot switcher and transfer activity logic. Callers post
 * it to a handler or UI thread with an id that picks what run does with outputTarget. The id and
 * the target's real type must match, because each case casts outputTarget itself. Several cases
 * repeat one pattern: attach a WebView to its container only when it has no parent, so repeated
 * page-finish posts attach it once.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dsds.DispatchClickListener;
import com.android.euicc.ui.qrscanner.QrCamera;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.SwitchCameraButton;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.euicc.ui.suw.TaskMetadataUpdater.UlsSimMetadata;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/** Runnable shared by several callers; the id selects the action run on the target object. */
public final class TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the case in run; a target of the wrong type for its id throws ClassCastException
     * when run.
     */
    private final int id;
    /**
     * Either the object acted on or a wrapper (EuiccPortal, DispatchClickListener) whose field
     * holds it.
     */
    public final Object outputTarget;

    /**
     * The byte array is ignored; this behaves like the two-argument constructor.
     */
    public TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(QrScannerActivity qrScannerActivity, int id, byte[] unused) {
        this.id = id;
        this.outputTarget = qrScannerActivity;
    }

    public TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(Object target, int id) {
        this.id = id;
        this.outputTarget = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            // Cases 0 and 2 come from the page's dismissFlow and finishFlow and run the same
            // handleFinishOrDismiss, which ends the step with result 1.
            case 0:
                ((TS43OpenIDAuthFragment) ((TS43OpenIDAuthFragment$EuiccPortal) this.outputTarget).outer).handleFinishOrDismiss();
                return;
            case 1: {
                // Posted from onPageFinished; this repeats the guard in showWebView, adding the
                // WebView at index 0 to fill its container only when it exists and has no parent.
                TS43OpenIDAuthFragment fragment = ((TS43OpenIDAuthFragment$AuthenticationWebClient) this.outputTarget).fragment;
                WebView webView = fragment.webView;
                if (webView == null || webView.getParent() != null) {
                    return;
                }
                fragment.webViewContainer.addView(fragment.webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            }
            case 2:
                ((TS43OpenIDAuthFragment) ((TS43OpenIDAuthFragment$EuiccPortal) this.outputTarget).outer).handleFinishOrDismiss();
                return;
            case 3:
                ((WebPortalActivity) this.outputTarget).handleError(2);
                return;
            case 4:
                ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.outputTarget).mOwner).handleError(6);
                return;
            case 5: {
                WebPortalActivity activity = (WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.outputTarget).mOwner;
                // The page has loaded, so the load timer is cancelled and the progress layout
                // hidden before the WebView is attached, once, as in case 1.
                activity.cancelPageLoadTimer();
                activity.mProgressLayout.setVisibility(View.GONE);
                WebView mWebView = activity.mWebView;
                if (mWebView == null || mWebView.getParent() != null) {
                    return;
                }
                activity.mWebViewContainer.addView(activity.mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            }
            case 6:
                ((SidecarFragment) ((TS43OpenIDAuthFragment$EuiccPortal) this.outputTarget).outer).setState(AbstractSidecar.State.RUNNING, 0);
                return;
            case 7: {
                QrScannerActivity qrScannerActivity = (QrScannerActivity) this.outputTarget;
                SwitchCameraButton switchCameraButton = qrScannerActivity.switchCameraButton;
                // Nothing happens if the button is gone; when the camera is null the button is
                // still enabled and the stored camera id is left as it was.
                if (switchCameraButton != null) {
                    switchCameraButton.setEnabled(true);
                    QrCamera mCamera = qrScannerActivity.mCamera;
                    if (mCamera != null) {
                        qrScannerActivity.currentCameraId = mCamera.currentCameraId;
                        EuiccLog.get().i("QrScannerActivity - enableSwitchCameraButton, currentCameraId[%d]", Integer.valueOf(qrScannerActivity.currentCameraId));
                    }
                    EuiccLog.get().i("Switch camera button re-enabled.");
                    return;
                }
                return;
            }
            case 8: {
                // Switches to the UI thread of the click listener's target and runs case 7 there,
                // since views may only be changed on that thread.
                Object qrScannerActivity = ((DispatchClickListener) this.outputTarget).target;
                TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0 lambda = new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(qrScannerActivity, 7);
                ((QrScannerActivity) qrScannerActivity).runOnUiThread(lambda);
                return;
            }
            case 9: {
                QrScannerActivity qrScannerActivity = (QrScannerActivity) this.outputTarget;
                // Camera failure: the camera is released, the setup-wizard metric is logged only
                // in setup wizard, and the general error metric always, before the dialog is
                // shown.
                qrScannerActivity.destroyCamera();
                if (qrScannerActivity.inSetupWizard) {
                    EsimSetupFunctions.logErrorMetric(qrScannerActivity.qrScannerScreenKey, "qrScannerCameraFailed", qrScannerActivity.getApplicationContext(), 0);
                }
                GlobalSearchSessionImpl$ApiHelperForT.logEsimErrorMetric("EuiccQrScanner", 1);
                String title = qrScannerActivity.getString(R.string.qr_scanner_failed_title);
                String message = qrScannerActivity.getString(R.string.qr_scanner_failed_msg);
                AlertDialogFragment.show(qrScannerActivity, AlertDialogFragment$OnDismissListener.class, 0, title, message);
                SwitchCameraButton switchCameraButton = qrScannerActivity.switchCameraButton;
                if (switchCameraButton != null) {
                    // The switch-camera button is disabled while the failure dialog is shown.
                    switchCameraButton.setEnabled(false);
                    return;
                }
                return;
            }
            case 10:
                ((SuwCarrierWebPortalActivity) this.outputTarget).handleError(2);
                return;
            case 11: {
                SuwCarrierWebPortalActivity activity = (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.outputTarget).activity;
                // Same sequence as case 5, for the setup-wizard portal activity.
                activity.cancelPageLoadTimer();
                activity.mProgressLayout.setVisibility(View.GONE);
                WebView mWebView = activity.mWebView;
                if (mWebView == null || mWebView.getParent() != null) {
                    return;
                }
                activity.mWebViewContainer.addView(activity.mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            }
            case 12:
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.outputTarget).activity).handleError(6);
                return;
            case 13: {
                // Defers case 17, finish with a forward slide, until the flow logic's animation
                // finishes.
                TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0 lambda = new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this.outputTarget, 17);
                ((SuwFlowControllerActivityLogic) this.outputTarget).registerAnimationFinish(lambda);
                return;
            }
            case 14:
                ((SuwFlowControllerActivityLogic) this.outputTarget).updateUiForUserActionOnSource();
                return;
            case 15: {
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.outputTarget;
                ImmutableList immutableList = suwFlowControllerActivityLogic.transferProfileInfoList;
                // Session type is 3 for an iOS migration and 0 otherwise; for example,
                // iosMigration true makes the test false and picks 3.
                TransferProfileSidecar.get().sessionType = true != suwFlowControllerActivityLogic.iosMigration ? 0 : 3;
                DualIntent subIntent = suwFlowControllerActivityLogic.dualIntent.getSubIntent("original_intent");
                Context context = suwFlowControllerActivityLogic.context;
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.outputTarget;
                DualIntent dualIntentForSeamlessTransfer = GenericDocumentToPlatformConverter$ApiHelperForB.getDualIntentForSeamlessTransfer(context, immutableList, subIntent, baseActivityLogic.inSetupWizard, false, baseActivityLogic.isExtraForProvProfile, baseActivityLogic.isEmptySmds, suwFlowControllerActivityLogic.iosMigration, false, baseActivityLogic.useOrchestratedFlow());
                dualIntentForSeamlessTransfer.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", suwFlowControllerActivityLogic.isOemXosTransfer);
                dualIntentForSeamlessTransfer.setFlags$ar$ds();
                // Without a UI the built intent is kept in relaunchUiWithIntent, and the start
                // below is still attempted.
                if (!baseActivityLogic.isUsingUi()) {
                    suwFlowControllerActivityLogic.relaunchUiWithIntent = dualIntentForSeamlessTransfer.intent;
                }
                try {
                    if (suwFlowControllerActivityLogic.cosmicRayTransferSupported(immutableList)) {
                        EuiccLog.get().i("Starting Select Profile for result");
                        // Started for a result with request code 1006 when the profile list
                        // supports that transfer; otherwise started without waiting for a result.
                        baseActivityLogic.startActivityForResultDual(dualIntentForSeamlessTransfer, 1006);
                    } else {
                        suwFlowControllerActivityLogic.startActivityDualCompat(dualIntentForSeamlessTransfer);
                    }
                } finally {
                    // In finally, so the finish animation is set even if starting the activity
                    // throws.
                    baseActivityLogic.setFinishAnimation$ar$ds$c0b5c694_0();
                }
                return;
            }
            case 16:
                EuiccLog.get().i("Switch back to removable slot");
                try {
                    ((NetworkCache) this.outputTarget).switchToRemovableSlot(-1);
                    return;
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the removable slot");
                    return;
                }
            case 17: {
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.outputTarget;
                // Finishes first, then sets the forward slide transition for the exit.
                baseActivityLogic.finish();
                baseActivityLogic.setForwardSlideTransition();
                return;
            }
            case 18:
                EuiccLog.get().e("Timed out waiting for eSIM to be ready, moving to next phase");
                ((SuwSimMissingActivity) this.outputTarget).mGetSlotsStatusSidecar.run();
                return;
            case 19: {
                EuiccLog.get().i("Timeout waiting to complete the transfer.");
                TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
                // Logs event 24 with the start time and the pending transfer request, then the
                // activity finishes with result 11.
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(24, ((TransferBlockingStateCompletionActivityLogic) this.outputTarget).startTime, transferProfileSidecar.mProfileTransferRequest, 5, 0, false);
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.outputTarget;
                baseActivityLogic.setResult(11);
                baseActivityLogic.finish();
                return;
            }
            default: {
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.outputTarget;
                // Any id outside 0 to 19 lands here: the blocking state is marked passed, every
                // SIM entry with status 3 is moved to status 5, and then the ULS metadata is
                // pushed.
                baseActivityLogic.updateTransferPassedBlockingStateMetadata();
                for (TaskMetadataUpdater.UlsSimMetadata ulsSimMetadata : (Collection<TaskMetadataUpdater.UlsSimMetadata>) ((TransferProfileActivityLogic) this.outputTarget).mTransferProfileSidecar.simMetadataMap.values()) {
                    if (ulsSimMetadata.simStatus$ar$edu == 3) {
                        ulsSimMetadata.simStatus$ar$edu = 5;
                    }
                }
                baseActivityLogic.updateTransferUlsMetadata();
                return;
            }
        }
    }
}
