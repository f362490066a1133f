/*
 * Remote call that carries one ProfileTransferData and one int to the eSIM transfer service in one
 * of two layouts. Mode 0 writes a callback stub, the data, then the int, and sends transaction 16.
 * Any other mode writes the stub, the int, then the data, and sends transaction 3. The two
 * constructors differ only in argument order; the mode, not the constructor, decides the layout.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.esim.ProfileTransferData;

public final class InternalEsimTransferClientCredentialCall implements RemoteCall {
    private final int mode;
    /**
     * Holds whatever int the caller passed: the subscription id from activateService or the status
     * from notifyDownloadStatus.
     */
    public final int trafficPolicy;
    public final ProfileTransferData profileTransferData;

    public InternalEsimTransferClientCredentialCall(int trafficPolicy, ProfileTransferData profileTransferData, int mode) {
        this.mode = mode;
        this.trafficPolicy = trafficPolicy;
        this.profileTransferData = profileTransferData;
    }

    public InternalEsimTransferClientCredentialCall(ProfileTransferData profileTransferData, int trafficPolicy, int mode) {
        this.mode = mode;
        this.profileTransferData = profileTransferData;
        this.trafficPolicy = trafficPolicy;
    }

    @Override
    public final void accept(Object api, Object completionSource) {
        switch (this.mode) {
            case 0: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // Binds the completion source with the same stub form that
                // InternalEsimTransferClientAvailabilityCall uses.
                IEuiccCleanupService$Stub iEuiccCleanupService$Stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 5, (short[]) null);
                BaseProxy baseProxy = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                Parcel obtainAndWriteInterfaceToken = baseProxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iEuiccCleanupService$Stub);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, this.profileTransferData);
                obtainAndWriteInterfaceToken.writeInt(this.trafficPolicy);
                baseProxy.transactAndReadExceptionReturnVoid(16, obtainAndWriteInterfaceToken);
                return;
            }
            default: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // Uses a different stub form from mode 0, also built from the completion source.
                IEuiccCleanupService$Stub iEuiccCleanupService$Stub2 = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 2);
                BaseProxy baseProxy2 = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                Parcel obtainAndWriteInterfaceToken2 = baseProxy2.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken2, iEuiccCleanupService$Stub2);
                obtainAndWriteInterfaceToken2.writeInt(this.trafficPolicy);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken2, this.profileTransferData);
                baseProxy2.transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken2);
                return;
            }
        }
    }
}
