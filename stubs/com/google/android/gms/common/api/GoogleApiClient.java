// Stand-in for Play services' GoogleApiClient: the older call queue. With no Play services it never
// connects, so every call it is given fails with API_NOT_CONNECTED.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;

public class GoogleApiClient {
    private final Context context;
    private final Looper looper;

    public GoogleApiClient(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public Context getContext() {
        return context;
    }

    public Looper getLooper() {
        return looper;
    }

    public boolean isConnected() {
        return false;
    }

    /** Fails the call at once, as an unconnected client does. */
    public <R extends com.google.android.gms.common.api.Result, A, T extends BaseImplementation$ApiMethodImpl<R, A>> T enqueue(T call) {
        call.setFailedResult(GoogleApi.serviceMissingStatus());
        return call;
    }

    public <R extends com.google.android.gms.common.api.Result, A, T extends BaseImplementation$ApiMethodImpl<R, A>> T execute(T call) {
        return enqueue(call);
    }
}
