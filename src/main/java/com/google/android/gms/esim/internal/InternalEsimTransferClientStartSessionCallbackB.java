/*
 * Start-session callback for the EsimTransferCancellationSignal session (transaction 10). A status
 * that is not a success first triggers unregisterDummyListener on the client; the status then goes
 * with the completion source to setResultOrApiException. The removal is requested before the Task
 * is settled, and on success the placeholder stays registered.
 */
package com.google.android.gms.esim.internal;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;

final class InternalEsimTransferClientStartSessionCallbackB extends IStartTransferSessionCallbacks$Stub {
    final NetworkFetcher completionSource;
    final InternalEsimTransferClient client;

    public InternalEsimTransferClientStartSessionCallbackB(InternalEsimTransferClient internalEsimTransferClient, NetworkFetcher networkFetcher) {
        this.completionSource = networkFetcher;
        this.client = internalEsimTransferClient;
    }

    @Override
    public final void onStartTransferSession(Status status) {
        if (!status.isSuccess()) {
            this.client.unregisterDummyListener();
        }
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$ar$class_merging(status, this.completionSource);
    }
}
