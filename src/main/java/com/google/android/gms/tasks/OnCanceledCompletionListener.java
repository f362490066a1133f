/*
 * A task completion listener whose onComplete checks the finished task's state against the rule
 * for its caseId and, when that rule passes, hands a runnable to the executor. For case 0, that
 * runnable is OnCanceledCompletionListener$1, which calls the stored cancel callback under lock;
 * the other cases pass this object and the task to GoogleApiManager$ClientConnection$1 with a case
 * number chosen here.
 */
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection$1;

import java.util.concurrent.Executor;

public final class OnCanceledCompletionListener implements TaskCompletionListener {
    private final int caseId;
    private final Executor executor;
    /**
     * Either the TaskImpl given to the first constructor or a fresh Object. Case 0's runnable
     * holds this lock while calling the callback.
     */
    public final Object lock;
    /**
     * The stored callback. Its type depends on caseId: the first constructor stores a
     * Continuation.
     */
    public final Object OnCanceledCompletionListener$ar$onCanceled;

    public OnCanceledCompletionListener(Executor executor, Continuation continuation, TaskImpl lock, int caseId) {
        this.caseId = caseId;
        this.executor = executor;
        this.OnCanceledCompletionListener$ar$onCanceled = continuation;
        this.lock = lock;
    }

    public OnCanceledCompletionListener(Executor executor, Object onCanceledListener, int caseId) {
        this.caseId = caseId;
        this.lock = new Object();
        this.executor = executor;
        this.OnCanceledCompletionListener$ar$onCanceled = onCanceledListener;
    }

    /**
     * Dispatch rules: id 0 fires only if the task was canceled; 1 and 2 always fire; 3 fires only
     * if the task failed without being canceled; any other id fires only on success. The casts
     * assume the task is a TaskImpl.
     */
    public final void onComplete(Task task) {
        int id = this.caseId;
        // The empty synchronized blocks only acquire and release the lock before dispatching.
        if (id != 0) {
            if (id != 1) {
                if (id == 2) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new GoogleApiManager$ClientConnection$1((Object) this, (Object) task, 7, (short[]) null));
                } else if (id != 3) {
                    if (task.isSuccessful()) {
                        synchronized (this.lock) {
                        }
                        this.executor.execute(new GoogleApiManager$ClientConnection$1((Object) this, (Object) task, 9, (short[]) null));
                    }
                } else if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new GoogleApiManager$ClientConnection$1((Object) this, (Object) task, 8, (short[]) null));
                }
            } else {
                this.executor.execute(new GoogleApiManager$ClientConnection$1((Object) this, (Object) task, 5, (short[]) null));
            }
        } else if (((TaskImpl) task).canceled) {
            synchronized (this.lock) {
            }
            // Runs through the executor.
            this.executor.execute(new OnCanceledCompletionListener$1(this, 0));
        }
    }
}
