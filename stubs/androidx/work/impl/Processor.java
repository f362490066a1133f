// Stand-in for androidx.work's Processor: keeps the runs in progress and tells its listeners when one
// ends; WorkManagerImpl starts and stops the runs.
package androidx.work.impl;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.model.WorkGenerationalId;
import com.airbnb.lottie.network.NetworkCache;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Processor {
    public static final String TAG = Logger.tagWithPrefix("Processor");

    public final Object mLock = new Object();
    public final List<ExecutionListener> mOuterListeners = new ArrayList<>();
    /** The runs in progress by work spec id. */
    public final Map<String, WorkerWrapper> mEnqueuedWorkMap = new HashMap<>();
    /** The start tokens of each work spec id started through startWork. */
    public final Map<String, Set<NetworkCache>> mWorkRuns = new HashMap<>();
    public final Context mAppContext;
    public final Configuration mConfiguration;
    public final WorkDatabase mWorkDatabase;
    public final InferenceCommonLogEvent mWorkTaskExecutor$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
    private final WorkManagerImpl workManager;

    Processor(WorkManagerImpl workManager) {
        this.workManager = workManager;
        this.mAppContext = workManager.mContext;
        this.mConfiguration = workManager.mConfiguration;
        this.mWorkDatabase = workManager.mWorkDatabase;
        this.mWorkTaskExecutor$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging =
                workManager.mWorkTaskExecutor$ar$class_merging$ar$class_merging;
    }

    public void addExecutionListener(ExecutionListener listener) {
        synchronized (mLock) {
            mOuterListeners.add(listener);
        }
    }

    public WorkerWrapper getWorkerWrapperUnsafe(String workSpecId) {
        return mEnqueuedWorkMap.get(workSpecId);
    }

    public WorkerWrapper cleanUpWorkerUnsafe(String workSpecId) {
        return mEnqueuedWorkMap.remove(workSpecId);
    }

    /** Runs the work the token names (a WorkGenerationalId token) now, if it is enqueued. */
    public void startWork$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(NetworkCache startStopToken) {
        // Unlike the library's Processor, which builds and runs a WorkerWrapper itself and refuses
        // work already running, this only records the token and asks WorkManagerImpl to run the
        // work now; runNow then ignores work that is not enqueued.
        WorkGenerationalId id = (WorkGenerationalId) startStopToken.NetworkCache$ar$cacheProvider$ar$class_merging;
        synchronized (mLock) {
            mWorkRuns.computeIfAbsent(id.workSpecId, key -> new HashSet<>()).add(startStopToken);
        }
        workManager.runNow(id.workSpecId);
    }

    /** Tells the listeners that the work ended without a run, so nothing is rescheduled. */
    public void runOnExecuted$ar$ds(WorkGenerationalId id) {
        List<ExecutionListener> listeners;
        synchronized (mLock) {
            listeners = new ArrayList<>(mOuterListeners);
        }
        // Listeners are called on the caller's thread here; the library's Processor posts this
        // call to the main thread executor.
        for (ExecutionListener listener : listeners) {
            listener.onExecuted(id, false);
        }
    }

    /** Stops the run of the work the token names; it runs again on its schedule. */
    public boolean stopWork(NetworkCache startStopToken, int reason) {
        WorkGenerationalId id = (WorkGenerationalId) startStopToken.NetworkCache$ar$cacheProvider$ar$class_merging;
        WorkerWrapper wrapper;
        synchronized (mLock) {
            wrapper = cleanUpWorkerUnsafe(id.workSpecId);
        }
        if (wrapper == null) {
            return false;
        }
        Logger.get().debug(TAG, "Processor stopping " + id + " for reason " + reason);
        wrapper.interrupt();
        return true;
    }

    /** Starts the work a token names, on the task thread. */
    public static final class FutureListener implements Runnable {
        private final Processor processor;
        private final NetworkCache startStopToken;

        public FutureListener(Processor processor, NetworkCache startStopToken,
                androidx.core.util.ObjectsCompat.Api19Impl runtimeExtras, int kind) {
            this.processor = processor;
            this.startStopToken = startStopToken;
        }

        @Override
        public void run() {
            processor.startWork$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(startStopToken);
        }
    }

    void started(WorkerWrapper wrapper) {
        synchronized (mLock) {
            mEnqueuedWorkMap.put(wrapper.getWorkGenerationalId().workSpecId, wrapper);
        }
    }

    void finished(WorkerWrapper wrapper, boolean needsReschedule) {
        List<ExecutionListener> listeners;
        WorkGenerationalId id = wrapper.getWorkGenerationalId();
        synchronized (mLock) {
            if (getWorkerWrapperUnsafe(id.workSpecId) == wrapper) {
                cleanUpWorkerUnsafe(id.workSpecId);
            }
            mWorkRuns.remove(id.workSpecId);
            Logger.get().debug(TAG, getClass().getSimpleName() + " " + id.workSpecId
                    + " executed; reschedule = " + needsReschedule);
            listeners = new ArrayList<>(mOuterListeners);
        }
        for (ExecutionListener listener : listeners) {
            listener.onExecuted(id, needsReschedule);
        }
    }
}
