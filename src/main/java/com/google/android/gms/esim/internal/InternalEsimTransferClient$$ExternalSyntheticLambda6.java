/*
 * Sends a ProfileTransferData together with an int to the eSIM transfer service, the result coming
 * back through a status callback that wraps the completion source. A nonzero mode sends
 * transaction 3 with the int before the parcelable; zero sends transaction 16 with the parcelable
 * before the int.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.esim.ProfileTransferData;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda6 implements RemoteCall {
    private final int switching_field;
    /**
     * The int argument; its position in the parcel depends on the branch.
     */
    public final int f$2;
    public final ProfileTransferData f$1;

    public InternalEsimTransferClient$$ExternalSyntheticLambda6(int value, ProfileTransferData profileTransferData, int switchingField) {
        this.switching_field = switchingField;
        this.f$2 = value;
        this.f$1 = profileTransferData;
    }

    @Override
    public final void accept(Object apiClient, Object completionSource) {
        // Any nonzero value takes this branch, not only 1.
        if (this.switching_field != 0) {
            BaseGmsClient client = (EsimTransferClientImpl) apiClient;
            IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) completionSource, 2, (byte[]) null);
            BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
            Parcel data = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(data, callback);
            // Int then parcelable here, the reverse of the zero branch, so swapping these two
            // writes would misalign the arguments of transaction 3.
            data.writeInt(this.f$2);
            Codecs.writeParcelable(data, this.f$1);
            service.transactAndReadExceptionReturnVoid(3, data);
            return;
        }
        BaseGmsClient client = (EsimTransferClientImpl) apiClient;
        IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) completionSource, 5, (int[]) null);
        BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
        Parcel data = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, callback);
        Codecs.writeParcelable(data, this.f$1);
        data.writeInt(this.f$2);
        service.transactAndReadExceptionReturnVoid(16, data);
    }

    /**
     * Fills the same fields as the first constructor; only the parameter order differs, so both
     * build identical instances for the same values.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda6(ProfileTransferData profileTransferData, int value, int switchingField) {
        this.switching_field = switchingField;
        this.f$1 = profileTransferData;
        this.f$2 = value;
    }
}
