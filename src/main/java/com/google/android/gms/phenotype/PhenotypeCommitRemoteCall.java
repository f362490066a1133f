/*
 * Runs one of three Phenotype service requests, chosen by kind, against a connected
 * PhenotypeClientImpl. The argument field holds either a String or a ListenerHolder, depending on
 * which constructor built the object, and each branch casts it to what it needs, so kind and
 * constructor must agree or a ClassCastException follows. Branch 0 and the default branch reply
 * through a stub that wraps accept's second parameter, while branch 1 replies to the stored
 * listener instead.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;

import com.android.euicc.telephony.TelManagerWrapper;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.esim.internal.IActivateServiceCallbacks$Stub;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;

public final class PhenotypeCommitRemoteCall implements RemoteCall {
    private final int kind;
    /**
     * Holds a String when built by the (String, int) or (String, String, int) constructors and a
     * ListenerHolder when built by the listener constructor; kind 1 is the only branch that
     * expects the latter.
     */
    public final Object argument;
    public final String configuration;

    @Override
    public final void accept(Object object, Object object2) {
        switch (kind) {
            case 0:
                {
                    BaseGmsClient client = (PhenotypeClientImpl) object;
                    IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub(
                            (TelManagerWrapper) object2, 1);
                    BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
                    // Writes the token, callback, argument, configuration and a null string, in
                    // that order, then sends transaction 11.
                    Parcel parcel = service.obtainAndWriteInterfaceToken();
                    Codecs.writeStrongBinder(parcel, stub);
                    parcel.writeString((String) this.argument);
                    parcel.writeString(this.configuration);
                    parcel.writeString(null);
                    service.transactAndReadExceptionReturnVoid(11, parcel);
                    break;
                }
            case 1: {
                PhenotypeClientImpl phenotypeClientImpl = (PhenotypeClientImpl) object;
                BaseProxy service = (IPhenotypeService$Stub$Proxy) phenotypeClientImpl.getService();
                Object listener = this.argument;
                IActivateServiceCallbacks$Stub stub = new IActivateServiceCallbacks$Stub((ListenerHolder) listener, 8);
                // Unlike the other branches, this one writes configuration before the callback
                // binder, and its stub wraps the stored listener with 8, so accept's second
                // parameter is unused here; the request goes out as transaction 28.
                Parcel parcel2 = service.obtainAndWriteInterfaceToken();
                parcel2.writeString(this.configuration);
                Codecs.writeStrongBinder(parcel2, stub);
                service.transactAndReadExceptionReturnVoid(28, parcel2);
                return;
            }
            default:
                {
                    BaseGmsClient client = (PhenotypeClientImpl) object;
                    // Configuration and argument are joined into one
                    // CURRENT:<configuration>:<argument> string; for example, configuration "a"
                    // and argument "b" give CURRENT:a:b, which is passed with the callback to
                    // commitToConfiguration.
                    IUsageReportingOptInOptionsChangedListener$Stub stub = new IUsageReportingOptInOptionsChangedListener$Stub(
                            (TelManagerWrapper) object2, 1);
                    ((IPhenotypeService$Stub$Proxy) client.getService()).commitToConfiguration
                            (stub, "CURRENT:" + this.configuration + ":" + ((String) this.argument));
                }
        }
    }

    /**
     * The single String goes into argument rather than configuration, and configuration is left
     * empty; commitToCurrentConfiguration uses this constructor with kind 2.
     */
    public PhenotypeCommitRemoteCall(String configuration, int kind) {
        this.kind = kind;
        this.argument = configuration;
        this.configuration = "";
    }

    public PhenotypeCommitRemoteCall(String configuration, ListenerHolder listener, int kind) {
        this.kind = kind;
        this.configuration = configuration;
        this.argument = listener;
    }

    public PhenotypeCommitRemoteCall(String argument, String configuration, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.configuration = configuration;
    }
}
