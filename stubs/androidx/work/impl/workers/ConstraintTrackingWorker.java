// Stand-in for androidx.work's ConstraintTrackingWorker: the worker that runs a delegate while its constraints hold; only the members the app calls.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import com.google.common.util.concurrent.SettableFuture;

public class ConstraintTrackingWorker {
    /** Guards g and i. */
    public final Object f = new Object();

    /** Whether the constraints became unmet while the delegate ran. */
    public boolean g;

    /** The outcome of this worker, completed with the delegate's result or with a retry. */
    public final SettableFuture<ListenableWorker.Result> i = SettableFuture.create();
}
