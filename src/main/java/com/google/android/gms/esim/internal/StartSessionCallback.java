/*
 * Completes a start-transfer-session task from the service's status, and first drops the client's
 * dummy listener when that status is not a success.
 */
package com.google.android.gms.esim.internal;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;

final class StartSessionCallback extends IStartTransferSessionCallbacks$Stub {
    final InternalEsimTransferClient client;
    final NetworkFetcher completionSource;

    public StartSessionCallback(InternalEsimTransferClient client, NetworkFetcher registry) {
        this.client = client;
        this.completionSource = registry;
    }

    @Override
    public final void onStartTransferSession(Status status) {
        if (!status.isSuccess()) {
            // Runs before the status is passed to the task, so the dummy listener is already gone
            // by the time the task completes with a failure.
            this.client.unregisterDummyListener();
        }
        // Passes null as the result data, so the status alone is passed on to the task.
        _COROUTINE._BOUNDARY.trySetResultOrApiException$ar$ds$ar$class_merging$ar$class_merging(status, null, this.completionSource);
    }
}
