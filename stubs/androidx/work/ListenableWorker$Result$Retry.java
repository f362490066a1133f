// Stand-in for androidx.work's ListenableWorker.Result.Retry: the outcome of a run.
package androidx.work;

/**
 * Equality matches the library, which also treats any two Retry results as equal.
 */
public final class ListenableWorker$Result$Retry extends ListenableWorker.Result {
    @Override
    public boolean equals(Object other) {
        return other instanceof ListenableWorker$Result$Retry;
    }

    @Override
    public int hashCode() {
        // The library hashes the class name instead.
        return ListenableWorker$Result$Retry.class.hashCode();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
