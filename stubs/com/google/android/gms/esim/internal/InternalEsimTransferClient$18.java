// Stand-in for Play services' InternalEsimTransferClient.18: only the members the app calls.
package com.google.android.gms.esim.internal;

public class InternalEsimTransferClient$18 {
    public InternalEsimTransferClient$18(com.google.android.gms.esim.EsimTransferCancellationSignal a0, com.google.android.gms.common.api.internal.ListenerHolder a1) { }
    protected InternalEsimTransferClient$18() { }
}
