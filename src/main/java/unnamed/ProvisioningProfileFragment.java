/*
 * Enables an embedded provisioning profile, waits for a restricted cellular internet network on
 * it, and switches away again if the wait fails. The subscription list sidecar supplies the first
 * embedded profile of class 1, and the switch sidecar activates it. A later switch success either
 * starts the network wait or, once profileDisabling is set, ends with error code 2. The wait
 * blocks a single background thread on networkLatch until NetworkReadyCallback counts it down or
 * the configured timeout passes, and the outcomes are posted back to the main looper.
 * profileDisabling is saved and restored so that a recreated fragment carries on switching away.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Controller fragment for device internet connectivity via provisioning profile.
 * This will activate the profile and await until network ready before returning success.
 */
public final class ProvisioningProfileFragment extends GlifLoadingFragment
        implements SidecarCallback {
    /**
     * Built once per fragment and holding this fragment, so registering and unregistering always
     * use the same callback object.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new NetworkReadyCallback(this);

    /**
     * Public so that NetworkReadyCallback can count it down; a new latch of count 1 is made for
     * each wait.
     */
    public CountDownLatch networkLatch;
    /**
     * Set once the network wait fails; it turns the next switch success into error code 2 instead
     * of a network wait.
     */
    private boolean profileDisabling;

    private ConnectivityManager connectivityManager;
    private SubscriptionInfoListSidecar profileStateManager;
    private SwitchSubscriptionSidecar subscriptionStateManager;

    @Override
    protected CharSequence getMessage() {
        return null;
    }

    @Override
    protected String getTitle() {
        return getString(2131951993);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        connectivityManager =
                (ConnectivityManager) getActivity().getSystemService(
                        Context.CONNECTIVITY_SERVICE);

        profileStateManager = SubscriptionInfoListSidecar.newInstance(getChildFragmentManager());
        subscriptionStateManager = SwitchSubscriptionSidecar.getInstance(getChildFragmentManager());

        getArguments().getString("carrier_name");
        getArguments().getBoolean("enable_provisioning_profile");

        // After recreation during a disable, the switch away from the profile is started again,
        // passing the invalid subscription id.
        if (savedInstanceState != null) {
            profileDisabling = savedInstanceState.getBoolean("disabling_prov_profile");
            if (profileDisabling) {
                if (PlatformVersion.supportsPorts()) {
                    // With ports, the class-1 profile in availableSubscriptions supplies the port
                    // to clear; when there is no such profile the flow ends with error code 1.
                    SubscriptionInfo target = findDefaultSubscription(
                        profileStateManager.availableSubscriptions);
                    if (target != null) {
                        subscriptionStateManager.switchToSubscriptionWithSlot(
                            SubscriptionManager.INVALID_SUBSCRIPTION_ID, target.getPortIndex());
                    } else {
                        finishWithErrorCode(1);
                    }
                } else {
                    subscriptionStateManager.switchToSubscription(
                        SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                }
                return;
            }
        }

        // Without a pending disable, an already connected active network finishes with 0; a null
        // or unconnected network ends with error code 3.
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo == null) {
            Logger.getInstance().error("netInfo is null.");
        }
        if (netInfo != null && netInfo.isConnected()) {
            finishWithResult(0, null);
            return;
        }
        finishWithErrorCode(3);
    }

    @Override
    public void onResume() {
        super.onResume();

        profileStateManager.addListener(this);
        subscriptionStateManager.addListener(this);
    }

    @Override
    public void onPause() {
        subscriptionStateManager.removeListener(this);
        profileStateManager.removeListener(this);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("disabling_prov_profile", profileDisabling);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns the first entry whose profile class is 1, or null when the list is empty or has no
     * such entry.
     */
    private static final SubscriptionInfo findDefaultSubscription(List<SubscriptionInfo> list) {
        for (SubscriptionInfo subInfo : list) {
            if (CardIdUtil.getProfileClass(subInfo) == 1) {
                return subInfo;
            }
        }
        return null;
    }

    /**
     * Always finishes with result 3 and puts the code in error_code: 0 for a failed listing, 1 for
     * no class-1 profile, 2 for a failed or disabling switch, and 3 for no connection at start.
     */
    private final void finishWithErrorCode(int errorActionCode) {
        Bundle data = new Bundle();
        data.putInt("error_code", errorActionCode);
        finishWithResult(3, data);
    }

    @Override
    public void onSidecarChanged(SidecarFragment fragment) {
        if (fragment == profileStateManager) {
            if (fragment.state == 2) {
                profileStateManager.reset();

                SubscriptionInfo target = findDefaultSubscription(
                    profileStateManager.embeddedSubscriptions);
                if (target == null) {
                    finishWithErrorCode(1);
                    return;
                }
                // A port index of -1 becomes 0 here, just as it does in EnableProfileFragment.
                if (PlatformVersion.supportsPorts()) {
                    int slotId = (Integer) EuiccApp.instance.getPortSelection()
                        .selectedPortIndex().getValue();
                    if (slotId == -1) {
                        slotId = 0;
                    }
                    subscriptionStateManager
                        .switchToSubscriptionWithSlot(target.getSubscriptionId(), slotId);
                } else {
                    subscriptionStateManager.switchToSubscription(target.getSubscriptionId());
                }
            } else if (fragment.state == 3) {
                profileStateManager.reset();
                finishWithErrorCode(0);
            }
        } else if (fragment == subscriptionStateManager) {
            if (fragment.state == 2) {
                subscriptionStateManager.reset();
                if (profileDisabling) {
                    finishWithErrorCode(2);
                } else {
                    Logger.getInstance()
                        .debug("Provisioning profile is enabled, network restriction is added.");

                    // Mobile data is turned on through setDataEnabled or setCarrierDataEnabled,
                    // depending on what PlatformVersion prefers.
                    if (PlatformVersion.prefersSetDataEnabled()) {
                        ((TelephonyManager)EuiccApp.instance.getSystemService(
                            Context.TELEPHONY_SERVICE)).setDataEnabled(true);
                    } else {
                        ((TelephonyManager)EuiccApp.instance.getSystemService(
                            Context.TELEPHONY_SERVICE)).setCarrierDataEnabled(true);
                    }

                    // A default request includes NOT_RESTRICTED; removing it lets the request
                    // match the restricted cellular network the provisioning profile brings up.
                    NetworkRequest networkRequest = new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                            .build();

                    // The latch is created before registering the callback, so onAvailable always
                    // finds it set.
                    networkLatch = new CountDownLatch(1);
                    connectivityManager.registerNetworkCallback(networkRequest, networkCallback);

                    // The wait runs on its own single thread, and what follows it is handled
                    // back on the main thread.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(() -> {
                        boolean connected = false;
                        try {
                            // await returns true if onAvailable counted down before the timeout
                            // and false when the timeout passes.
                            connected = networkLatch.await(
                                TimeoutConfig.INSTANCE.get().networkConnectionTimeoutMillis(),
                                TimeUnit.MILLISECONDS);
                            if (connected) {
                                // Fragment result calls run on the main looper, not on the waiting
                                // thread.
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    finishWithResult(0, null);
                                    finishWithResult(0, null);
                                });
                                return;
                            }
                            Logger.getInstance()
                                .error("Timeout for network connection via provisioning profile.");
                        } catch (InterruptedException e) {
                            Logger.getInstance()
                                .exception(e, "Cannot wait for network connection.");
                            Thread.currentThread().interrupt();
                        } finally {
                            // The finally block runs on every outcome, including the success
                            // return, so the callback is always unregistered.
                            connectivityManager.unregisterNetworkCallback(networkCallback);
                        }
                        // Reached only on timeout or interruption: it marks the profile as
                        // disabling and switches away, and that switch's success then ends with
                        // error code 2.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            profileDisabling = true;
                            if (PlatformVersion.supportsPorts()) {
                                SubscriptionInfo target = findDefaultSubscription(
                                    profileStateManager.availableSubscriptions);
                                if (target != null) {
                                    subscriptionStateManager
                                            .switchToSubscriptionWithSlot(
                                            SubscriptionManager.INVALID_SUBSCRIPTION_ID,
                                            target.getPortIndex());
                                } else {
                                    finishWithErrorCode(1);
                                }
                            } else {
                                subscriptionStateManager.switchToSubscription(
                                        SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                            }
                        });
                    });
                    // shutdown only stops new tasks; the queued wait still runs to completion and
                    // the thread then ends.
                    executor.shutdown();
                }
            } else if (fragment.state == 3) {
                subscriptionStateManager.reset();
                finishWithErrorCode(2);
            }
        }
    }
}
