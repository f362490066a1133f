/*
 * Runs a command repeatedly, using one scheduler only to time each run and a separate delegate
 * executor to execute it. start() arms the first timer with dispatchRunnable, and
 * dispatchToWorker() wraps this object in a FutureTask for the delegate. run() executes the
 * command and then scheduleNext() arms the next timer, either at the previous trigger plus the
 * period (fixed rate) or at completion plus the delay (fixed delay). cancel() and handleFailure()
 * are the only ways the task finishes: each marks it done under taskLock, drops its references,
 * releases get() callers, cancels any pending timer or worker future outside the lock and reports
 * to onDone.
 */
package com.google.android.gms.libs.punchclock.threads;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledExecutorService$RepeatingScheduledFutureTask implements ScheduledFuture, Runnable, DelegatingScheduledExecutorService$ScheduledTask {

    /**
     * Guards command, failure, timerFuture, workerFuture and runnerThread, and makes the
     * done/cancelled checks atomic with their updates; the owning service's shutdownNow also locks
     * it to read runnerThread and workerFuture together.
     */
    public final Object taskLock;
    private final boolean fixedRate;
    private volatile boolean isCancelled;
    /**
     * Set to true only by cancel or handleFailure; once it is set, run, dispatchToWorker,
     * scheduleNext and start do nothing.
     */
    public volatile boolean isDone;
    private Throwable failure;
    private Runnable command;
    private final long periodOrDelayNanos;

    /**
     * Absolute System.nanoTime() target of the next run; volatile because compareTo, getDelay and
     * getTriggerTimeNanos read it without taskLock.
     */
    private volatile long nextRunNanos;
    private ScheduledFuture timerFuture;
    public FutureTask workerFuture;
    /**
     * Counted down once, when the task finishes, because the isDone check before it lets only the
     * first finisher through; get() waits on it.
     */
    private final CountDownLatch doneLatch;
    private final SuwCarrierWebPortalActivity$EuiccPortal onDone;
    /**
     * Thread currently executing the command, or null between runs; cancel(true) interrupts it.
     */
    public Thread runnerThread;
    private final ScheduledExecutorService scheduler;
    private final ExecutorService delegate;
    private final Runnable dispatchRunnable;
    /**
     * Creation order from the shared sequencer, used to break ties between equal trigger times.
     */
    private final long sequenceNumber;
    /**
     * Records that cancel(true) interrupted the runner, so run() clears that interrupt status
     * before returning the thread to the delegate.
     */
    private volatile boolean interruptedByCancel;
    public DelegatingScheduledExecutorService$RepeatingScheduledFutureTask(Runnable runnable, long initialDelay, long periodOrDelay, TimeUnit timeUnit, boolean fixedRate, ExecutorService delegate, ScheduledExecutorService scheduler, SuwCarrierWebPortalActivity$EuiccPortal portal) {
        this.taskLock = new Object();
        this.failure = null;
        this.doneLatch = new CountDownLatch(1);
        this.dispatchRunnable = new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7(this, 20);
        this.command = runnable;
        this.fixedRate = fixedRate;
        // Capping at 2^62−1 nanoseconds bounds the period so the sums with System.nanoTime() below
        // stay within long range for ordinary clock readings.
        this.periodOrDelayNanos = Math.min(timeUnit.toNanos(periodOrDelay), 4611686018427387903L);
        this.delegate = delegate;
        this.scheduler = scheduler;
        this.onDone = portal;
        // triggerTimeNanos clamps a negative initial delay to zero, so such a task is due
        // immediately.
        this.nextRunNanos = DelegatingScheduledExecutorService.triggerTimeNanos(initialDelay, timeUnit);
        this.sequenceNumber = DelegatingScheduledExecutorService.sequencer.getAndIncrement();
    }

    /**
     * Drops the command and futures once the task is finished; callers must hold taskLock.
     */
    private final void clearReferencesLocked() {
        this.command = null;
        this.timerFuture = null;
        this.workerFuture = null;
    }

    /**
     * Records the first failure and finishes the task; a failure arriving after cancellation or
     * after an earlier failure is ignored.
     */
    private final void handleFailure(Throwable th) {
        ScheduledFuture scheduledFuture;
        FutureTask futureTask;
        synchronized (this.taskLock) {
            if (this.isDone || this.isCancelled) {
                return;
            }
            this.failure = th;
            this.isDone = true;
            scheduledFuture = this.timerFuture;
            futureTask = this.workerFuture;
            clearReferencesLocked();
        }
        // Everything after the lock uses the copies taken inside it, because the fields themselves
        // were already cleared.
        this.doneLatch.countDown();
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        if (futureTask != null) {
            futureTask.cancel(false);
        }
        SuwCarrierWebPortalActivity$EuiccPortal portal = this.onDone;
        if (portal != null) {
            portal.onDone(this);
        }
    }

    /**
     * Example: fixed rate, period 100 ms, nextRunNanos at 1000 ms, run ends at 1250 ms: next
     * target is 1100 ms and the delay max(1100−1250, 0) is 0, so it runs at once; fixed delay
     * would target 1350 ms instead.
     */
    private final void scheduleNext() {
        try {
            synchronized (this.taskLock) {
                if (!this.isCancelled && !this.isDone) {
                    if (this.fixedRate) {
                        this.nextRunNanos += this.periodOrDelayNanos;
                    } else {
                        this.nextRunNanos = System.nanoTime() + this.periodOrDelayNanos;
                    }
                    this.timerFuture = this.scheduler.schedule(this.dispatchRunnable, Math.max(this.nextRunNanos - System.nanoTime(), 0L), TimeUnit.NANOSECONDS);
                }
            }
        } catch (RejectedExecutionException e) {
            // A scheduler refusing the timer ends the task as cancelled rather than failed, so
            // get() throws CancellationException.
            cancel(false);
        } catch (Throwable th) {
            handleFailure(th);
        }
    }

    @Override 
    public final int compareTo(Object other) {
        int signum;
        int compare;
        Delayed delayed = (Delayed) other;
        if (this == delayed) {
            return 0;
        }
        if (delayed instanceof DelegatingScheduledExecutorService$ScheduledTask) {
            DelegatingScheduledExecutorService$ScheduledTask task = (DelegatingScheduledExecutorService$ScheduledTask) delayed;
            signum = Long.signum(this.nextRunNanos - task.getTriggerTimeNanos());
            if (signum != 0) {
                return signum;
            }
            compare = Long.compare(this.sequenceNumber, task.getSequenceNumber());
        } else {
            compare = Long.compare(getDelay(TimeUnit.NANOSECONDS), delayed.getDelay(TimeUnit.NANOSECONDS));
        }
        return compare;
    }

    /**
     * Creates a fresh FutureTask for each run and keeps it in workerFuture, so cancel and
     * shutdownNow can withdraw a run that is queued but not started.
     */
    public final void dispatchToWorker() {
        FutureTask futureTask = new FutureTask(this, null);
        synchronized (this.taskLock) {
            if (this.isCancelled || this.isDone) {
                return;
            }
            this.workerFuture = futureTask;
        }
        try {
            this.delegate.execute(futureTask);
        } catch (RejectedExecutionException e) {
            cancel(false);
        } catch (Throwable th) {
            handleFailure(th);
        }
    }

    @Override 
    public final boolean cancel(boolean mayInterruptIfRunning) {
        ScheduledFuture scheduledFuture;
        FutureTask futureTask;
        synchronized (this.taskLock) {
            if (this.isDone || this.isCancelled) {
                return false;
            }
            this.isCancelled = true;
            this.isDone = true;
            scheduledFuture = this.timerFuture;
            futureTask = this.workerFuture;
            clearReferencesLocked();
            Thread thread = this.runnerThread;
            // The interrupt is sent under taskLock, and run() clears runnerThread under the same
            // lock, so it cannot reach a thread after run() has cleared runnerThread.
            if (mayInterruptIfRunning && thread != null) {
                this.interruptedByCancel = true;
                thread.interrupt();
            }
        }
        this.doneLatch.countDown();
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        if (futureTask != null) {
            futureTask.cancel(false);
        }
        SuwCarrierWebPortalActivity$EuiccPortal portal = this.onDone;
        if (portal != null) {
            portal.onDone(this);
        }
        return true;
    }

    @Override 
    public final Object get() throws InterruptedException, ExecutionException {
        this.doneLatch.await();
        if (this.isCancelled) {
            throw new CancellationException();
        }
        // failure is not volatile, so it is read under taskLock.
        synchronized (this.taskLock) {
            if (this.failure != null) {
                throw new ExecutionException(this.failure);
            }
        }
        return null;
    }

    @Override 
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.doneLatch.await(timeout, timeUnit)) {
            throw new TimeoutException();
        }
        if (this.isCancelled) {
            throw new CancellationException();
        }
        synchronized (this.taskLock) {
            if (this.failure != null) {
                throw new ExecutionException(this.failure);
            }
        }
        return null;
    }

    @Override 
    public final long getDelay(TimeUnit timeUnit) {
        // Negative once the trigger time has passed.
        return timeUnit.convert(this.nextRunNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
    }

    @Override 
    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @Override 
    public final long getTriggerTimeNanos() {
        return this.nextRunNanos;
    }

    @Override 
    public final boolean isCancelled() {
        return this.isCancelled;
    }

    @Override 
    public final boolean isDone() {
        return this.isDone;
    }

    @Override 
    public final void run() {
        Runnable runnable;
        synchronized (this.taskLock) {
            runnable = this.command;
            if (this.isCancelled || this.isDone || runnable == null) {
                return;
            }
            this.runnerThread = Thread.currentThread();
        }
        try {
            // The command runs outside taskLock, so cancel and shutdownNow are never blocked by
            // it.
            runnable.run();
        } catch (Throwable th) {
            try {
                // A throwing command ends the task: handleFailure marks it done and scheduleNext
                // is never reached, so no further runs occur.
                handleFailure(th);
            } finally {
                synchronized (this.taskLock) {
                    this.runnerThread = null;
                    this.workerFuture = null;
                }
                if (this.interruptedByCancel) {
                    // Thread.interrupted() clears the interrupt sent by cancel(true) so it does
                    // not carry over to the worker thread's next job.
                    Thread.interrupted();
                }
            }
            return;
        }
        synchronized (this.taskLock) {
            this.runnerThread = null;
            this.workerFuture = null;
        }
        if (this.interruptedByCancel) {
            Thread.interrupted();
        }
        // The next timer is armed only after this run completes, so runs of one task never
        // overlap.
        scheduleNext();
    }

    /**
     * Arms the first timer; later timers are armed by scheduleNext after each successful run.
     */
    final void start() {
        synchronized (this.taskLock) {
            if (!this.isCancelled && !this.isDone) {
                this.timerFuture = this.scheduler.schedule(this.dispatchRunnable, Math.max(this.nextRunNanos - System.nanoTime(), 0L), TimeUnit.NANOSECONDS);
            }
        }
    }
}
