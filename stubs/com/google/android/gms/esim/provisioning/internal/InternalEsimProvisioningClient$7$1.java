// Stand-in for Play services' InternalEsimProvisioningClient.7.1: only the members the app calls.
package com.google.android.gms.esim.provisioning.internal;

public class InternalEsimProvisioningClient$7$1 implements com.google.android.gms.common.api.internal.ListenerHolder$Notifier {
    public InternalEsimProvisioningClient$7$1(boolean a0) { }
    protected InternalEsimProvisioningClient$7$1() { }
    /** Play services never connects here, so no notification reaches this holder. */
    @Override public void notifyListener(java.lang.Object listener) {}
}
