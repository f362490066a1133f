// Stand-in for Play services' InternalEsimTransferClient.18: only the members the app calls.
package com.google.android.gms.esim.internal;

public class InternalEsimTransferClient$18 {
    public InternalEsimTransferClient$18(com.google.android.gms.esim.EsimTransferCancellationSignal cancellationSignal, com.google.android.gms.common.api.internal.ListenerHolder listenerHolder) { }
    protected InternalEsimTransferClient$18() { }
}
