// Stand-in for androidx.concurrent's AbstractResolvableFuture: a future completed by set, setException
// or cancel, that runs its listeners once it is done.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractResolvableFuture<V> implements ListenableFuture<V> {
    private static final Object PENDING = new Object();

    private final Object lock = new Object();
    private Object value = PENDING;
    private Throwable failure;
    private boolean cancelled;
    private List<Runnable> listeners = new ArrayList<>();

    protected AbstractResolvableFuture() {}

    public boolean set(V newValue) {
        return complete(newValue, null, false);
    }

    public boolean setException(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        return complete(null, throwable, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored here; the library interrupts the task when it is true.
        if (!complete(null, null, true)) {
            return false;
        }
        // Only cancellation reaches afterDone in this stub; the library calls it after every
        // completion, including set and setException.
        afterDone();
        return true;
    }

    /** Called once after the future is cancelled. */
    protected void afterDone() {}

    private boolean complete(V newValue, Throwable throwable, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (value != PENDING) {
                return false;
            }
            value = newValue;
            failure = throwable;
            cancelled = cancel;
            toRun = listeners;
            listeners = null;
            lock.notifyAll();
        }
        // An exception from a listener's executor propagates out of set, setException or cancel
        // here and skips the remaining listeners; the library logs it and goes on.
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // No null check on listener or executor here; the library rejects nulls when the listener
        // is added.
        Runnable wrapped = () -> executor.execute(listener);
        synchronized (lock) {
            if (listeners != null) {
                listeners.add(wrapped);
                return;
            }
        }
        wrapped.run();
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return value != PENDING;
        }
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (value == PENDING) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (value == PENDING) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(lock, remaining);
            }
            return result();
        }
    }

    @SuppressWarnings("unchecked")
    private V result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return (V) value;
    }
}
