/*
 * Implements a ScheduledExecutorService whose timing comes from one scheduler while all work runs
 * on a delegate ExecutorService. Plain execute and submit calls go straight to the delegate after
 * a shutdown check. Delayed one-shot tasks are tracked in oneShotTasks together with the
 * undispatchedOneShotTasks count, and periodic tasks in repeatingTasks, each periodic task given
 * an EuiccPortal bound to this service. shutdown() cancels periodic tasks but leaves the delegate
 * running until no one-shot task remains undispatched, while shutdownNow() cancels everything and
 * stops the delegate at once. lock guards the counter and shutdown state, and its monitor is
 * notified when termination may have become possible so awaitTermination can wake.
 */
package com.google.android.gms.libs.punchclock.threads;

import _COROUTINE._BOUNDARY;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A scheduled executor that dispatches tasks to a delegate executor.
 */
public final class DelegatingScheduledExecutorService extends AbstractExecutorService implements ScheduledExecutorService, AutoCloseable
{
    public final Object lock = new Object();
    public final Set oneShotTasks;
    public final Set repeatingTasks;
    private final ScheduledExecutorService scheduler;
    public final ExecutorService delegate;
    private volatile boolean isShutdown = false;
    /**
     * One-shot tasks registered but not yet counted as dispatched; maybeShutdownDelegateLocked
     * leaves the delegate running while this is above zero.
     */
    public int undispatchedOneShotTasks = 0;
    /**
     * Static, so every task of every instance draws from it and sequence numbers form a single
     * creation order for tie-breaking.
     */
    public static final AtomicLong sequencer = new AtomicLong();

    public DelegatingScheduledExecutorService(ExecutorService executorService, ScheduledExecutorService scheduledExecutorService)
    {
        this.oneShotTasks = ConcurrentHashMap.newKeySet();
        this.repeatingTasks = ConcurrentHashMap.newKeySet();
        this.delegate = executorService;
        this.scheduler = scheduledExecutorService;
    }

    /**
     * Shutdown of either this service or the delegate makes new submissions fail with
     * RejectedExecutionException.
     */
    private final void checkNotShutdown() {
        if (this.isShutdown || this.delegate.isShutdown()) {
            throw new RejectedExecutionException("Executor is shut down");
        }
    }

    /**
     * Example: a delay of −5 s is clamped to 0 and yields the current nanoTime; a delay of several
     * centuries is capped at 2^62−1 ns before being added.
     */
    public static long triggerTimeNanos(long delay, TimeUnit timeUnit) {
        long min = Math.min(timeUnit.toNanos(Math.max(0L, delay)), 4611686018427387903L);
        return System.nanoTime() + min;
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        long nanos = Math.max(0L, timeUnit.toNanos(timeout));
        long deadline = System.nanoTime() + nanos;
        while (true) {
            if (isTerminated()) {
                return true;
            }
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0) {
                break;
            }
            ExecutorService executorService = this.delegate;
            // While the delegate is shutting down, waiting is passed to its awaitTermination;
            // afterwards the loop re-checks, because the task sets may still be non-empty.
            if (executorService.isShutdown() && !executorService.isTerminated()) {
                if (!executorService.awaitTermination(remaining, TimeUnit.NANOSECONDS)) {
                    break;
                }
            } else {
                synchronized (this.lock) {
                    // Otherwise waits on lock until this service terminates or the delegate starts
                    // shutting down, which moves the outer loop to the other branch; shutdown,
                    // shutdownNow and maybeShutdownDelegateLocked notify this monitor.
                    while (!isTerminated() && (!executorService.isShutdown() || executorService.isTerminated())) {
                        long remainingLocked = deadline - System.nanoTime();
                        if (remainingLocked <= 0) {
                            return false;
                        }
                        // Object.wait takes milliseconds plus extra nanoseconds, so 2,500,000 ns
                        // remaining becomes wait(2, 500000).
                        this.lock.wait(remainingLocked / 1000000, (int) (remainingLocked % 1000000));
                    }
                }
            }
        }
        return false;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_3(this);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        checkNotShutdown();
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.isShutdown || this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        synchronized (this.lock) {
            if (this.delegate.isTerminated() && this.repeatingTasks.isEmpty() && this.oneShotTasks.isEmpty()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Callers must hold lock, since notifyAll on a monitor not held throws
     * IllegalMonitorStateException.
     */
    public final void maybeShutdownDelegateLocked() {
        if (this.isShutdown) {
            ExecutorService executorService = this.delegate;
            // Shutting the delegate down is deferred until every one-shot task has been
            // dispatched, so tasks scheduled before shutdown() can still run on it.
            if (!executorService.isShutdown() && this.undispatchedOneShotTasks == 0) {
                executorService.shutdown();
                this.lock.notifyAll();
            }
        }
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        runnable.getClass();
        timeUnit.getClass();
        // Runnables are adapted to a Callable returning null so both forms share one path.
        return schedule(Executors.callable(runnable, null), delay, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        callable.getClass();
        timeUnit.getClass();
        DelegatingScheduledExecutorService$OneShotScheduledFutureTask task;
        // The shutdown check and registration happen under lock, so a task is either rejected or
        // counted before shutdown() inspects undispatchedOneShotTasks.
        synchronized (this.lock) {
            checkNotShutdown();
            task = new DelegatingScheduledExecutorService$OneShotScheduledFutureTask(this, callable, delay, timeUnit);
            this.oneShotTasks.add(task);
            this.undispatchedOneShotTasks++;
        }
        try {
            ScheduledFuture timerFuture = task.timerFuture = this.scheduler.schedule(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7(task, 19), delay, timeUnit);
            // The task may already be cancelled, for example by shutdownNow, before the timer
            // future was stored; cancelling the timer here keeps it from staying armed.
            if (task.isCancelled()) {
                timerFuture.cancel(false);
            }
            return task;
        } catch (Throwable th) {
            // If arming the timer throws, the task is unregistered and cancelled before the
            // exception propagates.
            this.oneShotTasks.remove(task);
            task.cancel(false);
            throw th;
        }
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        runnable.getClass();
        timeUnit.getClass();
        // A zero or negative period is rejected before anything is registered.
        if (period <= 0) {
            throw new IllegalArgumentException("period must be > 0");
        }
        DelegatingScheduledExecutorService$RepeatingScheduledFutureTask task;
        synchronized (this.lock) {
            checkNotShutdown();
            // fixedRate true: each next run is measured from the previous trigger time, not from
            // when the run ended.
            task = new DelegatingScheduledExecutorService$RepeatingScheduledFutureTask(runnable, initialDelay, period, timeUnit, true, this.delegate, this.scheduler, new SuwCarrierWebPortalActivity$EuiccPortal(this, null));
            this.repeatingTasks.add(task);
        }
        try {
            // The first timer is armed outside lock; if that throws, the task is unregistered and
            // cancelled before the exception propagates.
            task.start();
            return task;
        } catch (Throwable th) {
            this.repeatingTasks.remove(task);
            task.cancel(false);
            throw th;
        }
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        runnable.getClass();
        timeUnit.getClass();
        if (delay <= 0) {
            throw new IllegalArgumentException("delay must be > 0");
        }
        DelegatingScheduledExecutorService$RepeatingScheduledFutureTask task;
        synchronized (this.lock) {
            checkNotShutdown();
            // fixedRate false: each next run is measured from when the previous run ended.
            task = new DelegatingScheduledExecutorService$RepeatingScheduledFutureTask(runnable, initialDelay, delay, timeUnit, false, this.delegate, this.scheduler, new SuwCarrierWebPortalActivity$EuiccPortal(this, null));
            this.repeatingTasks.add(task);
        }
        try {
            task.start();
            return task;
        } catch (Throwable th) {
            this.repeatingTasks.remove(task);
            task.cancel(false);
            throw th;
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        synchronized (this.lock) {
            this.isShutdown = true;
            Iterator it = this.repeatingTasks.iterator();
            while (it.hasNext()) {
                ((DelegatingScheduledExecutorService$RepeatingScheduledFutureTask) it.next()).cancel(false);
            }
            this.repeatingTasks.clear();
            // The delegate is shut down here only if no one-shot task is still undispatched.
            maybeShutdownDelegateLocked();
            this.lock.notifyAll();
        }
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        synchronized (this.lock) {
            this.isShutdown = true;
            ArrayList arrayList = new ArrayList();
            Iterator it = this.oneShotTasks.iterator();
            while (it.hasNext()) {
                DelegatingScheduledExecutorService$OneShotScheduledFutureTask task = (DelegatingScheduledExecutorService$OneShotScheduledFutureTask) it.next();
                // A one-shot task is reported only when the compareAndSet on started succeeds and
                // its cancel also succeeds.
                if (task.started.compareAndSet(false, true) && task.cancel(false)) {
                    arrayList.add(task);
                }
            }
            this.oneShotTasks.clear();
            Iterator it2 = this.repeatingTasks.iterator();
            while (it2.hasNext()) {
                DelegatingScheduledExecutorService$RepeatingScheduledFutureTask task = (DelegatingScheduledExecutorService$RepeatingScheduledFutureTask) it2.next();
                Runnable pending = null;
                // Holding the task's lock keeps runnerThread and workerFuture from changing
                // between reading them and cancelling; cancel re-enters the same monitor, which
                // Java allows.
                synchronized (task.taskLock) {
                    if (!task.isDone) {
                        Thread thread = task.runnerThread;
                        FutureTask futureTask = task.workerFuture;
                        task.cancel(false);
                        // Only tasks that are not currently running are reported as never run.
                        if (thread == null) {
                            // A queued run is reported as its FutureTask, the object the delegate
                            // holds; with no queued run the task itself is reported.
                            pending = futureTask != null ? futureTask : task;
                        }
                    }
                }
                if (pending != null) {
                    arrayList.add(pending);
                }
            }
            this.repeatingTasks.clear();
            List<Runnable> shutdownNow = this.delegate.shutdownNow();
            ArrayList arrayList2 = new ArrayList(shutdownNow.size() + arrayList.size());
            arrayList2.addAll(shutdownNow);
            // An identity set removes duplicates, so a FutureTask returned by the delegate and
            // also found as a repeating task's queued run appears only once; for example, delegate
            // list [F] plus pending [F] gives [F].
            Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
            newSetFromMap.addAll(shutdownNow);
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                Runnable runnable = (Runnable) it3.next();
                if (newSetFromMap.add(runnable)) {
                    arrayList2.add(runnable);
                }
            }
            // Wakes awaitTermination waiters so they re-check against the now stopped delegate.
            this.lock.notifyAll();
            return arrayList2;
        }
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        // Submissions bypass the task sets, so they count toward termination only through the
        // delegate's state.
        runnable.getClass();
        checkNotShutdown();
        return this.delegate.submit(runnable);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object result) {
        runnable.getClass();
        checkNotShutdown();
        return this.delegate.submit(runnable, result);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        callable.getClass();
        checkNotShutdown();
        return this.delegate.submit(callable);
    }
}
