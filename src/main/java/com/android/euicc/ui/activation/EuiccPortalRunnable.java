/*
 * Runs one of several UI actions for the eSIM activation screens: carrier and TS43 web portals,
 * the OpenID auth fragment, the QR scanner and setup-wizard flow logic. The action is chosen by an
 * integer selector. run() switches on the selector fixed at construction and casts the stored
 * target to the type that case expects, so a selector paired with the wrong kind of target throws
 * ClassCastException. Portal cases finish the activity with a result intent, report an error, or
 * attach the WebView once loading ends. Cases 13 and 19 build a second instance with selector 11
 * or 18 and hand it on, chaining work onto the UI thread or onto an animation-finish callback.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.ui.settings.ActivationCodeClickListener;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.core.view.ViewCompat$Api29Impl;

import com.android.euicc.entitlement.SubscriptionVerificationInfo$PersistableCreator;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.qrscanner.QrCamera;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.SwitchCameraButton;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.EsimMetricsUtil;
import com.google.android.euicc.R;

public final class EuiccPortalRunnable implements Runnable {
    // Selects which action run() performs.
    private final int switching_field;
    /**
     * Each case casts this object to the type it needs. Depending on the selector it is an
     * activity, a fragment's inner helper, a listener, or flow logic.
     */
    public final Object target;

    // The unused char[] parameter only distinguishes this constructor's signature.
    public EuiccPortalRunnable(QrScannerActivity qrScannerActivity, int id, char[] marker) {
        this.switching_field = id;
        this.target = qrScannerActivity;
    }

    /**
     * Cases 13 and 19 use this constructor to build a follow-up runnable around the same
     * underlying object.
     */
    public EuiccPortalRunnable(Object target, int id) {
        this.switching_field = id;
        this.target = target;
    }

    @Override
    public final void run() {
        Object callbackReceived;
        switch (this.switching_field) {
            case 0:
                // Here the target is the portal helper object, and its host field holds the TS43
                // activity that gets finished.
                TS43CarrierWebPortalActivity portalActivity = (TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) this.target).host;
                EuiccLog euiccLog = EuiccLog.get();
                callbackReceived = portalActivity.isActivationCodeCallBackReceived;
                euiccLog.i("handleFinish isActivationCodeCallBackReceived: %b", callbackReceived);
                // Stored cookies are cleared with no completion callback, so finishing does not
                // wait for the removal.
                CookieManager.getInstance().removeAllCookies(null);
                DualIntent dualIntent = new DualIntent();
                dualIntent.putExtra$ar$ds$bf7be7a4_0("activation_code", portalActivity.activationCode);
                // The flag is the inverse of the callback state. When no activation-code callback
                // has arrived (false), delayed_download is true.
                dualIntent.putExtra("delayed_download", !portalActivity.isActivationCodeCallBackReceived);
                dualIntent.putExtra$ar$ds$5583fa51_0("webview_metrics", portalActivity.getWebviewPageInfos(), SubscriptionVerificationInfo$PersistableCreator.WEBVIEW_PAGE_INFO_INSTANCE);
                // -1 is Activity.RESULT_OK. The intent carries the activation code, the delayed
                // flag and the page metrics collected by the activity.
                portalActivity.setResultDual(-1, dualIntent);
                portalActivity.finish();
                return;
            case 1:
                TS43CarrierWebPortalActivity errorActivity = (TS43CarrierWebPortalActivity) this.target;
                errorActivity.handleError(2);
                return;
            case 2:
                // The dismiss path also clears cookies and sends webview metrics, but as a
                // cancellation rather than a success.
                TS43CarrierWebPortalActivity dismissedActivity = (TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) this.target).host;
                EuiccLog.get().i("handleDismiss");
                CookieManager.getInstance().removeAllCookies(null);
                DualIntent dismissIntent = new DualIntent();
                dismissIntent.putExtra("error_code", 17);
                dismissIntent.putExtra$ar$ds$5583fa51_0("webview_metrics", dismissedActivity.getWebviewPageInfos(), SubscriptionVerificationInfo$PersistableCreator.WEBVIEW_PAGE_INFO_INSTANCE);
                // 0 is Activity.RESULT_CANCELED, paired with error_code 17 in the extras.
                dismissedActivity.setResultDual(0, dismissIntent);
                dismissedActivity.finish();
                return;
            case 3:
                ((TS43CarrierWebPortalActivity$EuiccWebViewClient) this.target).activity.cancelPageLoadTimer();
                return;
            case 4:
                TS43OpenIDAuthFragment authFragment = ((TS43OpenIDAuthFragment$AuthenticationWebClient) this.target).fragment;
                WebView webView = authFragment.webView;
                // A view that already has a parent cannot be added again; addView would throw
                // IllegalStateException. A null or already attached WebView therefore leaves the
                // container unchanged.
                if (webView == null || webView.getParent() != null) {
                    return;
                }
                // Index 0 makes the WebView the first child, so it is drawn beneath any other
                // children of the container.
                authFragment.webViewContainer.addView(authFragment.webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            // Cases 5 and 6 run identical code: both end the auth fragment through
            // handleFinishOrDismiss.
            case 5:
                ((TS43OpenIDAuthFragment) ((TS43OpenIDAuthFragment$EuiccPortal) this.target).outer).handleFinishOrDismiss();
                return;
            case 6:
                ((TS43OpenIDAuthFragment) ((TS43OpenIDAuthFragment$EuiccPortal) this.target).outer).handleFinishOrDismiss();
                return;
            case 7:
                ((WebPortalActivity) this.target).handleError(2, null);
                return;
            // Same error entry point as case 7, reached through the portal helper's mOwner and
            // with code 6 instead of 2.
            case 8:
                ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.target).mOwner).handleError(6, null);
                return;
            case 9:
                Object webPortal = this.target;
                WebPortalActivity webPortalActivity = (WebPortalActivity) ((WebPortalActivity$EuiccPortal) webPortal).mOwner;
                // The page-load timer is cancelled and the progress layout hidden before the
                // WebView is revealed. These two steps run even when the attach below is skipped.
                webPortalActivity.cancelPageLoadTimer();
                webPortalActivity.mProgressLayout.setVisibility(View.GONE);
                WebView portalWebView = webPortalActivity.mWebView;
                if (portalWebView == null || portalWebView.getParent() != null) {
                    return;
                }
                webPortalActivity.mWebViewContainer.addView(webPortalActivity.mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            case 10:
                ((SidecarFragment) ((TS43CarrierWebPortalActivity$EuiccPortal) this.target).host).setState(AbstractSidecar.State.RUNNING, 0);
                return;
            case 11:
                QrScannerActivity scannerActivity = (QrScannerActivity) this.target;
                // With no switch button the case does nothing at all, not even the camera id copy.
                SwitchCameraButton switchCameraButton = scannerActivity.switchCameraButton;
                if (switchCameraButton != null) {
                    switchCameraButton.setEnabled(true);
                    QrCamera qrCamera = scannerActivity.mCamera;
                    if (qrCamera != null) {
                        // The camera's own current id is copied into the activity and logged.
                        scannerActivity.currentCameraId = qrCamera.currentCameraId;
                        EuiccLog.get().i("QrScannerActivity - enableSwitchCameraButton, currentCameraId[%d]", Integer.valueOf(scannerActivity.currentCameraId));
                    }
                    EuiccLog.get().i("Switch camera button re-enabled.");
                    return;
                }
                return;
            case 12:
                Object readFailureTarget = this.target;
                QrScannerActivity readFailureActivity = (QrScannerActivity) readFailureTarget;
                // Committing a dialog fragment after the state is saved throws
                // IllegalStateException, and a dying activity cannot show it. In those cases the
                // failure is only logged.
                if (readFailureActivity.isDestroyed() || readFailureActivity.isFinishing() || readFailureActivity.getSupportFragmentManager().isStateSaved()) {
                    EuiccLog.get().i("showFailedToReadQrCode: Activity destroyed/finishing or state saved.");
                    return;
                } else {
                    // A read-failure dialog is shown with no extra arguments.
                    // AlertDialogFragment$OnDismissListener.class is passed as the listener type.
                    AlertDialogFragment.show((AppCompatActivity) readFailureTarget, AlertDialogFragment$OnDismissListener.class, 0, readFailureActivity.getString(R.string.read_qr_code_failure_title), readFailureActivity.getString(R.string.read_qr_code_failure_description), null);
                    return;
                }
            case 13:
                Object scanner = ((ActivationCodeClickListener) this.target).target;
                // runOnUiThread runs the selector-11 action at once if already on the UI thread;
                // otherwise it posts it there.
                EuiccPortalRunnable enableSwitchButton = new EuiccPortalRunnable(scanner, 11);
                ((QrScannerActivity) scanner).runOnUiThread(enableSwitchButton);
                return;
            case 14:
                QrScannerActivity cameraFailureActivity = (QrScannerActivity) this.target;
                // The camera is released first, so it is torn down even when the dialog below
                // cannot be shown.
                cameraFailureActivity.destroyCamera();
                if (cameraFailureActivity.inSetupWizard) {
                    // The screen-keyed metric is logged only inside the setup wizard. The
                    // EuiccQrScanner error metric is logged every time.
                    ViewCompat$Api29Impl.logErrorMetric(cameraFailureActivity.qrScannerScreenKey, "qrScannerCameraFailed", cameraFailureActivity.getApplicationContext(), 0);
                }
                EsimMetricsUtil.logEsimErrorMetric("EuiccQrScanner", 1);
                Object cameraFailureTarget = this.target;
                QrScannerActivity dialogActivity = (QrScannerActivity) cameraFailureTarget;
                // Same lifecycle guard as case 12. If it fails, the camera is already destroyed
                // and both metrics are already logged.
                if (dialogActivity.isDestroyed() || dialogActivity.isFinishing() || dialogActivity.getSupportFragmentManager().isStateSaved()) {
                    EuiccLog.get().i("handleCameraFailure: Activity destroyed/finishing or state saved.");
                    return;
                } else {
                    AlertDialogFragment.show((AppCompatActivity) cameraFailureTarget, AlertDialogFragment$OnDismissListener.class, 0, dialogActivity.getString(R.string.qr_scanner_failed_title), dialogActivity.getString(R.string.qr_scanner_failed_msg), null);
                    // The switch button is disabled only after the failure dialog is shown. This
                    // is the counterpart of case 11, which re-enables it.
                    SwitchCameraButton cameraButton = dialogActivity.switchCameraButton;
                    if (cameraButton != null) {
                        cameraButton.setEnabled(false);
                    }
                    return;
                }
            case 15:
                SuwCarrierWebPortalActivity suwCarrierWebPortalActivity = (SuwCarrierWebPortalActivity) this.target;
                suwCarrierWebPortalActivity.handleError(2, null);
                return;
            case 16:
                Object suwPortal = this.target;
                // For the setup-wizard portal the helper's owning activity sits in a field named
                // activity rather than host or mOwner.
                SuwCarrierWebPortalActivity suwPortalActivity = (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) suwPortal).activity;
                suwPortalActivity.cancelPageLoadTimer();
                suwPortalActivity.mProgressLayout.setVisibility(View.GONE);
                WebView suwWebView = suwPortalActivity.mWebView;
                if (suwWebView == null || suwWebView.getParent() != null) {
                    return;
                }
                suwPortalActivity.mWebViewContainer.addView(suwPortalActivity.mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            case 17:
                // Same error path as case 15, but reached through the portal helper and with code
                // 6 instead of 2.
                SuwCarrierWebPortalActivity suwFailedActivity = (SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.target).activity;
                suwFailedActivity.handleError(6, null);
                return;
            case 18:
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.target;
                // The activity is finished first, and the forward slide transition is applied
                // after that.
                baseActivityLogic.finish();
                baseActivityLogic.setForwardSlideTransition();
                return;
            case 19:
                Object flowLogic = this.target;
                // Case 19 does not finish at once. It registers a selector-18 runnable, so the
                // finish and transition of case 18 run when the animation completes.
                EuiccPortalRunnable finishAfterAnimation = new EuiccPortalRunnable(flowLogic, 18);
                ((SuwFlowControllerActivityLogic) flowLogic).registerAnimationFinish(finishAfterAnimation);
                return;
            default:
                // Any selector outside 0 to 19, including negative values, lands here and updates
                // the UI for a user action on the source.
                SuwFlowControllerActivityLogic flowControllerLogic = (SuwFlowControllerActivityLogic) this.target;
                flowControllerLogic.updateUiForUserActionOnSource();
                return;
        }
    }
}
