/*
 * Builds one of two remote service calls and sends it when the framework invokes accept with a
 * connected client and a callback. The constructor stores an int, an object argument and a case
 * index. accept switches on the index, wraps the callback in a binder stub, gets the service proxy
 * from the client, and writes a parcel that starts with the interface token. Index 0 sends
 * transaction 13 to the phenotype service; any other index sends transaction 3 to the eSIM
 * transfer service.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.esim.internal.EsimTransferClientImpl;
import com.google.android.gms.esim.internal.IEsimTransferService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;

public final class PhenotypeClient$$ExternalSyntheticLambda12 implements RemoteCall {
    // Selects which of the merged call bodies runs.
    private final int switching_field;
    /**
     * Written into the parcel in both cases, so both remote calls get the same int.
     */
    public final int f$1;
    /**
     * Case 0 casts this to String[] and every other case casts it to Parcelable, so the caller
     * must pick the index that matches the value's type or accept throws ClassCastException.
     */
    public final Object PhenotypeClient$$ExternalSyntheticLambda12$ar$f$2;

    /**
     * The case index comes last even though it is stored first; the int and object go into f$1 and
     * the object field unchanged.
     */
    public PhenotypeClient$$ExternalSyntheticLambda12(int intArgument, Object objectArgument, int caseIndex) {
        this.switching_field = caseIndex;
        this.f$1 = intArgument;
        this.PhenotypeClient$$ExternalSyntheticLambda12$ar$f$2 = objectArgument;
    }

    @Override
    public final void accept(Object client, Object callback) {
        // Only 0 is matched explicitly, so any other index, not just 1, runs the eSIM transfer
        // call.
        switch (this.switching_field) {
            case 0:
                PhenotypeClientImpl phenotypeClientImpl = (PhenotypeClientImpl) client;
                NetworkFetcher telManagerWrapper = (NetworkFetcher) callback;
                IUsageReportingOptInOptionsChangedListener$Stub iUsageReportingOptInOptionsChangedListener$Stub =
                        new IUsageReportingOptInOptionsChangedListener$Stub(telManagerWrapper, 1);
                IPhenotypeService$Stub$Proxy iPhenotypeService$Stub$Proxy =
                        (IPhenotypeService$Stub$Proxy) phenotypeClientImpl.getService();
                // The write order must match the order the remote side reads its arguments:
                // binder, string, int, string array, byte array, string, string. Reordering or
                // dropping a write shifts every later argument.
                Parcel obtainAndWriteInterfaceToken = iPhenotypeService$Stub$Proxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iUsageReportingOptInOptionsChangedListener$Stub);
                obtainAndWriteInterfaceToken.writeString("com.google.android.euicc#com.google.android.euicc");
                obtainAndWriteInterfaceToken.writeInt(this.f$1);
                obtainAndWriteInterfaceToken.writeStringArray((String[]) this.PhenotypeClient$$ExternalSyntheticLambda12$ar$f$2);
                // The trailing null byte array, empty string and null string fill the remaining
                // positional arguments with fixed values. A Parcel encodes null differently from
                // an empty value.
                obtainAndWriteInterfaceToken.writeByteArray(null);
                obtainAndWriteInterfaceToken.writeString("");
                obtainAndWriteInterfaceToken.writeString(null);
                iPhenotypeService$Stub$Proxy.transactAndReadExceptionReturnVoid(13, obtainAndWriteInterfaceToken);
                return;
            default:
                EsimTransferClientImpl esimTransferClientImpl = (EsimTransferClientImpl) client;
                NetworkFetcher transferCallback = (NetworkFetcher) callback;
                IStatusCallback$Stub iStatusCallback$Stub = new IStatusCallback$Stub(transferCallback, 2, (byte[]) null);
                IEsimTransferService$Stub$Proxy iEsimTransferService$Stub$Proxy =
                        (IEsimTransferService$Stub$Proxy) esimTransferClientImpl.getService();
                // This parcel holds only the callback binder, the int and the parcelable, in that
                // order.
                Parcel transferParcel = iEsimTransferService$Stub$Proxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(transferParcel, iStatusCallback$Stub);
                transferParcel.writeInt(this.f$1);
                Codecs.writeParcelable(transferParcel, (Parcelable) this.PhenotypeClient$$ExternalSyntheticLambda12$ar$f$2);
                iEsimTransferService$Stub$Proxy.transactAndReadExceptionReturnVoid(3, transferParcel);
                return;
        }
    }
}
