// Stand-in for androidx.work's SerialExecutor: an executor that runs its tasks one at a time.
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

public interface SerialExecutor extends Executor {
    boolean hasPendingTasks();
}
