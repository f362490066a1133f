/*
 * Bundles some twenty small deferred actions into one Runnable, chosen by the integer index fixed
 * at construction, so that the web-portal, setup-wizard, transfer and QR-code screens can post any
 * of them to a handler or thread. run() casts the single captured object to the type its index
 * expects, so the index and the target must be paired correctly or the cast throws
 * ClassCastException. The same class also serves as a Predicate: built from an index alone, it
 * wraps a PortalPredicate and test() delegates to it. Some actions chain: index 13 registers a new
 * instance with index 15 to run once an animation finishes.
 */
package com.android.euicc.ui.activation;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.util.QRCodeRunnable;
import com.google.android.euicc.R;

public final class TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2 implements Runnable, java.util.function.Predicate {
    // Selects which of the shared actions this runnable performs on the target.
    private final int index;
    /**
     * Holds the single captured object; run() reinterprets it for each index, and test() expects
     * it to be a PortalPredicate.
     */
    public final Object TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2$ar$f$0;

    /**
     * Behaves the same as the Object constructor; the typed parameter lets callers pass the
     * transfer screen that index 19 expects.
     */
    public TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(TransferProfileActivity activity, int index) {
        this.index = index;
        this.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2$ar$f$0 = activity;
    }

    public TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(Object captured, int index) {
        this.index = index;
        this.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2$ar$f$0 = captured;
    }

    /** The predicate role: PortalPredicate holds the tests, numbered as the callers number them. */
    public TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(int index) {
        this(new PortalPredicate(index), index);
    }

    @Override
    public final boolean test(Object value) {
        // Works only for instances made with the index-only constructor; with any other captured
        // object this cast throws.
        return ((PortalPredicate) this.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2$ar$f$0).test(value);
    }

    @Override
    public final void run() {
        Object target = this.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2$ar$f$0;
        // Indices 0 through 19 have explicit cases; every other value, negatives included, falls
        // through to the QR-code branch in default.
        switch (this.index) {
            case 0: {
                TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity) target;
                // Performs the POST on whichever thread runs this case, then hands only the
                // resulting url to the UI thread, where BaseActivity's action 2 receives both the
                // activity and that url.
                String redirectUrl = activity.postRequest(activity.serviceUrl).url;
                activity.runOnUiThread(new BaseActivity$$ExternalSyntheticLambda1(target, redirectUrl, 2));
                return;
            }
            case 1: {
                TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity) target;
                // Error code 2 is the same code that indices 6 and 10 report for their own
                // portals.
                activity.handleError(2);
                activity.finish();
                return;
            }
            case 2:
                ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host).finish();
                return;
            case 3: {
                Object owner = ((TS43CarrierWebPortalActivity$EuiccPortal) target).host;
                EuiccLog.get().i("handleDismiss");
                TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity) owner;
                // Result code 0 equals Activity.RESULT_CANCELED, so the caller sees the dismissal
                // as a cancel.
                activity.setResult(0);
                activity.finish();
                return;
            }
            case 4:
                ((TS43CarrierWebPortalActivity$EuiccWebViewClient) target).activity.cancelPageLoadTimer();
                return;
            case 5: {
                TS43OpenIDAuthFragment authFragment = ((TS43OpenIDAuthFragment$AuthenticationWebClient) target).fragment;
                WebView webView = authFragment.webView;
                // addView throws IllegalStateException when the view already has a parent, so the
                // view is attached only while it is detached; position 0 makes it the container's
                // first child, and it fills the container in both dimensions.
                if (webView != null && webView.getParent() == null) {
                    authFragment.webViewContainer.addView(authFragment.webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return;
                }
                return;
            }
            case 6:
                ((WebPortalActivity) target).handleError(2);
                return;
            case 7:
                ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) target).mOwner).handleError(6);
                return;
            case 8: {
                WebPortalActivity$EuiccPortal euiccPortal = (WebPortalActivity$EuiccPortal) target;
                ((WebPortalActivity) euiccPortal.mOwner).cancelPageLoadTimer();
                WebPortalActivity webPortalActivity = (WebPortalActivity) euiccPortal.mOwner;
                webPortalActivity.mProgressLayout.setVisibility(View.GONE);
                WebView webView = webPortalActivity.mWebView;
                if (webView != null && webView.getParent() == null) {
                    webPortalActivity.mWebViewContainer.addView(webPortalActivity.mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return;
                }
                return;
            }
            case 9:
                ((SidecarFragment) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host).setState(AbstractSidecar.State.RUNNING, 0);
                return;
            case 10:
                ((SuwCarrierWebPortalActivity) target).handleError(2);
                return;
            case 11:
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) target).activity).handleError(6);
                return;
            case 12: {
                // Mirrors case 8, but for the setup-wizard portal activity.
                SuwCarrierWebPortalActivity$EuiccPortal suwEuiccPortal = (SuwCarrierWebPortalActivity$EuiccPortal) target;
                ((SuwCarrierWebPortalActivity) suwEuiccPortal.activity).cancelPageLoadTimer();
                SuwCarrierWebPortalActivity suwCarrierWebPortalActivity = (SuwCarrierWebPortalActivity) suwEuiccPortal.activity;
                suwCarrierWebPortalActivity.mProgressLayout.setVisibility(View.GONE);
                WebView webView = suwCarrierWebPortalActivity.mWebView;
                if (webView != null && webView.getParent() == null) {
                    suwCarrierWebPortalActivity.mWebViewContainer.addView(suwCarrierWebPortalActivity.mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return;
                }
                return;
            }
            case 13:
                ((SuwFlowControllerActivity) target).registerAnimationFinish(new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(target, 15));
                return;
            case 14:
                ((SuwFlowControllerActivity) target).startDownloadEsim();
                return;
            case 15:
                ((SuwFlowControllerActivity) target).finish();
                ((BaseActivity) target).setForwardSlideTransition();
                return;
            case 16:
                EuiccLog.get().i("Switch back to pSIM");
                try {
                    if (false) {
                        throw (UiccSlotsException) null;
                    }
                    ((NetworkCache) target).switchToRemovableSlot(-1);
                    return;
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the removable slot");
                    return;
                }
            case 17:
                ((SuwFlowControllerActivity) target).startDownloadEsim();
                return;
            case 18:
                EuiccLog.get().e("Timed out waiting for eSIM to be ready, moving to next phase");
                ((SuwSimMissingActivity) target).mGetSlotsStatusSidecar.run();
                return;
            case 19:
                EuiccLog.get().i("Timeout TransferProfile, switching to background");
                ((TransferProfileActivity) target).setContinueButton();
                return;
            default:
                QRCodeRunnable qrCodeRunnable = (QRCodeRunnable) target;
                // When get() returns null, the action does nothing.
                if (qrCodeRunnable.mQrCodeListener.get() != null) {
                    QrCodeDialogFragment qrCodeDialogFragment = (QrCodeDialogFragment) qrCodeRunnable.mQrCodeListener.get();
                    // Replaces the spinner with the error text view, filled from the
                    // eid_qr_code_dialog_error_msg string.
                    qrCodeDialogFragment.mSpinner.setVisibility(View.GONE);
                    qrCodeDialogFragment.mQrCodeErrorTextView.setVisibility(View.VISIBLE);
                    qrCodeDialogFragment.mQrCodeErrorTextView.setText(qrCodeDialogFragment.getString(R.string.eid_qr_code_dialog_error_msg));
                    return;
                }
                return;
        }
    }
}
