package com.airbnb.lottie;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService$$ExternalSyntheticLambda12;

import java.util.concurrent.Callable;

/**
 * Scheduled step of a delayed callable: when the delay is over it hands the callable to the
 * service's delegate executor, whose task completes the portal with the result or the failure.
 */
public final class LottieCompositionFactory$$ExternalSyntheticLambda5 implements Callable<Object> {
    private final Object f$0;
    private final Object f$1;
    private final Object f$2;
    private final int switching_field;

    public LottieCompositionFactory$$ExternalSyntheticLambda5(Object f$0, Object f$1, Object f$2, int switching_field, byte[] unused) {
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.switching_field = switching_field;
    }

    @Override
    public final Object call() {
        // Case 4: f$0 is the service, f$1 the callable and f$2 the portal that receives its result.
        DelegatingScheduledExecutorService service = (DelegatingScheduledExecutorService) f$0;
        service.delegate.execute(new DelegatingScheduledExecutorService$$ExternalSyntheticLambda12(
                (SuwCarrierWebPortalActivity$EuiccPortal) f$2, (Callable) f$1, 0));
        return null;
    }
}
