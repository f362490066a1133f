/*
 * Presents an AsyncResultCallback's outcome as a Future: both get methods wait on the callback's
 * latch, then rethrow its stored error wrapped in ExecutionException or return its stored result.
 * Cancellation is not supported.
 */
package com.android.euicc.async;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AsyncResultCallback$1 implements Future {
    final AsyncResultCallback callback;

    public AsyncResultCallback$1(AsyncResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The latch is left untouched, so waiting readers are not released by this call.
        return false;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        AsyncResultCallback callback = this.callback;
        callback.mLatch.await();
        // The error is checked before the result, so a stored error wins even if a result is also
        // set.
        if (callback.mError != null) {
            throw new ExecutionException(callback.mError);
        }
        return callback.mResult;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        // Reads the latch count without waiting.
        return this.callback.mLatch.getCount() == 0;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        AsyncResultCallback callback = this.callback;
        // A false return means the timeout passed first; the message converts it, so 2 SECONDS
        // reads as 2000 milliseconds.
        if (!callback.mLatch.await(timeout, unit)) {
            throw new TimeoutException("Callback isn't called in "
                    + TimeUnit.MILLISECONDS.convert(timeout, unit) + " milliseconds.");
        }
        if (callback.mError != null) {
            throw new ExecutionException(callback.mError);
        }
        return callback.mResult;
    }
}
