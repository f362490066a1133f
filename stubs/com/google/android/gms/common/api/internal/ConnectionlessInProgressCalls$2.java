// Stand-in for Play services' ConnectionlessInProgressCalls.2: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class ConnectionlessInProgressCalls$2 {
    public ConnectionlessInProgressCalls$2(com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration a0, com.airbnb.lottie.network.NetworkFetcher a1) { }
    protected ConnectionlessInProgressCalls$2() { }
}
