// Stand-in for Guava's AbstractFuture: a future completed once, by value, failure, cancellation or
// another future, which then runs its listeners on their executors.
package com.google.common.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFuture<V> implements ListenableFuture<V> {

    private static final int PENDING = 0;
    private static final int SUCCEEDED = 1;
    private static final int FAILED = 2;
    private static final int CANCELLED = 3;

    private final Object lock = new Object();
    private int state = PENDING;
    private V value;
    private Throwable failure;
    private boolean interrupted;
    /** The future this one was set to follow with setFuture, while it is pending. */
    private ListenableFuture<? extends V> following;
    private List<Object[]> listeners = new ArrayList<>();

    protected AbstractFuture() {}

    @Override
    public void addListener(Runnable listener, Executor executor) {
        java.util.Objects.requireNonNull(listener, "Runnable was null.");
        java.util.Objects.requireNonNull(executor, "Executor was null.");
        synchronized (lock) {
            if (listeners != null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executeListener(listener, executor);
    }

    private static void executeListener(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            java.util.logging.Logger.getLogger(AbstractFuture.class.getName()).log(
                    java.util.logging.Level.SEVERE,
                    "RuntimeException while executing runnable " + listener + " with executor " + executor, e);
        }
    }

    private boolean complete(int newState, V newValue, Throwable newFailure, boolean mayInterrupt) {
        List<Object[]> toRun;
        synchronized (lock) {
            if (state != PENDING) {
                return false;
            }
            state = newState;
            value = newValue;
            failure = newFailure;
            interrupted = mayInterrupt;
            following = null;
            toRun = listeners;
            listeners = null;
            lock.notifyAll();
        }
        if (newState == CANCELLED && mayInterrupt) {
            interruptTask();
        }
        afterDone();
        for (Object[] entry : toRun) {
            executeListener((Runnable) entry[0], (Executor) entry[1]);
        }
        return true;
    }

    protected boolean set(V value) {
        synchronized (lock) {
            if (following != null) {
                return false;
            }
        }
        return complete(SUCCEEDED, value, null, false);
    }

    protected boolean setException(Throwable throwable) {
        java.util.Objects.requireNonNull(throwable);
        synchronized (lock) {
            if (following != null) {
                return false;
            }
        }
        return complete(FAILED, null, throwable, false);
    }

    /** Completes this future as the given one completes; false if this one is done or already following. */
    protected boolean setFuture(ListenableFuture<? extends V> future) {
        java.util.Objects.requireNonNull(future);
        synchronized (lock) {
            if (state != PENDING || following != null) {
                if (state == CANCELLED) {
                    future.cancel(interrupted);
                }
                return false;
            }
            following = future;
        }
        future.addListener(() -> completeFrom(future), DirectExecutor.INSTANCE);
        return true;
    }

    private void completeFrom(ListenableFuture<? extends V> future) {
        synchronized (lock) {
            if (following != future) {
                return;
            }
            following = null;
        }
        if (future.isCancelled()) {
            complete(CANCELLED, null, null, false);
            return;
        }
        try {
            complete(SUCCEEDED, Futures.getDone(future), null, false);
        } catch (ExecutionException e) {
            complete(FAILED, null, e.getCause(), false);
        } catch (Throwable t) {
            complete(FAILED, null, t, false);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ListenableFuture<? extends V> followed;
        synchronized (lock) {
            followed = following;
            if (state != PENDING) {
                return false;
            }
            following = null;
        }
        boolean cancelled = complete(CANCELLED, null, null, mayInterruptIfRunning);
        if (cancelled && followed != null) {
            followed.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    /** Called when the future is cancelled with interruption allowed. */
    protected void interruptTask() {}

    /** Called once after the future is done, before its listeners run. */
    protected void afterDone() {}

    protected final boolean wasInterrupted() {
        synchronized (lock) {
            return state == CANCELLED && interrupted;
        }
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return state == CANCELLED;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return state != PENDING;
        }
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // Guava's get throws InterruptedException whenever the calling thread is interrupted, even
        // if the future is already done; this stub returns a done future's result without checking
        // the interrupt flag, and only lock.wait, reached while pending, can throw it.
        synchronized (lock) {
            while (state == PENDING) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (state == PENDING) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(lock, remaining);
            }
            return result();
        }
    }

    private V result() throws ExecutionException {
        switch (state) {
            case SUCCEEDED:
                return value;
            case FAILED:
                throw new ExecutionException(failure);
            default:
                throw new CancellationException("Task was cancelled.");
        }
    }

    /** get() under the name Guava's own futures use. */
    public final V blockingGet() throws InterruptedException, ExecutionException {
        return get();
    }

    /** The failure of a failed future, else null. */
    protected final Throwable tryInternalFastPathGetFailure() {
        // This stub returns the failure for every subclass, while Guava returns it only for its
        // own trusted futures and gives null for any other subclass.
        synchronized (lock) {
            return state == FAILED ? failure : null;
        }
    }

    @Override
    public String toString() {
        synchronized (lock) {
            String status;
            switch (state) {
                case SUCCEEDED:
                    status = "SUCCESS, result=[" + value + "]";
                    break;
                case FAILED:
                    status = "FAILURE, cause=[" + failure + "]";
                    break;
                case CANCELLED:
                    status = "CANCELLED";
                    break;
                // While following another future this stub reports only PENDING, where Guava also
                // names the followed future as setFuture.
                default:
                    status = "PENDING";
            }
            return super.toString() + "[status=" + status + "]";
        }
    }
}
