package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class OnCompleteCompletionListener implements TaskCompletionListener {
	private final Executor mExecutor;
	/**
	 * Guards mOnComplete; the queued runnable takes the same lock before calling the listener.
	 */
	final Object mLock = new Object();
	OnCompleteListener mOnComplete;

	public OnCompleteCompletionListener(Executor executor, OnCompleteListener onComplete) {
		this.mExecutor = executor;
		this.mOnComplete = onComplete;
	}

	public void onComplete(Task task) {
		// With no listener set, nothing is queued on the executor.
		synchronized (this.mLock) {
			if (this.mOnComplete == null) {
				return;
			}
		}
		this.mExecutor.execute(new OnCompleteCompletionListener$1(this, task));
	}
}
