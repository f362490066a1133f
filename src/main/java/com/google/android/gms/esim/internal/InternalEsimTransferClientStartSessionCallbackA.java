/*
 * Start-session callback for startTransferSession (transaction 6). On a non-success status it
 * first asks the client to remove the placeholder listener, then hands the status with the
 * completion source to setResultOrApiException. The removal is therefore requested before the Task
 * is settled, and a successful start leaves the placeholder registered for the session.
 */
package com.google.android.gms.esim.internal;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;

final class InternalEsimTransferClientStartSessionCallbackA extends IStartTransferSessionCallbacks$Stub {
    final NetworkFetcher completionSource;
    final InternalEsimTransferClient client;

    public InternalEsimTransferClientStartSessionCallbackA(InternalEsimTransferClient internalEsimTransferClient, NetworkFetcher networkFetcher) {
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
