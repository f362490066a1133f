/*
 * Sends ProfileTransferData and an integer to the eSIM transfer service in one of two calls chosen
 * by mode, each with a callback binder built from the task source. A nonzero mode writes the
 * integer before the data and uses selector 3 and transaction 3. Mode 0 writes the data before the
 * integer and uses selector 6 and transaction 16. Both constructors store the same fields, so only
 * the mode, not the constructor, decides the parcel layout.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.esim.ProfileTransferData;

public final class ProfileTransferRemoteCall implements RemoteCall {
    /**
     * Selects both the transaction and the order in which the two arguments are written.
     */
    private final int mode;
    public final ProfileTransferData data;
    public final int value;

    @Override
    public final void accept(Object api, Object completionSource) {
        int mode = this.mode;

        if (mode != 0) {
            EsimTransferClientImpl client = (EsimTransferClientImpl) api;
            IEuiccCleanupService$Stub stub =
                    new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 3, (byte[]) null);
            BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();

            Parcel parcel = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(parcel, stub);
            // For transaction 3 the integer precedes the data.
            parcel.writeInt(this.value);
            Codecs.writeParcelable(parcel, this.data);
            service.transactAndReadExceptionReturnVoid(3, parcel);
        } else {
            EsimTransferClientImpl client = (EsimTransferClientImpl) api;

            IEuiccCleanupService$Stub callback =
                    new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 6, (int[]) null);
            BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();

            Parcel parcel = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(parcel, callback);
            // For transaction 16 the data precedes the integer.
            Codecs.writeParcelable(parcel, this.data);
            parcel.writeInt(this.value);
            service.transactAndReadExceptionReturnVoid(16, parcel);
        }
    }

    public ProfileTransferRemoteCall(ProfileTransferData data, int value, int mode) {
        this.mode = mode;
        this.data = data;
        this.value = value;
    }

    /**
     * Same fields as the other constructor; only the parameter order differs.
     */
    public ProfileTransferRemoteCall(int value, ProfileTransferData data, int mode) {
        this.mode = mode;
        this.value = value;
        this.data = data;
    }
}
