// Stand-in for Play services' punchclock OneShotScheduledFutureTask: a delayed call that the
// scheduler's timer hands to the worker executor once (dispatchToWorker) and that can be cancelled.
package com.google.android.gms.libs.punchclock.threads;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public class DelegatingScheduledExecutorService$OneShotScheduledFutureTask implements ScheduledFuture<Object> {
    public final AtomicBoolean started = new AtomicBoolean();
    public volatile ScheduledFuture timerFuture;
    private final FutureTask<Object> future;
    private final long triggerTimeNanos;

    public DelegatingScheduledExecutorService$OneShotScheduledFutureTask(DelegatingScheduledExecutorService owner,
            Callable callable, long delay, TimeUnit unit) {
        this.future = new FutureTask<Object>(callable);
        this.triggerTimeNanos = System.nanoTime() + unit.toNanos(delay);
    }

    /** Runs the call on the calling thread, once. */
    public void dispatchToWorker() {
        started.set(true);
        future.run();
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        boolean cancelled = future.cancel(mayInterrupt);
        ScheduledFuture timer = timerFuture;
        if (cancelled && timer != null) {
            timer.cancel(false);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return unit.convert(triggerTimeNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
    }

    @Override
    public int compareTo(Delayed other) {
        return Long.compare(getDelay(TimeUnit.NANOSECONDS), other.getDelay(TimeUnit.NANOSECONDS));
    }
}
