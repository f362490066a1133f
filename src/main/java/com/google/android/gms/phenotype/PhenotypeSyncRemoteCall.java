/*
 * Sends one request to the Phenotype service as binder transaction 1, carrying a package name, an
 * int and a list of flag names. Accept's second argument is wrapped as the reply callback. All
 * three values are fixed at construction and are only read inside accept.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;

import com.android.euicc.telephony.TelManagerWrapper;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;

public final class PhenotypeSyncRemoteCall implements RemoteCall {
    public final String packageName;
    public final String[] flagNames;
    public final int version;

    @Override
    public final void accept(Object object, Object object2) {
        BaseGmsClient client = (PhenotypeClientImpl) object;
        IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub(
                (TelManagerWrapper) object2, 1);
        BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
        // The order is token, callback, package name, version, flag names, then a null byte array;
        // the service reads these sequentially, so reordering breaks the call.
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, stub);
        parcel.writeString(packageName);
        parcel.writeInt(version);
        parcel.writeStringArray(flagNames);
        parcel.writeByteArray(null);
        service.transactAndReadExceptionReturnVoid(1, parcel);
    }

    /**
     * The second parameter, although named kind, is stored as version and written as the int
     * between the package name and the flag names.
     */
    public PhenotypeSyncRemoteCall(String packageName, int kind, String[] flagNames) {
        this.packageName = packageName;
        this.version = kind;
        this.flagNames = flagNames;
    }
}
