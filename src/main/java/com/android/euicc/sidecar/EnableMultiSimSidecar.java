/*
 * Switches the modem to run a requested number of SIMs at once, on Android R and later, then waits
 * until those SIMs come up. Work runs off the UI thread through AsyncTaskSidecar. doInBackground
 * checks the request against the supported modem count and calls updateMultiSimConfig, which
 * blocks on one latch until the multi-SIM config broadcast reports the requested count. It then
 * calls waitForMultiSimEnabled, which blocks on a second latch until both ready SIMs and active
 * physical slots equal numOfActiveSim. numOfActiveSim is shared by run, doInBackground and both
 * receivers, and must be set before super.run.
 */
package com.android.euicc.sidecar;

import android.support.v4.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.reflect.TelMan;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotUtil;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.BuildUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A sidecar for enabling multiple SIM first. */
public class EnableMultiSimSidecar extends AsyncTaskSidecar {
    private static final String TAG = "EnableMultiSimSidecar";

    /**
     * Gets the TelephonyManager from the static application instance, so no fragment or activity
     * context is needed.
     */
    public static TelephonyManager getTelephonyManager$ar$ds() {
        return EuiccApplication.sInstance.getSystemService(TelephonyManager.class);
    }
    /**
     * Starts at one and is never reset, so once a matching broadcast counts it down, any later
     * await on this instance returns at once.
     */
    final CountDownLatch mMultiSimConfigChangedLatch = new CountDownLatch(1);
    /**
     * Counted down from a worker thread started by mCarrierConfigChangeReceiver. It is awaited in
     * waitForMultiSimEnabled and, like the other latch, is never reset.
     */
    public final CountDownLatch mSimCardStateChangedLatch = new CountDownLatch(1);
    /**
     * The requested SIM count, written by run and read by doInBackground and both receivers.
     */
    public int numOfActiveSim = 0;
    private BroadcastReceiver mMultiSimConfigChangeReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Defaults to 0 when the extra is absent, so such a broadcast can match only a
                    // request for 0 SIMs.
                    int numOfSlotsSet =
                            intent.getIntExtra(
                                    TelephonyManager.EXTRA_ACTIVE_SIM_SUPPORTED_COUNT, 0);
                    // Broadcasts with any other count are ignored. For example, a request for 2
                    // with a broadcast of 1 leaves the latch closed until the timeout.
                    if (numOfSlotsSet == numOfActiveSim) {
                        EuiccLog.get().i("Successfully set multiple SIM config.");
                        mMultiSimConfigChangedLatch.countDown();
                    }
                }
            };

    private BroadcastReceiver mCarrierConfigChangeReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The slot and SIM queries run on a new thread rather than inside onReceive.
                    // Each broadcast starts its own thread, so several checks may overlap; extra
                    // countDown calls on a released latch have no effect.
                    new Thread(
                                    () -> {
                                        int simCardReadyNum = getReadySimsCount(context);
                                        int activeSlotsNum = getActiveSlotsCount();
                                        // Both counts must match exactly. For example, with 2
                                        // requested, 2 ready SIMs but 1 active slot, it keeps
                                        // waiting, and a later carrier config broadcast triggers a
                                        // new check.
                                        if (simCardReadyNum == numOfActiveSim
                                                && activeSlotsNum == numOfActiveSim) {
                                            EuiccLog.get()
                                                    .i(
                                                            "%d slots are active and ready.",
                                                            numOfActiveSim);
                                            mSimCardStateChangedLatch.countDown();
                                        } else {
                                            EuiccLog.get()
                                                    .i(
                                                            "%d slots are active and %d SIMs are"
                                                                    + " ready. Keep waiting until"
                                                                    + " timeout.",
                                                            activeSlotsNum, simCardReadyNum);
                                        }
                                    })
                            .start();
                }
            };

    /**
     * Looks up this sidecar under TAG through SidecarFragment.get.
     */
    public static EnableMultiSimSidecar get(FragmentManager fm) {
        return SidecarFragment.get(fm, TAG, EnableMultiSimSidecar.class, null);
    }

    /** Runs the worker. */
    public void run(int numberOfSimToActivate) {
        // Before R it fails at once with state 3, and numOfActiveSim is left unchanged.
        if (BuildUtil.isAtLeastR()) {
            // Must be set before super.run so doInBackground and the receivers see the requested
            // count.
            numOfActiveSim = numberOfSimToActivate;
            super.run(null);
        } else {
            EuiccLog.get().e("EnableMultiSimSidecar can only be used for Android R+.");
            setState(3 /* failed */, 0 /* resultCode */);
        }
    }

    @Override
    protected Object doInBackground(Object param) {
        try {
            // For example, requesting 2 on a modem that supports 1 returns false, which leads to
            // the failed state. A reflection error fails the same way.
            if (numOfActiveSim > TelMan.get().getSupportedModemCount()) {
                // If the requested number of active SIM is greater than the supported modem count,
                // we fail the request.
                EuiccLog.get()
                        .e("Requested number of active SIM is greater than supported modem count.");
                return false;
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            EuiccLog.get().e("Error calling getSupportedModemCount.");
            return false;
        }

        // Switch to DSDS.
        if (!updateMultiSimConfig()) {
            // Reached on timeout, on interrupt or on a reflection error; the SIM readiness wait is
            // skipped.
            EuiccLog.get().e("Failed to set multiple SIM modem config.");
            return false;
        }

        // Wait until the SIMs are active and ready.
        return waitForMultiSimEnabled();
    }

    @Override
    protected void onPostExecute(Object isDsdsEnabled) {
        // onOtaStop runs on both success and failure, before the final state is set. The cast is
        // safe because doInBackground only returns boxed booleans.
        EuiccApplication.get().getPreActivationOta().onOtaStop(getContext());
        if ((Boolean) isDsdsEnabled) {
            setState(2 /* finished */, 0 /* resultCode */);
        } else {
            setState(3 /* failed */, 0 /* resultCode */);
        }
    }

    private boolean waitForMultiSimEnabled() {
        try {
            // The receiver is registered before the wait so that no carrier config broadcast is
            // missed; the finally block unregisters it on every exit path.
            getActivity()
                    .registerReceiver(
                            mCarrierConfigChangeReceiver,
                            new IntentFilter(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED));
            // Returns false if neither count condition is met within the flag-configured timeout.
            if (mSimCardStateChangedLatch.await(
                    EuiccApplication.get().getEuiccTimeoutFlags()
                            .getWaitForEnablingMultiSimsTimeoutMillis(),
                    TimeUnit.MILLISECONDS)) {
                EuiccLog.get().i("Multi SIM were successfully enabled.");
                return true;
            } else {
                EuiccLog.get().e("Timeout for waiting SIM status.");
                return false;
            }
        } catch (InterruptedException e) {
            EuiccLog.get().e(e, "Failed to enable multiple SIM due to InterruptedException");
            return false;
        } finally {
            getActivity().unregisterReceiver(mCarrierConfigChangeReceiver);
        }
    }

    private boolean updateMultiSimConfig() {
        boolean isModemSwitchSucceed = false;
        try {
            // Registered before switchMultiSimConfig so the broadcast that the switch triggers
            // cannot arrive before anyone is listening.
            getActivity()
                    .registerReceiver(
                            mMultiSimConfigChangeReceiver,
                            new IntentFilter(TelephonyManager.ACTION_MULTI_SIM_CONFIG_CHANGED));
            EuiccLog.get()
                    .i(
                            "Switching multi SIM config to "
                                    + numOfActiveSim
                                    + " active SIMs.");
            TelMan.get().switchMultiSimConfig(numOfActiveSim);

            if (mMultiSimConfigChangedLatch.await(
                    EuiccApplication.get().getEuiccTimeoutFlags()
                            .getWaitForSettingMultiSimModemConfigTimeoutMillis(),
                    TimeUnit.MILLISECONDS)) {
                EuiccLog.get().i("Multiple SIM config changed.");
                isModemSwitchSucceed = true;
            } else {
                EuiccLog.get().e("Timeout for waiting multiple SIM config changed.");
            }
        } catch (InterruptedException e) {
            EuiccLog.get().e(e, "Failed to multiple SIM due to InterruptedException.");
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            EuiccLog.get().e(e, "Failed to enable invoke method switchMultiSimConfig.");
        }
        // Runs after every caught path, so the receiver is always removed. The result stays false
        // unless the latch opened in time.
        getActivity().unregisterReceiver(mMultiSimConfigChangeReceiver);
        return isModemSwitchSucceed;
    }

    /**
     * Counts logical slots 0 to activeModemCount-1 whose state is READY, NOT_READY, 10, or ABSENT
     * on an active removable slot. For example, with slot 0 READY and slot 1 ABSENT but active and
     * removable, the count is 2.
     */
    private int getReadySimsCount(Context context) {
        int count = 0;
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int activeModemCount =
                EuiccApplication.get().getUiccSlotsManager().getActiveModemCount();
        Set<Integer> activeRemovableLogicalSlots =
                UiccSlotUtil.get().getActiveRemovableLogicalSlotIds();
        for (int logicalSlotId = 0; logicalSlotId < activeModemCount; logicalSlotId++) {
            int simState = telephonyManager.getSimState(logicalSlotId);
            if (simState == TelephonyManager.SIM_STATE_READY
                    || simState == TelephonyManager.SIM_STATE_NOT_READY
                    || simState == 10 /* loaded */
                    || (simState == TelephonyManager.SIM_STATE_ABSENT
                            && activeRemovableLogicalSlots.contains(logicalSlotId))) {
                count++;
            }
        }

        return count;
    }

    /**
     * Counts physical slots whose state is 1. It returns 0 if the status query throws or returns
     * null.
     */
    private int getActiveSlotsCount() {
        int activeSlots = 0;
        PhysicalUiccSlotStatus[] slotStatuses = null;
        try {
            slotStatuses =
                    EuiccApplication.get().getUiccSlotsManager().getPhysicalSlotsStatus();
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get slot statuses.");
        }

        // A failed query leaves slotStatuses null, so the receiver sees 0 active slots and keeps
        // waiting.
        if (slotStatuses == null) {
            EuiccLog.get().e("slotStatuses is null");
            return 0;
        }

        for (PhysicalUiccSlotStatus slotStatus : slotStatuses) {
            if (slotStatus.getSlotState() == 1 /* active */) {
                activeSlots++;
            }
        }

        return activeSlots;
    }
}
