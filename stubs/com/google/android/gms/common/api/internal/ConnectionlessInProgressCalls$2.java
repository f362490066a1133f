// Stand-in for Play services' ConnectionlessInProgressCalls.2: once a tracked call's task completes,
// drops its completion source from the in-progress map it was recorded in.
package com.google.android.gms.common.api.internal;

public class ConnectionlessInProgressCalls$2 implements com.google.android.gms.tasks.OnCompleteListener {
    private final com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration calls;
    private final com.airbnb.lottie.network.NetworkFetcher completionSource;

    public ConnectionlessInProgressCalls$2(com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration calls, com.airbnb.lottie.network.NetworkFetcher completionSource) {
        this.calls = calls;
        this.completionSource = completionSource;
    }

    protected ConnectionlessInProgressCalls$2() {
        this.calls = null;
        this.completionSource = null;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        ((java.util.Map) calls.RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass).remove(completionSource);
    }
}
