/*
 * Runs one of twenty small steps of the eSIM activation flow, chosen by the integer action id
 * given at construction, against the stored target object. run() reads only these two fields. Each
 * case casts the target to the type it expects, so an id paired with the wrong kind of target
 * throws ClassCastException. The steps start or react to a switch to the embedded slot, check
 * whether every active SIM is ready before releasing a latch, handle timeouts, swap activity
 * layouts, attach web views, and finish web portal activities with result intents.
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
import com.android.euicc.ui.activation.SmdsDownloadActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccWebViewClient;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$AuthenticationWebClient;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.ui.activation.WebPortalActivity;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.dialog.CurrentSwitchConfirmDialogActivity;
import com.android.onboarding.control.emulation.FragmentLifecycle;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;

import java.util.Set;

/**
 * Each instance carries both the object to act on and which action to perform, so a single
 * Runnable type serves every step below.
 */
public final class EnableEsimSidecarAction implements Runnable {
    /**
     * Selects the switch case; any value outside 0 to 19 falls to the default branch.
     */
    private final int action;
    /**
     * Untyped because its class depends on the action; some cases cast it to two types at once.
     */
    public final Object target;

    public EnableEsimSidecarAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // Runs the action selected by the id given at construction against the target object.
    @Override
    public final void run() {
        // Declared outside the switch but used only by case 4, where it stays null if reading the
        // physical slot status throws.
        PhysicalUiccSlotStatus[] slotStatuses = null;
        switch (action) {
            // Cases 0 and 2 run the same call on the logic's embedded-slot sidecar.
            case 0:
                ((EnableEsimSidecarLogic) target).switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
                return;
            case 1: {
                // The target is cast both to FragmentLifecycle and to EnableEsimSidecarLogic, so it
                // must be both.
                FragmentLifecycle lifecycle = (FragmentLifecycle) target;
                Intent intent = new Intent(lifecycle.getContext(),
                        CurrentSwitchConfirmDialogActivity.class).putExtra("called_by_lpa", true)
                        .putExtra("carrier_package_name", ((EnableEsimSidecarLogic) target).carrierPackageName);
                SidecarFragment sideCar = lifecycle.sideCar;
                if (sideCar != null) {
                    // Request code 1 lets the sidecar match the dialog's result; when no sidecar
                    // is attached the dialog is never launched.
                    sideCar.startActivityForResult(intent, 1);
                }
                break;
            }
            case 2:
                ((EnableEsimSidecarLogic) target).switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
                return;
            case 3: {
                EnableEsimSidecarLogic logic = (EnableEsimSidecarLogic) target;
                // Only states 2 and 3 are acted on. For example, state 3 logs the failure, resets
                // the sidecar and moves the target to state 3, while state 2 also sets
                // switchedToEsimSlot and moves the target to state 2.
                int state = logic.switchToEmbeddedSidecar.getState();
                if (state != 2) {
                    if (state != 3) {
                        EuiccLog.get().d("Ignore the state");
                        return;
                    }
                    EuiccLog.get().e("Unable to switch to eSIM slot");
                    // The sidecar is reset before the target's state changes in both outcomes, so
                    // a later run sees a fresh sidecar.
                    logic.switchToEmbeddedSidecar.reset();
                    ((FragmentLifecycle) target).setState$ar$ds$bef49fdb_0(3);
                    return;
                }
                EuiccLog.get().d("Switch to eSIM slot is success");
                logic.switchToEmbeddedSidecar.reset();
                logic.switchedToEsimSlot = true;
                ((FragmentLifecycle) target).setState$ar$ds$bef49fdb_0(2);
                return;
            }
            case 4: {
                int activeModemCount = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .getActiveModemCount();
                Set activeRemovableLogicalSlotIds = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .getActiveRemovableLogicalSlotIds();
                int readySimCount = 0;
                // A slot counts as ready for SIM states 5, 6 or 10, or for state 1 only when its
                // index is among the active removable logical slots.
                for (int slotIndex = 0; slotIndex < activeModemCount; slotIndex++) {
                    int simState = EnableMultiSimSidecar.getTelephonyManager$ar$ds().getSimState(slotIndex);
                    if (simState == 5 || simState == 6 || simState == 10
                            || simState == 1 && activeRemovableLogicalSlotIds.contains(slotIndex)) {
                        readySimCount++;
                    }
                }
                try {
                    slotStatuses = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                            .getPhysicalSlotsStatus();
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e(e, "Failed to get slot statuses.");
                }
                int activeSlotCount;
                // With no slot status, the active count is 0, so the latch below can only be
                // released when numOfActiveSim is also 0.
                if (slotStatuses == null) {
                    EuiccLog.get().e("slotStatuses is null");
                    activeSlotCount = 0;
                } else {
                    activeSlotCount = 0;
                    for (int index = 0; index < slotStatuses.length; index++) {
                        if (slotStatuses[index].mSlotState == 1) {
                            activeSlotCount++;
                        }
                    }
                }
                EnableMultiSimSidecar sidecar = ((EnableMultiSimSidecar$2) target).this$0;
                int numOfActiveSim = sidecar.numOfActiveSim;
                // Both counts must equal the expected SIM number. For example, with numOfActiveSim
                // 2, two ready SIMs but only one slot in state 1, the latch is not counted down
                // and the check waits for a later run or the timeout.
                if (readySimCount == numOfActiveSim && activeSlotCount == numOfActiveSim) {
                    EuiccLog.get().i("%d slots are active and ready.", sidecar.numOfActiveSim);
                    sidecar.mSimCardStateChangedLatch.countDown();
                    return;
                }
                EuiccLog.get().i("%d slots are active and %d SIMs are ready. Keep waiting until timeout.",
                        activeSlotCount, readySimCount);
                return;
            }
            case 5: {
                GetActivationCodeFromCarrierSidecar sidecar = (GetActivationCodeFromCarrierSidecar) target;
                // Removing the pending timeout message first stops it from firing after this path
                // has already reported the error.
                sidecar.mTimeoutHandler.removeMessages(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler.MSG_GET_ACTIVATION_CODE_TIMEOUT);
                ((SidecarFragment) target).setState(AbstractSidecar.State.ERROR, 0);
                sidecar.unbindService();
                return;
            }
            case 6:
                EuiccLog.get().i("CarrierPrivilegeCallbackTimer has expired");
                ((ActivationActivity) target).finishActivity();
                return;
            case 7:
                EuiccLog.get().i("onCarrierPrivilegesChanged");
                ((ActivationActivity$CarrierServiceChangeCallback) target).activity.finishActivity();
                return;
            case 8: {
                SmdsDownloadActivity activity = (SmdsDownloadActivity) target;
                // Restores the single-fragment layout and clears the progress flag that case 9
                // sets.
                activity.setContentView(R.layout.activity_single_fragment);
                activity.isShowingProgressView = false;
                return;
            }
            case 9: {
                SmdsDownloadActivity activity = (SmdsDownloadActivity) target;
                String carrierName = activity.mParkedProfileCarrierInfo.mCarrierName;
                activity.setContentView(R.layout.bc_loading_fragment);
                GlifLayout layout = (GlifLoadingLayout) activity.findViewById(R.id.bc_loading_layout);
                layout.setIcon(activity.getDrawable(R.drawable.ic_placeholder));
                // The header is formatted with the parked profile's carrier name.
                layout.setHeaderText(activity.getString(R.string.downloading_with_carrier_name_title, carrierName));
                layout.setDescriptionText(activity.getString(R.string.q_download_sub_text));
                activity.isShowingProgressView = true;
                return;
            }
            case 10:
                ((TS43CarrierWebPortalActivity) target).handleError(2);
                return;
            case 11: {
                EuiccLog log = EuiccLog.get();
                TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity)
                        ((TS43CarrierWebPortalActivity$EuiccPortal) target).host;
                log.i("handleFinish isActivationCodeCallBackReceived: %b",
                        activity.isActivationCodeCallBackReceived);
                // Cookies are cleared before the result is returned, in both the finish and the
                // dismiss paths.
                CookieManager.getInstance().removeAllCookies(null);
                Intent intent = new Intent();
                intent.putExtra("activation_code", activity.activationCode);
                // delayed_download is true when no activation code callback arrived, telling the
                // caller to download later.
                intent.putExtra("delayed_download", !activity.isActivationCodeCallBackReceived);
                intent.putParcelableArrayListExtra("webview_metrics", activity.getWebviewPageInfos());
                // On dismiss, Activity.RESULT_CANCELED carries
                // an error code.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            case 12: {
                EuiccLog.get().i("handleDismiss");
                CookieManager.getInstance().removeAllCookies(null);
                Intent intent = new Intent();
                // A dismiss returns RESULT_CANCELED with error code 17 and the page metrics
                // collected so far.
                intent.putExtra("error_code", 17);
                TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity)
                        ((TS43CarrierWebPortalActivity$EuiccPortal) target).host;
                intent.putParcelableArrayListExtra("webview_metrics", activity.getWebviewPageInfos());
                activity.setResult(Activity.RESULT_CANCELED, intent);
                activity.finish();
                return;
            }
            case 13:
                ((TS43CarrierWebPortalActivity$EuiccWebViewClient) target).activity.cancelPageLoadTimer();
                return;
            case 14: {
                TS43OpenIDAuthFragment fragment = ((TS43OpenIDAuthFragment$AuthenticationWebClient) target).fragment;
                WebView webView = fragment.webView;
                // The parent check keeps a web view that is already attached from being added a
                // second time, which ViewGroup would reject with an exception.
                if (webView != null && webView.getParent() == null) {
                    // Inserted at index 0 with both dimensions set to MATCH_PARENT so it fills the
                    // container beneath any other children.
                    fragment.webViewContainer.addView(fragment.webView, 0, new ViewGroup.LayoutParams(-1, -1));
                    return;
                }
                break;
            }
            case 15:
                ((TS43OpenIDAuthFragment) ((TS43OpenIDAuthFragment$EuiccPortal) target).outer)
                        .handleFinishOrDismiss();
                return;
            case 16:
                ((TS43OpenIDAuthFragment) ((TS43OpenIDAuthFragment$EuiccPortal) target).outer)
                        .handleFinishOrDismiss();
                return;
            case 17:
                ((WebPortalActivity) target).handleError(2);
                return;
            case 18:
                ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) target).mOwner)
                        .handleError(6);
                return;
            case 19: {
                WebPortalActivity activity = (WebPortalActivity)
                        ((WebPortalActivity$EuiccPortal) target).mOwner;
                // The load timer is cancelled before the page is shown, so the timer does not fire
                // on a page that loaded.
                activity.cancelPageLoadTimer();
                // This hides the progress layout before the web view is shown.
                activity.mProgressLayout.setVisibility(View.GONE);
                WebView webView = activity.mWebView;
                if (webView != null && webView.getParent() == null) {
                    activity.mWebViewContainer.addView(activity.mWebView, 0, new ViewGroup.LayoutParams(-1, -1));
                    return;
                }
                break;
            }
            default:
                ((SidecarFragment) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host)
                        .setState(AbstractSidecar.State.RUNNING, 0);
                return;
        }
    }
}
