/*
 * Binder listener for a session started with an EsimTransferSignal (transaction 20). Every service
 * event is wrapped in a notifier with mode 0 and posted through the listener holder, so
 * StartTransferSessionListener runs on the holder's looper instead of a Binder thread. On the
 * unauthenticated-session event the registration is removed with key 30420.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

final class InternalEsimTransferClientSessionListenerB extends IStartTransferSessionListener$Stub {
    final ListenerHolder listenerHolder;
    final InternalEsimTransferClient client;

    public InternalEsimTransferClientSessionListenerB(InternalEsimTransferClient internalEsimTransferClient, ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.client = internalEsimTransferClient;
        // The stub's own client field points at the same client.
        this.IStartTransferSessionListener$Stub$ar$this$0 = internalEsimTransferClient;
    }

    @Override
    public final void onConnectionResult(int statusCode, String deviceModel, String manufacturer) {
        this.listenerHolder.notifyListener(new InternalEsimTransferClientConnectionNotifier(statusCode, deviceModel, manufacturer, 0));
    }

    @Override
    public final void onDeepLinkUrlUpdate(String deepLinkUrl) {
        this.listenerHolder.notifyListener(new InternalEsimTransferClientSessionUpdateNotifier(deepLinkUrl, 0));
    }

    @Override
    public final void unAuthenticatedSessionConnected() {
        this.listenerHolder.notifyListener(new InternalEsimTransferClientSessionAuthNotifier(this, this.listenerHolder, 0));
    }
}
