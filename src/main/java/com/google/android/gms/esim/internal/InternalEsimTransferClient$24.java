/*
 * Callback stub that forwards the service's status and conversion credential data with the stored
 * completion source to setResultOrApiException on StrictModeUtils$VmPolicyBuilderCompatS, behaving
 * the same as InternalEsimTransferClient$19.
 */
package com.google.android.gms.esim.internal;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.ConversionCredentialData;

public final class InternalEsimTransferClient$24 extends IFetchConversionCredentialCallbacks$Stub {
    /**
     * Held for the lifetime of the stub and passed to the helper each time the service calls back.
     */
    final NetworkFetcher val$completionSource;

    public InternalEsimTransferClient$24(NetworkFetcher networkFetcher) {
        this.val$completionSource = networkFetcher;
    }

    @Override
    public final void onFetchConversionCredential(Status status, ConversionCredentialData conversionCredentialData) {
        StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status, conversionCredentialData, this.val$completionSource);
    }
}
