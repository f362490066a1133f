// Stand-in for gmstasks' TaskFutures.TaggedFuture: a ListenableFuture that completes with a Play
// services Task; cancelling the future leaves the task running.
package com.google.android.libraries.gmstasks;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.AbstractFuture;

public final class TaskFutures$TaggedFuture extends AbstractFuture {
  public final Task task;

  public TaskFutures$TaggedFuture(Task task) {
    this.task = task;
  }

  /** Completes this future with the outcome of the finished {@code finished} task. */
  void complete(Task finished) {
    if (finished.isCanceled()) {
      cancel(false);
    } else if (finished.isSuccessful()) {
      set(finished.getResult());
    } else {
      Exception failure = finished.getException();
      setException(failure != null ? failure : new IllegalStateException("Task failed"));
    }
  }
}
