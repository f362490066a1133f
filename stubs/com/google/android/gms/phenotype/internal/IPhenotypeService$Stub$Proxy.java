// Stand-in for Play services' IPhenotypeService.Stub.Proxy: only the members the app calls.
package com.google.android.gms.phenotype.internal;

/**
 * Both calls have empty bodies and send nothing over the binder, unlike the library proxy, which
 * transacts them to the service.
 */
public class IPhenotypeService$Stub$Proxy extends com.google.android.aidl.BaseProxy implements android.os.IInterface {
    public IPhenotypeService$Stub$Proxy(android.os.IBinder remote) { super(remote, "com.google.android.gms.phenotype.internal.IPhenotypeService"); }
    public void commitToConfiguration(com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub callbacks, java.lang.String snapshotToken) {}
    public void commitToConfiguration$ar$class_merging$ar$class_merging(com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub callbacks, java.lang.String snapshotToken) {}
}
