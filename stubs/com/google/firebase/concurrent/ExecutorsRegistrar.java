// Stand-in for Firebase's ExecutorsRegistrar: the shared background, blocking and lite executors,
// each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorsRegistrar {
    public static final Lazy BG_EXECUTOR = new Lazy("Firebase Background", 4);
    /**
     * Here a fixed pool of four threads, unlike Firebase, whose blocking executor is an unbounded
     * cached pool.
     */
    public static final Lazy BLOCKING_EXECUTOR = new Lazy("Firebase Blocking", 4);
    public static final Lazy LITE_EXECUTOR = new Lazy("Firebase Lite", Math.max(2, Runtime.getRuntime().availableProcessors()));

    private ExecutorsRegistrar() {
    }

    /** One executor, made on the first get() and shared afterwards. */
    public static final class Lazy {
        private final String name;
        private final int threads;
        private ScheduledExecutorService executor;

        Lazy(String name, int threads) {
            this.name = name;
            this.threads = threads;
        }

        public synchronized ScheduledExecutorService get() {
            if (executor == null) {
                AtomicInteger count = new AtomicInteger();
                ThreadFactory factory = runnable -> {
                    Thread thread = new Thread(runnable, name + " Thread #" + count.getAndIncrement());
                    // No thread priority or StrictMode policy is set here, unlike Firebase's
                    // thread factory.
                    thread.setDaemon(true);
                    return thread;
                };
                executor = Executors.newScheduledThreadPool(threads, factory);
            }
            return executor;
        }
    }
}
