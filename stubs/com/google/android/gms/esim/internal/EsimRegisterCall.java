// Stand-in for Play services' EsimRegisterCall: registers a transfer session that a cancellation
// signal can stop, as InternalEsimTransferClient's own signal call does.
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;

/**
 * Index 0, the one callers use, starts the session of key 30410: the signal call's mode 1
 * (transaction 10), whose registration EsimUnregisterCall removes.
 */
public class EsimRegisterCall implements RemoteCall {
    private final InternalEsimTransferClientSignalCall call;

    public EsimRegisterCall(InternalEsimTransferClient client, EsimTransferCancellationSignal signal,
            EsimTransferStartSessionRequest request, ListenerHolder holder, int index) {
        this.call = new InternalEsimTransferClientSignalCall(client, signal, holder, request, 1);
    }

    @Override
    public void accept(Object client, Object completionSource) {
        call.accept(client, completionSource);
    }
}
