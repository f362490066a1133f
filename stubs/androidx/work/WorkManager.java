// Stand-in for androidx.work's WorkManager: enqueues, keeps and cancels work; only the members the app calls.
package androidx.work;

import android.content.Context;
import androidx.work.impl.WorkManagerImpl;
import java.util.UUID;

public abstract class WorkManager {
    /** The process's WorkManager, set up on first use when the app has not initialized it. */
    public static WorkManager getInstance(Context context) {
        return WorkManagerImpl.getInstance(context);
    }

    /** Enqueues one piece of work. */
    public abstract void enqueue$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(WorkRequest request);

    /** Enqueues work under a unique name; the policy says what happens to pending work of that name. */
    public abstract void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request);

    /** Schedules periodic work under a unique name; KEEP leaves a schedule of that name alone. */
    public abstract void enqueueUniquePeriodicWork(
            String uniqueWorkName, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request);

    public abstract void cancelWorkById(UUID id);

    public abstract void cancelAllWorkByTag$ar$ds(String tag);

    public abstract void cancelUniqueWork(String uniqueWorkName);

    /** The state of a piece of work, or null when none has that id. */
    public abstract WorkInfo getWorkInfoById(UUID id);
}
