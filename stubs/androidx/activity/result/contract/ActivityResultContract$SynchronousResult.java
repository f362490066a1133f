// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult (flat name as its callers write it): a value
// held; the merged pooling-container holder also keeps release listeners under this name.
package androidx.activity.result.contract;

public final class ActivityResultContract$SynchronousResult<T> {
    public final T value;
    public final java.util.ArrayList<Runnable> listeners = new java.util.ArrayList<>();

    public ActivityResultContract$SynchronousResult(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    /** Tells the release listeners, the last added first. */
    public void onRelease() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).run();
        }
    }
}
