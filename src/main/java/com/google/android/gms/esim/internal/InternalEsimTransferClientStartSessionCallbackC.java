/*
 * Start-session callback for the EsimTransferSignal session (transaction 20). If the status is not
 * a success, the placeholder is removed through the client before the status and completion source
 * reach setResultOrApiException. The removal is thus requested ahead of settling the Task, and a
 * success keeps the placeholder registered.
 */
package com.google.android.gms.esim.internal;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;

final class InternalEsimTransferClientStartSessionCallbackC extends IStartTransferSessionCallbacks$Stub {
    final NetworkFetcher completionSource;
    final InternalEsimTransferClient client;

    public InternalEsimTransferClientStartSessionCallbackC(InternalEsimTransferClient internalEsimTransferClient, NetworkFetcher networkFetcher) {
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
