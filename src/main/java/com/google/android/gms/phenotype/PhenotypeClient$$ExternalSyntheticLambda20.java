/*
 * Builds one of three phenotype service calls and sends it when accept runs with a connected
 * client and a callback. Each constructor fills the object slot and the string slot differently.
 * accept casts them back by case index, so the constructor and the index must agree. Index 0
 * registers a listener holder through transaction 28. Index 1 sends two strings and a null through
 * transaction 11. Any other index commits to a configuration name built from both strings.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;

import com.android.euicc.telephony.TelManagerWrapper;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;

public final class PhenotypeClient$$ExternalSyntheticLambda20 implements RemoteCall {
    // Selects which of the merged call bodies runs.
    private final int switching_field;
    /**
     * Holds a String from the first and third constructors, or a ListenerHolder from the second.
     */
    public final Object PhenotypeClient$$ExternalSyntheticLambda20$ar$f$2;
    public final String f$1;

    /**
     * f$1 is set to the empty string, so in the commit case a str of "abc" gives "CURRENT::abc".
     */
    public PhenotypeClient$$ExternalSyntheticLambda20(String str, int caseIndex) {
        this.switching_field = caseIndex;
        this.PhenotypeClient$$ExternalSyntheticLambda20$ar$f$2 = str;
        this.f$1 = "";
    }

    /**
     * Only case 0 can use this form, because only it casts the object slot to ListenerHolder.
     */
    public PhenotypeClient$$ExternalSyntheticLambda20(String str, ListenerHolder listenerHolder, int caseIndex) {
        this.switching_field = caseIndex;
        this.f$1 = str;
        this.PhenotypeClient$$ExternalSyntheticLambda20$ar$f$2 = listenerHolder;
    }

    /**
     * In case 1, str is written before second. In the commit case the order reverses: str "a" and
     * second "b" give "CURRENT:b:a".
     */
    public PhenotypeClient$$ExternalSyntheticLambda20(String str, String second, int caseIndex) {
        this.switching_field = caseIndex;
        this.PhenotypeClient$$ExternalSyntheticLambda20$ar$f$2 = str;
        this.f$1 = second;
    }

    @Override
    public final void accept(Object client, Object callback) {
        switch (this.switching_field) {
            case 0:
                IPhenotypeService$Stub$Proxy iPhenotypeService$Stub$Proxy =
                        (IPhenotypeService$Stub$Proxy) ((PhenotypeClientImpl) client).getService();
                // Case 0 ignores the callback argument and takes its callback from the stored
                // listener holder instead.
                Object holder = this.PhenotypeClient$$ExternalSyntheticLambda20$ar$f$2;
                IStatusCallback$Stub iStatusCallback$Stub =
                        new IStatusCallback$Stub((ListenerHolder) holder, 8);
                Parcel obtainAndWriteInterfaceToken = iPhenotypeService$Stub$Proxy.obtainAndWriteInterfaceToken();
                // Here the string goes before the binder, unlike the other cases, where the binder
                // is written first.
                obtainAndWriteInterfaceToken.writeString(this.f$1);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iStatusCallback$Stub);
                iPhenotypeService$Stub$Proxy.transactAndReadExceptionReturnVoid(28, obtainAndWriteInterfaceToken);
                return;
            case 1:
                PhenotypeClientImpl phenotypeClientImpl = (PhenotypeClientImpl) client;
                TelManagerWrapper telManagerWrapper = (TelManagerWrapper) callback;
                IUsageReportingOptInOptionsChangedListener$Stub iUsageReportingOptInOptionsChangedListener$Stub =
                        new IUsageReportingOptInOptionsChangedListener$Stub(telManagerWrapper, 1);
                IPhenotypeService$Stub$Proxy servicProxy =
                        (IPhenotypeService$Stub$Proxy) phenotypeClientImpl.getService();
                Parcel parcel = servicProxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, iUsageReportingOptInOptionsChangedListener$Stub);
                parcel.writeString((String) this.PhenotypeClient$$ExternalSyntheticLambda20$ar$f$2);
                parcel.writeString(this.f$1);
                // The third string argument is always sent as null.
                parcel.writeString(null);
                servicProxy.transactAndReadExceptionReturnVoid(11, parcel);
                return;
            default:
                PhenotypeClientImpl commitClient = (PhenotypeClientImpl) client;
                TelManagerWrapper commitCallback = (TelManagerWrapper) callback;
                // The configuration name is "CURRENT:", then f$1, then a colon, then the object
                // slot cast to String, so this case needs a String there.
                IUsageReportingOptInOptionsChangedListener$Stub commitListener =
                        new IUsageReportingOptInOptionsChangedListener$Stub(commitCallback, 1);
                ((IPhenotypeService$Stub$Proxy) commitClient.getService()).commitToConfiguration$ar$class_merging$ar$class_merging(commitListener, "CURRENT:" + this.f$1 + ":" + ((String) this.PhenotypeClient$$ExternalSyntheticLambda20$ar$f$2));
                return;
        }
    }
}
