// Stand-in for Guava's MoreExecutors.ScheduledListeningDecorator: a scheduler that hands out listenable futures.
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MoreExecutors$ScheduledListeningDecorator extends MoreExecutors$ListeningDecorator
        implements ListeningScheduledExecutorService {

    final ScheduledExecutorService delegate;

    public MoreExecutors$ScheduledListeningDecorator(ScheduledExecutorService delegate) {
        super(delegate);
        // Stores the delegate without a null check, unlike Guava, whose constructor rejects a null
        // delegate at once with checkNotNull.
        this.delegate = delegate;
    }

    /** A listenable future that also reports the delay of the scheduled task behind it. */
    static final class ListenableScheduledTask<V> implements ListenableScheduledFuture<V> {
        private final ListenableFuture<V> listenable;
        private final ScheduledFuture<?> scheduled;

        ListenableScheduledTask(ListenableFuture<V> listenable, ScheduledFuture<?> scheduled) {
            this.listenable = listenable;
            this.scheduled = scheduled;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            listenable.addListener(listener, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = listenable.cancel(mayInterruptIfRunning);
            if (cancelled) {
                scheduled.cancel(mayInterruptIfRunning);
            }
            return cancelled;
        }

        @Override
        public boolean isCancelled() {
            return listenable.isCancelled();
        }

        @Override
        public boolean isDone() {
            return listenable.isDone();
        }

        @Override
        public V get() throws InterruptedException, ExecutionException {
            return listenable.get();
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return listenable.get(timeout, unit);
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return scheduled.getDelay(unit);
        }

        @Override
        public int compareTo(Delayed other) {
            return scheduled.compareTo(other);
        }
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        TrustedListenableFutureTask<Void> task = TrustedListenableFutureTask.create(command, null);
        return new ListenableScheduledTask<>(task, delegate.schedule(task, delay, unit));
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        TrustedListenableFutureTask<V> task = TrustedListenableFutureTask.create(callable);
        return new ListenableScheduledTask<>(task, delegate.schedule(task, delay, unit));
    }

    /** Repeats the command; the future fails if a run throws, and is never otherwise done. */
    private ListenableScheduledFuture<?> repeat(Runnable command, java.util.function.Function<Runnable, ScheduledFuture<?>> start) {
        SettableFuture<Void> future = SettableFuture.create();
        Runnable run = () -> {
            try {
                command.run();
            } catch (Throwable t) {
                future.setException(t);
                throw t;
            }
        };
        return new ListenableScheduledTask<>(future, start.apply(run));
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return repeat(command, run -> delegate.scheduleAtFixedRate(run, initialDelay, period, unit));
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return repeat(command, run -> delegate.scheduleWithFixedDelay(run, initialDelay, delay, unit));
    }
}
