/*
 * Supplies the scheduling step for a one-shot delayed task. Given the portal that will carry the
 * outcome, addCompleter wraps the captured f$1 together with the service and that portal, then
 * schedules the wrapper once on the service's scheduler after f$2 units of f$3. The scheduler's
 * ScheduledFuture is returned to the caller.
 */
package com.google.firebase.concurrent;

import androidx.work.WorkerKt$$ExternalSyntheticLambda1;

import com.airbnb.lottie.LottieCompositionFactory$$ExternalSyntheticLambda5;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledExecutorService$$ExternalSyntheticLambda2 implements DelegatingScheduledFuture$Resolver {
    private final int switching_field;
    public final DelegatingScheduledExecutorService f$0;
    public final Object f$1;
    public final long f$2;
    public final TimeUnit f$3;

    public DelegatingScheduledExecutorService$$ExternalSyntheticLambda2(DelegatingScheduledExecutorService delegatingScheduledExecutorService, Object obj, long j, TimeUnit timeUnit, int i) {
        this.switching_field = i;
        this.f$0 = delegatingScheduledExecutorService;
        this.f$1 = obj;
        this.f$2 = j;
        this.f$3 = timeUnit;
    }

    @Override
    public final ScheduledFuture addCompleter$ar$class_merging$ar$class_merging$ar$class_merging(SuwCarrierWebPortalActivity$EuiccPortal portal) {
        // A nonzero value builds the variant-4 LottieCompositionFactory wrapper, and zero builds
        // the variant-15 WorkerKt wrapper. Both receive the service, f$1 and the portal in that
        // order, and the delay and unit are the same.
        if (this.switching_field != 0) {
            DelegatingScheduledExecutorService delegatingScheduledExecutorService = this.f$0;
            return delegatingScheduledExecutorService.scheduler.schedule(new LottieCompositionFactory$$ExternalSyntheticLambda5(delegatingScheduledExecutorService, this.f$1, portal, 4, null), this.f$2, this.f$3);
        }
        DelegatingScheduledExecutorService delegatingScheduledExecutorService = this.f$0;
        return delegatingScheduledExecutorService.scheduler.schedule(new WorkerKt$$ExternalSyntheticLambda1((Object) delegatingScheduledExecutorService, this.f$1, (Object) portal, 15, (byte[]) null), this.f$2, this.f$3);
    }
}
