/*
 * Hands one asynchronous card manager callback to a waiting thread. onComplete stores the result
 * only for RESULT_OK, records the code and releases a one-shot latch. retrieveResult waits a
 * configured time, returns the result for RESULT_OK or -4, and otherwise throws with the recorded
 * code.
 */
package com.android.euicc.card;

import android.telephony.euicc.EuiccCardManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helper class that could help thread wait for and retrieve result from
 * {@link EuiccCardManager.ResultCallback#onComplete(int, Object)}.
 */
public final class ResultRetriever implements EuiccCardManager.ResultCallback {

    public final CountDownLatch mLatch;
    final long mWaitTime;
    final AtomicReference mResultRef;
    public volatile Throwable mError;
    private volatile int mResultCode;

    public ResultRetriever() {
        mLatch = new CountDownLatch(1);
        // Read once per instance from the EsimTimeout flag, in milliseconds.
        mWaitTime = EsimTimeout.INSTANCE.get()
                .waitForCardManagerResultRetrieverTimeoutMillis();
        mResultRef = new AtomicReference<>();
        // This is the code thrown if the wait ends before any callback arrives.
        mResultCode = EuiccCardManager.RESULT_UNKNOWN_ERROR;
    }

    @Override
    public final void onComplete(int resultCode, Object result) {
        if (resultCode == EuiccCardManager.RESULT_OK) {
            mResultRef.set(result);
        } else {
            EuiccLog.get()
                    .e("Error in createCallback with result code %d.", resultCode);
        }
        // Written after the result, so a reader that sees RESULT_OK also sees the result.
        mResultCode = resultCode;
        mLatch.countDown();
    }

    public final Object retrieveResult() throws EuiccServiceException {
        // Wait for the latch to be decremented (by a callback)
        try {
            // The timeout return value is ignored, and the code check below decides the outcome.
            mLatch.await(mWaitTime, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new EuiccServiceException(65537,
                    "Failed waiting for result.", e);
        }

        // Result code -4 is accepted as success as well.
        if (mResultCode == EuiccCardManager.RESULT_OK
                || mResultCode == -4) {
            // For -4 this is null, because only RESULT_OK stores a result.
            return mResultRef.get();
        }

        throw new EuiccServiceException(mResultCode,
                "Error result code from EuiccCardManager.");
    }
}
