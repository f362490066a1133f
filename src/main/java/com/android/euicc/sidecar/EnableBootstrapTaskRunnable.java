/*
 * Groups many small tasks behind one Runnable; the case index fixed at construction decides which
 * target type is cast and what runs. Cases 0 to 2 serve eSIM bootstrap. Cases 1 and 2 request a
 * restricted cellular network on the provisioning subscription and block on the sidecar's latch up
 * to a roaming or home timeout. They report result 2 on success; on failure they mark disabling,
 * drop the network callback and post a main-thread step, which for case 2 is case 0, switching
 * away from the profile. The other cases are main-thread steps for enabling eSIM, multi-SIM
 * readiness, carrier activation and a carrier web portal.
 */
package com.android.euicc.sidecar;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkRequest;
import android.net.TelephonyNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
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
import com.android.euicc.ui.dialog.CurrentSwitchConfirmDialogActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest$PersistableCreator;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class EnableBootstrapTaskRunnable implements Runnable {
    private final Object target;
    /**
     * Selects the branch in run; each branch casts target without a check.
     */
    private final int caseIndex;

    public EnableBootstrapTaskRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            // Switches to subscription id -1, which the log line names as disabling the
            // provisioning profile. The switch sidecar's onStateChange then sees mDisablingProfile
            // and reports result 3.
            case 0: {
                EuiccLog.get().i("esim_bootstrap: disableProvisioningProfile");
                Object o = target;
                // On T and later the switch needs the port the provisioning profile sits on.
                if (BuildCompat.isAtLeastT()) {
                    SubscriptionInfo subInfo = GenericDocumentToPlatformConverter$ApiHelperForB.getProvisioningProfile(
                            EuiccApplication.sInstance);
                    // When no provisioning profile is found, no switch is run.
                    if (subInfo == null) {
                        break;
                    }
                    ((EnableBootstrapSidecarLogic) o).mSwitchToSubscriptionSidecar.run(-1,
                            subInfo.getPortIndex());
                } else {
                    ((EnableBootstrapSidecarLogic) o).mSwitchToSubscriptionSidecar.run(-1);
                }
                break;
            }
            // Network request for EnableBootstrapSidecar; the steps match case 2 except for the
            // step posted on failure.
            case 1: {
                EnableBootstrapSidecar enableBootstrapSidecar = (EnableBootstrapSidecar) target;
                // If disabling has already begun, no network is requested and the result is 3.
                if (!enableBootstrapSidecar.mDisablingProfile) {
                    EuiccLog.get().i("esim_bootstrap: Provisioning profile is active, request the network.");
                    // Restarts the timer so the logged span covers the network wait.
                    enableBootstrapSidecar.startTimer = SystemClock.elapsedRealtime();
                    enableBootstrapSidecar.mLatch = new CountDownLatch(1);
                    // Transport 0 is TRANSPORT_CELLULAR. Capability 12 (NET_CAPABILITY_INTERNET)
                    // is required and 13 (NET_CAPABILITY_NOT_RESTRICTED) is removed, so a
                    // restricted network can match. The specifier ties the request to the
                    // bootstrap subscription.
                    NetworkRequest request = new NetworkRequest.Builder().addTransportType(0)
                            .addCapability(12).removeCapability(13)
                            .setNetworkSpecifier(
                                    new TelephonyNetworkSpecifier.Builder()
                                            .setSubscriptionId(enableBootstrapSidecar.bootstrapSubId)
                                            .build())
                            .build();
                    // The callback's onAvailable counts down the latch created just above, which
                    // releases the await below.
                    enableBootstrapSidecar.mCm.requestNetwork(request, enableBootstrapSidecar.mNetworkCallback);
                    boolean successful = false;
                    try {
                        long timeoutMillis;
                        if (enableBootstrapSidecar.isRoaming()) {
                            EuiccLog.get().i("esim_bootstrap: It is in roaming network");
                            timeoutMillis = EsimTimeout.bootstrapRoamingNetworkConnectionTimeoutMillis();
                        } else {
                            timeoutMillis = EsimTimeout.bootstrapHomeNetworkConnectionTimeoutMillis();
                        }
                        // await returns true once the latch reaches zero and false when the
                        // timeout passes first.
                        if (enableBootstrapSidecar.mLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                            successful = true;
                        } else {
                            enableBootstrapSidecar.logBootstrapNetworkConnection(851972);
                            EuiccLog.get().e("esim_bootstrap: Timeout for network connection via provisioning profile.");
                        }
                    } catch (InterruptedException e) {
                        EuiccLog.get().e(e, "esim_bootstrap: Cannot wait for network connection.");
                        // Restores the interrupt flag; successful stays false, so an interrupt
                        // follows the failure path.
                        Thread.currentThread().interrupt();
                    }
                    // Reason 0 is logged on success, then result 2 is posted.
                    if (successful) {
                        enableBootstrapSidecar.logBootstrapNetworkConnection(0);
                        enableBootstrapSidecar.handleResult(2);
                        return;
                    }
                    // The flag is set before the main-thread step, so the switch result and
                    // checkAndDisableProvProfile see it.
                    enableBootstrapSidecar.mDisablingProfile = true;
                    enableBootstrapSidecar.mCm.unregisterNetworkCallback(enableBootstrapSidecar.mNetworkCallback);
                    // Posts a runnable built from the sidecar and index 20 to the main looper.
                    new Handler(Looper.getMainLooper()).post(
                            new ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0(
                                    enableBootstrapSidecar, 20));
                    return;
                } else {
                    enableBootstrapSidecar.handleResult(3);
                    return;
                }
            }
            // Network request for EnableBootstrapSidecarLogic. It runs on the single-thread
            // executor started by EnableBootstrapServiceStateListener index 0, because the await
            // blocks for up to the timeout.
            case 2: {
                EnableBootstrapSidecarLogic sidecarLogic = (EnableBootstrapSidecarLogic) target;
                if (!sidecarLogic.mDisablingProfile) {
                    EuiccLog.get().i("esim_bootstrap: Provisioning profile is active, request the network.");
                    sidecarLogic.startTimer = SystemClock.elapsedRealtime();
                    sidecarLogic.mLatch = new CountDownLatch(1);
                    NetworkRequest request = new NetworkRequest.Builder().addTransportType(0)
                            .addCapability(12).removeCapability(13)
                            .setNetworkSpecifier(
                                    new TelephonyNetworkSpecifier.Builder()
                                            .setSubscriptionId(sidecarLogic.bootstrapSubId)
                                            .build())
                            .build();
                    sidecarLogic.mCm.requestNetwork(request, sidecarLogic.mNetworkCallback);
                    boolean successful = false;
                    try {
                        long timeoutMillis;
                        if (sidecarLogic.isRoaming()) {
                            EuiccLog.get().i("esim_bootstrap: It is in roaming network");
                            timeoutMillis = EsimTimeout.bootstrapRoamingNetworkConnectionTimeoutMillis();
                        } else {
                            timeoutMillis = EsimTimeout.bootstrapHomeNetworkConnectionTimeoutMillis();
                        }
                        if (sidecarLogic.mLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                            successful = true;
                        } else {
                            sidecarLogic.logBootstrapNetworkConnection(851972);
                            EuiccLog.get().e("esim_bootstrap: Timeout for network connection via provisioning profile.");
                        }
                    } catch (InterruptedException e) {
                        EuiccLog.get().e(e, "esim_bootstrap: Cannot wait for network connection.");
                        Thread.currentThread().interrupt();
                    }
                    // On timeout or interrupt, case 0 is posted to the main looper. That switch to
                    // -1 reaches onStateChange with disabling set, which ends in result 3.
                    if (!successful) {
                        sidecarLogic.mDisablingProfile = true;
                        sidecarLogic.mCm.unregisterNetworkCallback(sidecarLogic.mNetworkCallback);
                        new Handler(Looper.getMainLooper()).post(new EnableBootstrapTaskRunnable(sidecarLogic, 0));
                        return;
                    } else {
                        sidecarLogic.logBootstrapNetworkConnection(0);
                        sidecarLogic.handleResult(2);
                        return;
                    }
                } else {
                    sidecarLogic.handleResult(3);
                    return;
                }
            }
            // Opens the switch confirmation activity for result with request code 1, through the
            // sideCar fragment; nothing opens when sideCar is null.
            case 3: {
                EnableEsimSidecarLogic enableEsimSidecarLogic = (EnableEsimSidecarLogic) target;
                Intent intent = new Intent(enableEsimSidecarLogic.getContext(),
                        CurrentSwitchConfirmDialogActivity.class)
                        .putExtra("called_by_lpa", true)
                        .putExtra("carrier_package_name", enableEsimSidecarLogic.carrierPackageName);
                Fragment sideCar = enableEsimSidecarLogic.sideCar;
                if (sideCar != null) {
                    sideCar.startActivityForResult(intent, 1);
                }
                break;
            }
            // Cases 4 and 5 make the same call.
            case 4:
                ((EnableEsimSidecarLogic) target).switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
                break;
            case 5:
                ((EnableEsimSidecarLogic) target).switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
                break;
            // Reads the embedded-slot switch result: state 2 is logged as success, and 3 as
            // failure. Arrow cases do not fall through.
            case 6: {
                EnableEsimSidecarLogic enableEsimSidecarLogic2 = (EnableEsimSidecarLogic) target;
                switch (enableEsimSidecarLogic2.switchToEmbeddedSidecar.getState()) {
                    case 2 -> {
                        EuiccLog.get().d("Switch to eSIM slot is success");
                        // reset runs before setState in both outcomes, so the switch sidecar is
                        // cleared before the new state is set.
                        enableEsimSidecarLogic2.switchToEmbeddedSidecar.reset();
                        enableEsimSidecarLogic2.switchedToEsimSlot = true;
                        enableEsimSidecarLogic2.setState(AbstractSidecar.State.SUCCESS, 0);
                    }
                    case 3 -> {
                        EuiccLog.get().e("Unable to switch to eSIM slot");
                        enableEsimSidecarLogic2.switchToEmbeddedSidecar.reset();
                        enableEsimSidecarLogic2.setState(AbstractSidecar.State.ERROR, 0);
                    }
                    default -> EuiccLog.get().d("Ignore the state");
                }
                break;
            }
            // Checks whether every active slot holds a usable SIM; the latch is counted down only
            // when both counts below equal the sidecar's numOfActiveSim.
            case 7: {
                int numOfActiveSim = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .getActiveModemCount();
                Set<Integer> activeRemovableSlots = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .getActiveRemovableLogicalSlotIds();
                int sim_count = 0;

                for (int slotId = 0; slotId < numOfActiveSim; slotId++) {
                    int simState = EnableMultiSimSidecar.getTelephonyManager$ar$ds().getSimState(slotId);

                    // A slot counts when it is ready, not ready or loaded, or absent while listed
                    // among active removable slots. With 2 modems, slot 0 READY and slot 1 ABSENT
                    // but not listed, the count is 1.
                    if (simState == TelephonyManager.SIM_STATE_READY
                            || simState == TelephonyManager.SIM_STATE_NOT_READY
                            || simState == TelephonyManager.SIM_STATE_LOADED
                            || (simState == TelephonyManager.SIM_STATE_ABSENT
                            && activeRemovableSlots.contains(slotId))) {
                        sim_count++;
                    }
                }
                // Stays null when the lookup throws, which leaves the physical-slot count at 0.
                PhysicalUiccSlotStatus[] slotStatuses = null;
                try {
                    slotStatuses = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                            .getPhysicalSlotsStatus();
                } catch (UiccSlotsException ex) {
                    EuiccLog.get().e(ex, "Failed to get slot statuses.");
                }
                int numOfActivePSimSlot = 0;
                if (slotStatuses == null) {
                    EuiccLog.get().e("slotStatuses is null");
                } else {
                    for (int index = 0; index < slotStatuses.length; index++) {
                        // Counts physical slots whose mSlotState is 1.
                        if (slotStatuses[index].mSlotState == 1) {
                            numOfActivePSimSlot++;
                        }
                    }
                }
                // The target is an EnableMultiSimSidecar$2, and its enclosing sidecar is reached
                // through this$0.
                EnableMultiSimSidecar sidecarLogic = ((EnableMultiSimSidecar$2) target).this$0;
                // With numOfActiveSim 2, both sim_count and numOfActivePSimSlot must be 2;
                // otherwise the task only logs and the waiter keeps waiting until its timeout.
                if (sim_count == sidecarLogic.numOfActiveSim && numOfActivePSimSlot == sidecarLogic.numOfActiveSim) {
                    EuiccLog.get().i("%d slots are active and ready.", sidecarLogic.numOfActiveSim);
                    sidecarLogic.mSimCardStateChangedLatch.countDown();
                    return;
                } else {
                    EuiccLog.get().i(
                            "%d slots are active and %d SIMs are ready. Keep waiting until timeout.",
                            numOfActivePSimSlot, sim_count);
                    return;
                }
            }
            case 8: {
                GetActivationCodeFromCarrierSidecar activationCodeSidecarLogic = (GetActivationCodeFromCarrierSidecar) target;
                // The pending timeout message is removed first, so it cannot fire after this
                // error.
                activationCodeSidecarLogic.mTimeoutHandler.removeMessages(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler.MSG_GET_ACTIVATION_CODE_TIMEOUT);
                // The state is set to ERROR before the service is unbound.
                activationCodeSidecarLogic.setState(AbstractSidecar.State.ERROR, 0);
                activationCodeSidecarLogic.unbindService();
                break;
            }
            // Cases 9 and 10 make the same call on two sidecar classes.
            case 9:
                ((GooglePlayServicesUpdateSidecar) target).checkGooglePlayServicesUpdate();
                break;
            case 10:
                ((GooglePlayServicesUpdateSidecarLogic) target).checkGooglePlayServicesUpdate();
                break;
            // Cases 11 and 13 finish the activity when the timer expires; cases 12 and 14 reach
            // the activity through the callback's outer reference.
            case 11:
                EuiccLog.get().i("CarrierPrivilegeCallbackTimer has expired");
                ((ActivationActivity) target).finishActivity();
                break;
            case 12:
                EuiccLog.get().i("onCarrierPrivilegesChanged");
                ((ActivationActivity) ((ActivationActivityLogic$CarrierServiceChangeCallback) target)
                        .ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0).finishActivity();
                break;
            case 13:
                EuiccLog.get().i("CarrierPrivilegeCallbackTimer has expired");
                ((ActivationActivityLogic) target).finishActivity();
                break;
            case 14:
                EuiccLog.get().i("onCarrierPrivilegesChanged");
                ((ActivationActivityLogic) ((ActivationActivityLogic$CarrierServiceChangeCallback) target)
                        .ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0).finishActivity();
                break;
            // Restores the single-fragment layout and clears the progress flag.
            case 15:
                ((ComponentActivity) target).setContentView(R.layout.activity_single_fragment);
                ((SmdsDownloadActivity) target).isShowingProgressView = false;
                return;
            // Shows progress using the parked profile's carrier name.
            case 16:
                ((SmdsDownloadActivity) target).showProgress(
                        ((SmdsDownloadActivity) target).mParkedProfileCarrierInfo.mCarrierName);
                break;
            case 17:
                ((TS43CarrierWebPortalActivity) target).handleError(2);
                return;
            // Finishes the web portal with RESULT_OK, returning the activation code and the page
            // metrics.
            case 18: {
                TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity)
                        ((TS43CarrierWebPortalActivity$EuiccPortal) target)
                                .host;
                EuiccLog.get().i("handleFinish isActivationCodeCallBackReceived: %b",
                        new Object[]{activity.isActivationCodeCallBackReceived});
                // Passing a null callback clears all cookies without waiting for the result.
                CookieManager.getInstance().removeAllCookies(null);
                DualIntent intent = new DualIntent();
                intent.putExtra$ar$ds$bf7be7a4_0("activation_code", activity.activationCode);
                // delayed_download is true when the activation-code callback never arrived.
                intent.putExtra$ar$ds$6f1f1d18_0("delayed_download", !activity.isActivationCodeCallBackReceived);
                intent.putExtra$ar$ds$5583fa51_0("webview_metrics", activity.getWebviewPageInfos(),
                        ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$f535a12d_0);
                // The orchestrated flow returns the persistable form of the same extras; otherwise
                // the plain intent is returned.
                if (!activity.useOrchestratedFlow()) {
                    activity.setResult(Activity.RESULT_OK, intent.intent);
                } else {
                    activity.setResult(Activity.RESULT_OK, intent.persistableIntent.toIntent());
                }
                activity.finish();
                break;
            }
            // Finishes the web portal with RESULT_CANCELED, error_code 17 and the page metrics,
            // after clearing cookies.
            case 19: {
                EuiccLog.get().i("handleDismiss");
                CookieManager.getInstance().removeAllCookies(null);
                DualIntent dismissIntent = new DualIntent();
                dismissIntent.putExtra$ar$ds("error_code", 17);
                TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity)
                        ((TS43CarrierWebPortalActivity$EuiccPortal) target)
                                .host;
                dismissIntent.putExtra$ar$ds$5583fa51_0("webview_metrics", activity.getWebviewPageInfos(),
                        ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$f535a12d_0);
                if (!activity.useOrchestratedFlow()) {
                    activity.setResult(Activity.RESULT_CANCELED, dismissIntent.intent);
                } else {
                    activity.setResult(Activity.RESULT_CANCELED, dismissIntent.persistableIntent.toIntent());
                }
                activity.finish();
                return;
            }
            // The default case covers any index other than 0 to 19: it cancels the web view's
            // page-load timer.
            default:
                ((TS43CarrierWebPortalActivity$EuiccWebViewClient) target).activity.cancelPageLoadTimer();
                break;
        }
    }
}
