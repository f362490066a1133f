/*
 * Receives the outcome of a conversion credential fetch through a callback stub. It hands the
 * status, the credential data and the completion source stored at construction to a shared helper.
 */
package com.google.android.gms.esim.internal;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.ConversionCredentialData;

public final class InternalEsimTransferClient$31 extends IFetchConversionCredentialCallbacks$Stub {
    final NetworkFetcher completionSource;

    public InternalEsimTransferClient$31(NetworkFetcher completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onFetchConversionCredential(Status status, ConversionCredentialData conversionCredentialData) {
        // All three values pass through unchanged; whether the status counts as success is left to
        // the helper.
        DefaultActivityLauncherKt.trySetResultOrApiException$ar$ds$ar$class_merging(status, conversionCredentialData, this.completionSource);
    }
}
