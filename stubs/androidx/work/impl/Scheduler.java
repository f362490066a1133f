// Stand-in for androidx.work's Scheduler: takes work to run when it is due.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {
    void schedule(WorkSpec... workSpecs);
}
