/*
 * Makes sure a network connection is available before an activation step continues. If the device
 * is already connected, it reports success straight away. Otherwise, when the arguments allow it
 * and provProfileSupported passes, it loads the embedded subscriptions and switches to the first
 * one with the provisioning profile class. It then waits on a worker thread for a restricted
 * cellular internet network. If that wait fails, it switches to INVALID_SUBSCRIPTION_ID and
 * reports an error. Sidecar results arrive through onStateChange while the fragment is resumed,
 * and mDisablingProfile survives recreation so that a pending switch away is run again.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.R;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.reflect.SubscriptionInfoReflector;
import com.android.euicc.reflect.TelMan;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.util.BuildUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class EnableNetworkConnectionFragment extends ProgressFragment
        implements AbstractSidecar$Listener {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
        int FAILED_GET_PROFILE_LIST = 0;
        int NO_PROVISIONING_PROFILE_FOUND = 1;
        int FAILED_ENABLE_PROVISIONING_PROFILE = 2;
        int NO_NETWORK_CONNECTION = 3;
        int FAILED_GET_RESTRICTED_NETWORK_CONNECTION = 4;
    }

    /**
     * Key in the result Bundle that handleErrorResult fills with an ErrorCode value.
     */
    public static final String OUT_ERROR_CODE = "error_code";
    private static final String ARG_CARRIER_NAME = "carrier_name";
    private static final String ARG_ENABLE_PROVISIONING_PROFILE = "enable_provisioning_profile";
    private static final String STATE_DISABLE_PROV_PROFILE = "disabling_prov_profile";
    private static final int PROFILE_CLASS_PROVISIONING = 1;
    private AbstractGetSubscriptionInfoListSidecar mGetSubscriptionInfoListSidecar;
    private SwitchToSubscriptionSidecar mSwitchToSubscriptionSidecar;
    /**
     * Set to true once the switch away from the provisioning profile has started. It tells
     * onEnablingProvisioningProfile that the next successful switch is the rollback, which is
     * reported as an error rather than waited on.
     */
    private boolean mDisablingProfile;
    private boolean mEnableProvProfile;
    private String mCarrierName;
    private ConnectivityManager mCm;
    /**
     * Replaced with a one-count latch on each wait in getRestrictedNetworkConnection. It is read
     * from the network callback, so it is null until the first wait begins.
     */
    private CountDownLatch mLatch;

    /**
     * Packs the carrier name and the enable flag into the base arguments; onCreate reads them
     * back, so the fragment must be built here to have them.
     */
    public static EnableNetworkConnectionFragment newInstance(int requestCode, int downloadType,
            String callingPackageName, String carrierName, boolean enableProvProfile) {
        Bundle args = createArguments(requestCode, downloadType, callingPackageName);
        args.putString(ARG_CARRIER_NAME, carrierName);
        args.putBoolean(ARG_ENABLE_PROVISIONING_PROFILE, enableProvProfile);
        EnableNetworkConnectionFragment fragment = new EnableNetworkConnectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        mGetSubscriptionInfoListSidecar =
                GetSubscriptionInfoListSidecar.get(getChildFragmentManager());
        mSwitchToSubscriptionSidecar =
                SwitchToSubscriptionSidecar.get(getChildFragmentManager());
        mCarrierName = getArguments().getString(ARG_CARRIER_NAME);
        mEnableProvProfile = getArguments().getBoolean(ARG_ENABLE_PROVISIONING_PROFILE);

        // After recreation during a rollback, the switch to INVALID_SUBSCRIPTION_ID is issued
        // again and the connectivity check is skipped. Any other recreation reruns the whole check
        // from the start.
        if (null != savedInstanceState) {
            mDisablingProfile = savedInstanceState.getBoolean(STATE_DISABLE_PROV_PROFILE);
            if (mDisablingProfile) {
                mSwitchToSubscriptionSidecar.run(SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                return;
            }
        }
        // The order matters: an existing connection wins, even when the provisioning profile could
        // be enabled.
        if (hasNetworkConnection()) {
            handleResult(0, null /* result */);
        } else if (mEnableProvProfile && provProfileSupported()) {
            mGetSubscriptionInfoListSidecar.run();
        } else {
            handleErrorResult(ErrorCode.NO_NETWORK_CONNECTION);
        }
    }

    @Override
    public void onStateChange(AbstractSidecar fragment) {
        // Each sidecar is reset before its result is acted on, so it can be run again. The switch
        // sidecar runs twice on the failure path, once to enable the profile and once to disable
        // it. States other than 2 and 3 are ignored.
        if (fragment == mGetSubscriptionInfoListSidecar) {
            switch (mGetSubscriptionInfoListSidecar.getState()) {
                case 2:
                    mGetSubscriptionInfoListSidecar.reset();
                    onGetAllEmbeddedSubscriptions(mGetSubscriptionInfoListSidecar
                            .getAllEmbeddedSubscriptions());
                    break;
                case 3:
                    mGetSubscriptionInfoListSidecar.reset();
                    handleErrorResult(ErrorCode.FAILED_GET_PROFILE_LIST);
                    break;
            }
        } else if (fragment == mSwitchToSubscriptionSidecar) {
            switch (mSwitchToSubscriptionSidecar.getState()) {
                case 2:
                    mSwitchToSubscriptionSidecar.reset();
                    onEnablingProvisioningProfile();
                    break;
                case 3:
                    mSwitchToSubscriptionSidecar.reset();
                    handleErrorResult(ErrorCode.FAILED_ENABLE_PROVISIONING_PROFILE);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached only between onResume and onPause, so no results are handled
        // while the fragment is paused.
        mGetSubscriptionInfoListSidecar.addListener(this);
        mSwitchToSubscriptionSidecar.addListener(this);
    }

    @Override
    public void onPause() {
        mSwitchToSubscriptionSidecar.removeListener(this);
        mGetSubscriptionInfoListSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the rollback flag is saved. The carrier name and the enable flag come back from the
        // arguments.
        outState.putBoolean(STATE_DISABLE_PROV_PROFILE, mDisablingProfile);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getTheme() {
        return 1;
    }

    @Override
    protected String getProgressTitle() {
        return getString(R.string.get_default_sub_title);
    }

    @Override
    protected String getProgressInfo() {
        return null;
    }

    /**
     * An empty list or a list with no provisioning-class entry gives
     * NO_PROVISIONING_PROFILE_FOUND. Otherwise the profile is switched to, and success comes back
     * as state 2 of the switch sidecar.
     */
    private void onGetAllEmbeddedSubscriptions(List<SubscriptionInfo> infoList) {
        SubscriptionInfo info = getProvisioningProfile(infoList);
        if (info == null) {
            handleErrorResult(ErrorCode.NO_PROVISIONING_PROFILE_FOUND);
        } else {
            mSwitchToSubscriptionSidecar.run(info.getSubscriptionId());
        }
    }

    private void onEnablingProvisioningProfile() {
        if (mDisablingProfile) {
            // The provisioning profile has been disabled again after failing to connect.
            handleErrorResult(ErrorCode.FAILED_GET_RESTRICTED_NETWORK_CONNECTION);
        } else {
            // The wait for the restricted network runs on its own single thread, and its outcome
            // is handled back on the main thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The worker blocks for up to the flag timeout in getRestrictedNetworkConnection. The
            // result is posted back to the main looper because the fragment and the sidecars are
            // touched there.
            executor.execute(() -> {
                // This returns true when the restricted network came up, and success is reported
                // here.
                boolean connected = getRestrictedNetworkConnection();
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (connected) {
                        handleResult(0, null);
                    } else {
                        // No connection came up through the provisioning profile; disable it
                        // again.
                        mDisablingProfile = true;
                        mSwitchToSubscriptionSidecar.run(
                                SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                    }
                });
            });
            // shutdown lets the already queued task finish, and then the single thread exits; no
            // other tasks are accepted.
            executor.shutdown();
        }
    }

    /**
     * Returns the first subscription whose profile class equals PROFILE_CLASS_PROVISIONING, or
     * null when none does.
     */
    private SubscriptionInfo getProvisioningProfile(List<SubscriptionInfo> subInfoList) {
        for (SubscriptionInfo subInfo : subInfoList) {
            if (PROFILE_CLASS_PROVISIONING == SubscriptionInfoReflector.getProfileClass(subInfo)) {
                return subInfo;
            }
        }
        return null;
    }

    /**
     * A null active NetworkInfo is logged and counts as no connection, as does a network that
     * exists but is not connected.
     */
    private boolean hasNetworkConnection() {
        NetworkInfo netInfo = mCm.getActiveNetworkInfo();
        if (netInfo == null) {
            EuiccLog.get().e("netInfo is null.");
        }
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Any matching network becoming available releases the waiting worker; later calls only count
     * down a latch that is already at zero.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    if (mLatch != null) {
                        mLatch.countDown();
                    }
                }
            };

    /**
     * Turns carrier data off through TelMan and then waits for a cellular internet network, with
     * restricted networks allowed. Returns false if the reflective call fails, the wait times out,
     * or the thread is interrupted. Each false result makes the caller roll back the profile.
     */
    private boolean getRestrictedNetworkConnection() {
        try {
            EuiccLog.get().d("Provisioning profile is enabled, network restriction is added.");
            TelMan.get().setCarrierDataEnabled(false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
            EuiccLog.get().e(ex, "Cannot add network restriction");
            return false;
        }
        // The latch is created before the callback is registered, so an onAvailable that fires at
        // once still finds it.
        mLatch = new CountDownLatch(1);
        // Removing NET_CAPABILITY_NOT_RESTRICTED widens the request so that restricted cellular
        // networks also match.
        NetworkRequest.Builder builder = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
        // The callback is unregistered from ConnectivityManager again once the wait ends.
        mCm.registerNetworkCallback(builder.build(), mNetworkCallback);
        try {
            if (mLatch.await(EuiccApplication.get().getEuiccTimeoutFlags()
                    .getWaitForNetworkConnectionTimeoutMillis(), TimeUnit.MILLISECONDS)) {
                return true;
            } else {
                EuiccLog.get().e("Timeout for network connection via provisioning profile.");
                return false;
            }
        } catch (InterruptedException ex) {
            EuiccLog.get().e(ex, "Cannot wait for network connection.");
            // Restores the interrupt flag that await cleared, so the executor thread still sees
            // the interruption.
            Thread.currentThread().interrupt();
            return false;
        } finally {
            mCm.unregisterNetworkCallback(mNetworkCallback);
        }
    }

    /** Only allow user to download provisioning profile if criteria are met. */
    private boolean provProfileSupported() {
        // Unsupported on this build means no provisioning fallback at all, and onCreate reports
        // NO_NETWORK_CONNECTION.
        if (!BuildUtil.isProvProfileApiSupported()) {
            return false;
        }
        String supportedCarriers =  EuiccApplication.get()
                .getProvProfileFlags().provisioningProfileSupportedCarriers();
        // A null carrier list allows every carrier. Otherwise the list is split on commas and must
        // contain the exact carrier name; for example, "a,b" with carrier "b" gives true, and with
        // carrier "c" gives false.
        return supportedCarriers == null
                || Arrays.asList(TextUtils.split(supportedCarriers, ",")).contains(mCarrierName);
    }

    /**
     * Handle the non-success case, including the {@link ErrorCode}.
     *
     * @param errorCode an {@link ErrorCode}
     */
    private void handleErrorResult(@ErrorCode int errorCode) {
        // Wraps the code under OUT_ERROR_CODE and passes it to handleResult with 3; success paths
        // pass 0 and no Bundle.
        Bundle result = new Bundle();
        result.putInt(OUT_ERROR_CODE, errorCode);
        handleResult(3, result);
    }
}
