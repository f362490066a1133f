/*
 * Turns memory events into asynchronous captures: unless the service has shut down, each event
 * becomes a capture task submitted to the service's executor.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.firebase.DataCollectionDefaultChange;

public final /* synthetic */ class MemoryMetricServiceImpl$$ExternalSyntheticLambda5 implements MemoryMetricMonitor$Callback {
    public final /* synthetic */ MemoryMetricService f$0$ar$class_merging$4fa60ee4_0;

    public /* synthetic */ MemoryMetricServiceImpl$$ExternalSyntheticLambda5(MemoryMetricService memoryMetricService) {
        this.f$0$ar$class_merging$4fa60ee4_0 = memoryMetricService;
    }

    @Override
    public final void onEvent$ar$edu(int memoryEventCode, String activityName) {
        MemoryMetricService memoryMetricService = this.f$0$ar$class_merging$4fa60ee4_0;
        // Once shutdown is set, no capture task is created for the event.
        if (memoryMetricService.shutdown.shutdown) {
            DataCollectionDefaultChange.immediateCancelledFuture();
        } else {
            // Runs the capture off the caller's thread on executorService, passing the event code
            // and activity name unchanged.
            DataCollectionDefaultChange.submitAsync(new MemoryMetricServiceImpl$$ExternalSyntheticLambda0(memoryMetricService, memoryEventCode, activityName), memoryMetricService.executorService);
        }
    }
}
