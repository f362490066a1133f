/*
 * Sends one integer to the eSIM transfer service as transaction 12, together with a callback
 * binder built from the task source with selector 5.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class IntArgRemoteCall implements RemoteCall {
    /**
     * The only argument, written to the parcel after the callback binder.
     */
    public final int value;

    public IntArgRemoteCall(int i) {
        value = i;
    }

    @Override
    public final void accept(Object api, Object taskSource) {
        NetworkFetcher completionSource =
                (NetworkFetcher) taskSource;
        // The typed null third argument only chooses which constructor overload is called.
        IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub(completionSource, 5, (short[]) null);

        Object transferClient = ((EsimTransferClientImpl) api).getService();
        int i = this.value;
        BaseProxy service = (IEsimTransferService$Stub$Proxy) transferClient;

        Parcel parcel = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, stub);
        parcel.writeInt(i);
        // Void transaction, so nothing is read from the reply and any result reaches the task only
        // through the callback.
        service.transactAndReadExceptionReturnVoid(12, parcel);
    }
}
