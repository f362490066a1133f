/*
 * Wraps an AsyncResultCallback as a Future, so a caller can block until the callback's one-count
 * latch opens. Each get then throws a stored error wrapped in ExecutionException, or else returns
 * the stored result. Cancellation is not supported: cancel never succeeds and isCancelled is
 * always false.
 */
package com.android.euicc.async;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AsyncResultFuture implements Future<Object> {
    private final AsyncResultCallback callback;

    public AsyncResultFuture(AsyncResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        // True once onResult or onException has counted the latch down to zero.
        return callback.mLatch.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        callback.mLatch.await();
        // The error is checked before the result, so a stored error wins even if a result was also
        // set.
        if (callback.mError != null) {
            throw new ExecutionException(callback.mError);
        }
        return callback.mResult;
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // A false return means the latch is still closed after the wait; for example, timeout 2
        // with SECONDS reports "2000 milliseconds".
        if (!callback.mLatch.await(timeout, unit)) {
            throw new TimeoutException(
                    "Callback isn't called in "
                            + TimeUnit.MILLISECONDS.convert(timeout, unit)
                            + " milliseconds.");
        }
        if (callback.mError != null) {
            throw new ExecutionException(callback.mError);
        }
        return callback.mResult;
    }
}
