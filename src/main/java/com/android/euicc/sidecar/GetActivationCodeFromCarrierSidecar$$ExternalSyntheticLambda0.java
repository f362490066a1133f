/*
 * Packs twenty small actions for SIM setup, eSIM download and carrier web portals into one
 * Runnable, and an integer selector fixed at construction picks which one runs. The single
 * captured object is cast in run to the type that branch needs, so the selector and the object
 * must match or the cast throws ClassCastException. Branches fail the activation-code sidecar,
 * poll whether enough SIMs are active and ready before releasing a latch, finish or fail portal
 * screens, attach a portal WebView once it has loaded, and swap the download screen between its
 * progress and fragment layouts. Any selector other than 0 to 19 runs the default branch.
 */
package com.android.euicc.sidecar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.activation.ActivationActivity$CarrierServiceChangeCallback;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.SmdsDownloadActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccWebViewClient;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$AuthenticationWebClient;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.ui.activation.WebPortalActivity;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;

import java.util.Set;

public final class GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Chooses the branch of run; it is never changed after construction.
     */
    private final int switching_field;
    /**
     * The target of the action, whose real type depends on the selector, for example the sidecar
     * for 0 and the enable-multi-SIM callback for 1.
     */
    public final Object GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0;

    /**
     * Stores both values without checking them, so a mismatched pair only fails later, inside run.
     */
    public GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0(Object obj, int i) {
        this.switching_field = i;
        this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0 = obj;
    }

    @Override
    public final void run() {
        PhysicalUiccSlotStatus[] slotStatuses2;
        PhysicalUiccSlotStatus[] slotStatuses3;
        switch (this.switching_field) {
            case 0:
                GetActivationCodeFromCarrierSidecar sidecar = (GetActivationCodeFromCarrierSidecar) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0;
                // The pending timeout message is removed first, so the timeout handler cannot act
                // on this sidecar again after it has been put into the error state here.
                sidecar.mTimeoutHandler.removeMessages(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler.MSG_GET_ACTIVATION_CODE_TIMEOUT);
                sidecar.setState(AbstractSidecar.State.ERROR, 0);
                // Unbinding comes after the state change, so the sidecar already reports ERROR
                // when the connection drops.
                sidecar.unbindService();
                return;
            case 1:
                // Only logical slots below the active modem count are checked, and state 1 counts
                // only for slots in the active removable set.
                int numActiveLogicalSlots = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getActiveModemCount();
                Set<Integer> activeSlots = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getActiveRemovableLogicalSlotIds();
                int readySims = 0;
                for (int slot = 0; slot < numActiveLogicalSlots; slot++) {
                    int state = EnableMultiSimSidecar.getTelephonyManager$ar$ds().getSimState(slot);
                    // Example: with two modems, slot 0 in state 5 and slot 1 in state 1 but not in
                    // the active removable set gives readySims = 1.
                    if (state == 5 || state == 6 || state == 10 || (state == 1 && activeSlots.contains(Integer.valueOf(slot)))) {
                        readySims++;
                    }
                }
                try {
                    slotStatuses3 = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getPhysicalSlotsStatus();
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e(e, "Failed to get slot statuses.");
                    // A failed lookup is logged and treated like a null result, so no physical
                    // slot is counted on this pass.
                    slotStatuses3 = null;
                }
                int countSlots = 0;
                // When the statuses are null, countSlots stays 0, so the latch below can be
                // released only if numOfActiveSim is also 0.
                if (slotStatuses3 == null) {
                    EuiccLog.get().e("slotStatuses is null");
                    slotStatuses2 = slotStatuses3;
                } else {
                    slotStatuses2 = slotStatuses3;
                    for (int i = 0; i < slotStatuses2.length; i++) {
                        // Counts the physical slots whose mSlotState equals 1.
                        if (slotStatuses2[i].mSlotState == 1) {
                            countSlots++;
                        }
                    }
                }
                EnableMultiSimSidecar$2 enableMultiSimCallback = (EnableMultiSimSidecar$2) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0;
                // Both counts must equal the target exactly. With numOfActiveSim = 2, readySims =
                // 2 and countSlots = 2, the latch is counted down; a count of 1 or 3 leaves it
                // waiting.
                if (readySims == enableMultiSimCallback.this$0.numOfActiveSim && countSlots == enableMultiSimCallback.this$0.numOfActiveSim) {
                    EuiccLog.get().i("%d slots are active and ready.", Integer.valueOf(enableMultiSimCallback.this$0.numOfActiveSim));
                    enableMultiSimCallback.this$0.mSimCardStateChangedLatch.countDown();
                    return;
                }
                // Nothing is retried from here; the next run of this branch, or the waiter's own
                // timeout, decides what happens next.
                EuiccLog.get().i("%d slots are active and %d SIMs are ready. Keep waiting until timeout.", Integer.valueOf(countSlots), Integer.valueOf(readySims));
                return;
            case 2:
                EuiccLog.get().i("CarrierPrivilegeCallbackTimer has expired");
                ((ActivationActivity) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).finishActivity();
                return;
            case 3:
                EuiccLog.get().i("onCarrierPrivilegesChanged");
                ((ActivationActivity$CarrierServiceChangeCallback) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).activity.finishActivity();
                return;
            case 4:
                SmdsDownloadActivity smdsDownloadActivity = (SmdsDownloadActivity) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0;
                smdsDownloadActivity.setContentView(R.layout.activity_single_fragment);
                // The flag is kept in step with the layout, so it is false whenever the
                // single-fragment layout is shown.
                smdsDownloadActivity.isShowingProgressView = false;
                return;
            case 5:
                SmdsDownloadActivity smdsDownloadActivity2 = (SmdsDownloadActivity) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0;
                String carrierName = smdsDownloadActivity2.mParkedProfileCarrierInfo.mCarrierName;
                smdsDownloadActivity2.setContentView(R.layout.bc_loading_fragment);
                GlifLayout layout = (GlifLoadingLayout) smdsDownloadActivity2.findViewById(R.id.bc_loading_layout);
                layout.setIcon(smdsDownloadActivity2.getDrawable(R.drawable.ic_sim_card_alt_24dp_blue));
                // The header is built from the parked profile's carrier name, so
                // mParkedProfileCarrierInfo must be set before this branch runs.
                layout.setHeaderText(smdsDownloadActivity2.getString(R.string.downloading_with_carrier_name_title, new Object[]{carrierName}));
                layout.setDescriptionText(smdsDownloadActivity2.getString(R.string.q_download_sub_text));
                smdsDownloadActivity2.isShowingProgressView = true;
                return;
            case 6:
                ((TS43CarrierWebPortalActivity) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).handleError(2);
                return;
            case 7:
                TS43CarrierWebPortalActivity finishingActivity = (TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).host;
                EuiccLog.get().i("handleFinish isActivationCodeCallBackReceived: %b", Boolean.valueOf(finishingActivity.isActivationCodeCallBackReceived));
                // Cookies are cleared on both the finish and dismiss paths, so a later portal
                // session starts without the old ones.
                CookieManager.getInstance().removeAllCookies(null);
                Intent result = new Intent();
                result.putExtra("activation_code", finishingActivity.activationCode);
                // delayed_download is the inverse of the callback flag. If no activation-code
                // callback arrived, it is true and activation_code carries whatever value the
                // activity holds.
                result.putExtra("delayed_download", !finishingActivity.isActivationCodeCallBackReceived);
                result.putParcelableArrayListExtra("webview_metrics", finishingActivity.getWebviewPageInfos());
                // The page metrics from getWebviewPageInfos go back with the result, and setResult
                // comes before finish so the caller receives it.
                finishingActivity.setResult(Activity.RESULT_OK, result);
                finishingActivity.finish();
                return;
            case 8:
                EuiccLog.get().i("handleDismiss");
                CookieManager.getInstance().removeAllCookies(null);
                Intent result2 = new Intent();
                // A dismissal returns RESULT_CANCELED with error code 17 and the page metrics, but
                // no activation code.
                result2.putExtra("error_code", 17);
                TS43CarrierWebPortalActivity dismissingActivity = (TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).host;
                result2.putParcelableArrayListExtra("webview_metrics", dismissingActivity.getWebviewPageInfos());
                dismissingActivity.setResult(Activity.RESULT_CANCELED, result2);
                dismissingActivity.finish();
                return;
            case 9:
                ((TS43CarrierWebPortalActivity$EuiccWebViewClient) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).activity.cancelPageLoadTimer();
                return;
            case 10:
                TS43OpenIDAuthFragment fragment = ((TS43OpenIDAuthFragment$AuthenticationWebClient) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).fragment;
                // The WebView is attached only if it exists and has no parent. Adding a view that
                // already has a parent would throw, so repeated callbacks add it once.
                if (fragment.webView != null && fragment.webView.getParent() == null) {
                    // Index 0 puts the WebView before the container's other children, and -1 is
                    // MATCH_PARENT, so it fills the container both ways.
                    fragment.webViewContainer.addView(fragment.webView, 0, new ViewGroup.LayoutParams(-1, -1));
                    return;
                }
                return;
            case 11:
                ((TS43OpenIDAuthFragment) ((TS43OpenIDAuthFragment$EuiccPortal) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).outer).handleFinishOrDismiss();
                return;
            case 12:
                ((TS43OpenIDAuthFragment) ((TS43OpenIDAuthFragment$EuiccPortal) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).outer).handleFinishOrDismiss();
                return;
            case 13:
                ((WebPortalActivity) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).handleError(2);
                return;
            case 14:
                ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).mOwner).handleError(6);
                return;
            case 15:
                WebPortalActivity$EuiccPortal webPortal = (WebPortalActivity$EuiccPortal) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0;
                ((WebPortalActivity) webPortal.mOwner).cancelPageLoadTimer();
                WebPortalActivity webPortalActivity = (WebPortalActivity) webPortal.mOwner;
                // The progress layout is hidden before the WebView is shown.
                webPortalActivity.mProgressLayout.setVisibility(View.GONE);
                WebView webPortalWebView = webPortalActivity.mWebView;
                if (webPortalWebView != null && webPortalWebView.getParent() == null) {
                    // Same attach-once guard as selector 10, placing the WebView first and letting
                    // it fill the container.
                    webPortalActivity.mWebViewContainer.addView(webPortalActivity.mWebView, 0, new ViewGroup.LayoutParams(-1, -1));
                    return;
                }
                return;
            case 16:
                ((SidecarFragment) ((TS43OpenIDAuthFragment$EuiccPortal) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).outer).setState(AbstractSidecar.State.RUNNING, 0);
                return;
            case 17:
                ((SuwCarrierWebPortalActivity) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).handleError(2);
                return;
            case 18:
                SuwCarrierWebPortalActivity$EuiccPortal suwPortal = (SuwCarrierWebPortalActivity$EuiccPortal) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0;
                ((SuwCarrierWebPortalActivity) suwPortal.activity).cancelPageLoadTimer();
                SuwCarrierWebPortalActivity suwActivity = (SuwCarrierWebPortalActivity) suwPortal.activity;
                // Same sequence as selector 15 for the setup-wizard portal: cancel the timer, hide
                // the progress layout, then attach the WebView once.
                suwActivity.mProgressLayout.setVisibility(View.GONE);
                WebView suwWebView = suwActivity.mWebView;
                if (suwWebView != null && suwWebView.getParent() == null) {
                    suwActivity.mWebViewContainer.addView(suwActivity.mWebView, 0, new ViewGroup.LayoutParams(-1, -1));
                    return;
                }
                return;
            case 19:
                ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).activity).handleError(6);
                return;
            default:
                ((SuwFlowControllerActivity) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).finish();
                ((BaseActivity) this.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0$ar$f$0).setForwardSlideTransition();
                return;
        }
    }
}
