/*
 * Waits, when used in try-with-resources, for a SIM application to reach one of a set of states.
 * The constructor registers a SimApplicationStateChangedReceiver and gives it a one-count latch
 * and the target states. The caller must call setShouldAwait before close; close then blocks on
 * the latch for up to the wait time. On timeout, close reads the slot's current state once from
 * TelephonyManager. It throws EuiccServiceException with the configured error code only if that
 * state is not a target. close always unregisters the receiver, whether it returns or throws.
 */
package com.android.euicc.service;

import android.content.Context;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.BaseSimStateChangedReceiver;
import com.android.euicc.receiver.SimApplicationStateChangedReceiver;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import j$.util.DesugarArrays;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class EuiccServiceImpl$SimStateWaiter implements AutoCloseable {
    final Context mContext;
    final BaseSimStateChangedReceiver mReceiver;
    private final long mWaitTimeMillis;
    private final int mErrorCode;
    private final int mSlotId;
    private final TelephonyManager mTelephonyManager;
    /**
     * Target states; a match with any one of them ends the wait.
     */
    private final int[] mSimStates;
    /**
     * While this is false, close skips the wait and only unregisters the receiver.
     */
    private boolean mShouldAwait;
    /**
     * A count of one, shared with the receiver, so a single countDown releases the wait.
     */
    private final CountDownLatch mLatch = new CountDownLatch(1);

    public EuiccServiceImpl$SimStateWaiter(Context context, long waitTimeMillis, int errorCode, int slotId, int... simStates) {
        this.mContext = context;
        this.mWaitTimeMillis = waitTimeMillis;
        this.mErrorCode = errorCode;
        this.mSlotId = slotId;
        // May be null. close then skips the check of the current state and throws on timeout.
        this.mTelephonyManager = (TelephonyManager) context.getSystemService(TelephonyManager.class);
        this.mSimStates = simStates;
        EuiccLog.get().i(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0(this, "EuiccServiceImpl.", ": Receiver type = %d, wait time = %d, error code = %d, sim states = %s."), new Object[]{2, waitTimeMillis, errorCode, Arrays.toString(simStates)});
        this.mReceiver = new SimApplicationStateChangedReceiver(this.mLatch, simStates);
        IntentFilter filter = SimApplicationStateChangedReceiver.FILTER_APPLICATION;
        // From Android 14 an export flag is passed.
        if (BuildCompat.isAtLeastU()) {
            this.mContext.registerReceiver(this.mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.mContext.registerReceiver(this.mReceiver, filter);
        }
        // The receiver is already registered here, but no wait happens until the caller opts in.
        this.mShouldAwait = false;
    }

    public EuiccServiceImpl$SimStateWaiter(Context context, int slotId) {
        // Waits for state 6 only, fails with 131076, and uses the EsimTimeout disable timeout.
        this(context, EsimTimeout.INSTANCE.get().waitAfterDisableTimeoutMillis(), 131076, slotId, 6);
    }

    public EuiccServiceImpl$SimStateWaiter(Context context, int slotId, byte[] unused) {
        // Accepts any of states 10, 2, 3, 4 or 7 and fails with 131077. The byte[] argument is
        // never read.
        this(context, AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().waitAfterSwitchTimeoutMillis(), 131077, slotId, 10, 2, 3, 4, 7);
    }

    public final void setShouldAwait() {
        this.mShouldAwait = true;
    }

    @Override
    public final void close() throws EuiccServiceException, InterruptedException {
        try {
            EuiccLog euiccLog = EuiccLog.get();
            boolean shouldAwait = this.mShouldAwait;
            long waitTimeMillis = this.mWaitTimeMillis;
            euiccLog.i(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0(this, "EuiccServiceImpl.", ".close: should await = %b, wait time = %d."), new Object[]{Boolean.valueOf(shouldAwait), Long.valueOf(waitTimeMillis)});
            if (this.mShouldAwait) {
                CountDownLatch countDownLatch = this.mLatch;
                // await returns false only when the time runs out before the latch reaches zero.
                if (!countDownLatch.await(waitTimeMillis, TimeUnit.MILLISECONDS)) {
                    // The broadcast may have been missed; check the current state before failing.
                    TelephonyManager telephonyManager = this.mTelephonyManager;
                    if (telephonyManager != null) {
                        int slotId = this.mSlotId;
                        int simApplicationState = telephonyManager.getSimApplicationState(slotId);
                        EuiccLog.get().i("slotId:%d, simState:%d", new Object[]{Integer.valueOf(slotId), Integer.valueOf(simApplicationState)});
                        int[] simStates = this.mSimStates;
                        // Example: targets {10, 2, 3, 4, 7} and a current state of 3 match, so the
                        // latch is released and close returns without throwing.
                        if (DesugarArrays.stream(simStates).anyMatch(new EuiccServiceImpl$SimStateWaiter$$ExternalSyntheticLambda0(simApplicationState))) {
                            countDownLatch.countDown();
                            return;
                        }
                    }
                    EuiccLog.get().e("Timeout when waiting for one of SIM states %s after %d milliseconds.", new Object[]{Arrays.toString(this.mSimStates), Long.valueOf(this.mWaitTimeMillis)});
                    throw new EuiccServiceException(this.mErrorCode, "Failed waiting sim state.");
                }
            }
        } finally {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered. Catching and logging it keeps it from replacing an
                // EuiccServiceException thrown from the try block.
                this.mContext.unregisterReceiver(this.mReceiver);
            } catch (IllegalArgumentException e) {
                EuiccLog.get().e(e, "Failed to unregister receiver.");
            }
        }
    }
}
