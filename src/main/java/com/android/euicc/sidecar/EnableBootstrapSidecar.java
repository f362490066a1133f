/*
 * Switches the device to its provisioning (bootstrap) eSIM profile and then watches its service
 * state. run finds the provisioning profile and either starts a ServiceStateMonitor at once or
 * asks a child SwitchToSubscriptionSidecar to switch. onStateChange turns the child's result into
 * monitoring or failure; it hears only while the fragment is resumed, between onResume and
 * onPause. mNetworkCallback binds the process to the restricted bootstrap network and records its
 * use in EuiccApplication. Every state change is posted to the main looper through handleResult.
 */
package com.android.euicc.sidecar;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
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

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.concurrent.CountDownLatch;

/**
 * Switches to the provisioning (bootstrap) profile and monitors its service state.
 *
 * <p>This is the normal version.
 */
public final class EnableBootstrapSidecar extends SidecarFragment
        implements AbstractSidecar$Listener, AbstractEnableBootstrapSidecar {

    /**
     * Argument key under which get stores the caller package name that run later logs.
     */
    public static final String CALLER_NAME = "caller_name";
    private static final String fragTag = "EnableBootstrapSidecar";

    /**
     * Gets an instance of EnableBootstrapSidecar that can be started and watched for changes.
     *
     * @param fragMan fragment manager: typically from <code>getParentFragmentManager()</code>
     * @param carrierPkgName the name of the caller, logged when the provisioning profile is
     *     enabled.
     */
    public static AbstractEnableBootstrapSidecar get(
            FragmentManager fragMan, String carrierPkgName) {
        // Both branches put the caller name under CALLER_NAME and use the same tag; the flag only
        // picks which class is created.
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            Bundle args = new Bundle();
            args.putString(CALLER_NAME, carrierPkgName);
            return (EnableBootstrapSidecarMigrated) SidecarFragment.get(
                    fragMan, fragTag, EnableBootstrapSidecarMigrated.class, args);
        } else {
            Bundle args = new Bundle();
            args.putString(CALLER_NAME, carrierPkgName);
            return (AbstractEnableBootstrapSidecar) SidecarFragment.get(
                    fragMan, fragTag, EnableBootstrapSidecar.class, args);
        }
    }

    public ServiceStateMonitor simStateMonitor;
    /**
     * -1 means no provisioning subscription has been found; isRoaming reports false while it stays
     * -1.
     */
    public int bootstrapSubId = -1;

    /**
     * When true, a successful switch is reported as state 3 instead of starting monitoring; run
     * clears it.
     */
    public boolean mDisablingProfile;

    /**
     * Elapsed-realtime start of run, passed to BootstrapLog with each connection status.
     */
    public long startTimer;

    public ConnectivityManager mCm;

    /** Binds the process to the restricted bootstrap network while it is available. */
    public final ConnectivityManager.NetworkCallback mNetworkCallback =
            new ConnectivityManager.NetworkCallback() {
                // Unbinds the process, marks the bootstrap network unused and logs a connection
                // status with the current roaming state.
                @Override
                public void onUnavailable() {
                    final boolean bind = mCm.bindProcessToNetwork(null);
                    EuiccApplication.sInstance.isBootstrapNetworkInUse = false;
                    logBootstrapNetworkConnection(851973);
                    EuiccLog.get().i("esim_bootstrap: Restricted network is unavailable, unbind=" + bind);
                }

                // Also unregisters this callback, so later availability is not reported until it
                // is registered again.
                @Override
                public void onLost(Network network) {
                    boolean bind = mCm.bindProcessToNetwork(null);
                    EuiccApplication.sInstance.isBootstrapNetworkInUse = false;
                    EuiccLog.get().i("esim_bootstrap: Restricted network is lost, unbind=" + bind);
                    mCm.unregisterNetworkCallback(mNetworkCallback);
                }

                // In-use marking and the carrier-info refresh happen only when binding succeeded.
                // The latch is counted down either way, so a thread waiting on it is released even
                // if binding failed.
                @Override
                public void onAvailable(Network network) {
                    boolean bind = mCm.bindProcessToNetwork(network);
                    EuiccLog.get()
                            .i(
                                    _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(
                                            bind,
                                            "esim_bootstrap: Restricted network is available, bind="));
                    if (bind) {
                        EuiccApplication.sInstance.isBootstrapNetworkInUse = true;
                        Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_4(network);
                        CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
                    }
                    if (mLatch != null) {
                        mLatch.countDown();
                    }
                }
            };

    private ServiceStateMonitor$SimReadyListener simReadyListener;

    /**
     * Optional; when set, it is counted down on each onAvailable.
     */
    public CountDownLatch mLatch;

    public AbstractSwitchToSubscriptionSidecar mSwitchToSubscriptionSidecar;

    @Override
    public void run() {
        // State 1 is posted first, and later posted results queue behind it on the same looper, so
        // it cannot overwrite them.
        handleResult(1);
        String pkgName = getArguments().getString(CALLER_NAME);

        mCm = EuiccApplication.sInstance.getSystemService(ConnectivityManager.class);
        mSwitchToSubscriptionSidecar = SwitchToSubscriptionSidecar.get(getChildFragmentManager());
        mDisablingProfile = false;
        // String.valueOf turns a missing argument into "null", so the concat below does not throw.
        String callerPkgName = String.valueOf(pkgName);
        EuiccLog.get()
                .i(
                        "esim_bootstrap: call enableProvisioningProfile for"
                                + " ".concat(callerPkgName));
        startTimer = SystemClock.elapsedRealtime();

        EuiccApplication ctx = EuiccApplication.sInstance;
        SubscriptionInfo bootstrapSubscription = GenericDocumentToPlatformConverter$ApiHelperForB.getProvisioningProfile(ctx);
        // With the flag off, or when the profile has a slot index below 0, the switch path is
        // taken. With the flag on and an index of 0 or more, the profile is treated as active and
        // only monitored; for example, flag on with slot 0 monitors, while flag on with slot -1
        // switches.
        if (bootstrapSubscription != null) {
            if (!AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                            .enableBootstrapSwitchLogicChange()
                    || bootstrapSubscription.getSimSlotIndex() < 0) {
                bootstrapSubId = bootstrapSubscription.getSubscriptionId();
                EuiccLog.get()
                        .i("esim_bootstrap: bootstrapSubId = %d", bootstrapSubId);

            } else {
                bootstrapSubId = bootstrapSubscription.getSubscriptionId();
                EuiccLog.get()
                        .i("esim_bootstrap: provisioning profile is already active,"
                                + " monitor service");
                startServiceStateMonitor();
                return;
            }
        } else {
            EuiccLog.get().e("esim_bootstrap: provisioning profile is null");
            // Without a provisioning profile there is nothing to switch to, so state 3 is
            // reported.
            handleResult(3);
            return;
        }

        if (!AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                .enableBootstrapSwitchLogicChange()) {
            if (BuildCompat.isAtLeastT()) {
                // On T and later a port index is passed; a -1 from the helper falls back to port
                // 0.
                int portIndex = Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_3(ctx);
                if (portIndex == -1) {
                    portIndex = 0;
                }
                EuiccLog.get()
                        .i(
                                "esim_bootstrap: invoke mSwitchToSubscriptionSidecar.run, port="
                                        + portIndex
                                        + ", subscriptionId="
                                        + bootstrapSubId);
                mSwitchToSubscriptionSidecar.run(bootstrapSubId, portIndex);
            } else {
                EuiccLog.get()
                        .i(
                                "esim_bootstrap: invoke SwitchToSubscriptionSidecar without port");
                mSwitchToSubscriptionSidecar.run(bootstrapSubId);
            }
        } else {
            EuiccLog.get()
                    .i(
                            "esim_bootstrap: enableBootstrapSwitchLogicChange flag is true,"
                                    + " invoke SwitchToSubscriptionSidecar without port index");
            mSwitchToSubscriptionSidecar.run(bootstrapSubId);
        }
    }

    /* Public API */
    @Override
    public void onStateChange(AbstractSidecar eventSidecar) {
        // Events from any other sidecar are ignored; state 3 from the child is failure and 2 is
        // success, and the child is reset before the outcome is handled.
        if (eventSidecar == mSwitchToSubscriptionSidecar) {
            switch (mSwitchToSubscriptionSidecar.getState()) {
                case 3:
                    mSwitchToSubscriptionSidecar.reset();
                    EuiccLog.get()
                            .i("esim_bootstrap: Failed to switch subscription.");
                    handleResult(3);
                    break;
                case 2:
                    EuiccLog.get()
                            .i(
                                    "esim_bootstrap: Successfully switched subscription. "
                                            + "mDisablingProfile = "
                                            + mDisablingProfile);
                    mSwitchToSubscriptionSidecar.reset();
                    // A disable requested during the switch turns the success into failure instead
                    // of monitoring the profile.
                    if (mDisablingProfile) {
                        handleResult(3);
                    } else {
                        startServiceStateMonitor();
                    }
                    break;
                default:
                    EuiccLog.get()
                            .i("esim_bootstrap: default to switch subscription.");
            }
        }
    }

    /* Public API */
    @Override
    public void onResume() {
        super.onResume();
        // The child is assigned only in run, so this adds the listener only when resuming after
        // run has executed.
        if (mSwitchToSubscriptionSidecar != null) {
            mSwitchToSubscriptionSidecar.addListener(this);
        }
    }

    /* Public API */
    @Override
    public void onPause() {
        if (mSwitchToSubscriptionSidecar != null) {
            mSwitchToSubscriptionSidecar.removeListener(this);
        }
        super.onPause();
    }

    /**
     * Posting moves setState onto the main thread, so network and monitor callbacks can report
     * results from other threads.
     */
    protected void handleResult(int responseCode) {
        new Handler(Looper.getMainLooper())
                .post(() -> setState(responseCode, 0));
    }

    protected void startServiceStateMonitor() {
        EuiccLog.get().i("esim_bootstrap: startServiceStateMonitor");
        // A monitor that is still running is kept, which avoids registering a second one for the
        // same profile.
        boolean monitorIsRunning = simStateMonitor != null && simStateMonitor.isRunning();
        if (monitorIsRunning) {
            EuiccLog.get().i("esim_bootstrap: ServiceStateMonitor is already registered");
            return;
        }
        // The monitor watches bootstrapSubId, so that must be set before this is called.
        simStateMonitor = new ServiceStateMonitor(EuiccApplication.sInstance, bootstrapSubId);
        simStateMonitor.startMonitoring();
        simReadyListener = new EnableBootstrapServiceStateListener(this, 1);
        simStateMonitor.mListener = simReadyListener;
    }

    /**
     * Starts DisableProvProfileService only when no disable is in progress and the fragment is
     * attached to an activity; otherwise it only logs.
     */
    protected void checkAndDisableProvProfile() {
        if (!mDisablingProfile) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity == null || !isAdded()) {
                EuiccLog.get()
                        .w("esim_bootstrap: Activity is null or Fragment is not added.");
            } else {
                DisableProvProfileService.disableProvProfile(
                        getActivity(), EsimTimeout.provisioningProfileCheckTimeoutMillis());
                return;
            }
        }
        EuiccLog.get()
                .i("esim_bootstrap: Activity is null or Fragment is not added.");
    }

    /**
     * Compares the network country ISO with the bootstrap SIM's country ISO ignoring case: "us"
     * against "US" is not roaming, "de" against "us" is.
     */
    protected boolean isRoaming() {
        if (bootstrapSubId != -1) {
            final Context ctx = EuiccApplication.sInstance;
            final TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            final TelephonyManager provSubIdTm = tm.createForSubscriptionId(bootstrapSubId);
            final String networkCountryIso = TelManagerWrapper.get(ctx).getNetworkCountryIso();
            final String simCountryIso = provSubIdTm.getSimCountryIso();
            return !networkCountryIso.equalsIgnoreCase(simCountryIso);
        } else {
            return false;
        }
    }

    /**
     * Reports the given status with the current bootstrapSubId, the start time from run and the
     * roaming state computed now.
     */
    public void logBootstrapNetworkConnection(int status) {
        BootstrapLog.logBootstrapNetworkConnection(
                EuiccApplication.sInstance, bootstrapSubId, startTimer, status, isRoaming());
    }
}
