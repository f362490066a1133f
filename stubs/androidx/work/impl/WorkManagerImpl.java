// Stand-in for androidx.work's WorkManagerImpl: keeps the process's work in its WorkDatabase and runs it
// on the configured background executor, after its delay, again after its period or backoff. Work
// left unfinished by an earlier process is scheduled again when WorkManager is set up.
package androidx.work.impl;

import android.content.Context;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.ListenableWorker$Result$Failure;
import androidx.work.ListenableWorker$Result$Retry;
import androidx.work.ListenableWorker$Result$Success;
import androidx.work.Logger;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Delays run on an in-process daemon timer, so nothing runs while the process is dead and stored
 * work waits for the next initialize; the library hands work to the system's job scheduler, which
 * can start the process.
 */
public class WorkManagerImpl extends WorkManager {
    private static final String TAG = Logger.tagWithPrefix("WorkManagerImpl");
    /** First retry waits 30 seconds, doubling each time, at most five hours. */
    private static final long BACKOFF_MILLIS = 30_000L;
    private static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    private static final Object sLock = new Object();
    private static WorkManagerImpl sInstance;

    /** The serial task executor (the optimizer merged its class into InferenceCommonLogEvent). */
    public final InferenceCommonLogEvent mWorkTaskExecutor$ar$class_merging$ar$class_merging;
    /** The runs in progress. */
    public final Processor mProcessor;
    public final WorkDatabase mWorkDatabase;
    /** The schedulers stored work is handed to: this instance's own timer. */
    public final List<Scheduler> mSchedulers;

    public final Context mContext;
    public final Configuration mConfiguration;
    private final WorkSpecDao workSpecDao;
    private final WorkerFactory workerFactory = new WorkerFactory();
    private final ScheduledExecutorService timer;
    private final Map<UUID, WorkRecord> records = new LinkedHashMap<>();
    /** Set when a later initialize replaced this instance; its database is then closed. */
    private boolean replaced;

    private WorkManagerImpl(Context context, Configuration configuration) {
        this.mContext = context;
        this.mConfiguration = configuration;
        this.mWorkTaskExecutor$ar$class_merging$ar$class_merging = new InferenceCommonLogEvent(configuration.executor);
        this.mWorkDatabase = WorkDatabase.create(context);
        this.workSpecDao = mWorkDatabase.workSpecDao();
        this.mProcessor = new Processor(this);
        this.mSchedulers = java.util.Collections.singletonList(this::scheduleStored);
        this.timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "WM.timer");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Sets up the process's WorkManager and schedules the work stored unfinished. A later call (a
     * new Application in the same process, as under a test host) replaces the previous instance.
     */
    public static void initialize(Context context, Configuration configuration) {
        WorkManagerImpl previous;
        WorkManagerImpl instance;
        synchronized (sLock) {
            previous = sInstance;
            Logger.setMinimumLevel(configuration.minimumLoggingLevel);
            instance = new WorkManagerImpl(context, configuration);
            sInstance = instance;
        }
        // A second initialize replaces and shuts down the earlier instance here, where the library
        // throws IllegalStateException.
        if (previous != null) {
            previous.shutDown();
        }
        instance.rescheduleStoredWork();
    }

    /** The initialized instance, or null before initialize. */
    public static WorkManagerImpl getInstance() {
        synchronized (sLock) {
            return sInstance;
        }
    }

    /** The initialized instance, set up with the default configuration on first use. */
    public static WorkManagerImpl getInstance(Context context) {
        WorkManagerImpl created;
        synchronized (sLock) {
            if (sInstance != null) {
                return sInstance;
            }
            Context appContext = context.getApplicationContext();
            // With no instance yet, this makes one with a default Configuration; the library
            // instead asks an Application that provides a configuration and throws
            // IllegalStateException when none does.
            created = new WorkManagerImpl(appContext != null ? appContext : context, new Configuration());
            sInstance = created;
        }
        created.rescheduleStoredWork();
        return created;
    }

    /** Schedules the named stored work again at its stored run time, replacing a pending run. */
    private synchronized void scheduleStored(WorkSpec... specs) {
        Set<String> ids = new java.util.HashSet<>();
        for (WorkSpec spec : specs) {
            ids.add(spec.id);
        }
        long now = System.currentTimeMillis();
        for (WorkSpecDao.StoredWork stored : workSpecDao.getUnfinishedWork()) {
            if (!ids.contains(stored.spec.id) || stored.state != WorkInfo.State.ENQUEUED) {
                continue;
            }
            WorkRecord record = records.get(UUID.fromString(stored.spec.id));
            if (record == null) {
                record = new WorkRecord(UUID.fromString(stored.spec.id), stored.spec, stored.tags, stored.uniqueName);
                record.runAttemptCount = stored.runAttemptCount;
                records.put(record.id, record);
            } else if (record.pending != null) {
                record.pending.cancel(false);
            }
            schedule(record, stored.nextRunAt - now);
        }
    }

    private synchronized void rescheduleStoredWork() {
        long now = System.currentTimeMillis();
        for (WorkSpecDao.StoredWork stored : workSpecDao.getUnfinishedWork()) {
            WorkRecord record = new WorkRecord(UUID.fromString(stored.spec.id), stored.spec, stored.tags, stored.uniqueName);
            record.runAttemptCount = stored.runAttemptCount;
            records.put(record.id, record);
            // Work that was running when the process ended runs again at once.
            schedule(record, stored.state == WorkInfo.State.RUNNING ? 0 : stored.nextRunAt - now);
        }
    }

    @Override
    public void enqueue$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(WorkRequest request) {
        add(request, null);
    }

    @Override
    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        // Every policy but KEEP replaces pending work of the name here; the library's APPEND
        // policies instead chain the new work after it.
        enqueueUnique(uniqueWorkName, policy == ExistingWorkPolicy.KEEP, request);
    }

    @Override
    public void enqueueUniquePeriodicWork(
            String uniqueWorkName, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        // UPDATE acts as REPLACE here, cancelling the pending run; the library's UPDATE keeps the
        // work's id and schedule and changes only its spec.
        enqueueUnique(uniqueWorkName, policy == ExistingPeriodicWorkPolicy.KEEP, request);
    }

    private synchronized void enqueueUnique(String uniqueWorkName, boolean keep, WorkRequest request) {
        List<WorkRecord> pending = new ArrayList<>();
        for (WorkRecord record : records.values()) {
            if (uniqueWorkName.equals(record.uniqueName) && !record.state.isFinished()) {
                pending.add(record);
            }
        }
        if (keep && !pending.isEmpty()) {
            return;
        }
        for (WorkRecord record : pending) {
            cancel(record);
        }
        add(request, uniqueWorkName);
    }

    private synchronized void add(WorkRequest request, String uniqueName) {
        WorkRecord record = new WorkRecord(request.getId(), request.workSpec, request.tags, uniqueName);
        long delay = request.workSpec.initialDelay;
        workSpecDao.insertWorkSpec(record.spec, record.state, record.tags, uniqueName, System.currentTimeMillis() + delay);
        records.put(record.id, record);
        schedule(record, delay);
    }

    @Override
    public synchronized void cancelWorkById(UUID id) {
        WorkRecord record = records.get(id);
        if (record != null) {
            cancel(record);
        }
    }

    @Override
    public synchronized void cancelAllWorkByTag$ar$ds(String tag) {
        for (WorkRecord record : records.values()) {
            if (record.tags.contains(tag)) {
                cancel(record);
            }
        }
    }

    @Override
    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        for (WorkRecord record : records.values()) {
            if (uniqueWorkName.equals(record.uniqueName)) {
                cancel(record);
            }
        }
    }

    @Override
    public synchronized WorkInfo getWorkInfoById(UUID id) {
        // Returns the WorkInfo at once from the in-memory record, where the library returns a
        // future that reads the database.
        WorkRecord record = records.get(id);
        return record == null ? null : new WorkInfo(id, record.state, record.tags, record.runAttemptCount);
    }

    /**
     * Only this record is cancelled; the library also cancels the work that depends on it.
     */
    private void cancel(WorkRecord record) {
        if (record.state.isFinished()) {
            return;
        }
        setState(record, WorkInfo.State.CANCELLED, 0);
        if (record.pending != null) {
            record.pending.cancel(false);
        }
        if (record.worker != null) {
            record.worker.stop();
        }
    }

    private void setState(WorkRecord record, WorkInfo.State state, long nextRunAt) {
        record.state = state;
        if (!replaced) {
            workSpecDao.setState(record.id.toString(), state, record.runAttemptCount, nextRunAt);
        }
    }

    private void shutDown() {
        synchronized (this) {
            replaced = true;
            mWorkDatabase.close();
            for (WorkRecord record : records.values()) {
                if (record.pending != null) {
                    record.pending.cancel(false);
                }
                if (record.worker != null) {
                    record.worker.stop();
                }
            }
        }
        timer.shutdownNow();
    }

    /**
     * Work runs as soon as its delay ends; constraints are not checked here, unlike the library,
     * which waits until they are met.
     */
    private void schedule(WorkRecord record, long delayMillis) {
        if (replaced) {
            return;
        }
        try {
            record.pending = timer.schedule(
                    () -> mConfiguration.executor.execute(() -> run(record)),
                    Math.max(0, delayMillis), TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            Logger.get().debug(TAG, "WorkManager was replaced; " + record.id + " is left stored");
        }
    }

    /** Runs enqueued work now instead of after its delay. */
    void runNow(String workSpecId) {
        WorkRecord record;
        synchronized (this) {
            record = records.get(UUID.fromString(workSpecId));
            if (record == null || record.state != WorkInfo.State.ENQUEUED) {
                return;
            }
            if (record.pending != null) {
                record.pending.cancel(false);
            }
        }
        mConfiguration.executor.execute(() -> run(record));
    }

    private void run(WorkRecord record) {
        synchronized (this) {
            if (record.state != WorkInfo.State.ENQUEUED) {
                return;
            }
            setState(record, WorkInfo.State.RUNNING, 0);
        }
        WorkerWrapper wrapper = null;
        ViewCompat$Api30Impl result;
        try {
            WorkerParameters params = new WorkerParameters(
                    record.id, record.spec.input, record.tags, record.runAttemptCount);
            ListenableWorker worker = workerFactory.createWorker(mContext, record.spec.workerClassName, params);
            if (worker == null) {
                throw new IllegalStateException("Could not create worker " + record.spec.workerClassName);
            }
            wrapper = new WorkerWrapper(new WorkGenerationalId(record.id.toString(), 0), worker, record.spec,
                    mWorkDatabase, mWorkTaskExecutor$ar$class_merging$ar$class_merging);
            synchronized (this) {
                record.worker = worker;
            }
            mProcessor.started(wrapper);
            result = worker.runWork();
        } catch (Throwable t) {
            Logger.get().warning(TAG, "Work " + record.id + " failed", t);
            result = new ListenableWorker$Result$Failure();
        }
        boolean needsReschedule = finish(record, result);
        if (wrapper != null) {
            mProcessor.finished(wrapper, needsReschedule);
        }
    }

    /** Applies the run's result; true when the work runs again. */
    private synchronized boolean finish(WorkRecord record, ViewCompat$Api30Impl result) {
        record.worker = null;
        if (record.state != WorkInfo.State.RUNNING) {
            return false;
        }
        long delay;
        if (result instanceof ListenableWorker$Result$Retry) {
            record.runAttemptCount++;
            delay = Math.min(BACKOFF_MILLIS << Math.min(record.runAttemptCount - 1, 20), MAX_BACKOFF_MILLIS);
        } else if (record.spec.isPeriodic()) {
            record.runAttemptCount = 0;
            delay = record.spec.intervalDuration;
        } else {
            setState(record, result instanceof ListenableWorker$Result$Success
                    ? WorkInfo.State.SUCCEEDED
                    : WorkInfo.State.FAILED, 0);
            Logger.get().debug(TAG, "Work " + record.id + " ran: " + result + ", now " + record.state);
            return false;
        }
        setState(record, WorkInfo.State.ENQUEUED, System.currentTimeMillis() + delay);
        schedule(record, delay);
        Logger.get().debug(TAG, "Work " + record.id + " ran: " + result + ", runs again in " + delay + " ms");
        return true;
    }

    private static final class WorkRecord {
        final UUID id;
        final WorkSpec spec;
        final Set<String> tags;
        final String uniqueName;
        volatile WorkInfo.State state = WorkInfo.State.ENQUEUED;
        int runAttemptCount;
        ScheduledFuture<?> pending;
        ListenableWorker worker;

        WorkRecord(UUID id, WorkSpec spec, Set<String> tags, String uniqueName) {
            this.id = id;
            this.spec = spec;
            this.tags = tags;
            this.uniqueName = uniqueName;
        }
    }
}
