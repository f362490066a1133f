/*
 * Runs a continuation once its source task finishes and copies the outcome into the continuation
 * task: cancellation stays cancellation, a thrown exception becomes a failure, a returned value
 * becomes the result.
 */
package com.google.android.gms.tasks;

class ContinueWithCompletionListener$1 implements Runnable {
	final ContinueWithCompletionListener this$0;
	final Task val$task;

	ContinueWithCompletionListener$1(ContinueWithCompletionListener listener, Task task) {
		this.this$0 = listener;
		this.val$task = task;
	}

	public void run() {
		if (this.val$task.isCanceled()) {
			this.this$0.mContinuationTask.trySetCanceled();
		} else {
			Object result;
			try {
				result = this.this$0.mContinuation.then(this.val$task);
			} catch (RuntimeExecutionException e) {
				// A cause that is an Exception is stored directly; an Error or null cause leaves
				// the wrapper as the failure.
				if (e.getCause() instanceof Exception) {
					this.this$0.mContinuationTask.setException(
							(Exception) e.getCause());
				} else {
					this.this$0.mContinuationTask.setException(e);
				}

				// Returning here keeps setResult from also running after a failure.
				return;
			} catch (Exception e) {
				this.this$0.mContinuationTask.setException(e);
				return;
			}

			this.this$0.mContinuationTask.setResult(result);
		}
	}
}
