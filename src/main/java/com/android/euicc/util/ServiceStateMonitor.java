/*
 * Watches one subscription until it is both in service and has a phone number (MDN), then stops
 * and calls onSimReady, or calls onTimeout after two minutes. startMonitoring registers a
 * phone-state listener and a SIM_STATE_CHANGED receiver, plus a subscriptions-changed listener
 * when the modern check flag is on. Each of these updates or reads the shared mServiceState and
 * mIsRunning and calls back into checkReadiness. The listener must be set before events arrive,
 * because onServiceAvailable and a successful check call it without a null test.
 */
package com.android.euicc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.logging.EuiccLog;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimTelephony;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Class representing a Listener for the preparation steps of the SIM card.
 * It changes behavior depending on whether the modern MDN check is enabled or not.
*/
public final class ServiceStateMonitor {

    private static final int MDN_TIMEOUT_MS = 120 * 1000; // 2 minutes
    private Context mContext;
    private int mSubscriptionId;
    /**
     * Set by startMonitoring(listener) and used without a null check by onServiceAvailable and by
     * a successful checkReadiness.
     */
    public ServiceStateMonitor$SimReadyListener mListener;
    /**
     * Written by ServiceStateListener and read by MdnReceiver and checkReadiness. It starts out of
     * service, so readiness cannot pass before the first service-state callback.
     */
    public int mServiceState = ServiceState.STATE_OUT_OF_SERVICE;
    private SubscriptionInfo mActivatedSub;
    private BroadcastReceiver mMdnReceiver;
    private TelephonyManager mTelephonyManager;
    private SubscriptionManager mSubscriptionManager;
    /**
     * True between startMonitoring and stopMonitoring. checkReadiness, the timeout task and
     * SubscriptionsChangedListener test it before acting.
     */
    public AtomicBoolean mIsRunning = new AtomicBoolean(false);
    private Handler mTimeoutHandler;
    private SubscriptionManager.OnSubscriptionsChangedListener mSubscriptionsChangedListener;
    /**
     * Created once per monitor, so the same instance is passed to listen() on start and again with
     * LISTEN_NONE on stop.
     */
    private final PhoneStateListener phoneStateListener = new ServiceStateListener(this);

    /** Return subscription id of the first visible active subscription, otherwise return invalid subscriptionId */
    private static int getFirstVisibleSubscriptionId(Context context) {
        if (context == null) {
            EuiccLog.get().e("esim_bootstrap: Context is null in getFirstVisibleSubscriptionId.");
            return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
        }
        final List<SubscriptionInfo> subscriptionInfos =
        ImmutableList.copyOf(GenericDocumentToPlatformConverter$ApiHelperForB.getVisibleActiveSubscriptions(context));
        if (subscriptionInfos == null || subscriptionInfos.isEmpty()) {
            EuiccLog.get().w("esim_bootstrap: getVisibleActiveSubscriptions returned null or empty.");
            return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
        }
        // More than one subscription is only logged, and the first one in list order is still
        // chosen.
        if (subscriptionInfos.size() != 1) {
            EuiccLog.get().w("esim_bootstrap: WARNING !! unexpected number of subscriptions= "
                                   + subscriptionInfos.size());
        }
        // Return subscription id of the first visible subscription.
        int subId = subscriptionInfos.get(0).getSubscriptionId();
        EuiccLog.get().i("esim_bootstrap: Found single visible active subscription ID: " + subId);
        return subId;
    }

    public ServiceStateMonitor(Context context) {
        // When no visible subscription exists, the invalid ID is passed on and mActivatedSub stays
        // null, so modern mode skips the MDN lookup and legacy mode never reports ready.
        this(context, getFirstVisibleSubscriptionId(context));
    }

    public ServiceStateMonitor(Context context, int subscriptionId) {
        mContext = context;
        mSubscriptionId = subscriptionId;
        mSubscriptionManager = mContext.getSystemService(SubscriptionManager.class);
        if (mSubscriptionManager != null) {
            mActivatedSub = mSubscriptionManager.getActiveSubscriptionInfo(subscriptionId);
        }
        if (mActivatedSub == null) {
            EuiccLog.get().wtf("esim_bootstrap: mActivatedSub is null");
        } else {
            EuiccLog.get().i("esim_bootstrap: Monitoring SubscriptionId= "
                                   + mActivatedSub.getSubscriptionId());
        }

        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        // Scopes listen() to this subscription. If that yields null, the default manager is used
        // instead.
        mTelephonyManager = telephonyManager.createForSubscriptionId(subscriptionId);
        if (mTelephonyManager == null) {
            EuiccLog.get().w("esim_bootstrap: mTelephonyManager is null for subId=" + subscriptionId);
            mTelephonyManager = mContext.getSystemService(TelephonyManager.class);
        }

        // A Handler for main looper to receive timeout message.
        mTimeoutHandler = new Handler(Looper.getMainLooper());
    }

    public boolean isRunning() {
        return mIsRunning.get();
    }

    public void onServiceAvailable() {
        mListener.onServiceAvailable();
    }

    public void startMonitoring(ServiceStateMonitor$SimReadyListener listener) {
        mListener = listener;
        startMonitoring();
    }

    public void startMonitoring() {
        EuiccLog.get().i("esim_bootstrap: startMonitoring");
        // Set before anything is registered, so callbacks that arrive at once already pass the
        // running check.
        mIsRunning.set(true);
        mTelephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE);

        // One timeout is posted per start. A successful check calls stopMonitoring, which removes
        // this callback, so onTimeout fires only while monitoring is still running.
        mTimeoutHandler.postDelayed(() -> {
            if (mIsRunning.get() && mListener != null) {
                EuiccLog.get().w("esim_bootstrap: MDN check timed out after " +
                        MDN_TIMEOUT_MS + "ms.");
                mListener.onTimeout();
            }
            stopMonitoring();
        }, MDN_TIMEOUT_MS);

        // The flag is read here and again in checkReadiness, so subscription changes trigger a
        // check only in modern mode.
        if (EsimTelephony.enableModernMdnCheck()) {
            mSubscriptionsChangedListener = new SubscriptionsChangedListener(this);
            if (mSubscriptionManager != null) {
                mSubscriptionManager.addOnSubscriptionsChangedListener(
                        mContext.getMainExecutor(), mSubscriptionsChangedListener);
            }
        }

        mMdnReceiver = new MdnReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SIM_STATE_CHANGED");
        EuiccLog.get().i("esim_bootstrap: Register SIM_STATE_CHANGED receiver.");
        // The receiver is registered only on T and later, although mMdnReceiver is set either way,
        // which matters when stopMonitoring unregisters it.
        if (BuildCompat.isAtLeastT()) {
            mContext.registerReceiver(mMdnReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        }
    }

    public void stopMonitoring() {
        EuiccLog.get().i("esim_bootstrap: stopMonitoring");
        mIsRunning.set(false);

        // A null token removes every pending callback and message on this handler, which includes
        // the timeout.
        mTimeoutHandler.removeCallbacksAndMessages(null);

        if (mMdnReceiver != null && mContext != null) {
            // Unregistering a receiver that was never registered raises IllegalArgumentException.
            // It is logged, and the field is cleared in either case so a second stop skips this
            // block.
            try {
                mContext.unregisterReceiver(mMdnReceiver);
            } catch (IllegalArgumentException e) {
                EuiccLog.get().e("esim_bootstrap: Failed to unregister receiver: " + e.getMessage());
            } finally {
                mMdnReceiver = null;
            }
        }

        mTelephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);

        if (mSubscriptionsChangedListener != null) {
            if (mSubscriptionManager != null) {
                mSubscriptionManager.removeOnSubscriptionsChangedListener(
                        mSubscriptionsChangedListener);
                mSubscriptionsChangedListener = null;
            }
        }
    }

    public void checkReadiness() {
        if (!mIsRunning.get()) {
            EuiccLog.get().i("esim_bootstrap: ServiceStateMonitor is not running");
            return;
        }
        // Only STATE_IN_SERVICE passes. Emergency-only can trigger onServiceAvailable elsewhere
        // but never readiness.
        if (mServiceState != ServiceState.STATE_IN_SERVICE) {
            EuiccLog.get().i("esim_bootstrap: Service state is not IN_SERVICE");
            return;
        }
        String mdn = "";
        // Modern mode looks up the number for mSubscriptionId on every call. Legacy mode reads it
        // from the SubscriptionInfo captured in the constructor.
        if (EsimTelephony.enableModernMdnCheck()) {
            if (mSubscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                EuiccLog.get().i("esim_bootstrap: Subscription ID is invalid, skipping MDN check");
                return;
            }
            if (mSubscriptionManager == null) {
                EuiccLog.get().i("esim_bootstrap: Subscription manager is null, skipping MDN check");
                return;
            }
            // On T and later getPhoneNumber is used, and a missing permission is treated the same
            // as an unprovisioned number.
            if (BuildCompat.isAtLeastT()) {
                try {
                    mdn = mSubscriptionManager.getPhoneNumber(mSubscriptionId);
                } catch (SecurityException e) {
                    EuiccLog.get().e("esim_bootstrap: Missing permissions to get phone number");
                    mdn = "";
                }
            } else {
                SubscriptionInfo subscriptionInfo =
                        mSubscriptionManager.getActiveSubscriptionInfo(mSubscriptionId);
                mdn = subscriptionInfo != null ?
                    GenericDocumentToPlatformConverter$ApiHelperForB.getPhoneNumber(subscriptionInfo) : "";
            }
        } else {
            if (mActivatedSub == null) {
                EuiccLog.get().i("esim_bootstrap: Activated subscription is null,"
                    + " skipping MDN check");
                return;
            }
            mdn = GenericDocumentToPlatformConverter$ApiHelperForB.getPhoneNumber(mActivatedSub);
        }

        // The pattern matches strings made only of non-digits and zeros. For example, "0000000000"
        // and "+0" count as unprovisioned, while "+15550100" has non-zero digits and passes. A
        // null number is caught by isEmpty first.
        if (TextUtils.isEmpty(mdn) || mdn.matches("[\\D0]+")) {
            // An empty (or invalid) MDN indicates the subscription is not yet activated.
            EuiccLog.get().i("esim_bootstrap: MDN is not yet provisioned");
            return;
        }

        // Both (mdn && serviceState) availability has been validated.
        EuiccLog.get().i("esim_bootstrap: MDN loaded. SIM is IN_SERVICE and MDN is provisioned.");
        // Stopping first clears mIsRunning and the pending timeout, so callbacks that arrive
        // afterwards return early and onTimeout cannot follow onSimReady.
        stopMonitoring();
        mListener.onSimReady();
    }
}
