// Stand-in for Play services' InternalEsimTransferClient.15: only the members the app calls.
package com.google.android.gms.esim.internal;

/**
 * Callback binder whose constructor ignores all three arguments.
 */
public class InternalEsimTransferClient$15 extends com.google.android.aidl.BaseStub {
    public InternalEsimTransferClient$15(com.google.android.gms.esim.internal.InternalEsimTransferClient client, com.google.android.gms.common.api.internal.ListenerHolder listenerHolder, com.airbnb.lottie.network.NetworkFetcher completionSource) { super("com.google.android.gms.esim.internal.InternalEsimTransferClient$15"); }
    protected InternalEsimTransferClient$15() { super("com.google.android.gms.esim.internal.InternalEsimTransferClient$15"); }
}
