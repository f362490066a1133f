/*
 * Binder callback for a conversion-credential fetch. It receives a Status and a
 * ConversionCredentialData and passes both, with the completion source, to the three-argument
 * setResultOrApiException, which chooses between delivering the data and failing the Task based on
 * the status.
 */
package com.google.android.gms.esim.internal;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.ConversionCredentialData;

public final class InternalEsimTransferClientFetchCallbackA extends IFetchConversionCredentialCallbacks$Stub {
    final NetworkFetcher completionSource;

    public InternalEsimTransferClientFetchCallbackA(NetworkFetcher networkFetcher) {
        this.completionSource = networkFetcher;
    }

    @Override
    public final void onFetchConversionCredential(Status status, ConversionCredentialData conversionCredentialData) {
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status, conversionCredentialData, this.completionSource);
    }
}
