/*
 * RemoteCall with six branches chosen by a mode number. Modes 0 to 2 talk to the eSIM transfer
 * service, while 3, 4 and the default branch talk to the Phenotype service, so the api argument
 * must be the matching client implementation or the cast fails. Each branch builds a callback
 * stub, writes the interface token and then its arguments in a fixed order, and sends a numbered
 * transaction. Results come back through the stubs, which hold the completion source or a listener
 * holder. The two Object fields mean different things per mode, and the constructors decide which
 * argument lands where.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.airbnb.lottie.network.NetworkFetcher;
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

public final class InternalEsimTransferClientCall implements RemoteCall {
    /**
     * Selects the branch in accept and is fixed at construction.
     */
    private final int mode;
    public final Object first;
    public final Object second;

    /**
     * One-string form: the string goes to second.
     */
    public InternalEsimTransferClientCall(String str, int mode) {
        this.mode = mode;
        this.second = str;
        this.first = "";
    }

    /**
     * General form used by InternalEsimTransferClient: first is the client, and second is the
     * request or the listener holder.
     */
    public InternalEsimTransferClientCall(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * The arguments are swapped: the first string is stored in second and the second string in
     * first. So new InternalEsimTransferClientCall("x", "y", 5) reaches the default branch and
     * builds "CURRENT:y:x".
     */
    public InternalEsimTransferClientCall(String str, String str2, int mode) {
        this.mode = mode;
        this.second = str;
        this.first = str2;
    }

    @Override
    public final void accept(Object api, Object completionSource) {
        switch (this.mode) {
            case 0: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // The start-session callbacks get the client so that a failed start can unregister
                // the placeholder listener.
                InternalEsimTransferClientStartSessionCallbackA callbacks = new InternalEsimTransferClientStartSessionCallbackA((InternalEsimTransferClient) this.first,
                        (NetworkFetcher) completionSource);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                // Parcel values are read back in write order, so binder-then-request is part of
                // the transaction 6 layout.
                Codecs.writeParcelable(parcel, (Parcelable) this.second);
                service.transactAndReadExceptionReturnVoid(6, parcel);
                return;
            }
            case 1: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                // Same layout as mode 0, but with end-session callbacks and transaction 7.
                IEndTransferSessionCallbacks$Stub callbacks = new IEndTransferSessionCallbacks$Stub((InternalEsimTransferClient) this.first,
                        (NetworkFetcher) completionSource);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                Codecs.writeParcelable(parcel, (Parcelable) this.second);
                service.transactAndReadExceptionReturnVoid(7, parcel);
                return;
            }
            case 2: {
                BaseGmsClient gmsClient = (EsimTransferClientImpl) api;
                ListenerHolder holder = (ListenerHolder) this.second;
                // The callbacks get both the client and the holder, and the holder also backs a
                // second stub written after them. Transaction 15 carries these two binders and no
                // request.
                IRetrievePendingTransferCredentialsCallbacks$Stub callbacks = new IRetrievePendingTransferCredentialsCallbacks$Stub((InternalEsimTransferClient) this.first,
                        holder, (NetworkFetcher) completionSource);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub(holder, 8);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(15, parcel);
                return;
            }
            case 3: {
                // Phenotype branches: the api must be a PhenotypeClientImpl here.
                BaseGmsClient gmsClient = (PhenotypeClientImpl) api;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) completionSource, 1);
                BaseProxy service = (IPhenotypeService$Stub$Proxy) gmsClient.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                // Three strings follow the binder: second, then first, then a null string.
                parcel.writeString((String) this.second);
                parcel.writeString((String) this.first);
                parcel.writeString(null);
                service.transactAndReadExceptionReturnVoid(11, parcel);
                return;
            }
            case 4: {
                BaseGmsClient gmsClient = (PhenotypeClientImpl) api;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                BaseProxy service = (IPhenotypeService$Stub$Proxy) gmsClient.getService();
                // This stub wraps the listener holder instead of a completion source, so results
                // go to the holder's listener.
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((ListenerHolder) this.second, 16, (short[]) null);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                // Here the string comes before the binder, the reverse of mode 3's layout.
                parcel.writeString((String) this.first);
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(28, parcel);
                return;
            }
            default: {
                BaseGmsClient gmsClient = (PhenotypeClientImpl) api;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                // The committed string is "CURRENT:" + first + ":" + second; with first "x" and
                // second "y" it is "CURRENT:x:y".
                IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) completionSource, 1);
                ((IPhenotypeService$Stub$Proxy) gmsClient.getService()).commitToConfiguration$ar$class_merging$ar$class_merging(stub,
                        "CURRENT:" + (String) this.first + ":" + (String) this.second);
                return;
            }
        }
    }
}
