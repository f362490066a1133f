// Stand-in for Play services' InternalEsimProvisioningClient.11: only the members the app calls.
package com.google.android.gms.esim.provisioning.internal;

public class InternalEsimProvisioningClient$11 extends com.google.android.aidl.BaseStub {
    public InternalEsimProvisioningClient$11(com.airbnb.lottie.network.NetworkFetcher a0) { super("com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$11"); }
    protected InternalEsimProvisioningClient$11() { super("com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$11"); }
}
