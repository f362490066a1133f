/*
 * Packs one set of arguments into a single binder transaction and picks the target service by
 * kind: kind 0 calls the Phenotype service, and any other value calls the eSIM transfer service.
 * In both branches, accept's second argument is wrapped in a callback stub that is written first,
 * so the remote side replies through it. The payload must match the type its branch expects.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.euicc.telephony.TelManagerWrapper;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.esim.internal.EsimTransferClientImpl;
import com.google.android.gms.esim.internal.IActivateServiceCallbacks$Stub;
import com.google.android.gms.esim.internal.IEsimTransferService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;

public final class PhenotypeRemoteCall implements RemoteCall {
    /**
     * Selects the branch in accept; only 0 is tested, and every other value falls through to the
     * eSIM path.
     */
    private final int kind;
    public final int flags;
    /**
     * Cast at call time, to String[] for kind 0 and to Parcelable otherwise, so a mismatch
     * surfaces as a ClassCastException inside accept.
     */
    public final Object payload;

    @Override
    public final void accept(Object object, Object object2) {
        switch (kind) {
            case 0:
                {
                    BaseGmsClient client = (PhenotypeClientImpl) object;
                    IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub(
                            (TelManagerWrapper) object2, 1);
                    BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
                    // Parcels are read sequentially, so these writes must keep exactly this order
                    // and count: interface token, callback binder, fixed package string, flags,
                    // payload array, then a null byte array, an empty string and a null string,
                    // sent as transaction 13.
                    Parcel parcel = service.obtainAndWriteInterfaceToken();
                    Codecs.writeStrongBinder(parcel, stub);
                    parcel.writeString("com.google.android.euicc#com.google.android.euicc");
                    parcel.writeInt(flags);
                    parcel.writeStringArray((String[]) payload);
                    parcel.writeByteArray(null);
                    parcel.writeString("");
                    parcel.writeString(null);
                    service.transactAndReadExceptionReturnVoid(13, parcel);
                }
                break;
            default:
                {
                    BaseGmsClient client = (EsimTransferClientImpl) object;
                    IActivateServiceCallbacks$Stub stub = new IActivateServiceCallbacks$Stub(
                            (TelManagerWrapper) object2, 0);
                    BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                    Parcel parcel = service.obtainAndWriteInterfaceToken();
                    // This layout is shorter: after the token come the callback, the flags, then
                    // the payload as a parcelable, sent as transaction 3.
                    Codecs.writeStrongBinder(parcel, stub);
                    parcel.writeInt(flags);
                    Codecs.writeParcelable(parcel, (Parcelable) payload);
                    service.transactAndReadExceptionReturnVoid(3, parcel);
                }
                break;
        }
    }

    /**
     * Arguments come in the order flags, payload, kind, so kind is last even though it picks the
     * branch.
     */
    public PhenotypeRemoteCall(int flags, Object payload, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.payload = payload;
    }
}
