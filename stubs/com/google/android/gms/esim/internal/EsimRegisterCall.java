// Stand-in for Play services' EsimRegisterCall: only the members the app calls.
package com.google.android.gms.esim.internal;

public class EsimRegisterCall {
    public EsimRegisterCall(com.google.android.gms.esim.internal.InternalEsimTransferClient a0, com.google.android.gms.esim.EsimTransferCancellationSignal a1, com.google.android.gms.esim.EsimTransferStartSessionRequest a2, com.google.android.gms.common.api.internal.ListenerHolder a3, int a4) { }
    protected EsimRegisterCall() { }
}
