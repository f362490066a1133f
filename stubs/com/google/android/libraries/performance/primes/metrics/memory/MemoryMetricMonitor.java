// Stand-in for Primes' MemoryMetricMonitor: reports foreground/background changes as memory
// events and keeps the delayed follow-up capture of the latest change.
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;
import dagger.Lazy;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * start gives the callback and returns the foreground listener (MemoryMetricMonitor$1) that the
 * caller registers with its foreground tracker; that listener schedules the follow-up tasks.
 */
public final class MemoryMetricMonitor {
  public final Object foregroundTracker;
  public final MoreExecutors$ScheduledListeningDecorator executorService;
  public final Executor deferredExecutor;
  public final Lazy configs;
  public volatile MemoryMetricMonitor$Callback callback;
  public volatile Future futureMemoryBackgroundTask;
  public volatile Future futureMemoryForegroundTask;

  public MemoryMetricMonitor(Object foregroundTracker, MoreExecutors$ScheduledListeningDecorator executorService, Executor deferredExecutor, Lazy configs) {
    this.foregroundTracker = foregroundTracker;
    this.executorService = executorService;
    this.deferredExecutor = deferredExecutor;
    this.configs = configs;
  }

  public MemoryMetricMonitor$1 start(MemoryMetricMonitor$Callback callback) {
    this.callback = callback;
    return new MemoryMetricMonitor$1(this, executorService);
  }

  public synchronized void cancelFutureTasksIfAny() {
    if (futureMemoryBackgroundTask != null) {
      futureMemoryBackgroundTask.cancel(true);
      futureMemoryBackgroundTask = null;
    }
    if (futureMemoryForegroundTask != null) {
      futureMemoryForegroundTask.cancel(true);
      futureMemoryForegroundTask = null;
    }
  }
}
