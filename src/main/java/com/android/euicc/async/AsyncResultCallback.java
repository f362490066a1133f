package com.android.euicc.async;

import java.util.concurrent.CountDownLatch;

/** The callback to receive asynchronous execution result. */
public final class AsyncResultCallback {
    public volatile Throwable mError;
    public volatile Object mResult;
    public final CountDownLatch mLatch = new CountDownLatch(1);

    /**
     * Successful call.
     *
     * @param result The result object if any.
     */
    public final void onResult(Object result) {
        // The result is stored before the latch opens, so a thread released from get() sees it.
        mResult = result;
        mLatch.countDown();
    }
}
