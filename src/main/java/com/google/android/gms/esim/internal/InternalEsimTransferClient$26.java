/*
 * Receives the outcome of a conversion credential fetch through a callback stub. It forwards the
 * status and the credential data, unchanged, to a shared helper along with the completion source
 * given at construction.
 */
package com.google.android.gms.esim.internal;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.ConversionCredentialData;

public final class InternalEsimTransferClient$26 extends IFetchConversionCredentialCallbacks$Stub {
    final NetworkFetcher completionSource;

    public InternalEsimTransferClient$26(NetworkFetcher completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onFetchConversionCredential(Status status, ConversionCredentialData conversionCredentialData) {
        // This class does no branching of its own; the helper alone tells a result from a failure.
        DefaultActivityLauncherKt.trySetResultOrApiException$ar$ds$ar$class_merging(status, conversionCredentialData, this.completionSource);
    }
}
