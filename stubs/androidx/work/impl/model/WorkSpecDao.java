// Stand-in for androidx.work's WorkSpecDao: stores each piece of work, its state, tags and unique name.
package androidx.work.impl.model;

import androidx.work.WorkInfo;
import java.util.List;
import java.util.Set;

public interface WorkSpecDao {
    void insertWorkSpec(WorkSpec spec, WorkInfo.State state, Set<String> tags, String uniqueName, long nextRunAt);

    void setState(String id, WorkInfo.State state, int runAttemptCount, long nextRunAt);

    /** The ids of unfinished work that carries the tag. */
    List<String> getUnfinishedWorkWithTag(String tag);

    /** The work not yet finished, in the order it was enqueued. */
    List<StoredWork> getUnfinishedWork();

    /** The state of the work, or null when there is no such work. */
    WorkInfo.State getState(String id);

    /** Sets the state, keeping the run count and next run time. */
    void setState$ar$ds(WorkInfo.State state, String id);

    /** Keeps the data a finished run handed back. */
    void setOutput(String id, androidx.work.Data output);

    void setLastEnqueueTime(String id, long enqueueTime);

    /** Marks the work as handed to the schedulers at the time, or -1 for not handed yet. */
    void markWorkSpecScheduled(String id, long startTime);

    /** The ids of enqueued work that no scheduler was handed yet. */
    List<String> getUnscheduledWorkIds();

    /** A stored row of work. */
    final class StoredWork {
        public final WorkSpec spec;
        public final WorkInfo.State state;
        public final Set<String> tags;
        public final String uniqueName;
        public final int runAttemptCount;
        public final long nextRunAt;

        public StoredWork(WorkSpec spec, WorkInfo.State state, Set<String> tags, String uniqueName,
                int runAttemptCount, long nextRunAt) {
            this.spec = spec;
            this.state = state;
            this.tags = tags;
            this.uniqueName = uniqueName;
            this.runAttemptCount = runAttemptCount;
            this.nextRunAt = nextRunAt;
        }
    }
}
