/*
 * Sends isEsimTransferAvailable to IEsimTransferService: a callback binder around the completion
 * object, followed by the captured subscription id.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda28 implements RemoteCall {
    /**
     * The subscription id as the caller gave it. It is written unchanged, with no range check.
     */
    public final int f$1;

    public InternalEsimTransferClient$$ExternalSyntheticLambda28(int i) {
        this.f$1 = i;
    }

    @Override
    public final void accept(Object api, Object completionSource) {
        BaseGmsClient client = (EsimTransferClientImpl) api;
        IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource,
                5, (short[]) null);
        BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, stub);
        parcel.writeInt(this.f$1);
        // Transaction 12 returns no payload. The answer arrives later through the callback stub.
        service.transactAndReadExceptionReturnVoid(12, parcel);
    }
}
