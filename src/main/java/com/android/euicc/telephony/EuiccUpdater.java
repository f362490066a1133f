/*
 * Runs the eUICC OS update through a separate support app and power-cycles SIM cards, blocking the
 * caller while it waits for broadcasts. startOtaIfNecessary lets one update run at a time by way
 * of a flag guarded by mLock. It sends an explicit broadcast to the support app and waits on a
 * latch that a runtime receiver releases when a final status arrives. rebootSimCard drives a
 * physical slot through power-down and an optional power-up with the shared TelMan instance, using
 * two latches fed by SIM card state broadcasts. The single instance is a subclass that the
 * application supplies through get.
 */
package com.android.euicc.telephony;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.euicc.EuiccService;
import android.telephony.TelephonyManager;

import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SimCardStateChangedReceiver;
import com.android.euicc.reflect.TelMan;

import googledata.experiments.mobile.euicc.features.EsimOta;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Updates the eUICC OS through the support app and power-cycles SIM cards.
 */
public abstract class EuiccUpdater {
    public Context context;
    protected TelephonyManager mTm;
    private TelMan mRemoteTm;
    private static final Object LOCK = new Object();
    private static volatile EuiccUpdater sInstance;
    /**
     * Last OTA status reported by the support app, 4 until the first broadcast arrives;
     * startOtaIfNecessary reads it after the latch opens.
     */
    public int mStatus;
    /**
     * True while an update runs; it is written only under mLock, so two callers cannot both start
     * an update.
     */
    private volatile boolean mOtaInProcess;
    private final Object mLock = new Object();

    protected EuiccUpdater(Context context) {
        this.context = context;
        mTm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Creates the shared TelMan once with double-checked locking on its own lock, so every
        // updater uses the same instance.
        if (TelMan.sInstance == null) {
            synchronized (TelMan.LOCK) {
                if (TelMan.sInstance == null) {
                    TelMan.sInstance = new TelMan();
                }
            }
        }
        mRemoteTm = TelMan.sInstance;
        mStatus = 4;
    }

    /**
     * Get EuiccUpdater
     *
     * @return EuiccUpdater
     */
    public static EuiccUpdater get() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    // The application decides which concrete subclass is used; the result is
                    // cached after the first call.
                    sInstance = EuiccApplication.sInstance.getEuiccUpdater();
                }
            }
        }
        return sInstance;
    }

    /** A non-null permission is one that the sender must hold. */
    private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter,
            String permission) {
        // From Android U a runtime receiver must declare whether other apps may send to it; the
        // OTA status comes from another app, so the receiver is exported, and a non-null
        // permission limits which senders are delivered.
        if (BuildCompat.isAtLeastU()) {
            context.registerReceiver(
                    receiver, filter, permission, null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, permission, null);
        }
    }

    /**
     * Start the eUICC OTA update in the support app and wait for it to finish.
     *
     * @param statusChangedCallback notify the OTA status to LUI
     * @return true if the support app reported a successful OTA (status 3).
     */
    public boolean startOtaIfNecessary(
            EuiccService.OtaStatusChangedCallback statusChangedCallback) {
        synchronized (mLock) {
            // A concurrent call returns false at once, without waiting on or affecting the running
            // update.
            if (mOtaInProcess) {
                return false;
            }
            mOtaInProcess = true;
        }
        boolean isOtaSucceeded = false;
        try {
            final CountDownLatch latch = new CountDownLatch(1);
            final long otaDeadlineTime = EsimOta.INSTANCE.get().otaDeadlineMillis();
            BroadcastReceiver updateReceiver =
                    new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            String action = intent.getAction();
                            if ("com.google.euiccpixel.telephony.ACTION_EUICC_SUPPORT_APP_OTA_STATUS_CHANGED"
                                    .equals(action)) {
                                // A missing extra reads as 5, which is not a final status and is
                                // therefore forwarded to the callback.
                                int status = intent.getIntExtra("ota_status", 5);
                                mStatus = status;
                                // Statuses 2 and 3 end the OTA; others are forwarded.
                                if (status == 3 || status == 2) {
                                    latch.countDown();
                                } else {
                                    if (statusChangedCallback != null) {
                                        statusChangedCallback.onOtaStatusChanged(status);
                                    }
                                }
                            }
                        }
                    };
            // Registered before the start broadcast is sent, so an early status cannot be missed;
            // only senders holding WRITE_EMBEDDED_SUBSCRIPTIONS reach it.
            registerReceiver(
                    updateReceiver,
                    new IntentFilter(
                            "com.google.euiccpixel.telephony.ACTION_EUICC_SUPPORT_APP_OTA_STATUS_CHANGED"),
                    "android.permission.WRITE_EMBEDDED_SUBSCRIPTIONS");
            Intent otaIntent =
                    new Intent("com.android.euicc.telephony.START_OTA_IN_EUICC_SUPPORT_APP");
            // An explicit component makes sure only the configured support app receives the start
            // request.
            otaIntent.setComponent(
                    new ComponentName(EsimOta.otaPackageName(), EsimOta.otaClassName()));
            context.sendBroadcast(otaIntent);
            boolean completed;
            try {
                completed = latch.await(otaDeadlineTime, TimeUnit.MILLISECONDS);
            } finally {
                // Unregistering in finally keeps the receiver from outliving the wait when await
                // times out or is interrupted.
                context.unregisterReceiver(updateReceiver);
            }
            if (!completed) {
                EuiccLog.get().e("Timeout for waiting OTA complete in EuiccSupportPixel");
            } else {
                // The final status is forwarded after any intermediate ones, and only 3 counts as
                // success. For example, broadcasts 1 then 3 call the callback with 1, release the
                // latch, call it with 3 and return true; 1 then 2 returns false.
                if (statusChangedCallback != null) {
                    statusChangedCallback.onOtaStatusChanged(mStatus);
                }
                isOtaSucceeded = (mStatus == 3);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            EuiccLog.get().e("Interrupted while waiting OTA complete in EuiccSupportPixel");
        } finally {
            // Clears the in-process flag on every exit, including timeout and interrupt, so a
            // later call can start a new update.
            exitOta();
        }
        return isOtaSucceeded;
    }

    public abstract String getNonCachedOsVersion();

    /**
     * Switch the power of SIM card.
     *
     * @param state power state to set after powering the card down; 0 leaves it off
     * @param slotNumber Physical slot index, start with 0
     * @throws EuiccOtaException if the SIM does not power off or on in time
     */
    public final void rebootSimCard(int state, int slotNumber) throws EuiccOtaException {
        final CountDownLatch simPowerOnLatch = new CountDownLatch(1);
        final CountDownLatch simPowerOffLatch = new CountDownLatch(1);
        // Set once power-down is confirmed; from then on, state broadcasts other than ABSENT count
        // as power-on, and earlier ones are ignored.
        final AtomicBoolean isSimOff = new AtomicBoolean(false);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TelephonyManager.ACTION_SIM_CARD_STATE_CHANGED.equals(intent.getAction())) {
                    int simState = intent.getIntExtra(TelephonyManager.EXTRA_SIM_STATE,
                        TelephonyManager.SIM_STATE_UNKNOWN);
                    if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                        simPowerOffLatch.countDown();
                    } else if (isSimOff.get()) {
                        simPowerOnLatch.countDown();
                    }
                }
            }
        };
        final long setSimPowerDeadlineTime = EsimOta.INSTANCE.get().setSimPowerStateDeadlineMillis();
        try {
            // Registered before the power-down request so the ABSENT broadcast is not missed; a
            // null permission accepts any sender.
            registerReceiver(receiver, SimCardStateChangedReceiver.FILTER_CARD, null);

            mRemoteTm.setSimPowerStateForPhysicalSlot(slotNumber, TelephonyManager.CARD_POWER_DOWN);
            EuiccLog.get().v("rebootSimCard: wait power off....");
            if (!simPowerOffLatch.await(setSimPowerDeadlineTime,
                    TimeUnit.MILLISECONDS)) {
                // A missed ABSENT broadcast is tolerated when the current SIM state reads absent
                // or unknown; any other state throws code 3.
                if (mTm.getSimState() != TelephonyManager.SIM_STATE_ABSENT
                    && mTm.getSimState() != TelephonyManager.SIM_STATE_UNKNOWN) {
                    throw new EuiccOtaException(
                        3,
                        "Timeout for waiting sim power off");
                }
            }
            isSimOff.set(true);
            EuiccLog.get().v("rebootSimCard: sim is power off.");

            // CARD_POWER_DOWN, which is 0, as the target state leaves the card off and skips the
            // power-up wait.
            if (state != TelephonyManager.CARD_POWER_DOWN) {
                mRemoteTm.setSimPowerStateForPhysicalSlot(slotNumber, state);
                EuiccLog.get().v("rebootSimCard: wait power on....");
                if (!simPowerOnLatch.await(setSimPowerDeadlineTime,
                    TimeUnit.MILLISECONDS)) {
                    // On power-up timeout, code 4 is thrown only if the SIM still reads absent or
                    // unknown; any other state counts as powered on.
                    if (mTm.getSimState() == TelephonyManager.SIM_STATE_ABSENT
                        || mTm.getSimState() == TelephonyManager.SIM_STATE_UNKNOWN) {
                        throw new EuiccOtaException(
                            4,
                            "Timeout for waiting sim power on");
                    }
                }
                EuiccLog.get().v("rebootSimCard: sim is power on.");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // An interrupt maps to 4 once the card was confirmed off and to 3 before that,
            // matching the step that was being waited on.
            throw new EuiccOtaException(
                (true == isSimOff.get())
                    ? 4
                    : 3,
                e.getMessage());
        } finally {
            context.unregisterReceiver(receiver);
        }
    }

    private void exitOta() {
        synchronized (mLock) {
            mOtaInProcess = false;
        }
    }

    /**
     * Returns if OTA is in process.
     *
     * @return bool
     */
    public boolean isOtaInProcess() {
        throw null;
    }
}
