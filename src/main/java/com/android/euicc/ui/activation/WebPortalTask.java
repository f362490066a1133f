/*
 * Packs many small deferred actions into one Runnable: each instance holds a target object and a
 * case number, and run() switches on that number, casts the target to the type that case expects
 * and acts on it. The actions serve web portal pages, the QR scanner, setup-wizard flow screens,
 * slot switching and profile transfer screens, mostly error handling, timeouts, dialogs and
 * finishing screens. Some cases build new instances to chain work: case 6 posts case 4 to the UI
 * thread, and case 12 hands case 11 to an animation callback. The target's runtime type must match
 * the case, or the cast throws ClassCastException.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dsds.SimMissingActivity$$ExternalSyntheticLambda3;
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
import com.android.euicc.ui.transfer.MultiTransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.R;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class WebPortalTask implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 19, negatives included, falls through to
     * the transfer-timeout default branch.
     */
    private final /* synthetic */ int caseId;
    /**
     * Untyped receiver of the action; each case casts it to its own type, sometimes reading an
     * inner field such as mOwner or activity first.
     */
    public final /* synthetic */ Object target;

    /**
     * Stores the pair as given with no checks, so a mismatch between target and caseId only shows
     * up as a ClassCastException when run() is called.
     */
    public /* synthetic */ WebPortalTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Each case returns on its own, so exactly one action runs per call; sessionType is only
     * written by case 14.
     */
    public final void run() {
        int sessionType;
        switch (caseId) {
            // Reports error code 6 on the portal's owning activity, reached through the portal
            // object rather than the activity itself.
            case 0:
                ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) target).mOwner).handleError(6, null);
                return;
            // Same error path as case 0 but with code 2, and the target here is the activity
            // directly.
            case 1:
                ((WebPortalActivity) target).handleError(2, null);
                return;
            // Runs when the page is ready: the load timer is cancelled first so it cannot fire an
            // error after success, and the spinner is set to GONE (8).
            case 2:
                WebPortalActivity webPortalActivity = (WebPortalActivity) ((WebPortalActivity$EuiccPortal) target).mOwner;
                webPortalActivity.cancelPageLoadTimer();
                webPortalActivity.mProgressLayout.setVisibility(8);
                WebView webView = webPortalActivity.mWebView;
                // A view that already has a parent cannot be added again, so the WebView is
                // attached only once; a null WebView is skipped too.
                if (webView == null || webView.getParent() != null) {
                    return;
                }
                // Index 0 puts the WebView first among the container's children, and -1 by -1 is
                // MATCH_PARENT in both directions.
                webPortalActivity.mWebViewContainer.addView(webPortalActivity.mWebView, 0, new ViewGroup.LayoutParams(-1, -1));
                return;
            case 3:
                ((SidecarFragment) ((TS43OpenIDAuthFragment$EuiccPortal) target).fragment).setState(AbstractSidecar.State.RUNNING, 0);
                return;
            // Re-enables the camera switch button; when no button exists nothing happens, not even
            // logging.
            case 4:
                QrScannerActivity qrScannerActivity = (QrScannerActivity) target;
                SwitchCameraButton switchCameraButton = qrScannerActivity.switchCameraButton;
                if (switchCameraButton != null) {
                    switchCameraButton.setEnabled(true);
                    QrCamera qrCamera = qrScannerActivity.mCamera;
                    // Copies the camera's current id into the activity only when a camera object
                    // exists, keeping the activity's id in step with the camera's.
                    if (qrCamera != null) {
                        qrScannerActivity.currentCameraId = qrCamera.currentCameraId;
                        EuiccLog.get().i("QrScannerActivity - enableSwitchCameraButton, currentCameraId[%d]", qrScannerActivity.currentCameraId);
                    }
                    EuiccLog.get().i("Switch camera button re-enabled.");
                    return;
                }
                return;
            case 5:
                QrScannerActivity qrScannerActivity2 = (QrScannerActivity) target;
                // Shows the read-failure dialog only while the activity is alive and its state is
                // not yet saved, since fragment transactions after the state is saved throw
                // IllegalStateException; otherwise it just logs.
                if (!qrScannerActivity2.isDestroyed() && !qrScannerActivity2.isFinishing() && !((FragmentActivity) target).getSupportFragmentManager().isStateSaved()) {
                    String string = qrScannerActivity2.getString(R.string.read_qr_code_failure_title);
                    String string2 = qrScannerActivity2.getString(R.string.read_qr_code_failure_description);
                    AlertDialogFragment.show((AppCompatActivity) target, AlertDialogFragment$OnDismissListener.class, 0, string, string2, null);
                    return;
                }
                EuiccLog.get().i("showFailedToReadQrCode: Activity destroyed/finishing or state saved.");
                return;
            case 6:
                ((QrScannerActivity) ((SimMissingActivity$$ExternalSyntheticLambda3) target).target).runOnUiThread(new WebPortalTask(((SimMissingActivity$$ExternalSyntheticLambda3) target).target, 4));
                return;
            case 7:
                // Camera failure: the camera is torn down first, then metrics are logged, then the
                // dialog is shown.
                QrScannerActivity qrScannerActivity3 = (QrScannerActivity) target;
                qrScannerActivity3.destroyCamera();
                // The setup-wizard metric is logged only inside the setup wizard; the generic eSIM
                // error metric below is logged in every case.
                if (qrScannerActivity3.inSetupWizard) {
                    EuiccNtnProfileClassOverrideMapping.logErrorMetric(qrScannerActivity3.qrScannerScreenKey, "qrScannerCameraFailed", qrScannerActivity3.getApplicationContext(), 0);
                }
                AppSearchEnvironmentFactory.logEsimErrorMetric("EuiccQrScanner", 1);
                if (!qrScannerActivity3.isDestroyed() && !qrScannerActivity3.isFinishing() && !((FragmentActivity) target).getSupportFragmentManager().isStateSaved()) {
                    String string3 = qrScannerActivity3.getString(R.string.qr_scanner_failed_title);
                    String string4 = qrScannerActivity3.getString(R.string.qr_scanner_failed_msg);
                    AlertDialogFragment.show((AppCompatActivity) target, AlertDialogFragment$OnDismissListener.class, 0, string3, string4, null);
                    // The switch button is disabled after the failure dialog so the user cannot
                    // switch to a camera that has failed; with no button this step is skipped.
                    SwitchCameraButton switchCameraButton2 = qrScannerActivity3.switchCameraButton;
                    if (switchCameraButton2 != null) {
                        switchCameraButton2.setEnabled(false);
                        return;
                    }
                    return;
                }
                EuiccLog.get().i("handleCameraFailure: Activity destroyed/finishing or state saved.");
                return;
            // Setup-wizard twin of case 1, reporting error code 2.
            case 8:
                ((SuwCarrierWebPortalActivity) target).handleError(2, null);
                return;
            // Setup-wizard twin of case 2: same timer cancel, GONE progress and one-time full-size
            // attach of the WebView.
            case 9:
                SuwCarrierWebPortalActivity suwCarrierWebPortalActivity = (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) target).activity;
                suwCarrierWebPortalActivity.cancelPageLoadTimer();
                suwCarrierWebPortalActivity.mProgressLayout.setVisibility(8);
                WebView webView2 = suwCarrierWebPortalActivity.mWebView;
                if (webView2 != null && webView2.getParent() == null) {
                    suwCarrierWebPortalActivity.mWebViewContainer.addView(suwCarrierWebPortalActivity.mWebView, 0, new ViewGroup.LayoutParams(-1, -1));
                    return;
                }
                return;
            // Setup-wizard twin of case 0, reporting error code 6 via the portal's activity field.
            case 10:
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) target).activity).handleError(6, null);
                return;
            // Finishes first, then sets the forward slide transition for the exit.
            case 11:
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) target;
                baseActivityLogic.finish();
                baseActivityLogic.setForwardSlideTransition();
                return;
            case 12:
                ((SuwFlowControllerActivityLogic) target).registerAnimationFinish(new WebPortalTask(target, 11));
                return;
            case 13:
                ((SuwFlowControllerActivityLogic) target).updateUiForUserActionOnSource();
                return;
            // Builds the seamless transfer intent from the flow's profile list and original
            // intent, then starts it.
            case 14:
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) target;
                ImmutableList immutableList = suwFlowControllerActivityLogic.transferProfileInfoList;
                TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
                // Session type is 3 for an iOS migration and 0 otherwise, written to the shared
                // transfer sidecar before the intent is built.
                if (true != suwFlowControllerActivityLogic.iosMigration) {
                    sessionType = 0;
                } else {
                    sessionType = 3;
                }
                transferProfileSidecar.sessionType = sessionType;
                DualIntent subIntent = suwFlowControllerActivityLogic.dualIntent.getSubIntent("original_intent");
                Context context = suwFlowControllerActivityLogic.context;
                DualIntent dualIntentForSeamlessTransfer = TransferUtil.getDualIntentForSeamlessTransfer(context, immutableList, subIntent, ((BaseActivityLogic) target).inSetupWizard, false, ((BaseActivityLogic) target).isExtraForProvProfile, ((BaseActivityLogic) target).isEmptySmds, suwFlowControllerActivityLogic.iosMigration, false, ((BaseActivityLogic) target).useOrchestratedFlow(), false);
                dualIntentForSeamlessTransfer.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", suwFlowControllerActivityLogic.isOemXosTransfer);
                dualIntentForSeamlessTransfer.setFlags$ar$ds();
                // Without a UI, the built intent is kept in relaunchUiWithIntent instead of being
                // lost.
                if (!((BaseActivityLogic) target).isUsingUi()) {
                    suwFlowControllerActivityLogic.relaunchUiWithIntent = dualIntentForSeamlessTransfer.intent;
                }
                try {
                    // The list decides between a for-result launch with request code 1006 and a
                    // plain start.
                    if (((SuwFlowControllerActivityLogic) target).cosmicRayTransferSupported(immutableList)) {
                        EuiccLog.get().i("Starting Select Profile for result");
                        ((BaseActivityLogic) target).startActivityForResultDual(dualIntentForSeamlessTransfer, 1006, false);
                    } else {
                        ((SuwFlowControllerActivityLogic) target).startActivityDualCompat(dualIntentForSeamlessTransfer);
                    }
                    // The finally block still runs after this return, and also if either start
                    // call throws, so the finish animation is always set.
                    return;
                } finally {
                    ((BaseActivityLogic) target).setFinishAnimation$ar$ds$c0b5c694_0();
                }
            // Tries to switch back to the removable slot with argument -1; a UiccSlotsException is
            // logged and swallowed, so the caller never sees it.
            case 15:
                EuiccLog.get().i("Switch back to removable slot");
                try {
                    ((NetworkFetcher) target).switchToRemovableSlot(-1);
                    return;
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the removable slot");
                    return;
                }
            case 16:
                Context context2 = (Context) target;
                Uri build = new Uri.Builder().scheme("content").authority("com.google.android.setupwizard.partner").build();
                // -1 stays the result when the provider returns a null Bundle, lacks the key, or
                // throws IllegalArgumentException.
                long sessionId = -1;
                try {
                    Bundle call = context2.getContentResolver().call(build, "getSuwSessionId", null, null);
                    if (call != null) {
                        sessionId = call.getLong("suwSessionIdInt64", -1L);
                    }
                } catch (IllegalArgumentException e2) {
                    Log.w("SmartDevice", "Failed to get session ID: ".concat(String.valueOf(e2.getMessage())));
                }
                EuiccLog.get().i("SUW session Id fetched in background: %d", sessionId);
                // Stored even when the fetch failed, so the saved value may be -1.
                EuiccPrefs.open().edit().putLong("suw_session_id", sessionId).apply();
                return;
            case 17:
                // On timeout the slot status sidecar is run anyway, moving on without the eSIM
                // being ready.
                EuiccLog.get().e("Timed out waiting for eSIM to be ready, moving to next phase");
                ((SuwSimMissingActivity) target).mGetSlotsStatusSidecar.run();
                return;
            case 18:
                ((BaseActivityLogic) target).updateTransferPassedBlockingStateMetadata();
                MultiTransferProfileActivityLogic multiTransferProfileActivityLogic = (MultiTransferProfileActivityLogic) target;
                for (TaskMetadataUpdater.UlsSimMetadata ulsSimMetadata : (Collection<TaskMetadataUpdater.UlsSimMetadata>) multiTransferProfileActivityLogic.multiTransferProfileSidecar.simMetadataMap.values()) {
                    // Every entry with status 3 becomes status 5; other statuses stay as they are.
                    if (ulsSimMetadata.simStatus$ar$edu == 3) {
                        ulsSimMetadata.simStatus$ar$edu = 5;
                    }
                }
                ((BaseActivityLogic) target).updateTransferUlsMetadata();
                multiTransferProfileActivityLogic.finishWithResult();
                return;
            case 19:
                // The expiry flag is set in every case, but the continue button and text change
                // only when neither a WebView nor a cross-OS transfer in the setup wizard is in
                // use.
                MultiTransferProfileActivityLogic multiTransferProfileActivityLogic2 = (MultiTransferProfileActivityLogic) target;
                multiTransferProfileActivityLogic2.isWaitForTransferProfileUxTimerExpired = true;
                EuiccLog.get().i("Timeout, show continue button. State");
                if (!multiTransferProfileActivityLogic2.isWebViewRequired() && !multiTransferProfileActivityLogic2.isXosTransferInSuw()) {
                    multiTransferProfileActivityLogic2.setContinueButtonAndDescriptionText();
                    return;
                }
                return;
            // Logs transfer event 24 with the shared sidecar's request and this screen's start
            // time, then ends the screen with result 11.
            default:
                EuiccLog.get().i("Timeout waiting to complete the transfer.");
                TransferBlockingStateCompletionActivityLogic transferBlockingStateCompletionActivityLogic = (TransferBlockingStateCompletionActivityLogic) target;
                TransferProfileSidecar transferProfileSidecar2 = TransferProfileSidecar.get();
                TransferUtil.logEsimTransferEventData(24, transferBlockingStateCompletionActivityLogic.startTime, transferProfileSidecar2.mProfileTransferRequest, 5, 0, false, 0, "");
                BaseActivityLogic baseActivityLogic2 = (BaseActivityLogic) target;
                baseActivityLogic2.setResult(11);
                baseActivityLogic2.finish();
                return;
        }
    }

    /**
     * Stores target and caseId exactly as the two-argument constructor does.
     */
    public /* synthetic */ WebPortalTask(Object target, int caseId, char[] unused) {
        this.caseId = caseId;
        this.target = target;
    }
}
