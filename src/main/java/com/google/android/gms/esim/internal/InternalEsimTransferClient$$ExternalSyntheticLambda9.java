/*
 * A RemoteCall that holds two captured objects, first and second, whose roles depend on kind.
 * Kinds 0 and 1 serve InternalEsimTransferClient's end and start calls. Kinds 2 and above send
 * string arguments to the phenotype service. The three constructors differ only in how they fill
 * first and second.
 */
package com.google.android.gms.esim.internal;

import com.airbnb.lottie.network.NetworkFetcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleMonitor;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda9 implements RemoteCall {
    /**
     * 0 ends a transfer session, 1 starts one, 2 and 3 use phenotype transactions 11 and 28, and
     * any other value commits a configuration.
     */
    private final int kind;
    /**
     * The owning InternalEsimTransferClient for kinds 0 and 1; a String for the phenotype kinds.
     */
    public final Object first;
    /**
     * The request parcelable for kinds 0 and 1, a ListenerHolder for kind 3, and a String for the
     * other kinds.
     */
    public final Object second;

    public InternalEsimTransferClient$$ExternalSyntheticLambda9(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores str in second; first becomes an empty string.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda9(String str, int kind) {
        this.kind = kind;
        this.second = str;
        this.first = "";
    }

    /**
     * The arguments are swapped on storage: str goes to second and str2 to first. Kind 2 therefore
     * writes str before str2, and the default kind builds "CURRENT:" + str2 + ":" + str.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda9(String str, String str2, int kind) {
        this.kind = kind;
        this.second = str;
        this.first = str2;
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        switch (this.kind) {
            case 0:
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
                // Used by endTransferSession: an IStartTransferSessionListener$Stub of kind 1
                // reports the result, and the end request follows it in transaction 7.
                IEndTransferSessionCallbacks$Stub endSessionCallbacks = new IEndTransferSessionCallbacks$Stub((InternalEsimTransferClient) this.first, (NetworkFetcher) completionSource);
                BaseProxy baseProxy = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken = baseProxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, endSessionCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, (Parcelable) this.second);
                baseProxy.transactAndReadExceptionReturnVoid(7, obtainAndWriteInterfaceToken);
                return;
            case 1:
                EsimTransferClientImpl esimTransferClientImpl1 = (EsimTransferClientImpl) client;
                // Used by startTransferSession: InternalEsimTransferClient$7 receives the start
                // status and unregisters the dummy listener on failure; the call is sent as
                // transaction 6.
                InternalEsimTransferClient$7 sessionCallbacks = new InternalEsimTransferClient$7((InternalEsimTransferClient) this.first, (com.airbnb.lottie.network.NetworkFetcher) completionSource);
                BaseProxy baseProxy1 = (IEsimTransferService$Stub$Proxy) esimTransferClientImpl1.getService();
                Parcel obtainAndWriteInterfaceToken1 = baseProxy1.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken1, sessionCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken1, (Parcelable) this.second);
                baseProxy1.transactAndReadExceptionReturnVoid(6, obtainAndWriteInterfaceToken1);
                return;
            case 2:
                PhenotypeClientImpl phenotypeClientImpl = (PhenotypeClientImpl) client;
                IUsageReportingOptInOptionsChangedListener$Stub iUsageReportingOptInOptionsChangedListener$Stub2 = new IUsageReportingOptInOptionsChangedListener$Stub((AppLifecycleMonitor) completionSource, 1);
                BaseProxy baseProxy2 = (IPhenotypeService$Stub$Proxy) phenotypeClientImpl.getService();
                Parcel obtainAndWriteInterfaceToken2 = baseProxy2.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken2, iUsageReportingOptInOptionsChangedListener$Stub2);
                obtainAndWriteInterfaceToken2.writeString((String) this.second);
                obtainAndWriteInterfaceToken2.writeString((String) this.first);
                // The third string argument is always null for this kind.
                obtainAndWriteInterfaceToken2.writeString(null);
                baseProxy2.transactAndReadExceptionReturnVoid(11, obtainAndWriteInterfaceToken2);
                return;
            case 3:
                BaseProxy baseProxy3 = (IPhenotypeService$Stub$Proxy) ((PhenotypeClientImpl) client).getService();
                // This status callback wraps a ListenerHolder, not a completion object, and the
                // string is written before the binder, the reverse of the other cases.
                IStatusCallback$Stub iStatusCallback$Stub = new IStatusCallback$Stub((ListenerHolder) this.second, 9);
                Parcel obtainAndWriteInterfaceToken3 = baseProxy3.obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken3.writeString((String) this.first);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken3, iStatusCallback$Stub);
                baseProxy3.transactAndReadExceptionReturnVoid(28, obtainAndWriteInterfaceToken3);
                return;
            default:
                PhenotypeClientImpl phenotypeClientImpl2 = (PhenotypeClientImpl) client;
                IUsageReportingOptInOptionsChangedListener$Stub iUsageReportingOptInOptionsChangedListener$Stub3 = new IUsageReportingOptInOptionsChangedListener$Stub((AppLifecycleMonitor) completionSource, 1);
                ((IPhenotypeService$Stub$Proxy) phenotypeClientImpl2.getService()).commitToConfiguration$ar$class_merging$ar$class_merging(iUsageReportingOptInOptionsChangedListener$Stub3, "CURRENT:" + (String) this.first + ":" + (String) this.second);
                return;
        }
    }
}
