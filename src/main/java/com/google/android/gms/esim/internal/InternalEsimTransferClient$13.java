/*
 * Cancel listener for an EsimTransferCancellationSignal. It cancels the per-operation signal,
 * clears the listener holder so the caller's listener gets nothing further, and calls
 * unregisterDummyListener on the client.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferCancellationSignal$OnCancelListener;

final class InternalEsimTransferClient$13 implements EsimTransferCancellationSignal$OnCancelListener {
    final /* synthetic */ EsimTransferCancellationSignal cancellationSignalForOperation;
    final /* synthetic */ InternalEsimTransferClient client;
    final /* synthetic */ ListenerHolder listenerHolder;

    public InternalEsimTransferClient$13(InternalEsimTransferClient internalEsimTransferClient, EsimTransferCancellationSignal esimTransferCancellationSignal, ListenerHolder listenerHolder) {
        this.cancellationSignalForOperation = esimTransferCancellationSignal;
        this.listenerHolder = listenerHolder;
        this.client = internalEsimTransferClient;
    }

    @Override // com.google.android.gms.esim.EsimTransferCancellationSignal$OnCancelListener
    public final void onCancel() {
        // The per-operation signal is cancelled before the holder is cleared and the dummy
        // listener is removed.
        this.cancellationSignalForOperation.cancel();
        this.listenerHolder.clear();
        this.client.unregisterDummyListener();
    }
}
