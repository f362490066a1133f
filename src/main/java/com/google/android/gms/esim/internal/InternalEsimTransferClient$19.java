/*
 * Callback stub that passes the service's status and conversion credential data, together with the
 * stored completion source, to setResultOrApiException on StrictModeUtils$VmPolicyBuilderCompatS.
 */
package com.google.android.gms.esim.internal;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.ConversionCredentialData;

public final class InternalEsimTransferClient$19 extends IFetchConversionCredentialCallbacks$Stub {
    /**
     * Supplied at construction and handed to the helper on each callback; it is the only place
     * this stub sends its result.
     */
    final NetworkFetcher completionSource;

    public InternalEsimTransferClient$19(NetworkFetcher networkFetcher) {
        this.completionSource = networkFetcher;
    }

    @Override
    public final void onFetchConversionCredential(Status status, ConversionCredentialData conversionCredentialData) {
        StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status, conversionCredentialData, this.completionSource);
    }
}
