/*
 * Runs the eSIM bootstrap flow as a sidecar fragment. run finds the provisioning profile and
 * switches to it through a SwitchToSubscriptionSidecar, or uses it directly when it is already
 * active and the flag allows. It then starts a ServiceStateMonitor whose listener requests a
 * restricted cellular network on a worker thread. The network callback binds the whole process to
 * that network and counts down mLatch, which the worker waits on. Every result goes through
 * handleResult, which posts it to the main looper. mDisablingProfile marks that the network wait
 * failed; once it is set, a later successful switch ends in result 3.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.logging.BootstrapLog;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.util.ServiceStateMonitor;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import _COROUTINE._BOUNDARY;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.concurrent.CountDownLatch;

public final class EnableBootstrapSidecarLogic extends SidecarFragmentLogic implements AbstractEnableBootstrapSidecar,
        AbstractSidecar$Listener {
    /**
     * Set from SystemClock.elapsedRealtime when run starts and again when the network is
     * requested; BootstrapLog receives it as the start of the measured span.
     */
    public long startTimer;
    /**
     * Replaced with a fresh count-1 latch for each network request. onAvailable counts it down
     * whether or not the bind succeeded, so the waiting task treats availability alone as success.
     */
    public CountDownLatch mLatch;
    private ServiceStateMonitor$SimReadyListener simReadyListener;
    public ServiceStateMonitor simStateMonitor;
    /**
     * Stays -1 until run finds the provisioning profile; isRoaming returns false while it is -1.
     */
    public int bootstrapSubId = -1;
    /**
     * Set when the network wait fails. After that, a successful subscription switch is read as
     * switching away from the profile, and checkAndDisableProvProfile stops starting the service.
     */
    public boolean mDisablingProfile;
    public ConnectivityManager mCm;
    public AbstractSwitchToSubscriptionSidecar mSwitchToSubscriptionSidecar;
    public final ConnectivityManager.NetworkCallback mNetworkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public final void onAvailable(Network network) {
            // Binding sends the whole process's traffic over this network; only a successful bind
            // marks the network in use and refreshes carrier info.
            boolean bindSuccess = mCm.bindProcessToNetwork(network);
            EuiccLog.get().i(
                    _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(bindSuccess,
                            "esim_bootstrap: Restricted network is available, bind="));
            if (bindSuccess) {
                EuiccApplication.sInstance.isBootstrapNetworkInUse = true;
                Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_4(network);
                CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
            }
            if (mLatch != null) {
                mLatch.countDown();
            }
        }

        @Override
        public final void onUnavailable() {
            // Passing null clears any process binding.
            boolean bindSuccess = mCm.bindProcessToNetwork(null);
            EuiccApplication.sInstance.isBootstrapNetworkInUse = false;
            logBootstrapNetworkConnection(851973);
            EuiccLog.get().i("esim_bootstrap: Restricted network is unavailable, unbind=" + bindSuccess);
        }

        @Override
        public final void onLost(Network network) {
            boolean bindSuccess = mCm.bindProcessToNetwork(null);
            EuiccApplication.sInstance.isBootstrapNetworkInUse = false;
            EuiccLog.get().i("esim_bootstrap: Restricted network is lost, unbind=" + bindSuccess);
            // The callback unregisters itself when the network is lost, so a later network needs a
            // new requestNetwork call with it.
            mCm.unregisterNetworkCallback(mNetworkCallback);
        }
    };

    public EnableBootstrapSidecarLogic() {
        super(null, true);
    }

    public final boolean isRoaming() {
        // Compares the network country ISO from TelManagerWrapper with the SIM country ISO of the
        // bootstrap subscription, ignoring case: "us" against "US" counts as home, "us" against
        // "ca" as roaming.
        if (bootstrapSubId != -1) {
            Context context = EuiccApplication.sInstance;
            TelephonyManager telManager = (TelephonyManager) context.getSystemService("phone");
            String homeMcc = TelManagerWrapper.get(context).getNetworkCountryIso();
            String currentIso = telManager.createForSubscriptionId(bootstrapSubId).getSimCountryIso();
            if (!homeMcc.equalsIgnoreCase(currentIso)) {
                return true;
            }
        }
        return false;
    }

    public final void checkAndDisableProvProfile() {
        // Once disabling has begun, the service is not started again and only a log line is
        // written.
        if (!mDisablingProfile) {
            long timeout = EsimTimeout.provisioningProfileCheckTimeoutMillis();
            DisableProvProfileService.disableProvProfile(getContext(), timeout);
        } else {
            EuiccLog.get().i("esim_bootstrap: Activity is null or Fragment is not added.");
        }
    }

    protected final void startServiceStateMonitor() {
        EuiccLog.get().i("esim_bootstrap: startServiceStateMonitor");
        // Keeps a single running monitor; a second call while one is running changes nothing.
        if (simStateMonitor != null && simStateMonitor.isRunning()) {
            EuiccLog.get().i("esim_bootstrap: ServiceStateMonitor is already registered");
            return;
        }
        simStateMonitor = new ServiceStateMonitor(EuiccApplication.sInstance, bootstrapSubId);
        simStateMonitor.startMonitoring();
        // Index 0 of EnableBootstrapServiceStateListener decides between the network request (task
        // index 2) and result 3.
        simReadyListener = new EnableBootstrapServiceStateListener(this, 0);
        simStateMonitor.mListener = simReadyListener;
    }

    @Override
    public final void onPause() {
        // Listener registration follows the fragment lifecycle; the field is null until run sets
        // it, so pausing or resuming before run does nothing.
        if (mSwitchToSubscriptionSidecar != null) {
            mSwitchToSubscriptionSidecar.removeListener(this);
        }
    }

    @Override
    public final void onResume() {
        if (mSwitchToSubscriptionSidecar != null) {
            mSwitchToSubscriptionSidecar.addListener(this);
        }
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == mSwitchToSubscriptionSidecar) {
            // State 2 is logged as a successful switch and 3 as a failure; any other state is
            // logged and ignored.
            switch (mSwitchToSubscriptionSidecar.getState()) {
                case 2:
                    EuiccLog.get().i(
                            "esim_bootstrap: Successfully switched subscription. mDisablingProfile = "
                                    + mDisablingProfile);
                    // reset clears the finished state before the next step, which may run the same
                    // sidecar again in EnableBootstrapTaskRunnable case 0.
                    mSwitchToSubscriptionSidecar.reset();
                    // With disabling set, the switch that just succeeded was the one away from the
                    // profile, so the flow ends with result 3 instead of monitoring.
                    if (mDisablingProfile) {
                        handleResult(3);
                    } else {
                        startServiceStateMonitor();
                    }
                    break;
                case 3:
                    mSwitchToSubscriptionSidecar.reset();
                    EuiccLog.get().i("esim_bootstrap: Failed to switch subscription.");
                    handleResult(3);
                    break;
                default:
                    EuiccLog.get().i("esim_bootstrap: default to switch subscription.");
                    break;
            }
        }
    }

    @Override
    public final void run() {
        // Posts state 1 before any work; like every handleResult call, it takes effect later on
        // the main looper.
        handleResult(1);
        String callerName = getArgs().getString("caller_name");
        mCm = EuiccApplication.sInstance.getSystemService(ConnectivityManager.class);
        // The network callback, the state listener and both bootstrap tasks use mCm and this
        // switch sidecar, so run must come before them.
        mSwitchToSubscriptionSidecar = SwitchToSubscriptionSidecar.get(getChildFragmentManager());
        // Cleared on each run, so a rerun after a failure starts the check and monitoring again.
        mDisablingProfile = false;
        EuiccLog.get().i("esim_bootstrap: call enableProvisioningProfile for " + callerName);
        startTimer = SystemClock.elapsedRealtime();
        EuiccApplication context = EuiccApplication.sInstance;
        SubscriptionInfo provisioningSubInfo = GenericDocumentToPlatformConverter$ApiHelperForB.getProvisioningProfile(
                context);
        // Without a provisioning profile there is nothing to switch to, so the flow reports result
        // 3 and stops.
        if (provisioningSubInfo == null) {
            EuiccLog.get().e("esim_bootstrap: provisioning profile is null");
            handleResult(3);
            return;
        }
        // A non-negative slot index means the profile is already on a slot. With the flag on, the
        // switch is skipped and monitoring starts at once. With the flag on and a slot index of
        // -1, the else branch switches without a port.
        if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                .enableBootstrapSwitchLogicChange()
                && provisioningSubInfo.getSimSlotIndex() >= 0) {
            EuiccLog.get().i("esim_bootstrap: provisioning profile is already active, monitor service");
            bootstrapSubId = provisioningSubInfo.getSubscriptionId();
            startServiceStateMonitor();
        } else {
            bootstrapSubId = provisioningSubInfo.getSubscriptionId();
            EuiccLog.get().i("esim_bootstrap: bootstrapSubId = %d", bootstrapSubId);
            if (!AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                    .enableBootstrapSwitchLogicChange()) {
                // On T and later the switch takes a port, and a -1 from the lookup becomes port 0.
                if (BuildCompat.isAtLeastT()) {
                    int portId = Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_3(
                            context);
                    if (portId == -1) {
                        portId = 0;
                    }
                    EuiccLog.get().i("esim_bootstrap: invoke mSwitchToSubscriptionSidecar.run, port=" + portId
                            + ", subscriptionId=" + bootstrapSubId);
                    mSwitchToSubscriptionSidecar.run(bootstrapSubId, portId);
                } else {
                    EuiccLog.get().i("esim_bootstrap: invoke SwitchToSubscriptionSidecar without port");
                    mSwitchToSubscriptionSidecar.run(bootstrapSubId);
                }
            } else {
                EuiccLog.get().i(
                        "esim_bootstrap: enableBootstrapSwitchLogicChange flag is true, invoke SwitchToSubscriptionSidecar without port index");
                mSwitchToSubscriptionSidecar.run(bootstrapSubId);
            }
        }
    }

    /**
     * Sends the subscription, start time, reason code and current roaming answer to BootstrapLog.
     */
    public final void logBootstrapNetworkConnection(int resultReason) {
        BootstrapLog.logBootstrapNetworkConnection(EuiccApplication.sInstance, bootstrapSubId, startTimer,
                resultReason, isRoaming());
    }

    /**
     * A new Handler is built on each call. Posting index 0 of EnableBootstrapResultRunnable makes
     * setState(result, 0) run on the main looper, whichever thread calls this.
     */
    public final void handleResult(int result) {
        new Handler(Looper.getMainLooper()).post(new EnableBootstrapResultRunnable(this, result, 0));
    }
}
