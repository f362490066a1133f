/*
 * Same behaviour as InternalEsimTransferClientFetchCallbackA. The Status and
 * ConversionCredentialData from the service go, with the completion source, to the three-argument
 * setResultOrApiException, which either delivers the data to the Task or fails it according to the
 * status.
 */
package com.google.android.gms.esim.internal;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.ConversionCredentialData;

public final class InternalEsimTransferClientFetchCallbackB extends IFetchConversionCredentialCallbacks$Stub {
    final NetworkFetcher completionSource;

    public InternalEsimTransferClientFetchCallbackB(NetworkFetcher networkFetcher) {
        this.completionSource = networkFetcher;
    }

    @Override
    public final void onFetchConversionCredential(Status status, ConversionCredentialData conversionCredentialData) {
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status, conversionCredentialData, this.completionSource);
    }
}
