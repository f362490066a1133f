// Stand-in for androidx.work's ListenableWorker.Result.Success: the outcome of a run.
package androidx.work;

public final class ListenableWorker$Result$Success extends ListenableWorker.Result {
    /** The data the worker hands back. */
    public final Data mOutputData;

    public ListenableWorker$Result$Success() {
        this(Data.EMPTY);
    }

    public ListenableWorker$Result$Success(Data outputData) {
        mOutputData = outputData;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenableWorker$Result$Success
                && mOutputData.equals(((ListenableWorker$Result$Success) other).mOutputData);
    }

    /**
     * The library also mixes the class name's hash into this value; here only the output data
     * counts.
     */
    @Override
    public int hashCode() {
        return mOutputData.hashCode();
    }

    @Override
    public String toString() {
        return "Success {mOutputData=" + mOutputData + "}";
    }
}
