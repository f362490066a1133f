/*
 * Sends a one-way register request to the phenotype service and reports the outcome through a
 * listener stub that wraps the caller's result object. The constructor stores a string, an int and
 * a string array, and the variant. accept casts the client, gets its service proxy and writes the
 * interface token, the callback binder and those three values into a parcel in a fixed order. The
 * variant decides whether three extra trailing fields are written before the transaction is sent.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;

/** Register call to the phenotype service; variant 0 uses transaction 1, any other variant transaction 13. */
public final class RpcCall implements RemoteCall {
    /**
     * Zero selects the shorter parcel layout; any other value selects the longer one.
     */
    private final int variant;
    public final String stringArg;
    public final int intArg;
    public final String[] stringArrayArg;

    public RpcCall(String stringArg, int intArg, String[] stringArrayArg, int variant) {
        this.variant = variant;
        this.stringArg = stringArg;
        this.intArg = intArg;
        this.stringArrayArg = stringArrayArg;
    }

    @Override
    public final void accept(Object clientObject, Object resultObject) {
        if (variant != 0) {
            // The client must be a PhenotypeClientImpl and the result a NetworkFetcher, or these
            // casts throw ClassCastException before anything is sent.
            BaseGmsClient client = (PhenotypeClientImpl) clientObject;
            int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
            IUsageReportingOptInOptionsChangedListener$Stub callback = new IUsageReportingOptInOptionsChangedListener$Stub(
                    (NetworkFetcher) resultObject, 1);
            BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            // The write order must match what the service reads for transaction 13: callback,
            // string, int, string array, byte array, then two strings. Reordering these writes
            // would shift every later field.
            Codecs.writeStrongBinder(parcel, callback);
            parcel.writeString(stringArg);
            parcel.writeInt(intArg);
            parcel.writeStringArray(stringArrayArg);
            // Passing null writes the parcel's marker for an absent array, so the service receives
            // no bytes here.
            parcel.writeByteArray(null);
            parcel.writeString("");
            parcel.writeString(null);
            // Returning here keeps the shorter layout below from also sending a second
            // transaction.
            service.transactAndReadExceptionReturnVoid(13, parcel);
            return;
        }
        BaseGmsClient client = (PhenotypeClientImpl) clientObject;
        int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
        IUsageReportingOptInOptionsChangedListener$Stub callback = new IUsageReportingOptInOptionsChangedListener$Stub(
                (NetworkFetcher) resultObject, 1);
        BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        // Same leading fields as the other branch, but the parcel ends after the byte array.
        Codecs.writeStrongBinder(parcel, callback);
        parcel.writeString(stringArg);
        parcel.writeInt(intArg);
        parcel.writeStringArray(stringArrayArg);
        parcel.writeByteArray(null);
        service.transactAndReadExceptionReturnVoid(1, parcel);
    }
}
