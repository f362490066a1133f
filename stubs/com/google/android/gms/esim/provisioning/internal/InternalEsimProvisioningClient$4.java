// Stand-in for Play services' InternalEsimProvisioningClient.4: only the members the app calls.
package com.google.android.gms.esim.provisioning.internal;

public class InternalEsimProvisioningClient$4 extends com.google.android.aidl.BaseStub {
    public InternalEsimProvisioningClient$4(com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient a0, com.google.android.gms.common.api.internal.ListenerHolder a1, com.google.android.gms.common.api.internal.ListenerHolder a2, com.airbnb.lottie.network.NetworkFetcher a3) { super("com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$4"); }
    protected InternalEsimProvisioningClient$4() { super("com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$4"); }
}
