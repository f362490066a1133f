// Stand-in for Play services' EsimUnregisterCall: removes the session listener that
// EsimRegisterCall registered (InternalEsimTransferClient's removal mode 5).
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.RemoteCall;

public class EsimUnregisterCall implements RemoteCall {
    public static final EsimUnregisterCall INSTANCE = new EsimUnregisterCall();

    private final InternalEsimTransferClientRemoteCall call = new InternalEsimTransferClientRemoteCall(5);

    @Override
    public void accept(Object client, Object completionSource) throws android.os.RemoteException {
        call.accept(client, completionSource);
    }
}
