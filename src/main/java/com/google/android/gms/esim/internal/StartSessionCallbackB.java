/*
 * Behaves exactly like StartSessionCallback: on a failed status it drops the client's dummy
 * listener, then passes the status with null data to the task. ModeArgRemoteCall mode 0 uses this
 * class, and CancellableRemoteCall uses the other.
 */
package com.google.android.gms.esim.internal;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;

final class StartSessionCallbackB extends IStartTransferSessionCallbacks$Stub {
    final InternalEsimTransferClient client;
    final NetworkFetcher completionSource;

    public StartSessionCallbackB(InternalEsimTransferClient internalEsimtransferclient, NetworkFetcher completionsource) {
        this.client = internalEsimtransferclient;
        this.completionSource = completionsource;
    }

    @Override
    public final void onStartTransferSession(Status status) {
        if (!status.isSuccess()) {
            // Drops the dummy listener before the status reaches the task, so a failed start
            // leaves the task completed with the listener already gone.
            this.client.unregisterDummyListener();
        }
        _COROUTINE._BOUNDARY.trySetResultOrApiException$ar$ds$ar$class_merging$ar$class_merging(status, null, this.completionSource);
    }
}
