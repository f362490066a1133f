/*
 * One RemoteCall that serves two services, chosen by kind. Kind 0 calls the provisioning service
 * with transaction 3, and any other kind calls the transfer service with transaction 12. Both
 * paths wrap the task's completion source in a callback binder, write the interface token, the
 * binder and value in that order, then send the parcel, so the service's reply completes the task.
 */
package com.google.android.gms.esim.provisioning.internal;

import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.esim.internal.EsimTransferClientImpl;
import com.google.android.gms.esim.internal.IEsimTransferService$Stub$Proxy;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;

public final class SubscriptionDiscoveryCall implements RemoteCall {
    private final int kind;
    public final int value;

    /**
     * The argument order is value first and kind second, so discoverSubscriptions passes its
     * session type as value and 0 as kind.
     */
    public SubscriptionDiscoveryCall(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) {
        // Every non-zero kind takes the transfer path, so the client must then be an
        // EsimTransferClientImpl or the cast throws.
        if (this.kind == 0) {
            EsimProvisioningClientImpl esimProvisioningClientImpl = (EsimProvisioningClientImpl) client;
            int noOp = InternalEsimProvisioningClient.noOp;
            IEuiccCleanupService$Stub callback = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 15, (int[][]) null);
            IEsimProvisioningService$Stub$Proxy service = (IEsimProvisioningService$Stub$Proxy) esimProvisioningClientImpl.getService();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            // The write order must match the parcel layout the service reads: interface token,
            // callback binder, then the int.
            Codecs.writeStrongBinder(parcel, callback);
            parcel.writeInt(this.value);
            service.transactAndReadExceptionReturnVoid(3, parcel);
            return;
        }
        EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
        int noOp = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
        // Uses the same callback wrapping as the provisioning path, with different constructor
        // arguments.
        IEuiccCleanupService$Stub transferCallback = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 5, (short[]) null);
        IEsimTransferService$Stub$Proxy transferService = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
        Parcel transferParcel = transferService.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(transferParcel, transferCallback);
        transferParcel.writeInt(this.value);
        transferService.transactAndReadExceptionReturnVoid(12, transferParcel);
    }
}
