// Stand-in for androidx.work's WorkerWrapper: one run of a worker for a piece of work, and what its
// outcome does to the stored work (state, output, dependents).
package androidx.work.impl;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.ListenableWorker$Result$Success;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;
import java.util.ArrayList;
import java.util.List;

public final class WorkerWrapper {
    private final WorkGenerationalId workGenerationalId;
    final ListenableWorker worker;
    private final WorkSpec workSpec;
    private final WorkDatabase workDatabase;
    /** The serial task executor (the optimizer merged its class into InferenceCommonLogEvent). */
    public final InferenceCommonLogEvent workTaskExecutor$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
    /** The dependent work this run released. */
    private final List<String> unblockedDependents = new ArrayList<>();

    /** A run built from a worker builder: the worker is made by the default factory. */
    public WorkerWrapper(androidx.window.embedding.OverlayControllerImpl builder) {
        this(new WorkGenerationalId(((WorkSpec) builder.workSpec).id, ((WorkSpec) builder.workSpec).generation),
                createWorker(builder), (WorkSpec) builder.workSpec, (WorkDatabase) builder.workDatabase,
                (InferenceCommonLogEvent) builder.workTaskExecutor);
    }

    private static ListenableWorker createWorker(androidx.window.embedding.OverlayControllerImpl builder) {
        WorkSpec spec = (WorkSpec) builder.workSpec;
        java.util.Set<String> tags = new java.util.LinkedHashSet<>();
        if (builder.tags != null) {
            for (Object tag : builder.tags) {
                tags.add(String.valueOf(tag));
            }
        }
        androidx.work.WorkerParameters parameters = new androidx.work.WorkerParameters(
                java.util.UUID.fromString(spec.id), spec.input, tags, 0);
        ListenableWorker worker = new androidx.work.WorkerFactory().createWorker(
                builder.appContext, spec.workerClassName, parameters);
        if (worker == null) {
            throw new IllegalStateException("Could not create worker " + spec.workerClassName);
        }
        return worker;
    }

    WorkerWrapper(WorkGenerationalId workGenerationalId, ListenableWorker worker) {
        this(workGenerationalId, worker, null, null, null);
    }

    WorkerWrapper(WorkGenerationalId workGenerationalId, ListenableWorker worker, WorkSpec workSpec,
            WorkDatabase workDatabase, InferenceCommonLogEvent workTaskExecutor) {
        this.workGenerationalId = workGenerationalId;
        this.worker = worker;
        this.workSpec = workSpec;
        this.workDatabase = workDatabase;
        this.workTaskExecutor$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging = workTaskExecutor;
    }

    public WorkGenerationalId getWorkGenerationalId() {
        return workGenerationalId;
    }

    public String getWorkSpecId() {
        return workGenerationalId.workSpecId;
    }

    public WorkSpec getWorkSpec() {
        return workSpec;
    }

    public WorkDatabase getWorkDatabase() {
        return workDatabase;
    }

    public WorkSpecDao getWorkSpecDao() {
        return workDatabase.workSpecDao();
    }

    public WorkDatabase.DependencyDao getDependencyDao() {
        return workDatabase.dependencyDao();
    }

    public List<String> getUnblockedDependents() {
        return unblockedDependents;
    }

    /** How the run is named in the log. */
    public String getWorkDescription() {
        return "Work [ id=" + getWorkSpecId() + ", workerClassName=" + workSpec.workerClassName + " ]";
    }

    /** Runs the worker once and tells how the run ended. */
    public Resolution runWorker() {
        try {
            return new Resolution.Finished(worker.runWork());
        } catch (RuntimeException e) {
            return new Resolution.WorkerWrapperFailure(false);
        }
    }

    /** Stops the worker; the run's outcome is then dropped. */
    void interrupt() {
        worker.stop();
    }

    /** Periodic work goes back to enqueued, to run again one period from now. */
    public void resetPeriodic$ar$ds() {
        getWorkSpecDao().setState(getWorkSpecId(), WorkInfo.State.ENQUEUED, 0,
                System.currentTimeMillis() + workSpec.intervalDuration);
        getWorkSpecDao().setLastEnqueueTime(getWorkSpecId(), System.currentTimeMillis());
    }

    /** The work goes back to enqueued and to the schedulers, to run again. */
    public void reschedule$ar$ds(int stopReason) {
        WorkSpecDao dao = getWorkSpecDao();
        dao.setState$ar$ds(WorkInfo.State.ENQUEUED, getWorkSpecId());
        dao.setLastEnqueueTime(getWorkSpecId(), System.currentTimeMillis());
        dao.markWorkSpecScheduled(getWorkSpecId(), -1);
    }

    /** Unfinished work goes back to enqueued; true when it must be scheduled again. */
    public boolean resetWorkerStatus(int stopReason) {
        WorkInfo.State state = getWorkSpecDao().getState(getWorkSpecId());
        if (state == null || state.isFinished()) {
            return false;
        }
        reschedule$ar$ds(stopReason);
        return true;
    }

    /** Marks this work and all the work waiting for it failed, keeping the failure's output. */
    public void setFailed$ar$ds$ar$class_merging$ar$class_merging(Object result) {
        WorkSpecDao dao = getWorkSpecDao();
        List<String> ids = new ArrayList<>();
        ids.add(getWorkSpecId());
        while (!ids.isEmpty()) {
            String id = ids.remove(ids.size() - 1);
            if (dao.getState(id) != WorkInfo.State.CANCELLED) {
                dao.setState$ar$ds(WorkInfo.State.FAILED, id);
            }
            ids.addAll(getDependencyDao().getDependentWorkIds(id));
        }
        if (result instanceof ListenableWorker$Result$Success) {
            dao.setOutput(getWorkSpecId(), ((ListenableWorker$Result$Success) result).mOutputData);
        } else {
            dao.setOutput(getWorkSpecId(), Data.EMPTY);
        }
    }

    /** A failed run: periodic work waits for its next period, other work fails with its dependents. */
    public void onWorkFailed$ar$ds$ar$class_merging$ar$class_merging(Object result) {
        workDatabase.runInTransaction(() -> {
            if (workSpec.isPeriodic()) {
                resetPeriodic$ar$ds();
            } else {
                setFailed$ar$ds$ar$class_merging$ar$class_merging(result);
            }
        });
    }

    /** How a run ended. */
    public abstract static class Resolution {
        private Resolution() {}

        /** The worker returned a result. */
        public static final class Finished extends Resolution {
            public final Object result$ar$class_merging$ar$class_merging;

            public Finished(Object result) {
                this.result$ar$class_merging$ar$class_merging = result;
            }
        }

        /** The worker could not be run. */
        public static final class Failed extends Resolution {}

        /** The run was stopped for the reason. */
        public static final class Stopped extends Resolution {
            public final int reason;

            public Stopped(int reason) {
                this.reason = reason;
            }
        }

        /** The run itself broke; recoverable failures are tried again. */
        public static final class WorkerWrapperFailure extends Resolution {
            public final boolean recoverable;

            public WorkerWrapperFailure(boolean recoverable) {
                this.recoverable = recoverable;
            }
        }
    }
}
