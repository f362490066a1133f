/*
 * Sends one int to the eSIM transfer service in transaction 12. A callback stub wrapping
 * completionSource is written first, so the service's answer completes the caller's task.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class EsimTransferIntRemoteCall implements RemoteCall {
    public final int value;

    public EsimTransferIntRemoteCall(int value) {
        this.value = value;
    }

    public final void accept(Object api, Object completionSource) {
        EsimTransferClientImpl client = (EsimTransferClientImpl) api;
        // The (short[]) null argument only selects the constructor overload; 5 is the stub
        // variant.
        IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 5, (short[]) null);
        IEsimTransferService$Stub$Proxy service = (IEsimTransferService$Stub$Proxy) client.getService();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, stub);
        parcel.writeInt(this.value);
        service.transactAndReadExceptionReturnVoid(12, parcel);
    }
}
