// Stand-in for androidx.work's RunnableScheduler: schedules and cancels delayed runnables.
package androidx.work;

public interface RunnableScheduler {
    void scheduleWithDelay(long delayInMillis, Runnable runnable);

    void cancel(Runnable runnable);
}
