// Stand-in for Play services' InternalEsimProvisioningClient.7.2: only the members the app calls.
package com.google.android.gms.esim.provisioning.internal;

public class InternalEsimProvisioningClient$7$2 implements com.google.android.gms.common.api.internal.ListenerHolder$Notifier {
    public InternalEsimProvisioningClient$7$2(java.lang.String a0, com.google.android.gms.esim.provisioning.model.ProvisioningCredential a1) { }
    protected InternalEsimProvisioningClient$7$2() { }
    /** Play services never connects here, so no notification reaches this holder. */
    @Override public void notifyListener(java.lang.Object listener) {}
}
