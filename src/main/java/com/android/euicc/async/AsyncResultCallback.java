package com.android.euicc.async;

import java.util.concurrent.CountDownLatch;

/** The callback to receive asynchronous execution result. */
public final class AsyncResultCallback<T> {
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

    /**
     * Failed call.
     *
     * @param e The exception that stopped the execution.
     */
    public final void onException(Throwable e) {
        // Stored before the latch opens, so a waiting get() sees it and throws it.
        mError = e;
        mLatch.countDown();
    }
}
