/*
 * Sends an int together with a ProfileTransferData to the eSIM transfer service. accept gets the
 * service proxy from the connected client and writes a callback binder that wraps
 * completionSource, so the service's reply completes the caller's task. mode picks one of two
 * transactions, and each writes the two values in a different order. The two constructors store
 * the same fields and differ only in the order of their parameters.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.esim.ProfileTransferData;

public final class EsimTransferDataRemoteCall implements RemoteCall {
    private final int mode;
    public final int intValue;
    public final ProfileTransferData data;

    public EsimTransferDataRemoteCall(int intValue, ProfileTransferData data, int mode) {
        this.mode = mode;
        this.intValue = intValue;
        this.data = data;
    }

    public EsimTransferDataRemoteCall(ProfileTransferData data, int intValue, int mode) {
        this.mode = mode;
        this.data = data;
        this.intValue = intValue;
    }

    public final void accept(Object api, Object completionSource) {
        // Any nonzero mode uses transaction 3 and writes the int before the data; mode 0 uses
        // transaction 16 and writes the data before the int.
        if (this.mode != 0) {
            EsimTransferClientImpl client = (EsimTransferClientImpl) api;
            // The typed null array only selects which constructor overload is used; the number is
            // the stub's variant.
            IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 3, (byte[]) null);
            IEsimTransferService$Stub$Proxy service = (IEsimTransferService$Stub$Proxy) client.getService();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(parcel, stub);
            parcel.writeInt(this.intValue);
            Codecs.writeParcelable(parcel, this.data);
            service.transactAndReadExceptionReturnVoid(3, parcel);
            return;
        }
        EsimTransferClientImpl client = (EsimTransferClientImpl) api;
        IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 6, (int[]) null);
        IEsimTransferService$Stub$Proxy service = (IEsimTransferService$Stub$Proxy) client.getService();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, stub);
        Codecs.writeParcelable(parcel, this.data);
        parcel.writeInt(this.intValue);
        service.transactAndReadExceptionReturnVoid(16, parcel);
    }
}
