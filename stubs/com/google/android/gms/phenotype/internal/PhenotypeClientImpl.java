// Stand-in for Play services' PhenotypeClientImpl: only the members the app calls.
package com.google.android.gms.phenotype.internal;

public class PhenotypeClientImpl extends com.google.android.gms.common.internal.GmsClient {
    public PhenotypeClientImpl(android.content.Context context, android.os.Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener connectionFailedListener) { super(context, looper, 0, clientSettings, connectionCallbacks, connectionFailedListener); }
    @Override
    protected android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        return binder == null ? null : new com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy(binder);
    }
    @Override protected String getServiceDescriptor() { return "com.google.android.gms.phenotype.internal.IPhenotypeService"; }
    @Override protected String getStartServiceAction() { return "com.google.android.gms.phenotype.internal.IPhenotypeService"; }
}
