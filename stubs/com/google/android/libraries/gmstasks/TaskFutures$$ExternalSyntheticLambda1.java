// Stand-in for gmstasks' completion listener that hands a finished task's outcome to its future.
package com.google.android.libraries.gmstasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskFutures$$ExternalSyntheticLambda1 implements OnCompleteListener {
  private final TaskFutures$TaggedFuture future;

  public TaskFutures$$ExternalSyntheticLambda1(TaskFutures$TaggedFuture future) {
    this.future = future;
  }

  @Override
  public void onComplete(Task task) {
    future.complete(task);
  }
}
