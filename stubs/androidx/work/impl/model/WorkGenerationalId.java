// Stand-in for androidx.work's WorkGenerationalId: a work spec id with the generation of its spec.
package androidx.work.impl.model;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId id = (WorkGenerationalId) other;
        return workSpecId.equals(id.workSpecId) && generation == id.generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
