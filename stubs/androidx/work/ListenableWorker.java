// Stand-in for androidx.work's ListenableWorker: the base of every worker; only the members the app calls.
package androidx.work;

import android.content.Context;
import androidx.core.view.ViewCompat$Api30Impl;
import java.util.Set;
import java.util.UUID;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;
    private volatile boolean stopped;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.getId();
    }

    public final Data getInputData() {
        return workerParams.getInputData();
    }

    public final Set<String> getTags() {
        return workerParams.getTags();
    }

    public final int getRunAttemptCount() {
        return workerParams.getRunAttemptCount();
    }

    public final boolean isStopped() {
        return stopped;
    }

    /** Called when the work is cancelled while it runs. */
    public void onStopped() {}

    /** Called by WorkManagerImpl when the work is cancelled. */
    public final void stop() {
        stopped = true;
        onStopped();
    }

    /**
     * Does the work on the calling background thread and returns its result, one of
     * ListenableWorker$Result$Success, $Failure or $Retry. Called by WorkManagerImpl.
     */
    public abstract ViewCompat$Api30Impl runWork();

    /** The outcome of a run. The optimizer merged it into ViewCompat$Api30Impl, so it extends it. */
    public abstract static class Result extends ViewCompat$Api30Impl {
        public static Result success() {
            return new ListenableWorker$Result$Success();
        }

        public static Result retry() {
            return new ListenableWorker$Result$Retry();
        }

        public static Result failure() {
            return new ListenableWorker$Result$Failure();
        }
    }
}
