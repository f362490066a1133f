// Stand-in for androidx.work's WorkerWrapper: one run of a worker for a piece of work.
package androidx.work.impl;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkGenerationalId;

public final class WorkerWrapper {
    private final WorkGenerationalId workGenerationalId;
    final ListenableWorker worker;

    WorkerWrapper(WorkGenerationalId workGenerationalId, ListenableWorker worker) {
        this.workGenerationalId = workGenerationalId;
        this.worker = worker;
    }

    public WorkGenerationalId getWorkGenerationalId() {
        return workGenerationalId;
    }

    /** Stops the worker; the run's outcome is then dropped. */
    void interrupt() {
        worker.stop();
    }
}
