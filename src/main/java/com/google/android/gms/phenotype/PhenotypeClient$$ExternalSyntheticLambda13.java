/*
 * Sends the register request to the Phenotype service for a Task call. accept casts the client to
 * PhenotypeClientImpl and wraps the task source in a callback binder. It then writes the interface
 * token, the callback, name, version, names and extension, plus two fixed strings, and sends
 * transaction 13.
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

public final class PhenotypeClient$$ExternalSyntheticLambda13 implements RemoteCall {
    public final String name;
    public final int version;
    public final String[] names;
    /** The registration's extension bytes; null when registerSync$ar$ds sends none. */
    public final byte[] extension;

    public PhenotypeClient$$ExternalSyntheticLambda13(String name, int version, String[] names) {
        this(name, version, names, null);
    }

    public PhenotypeClient$$ExternalSyntheticLambda13(String name, int version, String[] names, byte[] extension) {
        this.name = name;
        this.version = version;
        this.names = names;
        this.extension = extension;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        // A client of any other type throws ClassCastException.
        BaseGmsClient gmsClient = (PhenotypeClientImpl) client;
        int noOp = PhenotypeClient.com_google_android_gms_phenotype_PhenotypeClient$ar$NoOp;
        // The callback is built around the task source, and the 1 is passed as it stands.
        IUsageReportingOptInOptionsChangedListener$Stub callback = new IUsageReportingOptInOptionsChangedListener$Stub(
                (NetworkFetcher) taskSource, 1);
        BaseProxy service = (IPhenotypeService$Stub$Proxy) gmsClient.getService();
        // The service reads fields in write order, so the order of the writes below must not
        // change.
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, callback);
        parcel.writeString(this.name);
        parcel.writeInt(this.version);
        // Parcel writes a null names array as length -1. writeByteArray does the same for a null
        // extension.
        parcel.writeStringArray(this.names);
        // The extension bytes (null unless register gave some), then two fixed values.
        parcel.writeByteArray(this.extension);
        parcel.writeString("");
        parcel.writeString(null);
        // No reply value is read; the service can only report an exception, which is read back
        // here.
        service.transactAndReadExceptionReturnVoid(13, parcel);
    }
}
