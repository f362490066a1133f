/*
 * Lets one thread block until a lifecycle run ends with either a result or a forced stop.
 * setResult and forceStop store their outcome in atomic fields and then release a one-shot latch.
 * waitForResult waits on that latch and rethrows a stored failure ahead of any result; otherwise
 * it returns the result.
 */
package com.android.onboarding.control.emulation;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class LifecycleLogic<ResultT> {

    private final AtomicReference<ResultT> result = new AtomicReference<>(null);
    private final AtomicReference<Throwable> exception = new AtomicReference<>(null);
    /**
     * Starts at one, so the first setResult or forceStop releases every waiter, and later calls
     * only overwrite their field.
     */
    private final CountDownLatch resultLatch = new CountDownLatch(1);


    public void onResume() {

    }

    public void onPause() {

    }



    public Object forceStop$ar$ds$c40dc5ea_0(Continuation<? super Unit> $completion) {
        return forceStop($completion);
    }

    /** Stops the run as cancelled by the user; a subclass may stop its own work first. */
    public Object forceStop(Continuation<? super Unit> $completion) {
        return forceStop("Cancelled by user", $completion);
    }

    /** Ends the run with a failure that names [reason], releasing every waiter. */
    public Object forceStop(String reason, Continuation<? super Unit> $completion) {
        return forceStopImpl(this, reason);
    }

    static Object forceStopImpl(LifecycleLogic<?> $this, String reason) {
        // The exception is stored before the count-down so a released waiter is sure to see it;
        // the reason "Cancelled by user" becomes "Forced to stop: Cancelled by user".
        $this.exception.set(new IllegalStateException("Forced to stop: " + reason));
        $this.resultLatch.countDown();
        return Unit.INSTANCE;
    }

    public void setResult(Object result) {
        this.result.set((ResultT) result);
        resultLatch.countDown();
    }
    public final Object waitForResult() {
        try {
            resultLatch.await();
            Throwable exceptionResult = exception.get();
            // A failure wins over a result even if setResult also ran, since this check comes
            // first.
            if (exceptionResult != null) throw exceptionResult;

            Object result = this.result.get();
            // A null result, whether passed to setResult or never set, is reported as an error
            // instead of being returned.
            if (result == null) {
                throw new IllegalStateException("No result found");
            } else {
                return result;
            }
        } catch (Throwable e) {
            // Rethrows the original throwable unwrapped, so checked exceptions pass through
            // although none is declared; an InterruptedException from await leaves the same way.
            throw LifecycleLogic.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
