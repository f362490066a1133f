// Stand-in for Play services' WakeLock.AcquireCounter, which the optimizer merged with WorkManager's
// Configuration.Builder: only the members the app calls (created by part E; part F owns it).
package com.google.android.gms.stats;

public final class WakeLock$AcquireCounter {
    /** The count; as Configuration.Builder it is the minimum logging level. */
    public int count;

    public WakeLock$AcquireCounter(Object first, Object second) {}

    private static final WakeLock$AcquireCounter INSTANCE = new WakeLock$AcquireCounter(null, null);

    /** The process-wide counter (used by the app to remember the last download type). */
    public static WakeLock$AcquireCounter getInstance$ar$class_merging$695ef2aa_0() {
        return INSTANCE;
    }

    public static WakeLock$AcquireCounter getInstance() {
        return INSTANCE;
    }

    public synchronized void save(int value) {
        this.count = value;
    }

    /**
     * WorkManager's executeAsync body (merged here): unless cancelled, completes the future with
     * the block's result or its exception.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Configuration$Builder$ar$MethodMerging(java.util.concurrent.atomic.AtomicBoolean cancelled,
            androidx.concurrent.futures.CallbackToFutureAdapter$Completer completer, kotlin.jvm.functions.Function0<?> block) {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
