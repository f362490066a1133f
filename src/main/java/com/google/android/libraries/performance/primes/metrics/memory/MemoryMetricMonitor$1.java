/*
 * Reacts to the app moving between foreground and background for a MemoryMetricMonitor. On each
 * move it reports an event code and the app name to the monitor's callback, then calls
 * cancelFutureTasksIfAny. It then schedules a new task to run 10 seconds later on the shared
 * scheduled executor. The returned future is stored in the monitor's background or foreground
 * field, so the monitor keeps a handle on the pending work.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.foreground.ForegroundListener;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;

import java.util.concurrent.TimeUnit;

public final class MemoryMetricMonitor$1 implements ForegroundListener {
    /**
     * Scheduler for the delayed task created on every transition; it is given to this listener
     * directly, not read from the monitor.
     */
    final MoreExecutors$ScheduledListeningDecorator executorService;
    public final MemoryMetricMonitor this$0;

    public MemoryMetricMonitor$1(MemoryMetricMonitor memoryMetricMonitor, MoreExecutors$ScheduledListeningDecorator executorService) {
        this.executorService = executorService;
        this.this$0 = memoryMetricMonitor;
    }

    @Override
    public final void onAppToBackground(NoPiiString appName) {
        MemoryMetricMonitor memoryMetricMonitor = this.this$0;
        // Event code 3 marks the move to background; onAppToForeground sends 4 for the opposite
        // move.
        memoryMetricMonitor.callback.onEvent$ar$edu(3, appName.value);
        memoryMetricMonitor.cancelFutureTasksIfAny();

        // Built from this listener, the app name and the tag 16; the foreground path uses tag 17,
        // so the two transitions create different tasks.
        MessengerIpcClient$Connection$$ExternalSyntheticLambda0 future = new MessengerIpcClient$Connection$$ExternalSyntheticLambda0(this, appName, 
                16);
        // Runs after a 10-second delay; the future overwrites futureMemoryBackgroundTask, which
        // cancelFutureTasksIfAny was called on just before.
        memoryMetricMonitor.futureMemoryBackgroundTask = executorService.schedule(future, 
                10, TimeUnit.SECONDS);
    }

    @Override
    public final void onAppToForeground(NoPiiString appName) {
        MemoryMetricMonitor memoryMetricMonitor = this.this$0;
        memoryMetricMonitor.callback.onEvent$ar$edu(4, appName.value);
        memoryMetricMonitor.cancelFutureTasksIfAny();

        MessengerIpcClient$Connection$$ExternalSyntheticLambda0 future = new MessengerIpcClient$Connection$$ExternalSyntheticLambda0(this, appName, 
                17);
        memoryMetricMonitor.futureMemoryForegroundTask = executorService.schedule(future, 
                10, TimeUnit.SECONDS);
    }
}
