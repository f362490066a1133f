// Stand-in for androidx.work's ListenableWorker.Result.Failure: the outcome of a run.
package androidx.work;

/**
 * Carries no output data, unlike androidx.work's Failure.
 */
public final class ListenableWorker$Result$Failure extends ListenableWorker.Result {
    @Override
    public boolean equals(Object other) {
        return other instanceof ListenableWorker$Result$Failure;
    }

    @Override
    public int hashCode() {
        return ListenableWorker$Result$Failure.class.hashCode();
    }

    @Override
    public String toString() {
        return "Failure";
    }
}
