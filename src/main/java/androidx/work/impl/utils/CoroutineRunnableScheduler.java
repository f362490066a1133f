package androidx.work.impl.utils;

import androidx.work.RunnableScheduler;

import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each scheduling call throws immediately, so an instance can be constructed but cannot schedule
 * or cancel work.
 */
public final class CoroutineRunnableScheduler implements RunnableScheduler {
    private final InferenceCommonLogEvent taskExecutor;
    public final Map jobs;
    public final Object lock;

    public CoroutineRunnableScheduler(InferenceCommonLogEvent taskExecutor) {
        this.taskExecutor = taskExecutor;
        // Calling getClass() on a null reference throws NullPointerException, so construction
        // fails here if either field of the task executor is null.
        taskExecutor.InferenceCommonLogEvent$ar$isColdCall.getClass();
        taskExecutor.InferenceCommonLogEvent$ar$errorCode.getClass();
        this.jobs = new LinkedHashMap();
        this.lock = new Object();
    }

    @Override // androidx.work.RunnableScheduler
    public final void cancel(Runnable runnable) {
        throw null;
    }

    @Override // androidx.work.RunnableScheduler
    public final void scheduleWithDelay(long delayInMillis, Runnable runnable) {
        throw null;
    }
}
