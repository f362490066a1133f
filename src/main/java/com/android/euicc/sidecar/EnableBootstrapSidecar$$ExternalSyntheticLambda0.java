/*
 * Runnable that runs one of many short sidecar or UI actions, chosen by caseId, and casts target
 * to the type that case expects, so a caseId paired with the wrong target fails with
 * ClassCastException. The bootstrap path spans two cases. Case 2 requests a network on the
 * provisioning subscription and blocks on a latch until it is counted down or a timeout passes. On
 * failure it posts case 0 to the main looper to disable that profile. The other cases finish
 * activities with results, swap layouts, advance sidecar states or count ready SIM slots.
 */
package com.android.euicc.sidecar;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkRequest;
import android.net.TelephonyNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api30Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$2;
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
import com.android.euicc.ui.dialog.CurrentSwitchConfirmDialogActivity;
import com.android.onboarding.control.emulation.FragmentLifecycle;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final /* synthetic */ class EnableBootstrapSidecar$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the branch in run; any value above 19 falls to the default branch, which does the
     * same as case 19.
     */
    private final /* synthetic */ int caseId;
    /**
     * Receiver of the action, held as Object; its runtime type must match what the chosen case
     * casts it to.
     */
    public final /* synthetic */ Object target;

    /**
     * Stores the same fields as the Object overload; only case 1 casts target to
     * EuiccServiceImpl$2, reaching the service through this$0.
     */
    public /* synthetic */ EnableBootstrapSidecar$$ExternalSyntheticLambda0(EuiccServiceImpl$2 service, int caseId) {
        this.caseId = caseId;
        this.target = service;
    }

    public /* synthetic */ EnableBootstrapSidecar$$ExternalSyntheticLambda0(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            // Disables the provisioning profile by switching to subscription id -1, and is posted
            // to the main looper by case 2 after a failed network wait.
            case 0: {
                Object bootstrapTarget = this.target;
                EuiccLog.get().i("esim_bootstrap: disableProvisioningProfile");
                // On T and later the switch names the provisioning profile's port, and nothing
                // happens when no provisioning profile is found; earlier releases use the
                // single-argument run.
                if (BuildCompat.isAtLeastT()) {
                    SubscriptionInfo provisioningProfile = ViewCompat$Api30Impl.getProvisioningProfile(EuiccApplication.sInstance);
                    if (provisioningProfile != null) {
                        ((EnableBootstrapSidecar) bootstrapTarget).mSwitchToSubscriptionSidecar.run(-1, provisioningProfile.getPortIndex());
                        return;
                    }
                    return;
                }
                ((EnableBootstrapSidecar) bootstrapTarget).mSwitchToSubscriptionSidecar.run(-1);
                return;
            }
            case 1:
                ((EuiccServiceImpl$2) this.target).this$0.cancelActiveDownloadSession(1);
                return;
            case 2: {
                EnableBootstrapSidecar enableBootstrapSidecar = (EnableBootstrapSidecar) this.target;
                // A set mDisablingProfile means a disable is already under way, so the result is 3
                // and no network is requested.
                if (!enableBootstrapSidecar.mDisablingProfile) {
                    EuiccLog.get().i("esim_bootstrap: Provisioning profile is active, request the network.");
                    enableBootstrapSidecar.startTimer = System.currentTimeMillis();
                    // A new one-count latch for each attempt, created before requestNetwork so it
                    // already exists when mNetworkCallback can first fire.
                    enableBootstrapSidecar.mLatch = new CountDownLatch(1);
                    // The request is tied to bootstrapSubId through a TelephonyNetworkSpecifier,
                    // with one transport, one added capability and one removed capability.
                    NetworkRequest request = new NetworkRequest.Builder().addTransportType(0).addCapability(12).removeCapability(13).setNetworkSpecifier(new TelephonyNetworkSpecifier.Builder().setSubscriptionId(enableBootstrapSidecar.bootstrapSubId).build()).build();
                    enableBootstrapSidecar.mCm.requestNetwork(request, enableBootstrapSidecar.mNetworkCallback);
                    boolean connected = false;
                    try {
                        CountDownLatch countDownLatch = enableBootstrapSidecar.mLatch;
                        long connectionTimeoutMillis;
                        // Roaming and home networks have separate timeouts, both read from the
                        // EsimTimeout flags at the time of the call.
                        if (enableBootstrapSidecar.isRoaming()) {
                            EuiccLog.get().i("esim_bootstrap: It is in roaming network");
                            connectionTimeoutMillis = EsimTimeout.INSTANCE.get().bootstrapRoamingNetworkConnectionTimeoutMillis();
                        } else {
                            connectionTimeoutMillis = EsimTimeout.INSTANCE.get().bootstrapHomeNetworkConnectionTimeoutMillis();
                        }
                        // Blocks the calling thread for up to the timeout; true means the latch
                        // reached zero, false means the time ran out.
                        if (countDownLatch.await(connectionTimeoutMillis, TimeUnit.MILLISECONDS)) {
                            enableBootstrapSidecar.logBootstrapNetworkConnection(0);
                            connected = true;
                        } else {
                            // A timeout is logged with code 851972 instead of 0 before falling
                            // through to the failure path.
                            enableBootstrapSidecar.logBootstrapNetworkConnection(851972);
                            EuiccLog.get().e("esim_bootstrap: Timeout for network connection via provisioning profile.");
                        }
                    } catch (InterruptedException e) {
                        EuiccLog.get().e(e, "esim_bootstrap: Cannot wait for network connection.");
                        Thread.currentThread().interrupt();
                    }
                    // Success reports result 2 and leaves mNetworkCallback registered.
                    if (connected) {
                        enableBootstrapSidecar.handleResult(2);
                        return;
                    }
                    // The flag is set first so a later run of this case reports 3, then the
                    // callback is unregistered and case 0 is posted to disable the profile.
                    enableBootstrapSidecar.mDisablingProfile = true;
                    enableBootstrapSidecar.mCm.unregisterNetworkCallback(enableBootstrapSidecar.mNetworkCallback);
                    new Handler(Looper.getMainLooper()).post(new EnableBootstrapSidecar$$ExternalSyntheticLambda0(enableBootstrapSidecar, 0));
                    return;
                }
                enableBootstrapSidecar.handleResult(3);
                return;
            }
            // Opens the switch confirmation dialog with called_by_lpa and the carrier package;
            // target must be both a FragmentLifecycle and an EnableEsimSidecarLogic, and nothing
            // starts when sideCar is null.
            case 3: {
                Object logicTarget = this.target;
                FragmentLifecycle lifecycle = (FragmentLifecycle) logicTarget;
                Intent intent = new Intent(lifecycle.getContext(), CurrentSwitchConfirmDialogActivity.class).putExtra("called_by_lpa", true).putExtra("carrier_package_name", ((EnableEsimSidecarLogic) logicTarget).carrierPackageName);
                SidecarFragment sideCar = lifecycle.sideCar;
                if (sideCar != null) {
                    sideCar.startActivityForResult(intent, 1);
                    return;
                }
                return;
            }
            // Cases 4 and 5 run the same switch to the embedded slot.
            case 4:
                ((EnableEsimSidecarLogic) this.target).switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
                return;
            case 5:
                ((EnableEsimSidecarLogic) this.target).switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
                return;
            // Maps the embedded-slot switch state onto this logic's state. State 2 is success: it
            // is recorded in switchedToEsimSlot and passed on as state 2. State 3 is failure and
            // is passed on as state 3. Both handled branches reset the switch sidecar, while any
            // other state is only logged.
            case 6: {
                Object logicTarget = this.target;
                EnableEsimSidecarLogic sidecarFragmentLogic = (EnableEsimSidecarLogic) logicTarget;
                int state = sidecarFragmentLogic.switchToEmbeddedSidecar.getState();
                if (state != 2) {
                    if (state == 3) {
                        EuiccLog.get().e("Unable to switch to eSIM slot");
                        sidecarFragmentLogic.switchToEmbeddedSidecar.reset();
                        ((FragmentLifecycle) logicTarget).setState$ar$ds$bef49fdb_0(3);
                        return;
                    }
                    EuiccLog.get().d("Ignore the state");
                    return;
                }
                EuiccLog.get().d("Switch to eSIM slot is success");
                sidecarFragmentLogic.switchToEmbeddedSidecar.reset();
                sidecarFragmentLogic.switchedToEsimSlot = true;
                ((FragmentLifecycle) logicTarget).setState$ar$ds$bef49fdb_0(2);
                return;
            }
            // Counts SIMs in one of three states, or in state 1 on a slot listed as an active
            // removable slot, across the active modem count, then counts physical slots in slot
            // state 1. The latch is released only when both counts equal numOfActiveSim. For
            // example, with numOfActiveSim 2, two ready SIMs and one active slot, it logs and
            // keeps waiting.
            case 7: {
                int activeModemCount = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getActiveModemCount();
                PhysicalUiccSlotStatus[] slotStatuses = null;
                Set<Integer> activeRemovableLogicalSlotIds = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getActiveRemovableLogicalSlotIds();
                int readySimCount = 0;
                for (int slotIndex = 0; slotIndex < activeModemCount; slotIndex++) {
                    int simState = EnableMultiSimSidecar.getTelephonyManager$ar$ds().getSimState(slotIndex);
                    if (simState == 5 || simState == 6 || simState == 10 || (simState == 1 && activeRemovableLogicalSlotIds.contains(Integer.valueOf(slotIndex)))) {
                        readySimCount++;
                    }
                }
                try {
                    if (false) {
                        throw (UiccSlotsException) null;
                    }
                    slotStatuses = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getPhysicalSlotsStatus();
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e(e, "Failed to get slot statuses.");
                }
                int activeSlotCount = 0;
                // When the status query throws or returns null, activeSlotCount stays 0, so the
                // latch is released only if numOfActiveSim is 0 and readySimCount is also 0.
                if (slotStatuses == null) {
                    EuiccLog.get().e("slotStatuses is null");
                } else {
                    for (int statusIndex = 0; statusIndex < slotStatuses.length; statusIndex++) {
                        if (slotStatuses[statusIndex].mSlotState == 1) {
                            activeSlotCount++;
                        }
                    }
                }
                EnableMultiSimSidecar enableMultiSimSidecar = ((EnableMultiSimSidecar$2) this.target).this$0;
                if (readySimCount == enableMultiSimSidecar.numOfActiveSim && activeSlotCount == enableMultiSimSidecar.numOfActiveSim) {
                    EuiccLog.get().i("%d slots are active and ready.", enableMultiSimSidecar.numOfActiveSim);
                    enableMultiSimSidecar.mSimCardStateChangedLatch.countDown();
                    return;
                }
                EuiccLog.get().i("%d slots are active and %d SIMs are ready. Keep waiting until timeout.", Integer.valueOf(activeSlotCount), Integer.valueOf(readySimCount));
                return;
            }
            // Handles the activation-code timeout: it removes any still-pending timeout message,
            // moves the sidecar to ERROR, then unbinds the carrier service.
            case 8: {
                Object carrierTarget = this.target;
                GetActivationCodeFromCarrierSidecar getActivationCodeFromCarrierSidecar = (GetActivationCodeFromCarrierSidecar) carrierTarget;
                getActivationCodeFromCarrierSidecar.mTimeoutHandler.removeMessages(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler.MSG_GET_ACTIVATION_CODE_TIMEOUT);
                ((SidecarFragment) carrierTarget).setState(AbstractSidecar.State.ERROR, 0);
                getActivationCodeFromCarrierSidecar.unbindService();
                return;
            }
            case 9:
                ((GooglePlayServicesUpdateSidecar) this.target).checkGooglePlayServicesUpdate();
                return;
            // Cases 10 and 11 both finish ActivationActivity, one when the privilege timer expires
            // and the other when carrier privileges change.
            case 10:
                EuiccLog.get().i("CarrierPrivilegeCallbackTimer has expired");
                ((ActivationActivity) this.target).finishActivity();
                return;
            case 11:
                EuiccLog.get().i("onCarrierPrivilegesChanged");
                ((ActivationActivity$CarrierServiceChangeCallback) this.target).activity.finishActivity();
                return;
            // Returns to the single-fragment layout and clears isShowingProgressView, which case
            // 13 sets.
            case 12: {
                SmdsDownloadActivity smdsDownloadActivity = (SmdsDownloadActivity) this.target;
                smdsDownloadActivity.setContentView(R.layout.activity_single_fragment);
                smdsDownloadActivity.isShowingProgressView = false;
                return;
            }
            // Shows the loading layout with the parked profile's carrier name in the header, so
            // mParkedProfileCarrierInfo must be non-null when this runs.
            case 13: {
                SmdsDownloadActivity smdsDownloadActivity = (SmdsDownloadActivity) this.target;
                String carrierName = smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName;
                smdsDownloadActivity.setContentView(R.layout.bc_loading_fragment);
                GlifLayout glifLayout = (GlifLoadingLayout) smdsDownloadActivity.findViewById(R.id.bc_loading_layout);
                glifLayout.setIcon(smdsDownloadActivity.getDrawable(R.drawable.ic_placeholder));
                glifLayout.setHeaderText(smdsDownloadActivity.getString(R.string.downloading_with_carrier_name_title, new Object[]{carrierName}));
                glifLayout.setDescriptionText(smdsDownloadActivity.getString(R.string.q_download_sub_text));
                smdsDownloadActivity.isShowingProgressView = true;
                return;
            }
            case 14:
                ((TS43CarrierWebPortalActivity) this.target).handleError(2);
                return;
            // Finishes the portal with RESULT_OK. It clears cookies and returns the activation
            // code and page metrics. delayed_download is true exactly when the activation-code
            // callback was not received.
            case 15: {
                Object portalTarget = this.target;
                EuiccLog log = EuiccLog.get();
                TS43CarrierWebPortalActivity webPortalActivity = (TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) portalTarget).host;
                log.i("handleFinish isActivationCodeCallBackReceived: %b", Boolean.valueOf(webPortalActivity.isActivationCodeCallBackReceived));
                CookieManager.getInstance().removeAllCookies(null);
                Intent intent = new Intent();
                intent.putExtra("activation_code", webPortalActivity.activationCode);
                intent.putExtra("delayed_download", !webPortalActivity.isActivationCodeCallBackReceived);
                intent.putParcelableArrayListExtra("webview_metrics", webPortalActivity.getWebviewPageInfos());
                // The dismiss case returns Activity.RESULT_CANCELED with an error code instead.
                webPortalActivity.setResult(Activity.RESULT_OK, intent);
                webPortalActivity.finish();
                return;
            }
            // The dismiss path clears cookies and returns error_code 17 with page metrics under
            // RESULT_CANCELED.
            case 16: {
                EuiccLog.get().i("handleDismiss");
                CookieManager.getInstance().removeAllCookies(null);
                Intent intent = new Intent();
                intent.putExtra("error_code", 17);
                Object portalTarget = this.target;
                TS43CarrierWebPortalActivity webPortalActivity = (TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) portalTarget).host;
                intent.putParcelableArrayListExtra("webview_metrics", webPortalActivity.getWebviewPageInfos());
                webPortalActivity.setResult(Activity.RESULT_CANCELED, intent);
                webPortalActivity.finish();
                return;
            }
            case 17:
                ((TS43CarrierWebPortalActivity$EuiccWebViewClient) this.target).activity.cancelPageLoadTimer();
                return;
            // Attaches the WebView as the container's first child, filling both dimensions, only
            // when it exists and has no parent, since adding a view that already has a parent
            // throws.
            case 18: {
                TS43OpenIDAuthFragment$AuthenticationWebClient authenticationWebClient = (TS43OpenIDAuthFragment$AuthenticationWebClient) this.target;
                TS43OpenIDAuthFragment openIdAuthFragment = authenticationWebClient.fragment;
                WebView webView = openIdAuthFragment.webView;
                if (webView != null && webView.getParent() == null) {
                    openIdAuthFragment.webViewContainer.addView(openIdAuthFragment.webView, 0, new ViewGroup.LayoutParams(-1, -1));
                    return;
                }
                return;
            }
            // Case 19 and every unlisted caseId both end the auth fragment's flow through
            // handleFinishOrDismiss.
            case 19:
                ((TS43OpenIDAuthFragment) ((TS43OpenIDAuthFragment$EuiccPortal) this.target).outer).handleFinishOrDismiss();
                return;
            default:
                ((TS43OpenIDAuthFragment) ((TS43OpenIDAuthFragment$EuiccPortal) this.target).outer).handleFinishOrDismiss();
                return;
        }
    }
}
