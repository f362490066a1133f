/*
 * Wraps a bound Android service connection to the radio service in a client object: callers bind
 * with connect or blockingConnect, issue requests that are forwarded to the IGRilInterface proxy
 * held in mService, and release it with disconnect. The ServiceConnection callbacks set or clear
 * mService and report to the GRilConnectionListener, while the IGRilListener stub relays
 * unsolicited events to the GRilUnsolListener given to registerForUnsol. mListenerMask is shared
 * by registerForUnsol, blockingConnect and onServiceConnected, so a mask built before the binding
 * completes is registered as soon as it does. mLock is the monitor on which blockingConnect waits
 * and which the connection and radio-state callbacks signal. When no service is bound or the
 * remote call throws RemoteException, request methods return a fixed fallback (6, null or an empty
 * string) rather than propagating an error.
 */
package com.google.android.gril;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.grilservice.IGRilInterface;
import com.google.android.grilservice.IGRilListener;

import java.util.Arrays;

/**
 * APIs to interact with GRilService
 */
public class GRilManager {
    private static final String LOG_TAG = "GRIL-L";
    /**
     * Package and class of the service component; bindToGRilService targets it with an explicit
     * intent, so no resolution by intent action is involved.
     */
    private static final String GRIL_PACKAGE_NAME = "com.google.android.grilservice";
    private static final String GRIL_SERVICE_NAME = "com.google.android.grilservice.GRilService";
    /**
     * Sentinel passed unchanged to the service by the slot-less overloads of
     * applyRadioConfigChanges and getRadioConfigVersion.
     */
    public static final int DEFAULT_SIM_SLOT = -1;

    // Max block time we will allow for waiting till the binder connection to GRilService is ready.
    public static final int BLOCKING_CONNECT_MAX_TIMEOUT_MILLIS = 120000;

    // Is this build debuggable?
    private static final boolean BUILD_IS_DEBUGGABLE = !"user".equals(Build.TYPE);

    /**
     * Debug output is emitted only on non-user builds, so ping messages and scone values, which
     * are logged only through here, stay out of the log on user builds; errors still go through
     * Log.e directly.
     */
    private static void log(String message) {
        if (BUILD_IS_DEBUGGABLE){
            Log.d(LOG_TAG, message);
        }
    }

    /**
     * Monitor used for wait/notify: waitForRadioAvailable sleeps on it, and radio-state changes, a
     * failed binding and a lost connection wake it so blockingConnect can re-check availability.
     */
    private Object mLock = new Object();

    private Context mContext;
    private GRilUnsolListener mGRilUnsolListener;
    private GRilConnectionListener mGRilConnListener;
    /**
     * Bit set of unsolicited event types to subscribe to; it persists across bindings, so
     * onServiceConnected registers whatever mask was built before the service came up.
     */
    private int mListenerMask;

    /**
     * Binder proxy for the service; null until onServiceConnected succeeds and reset to null on
     * disconnect, and every request method checks it before calling through.
     */
    private IGRilInterface mService;
    /**
     * Calls on this stub arrive from the service on binder threads, not the caller's thread, so
     * the user listeners it forwards to run on those threads too.
     */
    private IGRilListener mListener = new IGRilListener.Stub() {
        @Override
        public void onRadioStateChanged(int result) {
            log("Radio state changed, state = " + result);

            // Any radio state change wakes blockingConnect, which then asks the service directly
            // whether the radio is available instead of interpreting the result value.
            synchronized (mLock) {
                mLock.notifyAll();
            }

            // The unsolicited listener and each of its sub-listeners are optional; a missing one
            // means the event is dropped without error.
            if (mGRilUnsolListener != null && mGRilUnsolListener.getRadioStateListener() != null) {
                mGRilUnsolListener.getRadioStateListener().onRadioStateChanged(result);
            }
        }

        @Override
        public void onPingIndication() throws RemoteException {
            if (mGRilUnsolListener != null && mGRilUnsolListener.getPingListener() != null) {
                mGRilUnsolListener.getPingListener().onPingIndication();
            }
        }

        @Override
        public void onRadioIssueDetected(RadioIssue issue) throws RemoteException {
            if (mGRilUnsolListener != null
                    && mGRilUnsolListener.getRadioIssueListener() != null) {
                mGRilUnsolListener.getRadioIssueListener().onRadioIssueDetected(issue);
            }
        }
    };

    private ServiceConnection mGRilServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface yields null only for a null binder, which is treated here as a failed
            // binding.
            mService = IGRilInterface.Stub.asInterface(service);
            if (mService == null) {
                Log.e(LOG_TAG, "GRilService binding failed");

                // Waking the lock lets a blockingConnect waiter give up early rather than sleeping
                // out its full timeout.
                synchronized (mLock) {
                    mLock.notifyAll();
                }

                if (mGRilConnListener != null) {
                    mGRilConnListener.onDisconnected();
                }
            } else {
                log("GRilService binding successful");
                if (mGRilConnListener != null) {
                    mGRilConnListener.onConnected();
                }

                // A mask built before binding by blockingConnect or registerForUnsol could not be
                // registered then because mService was null; it is registered here once the proxy
                // exists.
                if (mListenerMask != 0) {
                    registerListener();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            log("The binder connection to GRilService got disconnected");
            // Clearing the proxy before notifying makes the woken waiter's isRadioAvailable check
            // return false at once.
            mService = null;

            synchronized (mLock) {
                mLock.notifyAll();
            }

            if (mGRilConnListener != null) {
                mGRilConnListener.onDisconnected();
            }
        }
    };

    public GRilManager(Context context) {
        mContext = context;
    }

    /**
     * Returns true when already bound or when bindService accepted the request; in the latter case
     * mService stays null until onServiceConnected runs later on the main thread.
     */
    private boolean bindToGRilService() {
        Intent intent = new Intent();
        intent.setClassName(GRIL_PACKAGE_NAME, GRIL_SERVICE_NAME);

        // An existing proxy short-circuits, so repeated connect calls do not create a second
        // binding.
        if (mService == null) {
            boolean result = mContext.bindService(intent,
                    mGRilServiceConnection, Context.BIND_AUTO_CREATE);
            log("Attempt to bind service returned with: " + result);

            // Check if service binding failed, this will happen if Context.bindService failed.
            // Clean-up if this happens and notify the caller.
            if (!result) {
                // Remove the binding.
                try {
                    // Android expects unbindService even after bindService returns false, to
                    // release the connection record.
                    mContext.unbindService(mGRilServiceConnection);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Failed to unbind ", e);
                }

                // notify the caller that service binding failed.
                if (mGRilConnListener != null) {
                    mGRilConnListener.onDisconnected();
                }
            }

            return result;
        }

        return true;
    }

    /**
     * Waits at most one timeout period for a single wake-up, returning without waiting when the
     * radio is already available or timeout is 0 or negative, because Object.wait(0) would block
     * indefinitely. Callers must re-check availability afterwards, since any notifyAll, including
     * one for a disconnect, ends the wait.
     */
    private void waitForRadioAvailable(int timeout) {
        if (isRadioAvailable()) {
            return;
        }

        try {
            synchronized (mLock) {
                // Checked again inside the lock so a radio that became available while the monitor
                // was being acquired is noticed instead of waited for.
                if (isRadioAvailable() || timeout <= 0) {
                    return;
                }
                mLock.wait(timeout);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the calling thread can still see it; blockingConnect
            // then returns false through its own availability check.
            Thread.currentThread().interrupt();
            return;
        }
    }

    /**
     * Requires mService; when it is null the mask is kept and applied later by onServiceConnected.
     * A RemoteException is swallowed here.
     */
    private void registerListener() {
        if (mService != null) {
            try {
                mService.registerListener(mListener, mListenerMask);
            } catch (RemoteException e) {
            }
        }
    }

    private void unRegisterListener() {
        if (mService != null) {
            try {
                mService.unRegisterListener(mListener);
            } catch (RemoteException e) {
            }
        }
    }

    /**
     * Returns immediately and reports the outcome through conListener, which receives
     * onDisconnected synchronously if bindService is refused.
     */
    public void connect(GRilConnectionListener conListener) {
        mGRilConnListener = conListener;
        bindToGRilService();
    }

    /**
     * Returns true only when the radio is available once the wait ends; otherwise it unbinds and
     * clears mService. Example: a timeout of 300000 is clamped to 120000, so with no radio-state
     * change or disconnect the call blocks for up to two minutes.
     */
    public boolean blockingConnect(int timeout, GRilConnectionListener conListener){

        // ServiceConnection callbacks are delivered on the main thread, so waiting there would
        // block the very onServiceConnected call the wait depends on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.wtf(LOG_TAG, "blockingConnect not allowed from main thread");
            return false;
        }

        if (timeout > BLOCKING_CONNECT_MAX_TIMEOUT_MILLIS) {
            timeout = BLOCKING_CONNECT_MAX_TIMEOUT_MILLIS;
        }

        mGRilConnListener = conListener;
        // Listen for radio state changes.
        mListenerMask |= 1;

        // The radio-state bit set above is registered by onServiceConnected, and the resulting
        // callbacks are what wake the wait below.
        if (bindToGRilService()) {
            waitForRadioAvailable(timeout);
        }
        // Covers a refused binding, a timeout, an interrupt and a connection that came up with the
        // radio still unavailable.
        if (!isRadioAvailable()) {
            try {
                mContext.unbindService(mGRilServiceConnection);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Failed to unbind ", e);
            }
            mService = null;
            return false;
        }

        return true;
    }

    /**
     * A synchronous remote call; a RemoteException from a dead service is reported as unavailable
     * rather than thrown.
     */
    public boolean isRadioAvailable() {
        try {
            return mService != null && mService.isRadioAvailable();
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "isRadioAvailable exception ", re);
        }
        return false;
    }

    /**
     * Also releases a binding that is still pending; the listener is unregistered before unbinding
     * while the binder is still usable.
     */
    public void disconnect() {
        if (mContext != null) {
            log("disconnect(): Unbinding service");

            unRegisterListener();
            try {
                mContext.unbindService(mGRilServiceConnection);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Failed to unbind ", e);
            }
            mService = null;
        }
    }

    /**
     * listener must be non-null. If already bound the mask is registered immediately, otherwise
     * onServiceConnected registers it. Example: radio-state and radio-issue listeners on a user
     * build give mask 1 | 4 = 5, because the ping bit is added only on debuggable builds.
     */
    public void registerForUnsol(GRilUnsolListener listener) {
        mGRilUnsolListener = listener;
        // Mask bits: 1 = radio state, 2 = ping indication, 4 = radio issue.
        if (listener.getRadioStateListener() != null) {
            mListenerMask = 1;
        }
        if (BUILD_IS_DEBUGGABLE && mGRilUnsolListener.getPingListener() != null) {
            mListenerMask |= 2;
        }

        if (mGRilUnsolListener.getRadioIssueListener() != null) {
            mListenerMask |= 4;
        }

        registerListener();
    }

    /**
     * Debug-only round trip: returns the service's reply, or an empty string on user builds, when
     * unbound, or when the call throws.
     */
    public String pingRequest(String message){
        String response = "";
        if (!BUILD_IS_DEBUGGABLE) {
            Log.e(LOG_TAG, "pingRequest is not allowed in this build");
            return response;
        }
        if (mService == null) {
            Log.e(LOG_TAG, "GRil service is not ready");
            return response;
        }
        try {
            log("pingRequest message = " + message);
            response = mService.pingRequest(message);
            log("pingResponse message = " + response);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "pingRequest exception ", re);
        }
        return response;
    }

    /** Update scone info to GRilService. */
    public int updateSconeInfo(SconeInfo scone) {
        // scone must be non-null since its fields are read before any service check. The fallback
        // 6 is returned when unbound or on RemoteException, and the unbound case produces only a
        // debug response line, not an error log.
        int retVal = 6;
        int mobility = scone.mobility;
        int battery = scone.battery;
        int thermal = scone.thermal;
        int screen = scone.screen;
        log("updateSconeInfo"
                + " mobility:" + mobility
                + " battery:" + battery
                + " thermal:" + thermal
                + " screen:" + screen);
        try {
            if (mService != null) {
                retVal = mService.updateSconeInfo(scone);
            }
            log("updateSconeInfo response = " + retVal);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "updateSconeInfo exception ", re);
        }
        return retVal;
    }

    public int updateDeviceState(DeviceState deviceState) {
        int retVal = 6;
        // deviceState must be non-null because it is logged before the service check; otherwise
        // the same fallback rules as updateSconeInfo apply.
        log("updateDeviceState: " + deviceState.toString());

        try {
            if (mService != null) {
                retVal = mService.updateDeviceState(deviceState);
            }
            log("updateDeviceState response = " + retVal);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "updateDeviceState exception ", re);
        }
        return retVal;
    }

    public int updateRadioConfig(RadioConfig config) {
        int retVal = 6;
        if (mService == null) {
            Log.e(LOG_TAG, "GRil service is not ready");
            return retVal;
        }
        try {
            retVal = mService.updateRadioConfig(config);
            log("updateRadioConfig response = " + retVal);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "updateRadioConfig exception ", re);
        }
        return retVal;
    }

    /**
     * Returns the service's result for the given config, or null when unbound or on
     * RemoteException, so callers must null-check.
     */
    public RadioConfig readRadioConfig(RadioConfig config) {
        RadioConfig retVal = null;
        if (mService == null) {
            Log.e(LOG_TAG, "GRil service is not ready");
            return retVal;
        }

        try {
            retVal = mService.readRadioConfig(config);
            log("readRadioConfig response = " + retVal);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "readRadioConfig exception ", re);
        }
        return retVal;
    }

    public int writeRadioConfig(RadioConfig config) {
        int retVal = 6;
        if (mService == null) {
            Log.e(LOG_TAG, "GRil service is not ready");
            return retVal;
        }
        try {
            retVal = mService.writeRadioConfig(config);
            log("writeRadioConfig response = " + retVal);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "writeRadioConfig exception ", re);
        }
        return retVal;
    }

    /* @see updateRadioConfig
     * @param option specifies logic for handling current "EF" updates:
     * One of:
     *  {@link RadioConfigOption#NONE},
     *  {@link RadioConfigOption#DISCARD_CHANGES},
     *  {@link RadioConfigOption#SAVE_CHANGES},
     *  {@link RadioConfigOption#SAVE_NOTIFY},
     *  {@link RadioConfigOption#SAVE_RESET},
     *  {@link RadioConfigOption#ERASE}, and
     *  {@link RadioConfigOption#ERASE_ALL}.
     *
     * @return status a Status code of applyRadioConfigChanges.
     */
    public int applyRadioConfigChanges(int option) {
        // Delegates with DEFAULT_SIM_SLOT, which reaches the service as -1.
        return applyRadioConfigChanges(option, DEFAULT_SIM_SLOT);
    }

    public int applyRadioConfigChanges(int option, int slotId) {
        int retVal = 6;
        if (mService == null) {
            Log.e(LOG_TAG, "GRil service is not ready");
            return retVal;
        }
        try {
            retVal = mService.applyRadioConfigChanges(option, slotId);
            log("applyRadioConfigChanges, slot=" + slotId + ", response = " + retVal);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "applyRadioConfigChanges exception ", re);
        }
        return retVal;
    }

    public String getRadioConfigVersion() {
        return getRadioConfigVersion(DEFAULT_SIM_SLOT);
    }

    public String getRadioConfigVersion(int slotId) {
        String version = null;
        if (mService == null) {
            Log.e(LOG_TAG, "GRil service is not ready");
            return version;
        }
        try {
            version = mService.getRadioConfigVersion(slotId);
            log("getRadioConfigVersion, slot=" + slotId + ", response = " + version);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "getRadioConfigVersion exception ", re);
        }
        return version;
    }

    /**
     * clearMetricsData is forwarded as is; returns null when unbound or when the call throws.
     */
    public byte[] getMetricsData(boolean clearMetricsData) {
        byte[] metricsData = null;
        if (mService == null) {
            Log.e(LOG_TAG, "GRil service is not ready");
            return metricsData;
        }
        try {
            metricsData = mService.getMetricsData(clearMetricsData);
            log("getMetricsData response = " + metricsData);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "getMetricsData exception ", re);
        }

        return metricsData;
    }

    public int updateLocationMcc(int[] mccs) {
        int retVal = 6;
        // An empty array is rejected with 7 before the service is checked, so it returns 7 even
        // when unbound; a null array throws NullPointerException here.
        if (mccs.length == 0) {
            return 7;
        }

        log("updateLocationMcc:" + Arrays.toString(mccs));

        try {
            if (mService != null) {
                retVal = mService.updateLocationMcc(mccs);
            }
            log("updateLocationMcc response = " + retVal);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "updateLocationMcc exception ", re);
        }
        return retVal;
    }

    public int requestDebugStat() {
        int result = 6;
        if (mService == null) {
            Log.e(LOG_TAG, "GRil service is not ready");
            return result;
        }

        try {
            result = mService.requestDebugStat();
            log("requestDebugStat response = " + result);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "requestDebugStat exception ", re);
        }
        return result;
    }

    public byte[] getPowerAnomalyData() {
        byte[] powerAnomalyData = null;
        if (mService == null) {
            Log.e(LOG_TAG, "getPowerAnomalyData: GRil service is not ready");
            return powerAnomalyData;
        }

        try {
            powerAnomalyData = mService.getPowerAnomalyData();
            log("getPowerAnomalyData response = " + powerAnomalyData);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "getPowerAnomalyData exception ", re);
        }

        return powerAnomalyData;
    }

    /**
     * Shared by the start and stop methods; returns 6 when unbound or on RemoteException,
     * otherwise the service's status.
     */
    private int enablePowerDataCollection(boolean enable) {
        int retVal = 6;

        if (mService == null) {
            Log.e(LOG_TAG, "enablePowerDataCollection: GRil service is not ready");
            return retVal;
        }

        log("enablePowerDataCollection: " + enable);

        try {
            retVal = mService.enablePowerDataCollection(enable);
            log("enablePowerDataCollection response = " + retVal);
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "enablePowerDataCollection exception ", re);
        }

        return retVal;
    }

    /**
     * Start collecting and storing power data points/changes.
     *
     * @return true on success, false otherwise.
     */
    public boolean startPowerDataCollection() {
        int error = enablePowerDataCollection(true);
        // Success means the service returned exactly 0, so the unbound fallback 6 maps to false.
        return (error == 0);
    }

    /**
     * Stop collecting and storing power data points/changes.
     *
     * @return true on success, false otherwise.
     */
    public boolean stopPowerDataCollection() {
        int error = enablePowerDataCollection(false);
        return (error == 0);
    }
}
