package com.android.euicc.async;

import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A Future wrapper around Play Services {@link ListenerHolder}.
 *
 * The holder's executor slot carries the latch counted down by the callback, its listener slot
 * carries the failure (if any) and its listener key slot carries the result.
 */
public final class ListenerHolderFuture implements Future<Object> {
    final ListenerHolder holder;

    /**
     * Constructor.
     *
     * @param holder A ListenerHolder for an API call.
     */
    public ListenerHolderFuture(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation is not supported and this always returns false, so a caller can only stop
        // waiting by using the timed get.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        // The callback counts the latch down to zero. A CountDownLatch cannot be reset, so once
        // this returns true it stays true.
        return ((CountDownLatch) holder.ListenerHolder$ar$executor).getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        ListenerHolder future = holder;
        ((CountDownLatch) future.ListenerHolder$ar$executor).await();
        // A non-null failure takes precedence over any stored result, and it is rethrown wrapped
        // in ExecutionException.
        if (future.listener != null) {
            throw new ExecutionException((Throwable) future.listener);
        }
        return future.ListenerHolder$ar$listenerKey;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
            TimeoutException {
        ListenerHolder future = holder;
        // await returns false when the time runs out before the callback arrives.
        if (!((CountDownLatch) future.ListenerHolder$ar$executor).await(timeout, unit)) {
            // The message converts the timeout to milliseconds, so 2 SECONDS reads as 2000.
            throw new TimeoutException("Callback isn't called in "
                    + TimeUnit.MILLISECONDS.convert(timeout, unit) + " milliseconds.");
        }
        if (future.listener != null) {
            throw new ExecutionException((Throwable) future.listener);
        }
        return future.ListenerHolder$ar$listenerKey;
    }
}
