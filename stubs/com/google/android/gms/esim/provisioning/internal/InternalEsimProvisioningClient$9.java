// Stand-in for Play services' InternalEsimProvisioningClient.9: only the members the app calls.
package com.google.android.gms.esim.provisioning.internal;

public class InternalEsimProvisioningClient$9 extends com.google.android.aidl.BaseStub {
    public InternalEsimProvisioningClient$9(com.airbnb.lottie.network.NetworkFetcher a0) { super("com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$9"); }
    protected InternalEsimProvisioningClient$9() { super("com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$9"); }
}
