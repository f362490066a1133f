// Stand-in for Play services' InternalEsimProvisioningClient.6: only the members the app calls.
package com.google.android.gms.esim.provisioning.internal;

public class InternalEsimProvisioningClient$6 extends com.google.android.aidl.BaseStub {
    public InternalEsimProvisioningClient$6(com.airbnb.lottie.network.NetworkFetcher a0) { super("com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$6"); }
    protected InternalEsimProvisioningClient$6() { super("com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$6"); }
}
