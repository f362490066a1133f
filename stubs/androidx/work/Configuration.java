// Stand-in for androidx.work's Configuration: the executor and log level WorkManager is set up with.
package androidx.work;

import com.google.android.gms.stats.WakeLock$AcquireCounter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class Configuration {
    /** Runs the workers. */
    public final ExecutorService executor;
    public final int minimumLoggingLevel;

    /** The default setup: log from INFO up. */
    public Configuration() {
        this.minimumLoggingLevel = android.util.Log.INFO;
        this.executor = createDefaultExecutor();
    }

    /** The builder was merged into WakeLock$AcquireCounter; its count is the minimum log level. */
    public Configuration(WakeLock$AcquireCounter builder) {
        this.minimumLoggingLevel = builder.count;
        this.executor = createDefaultExecutor();
    }

    private static ExecutorService createDefaultExecutor() {
        AtomicInteger threadCount = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "WM.task-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        return Executors.newFixedThreadPool(threads, factory);
    }
}
