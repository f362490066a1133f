/*
 * On completion, hands the continuation to the given executor, which decides the thread it runs
 * on.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

class ContinueWithCompletionListener implements TaskCompletionListener {
	/**
	 * Package-private so the queued runnable can call the continuation and set the continuation
	 * task's outcome.
	 */
	final Continuation mContinuation;
	final TaskImpl mContinuationTask;
	private final Executor mExecutor;

	public ContinueWithCompletionListener(Executor executor, Continuation continuation, TaskImpl continuationTask) {
		this.mExecutor = executor;
		this.mContinuation = continuation;
		this.mContinuationTask = continuationTask;
	}

	public void onComplete(Task task) {
		this.mExecutor.execute(new ContinueWithCompletionListener$1(this, task));
	}
}
