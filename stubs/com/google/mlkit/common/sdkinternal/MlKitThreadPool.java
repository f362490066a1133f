// Stand-in for ML Kit's MlKitThreadPool: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

import java.util.Deque;

public class MlKitThreadPool {
    /** Per pool thread, the runnables queued to run on it after the one it is running. */
    public static final ThreadLocal<Deque<Runnable>> queuedRunnables = new ThreadLocal<>();

    public MlKitThreadPool() { }

    /**
     * Runs the runnable on this thread. Without a queue it runs at once; with one, a nested call
     * queues it behind the running one, so that runnables queued on a thread run in order.
     */
    public static void runOnThisThread(Deque<Runnable> queue, Runnable runnable) {
        if (queue == null) {
            runnable.run();
            return;
        }
        queue.add(runnable);
        if (queue.size() > 1) {
            return;
        }
        while (!queue.isEmpty()) {
            try {
                queue.peek().run();
            } finally {
                queue.poll();
            }
        }
    }
}
