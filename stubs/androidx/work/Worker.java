// Stand-in for androidx.work's Worker: a worker whose doWork runs on WorkManager's background executor.
package androidx.work;

import android.content.Context;
import androidx.core.view.ViewCompat$Api30Impl;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** The work itself; a subclass overrides this or the merged form below. */
    public ListenableWorker.Result doWork() {
        throw new IllegalStateException(getClass().getName() + " does not implement doWork");
    }

    /** The merged form of doWork that some workers override. */
    public ViewCompat$Api30Impl doWork$ar$class_merging$ar$class_merging$ar$class_merging() {
        return doWork();
    }

    @Override
    public final ViewCompat$Api30Impl runWork() {
        return doWork$ar$class_merging$ar$class_merging$ar$class_merging();
    }
}
