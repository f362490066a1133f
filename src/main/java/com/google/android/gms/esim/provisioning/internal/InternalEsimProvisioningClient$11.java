/*
 * Binder status callback for a single remote call: when the service replies, it completes the
 * caller's task from the returned Status.
 */
package com.google.android.gms.esim.provisioning.internal;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;

public final class InternalEsimProvisioningClient$11 extends IStatusCallback$Stub {
    final NetworkFetcher completionSource;

    public InternalEsimProvisioningClient$11(NetworkFetcher completionSource) {
        this.completionSource = completionSource;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) {
        // Passes null as the result value, so the returned Status alone decides how the task
        // completes.
        DefaultActivityLauncherKt.trySetResultOrApiException$ar$ds$ar$class_merging(status, null, this.completionSource);
    }
}
