// Stand-in for androidx.work's ConfigurationKt$createDefaultExecutor$factory$1: the thread factory of WorkManager's default executors.
package androidx.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfigurationKt$createDefaultExecutor$factory$1 implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger();
    private final boolean isTaskExecutor;

    public ConfigurationKt$createDefaultExecutor$factory$1(boolean isTaskExecutor) {
        this.isTaskExecutor = isTaskExecutor;
    }

    /** Names each thread for task work or for worker work, numbered from 1. */
    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = isTaskExecutor ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, prefix + threadCount.incrementAndGet());
    }
}
