/*
 * Supplies the scheduling step for a repeating task. addCompleter wraps the captured Runnable with
 * the service and the portal, registers the wrapper with the service's scheduler, and returns the
 * scheduler's ScheduledFuture. switching_field picks the timing mode, with f$2 as the initial
 * delay, f$3 as the period or gap between runs, and f$4 as their unit.
 */
package com.google.firebase.concurrent;

import androidx.work.WorkerKt$$ExternalSyntheticLambda1;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledExecutorService$$ExternalSyntheticLambda8 implements DelegatingScheduledFuture$Resolver {
    private final int switching_field;
    public final DelegatingScheduledExecutorService f$0;
    public final Runnable f$1;
    public final long f$2;
    public final long f$3;
    public final TimeUnit f$4;

    public DelegatingScheduledExecutorService$$ExternalSyntheticLambda8(DelegatingScheduledExecutorService delegatingScheduledExecutorService, Runnable runnable, long j, long j2, TimeUnit timeUnit, int i) {
        this.switching_field = i;
        this.f$0 = delegatingScheduledExecutorService;
        this.f$1 = runnable;
        this.f$2 = j;
        this.f$3 = j2;
        this.f$4 = timeUnit;
    }

    @Override
    public final ScheduledFuture addCompleter$ar$class_merging$ar$class_merging$ar$class_merging(SuwCarrierWebPortalActivity$EuiccPortal portal) {
        // Nonzero selects fixed rate, where run starts are spaced f$3 units apart. Zero selects
        // fixed delay, where each gap is measured from the end of the previous run. The wrapper
        // variant also differs: 17 for rate, 16 for delay.
        if (this.switching_field != 0) {
            DelegatingScheduledExecutorService delegatingScheduledExecutorService = this.f$0;
            return delegatingScheduledExecutorService.scheduler.scheduleAtFixedRate(new WorkerKt$$ExternalSyntheticLambda1((Object) delegatingScheduledExecutorService, (Object) this.f$1, (Object) portal, 17, (byte[]) null), this.f$2, this.f$3, this.f$4);
        }
        DelegatingScheduledExecutorService delegatingScheduledExecutorService = this.f$0;
        return delegatingScheduledExecutorService.scheduler.scheduleWithFixedDelay(new WorkerKt$$ExternalSyntheticLambda1((Object) delegatingScheduledExecutorService, (Object) this.f$1, (Object) portal, 16, (byte[]) null), this.f$2, this.f$3, this.f$4);
    }
}
