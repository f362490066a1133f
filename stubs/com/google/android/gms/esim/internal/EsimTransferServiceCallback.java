// Stand-in for Play services' EsimTransferServiceCallback: only the members the app calls.
package com.google.android.gms.esim.internal;

public class EsimTransferServiceCallback extends com.google.android.aidl.BaseStub {
    public EsimTransferServiceCallback(com.google.android.gms.esim.internal.InternalEsimTransferClient client, com.airbnb.lottie.network.NetworkFetcher completionSource) { super("com.google.android.gms.esim.internal.EsimTransferServiceCallback"); }
    protected EsimTransferServiceCallback() { super("com.google.android.gms.esim.internal.EsimTransferServiceCallback"); }
}
