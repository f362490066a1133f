/*
 * Remote call for the availability check. It writes a callback stub bound to the completion
 * source, then the int value, and sends transaction 12 to the eSIM transfer service; the answer
 * comes back through the stub, not the reply parcel.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class InternalEsimTransferClientAvailabilityCall implements RemoteCall {
    /**
     * Written as-is after the binder; the client passes 2 through isEsimTransferAvailable$ar$ds.
     */
    public final int value;

    public InternalEsimTransferClientAvailabilityCall(int value) {
        this.value = value;
    }

    @Override
    public final void accept(Object api, Object completionSource) {
        BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
        IEuiccCleanupService$Stub iEuiccCleanupService$Stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 5, (short[]) null);
        BaseProxy baseProxy = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
        Parcel obtainAndWriteInterfaceToken = baseProxy.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iEuiccCleanupService$Stub);
        obtainAndWriteInterfaceToken.writeInt(this.value);
        baseProxy.transactAndReadExceptionReturnVoid(12, obtainAndWriteInterfaceToken);
    }
}
