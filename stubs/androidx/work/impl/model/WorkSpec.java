// Stand-in for androidx.work's WorkSpec: the stored description of one piece of work; only the fields the app uses.
package androidx.work.impl.model;

import androidx.work.Constraints;
import androidx.work.Data;

public final class WorkSpec {
    public final String id;
    public final String workerClassName;
    public Data input = Data.EMPTY;
    public Constraints constraints = Constraints.NONE;
    /** Bumped when the spec is updated in place; this stand-in never updates specs. */
    public int generation;
    /** Milliseconds to wait before the first run. */
    public long initialDelay;
    /** Milliseconds between runs of periodic work; 0 for one-time work. */
    public long intervalDuration;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0;
    }
}
