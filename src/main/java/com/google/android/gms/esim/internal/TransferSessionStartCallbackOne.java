/*
 * Receives the result of starting a transfer session. On a failed status it first calls
 * unregisterDummyListener on the client. In every case it then completes completionSource from the
 * status, with null as the result.
 */
package com.google.android.gms.esim.internal;

import _COROUTINE._BOUNDARY;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;

final class TransferSessionStartCallbackOne extends IStartTransferSessionCallbacks$Stub {
    final NetworkFetcher completionSource;
    final InternalEsimTransferClient client;

    public TransferSessionStartCallbackOne(InternalEsimTransferClient client, NetworkFetcher registry) {
        this.completionSource = registry;
        this.client = client;
    }

    public final void onStartTransferSession(Status status) {
        // The cleanup runs before completion, so whoever waits on the task sees the listener
        // already unregistered.
        if (!status.isSuccess()) {
            client.unregisterDummyListener();
        }
        // null is the value delivered when the status succeeds; a failing status is reported
        // through completionSource instead.
        _BOUNDARY.trySetResultOrApiException$ar$ds$ar$class_merging$ar$class_merging(status, null, completionSource);
    }
}
