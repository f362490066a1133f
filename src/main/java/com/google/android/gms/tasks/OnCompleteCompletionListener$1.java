/*
 * Delivers a finished task to the stored completion listener when the executor runs it.
 */
package com.google.android.gms.tasks;

class OnCompleteCompletionListener$1 implements Runnable {
	final OnCompleteCompletionListener this$0;
	final Task val$task;

	OnCompleteCompletionListener$1(OnCompleteCompletionListener listener, Task task) {
		this.this$0 = listener;
		this.val$task = task;
	}

	public void run() {
		synchronized (this.this$0.mLock) {
			// The field is checked again under the shared lock, since it is not final and may be
			// null by now.
			if (this.this$0.mOnComplete != null) {
				this.this$0.mOnComplete.onComplete(this.val$task);
			}

		}
	}
}
