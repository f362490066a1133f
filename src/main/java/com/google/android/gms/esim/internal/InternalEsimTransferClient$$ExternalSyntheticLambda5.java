/*
 * Packs four remote calls, each sending one safe-parcelable and one int, with classId choosing
 * which call accept makes. Cases 0 and 1 use the eSIM transfer service with transaction codes 16
 * and 3. Case 2 and the default case use the provisioning service with codes 8 and 6. Each case
 * first writes a binder that finishes the task through the completion source. The order of the int
 * and the parcelable in the parcel differs from case to case and must match what the receiving
 * side reads. No reply data is read, so each call uses transactAndReadExceptionReturnVoid.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.esim.provisioning.internal.EsimProvisioningClientImpl;
import com.google.android.gms.esim.provisioning.internal.IEsimProvisioningService$Stub$Proxy;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$11;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$9;

public final /* synthetic */ class InternalEsimTransferClient$$ExternalSyntheticLambda5 implements RemoteCall {
    /**
     * 0 to 2 choose a case; any other value runs the default provisioning call with code 6.
     */
    private final /* synthetic */ int classId;
    /**
     * Written with Codecs.writeParcelable in every case; its position in the parcel depends on the
     * case.
     */
    public final /* synthetic */ AbstractSafeParcelable parcelable;
    /**
     * Written with writeInt, before or after the parcelable depending on the case.
     */
    public final /* synthetic */ int value;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) {
        switch (this.classId) {
            case 0:
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
                // Reading this static field makes sure the client class is initialized.
                int noOp = InternalEsimTransferClient.NO_OP;
                // When the service replies, this callback binder completes the task held by the
                // completion source.
                IEuiccCleanupService$Stub iEuiccCleanupService$Stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 6, (int[]) null);
                IEsimTransferService$Stub$Proxy iEsimTransferService$Stub$Proxy = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken = iEsimTransferService$Stub$Proxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iEuiccCleanupService$Stub);
                // For code 16, the parcelable comes first and the int second.
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, this.parcelable);
                obtainAndWriteInterfaceToken.writeInt(this.value);
                iEsimTransferService$Stub$Proxy.transactAndReadExceptionReturnVoid(16, obtainAndWriteInterfaceToken);
                return;
            case 1:
                EsimTransferClientImpl esimTransferClientImpl2 = (EsimTransferClientImpl) client;
                int noOp2 = InternalEsimTransferClient.NO_OP;
                IEuiccCleanupService$Stub iEuiccCleanupService$Stub2 = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 3, (byte[]) null);
                IEsimTransferService$Stub$Proxy iEsimTransferService$Stub$Proxy2 = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl2.getService();
                Parcel obtainAndWriteInterfaceToken2 = iEsimTransferService$Stub$Proxy2.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken2, iEuiccCleanupService$Stub2);
                // Code 3 reverses that order: the int first, then the parcelable.
                obtainAndWriteInterfaceToken2.writeInt(this.value);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken2, this.parcelable);
                iEsimTransferService$Stub$Proxy2.transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken2);
                return;
            case 2:
                EsimProvisioningClientImpl esimProvisioningClientImpl = (EsimProvisioningClientImpl) client;
                int noOp3 = InternalEsimProvisioningClient.NO_OP;
                // The provisioning callback holds the completion source so the service's reply can
                // finish the task.
                InternalEsimProvisioningClient$11 provisioningCallbacks = new InternalEsimProvisioningClient$11((NetworkFetcher) completionSource);
                IEsimProvisioningService$Stub$Proxy iEsimProvisioningService$Stub$Proxy = (IEsimProvisioningService$Stub$Proxy) esimProvisioningClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken3 = iEsimProvisioningService$Stub$Proxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken3, provisioningCallbacks);
                // For code 8, the parcelable comes first and the int second.
                Codecs.writeParcelable(obtainAndWriteInterfaceToken3, this.parcelable);
                obtainAndWriteInterfaceToken3.writeInt(this.value);
                iEsimProvisioningService$Stub$Proxy.transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken3);
                return;
            default:
                EsimProvisioningClientImpl esimProvisioningClientImpl2 = (EsimProvisioningClientImpl) client;
                int noOp4 = InternalEsimProvisioningClient.NO_OP;
                // Same setup as case 2, but for code 6.
                InternalEsimProvisioningClient$9 provisioningCallbacks2 = new InternalEsimProvisioningClient$9((NetworkFetcher) completionSource);
                IEsimProvisioningService$Stub$Proxy iEsimProvisioningService$Stub$Proxy2 = (IEsimProvisioningService$Stub$Proxy) esimProvisioningClientImpl2.getService();
                Parcel obtainAndWriteInterfaceToken4 = iEsimProvisioningService$Stub$Proxy2.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken4, provisioningCallbacks2);
                // Code 6 writes the int before the parcelable.
                obtainAndWriteInterfaceToken4.writeInt(this.value);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken4, this.parcelable);
                iEsimProvisioningService$Stub$Proxy2.transactAndReadExceptionReturnVoid(6, obtainAndWriteInterfaceToken4);
                return;
        }
    }

    /**
     * The two constructors accept the int and the parcelable in either order; both set all three
     * fields.
     */
    public /* synthetic */ InternalEsimTransferClient$$ExternalSyntheticLambda5(int value, AbstractSafeParcelable parcelable, int classId) {
        this.classId = classId;
        this.value = value;
        this.parcelable = parcelable;
    }

    public /* synthetic */ InternalEsimTransferClient$$ExternalSyntheticLambda5(AbstractSafeParcelable parcelable, int value, int classId) {
        this.classId = classId;
        this.parcelable = parcelable;
        this.value = value;
    }
}
