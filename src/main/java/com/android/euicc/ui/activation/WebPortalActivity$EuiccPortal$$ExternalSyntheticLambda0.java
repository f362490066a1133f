/*
 * Defers many small UI actions behind one Runnable: the case id and the captured object given at
 * construction choose which action run performs, and on which object. The actions cover web portal
 * page loads and errors, QR scanner camera failure and switch-button state, setup-wizard flow
 * steps, and an eSIM readiness timeout. run casts the captured object to the type its case
 * expects, so each caller must pair an id with the matching object or a ClassCastException is
 * thrown. Cases 5, 11 and 16 build another instance with a different id and hand it on, chaining
 * one deferred step into a later one.
 */
package com.android.euicc.ui.activation;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat$Api26Impl;
import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.view.ViewCompat$Api30Impl;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dsds.SimMissingActivity$$ExternalSyntheticLambda6;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.SwitchCameraButton;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.google.android.euicc.R;

public final class WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the branch in run; it is final, so one instance always performs the same action each
     * time it runs.
     */
    private final /* synthetic */ int switching_field;
    /**
     * The receiver for the chosen action, stored as Object and cast in run according to
     * switching_field.
     */
    public final /* synthetic */ Object WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;

    /**
     * Stores the activity and case id the same way as the two-argument constructor; the byte array
     * is not stored or read.
     */
    public WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0(QrScannerActivity activity, int caseId, byte[] marker) {
        this.switching_field = caseId;
        this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0 = activity;
    }

    @Override
    public final void run() {
        // Any id without its own case, including negative ones, falls through to the default eSIM
        // readiness timeout branch.
        switch (this.switching_field) {
            case 1:
                // Page load timed out.
                ((WebPortalActivity) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0).handleError(2);
                return;
            // Handles camera failure: the camera is released first, then the error is recorded and
            // shown, and camera switching is turned off.
            case 6:
                QrScannerActivity failedScannerActivity = (QrScannerActivity) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                failedScannerActivity.destroyCamera();
                // The screen-keyed error metric is recorded only inside setup wizard; the eSIM
                // error metric below is logged in every case.
                if (failedScannerActivity.inSetupWizard) {
                    ViewCompat$Api26Impl.logErrorMetric(failedScannerActivity.qrScannerScreenKey, "qrScannerCameraFailed", failedScannerActivity.getApplicationContext(), 0);
                }
                ViewCompat$Api30Impl.logEsimErrorMetric("EuiccQrScanner", 1);
                String failedTitle = failedScannerActivity.getString(R.string.qr_scanner_failed_title);
                String failedMessage = failedScannerActivity.getString(R.string.qr_scanner_failed_msg);
                AlertDialogFragment.show(failedScannerActivity, AlertDialogFragment$OnDismissListener.class, 0, failedTitle, failedMessage);
                SwitchCameraButton failedSwitchButton = failedScannerActivity.switchCameraButton;
                // The button can be null, so disabling it is skipped then; the dialog has already
                // been shown either way.
                if (failedSwitchButton != null) {
                    failedSwitchButton.setEnabled(false);
                    return;
                } else {
                    return;
                }
            // Page-loaded path for the portal: stopping the timer first keeps the timeout branch
            // from reporting an error for a page that did load.
            case 2:
                WebPortalActivity$EuiccPortal loadedPortal = (WebPortalActivity$EuiccPortal) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                WebPortalActivity webPortalActivity = (WebPortalActivity) loadedPortal.mOwner;
                webPortalActivity.cancelPageLoadTimer();
                webPortalActivity.mProgressLayout.setVisibility(View.GONE);
                if (webPortalActivity.mWebView != null) {
                    // Android's addView throws if the view already has a parent, so it is attached
                    // only once; index 0 puts it below the container's other children, and
                    // MATCH_PARENT fills the container.
                    if (webPortalActivity.mWebView.getParent() == null) {
                        webPortalActivity.mWebViewContainer.addView(webPortalActivity.mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Same error code as case 1, sent to the setup-wizard portal activity instead.
            case 7:
                ((SuwCarrierWebPortalActivity) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0).handleError(2);
                return;
            // Reaches the activity through the portal's activity field and reports error code 6,
            // as case 0 does for the non-setup-wizard portal.
            case 9:
                SuwCarrierWebPortalActivity$EuiccPortal abortingSuwPortal = (SuwCarrierWebPortalActivity$EuiccPortal) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                ((SuwCarrierWebPortalActivity) abortingSuwPortal.activity).handleError(6);
                return;
            case 0:
                WebPortalActivity$EuiccPortal euiccPortal = (WebPortalActivity$EuiccPortal) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                ((WebPortalActivity) euiccPortal.mOwner).handleError(6);
                return;
            // Moves the portal host's sidecar into RUNNING with a second argument of 0.
            case 3:
                SidecarFragment sidecarFragment = (SidecarFragment) ((TS43CarrierWebPortalActivity$EuiccPortal) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0).host;
                sidecarFragment.setState(AbstractSidecar.State.RUNNING, 0);
                return;
            // Runs on the UI thread when scheduled by case 5; a null button means nothing is
            // re-enabled and nothing is logged.
            case 4:
                SwitchCameraButton switchCameraButton = ((QrScannerActivity) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0).switchCameraButton;
                if (switchCameraButton != null) {
                    switchCameraButton.setEnabled(true);
                    EuiccLog.get().i("Switch camera button re-enabled.");
                    return;
                } else {
                    return;
                }
            // The captured object here is another runnable whose field holds the scanner activity;
            // the re-enable step is posted through runOnUiThread, so the button changes on the UI
            // thread even if this branch runs elsewhere.
            case 5:
                QrScannerActivity qrScannerActivity = (QrScannerActivity) ((SimMissingActivity$$ExternalSyntheticLambda6) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0).SimMissingActivity$$ExternalSyntheticLambda6$ar$f$0;
                WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0 enableButtonRunnable = new WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0(qrScannerActivity, 4);
                qrScannerActivity.runOnUiThread(enableButtonRunnable);
                return;
            // Setup-wizard version of case 2, reading the activity through the portal's activity
            // field.
            case 8:
                SuwCarrierWebPortalActivity$EuiccPortal loadedSuwPortal = (SuwCarrierWebPortalActivity$EuiccPortal) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                SuwCarrierWebPortalActivity suwActivity = (SuwCarrierWebPortalActivity) loadedSuwPortal.activity;
                suwActivity.cancelPageLoadTimer();
                suwActivity.mProgressLayout.setVisibility(View.GONE);
                if (suwActivity.mWebView != null) {
                    if (suwActivity.mWebView.getParent() == null) {
                        suwActivity.mWebViewContainer.addView(suwActivity.mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Does not finish right away: a case 15 runnable on the same logic object is
            // registered to run when the animation ends.
            case 16:
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                suwFlowControllerActivityLogic.registerAnimationFinish(new WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0(suwFlowControllerActivityLogic, 15));
                return;
            // Activity-based version of case 16; the registered case 10 runnable finishes the
            // activity after the animation.
            case 11:
                SuwFlowControllerActivity flowControllerActivity = (SuwFlowControllerActivity) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                flowControllerActivity.registerAnimationFinish(new WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0(flowControllerActivity, 10));
                return;
            // Reads the transfer profile list through the activity's getter at run time, so it
            // uses whatever list is current then.
            case 14:
                SuwFlowControllerActivity suwFlowControllerActivity = (SuwFlowControllerActivity) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                suwFlowControllerActivity.startSeamlessTransfer(suwFlowControllerActivity.getTransferProfileInfoList());
                return;
            // Same call as case 12, made with the captured object cast to NetworkCache.
            case 19:
                NotificationCompat$BigPictureStyle$Api31Impl.BaseActivityLogic$Companion$ar$MethodMerging$ar$class_merging((NetworkCache) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0);
                return;
            // The activity is finished and then given the forward slide transition, in that order,
            // with the same object cast as BaseActivity.
            case 10:
                SuwFlowControllerActivity finishingActivity = (SuwFlowControllerActivity) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                finishingActivity.finish();
                ((BaseActivity) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0).setForwardSlideTransition();
                return;
            case 12:
                NotificationCompat$BigPictureStyle$Api31Impl.BaseActivityLogic$Companion$ar$MethodMerging$ar$class_merging((NetworkCache) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0);
                return;
            // Logic-object version of case 14; it reads the transferProfileInfoList field directly
            // rather than through a getter.
            case 18:
                SuwFlowControllerActivityLogic transferFlowLogic = (SuwFlowControllerActivityLogic) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                transferFlowLogic.startSeamlessTransfer(transferFlowLogic.transferProfileInfoList);
                return;
            // Starts the eSIM download on the flow controller activity; case 17 does the same on
            // the logic object.
            case 13:
                SuwFlowControllerActivity downloadFlowActivity = (SuwFlowControllerActivity) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                downloadFlowActivity.startDownloadEsim();
                return;
            case 17:
                ((SuwFlowControllerActivityLogic) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0).startDownloadEsim();
                return;
            // Finishes through the logic object, then sets the transition only if its activity
            // field is non-null, so a detached logic object just finishes.
            case 15:
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0;
                baseActivityLogic.finish();
                BaseActivity logicActivity = baseActivityLogic.activity;
                if (logicActivity != null) {
                    logicActivity.setForwardSlideTransition();
                    return;
                } else {
                    return;
                }
            // Logs the timeout as an error and runs the slots-status sidecar so the screen moves
            // on without waiting any longer.
            default:
                EuiccLog.get().e("Timed out waiting for eSIM to be ready, moving to next phase");
                ((SuwSimMissingActivity) this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0).mGetSlotsStatusSidecar.run();
                return;
        }
    }

    /**
     * General form used by every case; the caller must pass an object whose type matches what run
     * casts it to for this id.
     */
    public WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0(Object captured, int caseId) {
        this.switching_field = caseId;
        this.WebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0$ar$f$0 = captured;
    }
}
