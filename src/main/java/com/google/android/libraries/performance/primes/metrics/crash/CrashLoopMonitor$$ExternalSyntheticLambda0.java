// Primes' CrashLoopMonitor lambda, which the optimizer shared with other tasks; the tree lacks it.
// Kind 4 runs the application exit service's collection task (capture the exit infos and record
// them as a metric).
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public final class CrashLoopMonitor$$ExternalSyntheticLambda0 implements AsyncCallable {
    private final Object f$0;
    private final int switchingField;

    public CrashLoopMonitor$$ExternalSyntheticLambda0(Object obj, int switchingField) {
        this.f$0 = obj;
        this.switchingField = switchingField;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        switch (switchingField) {
            case 4:
                return new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5((ApplicationExitMetricServiceImpl) f$0).call();
            default:
                throw new IllegalStateException("No task of kind " + switchingField);
        }
    }
}
