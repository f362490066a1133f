/*
 * Links a source task to continuationTask. onComplete hands this object and the finished task to
 * the executor through GoogleApiManager$ClientConnection$1, and the success, failure and cancel
 * callbacks copy that outcome into continuationTask. In onSuccess, onFailure and onCanceled, both
 * caseId branches do the same thing.
 */
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection$1;

import java.util.concurrent.Executor;

public final class OnSuccessTaskCompletionListener implements TaskCompletionListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    private final int caseId;
    public final TaskImpl continuationTask;
    private final Executor executor;
    /**
     * The continuation that this object stores. It is public, and none of this class's own methods
     * read it.
     */
    public final Object OnSuccessTaskCompletionListener$ar$successContinuation;

    public OnSuccessTaskCompletionListener(Executor executor, Object successContinuation, TaskImpl continuationTask, int caseId) {
        this.caseId = caseId;
        this.executor = executor;
        this.OnSuccessTaskCompletionListener$ar$successContinuation = successContinuation;
        this.continuationTask = continuationTask;
    }

    /**
     * Either branch marks continuationTask as canceled.
     */
    public final void onCanceled() {
        int id = this.caseId;
        TaskImpl continuationTask = this.continuationTask;
        if (id != 0) {
            continuationTask.trySetCanceled$ar$ds();
        } else {
            continuationTask.trySetCanceled$ar$ds();
        }
    }

    /**
     * caseId 0 selects runnable case 10 and any other value selects case 6. The work runs on the
     * executor rather than on the thread that completed the task.
     */
    public final void onComplete(Task task) {
        int caseId = this.caseId;
        if (caseId != 0) {
            this.executor.execute(new GoogleApiManager$ClientConnection$1((Object) this, (Object) task, 6, (short[]) null));
        } else {
            this.executor.execute(new GoogleApiManager$ClientConnection$1((Object) this, (Object) task, 10, (short[]) null));
        }
    }

    public final void onFailure(Exception exc) {
        int id = this.caseId;
        TaskImpl continuationTask = this.continuationTask;
        if (id != 0) {
            // Either branch passes the exception on as continuationTask's failure.
            continuationTask.setException(exc);
        } else {
            continuationTask.setException(exc);
        }
    }

    public final void onSuccess(Object obj) {
        int id = this.caseId;
        TaskImpl continuationTask = this.continuationTask;
        if (id != 0) {
            // Either branch passes the result on as continuationTask's value.
            continuationTask.setResult(obj);
        } else {
            continuationTask.setResult(obj);
        }
    }
}
