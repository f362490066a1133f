/*
 * Cancel listener installed on a caller's EsimTransferSignal. When it fires, it cancels the linked
 * signal, clears the listener holder so no more events reach the caller's listener, and calls
 * unregisterDummyListener on the client.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnCancelListener;

public final /* synthetic */ class InternalEsimTransferClient$$ExternalSyntheticLambda7 implements EsimTransferSignal$OnCancelListener {
    public final /* synthetic */ InternalEsimTransferClient client;
    public final /* synthetic */ EsimTransferSignal signal;
    public final /* synthetic */ ListenerHolder listenerHolder;

    public /* synthetic */ InternalEsimTransferClient$$ExternalSyntheticLambda7(InternalEsimTransferClient internalEsimTransferClient, EsimTransferSignal esimTransferSignal, ListenerHolder listenerHolder) {
        this.client = internalEsimTransferClient;
        this.signal = esimTransferSignal;
        this.listenerHolder = listenerHolder;
    }

    @Override // com.google.android.gms.esim.EsimTransferSignal$OnCancelListener
    public final void onCancel() {
        InternalEsimTransferClient internalEsimTransferClient = this.client;
        EsimTransferSignal esimTransferSignal = this.signal;
        ListenerHolder listenerHolder = this.listenerHolder;
        // Cancelling the linked signal comes first; clearing the holder and unregistering the
        // listener follow.
        esimTransferSignal.cancel();
        listenerHolder.clear();
        internalEsimTransferClient.unregisterDummyListener();
    }
}
