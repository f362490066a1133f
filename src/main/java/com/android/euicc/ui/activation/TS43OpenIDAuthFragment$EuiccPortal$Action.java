/*
 * Gathers many small UI callbacks into one Runnable, so a single class can be posted to handlers,
 * timers and UI threads across the activation, setup-wizard, QR scanner and transfer screens.
 * caseId picks both the work to do and the type that target must have. Some cases chain others:
 * case 6 reruns case 5 on the scanner's UI thread, and case 11 registers case 15 to run when an
 * animation ends. Each case casts target to the type it expects, so an action built with the wrong
 * target type for its caseId throws ClassCastException when it runs.
 */
package com.android.euicc.ui.activation;

import android.os.Build;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat$Api26Impl;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dsds.DispatchClickListener;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.QRCodeRunnable;
import com.google.android.euicc.R;
import com.google.common.collect.ImmutableList;

/**
 * Runs one of several UI actions on the target object, selected by caseId.
 */
public final class TS43OpenIDAuthFragment$EuiccPortal$Action implements Runnable {
    /**
     * The type depends on caseId: an EuiccPortal wrapper, WebPortalActivity, QrScannerActivity,
     * DispatchClickListener, SuwCarrierWebPortalActivity, a BaseActivityLogic subclass,
     * NetworkCache, TransferProfileSidecar or QRCodeRunnable.
     */
    public final Object target;
    /**
     * Values 0 to 19 each have their own case; every other value, negatives included, runs the
     * default QR-code error branch.
     */
    private final int caseId;
    public TS43OpenIDAuthFragment$EuiccPortal$Action(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The byte array is neither stored nor read, so this behaves exactly like the two-argument
     * constructor.
     */
    public TS43OpenIDAuthFragment$EuiccPortal$Action(Object target, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            // Cases 0 and 1 have the same effect: they unwrap the portal's outer fragment and call
            // its finish-or-dismiss handler.
            case 0: {
                ((TS43OpenIDAuthFragment)((TS43OpenIDAuthFragment$EuiccPortal)this.target).outer).handleFinishOrDismiss();
                return;
            }
            case 1: {
                TS43OpenIDAuthFragment fragment = (TS43OpenIDAuthFragment)((TS43OpenIDAuthFragment$EuiccPortal)this.target).outer;
                fragment.handleFinishOrDismiss();
                return;
            }
            // Cases 2 and 3 report error codes 2 and 6; case 2 receives the activity directly,
            // while case 3 reaches it through the portal's mOwner.
            case 2: {
                ((WebPortalActivity)this.target).handleError(2);
                return;
            }
            case 3: {
                ((WebPortalActivity)((WebPortalActivity$EuiccPortal)this.target).mOwner).handleError(6);
                return;
            }
            // Runs when the page has loaded: stops the load timer, hides the progress layout (8 is
            // View.GONE) and shows the web view.
            case 4: {
                WebPortalActivity webPortalActivity = (WebPortalActivity)((WebPortalActivity$EuiccPortal)this.target).mOwner;
                webPortalActivity.cancelPageLoadTimer();
                webPortalActivity.mProgressLayout.setVisibility(8);
                // The view is attached only if it exists and has no parent. Adding a view that
                // already has a parent throws IllegalStateException, so this check makes repeated
                // calls harmless. Index 0 places it first in the container, and -1 for width and
                // height is MATCH_PARENT.
                if(webPortalActivity.mWebView != null && webPortalActivity.mWebView.getParent() == null) {
                    webPortalActivity.mWebViewContainer.addView(webPortalActivity.mWebView, 0, new ViewGroup.LayoutParams(-1, -1));
                }
                return;
            }
            // Re-enables the switch-camera button and copies the camera's current ID into the
            // activity. Nothing happens without the button, and the stored ID stays unchanged when
            // there is no camera.
            case 5: {
                QrScannerActivity qrScanner = (QrScannerActivity)this.target;
                if(qrScanner.switchCameraButton != null) {
                    qrScanner.switchCameraButton.setEnabled(true);
                    if(qrScanner.mCamera != null) {
                        qrScanner.currentCameraId = qrScanner.mCamera.currentCameraId;
                        EuiccLog.get().i("QrScannerActivity - enableSwitchCameraButton, currentCameraId[%d]", qrScanner.currentCameraId);
                    }
                    EuiccLog.get().i("Switch camera button re-enabled.");
                }
                return;
            }
            // The listener's target serves as the activity, and case 5 goes through runOnUiThread
            // because it changes views.
            case 6: {
                ((QrScannerActivity)((DispatchClickListener)this.target).target).runOnUiThread(new TS43OpenIDAuthFragment$EuiccPortal$Action(((DispatchClickListener)this.target).target, 5));
                return;
            }
            // Camera failure. The camera is torn down first. The setup-wizard metric is logged
            // only inside the setup wizard, while the eSIM error metric is logged every time. A
            // failure dialog is then shown and camera switching is disabled.
            case 7: {
                QrScannerActivity qrScanner = (QrScannerActivity)this.target;
                qrScanner.destroyCamera();
                if(qrScanner.inSetupWizard) {
                    ViewCompat$Api26Impl.logErrorMetric(qrScanner.qrScannerScreenKey, "qrScannerCameraFailed", qrScanner.getApplicationContext(), 0);
                }

                ViewCompat$Api30Impl.logEsimErrorMetric("EuiccQrScanner", 1);
                String title = qrScanner.getString(R.string.qr_scanner_failed_title);
                String message = qrScanner.getString(R.string.qr_scanner_failed_msg);
                AlertDialogFragment.show(qrScanner, AlertDialogFragment$OnDismissListener.class, 0, title, message);
                if(qrScanner.switchCameraButton != null) {
                    qrScanner.switchCameraButton.setEnabled(false);
                }

                return;
            }
            case 8: {
                ((SuwCarrierWebPortalActivity)this.target).handleError(2);
                return;

            }
            // Same steps as case 4, applied to the setup-wizard portal activity reached through
            // the portal's activity field.
            case 9: {
                SuwCarrierWebPortalActivity activity = (SuwCarrierWebPortalActivity)((SuwCarrierWebPortalActivity$EuiccPortal)this.target).activity;
                activity.cancelPageLoadTimer();
                activity.mProgressLayout.setVisibility(8);
                if(activity.mWebView != null && activity.mWebView.getParent() == null) {
                    activity.mWebViewContainer.addView(activity.mWebView, 0, new ViewGroup.LayoutParams(-1, -1));
                }

                return;
            }
            // Reports error 6, mirroring case 3 for the setup-wizard portal.
            case 10: {
                ((SuwCarrierWebPortalActivity)((SuwCarrierWebPortalActivity$EuiccPortal)this.target).activity).handleError(6);
                return;

            }
            // Finishing is deferred: case 15 on the same target runs when the animation-finish
            // callback fires.
            case 11: {
                ((SuwFlowControllerActivityLogic)this.target).registerAnimationFinish(new TS43OpenIDAuthFragment$EuiccPortal$Action(this.target, 15));
                return;

            }
            case 12: {
                ((SuwFlowControllerActivityLogic)this.target).updateUiForUserActionOnSource();
                return;

            }
            // Launches the seamless transfer screen. The sidecar's sessionType becomes 3 for an
            // iOS migration and 0 otherwise. The new intent wraps the sub-intent stored under
            // original_intent together with the current setup-wizard and profile flags.
            case 13: {
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic)this.target;
                ImmutableList transferProfileInfoList = suwFlowControllerActivityLogic.transferProfileInfoList;
                TransferProfileSidecar.get().sessionType = !suwFlowControllerActivityLogic.iosMigration ? 0 : 3;
                DualIntent originIntent = suwFlowControllerActivityLogic.dualIntent.getSubIntent("original_intent");
                DualIntent dualIntent2 = WindowInsetsCompat$TypeImpl30.getDualIntentForSeamlessTransfer(suwFlowControllerActivityLogic.context, transferProfileInfoList, originIntent, ((BaseActivityLogic)this.target).inSetupWizard, false, ((BaseActivityLogic)this.target).isExtraForProvProfile, ((BaseActivityLogic)this.target).isEmptySmds, suwFlowControllerActivityLogic.iosMigration, false, ((BaseActivityLogic)this.target).useOrchestratedFlow());
                dualIntent2.setFlags$ar$ds(33554432);
                // With no UI in use, the intent is also stored in relaunchUiWithIntent.
                if(!((BaseActivityLogic)this.target).isUsingUi()) {
                    suwFlowControllerActivityLogic.relaunchUiWithIntent = dualIntent2.intent;
                }

                try {
                    // With cosmic-ray transfer support, the screen starts for a result under
                    // request code 1006; otherwise it starts plainly. The finish animation is set
                    // in finally, so it applies even if starting throws.
                    if(((SuwFlowControllerActivityLogic)this.target).cosmicRayTransferSupported(transferProfileInfoList)) {
                        EuiccLog.get().i("Starting Select Profile for result");
                        ((BaseActivityLogic)this.target).startActivityForResultDual(dualIntent2, 1006);
                    } else {
                        SuwFlowControllerActivityLogic suwFlowControllerActivityLogic1 = (SuwFlowControllerActivityLogic)this.target;
                        suwFlowControllerActivityLogic1.startActivityDualCompat(dualIntent2);
                    }
                } finally {
                    ((BaseActivityLogic)this.target).setFinishAnimation$ar$ds$c0b5c694_0();
                }

                return;

            }
            // A failed switch is only logged; UiccSlotsException never leaves run.
            case 14: {
                EuiccLog.get().i("Switch back to removable slot");
                try {
                    ((NetworkCache) this.target).switchToRemovableSlot(-1);
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the removable slot");
                }

                return;
            }
            case 15: {
                // Finishes first, then applies the forward slide transition.
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic)this.target;
                baseActivityLogic.finish();
                baseActivityLogic.setForwardSlideTransition();
                return;

            }
            case 16: {
                // Once the eSIM readiness wait times out, the slot-status sidecar is run so the
                // flow can continue.
                EuiccLog.get().e("Timed out waiting for eSIM to be ready, moving to next phase");
                SuwSimMissingActivity suwSimMissingActivity = (SuwSimMissingActivity)this.target;
                suwSimMissingActivity.mGetSlotsStatusSidecar.run();
                return;

            }
            // Transfer completion timeout. It logs the transfer event with the stored start time,
            // and when no UI is in use it updates the description with the device model. It then
            // sets result code 11 and finishes.
            case 17: {
                EuiccLog.get().i("Timeout waiting to complete the transfer.");
                TransferProfileSidecar transferProfileSidecar1 = TransferProfileSidecar.get();
                TransferBlockingStateCompletionActivityLogic transferBlockingStateCompletionActivityLogic = (TransferBlockingStateCompletionActivityLogic)this.target;
                WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(24, transferBlockingStateCompletionActivityLogic.startTime, transferProfileSidecar1.mProfileTransferRequest, 5, 0, false);
                if(!((BaseActivityLogic)this.target).isUsingUi()) {
                    String message = transferBlockingStateCompletionActivityLogic.context.getString(R.string.transfer_profile_description_suw, Build.MODEL);
                    ((BaseActivityLogic)transferBlockingStateCompletionActivityLogic).updateSpecifiedMetadata$ar$ds$6a4e6159_0(null, message);
                }

                ((BaseActivityLogic)transferBlockingStateCompletionActivityLogic).setResult(11);
                ((BaseActivityLogic)transferBlockingStateCompletionActivityLogic).finish();
                return;

            }
            // Marks the UX wait timer as expired. The state falls back to -1 when there is no
            // sidecar. The continue button is shown unless the state is 9 or isXosTransferInSuw
            // returns true.
            case 18: {
                int state;
                TransferProfileActivityLogic transferProfileActivityLogic2 = (TransferProfileActivityLogic)this.target;
                transferProfileActivityLogic2.isWaitForTransferProfileUxTimerExpired = true;
                TransferProfileSidecar transferProfileSidecar = transferProfileActivityLogic2.mTransferProfileSidecar;
                state = transferProfileSidecar != null ? transferProfileSidecar.mState : -1;

                EuiccLog.get().i("Timeout, show continue button. State[%d]", state);
                if(state != 9 && !transferProfileActivityLogic2.isXosTransferInSuw()) {
                    ((TransferProfileActivityLogic)this.target).setContinueButtonAndDescriptionText();
                }
                return;

            }
            // Timer expiry for telephony callbacks: logs a service acquisition event with code 2
            // and removes the service state listener.
            case 19: {
                EuiccLog.get().i("TelephonyCallbackTimer has expired");
                TransferProfileSidecar transferProfileSidecar1 = (TransferProfileSidecar)this.target;
                transferProfileSidecar1.logServiceAcquisitionEvent(2);
                transferProfileSidecar1.unregisterServiceStateListener();
                return;

            }
            // The listener lookup can return null, so the dialog is touched only when a value is
            // present. Its spinner is hidden (8) and the error text is shown (0 is View.VISIBLE).
            default: {
                QRCodeRunnable qRCodeRunnable = (QRCodeRunnable)this.target;
                if(qRCodeRunnable.mQrCodeListener.get() != null) {
                    QrCodeDialogFragment dialog2 = (QrCodeDialogFragment)qRCodeRunnable.mQrCodeListener.get();
                    dialog2.mSpinner.setVisibility(8);
                    dialog2.mQrCodeErrorTextView.setVisibility(0);
                    dialog2.mQrCodeErrorTextView.setText(dialog2.getString(R.string.eid_qr_code_dialog_error_msg));
                }
            }
        }
    }
}
