/*
 * AutoCloseable that registers a SIM state receiver when it is built and, on close, can block
 * until one of the given states is broadcast. The receiver is given the latch that close waits on.
 * Registering at construction, before the caller starts the operation that changes SIM state,
 * means a broadcast that comes early is not missed. Callers call setShouldAwait when the wait is
 * wanted and then close the waiter. On timeout, close throws EuiccServiceException with the
 * subclass's error code; in every case it unregisters the receiver.
 */
package com.android.euicc.service;

import android.content.Context;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.BaseSimStateChangedReceiver;
import com.android.euicc.receiver.LatchedSimApplicationStateChangedReceiver;
import com.android.euicc.receiver.LatchedSimCardStateChangedReceiver;
import com.android.euicc.receiver.SimApplicationStateChangedReceiver;
import com.android.euicc.receiver.SimCardStateChangedReceiver;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A SIM state waiter that waits for states.
 */
abstract class SimStateWaiter implements AutoCloseable {
    /**
     * Broadcast receiver. May be {@link LatchedSimCardStateChangedReceiver}, {@link
     * LatchedSimApplicationStateChangedReceiver} or null for an invalid receiver type.
     */
    final BaseSimStateChangedReceiver mReceiver;

    final Context mContext;
    /**
     * A count of one means a single matching broadcast releases the waiter; later countdowns have
     * no effect.
     */
    private final CountDownLatch mLatch = new CountDownLatch(1);
    private final long mWaitTimeMillis;
    private final int mErrorCode;
    private final int[] mSimStates;
    /**
     * Starts false, so close only unregisters the receiver unless setShouldAwait was called.
     */
    private boolean mShouldAwait;

    /** Receiver type 1 listens to SIM card states, 2 to SIM application states. */
    SimStateWaiter(
            Context context,
            long waitTimeMillis,
            int errorCode,
            int receiverType,
            int... simStates) {
        mContext = context;
        mWaitTimeMillis = waitTimeMillis;
        mErrorCode = errorCode;
        mSimStates = simStates;
        EuiccLog.get()
                .i(
                        "EuiccServiceImpl."
                                + getClass().getSimpleName()
                                + ": Receiver type = %d, wait time = %d, error code = %d, sim"
                                + " states = %s.",
                        receiverType, waitTimeMillis, errorCode, Arrays.toString(simStates));
        // Type 1 listens with the card-state filter and type 2 with the application-state filter;
        // both receivers share mLatch and the same target states.
        switch (receiverType) {
            case 1:
                mReceiver = new LatchedSimCardStateChangedReceiver(mLatch, simStates);
                context.registerReceiver(mReceiver, SimCardStateChangedReceiver.FILTER_CARD);
                break;
            case 2:
                mReceiver = new LatchedSimApplicationStateChangedReceiver(mLatch, simStates);
                context.registerReceiver(
                        mReceiver, SimApplicationStateChangedReceiver.FILTER_APPLICATION);
                break;
            // Any other type leaves mReceiver null, registers no receiver and is reported through
            // wtf.
            default:
                mReceiver = null;
                EuiccLog.get().wtf("Invalid receiver: " + receiverType);
        }

        mShouldAwait = false;
    }

    @Override
    public void close() throws EuiccServiceException, InterruptedException {
        try {
            EuiccLog.get()
                    .i(
                            "EuiccServiceImpl."
                                    + getClass().getSimpleName()
                                    + ".close: should await = %b, wait time = %d.",
                            mShouldAwait,
                            mWaitTimeMillis);
            // await returns true at once if the latch was already released, and false on timeout.
            // For example, with 5000 ms and no matching broadcast, it returns false after about
            // 5000 ms and mErrorCode is thrown. An InterruptedException propagates to the caller.
            if (mShouldAwait && !mLatch.await(mWaitTimeMillis, TimeUnit.MILLISECONDS)) {
                EuiccLog.get()
                        .e(
                                "Timeout when waiting for one of SIM states %s after %d"
                                        + " milliseconds.",
                                Arrays.toString(mSimStates), mWaitTimeMillis);
                throw new EuiccServiceException(mErrorCode, "Failed waiting sim state.");
            }
        } finally {
            // The finally unregisters the receiver even after a timeout or an interruption. An
            // IllegalArgumentException, which Android throws for a receiver that is not
            // registered, is only logged, so it does not replace the main exception.
            try {
                mContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                EuiccLog.get().e(e, "Failed to unregister receiver.");
            }
        }
    }

    /**
     * Has an effect only if called before close. The field is neither volatile nor synchronized,
     * so calling it on the thread that closes avoids visibility problems.
     */
    public void setShouldAwait() {
        mShouldAwait = true;
    }
}
