// Stand-in for Play services' PhenotypeClient$$ExternalSyntheticLambda26: only the members the app calls.
package com.google.android.gms.phenotype;

public class PhenotypeClient$$ExternalSyntheticLambda26 implements com.google.android.gms.common.api.internal.RemoteCall {
    public PhenotypeClient$$ExternalSyntheticLambda26(java.lang.String processName, com.google.android.gms.common.api.internal.ListenerHolder listenerHolder, int switchingField) { }
    protected PhenotypeClient$$ExternalSyntheticLambda26() { }
    /** The call on a connected client; Play services never connects here, so it is never made. */
    @Override public void accept(java.lang.Object client, java.lang.Object completionSource) {}
}
