/*
 * One RemoteCall type serves six calls on two services, chosen by mode: modes 0 to 2 go to the
 * eSIM transfer service, and mode 3, mode 4 and any other value go to the Phenotype service. The
 * generic fields first and second are cast per mode, so the constructor used must fit the mode.
 * Modes 0 and 1 expect a client and a Parcelable, mode 2 expects a client and a ListenerHolder,
 * mode 3 and the fallback expect two strings, and mode 4 expects a string and a ListenerHolder.
 * Each branch builds a callback binder, writes the interface token and arguments, and sends a void
 * transaction.
 */
package com.google.android.gms.esim.internal;

import com.airbnb.lottie.network.NetworkFetcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;

public final class ModeArgRemoteCall implements RemoteCall {
    private final int mode;
    public final Object first;
    public final Object second;

    /**
     * first is always the empty string here, and casting it to a client would fail, so this
     * constructor fits only mode 3 and the fallback, which read both fields as strings.
     */
    public ModeArgRemoteCall(String s, int i) {
        mode = i;
        second = s;
        first = "";
    }

    @Override
    public final void accept(Object api, Object completionSource) {
        int mode = this.mode;

        if (mode == 0) {
            BaseGmsClient client = (EsimTransferClientImpl) api;
            // Mode 0: StartSessionCallbackB settles the task and drops the client's dummy listener
            // on a failed status. The Parcelable in second is the request, sent as transaction 6.
            StartSessionCallbackB callback = new StartSessionCallbackB((InternalEsimTransferClient) this.first, (NetworkFetcher) completionSource);
            BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(parcel, callback);
            Codecs.writeParcelable(parcel, (Parcelable) this.second);
            service.transactAndReadExceptionReturnVoid(6, parcel);
        } else if (mode == 1) {
            BaseGmsClient client = (EsimTransferClientImpl) api;
            // Mode 1 follows the layout of mode 0 with an end-session callback and transaction 7.
            IEndTransferSessionCallbacks$Stub stub = new IEndTransferSessionCallbacks$Stub((InternalEsimTransferClient) this.first, (NetworkFetcher) completionSource);
            BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(parcel, stub);
            Codecs.writeParcelable(parcel, (Parcelable) this.second);
            service.transactAndReadExceptionReturnVoid(7, parcel);
        } else if (mode == 2) {
            BaseGmsClient client = (EsimTransferClientImpl) api;
            ListenerHolder listenerHolder = (ListenerHolder) this.second;
            // Mode 2 uses the holder in second twice: once here, together with the client and the
            // task source.
            IRetrievePendingTransferCredentialsCallbacks$Stub callbacks = new IRetrievePendingTransferCredentialsCallbacks$Stub(
                    (InternalEsimTransferClient) this.first,
                    listenerHolder,
                    (NetworkFetcher) completionSource
            );
            BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
            // The second binder, built from the same holder with selector 8, is written after the
            // callbacks; transaction 15 carries no request.
            IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub(listenerHolder, 8);
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(parcel, callbacks);
            Codecs.writeStrongBinder(parcel, stub);
            service.transactAndReadExceptionReturnVoid(15, parcel);
        } else if (mode == 3) {
            BaseGmsClient client = (PhenotypeClientImpl) api;
            int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
            // Mode 3: a callback from the task source with selector 1, followed by three strings
            // in the order second, first, then null.
            IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) completionSource, 1);
            BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(parcel, stub);
            parcel.writeString((String) this.second);
            parcel.writeString((String) this.first);
            parcel.writeString(null);
            service.transactAndReadExceptionReturnVoid(11, parcel);
        } else if (mode == 4) {
            BaseGmsClient client = (PhenotypeClientImpl) api;
            int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
            BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();

            // Mode 4 builds no callback from the task source; its only binder comes from the
            // holder in second with selector 16 and is written after the string in first for
            // transaction 28.
            IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((ListenerHolder) this.second, 16, (short[]) null);
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            parcel.writeString((String) this.first);
            Codecs.writeStrongBinder(parcel, stub);
            service.transactAndReadExceptionReturnVoid(28, parcel);
        } else {
            BaseGmsClient client = (PhenotypeClientImpl) api;
            int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
            // Fallback for any other mode: the name is built as CURRENT:first:second, so first "a"
            // and second "b" give CURRENT:a:b, and it is committed through the proxy helper
            // instead of a raw transaction.
            IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) completionSource, 1);
            ((IPhenotypeService$Stub$Proxy) client.getService()).commitToConfiguration$ar$class_merging$ar$class_merging(
                    stub,
                    "CURRENT:" + (String) this.first + ":" + (String) this.second
            );
        }
    }

    /**
     * General constructor; first and second must have the types the chosen mode casts them to.
     */
    public ModeArgRemoteCall(Object first, Object second, int i) {
        mode = i;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order is swapped: s goes to second and s1 to first, so mode 3 writes s then
     * s1, and the fallback builds CURRENT:s1:s.
     */
    public ModeArgRemoteCall(String s, String s1, int i) {
        mode = i;
        second = s;
        first = s1;
    }
}
