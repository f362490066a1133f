/*
 * Callback for starting a transfer session. On a failed status it unregisters the client's dummy
 * listener and clears the listener holder. For every status it then completes the task with a null
 * result, or with an API exception for a failure.
 */
package com.google.android.gms.esim.internal;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;

final class InternalEsimTransferClient$12 extends IStartTransferSessionCallbacks$Stub {
    final /* synthetic */ InternalEsimTransferClient client;
    final /* synthetic */ NetworkFetcher completionSource;
    final /* synthetic */ ListenerHolder listenerHolder;

    public InternalEsimTransferClient$12(InternalEsimTransferClient internalEsimTransferClient, ListenerHolder listenerHolder, NetworkFetcher completionSource) {
        this.listenerHolder = listenerHolder;
        this.completionSource = completionSource;
        this.client = internalEsimTransferClient;
    }

    @Override
    public final void onStartTransferSession(Status status) {
        // On success the holder stays in place, so the caller's listener keeps receiving events
        // for the session.
        if (!status.isSuccess()) {
            this.client.unregisterDummyListener();
            this.listenerHolder.clear();
        }
        DefaultActivityLauncherKt.trySetResultOrApiException(status, null, this.completionSource);
    }
}
