/*
 * Binder status callback for the EsimTransferSignal credential request (transaction 21). The one
 * Status the service sends goes with the completion source to setResultOrApiException, which
 * settles the registration Task. It mirrors InternalEsimTransferClientCancellationCallback for the
 * other signal type.
 */
package com.google.android.gms.esim.internal;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;

final class InternalEsimTransferClientStatusCallback extends IStatusCallback$Stub {
    final NetworkFetcher completionSource;

    public InternalEsimTransferClientStatusCallback(NetworkFetcher networkFetcher) {
        this.completionSource = networkFetcher;
    }

    @Override
    public final void onResult(Status status) {
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$ar$class_merging(status, this.completionSource);
    }
}
