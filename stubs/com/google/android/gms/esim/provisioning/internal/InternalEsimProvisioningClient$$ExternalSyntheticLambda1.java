// Stand-in for Play services' InternalEsimProvisioningClient$$ExternalSyntheticLambda1: only the members the app calls.
package com.google.android.gms.esim.provisioning.internal;

public class InternalEsimProvisioningClient$$ExternalSyntheticLambda1 {
    public java.lang.Object InternalEsimProvisioningClient$$ExternalSyntheticLambda1$ar$f$0;
    public java.lang.Object InternalEsimProvisioningClient$$ExternalSyntheticLambda1$ar$f$1;
    public InternalEsimProvisioningClient$$ExternalSyntheticLambda1(java.lang.Object a0, java.lang.Object a1) { }
    protected InternalEsimProvisioningClient$$ExternalSyntheticLambda1() { }
    public void onCancel() {}
}
