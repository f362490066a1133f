/*
 * Runs one of many deferred callbacks, chosen by an integer kind, against the object passed in: an
 * eSIM service, a sidecar logic, an activity logic or an activity. Instances are posted to a
 * Handler, as the abandoned-download receiver and kind 3 do, so each branch runs on that handler's
 * looper thread. Some branches post further instances; kind 3 posts kind 2 to the main looper when
 * the bootstrap network never arrives. Each branch casts the stored object to the type it expects,
 * so pairing an object with the wrong kind fails with ClassCastException when run.
 */
package com.android.euicc.service;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkRequest;
import android.net.TelephonyNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.activity.ComponentActivity;
import androidx.core.os.BuildCompat;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecarFragmentLogic;
import com.android.euicc.sidecar.EnableBootstrapSidecarLogic;
import com.android.euicc.sidecar.EnableEsimSidecarLogic;
import com.android.euicc.sidecar.EnableMultiSimSidecar;
import com.android.euicc.sidecar.EnableMultiSimSidecar$2;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecarLogic;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecarLogic$1;
import com.android.euicc.sidecar.GooglePlayServicesUpdateSidecarLogic;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.ActivationActivityLogic;
import com.android.euicc.ui.activation.ActivationActivityLogic$CarrierServiceChangeCallback;
import com.android.euicc.ui.activation.DownloadActivity$1;
import com.android.euicc.ui.activation.DownloadActivityLogic;
import com.android.euicc.ui.activation.DownloadFragmentLogic;
import com.android.euicc.ui.activation.SmdsDownloadActivity;
import com.android.euicc.ui.activation.SmdsDownloadActivityLogic;
import com.android.euicc.ui.dialog.CurrentSwitchConfirmDialogActivity;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.ServiceStateMonitor;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ServiceCallbackRunnable implements Runnable {
    /**
     * The object the callback acts on. Its type depends on kind, and each case casts it before
     * use.
     */
    public final Object action;
    /**
     * Selects the branch in run. Values 0 to 19 have their own case, and any other value takes the
     * default branch.
     */
    private final int kind;

    public ServiceCallbackRunnable(Object obj, int i) {
        this.kind = i;
        this.action = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holds the next step that kind 17 computes under the fragment lock, so that step can be
        // handled after the lock is released.
        DownloadFragmentLogic.PendingResult downloadNextSubOrDeliverResultsLocked;
        switch (this.kind) {
            // Posted by the abandoned-download receiver. It cancels the service's active download
            // session, passing 1.
            case 0:
                ((AbandonedDownloadReceiver) this.action).service.cancelActiveDownloadSession(1);
                return;
            case 1:
                EuiccServiceImpl euiccServiceImpl = (EuiccServiceImpl) this.action;
                // Only fills in a SIM card state that is still 0. In multi-SIM mode the value
                // comes from the eUICC query, otherwise from TelephonyManager.
                if (euiccServiceImpl.simCardState == 0) {
                    if (EuiccApplication.sInstance.getUiccSlotsManager().multiSimEnabled()) {
                        int euiccSimCardState = euiccServiceImpl.getEuiccSimCardState();
                        EuiccLog.get().i("onCreate DSDS mode: simCardState is %d", Integer.valueOf(euiccSimCardState));
                        // The state is queried outside the lock and re-checked inside it. A
                        // nonzero value stored meanwhile by another thread is kept rather than
                        // overwritten.
                        synchronized (euiccServiceImpl.mSimCardStateEuiccCardLock) {
                            if (euiccServiceImpl.simCardState == 0) {
                                euiccServiceImpl.simCardState = euiccSimCardState;
                            }
                        }
                        return;
                    }
                    int simCardState = euiccServiceImpl.getTelephonyManager().getSimCardState();
                    EuiccLog.get().i("onCreate Single-SIM mode: simCardState is %d", Integer.valueOf(simCardState));
                    synchronized (euiccServiceImpl.mSimCardStateEuiccCardLock) {
                        if (euiccServiceImpl.simCardState == 0) {
                            euiccServiceImpl.simCardState = simCardState;
                        }
                    }
                    return;
                }
                return;
            case 2:
                EuiccLog.get().i("esim_bootstrap: disableProvisioningProfile");
                // On T and later the switch uses the port index of the current provisioning
                // profile, and nothing happens when there is none. Earlier releases call run with
                // only -1.
                if (BuildCompat.isAtLeastT()) {
                    SubscriptionInfo provisioningProfile = EdgeEffectCompat$Api31Impl.getProvisioningProfile(EuiccApplication.sInstance);
                    if (provisioningProfile != null) {
                        ((EnableBootstrapSidecarLogic) this.action).mSwitchToSubscriptionSidecar.run(-1, provisioningProfile.getPortIndex());
                        return;
                    }
                    return;
                }
                ((EnableBootstrapSidecarLogic) this.action).mSwitchToSubscriptionSidecar.run(-1);
                return;
            case 3:
                EnableBootstrapSidecarLogic enableBootstrapSidecarLogic = (EnableBootstrapSidecarLogic) this.action;
                // mDisablingProfile is set once a network wait fails. A later run then skips the
                // request and reports result 3.
                if (!enableBootstrapSidecarLogic.mDisablingProfile) {
                    EuiccLog.get().i("esim_bootstrap: Provisioning profile is active, request the network.");
                    int metricsNoOp = EsimMetricsUtil.noOp;
                    // A fresh one-count latch is created before the request, so the await below
                    // waits on this attempt's latch and not one left from an earlier run.
                    enableBootstrapSidecarLogic.startTimer = SystemClock.elapsedRealtime();
                    enableBootstrapSidecarLogic.mLatch = new CountDownLatch(1);
                    // Requests a cellular network with the internet capability, allowing
                    // restricted networks, bound to the bootstrap subscription ID.
                    enableBootstrapSidecarLogic.mCm.requestNetwork(new NetworkRequest.Builder().addTransportType(0).addCapability(12).removeCapability(13).setNetworkSpecifier(new TelephonyNetworkSpecifier.Builder().setSubscriptionId(enableBootstrapSidecarLogic.bootstrapSubId).build()).build(), enableBootstrapSidecarLogic.mNetworkCallback);
                    waitForNetwork: {
                        try {
                            CountDownLatch countDownLatch = enableBootstrapSidecarLogic.mLatch;
                            long timeoutMillis;
                            // Roaming selects a separate timeout from the experiment flags. Both
                            // values are in milliseconds.
                            if (enableBootstrapSidecarLogic.isRoaming()) {
                                EuiccLog.get().i("esim_bootstrap: It is in roaming network");
                                timeoutMillis = EsimTimeout.INSTANCE.get().bootstrapRoamingNetworkConnectionTimeoutMillis();
                            } else {
                                timeoutMillis = EsimTimeout.INSTANCE.get().bootstrapHomeNetworkConnectionTimeoutMillis();
                            }
                            // await blocks this thread for up to the timeout. A false result means
                            // the latch was not counted down in time, which is logged and leads to
                            // disabling the profile.
                            if (!countDownLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                                enableBootstrapSidecarLogic.logBootstrapNetworkConnection(851972);
                                EuiccLog.get().e("esim_bootstrap: Timeout for network connection via provisioning profile.");
                                break waitForNetwork;
                            }
                            // On success the connection is logged with 0, and result 2 is
                            // delivered after the labeled block.
                            enableBootstrapSidecarLogic.logBootstrapNetworkConnection(0);
                        } catch (InterruptedException e) {
                            EuiccLog.get().e(e, "esim_bootstrap: Cannot wait for network connection.");
                            // Restores the interrupt flag after catching InterruptedException so
                            // code further up the stack can still see it.
                            Thread.currentThread().interrupt();
                            break waitForNetwork;
                        }
                        enableBootstrapSidecarLogic.handleResult(2);
                        return;
                    }
                    // No network through the provisioning profile: disable it on the main thread.
                    enableBootstrapSidecarLogic.mDisablingProfile = true;
                    // The network callback is unregistered before the disable is posted, so the
                    // request ends before the profile is switched off.
                    enableBootstrapSidecarLogic.mCm.unregisterNetworkCallback(enableBootstrapSidecarLogic.mNetworkCallback);
                    new Handler(Looper.getMainLooper()).post(new ServiceCallbackRunnable(enableBootstrapSidecarLogic, 2));
                    return;
                }
                enableBootstrapSidecarLogic.handleResult(3);
                return;
            case 4:
                EnableEsimSidecarLogic enableEsimSidecarLogic = (EnableEsimSidecarLogic) this.action;
                // Builds the switch confirmation dialog intent, flagged with called_by_lpa and
                // carrying the carrier package name.
                Intent intent = new Intent(((AbstractSidecarFragmentLogic) enableEsimSidecarLogic).getContext(), CurrentSwitchConfirmDialogActivity.class).putExtra("called_by_lpa", true).putExtra("carrier_package_name", enableEsimSidecarLogic.carrierPackageName);
                Fragment sideCar = ((AbstractSidecarFragmentLogic) enableEsimSidecarLogic).sideCar;
                // Without an attached sidecar fragment nothing is launched. Otherwise the dialog's
                // result comes back with request code 1.
                if (sideCar != null) {
                    sideCar.startActivityForResult(intent, 1);
                    return;
                }
                return;
            // Kinds 5 and 6 do the same thing: both start the switch to the embedded slot.
            case 5:
                ((EnableEsimSidecarLogic) this.action).switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
                return;
            case 6:
                ((EnableEsimSidecarLogic) this.action).switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
                return;
            case 7:
                EnableEsimSidecarLogic esimSidecarLogic = (EnableEsimSidecarLogic) this.action;
                // State 2 is treated as success and state 3 as failure. Any other state is only
                // logged and leaves everything unchanged.
                int state = esimSidecarLogic.switchToEmbeddedSidecar.getState();
                if (state != 2) {
                    if (state != 3) {
                        EuiccLog.get().d("Ignore the state");
                        return;
                    } else {
                        EuiccLog.get().e("Unable to switch to eSIM slot");
                        // The switch sidecar is reset before ERROR is reported, as on the success
                        // path, so its finished state is not acted on again.
                        esimSidecarLogic.switchToEmbeddedSidecar.reset();
                        ((AbstractSidecarFragmentLogic) esimSidecarLogic).setState(AbstractSidecar.State.ERROR, 0);
                        return;
                    }
                }
                EuiccLog.get().d("Switch to eSIM slot is success");
                esimSidecarLogic.switchToEmbeddedSidecar.reset();
                // Records that the eSIM slot is now in use before SUCCESS is set, so listeners
                // reacting to the state can read it.
                esimSidecarLogic.switchedToEsimSlot = true;
                ((AbstractSidecarFragmentLogic) esimSidecarLogic).setState(AbstractSidecar.State.SUCCESS, 0);
                return;
            case 8:
                // Counts ready SIMs over every active modem slot. States 5, 6 and 10 count, and
                // state 1 counts only when that slot is an active removable logical slot.
                int activeModemCount = EuiccApplication.sInstance.getUiccSlotsManager().getActiveModemCount();
                Set<Integer> activeRemovableLogicalSlotIds = EuiccApplication.sInstance.getUiccSlotsManager().getActiveRemovableLogicalSlotIds();
                int readySimCount = 0;
                for (int slotId = 0; slotId < activeModemCount; slotId++) {
                    int simState = EnableMultiSimSidecar.getTelephonyManager$ar$ds().getSimState(slotId);
                    if (simState == 5 || simState == 6 || simState == 10 || (simState == 1 && activeRemovableLogicalSlotIds.contains(Integer.valueOf(slotId)))) {
                        readySimCount++;
                    }
                }
                // A failed status query is logged and leaves slotStatuses null, so activeSlotCount
                // stays 0 and cannot match a positive target.
                PhysicalUiccSlotStatus[] slotStatuses = null;
                try {
                    slotStatuses = EuiccApplication.sInstance.getUiccSlotsManager().getPhysicalSlotsStatus();
                } catch (UiccSlotsException slotsException) {
                    EuiccLog.get().e(slotsException, "Failed to get slot statuses.");
                }
                int activeSlotCount = 0;
                if (slotStatuses == null) {
                    EuiccLog.get().e("slotStatuses is null");
                } else {
                    for (PhysicalUiccSlotStatus physicalUiccSlotStatus : slotStatuses) {
                        if (physicalUiccSlotStatus.mSlotState == 1) {
                            activeSlotCount++;
                        }
                    }
                }
                EnableMultiSimSidecar enableMultiSimSidecar = ((EnableMultiSimSidecar$2) this.action).this$0;
                int numOfActiveSim = enableMultiSimSidecar.numOfActiveSim;
                // The latch is released only when both counts equal numOfActiveSim. For example,
                // with numOfActiveSim 2, two ready SIMs but one active slot only logs and leaves
                // the waiter to its timeout.
                if (readySimCount == numOfActiveSim && activeSlotCount == numOfActiveSim) {
                    EuiccLog.get().i("%d slots are active and ready.", Integer.valueOf(enableMultiSimSidecar.numOfActiveSim));
                    enableMultiSimSidecar.mSimCardStateChangedLatch.countDown();
                    return;
                }
                EuiccLog.get().i("%d slots are active and %d SIMs are ready. Keep waiting until timeout.", Integer.valueOf(activeSlotCount), Integer.valueOf(readySimCount));
                return;
            case 9:
                GetActivationCodeFromCarrierSidecar getActivationCodeFromCarrierSidecar = (GetActivationCodeFromCarrierSidecar) this.action;
                // Drops pending message 2 on the timeout handler before reporting ERROR, so that
                // timeout does not fire again after this failure; the service is unbound last.
                getActivationCodeFromCarrierSidecar.mTimeoutHandler.removeMessages(2);
                ((SidecarFragment) getActivationCodeFromCarrierSidecar).setState(AbstractSidecar.State.ERROR, 0);
                getActivationCodeFromCarrierSidecar.unbindService();
                return;
            case 10:
                GetSubscriptionInfoListSidecarLogic getSubscriptionInfoListSidecarLogic = (GetSubscriptionInfoListSidecarLogic) this.action;
                // The flags are cleared first so that kind 11 can register again later.
                getSubscriptionInfoListSidecarLogic.registered = false;
                getSubscriptionInfoListSidecarLogic.listenersAdded = false;
                SlotChangeHandler.get().mSimSlotChangeListeners.remove(this.action);
                SubscriptionManager.OnSubscriptionsChangedListener onSubscriptionsChangedListener = getSubscriptionInfoListSidecarLogic.subscriptionsChangedListener;
                // Removal needs both the listener and the manager. The listener object itself is
                // kept, so a later kind-11 registration reuses it.
                if (onSubscriptionsChangedListener != null && getSubscriptionInfoListSidecarLogic.subscriptionManager != null) {
                    getSubscriptionInfoListSidecarLogic.subscriptionManager.removeOnSubscriptionsChangedListener(onSubscriptionsChangedListener);
                    return;
                }
                return;
            case 11:
                Context context = ((AbstractSidecarFragmentLogic) this.action).getContext();
                GetSubscriptionInfoListSidecarLogic subscriptionListLogic = (GetSubscriptionInfoListSidecarLogic) this.action;
                // Registers only when the logic is not destroyed, nothing is registered yet, and
                // both the manager and the context exist. A repeated call is a no-op until kind 10
                // clears the flags.
                if (!subscriptionListLogic.isDestroyed && !subscriptionListLogic.registered && !subscriptionListLogic.listenersAdded && subscriptionListLogic.subscriptionManager != null && context != null) {
                    if (subscriptionListLogic.subscriptionsChangedListener == null) {
                        // Created once and reused on every later registration.
                        subscriptionListLogic.subscriptionsChangedListener = new GetSubscriptionInfoListSidecarLogic$1(subscriptionListLogic);
                    }
                    subscriptionListLogic.listenersAdded = true;
                    // Subscription change callbacks are delivered on the context's main executor,
                    // and the logic also joins the slot change listeners that kind 10 removes it
                    // from.
                    subscriptionListLogic.subscriptionManager.addOnSubscriptionsChangedListener(context.getMainExecutor(), subscriptionListLogic.subscriptionsChangedListener);
                    SlotChangeHandler.get().mSimSlotChangeListeners.add(this.action);
                    return;
                }
                return;
            case 12:
                ((GooglePlayServicesUpdateSidecarLogic) this.action).checkGooglePlayServicesUpdate();
                return;
            // Kinds 13 and 14 both finish the activation activity: 13 when the carrier privilege
            // timer expires, 14 from the carrier service callback through its outer logic.
            case 13:
                EuiccLog.get().i("CarrierPrivilegeCallbackTimer has expired");
                ((ActivationActivityLogic) this.action).finishActivity();
                return;
            case 14:
                EuiccLog.get().i("onCarrierPrivilegesChanged");
                ((ActivationActivityLogic) ((ActivationActivityLogic$CarrierServiceChangeCallback) this.action).ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0).finishActivity();
                return;
            case 15:
                DownloadActivityLogic downloadActivityLogic = (DownloadActivityLogic) this.action;
                // A destroyed activity logic never starts a monitor, and a monitor that is still
                // running is not replaced.
                if (!downloadActivityLogic.isDestroyed) {
                    ServiceStateMonitor serviceStateMonitor = downloadActivityLogic.simStateMonitor;
                    if (serviceStateMonitor == null || !serviceStateMonitor.isRunning()) {
                        EuiccLog.get().i("esim_bootstrap: startServiceStateMonitor");
                        // Replaces a missing or stopped monitor with a new one built on the
                        // logic's context and started at once.
                        ServiceStateMonitor newMonitor = new ServiceStateMonitor(((BaseActivityLogic) this.action).getContext());
                        downloadActivityLogic.simStateMonitor = newMonitor;
                        newMonitor.startMonitoring();
                        // The listener is stored on the logic as well as the monitor, so kind 16
                        // can clear it.
                        downloadActivityLogic.simReadyListener = new DownloadActivity$1(this.action, 2);
                        newMonitor.mListener = downloadActivityLogic.simReadyListener;
                        return;
                    }
                    EuiccLog.get().i("esim_bootstrap: ServiceStateMonitor is already registered");
                    return;
                }
                return;
            case 16:
                DownloadActivityLogic downloadLogic = (DownloadActivityLogic) this.action;
                ServiceStateMonitor runningMonitor = downloadLogic.simStateMonitor;
                // The listener is cleared before monitoring stops. The field is then set to null
                // so that kind 15 later starts a fresh monitor.
                if (runningMonitor != null) {
                    downloadLogic.simReadyListener = null;
                    runningMonitor.stopMonitoring();
                    downloadLogic.simStateMonitor = null;
                    return;
                }
                return;
            case 17:
                // The restore-states timeout acts on the download fragment logic itself.
                DownloadFragmentLogic downloadFragmentLogic = (DownloadFragmentLogic) this.action;
                // The index and results are read and changed under the fragment logic's lock, and
                // the resulting step is handled after the lock is released.
                synchronized (downloadFragmentLogic) {
                    if (!downloadFragmentLogic.getDownloadInProgress()) {
                        downloadNextSubOrDeliverResultsLocked = null;
                    } else {
                        EuiccLog.get().e("Download fragment restore states timeout");
                        // If the index is already past the last result, no download is left to
                        // fail and nothing follows.
                        if (downloadFragmentLogic.downloadSubIndex >= downloadFragmentLogic.getDownloadResults().size()) {
                            downloadNextSubOrDeliverResultsLocked = null;
                        } else {
                            DownloadResultContainer downloadResultContainer = (DownloadResultContainer) downloadFragmentLogic.getDownloadResults().get(downloadFragmentLogic.downloadSubIndex);
                            // Marks the stalled download with result code 1 and advances. For
                            // example, index 1 of 3 results marks the second entry, moves to index
                            // 2, and downloadNextSubOrDeliverResultsLocked gives the next step.
                            downloadResultContainer.mResultCode = 1;
                            downloadFragmentLogic.downloadSubIndex++;
                            downloadNextSubOrDeliverResultsLocked = downloadFragmentLogic.downloadNextSubOrDeliverResultsLocked();
                        }
                    }
                }
                if (downloadNextSubOrDeliverResultsLocked != null) {
                    // handleResult runs outside the synchronized block, using the code and output
                    // of the pending step.
                    downloadFragmentLogic.handleResult(downloadNextSubOrDeliverResultsLocked.getResultCode(), downloadNextSubOrDeliverResultsLocked.getOutput());
                    return;
                }
                return;
            // Kinds 18, 19 and the default manage the Smds download progress view. 18 and the
            // default restore the single-fragment layout and clear isShowingProgressView; 19 shows
            // progress with the parked profile's carrier name.
            case 18:
                ((ComponentActivity) this.action).setContentView(R.layout.activity_single_fragment);
                ((SmdsDownloadActivity) this.action).isShowingProgressView = false;
                return;
            case 19:
                SmdsDownloadActivity smdsDownloadActivity = (SmdsDownloadActivity) this.action;
                smdsDownloadActivity.showProgress(smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName);
                return;
            default:
                // The default casts the same object both as BaseActivityLogic and as
                // SmdsDownloadActivityLogic.
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.action;
                // The layout is restored only when the UI is in use and an activity is attached,
                // but the progress flag is cleared in every case.
                if (baseActivityLogic.isUsingUi()) {
                    ComponentActivity componentActivity = baseActivityLogic.activity;
                    if (componentActivity != null) {
                        componentActivity.setContentView(R.layout.activity_single_fragment);
                    }
                }
                ((SmdsDownloadActivityLogic) this.action).isShowingProgressView = false;
                return;
        }
    }
}
