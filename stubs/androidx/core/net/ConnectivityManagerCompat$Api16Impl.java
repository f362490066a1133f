// Stand-in for androidx's ConnectivityManagerCompat$Api16Impl, whose name the optimizer gave to
// WorkManager's default-executor factory: only the members the app calls.
package androidx.core.net;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectivityManagerCompat$Api16Impl {
    private ConnectivityManagerCompat$Api16Impl() {}

    /** A fixed pool of two to four threads, named for task work or for worker work. */
    public static Executor createDefaultExecutor(boolean isTaskExecutor) {
        AtomicInteger count = new AtomicInteger();
        String prefix = isTaskExecutor ? "WM.task-" : "androidx.work-";
        ThreadFactory factory = runnable -> new Thread(runnable, prefix + count.incrementAndGet());
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        return Executors.newFixedThreadPool(threads, factory);
    }
}
