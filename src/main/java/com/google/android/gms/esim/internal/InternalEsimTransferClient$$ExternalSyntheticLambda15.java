/*
 * Runs one of six remote operations chosen by the int, each using two captured objects whose type
 * depends on the branch. Cases 0 to 2 talk to the eSIM transfer service, passing the captured
 * InternalEsimTransferClient and a Parcelable or ListenerHolder into callback stubs; cases 3 and 4
 * and the default talk to the phenotype service and read the captured values as strings or a
 * ListenerHolder. The constructors only fill the fields, so the caller must pair the int with
 * matching field types, since every branch casts them.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda15 implements RemoteCall {
    /**
     * Values 0 to 4 have their own cases; anything else runs the commit branch at the bottom.
     */
    private final int switching_field;
    /**
     * First captured value: the InternalEsimTransferClient in cases 0 to 2, a string in cases 3, 4
     * and the default.
     */
    public final Object InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$0;
    /**
     * Second captured value: a Parcelable in cases 0 and 1, a ListenerHolder in cases 2 and 4, a
     * string in case 3 and the default.
     */
    public final Object InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$1;

    public InternalEsimTransferClient$$ExternalSyntheticLambda15(Object first, Object second, int switchingField) {
        this.switching_field = switchingField;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$0 = first;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$1 = second;
    }

    /**
     * Stores the given string in the second field and a constant in the first, so it only suits
     * branches that read the first field as a string.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda15(String str, int switchingField) {
        this.switching_field = switchingField;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$1 = str;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$0 = "";
    }

    /**
     * The strings are stored crosswise: str lands in the $ar$f$1 field and str2 in the $ar$f$0
     * field, so a call with ("x", "y") makes case 3 write "x" then "y".
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda15(String str, String str2, int switchingField) {
        this.switching_field = switchingField;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$1 = str;
        this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$0 = str2;
    }

    @Override
    public final void accept(Object apiClient, Object completionSource) {
        switch (this.switching_field) {
            case 0: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                InternalEsimTransferClient$7 sessionCallbacks = new InternalEsimTransferClient$7((InternalEsimTransferClient) this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$0, (com.airbnb.lottie.network.NetworkFetcher) completionSource);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, sessionCallbacks);
                // The second field must be Parcelable here or the cast throws; it is written after
                // the callback binder.
                Codecs.writeParcelable(data, (Parcelable) this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$1);
                service.transactAndReadExceptionReturnVoid(6, data);
                return;
            }
            case 1: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                IEndTransferSessionCallbacks$Stub listenerStub = new IEndTransferSessionCallbacks$Stub((InternalEsimTransferClient) this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$0, (NetworkFetcher) completionSource);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, listenerStub);
                Codecs.writeParcelable(data, (Parcelable) this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$1);
                service.transactAndReadExceptionReturnVoid(7, data);
                return;
            }
            case 2: {
                BaseGmsClient client = (EsimTransferClientImpl) apiClient;
                Object holder = this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$1;
                Object transferClient = this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$0;
                ListenerHolder listenerHolder;
                // The same ListenerHolder feeds both the credentials callbacks and the status
                // callback below, so both binders report to one listener.
                IRetrievePendingTransferCredentialsCallbacks$Stub credentialsCallbacks = new IRetrievePendingTransferCredentialsCallbacks$Stub((InternalEsimTransferClient) transferClient, listenerHolder = (ListenerHolder) holder, (NetworkFetcher) completionSource);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                IStatusCallback$Stub statusCallback = new IStatusCallback$Stub(listenerHolder, 7);
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, credentialsCallbacks);
                // Two binders go out in this order, credentials callbacks first, and transaction
                // 15 carries nothing else.
                Codecs.writeStrongBinder(data, statusCallback);
                service.transactAndReadExceptionReturnVoid(15, data);
                return;
            }
            case 3: {
                BaseGmsClient client = (PhenotypeClientImpl) apiClient;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                IUsageReportingOptInOptionsChangedListener$Stub callback = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) completionSource, 1);
                BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
                Parcel data = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, callback);
                // Writes the second field before the first; with the crosswise constructor storage
                // this sends the strings in the caller's own argument order, followed by a null
                // third string.
                data.writeString((String) this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$1);
                data.writeString((String) this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$0);
                data.writeString(null);
                service.transactAndReadExceptionReturnVoid(11, data);
                return;
            }
            case 4: {
                BaseGmsClient client = (PhenotypeClientImpl) apiClient;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
                Object holder = this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$1;
                // This callback is built from the ListenerHolder, so the completion source is not
                // used in this branch, and the string is written before the binder, unlike the
                // other branches.
                IStatusCallback$Stub callback = new IStatusCallback$Stub((ListenerHolder) holder, 12, null);
                Parcel data = service.obtainAndWriteInterfaceToken();
                data.writeString((String) this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$0);
                Codecs.writeStrongBinder(data, callback);
                service.transactAndReadExceptionReturnVoid(28, data);
                return;
            }
            default: {
                BaseGmsClient client = (PhenotypeClientImpl) apiClient;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                // Builds the configuration name as "CURRENT:" + first field + ":" + second field;
                // with the two-string constructor called as ("x", "y") that is "CURRENT:y:x",
                // since y sits in the first field.
                IUsageReportingOptInOptionsChangedListener$Stub callback = new IUsageReportingOptInOptionsChangedListener$Stub((NetworkFetcher) completionSource, 1);
                ((IPhenotypeService$Stub$Proxy) client.getService()).commitToConfiguration$ar$class_merging$ar$class_merging(callback, "CURRENT:" + (String) this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$0 + ":" + (String) this.InternalEsimTransferClient$$ExternalSyntheticLambda15$ar$f$1);
                return;
            }
        }
    }
}
