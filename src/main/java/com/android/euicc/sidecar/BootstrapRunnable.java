/*
 * Runs one of many small deferred actions against a target object, choosing the action by an
 * integer mode fixed at construction; the target's expected type depends on that mode. Mode 0 runs
 * on a background executor. It requests a restricted cellular network on the bootstrap
 * subscription and blocks on a latch until that latch is released or a timeout passes. If the wait
 * fails, it posts mode 1 to the main looper to switch subscriptions. Modes 2 to 6 handle eSIM slot
 * switching and multi-SIM readiness, and the rest finish activities, swap layouts or close the
 * carrier web portal with a result. Each case casts the target without checking, so the caller
 * must pair the target and mode correctly.
 */
package com.android.euicc.sidecar;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.TelephonyNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.activation.ActivationActivityLogic;
import com.android.euicc.ui.activation.ActivationActivityLogic$CarrierServiceChangeCallback;
import com.android.euicc.ui.activation.SmdsDownloadActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccWebViewClient;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$AuthenticationWebClient;
import com.android.euicc.ui.dialog.CurrentSwitchConfirmDialogActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest$PersistableCreator;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.control.emulation.FragmentLifecycle;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLoadingLayout;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

/**
 * Each instance is a single-shot closure; a follow-up step is scheduled by constructing a new
 * instance with the same target, as mode 0 does with mode 1.
 */
public final class BootstrapRunnable implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 19 have explicit cases, and any other value falls to
     * the default, which treats the target as an authentication web client.
     */
    private final int mode;
    /**
     * Its runtime type must match what the chosen case casts to; otherwise run() throws
     * ClassCastException.
     */
    public final Object target;

    public BootstrapRunnable(Object obj, int runnableMode) {
        mode = runnableMode;
        target = obj;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // If the profile is already being disabled, no network is requested and
                // handleResult(3) is reported directly at the end of this case.
                if (!((EnableBootstrapSidecarLogic) target).mDisablingProfile) {
                    EuiccLog.get().i("esim_bootstrap: Provisioning profile is active, request the network.");
                    ((EnableBootstrapSidecarLogic) target).startTimer = System.currentTimeMillis();
                    ((EnableBootstrapSidecarLogic) target).mLatch = new CountDownLatch(1);
                    // mLatch is replaced before the request is made, so anything releasing it for
                    // this request acts on the new latch. The request asks for internet over
                    // cellular but removes NOT_RESTRICTED, so a restricted network can satisfy it,
                    // and the specifier pins it to bootstrapSubId.
                    NetworkRequest request =
                            new NetworkRequest.Builder()
                                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                                    .setNetworkSpecifier(
                                            new TelephonyNetworkSpecifier.Builder()
                                                    .setSubscriptionId(
                                                            ((EnableBootstrapSidecarLogic) target)
                                                                    .bootstrapSubId)
                                                    .build())
                                    .build();
                    ((EnableBootstrapSidecarLogic) target)
                            .mCm.requestNetwork(request, ((EnableBootstrapSidecarLogic) target).mNetworkCallback);

                    try {
                        long timeout;
                        // The latch is read into a local once, so the wait below uses this
                        // request's latch even if the field is later reassigned.
                        CountDownLatch latch = ((EnableBootstrapSidecarLogic) target).mLatch;

                        // Roaming and home networks take separate timeouts from the EsimTimeout
                        // flags, and both are passed to await as milliseconds.
                        if(((EnableBootstrapSidecarLogic) target).isRoaming()) {
                            EuiccLog.get().i("esim_bootstrap: It is in roaming network");
                            timeout = EsimTimeout.bootstrapRoamingNetworkConnectionTimeoutMillis();
                        } else {
                            timeout = EsimTimeout.bootstrapHomeNetworkConnectionTimeoutMillis();
                        }
                        // await returns true only if the count reached zero before the timeout. In
                        // that case success is logged with code 0 and handleResult(2) is reported,
                        // skipping the disable path below.
                        if (latch.await(timeout, TimeUnit.MILLISECONDS)) {
                            ((EnableBootstrapSidecarLogic) target).logBootstrapNetworkConnection(0);
                            ((EnableBootstrapSidecarLogic) target).handleResult(2);
                            return;
                        }

                        ((EnableBootstrapSidecarLogic) target).logBootstrapNetworkConnection(851972);
                        // On timeout, the connection log receives its own failure code before this
                        // error, and execution falls through to the disable path.
                        EuiccLog.get()
                                .e("esim_bootstrap: Timeout for network connection via provisioning profile.");
                    } catch (InterruptedException e) {
                        // Restoring the interrupt flag keeps the interruption visible to the
                        // executor thread; the code then disables the profile just as on timeout.
                        EuiccLog.get().e(e, "esim_bootstrap: Cannot wait for network connection.");
                        Thread.currentThread().interrupt();
                    }
                    ((EnableBootstrapSidecarLogic) target).mDisablingProfile = true;
                    ((EnableBootstrapSidecarLogic) target).mCm.unregisterNetworkCallback(((EnableBootstrapSidecarLogic) target)
                            .mNetworkCallback);
                    // mDisablingProfile is set before the callback is unregistered, so a later run
                    // of mode 0 on this target goes straight to handleResult(3). The switch itself
                    // is posted to the main looper as mode 1 because this case runs on an executor
                    // thread.
                    Handler mainThreadHandler = new Handler(Looper.getMainLooper());
                    mainThreadHandler.post(new BootstrapRunnable(target, 1));
                    return;
                }
                ((EnableBootstrapSidecarLogic) target).handleResult(3);
                break;
            // Mode 1 is posted by mode 0 after the network wait fails. It hands
            // INVALID_SUBSCRIPTION_ID to mSwitchToSubscriptionSidecar, adding a port index on T
            // and later.
            case 1:
                EuiccLog.get().i("esim_bootstrap: disableProvisioningProfile");
                // On T and later, the provisioning profile is looked up to get its port index. If
                // none is found, the case breaks and nothing is switched.
                if (BuildCompat.isAtLeastT()) {
                    SubscriptionInfo info = GlobalSearchSessionImpl$ApiHelperForT.getProvisioningProfile(
                            EuiccApplication.sInstance);
                    if (info == null) {
                        break;
                    }
                    int portIdx = info.getPortIndex();
                    ((EnableBootstrapSidecarLogic) target).mSwitchToSubscriptionSidecar
                            .run(SubscriptionManager.INVALID_SUBSCRIPTION_ID, portIdx);
                    return;
                }
                ((EnableBootstrapSidecarLogic) target).mSwitchToSubscriptionSidecar
                        .run(SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                break;
            // Builds a confirmation dialog intent marked as called by the LPA and carrying the
            // carrier package name. The target must be both a FragmentLifecycle and an
            // EnableEsimSidecarLogic.
            case 2:
                Intent confirmIntent =
                        (new Intent(
                                ((FragmentLifecycle) target).getContext(),
                                CurrentSwitchConfirmDialogActivity.class))
                                .putExtra(
                                        "called_by_lpa",
                                        true)
                                .putExtra(
                                        "carrier_package_name",
                                        ((EnableEsimSidecarLogic) target).carrierPackageName);
                // With no sidecar fragment attached, the dialog is silently not shown. Request
                // code 1 identifies the result in that fragment's onActivityResult.
                Fragment sideCar = ((FragmentLifecycle) target).sideCar;
                if (sideCar != null) {
                    sideCar.startActivityForResult(confirmIntent, 1);
                }
                break;
            // Modes 3 and 4 behave identically: both start the switch to the embedded slot.
            case 3:
                ((EnableEsimSidecarLogic) target).switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
                break;
            case 4:
                ((EnableEsimSidecarLogic) target).switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
                break;
            // Reacts to the switch-to-embedded sidecar's state. State 2 resets the sidecar,
            // records switchedToEsimSlot and reports SUCCESS. State 3 resets it and reports ERROR.
            // State 1 and any unknown state only log "Ignore the state".
            case 5:
                switch (((EnableEsimSidecarLogic) target).switchToEmbeddedSidecar.getState()) {
                    case 1:
                        break;
                    case 2:
                        EuiccLog.get().d("Switch to eSIM slot is success");
                        ((EnableEsimSidecarLogic) target).switchToEmbeddedSidecar.reset();
                        ((EnableEsimSidecarLogic) target).switchedToEsimSlot = true;
                        ((FragmentLifecycle) target).setState(AbstractSidecar.State.SUCCESS, 0);
                        return;
                    case 3:
                        EuiccLog.get().e("Unable to switch to eSIM slot");
                        ((EnableEsimSidecarLogic) target).switchToEmbeddedSidecar.reset();
                        ((FragmentLifecycle) target).setState(AbstractSidecar.State.ERROR, 0);
                        return;
                }
                EuiccLog.get().d("Ignore the state");
                break;
            // Counts slots whose SIM is usable. READY, NOT_READY and LOADED count, while ABSENT
            // counts only when the slot index is among the active removable logical slots.
            case 6:
                int numOfSlots =
                        EuiccApplication.sInstance
                                .getUiccSlotsManager$ar$class_merging()
                                .getActiveModemCount();
                Set<Integer> activeSlots =
                        EuiccApplication.sInstance
                                .getUiccSlotsManager$ar$class_merging()
                                .getActiveRemovableLogicalSlotIds();
                int simReadyCount = 0;

                // Example: with numOfSlots 2, slot 0 LOADED, and slot 1 ABSENT but listed as
                // active removable, simReadyCount becomes 2.
                for (int i = 0; i < numOfSlots; i++) {
                    TelephonyManager telephonyManager =
                            EnableMultiSimSidecar.getTelephonyManager$ar$ds();
                    int simState = telephonyManager.getSimState(i);
                    if (simState == TelephonyManager.SIM_STATE_READY
                            || simState == TelephonyManager.SIM_STATE_NOT_READY
                            || simState == TelephonyManager.SIM_STATE_LOADED
                            || ((simState == TelephonyManager.SIM_STATE_ABSENT) && activeSlots.contains(i))) {
                        simReadyCount++;
                    }
                }

                // A failure to read the physical slot statuses is logged and leaves slotStatuses
                // null, which keeps slotActive at 0 below.
                PhysicalUiccSlotStatus[] slotStatuses = null;
                try {
                    slotStatuses =
                            EuiccApplication.sInstance
                                    .getUiccSlotsManager$ar$class_merging()
                                    .getPhysicalSlotsStatus();
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e(e, "Failed to get slot statuses.");
                }

                int slotActive = 0;
                if (slotStatuses == null) {
                    EuiccLog.get().e("slotStatuses is null");
                } else {
                    for (int j = 0; j < slotStatuses.length; j++) {
                        // 1 means the slot is active.
                        if (slotStatuses[j].mSlotState == 1) {
                            slotActive++;
                        }
                    }
                }

                // The multi-SIM latch is released only when both counts equal numOfActiveSim;
                // otherwise the waiter keeps blocking until its own timeout. For example, with
                // numOfActiveSim 2, two ready SIMs but only one active slot leave the latch
                // untouched.
                if (simReadyCount == ((EnableMultiSimSidecar$2) target).this$0.numOfActiveSim
                        && slotActive == ((EnableMultiSimSidecar$2) target).this$0.numOfActiveSim) {
                    EuiccLog.get().i("%d slots are active and ready.",
                            ((EnableMultiSimSidecar$2) target).this$0.numOfActiveSim);
                    ((EnableMultiSimSidecar$2) target).this$0.mSimCardStateChangedLatch.countDown();
                } else {
                    EuiccLog.get()
                            .i("%d slots are active and %d SIMs are ready. Keep waiting until timeout.",
                                    slotActive, simReadyCount);
                }
                break;
            // Removes the pending activation code timeout message first, so that message does not
            // later run for this request. It then reports ERROR and unbinds the carrier service.
            case 7:
                ((GetActivationCodeFromCarrierSidecar) target).mTimeoutHandler.
                        removeMessages(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler.MSG_GET_ACTIVATION_CODE_TIMEOUT);
                ((SidecarFragment) target).setState(AbstractSidecar.State.ERROR, 0);
                ((GetActivationCodeFromCarrierSidecar) target).unbindService();
                break;
            // Modes 8 and 9 run the same Play services update check on two different target types.
            case 8:
                ((GooglePlayServicesUpdateSidecar) target).checkGooglePlayServicesUpdate();
                break;
            case 9:
                ((GooglePlayServicesUpdateSidecarLogic) target).checkGooglePlayServicesUpdate();
                break;
            // Modes 10 and 12 close the activation screen when the carrier privilege timer
            // expires.
            case 10:
                EuiccLog.get().i("CarrierPrivilegeCallbackTimer has expired");
                ((ActivationActivity) target).finishActivity();
                break;
            // Modes 11 and 13 close it on a privilege change instead, reaching the activity or
            // logic through the callback's outer reference.
            case 11:
                EuiccLog.get().i("onCarrierPrivilegesChanged");
                ((ActivationActivity)
                        ((ActivationActivityLogic$CarrierServiceChangeCallback) target).ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0)
                        .finishActivity();
                break;
            case 12:
                EuiccLog.get().i("CarrierPrivilegeCallbackTimer has expired");
                ((ActivationActivityLogic) target).finishActivity();
                break;
            case 13:
                EuiccLog.get().i("onCarrierPrivilegesChanged");
                ((ActivationActivityLogic)
                        ((ActivationActivityLogic$CarrierServiceChangeCallback) target).ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0)
                        .finishActivity();
                break;
            // Restores the single-fragment layout and clears isShowingProgressView, undoing mode
            // 15.
            case 14:
                ((SmdsDownloadActivity) target).setContentView(R.layout.activity_single_fragment);
                ((SmdsDownloadActivity) target).isShowingProgressView = false;
                break;
            // Replaces the content with a loading layout whose title carries the parked profile's
            // carrier name, then sets the flag that mode 14 clears.
            case 15:
                String carrierName =
                        ((SmdsDownloadActivity) target).mParkedProfileCarrierInfo.mCarrierName;
                ((SmdsDownloadActivity) target).setContentView(R.layout.bc_loading_fragment);

                // The loading layout must contain bc_loading_layout, because the view is used
                // without a null check.
                GlifLoadingLayout layout =
                        (GlifLoadingLayout) ((SmdsDownloadActivity) target).findViewById(R.id.bc_loading_layout);
                layout.setIcon(((SmdsDownloadActivity) target).getDrawable(R.drawable.ic_placeholder));

                layout.setHeaderText(
                        ((SmdsDownloadActivity) target).getString(
                                R.string.downloading_with_carrier_name_title,
                                carrierName));

                layout.setDescriptionText(
                        ((SmdsDownloadActivity) target).getString(R.string.q_download_sub_text));
                ((SmdsDownloadActivity) target).isShowingProgressView = true;
                break;
            // Reports error code 2 to the web portal activity.
            case 16:
                ((TS43CarrierWebPortalActivity) target).handleError(2);
                break;
            // Finishes the carrier web portal with RESULT_OK, returning the activation code, a
            // delayed_download flag and the page metrics.
            case 17:
                EuiccLog.get()
                        .i(
                                "handleFinish isActivationCodeCallBackReceived: %b",
                                ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host)
                                        .isActivationCodeCallBackReceived);
                // Cookies are cleared before the result is set, so a later portal session starts
                // without this session's cookies.
                CookieManager.getInstance().removeAllCookies(null);
                DualIntent finishIntent = new DualIntent();
                finishIntent.putExtra$ar$ds$bf7be7a4_0(
                        "activation_code",
                        ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host).activationCode);
                // delayed_download is the negation of isActivationCodeCallBackReceived, so it is
                // true when the portal finished without delivering the code.
                finishIntent.putExtra$ar$ds$6f1f1d18_0(
                        "delayed_download",
                        !((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host)
                                .isActivationCodeCallBackReceived);
                finishIntent.putExtra$ar$ds$5583fa51_0(
                        "webview_metrics",
                        ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host)
                                .getWebviewPageInfos(),
                        ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$f535a12d_0);

                // The plain intent is used unless the orchestrated
                // flow is on, in which case the persistable form is used.
                if (!((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host).useOrchestratedFlow()) {
                    ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host).setResult(Activity.RESULT_OK, finishIntent.intent);
                } else {
                    ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host)
                            .setResult(Activity.RESULT_OK, finishIntent.persistableIntent.toIntent());
                }
                ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host).finish();
                break;
            // The dismiss path mirrors finish, but it sets error_code 17 and RESULT_CANCELED and
            // carries no activation code.
            case 18:
                EuiccLog.get().i("handleDismiss");

                CookieManager.getInstance().removeAllCookies(null);
                DualIntent dismissIntent = new DualIntent();
                dismissIntent.putExtra$ar$ds("error_code", 17);
                dismissIntent.putExtra$ar$ds$5583fa51_0(
                        "webview_metrics",
                        ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host)
                                .getWebviewPageInfos(),
                        ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$f535a12d_0);
                // The intent form is chosen the same way as on
                // finish.
                if (!((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host).useOrchestratedFlow()) {
                    ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host)
                            .setResult(Activity.RESULT_CANCELED, dismissIntent.intent);
                } else {
                    ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host)
                            .setResult(Activity.RESULT_CANCELED, dismissIntent.persistableIntent.toIntent());
                }
                ((TS43CarrierWebPortalActivity) ((TS43CarrierWebPortalActivity$EuiccPortal) target).host).finish();
                break;
            // Stops the page load timer of the portal activity that owns this web view client.
            case 19:
                ((TS43CarrierWebPortalActivity$EuiccWebViewClient) target).activity.cancelPageLoadTimer();
                break;
            // Any mode above 19 lands here, and the target must be an AuthenticationWebClient. The
            // web view is attached at index 0, filling its container, only when it exists and has
            // no parent, since adding a view that already has a parent throws
            // IllegalStateException.
            default:
                if (((TS43OpenIDAuthFragment$AuthenticationWebClient) target).fragment.webView != null
                        && ((TS43OpenIDAuthFragment$AuthenticationWebClient) target).fragment.webView.getParent() == null) {
                    ((TS43OpenIDAuthFragment$AuthenticationWebClient) target).fragment
                            .webViewContainer.addView(((TS43OpenIDAuthFragment$AuthenticationWebClient) target).fragment.webView, 0,
                                    new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT));
                    return;
                }
                break;
        }
    }
}
