// Stand-in for Play services Tasks' TaskImpl: the Task that a TaskCompletionSource completes.
package com.google.android.gms.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Keeps one outcome, set under the lock by the first of trySetResult, trySetException or
 * trySetCanceled; any later attempt returns false. Listeners wait in the queue until the
 * completing call flushes it, or are flushed at once when added after completion. The success,
 * failure and cancel listeners check the outcome, then hand their callback to their own executor.
 * Each continuation form builds a fresh TaskImpl and unwraps a RuntimeExecutionException whose
 * cause is an Exception. When the continuation returns a task, completeFrom copies that task's
 * outcome.
 */
public class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final TaskCompletionListenerQueue listenerQueue$ar$class_merging$ar$class_merging = new TaskCompletionListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return (TResult) result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    private Task<TResult> listen(TaskCompletionListener listener) {
        listenerQueue$ar$class_merging$ar$class_merging.add(listener);
        flushIfComplete();
        return this;
    }

    private void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue$ar$class_merging$ar$class_merging.flush(this);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return listen(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return listen(task -> {
            if (!task.isSuccessful() && !task.isCanceled()) {
                executor.execute(() -> listener.onFailure(getException()));
            }
        });
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return listen(task -> {
            if (task.isCanceled()) {
                executor.execute(listener::onCanceled);
            }
        });
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return listen(task -> executor.execute(() -> listener.onComplete(this)));
    }

    @Override
    public final <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listen(task -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (RuntimeExecutionException e) {
                next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    @Override
    public final <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listen(task -> executor.execute(() -> {
            Task<R> inner;
            try {
                inner = continuation.then(this);
            } catch (RuntimeExecutionException e) {
                next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (inner == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            next.completeFrom(inner);
        }));
        return next;
    }

    @Override
    public final <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listen(task -> executor.execute(() -> {
            if (isCanceled()) {
                next.trySetCanceled();
                return;
            }
            if (!isSuccessful()) {
                next.setException(getException());
                return;
            }
            Task<R> inner;
            try {
                inner = continuation.then(getResult());
            } catch (RuntimeExecutionException e) {
                next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (inner == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            next.completeFrom(inner);
        }));
        return next;
    }

    /** Completes this task the way {@code source} completes. */
    @SuppressWarnings("unchecked")
    final void completeFrom(Task<?> source) {
        source.addOnCompleteListener(TaskExecutors.DIRECT, done -> {
            if (done.isCanceled()) {
                trySetCanceled();
            } else if (done.isSuccessful()) {
                trySetResult((TResult) done.getResult());
            } else {
                trySetException(done.getException());
            }
        });
    }

    /**
     * On a second completion, Play services throws DuplicateTaskCompletionException, a subclass of
     * IllegalStateException. Here setResult and setException throw a plain IllegalStateException,
     * so only code that catches IllegalStateException behaves the same in both.
     */
    public final void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        listenerQueue$ar$class_merging$ar$class_merging.flush(this);
        return true;
    }

    public final void trySetResult$ar$ds$1a61d2a5_0(Object value) {
        trySetResult(value);
    }

    public final void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        listenerQueue$ar$class_merging$ar$class_merging.flush(this);
        return true;
    }

    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue$ar$class_merging$ar$class_merging.flush(this);
        return true;
    }

    public final void trySetCanceled$ar$ds() {
        trySetCanceled();
    }
}
