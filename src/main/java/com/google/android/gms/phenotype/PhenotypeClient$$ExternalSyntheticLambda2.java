/*
 * A remote call that runs against a connected Phenotype client: it wraps the callback object in a
 * listener stub and sends one binder transaction to the service carrying a string, an int and a
 * string array. The switching field picks the transaction. Zero sends code 1 with a trailing null
 * byte array. Any other value sends code 13 with the same fields plus two trailing strings. The
 * constructor sets all fields once, and accept only reads them.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleMonitor;

public final class PhenotypeClient$$ExternalSyntheticLambda2 implements RemoteCall {
    /**
     * Selects the transaction in accept: 0 gives code 1, and any other value, for example 1 or -1,
     * gives code 13.
     */
    private final int switching_field;
    public final String f$0;
    public final int f$1;
    public final String[] f$2;

    public PhenotypeClient$$ExternalSyntheticLambda2(String text, int number, String[] texts, int switchingField) {
        this.switching_field = switchingField;
        this.f$0 = text;
        this.f$1 = number;
        this.f$2 = texts;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object clientObject, Object callbackObject) {
        // Code 13 path. The parcel is read back in the order it was written, so the shared fields
        // keep the code 1 order and the two extra strings come last.
        if (this.switching_field != 0) {
            BaseGmsClient client = (PhenotypeClientImpl) clientObject;
            IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub((AppLifecycleMonitor) callbackObject, 1);
            BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(parcel, stub);
            parcel.writeString(this.f$0);
            parcel.writeInt(this.f$1);
            parcel.writeStringArray(this.f$2);
            parcel.writeByteArray(null);
            parcel.writeString("");
            parcel.writeString(null);
            // Sends code 13 with the interface token, the stub, three fields, a null byte array
            // and two strings.
            service.transactAndReadExceptionReturnVoid(13, parcel);
            return;
        }
        BaseGmsClient client = (PhenotypeClientImpl) clientObject;
        IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub((AppLifecycleMonitor) callbackObject, 1);
        BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, stub);
        parcel.writeString(this.f$0);
        parcel.writeInt(this.f$1);
        parcel.writeStringArray(this.f$2);
        parcel.writeByteArray(null);
        // The code 1 parcel ends after the null byte array, so it carries two fewer strings than
        // code 13.
        service.transactAndReadExceptionReturnVoid(1, parcel);
    }
}
