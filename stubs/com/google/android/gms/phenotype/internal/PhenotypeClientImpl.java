// Stand-in for Play services' PhenotypeClientImpl: only the members the app calls.
package com.google.android.gms.phenotype.internal;

public class PhenotypeClientImpl extends com.google.android.gms.common.internal.GmsClient {
    public PhenotypeClientImpl(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.internal.ClientSettings a2, com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks a3, com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener a4) { super(a0, a1, 0, a2, a3, a4); }
    @Override
    protected android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        return binder == null ? null : new com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy(binder);
    }
    @Override protected String getServiceDescriptor() { return "com.google.android.gms.phenotype.internal.IPhenotypeService"; }
    @Override protected String getStartServiceAction() { return "com.google.android.gms.phenotype.internal.IPhenotypeService"; }
}
